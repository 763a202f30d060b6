/*
 * Binds nearby or recommended merchants: name, signature goods, minimum spend, distance, monthly
 * sales, delivery fee text, star score, a no_tv overlay, a Glide image with GlideCircleTransform,
 * and tag chips parsed from a JSON array string. The overlay is hidden only for status "1" or "2".
 * Tapping a merchant opens FoodHomeActivity with its id, its name and the coordinates in
 * Constant.mLat and Constant.mLng.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.mode.HomeIndexVo;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RadioGroupEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 首页周边美食  附近美食
 */

public class HomeRecomendShopAdapter extends BaseQuickAdapter<HomeIndexVo.DataBean.RecommendMerchantBean, BaseViewHolder> {

    private Context mContext;
    /**
     * The inflater is created once and reused to build the tag chips on every bind.
     */
    private LayoutInflater mInflater;

    public HomeRecomendShopAdapter(Context context, int layoutResId, @Nullable List<HomeIndexVo.DataBean.RecommendMerchantBean> data) {
        super(layoutResId, data);
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeIndexVo.DataBean.RecommendMerchantBean item) {
        helper.setText(R.id.food_titlename, item.getName() + "");
        TextView foodContent = helper.getView(R.id.food_content);
        // getSignature_goods() must not be null. An empty value collapses the view with GONE.
        if (!item.getSignature_goods().equals("")) {
            foodContent.setVisibility(View.VISIBLE);
            foodContent.setText(item.getSignature_goods() + "");
        } else {
            foodContent.setVisibility(View.GONE);
        }
        helper.setText(R.id.food_peisong, item.getMin_consume() + "");
        TextView ratingPeisong = helper.getView(R.id.rating_peisong);
        // rating_peisong is always hidden but keeps its space because it is INVISIBLE.
        ratingPeisong.setVisibility(View.INVISIBLE);
        helper.setText(R.id.food_distance, item.getDistance() + "");
        helper.setText(R.id.rating_num, item.getMonth_sale_text() + "");
        // A delivery fee text of "5" is shown as "起送 | 5".
        helper.setText(R.id.start_tv, "起送 | " + item.getDelivery_fee_text());
        RelativeLayout noTv = helper.getView(R.id.no_tv);
        TextView scoreNum = helper.getView(R.id.score_num);
        // A star value of "4.8" is shown as "4.8分".
        scoreNum.setText(item.getStar() + "分");
        TextView foodQuan = helper.getView(R.id.food_quan);
        // Switching on a null status throws NullPointerException. "1" and "2" hide the overlay,
        // and any other value shows it.
        switch (item.getStatus()) {
            case "1":
                noTv.setVisibility(View.GONE);
                break;
            case "2":
                noTv.setVisibility(View.GONE);
                break;
            default:
                noTv.setVisibility(View.VISIBLE);
                break;
        }
        if (!TextUtils.isEmpty(item.getImage())) {
            // Any exception while building the transform or starting the load is caught and
            // ignored, so the rest of the bind still runs.
            try {
                RequestOptions options = new RequestOptions()
                        .transform(new GlideCircleTransform(mContext, mContext.getResources().getColor(R.color.C2_5), 20f));
                Glide.with(mContext)
                        .load(item.getImage())
                        .apply(options)
                        .into((ImageView) helper.getView(R.id.food_img));
            } catch (Exception e) {

            }
        } else {
            ((ImageView) helper.getView(R.id.food_img)).setImageDrawable(null);
        }
        RadioGroupEx radioGroupEx = helper.getView(R.id.food_tag_layout);
        radioGroupEx.setVisibility(View.VISIBLE);
        try {
            // getActivitys() must hold JSON array text, for example ["a","b"], which yields two
            // chips in that order.
            JSONArray list = new JSONArray(item.getActivitys());
            String[] names = new String[list.length()];
            for (int i = 0; i < list.length(); i++) {
                names[i] = list.getString(i);
            }
            // Tags are cleared after parsing succeeds. A malformed string is logged and the tags
            // are cleared in the catch block.
            radioGroupEx.removeAllViews();
            for (int i = 0; i < names.length; i++) {
                // The chip is inflated with a null root, and addView at index i keeps the array
                // order.
                View personalSelectButtion = mInflater.inflate(R.layout.home_food_tag_layout, null);
                TextView mTvTabContent = personalSelectButtion.findViewById(R.id.xy_detail_tag_tv);
                mTvTabContent.setText(names[i]);
                radioGroupEx.addView(personalSelectButtion, i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            radioGroupEx.removeAllViews();
        }
        helper.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转点餐页面
                Intent intent = new Intent(mContext, FoodHomeActivity.class);
                // The coordinates are read from the static Constant fields when the tap happens,
                // not when the row is bound.
                intent.putExtra("id", item.getId());
                intent.putExtra("name", item.getName());
                intent.putExtra("lat", Constant.mLat);
                intent.putExtra("lng", Constant.mLng);
                mContext.startActivity(intent);
            }
        });
    }
}
