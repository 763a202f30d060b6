/*
 * Binds recommendation blocks. Each block has a title, an optional text color, an optional rounded
 * background color, and a nested list whose adapter depends on list_type. A list_type of 1 shows
 * merchants, which open a takeout shop; 2 shows goods, which open the goods detail screen. Each
 * tap records a recommend-list access through BuryingPointUtils and then reports an effect point
 * that pairs mRefererUrl with the target URL and the tapped view's position.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.entity.SearchRecommendResp;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.utils.BuryingPointUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.UIHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class SearchRecommendAdapter extends BaseQuickAdapter<SearchRecommendResp.SearchRecommend, BaseViewHolder> {
    private String keyWord = "";
    /**
     * Default source page passed with every effect point; setRefererUrl replaces it.
     */
    private String mRefererUrl = FDRouter.SEARCH_HOME + "?biz_type=all";

    public SearchRecommendAdapter() {
        super(R.layout.item_recommend_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchRecommendResp.SearchRecommend item) {
        helper.setText(R.id.tv_title, item.title);

        // On a view's first bind, its default text colors and background are saved in tags keyed
        // by the views' own ids. Recycled views keep their tags, so later rows that have no color
        // of their own can restore these defaults.
        TextView title = helper.getView(R.id.tv_title);
        if (title.getTag(R.id.tv_title) == null) {
            View bgView = helper.getView(R.id.ll_bg);
            title.setTag(R.id.tv_title, title.getTextColors());
            bgView.setTag(R.id.ll_bg, bgView.getBackground());
        }
        if (!TextUtils.isEmpty(item.font_color)) {
            // Any "#" is stripped and one is added back, so both "ff4725" and "#ff4725" parse the
            // same way.
            title.setTextColor(Color.parseColor("#" + item.font_color.replace("#", "")));
        } else {
            title.setTextColor((ColorStateList) title.getTag(R.id.tv_title));
        }

        RecyclerView recyclerView = helper.getView(R.id.rv_module);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        LinearLayout llBg = helper.getView(R.id.ll_bg);

        // An empty bg_color restores the background the view had when first bound.
        if (!TextUtils.isEmpty(item.bg_color)) {
            // A custom color gets a new drawable with 10dp corners, so the saved default
            // background is left untouched for restoring later.
            GradientDrawable myGrad = new GradientDrawable();
            myGrad.setColor(Color.parseColor("#" + item.bg_color.replace("#", "")));
            myGrad.setCornerRadius(CommentUtils.dpToPx(10));
            llBg.setBackground(myGrad);
        } else {
            llBg.setBackground((Drawable) llBg.getTag(R.id.ll_bg));
        }

        // A list_type other than 1 or 2 attaches no new adapter in this bind.
        if (item.list_type == 1) {
            MerchantModuleAdapter moduleAdapter = new MerchantModuleAdapter();
            recyclerView.setAdapter(moduleAdapter);
            moduleAdapter.setNewData(item.list);
            moduleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes item.list, which is the same list given to the nested
                    // adapter.
                    SearchRecommendResp.GoodsModuleGoods goods = item.list.get(position);
                    // The string returned by openTakeoutShop is used as the target URL of the
                    // effect point.
                    String result = UIHelper.openTakeoutShop(mContext, "首页搜索结果页", goods.id + "", "", "", "");
                    BuryingPointUtils.recordRecommendListAccess(mContext, item.id + "", goods.id + "", "", "1");
                    reportFDEffectPoints(result, goods._FDCTM_, view.getX(), view.getY());
                }
            });
        } else if (item.list_type == 2) {
            GoodsModuleAdapter moduleAdapter = new GoodsModuleAdapter();
            // The recommend id is also handed to the goods adapter itself, in addition to being
            // used in the click handling below.
            moduleAdapter.setRecommendId(item.id + "");
            recyclerView.setAdapter(moduleAdapter);
            moduleAdapter.setNewData(item.list);
            moduleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, MallGoodsDetailActivity.class);
                    intent.putExtra("KEY_ID", item.list.get(position).id + "");
                    intent.putExtra("addIntoCar", false);
                    intent.putExtra("RecommendId", item.id + "");
                    mContext.startActivity(intent);

                    BuryingPointUtils.recordRecommendListAccess(mContext, item.id + "", "", item.list.get(position).id + "", "1");

                    // Builds the target URL that is reported. For example, goods 12 in
                    // recommendation 5 gives MALL_GOODS_DETAIL + "?goods_id=12&recommendId=5".
                    StringBuilder builder = new StringBuilder();
                    builder.append(FDRouter.MALL_GOODS_DETAIL);
                    builder.append("?goods_id=").append(item.list.get(position).id);
                    builder.append("&recommendId=").append(item.id);
                    reportFDEffectPoints(builder.toString(), item.list.get(position)._FDCTM_, view.getX(), view.getY());
                }
            });
        }
    }


    /**
     * x and y are the tapped view's position within its parent, as returned by View.getX and getY.
     */
    private void reportFDEffectPoints(String url, String ext, float x, float y) {
        FDBuriedPointsManager.getInstance().effectPoint(mRefererUrl, url, ext, x, y);
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setRefererUrl(String refererUrl) {
        mRefererUrl = refererUrl;
    }
}
