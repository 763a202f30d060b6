/*
 * Binds merchant rows for a food listing. Each MerchantListBean fills the name, signature goods,
 * minimum spend, distance, monthly sales, delivery fee and star score, then a circular logo and a
 * row of tag labels parsed from a JSON string. Tapping the row opens FoodHomeActivity for that
 * merchant. Because rows are recycled, convert sets on each bind the visibility of the delivery
 * badge, the closed label, the image and the tag views.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.model.FoodMain01Vo;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RadioGroupEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodShopListAdapter extends BaseQuickAdapter<FoodMain01Vo.DataBean.MerchantListBean, BaseViewHolder> {
    /**
     * Constructor context, used only to inflate tag views; the other steps use the base adapter's
     * mContext.
     */
    Context context;

    public FoodShopListAdapter(Context context, int layoutId, List<FoodMain01Vo.DataBean.MerchantListBean> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodMain01Vo.DataBean.MerchantListBean item) {
        // Concatenating with "" turns a null value into the text "null" rather than throwing.
        helper.setText(R.id.tv_merchant_name, "" + item.getName());
        helper.setText(R.id.food_content, "" + item.getSignature_goods());
        helper.setText(R.id.food_peisong, "" + item.getMin_consume());
        TextView rating_peisong=helper.getView(R.id.rating_peisong);
        // Only an exact "1" shows the delivery badge; any other value, null included, hides it.
        if("1".equals(item.getOnly_self_delivery())){
            rating_peisong.setText("商家配送");
            rating_peisong.setVisibility(View.VISIBLE);
        }else{
            rating_peisong.setText("可配送");
            rating_peisong.setVisibility(View.GONE);
        }


        helper.setText(R.id.food_distance, "" + item.getDistance());
        helper.setText(R.id.rating_num, "" + item.getMonth_sale_text());
        TextView food_peisong = helper.getView(R.id.food_peisong);
        TextView food_quan = helper.getView(R.id.food_quan);
        helper.setText(R.id.start_tv, "起送 | " + item.getDelivery_fee_text());

        helper.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ButtonUtils reports as a fast double click are dropped, so one tap
                // starts one FoodHomeActivity, with the merchant id and name as the extras "id"
                // and "name".
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, FoodHomeActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getName());
                    mContext.startActivity(intent);
                }
            }
        });


        // Status "1" or "2" hides no_tv and every other status shows it; getStatus() is
        // dereferenced directly, so it must not be null.
        if (item.getStatus().equals("1") || item.getStatus().equals("2")) {
            helper.getView(R.id.no_tv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.no_tv).setVisibility(View.VISIBLE);
        }

        RadioGroupEx tagLayout = helper.getView(R.id.food_tag_layout);


        // The image is loaded only when there is a URL, and cleared otherwise. The circle transform
        // is applied before display.
        if (!TextUtils.isEmpty(item.getImage())) {
            RequestOptions options = new RequestOptions().dontAnimate();
            options = options.transform(new GlideCircleTransform(mContext, mContext.getResources().getColor(R.color.C2_5), 20));
            Glide.with(mContext)
                    .load(item.getImage())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.food_img));
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.food_img));
            ((ImageView) helper.getView(R.id.food_img)).setImageDrawable(null);
        }

        TextView pingjia = helper.getView(R.id.score_num);
        pingjia.setText(item.getStar());
        // The delivery text and the tag layout are made visible on every bind, so a recycled view
        // does not keep a hidden state from an earlier row.
        food_peisong.setVisibility(View.VISIBLE);
        tagLayout.setVisibility(View.VISIBLE);


        // activitys holds a JSON array of tag labels, and each label becomes one tag view. A parse
        // failure is logged and the row is left with no tags.
        tagLayout.removeAllViews();
        try {
            //标签
            JSONArray jsonArray = new JSONArray(item.getActivitys());
            // Labels are copied into an array first, so a JSONException while reading them aborts
            // before any tag view is added, leaving the row empty after the earlier
            // removeAllViews.
            String[] fairways = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                String string = jsonArray.getString(i);
                fairways[i] = string;
            }
            int size = fairways.length;
            // Cleared again before adding, and each view is inserted at index i, so the tags keep
            // the JSON order.
            tagLayout.removeAllViews();
            for (int i = 0; i < size; i++) {
                // Each label inflates a fresh home_food_tag_layout with a null root, so the root
                // layout parameters from the XML are not applied when it is added to the
                // RadioGroupEx.
                View search_name_item = LayoutInflater.from(context).inflate(R.layout.home_food_tag_layout, null);
                TextView textView = (TextView) search_name_item.findViewById(R.id.xy_detail_tag_tv);

                textView.setText(fairways[i]);
                tagLayout.addView(search_name_item, i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
