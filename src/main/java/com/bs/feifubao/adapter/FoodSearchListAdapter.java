/*
 * Binds each merchant from a food search result into one list row. It fills in the name, delivery
 * mode, fee, pickup, cash-on-delivery, sales, minimum order, rest status, label image, logo,
 * rating and distance. It rebuilds the row's activity tags from a JSON array of strings. A click
 * opens the merchant's shop. For the first three rows, when a sort index other than -1 was given,
 * the click also logs an analytics event.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodSearchListVO2;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.UMUtil;
import com.bs.feifubao.view.RadioGroupEx;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodSearchListAdapter extends BaseQuickAdapter<FoodSearchListVO2.FoodSearchList.FoodSearchItem, BaseViewHolder> {

    /**
     * Sort index used only to build the analytics event name; -1 turns the event off. The
     * one-argument constructor leaves it at 0, so rows built that way still log events as sort 0.
     */
    private int Food_Sort;
    public FoodSearchListAdapter(List<FoodSearchListVO2.FoodSearchList.FoodSearchItem> data) {
        super(R.layout.food_item_merchant, data);
    }

    public FoodSearchListAdapter(List<FoodSearchListVO2.FoodSearchList.FoodSearchItem> data,int sort) {
        super(R.layout.food_item_merchant, data);
        Food_Sort=sort;
    }

    /**
     * Rows are recycled, so every view whose state depends on the item is set in both branches,
     * visible or gone. Otherwise a reused row would keep the previous merchant's state.
     */
    @Override
    protected void convert(BaseViewHolder helper, FoodSearchListVO2.FoodSearchList.FoodSearchItem item) {

        //商家名称
         helper.setText(R.id.tv_merchant_name, item.getMerchant_name()+"");
        // 商家预订状态
        TextView tv_ready_food_minute_text = helper.getView(R.id.tv_ready_food_minute_text);
        if (!TextUtils.isEmpty(item.ready_food_minute_text)) {
            tv_ready_food_minute_text.setVisibility(View.VISIBLE);
            tv_ready_food_minute_text.setText(item.ready_food_minute_text);
        } else {
            tv_ready_food_minute_text.setVisibility(View.GONE);
        }
        //配送方式
        TextView ratingPeisong = helper.getView(R.id.rating_peisong);
        ImageView ratingPeisongImg = helper.getView(R.id.rating_peisong_img);


        if ("1".equals(item.getOnly_self_delivery())) {//商家配送
            ratingPeisongImg.setImageResource(R.drawable.ic_tag_merchant_delivery);
        } else {//平台配送
            ratingPeisongImg.setImageResource(R.drawable.ic_tag_platform_delivery);
        }
        if (TextUtils.isEmpty(item.delivery_fee)) {
            helper.setText(R.id.tv_delivery_fee, "");
        } else {
            // The fee is shown in an orange HTML font span with "P" appended, after a fixed label;
            // for example, delivery_fee "30" renders as the label followed by an orange "30P".
            helper.setText(R.id.tv_delivery_fee, Html.fromHtml("配送费<font color='#FF7828'>" + item.delivery_fee + "P" + "</font>"));

        }
        //商家配送标签
        View deliviry_tag = helper.getView(R.id.deliviry_tag);
        deliviry_tag.setVisibility("1".equals(item.getIs_open_code()) ? View.VISIBLE : View.GONE);
        //自提
        TextView tvPickup = helper.getView(R.id.tv_pickup);
        tvPickup.setVisibility("1".equals(item.getIs_pickup()) ? View.VISIBLE : View.GONE);
        //货到付款
        TextView tvCod = helper.getView(R.id.tv_cod);
        // The cash-on-delivery limit is shown only when is_open_code is "1" and cod_max is
        // non-empty. The same flag also drives deliviry_tag above.
        if ("1".equals(item.getIs_open_code()) && !TextUtils.isEmpty(item.cod_max)) {
            tvCod.setVisibility(View.VISIBLE);
            tvCod.setText(String.format(mContext.getString(R.string.take_out_7), item.cod_max));
        } else {
            tvCod.setVisibility(View.GONE);
        }
        //销量

        helper.setText(R.id.tv_month_sale, item.getYear_sales());

        TextView foodpeiong = helper.getView(R.id.food_peisong);
        // Strips any "P" from the minimum spend before formatting it, so "100P" is inserted as
        // "100" and the format string adds its own unit. A null min_consume would throw here.
        foodpeiong.setText(String.format(mContext.getString(R.string.take_out_51), item.getMin_consume().replace("P", "")));

        helper.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Double-tap guard so one tap opens the shop only once.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if(Food_Sort!=-1) {
                        // Only the first three layout positions are logged, with both indices made
                        // 1-based. For example, Food_Sort 2 at position 0 logs "Food-Sort3-1".
                        if (helper.getLayoutPosition() < 3) {
                            UMUtil.onClickPageEvent(mContext, "Food-Sort" + (Food_Sort + 1) + "-" + (helper.getLayoutPosition()+1));
                        }
                    }
                    UIHelper.openTakeoutShop(mContext, "外卖搜索页", item.getMerchant_id(), item.getMerchant_name(), "", "", item.class_id);

                }

            }
        });

        TextView tv_resting = helper.getView(R.id.tv_resting);
        // Status "2" or "3" shows the resting badge; any other value hides it.
        if ("2".equals(item.status)||"3".equals(item.status)) {
            tv_resting.setVisibility(View.VISIBLE);
        }else {
            tv_resting.setVisibility(View.GONE);
        }

        ImageView iv_tip_pic = helper.getView(R.id.iv_tip_pic);

        if (TextUtils.isEmpty(item.label_img)) {
            iv_tip_pic.setVisibility(View.GONE);
        } else {
            iv_tip_pic.setVisibility(View.VISIBLE);
            GlideManager.loadImg(item.label_img, iv_tip_pic);
        }

        if (!TextUtils.isEmpty(item.getMerchant_image())) {
            // Logo is loaded with a corner radius of 8. With no URL, the drawable is cleared so a
            // recycled row does not show the previous merchant's logo.
            GlideManager.loadRoundImg(item.getMerchant_image(), (ImageView) helper.getView(R.id.food_img), 8);
        } else {
            ((ImageView) helper.getView(R.id.food_img)).setImageDrawable(null);
        }

        helper.setText(R.id.score_num, item.getMerchant_star());
        // Despite the local name, this is the same food_peisong view filled above; it is forced
        // visible on every bind.
        TextView tv_month_sale = helper.getView(R.id.food_peisong);
        tv_month_sale.setVisibility(View.VISIBLE);
        RadioGroupEx foodActivitysCt = helper.getView(R.id.food_tag_layout);
        JSONArray activitys = null;

        //商家活动
        try {
            // getActivitys() is expected to be a JSON array of strings. A parse failure lands in
            // the catch and hides the whole tag row.
            activitys = new JSONArray(item.getActivitys());
            int size = activitys.length();
            String[] textValues = new String[size];
            for (int i = 0; i < activitys.length(); i++) {
                textValues[i] = activitys.getString(i);
            }
            // Old tag views from a previous bind of this recycled row are removed before the new
            // tags are inflated.
            foodActivitysCt.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (int i = 0; i < size; i++) {
                TextView itemView = (TextView) inflater.inflate(
                        R.layout.item_merchant_activities,
                        foodActivitysCt, false);
                itemView.setText(textValues[i]);
                foodActivitysCt.addView(itemView, i);
            }
            // An empty array leaves the tag group empty and hidden.
            if (size > 0) {
                foodActivitysCt.setVisibility(View.VISIBLE);
            } else {
                foodActivitysCt.setVisibility(View.GONE);
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
            foodActivitysCt.setVisibility(View.GONE);
        }
        helper.setText(R.id.food_distance, item.getDistance_str());



        helper.getView(R.id.iv_menu).setVisibility(View.GONE);

    }


}
