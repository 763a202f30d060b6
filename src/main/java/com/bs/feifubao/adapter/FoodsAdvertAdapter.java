/*
 * Renders food advert cards in two shapes, sized from the window width: type "1" is one wide card
 * and type "2" is a pair of square cards. The constructor derives one icon width. On every bind,
 * convert sizes the containers and images from it, fills the text and images, and wires click
 * listeners that pass the advert's jump fields to jump. jump turns a jump type and its conditions
 * into an Intent for either the merchant page or the search page.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodSearchActivity;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class FoodsAdvertAdapter extends BaseQuickAdapter<FoodIndexResp.Advert, BaseViewHolder> {

    /**
     * Column width in pixels. For example, a 1080 px window with 98 dp at density 3 (294 px) gives
     * (1080 - 294) / 4 = 196 px. The big card is then 392 px wide with a 392 x 196 image, and each
     * small card image is 196 x 196.
     */
    private int iconWidth;

    public FoodsAdvertAdapter(Context context) {
        super(R.layout.item_food_advert, new ArrayList<>());
        iconWidth = (DensityUtil.getWindowWidth(context) - DensityUtil.dip2px(context, 98)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodIndexResp.Advert item) {

        LinearLayout llBigAdvert = helper.getView(R.id.ll_big_advert);
        LinearLayout llSmallAdvert = helper.getView(R.id.ll_small_advert);
        LinearLayout llSmallAdvert1 = helper.getView(R.id.ll_small_advert_1);
        LinearLayout llSmallAdvert2 = helper.getView(R.id.ll_small_advert_2);
        ImageView ivBigAdvert = helper.getView(R.id.iv_big_advert);
        ImageView ivSmallAdvert1 = helper.getView(R.id.iv_small_advert_1);
        ImageView ivSmallAdvert2 = helper.getView(R.id.iv_small_advert_2);

        // Container heights stay WRAP_CONTENT so each container follows its content; only the
        // image heights are fixed.
        ViewGroup.LayoutParams llBigAdvertLayoutParams = llBigAdvert.getLayoutParams();
        llBigAdvertLayoutParams.width = iconWidth * 2;
        llBigAdvertLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llBigAdvert.setLayoutParams(llBigAdvertLayoutParams);
        ViewGroup.LayoutParams ivBigAdvertLayoutParams = ivBigAdvert.getLayoutParams();
        ivBigAdvertLayoutParams.width = iconWidth * 2;
        ivBigAdvertLayoutParams.height = iconWidth;
        ivBigAdvert.setLayoutParams(ivBigAdvertLayoutParams);


        ViewGroup.LayoutParams llSmallAdvert1LayoutParams = llSmallAdvert1.getLayoutParams();
        llSmallAdvert1LayoutParams.width = iconWidth;
        llSmallAdvert1LayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llSmallAdvert1.setLayoutParams(llSmallAdvert1LayoutParams);
        ViewGroup.LayoutParams ivSmallAdvert1LayoutParams = ivSmallAdvert1.getLayoutParams();
        ivSmallAdvert1LayoutParams.width = iconWidth;
        ivSmallAdvert1LayoutParams.height = iconWidth;
        ivSmallAdvert1.setLayoutParams(ivSmallAdvert1LayoutParams);

        ViewGroup.LayoutParams llSmallAdvert2LayoutParams = llSmallAdvert2.getLayoutParams();
        llSmallAdvert2LayoutParams.width = iconWidth;
        llSmallAdvert2LayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        llSmallAdvert2.setLayoutParams(llSmallAdvert2LayoutParams);
        ViewGroup.LayoutParams ivSmallAdvert2LayoutParams = ivSmallAdvert2.getLayoutParams();
        ivSmallAdvert2LayoutParams.width = iconWidth;
        ivSmallAdvert2LayoutParams.height = iconWidth;
        ivSmallAdvert2.setLayoutParams(ivSmallAdvert2LayoutParams);

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.name);
        // Color.parseColor throws IllegalArgumentException for a value it cannot parse, so
        // name_color must be a colour string it accepts, such as #RRGGBB.
        tvTitle.setTextColor(Color.parseColor(item.name_color));
        // An advert_type other than "1" or "2" leaves both layouts' visibility and click listeners
        // as an earlier bind set them.
        if("1".equals(item.advert_type)){
            GlideManager.loadRoundImg(item.logo,ivBigAdvert,5);
            helper.setText(R.id.tv_big_advert,item.recommend_word);
            llBigAdvert.setVisibility(View.VISIBLE);
            llSmallAdvert.setVisibility(View.GONE);

            // The lambda captures this item, so a tap jumps with the fields of the advert last
            // bound to this view.
            llBigAdvert.setOnClickListener(v -> jump(item.jump_type,item.jump_condition,item.jump_condition_shop));
        }else if("2".equals(item.advert_type)){
            GlideManager.loadRoundImg(item.logo_first,ivSmallAdvert1,5);
            helper.setText(R.id.tv_small_advert_1,item.recommend_word_first);
            GlideManager.loadRoundImg(item.logo_second,ivSmallAdvert2,5);
            helper.setText(R.id.tv_small_advert_2,item.recommend_word_second);

            llBigAdvert.setVisibility(View.GONE);
            llSmallAdvert.setVisibility(View.VISIBLE);

            llSmallAdvert1.setOnClickListener(v -> jump(item.jump_type_first,item.jump_condition_first,item.jump_condition_first_shop));
            llSmallAdvert2.setOnClickListener(v -> jump(item.jump_type_second,item.jump_condition_second,item.jump_condition_second_shop));
        }
    }

    /**
     * Maps a jump type to a screen. "1" opens FoodHomeActivity with jumpCondition as "id". "2"
     * opens FoodSearchActivity with jumpCondition as "keyword", "formActivity" 1 and "searchType"
     * 2. "3" opens FoodHomeActivity with jumpConditionShop as "id", jumpCondition as "goodid" and
     * "type" "100". Any other value does nothing, and a null jumpType throws NullPointerException
     * because a String switch calls hashCode on it.
     */
    private void jump(String jumpType,String jumpCondition,String jumpConditionShop){
        switch (jumpType) {
            case "1":
                Bundle bundle = new Bundle();
                bundle.putString("id", jumpCondition);
                Intent intent = new Intent(mContext, FoodHomeActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;
            case "2":
                Bundle bundle2 = new Bundle();
                bundle2.putString("keyword", jumpCondition);
                bundle2.putInt("formActivity", 1);
                bundle2.putInt("searchType", 2);
                Intent intent2 = new Intent(mContext, FoodSearchActivity.class);
                intent2.putExtras(bundle2);
                mContext.startActivity(intent2);
                break;
            case "3":
                Intent intent3 = new Intent(mContext, FoodHomeActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("id", jumpConditionShop);
                bundle3.putString("type", "100");
                bundle3.putString("goodid", jumpCondition);
                intent3.putExtras(bundle3);
                mContext.startActivity(intent3);
                break;
        }
    }
}
