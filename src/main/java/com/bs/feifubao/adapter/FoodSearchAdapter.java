/*
 * Binds food search results, each pairing a merchant with one of its goods. A row shows merchant
 * and goods text and images, plus a tag strip built from the item's activity JSON. Two tap areas
 * open the takeout shop, one plainly and one pointed at the goods.
 */
package com.bs.feifubao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodSearchListVO2;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RadioGroupEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodSearchAdapter extends BaseQuickAdapter<FoodSearchListVO2.FoodSearchList.FoodSearchItem, BaseViewHolder> {

    public FoodSearchAdapter(List<FoodSearchListVO2.FoodSearchList.FoodSearchItem> data) {
        super(R.layout.item_food_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodSearchListVO2.FoodSearchList.FoodSearchItem item) {
        // The minimum order amount is shown after a fixed text prefix.
        helper.setText(R.id.tv_merchant_name, item.merchant_name)
                .setText(R.id.tv_goods_name, item.goods_name)
                .setText(R.id.tv_promotion_price, item.promotion_price)
                .setText(R.id.tv_month_sale_text, item.getYear_sales())
                .setText(R.id.tv_merchant_star, item.merchant_star)
                .setText(R.id.tv_min_consume, "起送" + item.min_consume);
        ImageView iv_merchant_icon = (ImageView) helper.getView(R.id.iv_merchant_icon);
        ImageView iv_goods_icon = (ImageView) helper.getView(R.id.iv_goods_icon);
        // Both images fall back to the same default drawable.
        GlideManager.loadImg(item.merchant_image, iv_merchant_icon, R.drawable.default_bg_icon);
        GlideManager.loadImg(item.goods_image, iv_goods_icon, R.drawable.default_bg_icon);
        RadioGroupEx mRadioGroupEx = helper.getView(R.id.food_tag_layout);
        try {
            // Activitys must hold a JSON array of strings: ["a","b"] yields two tags in that order
            // and a visible strip, while [] yields none and hides the strip.
            JSONArray jsonArray = new JSONArray(item.getActivitys());
            // The tags are copied out before removeAllViews. If the JSON fails to parse, the tag
            // group is cleared and hidden, and the click handlers below are still set.
            String[] mActivities = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                mActivities[i] = jsonArray.getString(i);
            }

            mRadioGroupEx.removeAllViews();
            for (int i = 0; i < mActivities.length; i++) {
                // Each tag view is inflated without a parent and added at index i, so the tags
                // keep the array order.
                View tagLayout = LayoutInflater.from(mContext).inflate(R.layout.home_food_tag_layout, null);
                TextView tagTv = tagLayout.findViewById(R.id.xy_detail_tag_tv);
                tagTv.setText(mActivities[i]);
                mRadioGroupEx.addView(tagLayout, i);
            }
            if (mActivities.length == 0) {
                mRadioGroupEx.setVisibility(View.GONE);
            } else {
                mRadioGroupEx.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mRadioGroupEx.removeAllViews();
            mRadioGroupEx.setVisibility(View.GONE);
        }
        // A fast second tap is ignored. This area opens the shop with empty goods fields, while
        // the goods area below passes the goods id and the fixed value "100".
        helper.getView(R.id.layout_merchant).setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                UIHelper.openTakeoutShop(mContext,"外卖搜索结果页",item.getMerchant_id(),item.getMerchant_name(),"","");
            }
        });
        helper.getView(R.id.layout_good).setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                UIHelper.openTakeoutShop(mContext,"外卖搜索结果页",item.getMerchant_id(),item.getMerchant_name(),item.getGoods_id(),"100");
            }
        });
    }
}
