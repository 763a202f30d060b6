/*
 * Binds goods cards for the nested list inside a mall ad block: cover image, name, and discount
 * price with a "P" suffix. A tap goes through ButterKnife's DebouncingOnClickListener, opens the
 * goods detail and records an effect point tagged with the page the start call returns. After
 * layout, each card's width is set to the screen width divided by 4.5, so about four and a half
 * cards fit across.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.model.MallGoodsDetail;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MallAdItemAdapter extends BaseQuickAdapter<MallGoodsDetail, BaseViewHolder> {

    /**
     * Screen width read once in the constructor and reused for every card's width.
     */
    private int mPhoneWidth;

    public MallAdItemAdapter(Context context, List<MallGoodsDetail> data) {
        super(R.layout.item_mall_ad_list, data);
        mPhoneWidth = BaseCommonUtils.getScreenWidth(context);
    }


    @Override
    protected void convert(BaseViewHolder helper, MallGoodsDetail item) {
        ImageView imageView = helper.getView(R.id.item_mall_ad_list_image);
        Glide.with(imageView.getContext()).load(item.getCover_image()).into(imageView);
        helper.setText(R.id.item_mall_ad_list_name, item.getGoods_name());
        // Plain string concatenation; a discount price of 120 is shown as 120P.
        helper.setText(R.id.item_mall_ad_list_price, item.getDiscount_price() + "P");
        // The debouncing listener drops further taps until the current one has been handled, so a
        // quick double tap opens one detail screen.
        helper.itemView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                String pageTag = MallGoodsDetailActivity.start(v.getContext(), "商城首页", item.getId(), "");
                FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.MallHomePage, pageTag, item._FDCTM_, v.getX(), v.getY());
            }
        });
        // A listener is added on every bind and removes itself after the next layout pass, where
        // it applies the width once.
        helper.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                helper.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
                // Layout params stay null until the view has a parent; in that case the width is
                // left alone.
                if (params != null) {
                    // On a 1080-pixel-wide screen, 1080 / 4.5 = 240 pixels per card; the int cast
                    // drops any fraction.
                    params.width = (int) (mPhoneWidth / 4.5);
                    helper.itemView.setLayoutParams(params);
                }
            }
        });
    }
}
