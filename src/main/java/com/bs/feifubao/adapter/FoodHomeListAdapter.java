/*
 * Binds merchant entries to the food home list: name, signature dishes, minimum spend, distance,
 * monthly sales, delivery fee, score, cover image and a row of activity tags. The merchant's
 * status decides which status label and overlay views show, with "1" treated as deliverable.
 * Tapping a row opens FoodHomeActivity with the merchant id and name. Tag views are inflated on
 * each bind from a JSON array string and rebuilt from scratch, so recycled rows do not keep
 * another merchant's tags.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.model.FoodMainVo;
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

public class FoodHomeListAdapter extends BaseQuickAdapter<FoodMainVo.DataBean.MerchantListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Inflater for the per-tag views added to the tag group.
     */
    private LayoutInflater inflate;

    public FoodHomeListAdapter(Context mContext, int layoutResId, List<FoodMainVo.DataBean.MerchantListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
        inflate = LayoutInflater.from(this.mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FoodMainVo.DataBean.MerchantListBean item) {
        helper.setText(R.id.food_titlename, item.getName() + "");
        TextView content = helper.getView(R.id.food_content);
        // The signature line is hidden when its text is empty. equals is called on the value, so
        // it must not be null.
        if (!item.getSignature_goods().equals("")) {
            content.setVisibility(View.VISIBLE);
            content.setText(item.getSignature_goods() + "");
        } else {
            content.setVisibility(View.GONE);
        }
        helper.setText(R.id.food_peisong, item.getMin_consume() + "");

        TextView peisongTv = helper.getView(R.id.rating_peisong);
        ImageView peisongImg = helper.getView(R.id.rating_peisong_img);
        // Status "1" sets a colorPrimary1 label with the delivery image, "2" an empty grey label,
        // and any other value a transparent label with the rest image.
        if (item.getStatus().equals("1")) {// 可配送
            peisongTv.setText("可配送");
            peisongTv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary1));
            peisongTv.setBackgroundResource(R.drawable.home_food_shop_status_label_tv);

            peisongImg.setImageResource(R.drawable.feidupeisong2x);
            peisongImg.setVisibility(View.VISIBLE);
            peisongTv.setVisibility(View.GONE);
        } else if (item.getStatus().equals("2")) {
            peisongTv.setText("");
            peisongTv.setTextColor(mContext.getResources().getColor(R.color.C8a));
            peisongTv.setBackgroundResource(R.drawable.home_food_status_label_tv);
            peisongImg.setVisibility(View.GONE);
            peisongTv.setVisibility(View.VISIBLE);
        }else {
            peisongTv.setText("");
            peisongTv.setTextColor(mContext.getResources().getColor(R.color.transparent));
            peisongTv.setBackgroundResource(R.color.transparent);

            peisongImg.setImageResource(R.drawable.shangjiaxiuxi2x);
            peisongImg.setVisibility(View.VISIBLE);
            peisongTv.setVisibility(View.GONE);
        }
        // After this line, status "1" and unknown values end with both label and image hidden,
        // while "2" keeps its empty grey label visible.
        peisongImg.setVisibility(View.GONE);                // 状态图片始终隐藏
        helper.setText(R.id.food_distance, item.getDistance() + "");
        helper.setText(R.id.rating_num, item.getMonth_sale_text()+"");
        helper.setText(R.id.start_tv, "起送 | "+item.getDelivery_fee_text());
        RelativeLayout layout = helper.getView(R.id.no_tv);
        TextView scoreNum = helper.getView(R.id.score_num);
        String star = item.getStar();
        scoreNum.setText(star + "分");// 分数
        final ImageView shopStatus = helper.getView(R.id.iv_dayang);

        helper.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts only when ButtonUtils.isFastDoubleClick returns false, so a
                // tap counted as a quick repeat does nothing.
                if (!ButtonUtils.isFastDoubleClick()) {
                    Intent intent = new Intent(mContext, FoodHomeActivity.class);
                    intent.putExtra("id", item.getId());
                    intent.putExtra("name", item.getName());
                    mContext.startActivity(intent);
                }
            }
        });
        // Any status other than "1" shows the no_tv block and the iv_dayang image on the row.
        if (item.getStatus().equals("1")) {
            layout.setVisibility(View.GONE);
            shopStatus.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            shopStatus.setVisibility(View.VISIBLE);
        }
        final RadioGroupEx radioGroupEx = helper.getView(R.id.food_tag_layout);
        // With no image URL, any pending Glide request on the view is cleared and its drawable
        // removed, so a recycled row does not show the previous merchant's cover.
        if (!TextUtils.isEmpty(item.getImage())) {
            RequestOptions options = new RequestOptions()
                    .dontAnimate()
                    .placeholder(R.drawable.default_bg_icon)
                    .error(R.drawable.default_bg_icon)
                    .transform(new GlideCircleTransform(mContext, mContext.getResources().getColor(R.color.C2_5), 8f));

            Glide.with(this.mContext)
                    .load(item.getImage())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.food_img));
        } else {
            Glide.with(this.mContext).clear((View) helper.getView(R.id.food_img));
            ((ImageView) helper.getView(R.id.food_img)).setImageDrawable(null);
        }
        radioGroupEx.setVisibility(View.VISIBLE);
        // activitys holds a JSON array of strings. For example, ["a","b"] yields two tag views at
        // index 0 and 1. The group is emptied before adding, so rebinding a recycled row replaces
        // its tags rather than appending to them.
        try {
            JSONArray jsonArray = new JSONArray(item.getActivitys());
            String[] tags = new String[jsonArray.length()];
            for (int i = 0; i < jsonArray.length(); i++) {
                tags[i] = jsonArray.getString(i);
            }
            radioGroupEx.removeAllViews();
            for (int i = 0; i < tags.length; i++) {
                View inflate2 = inflate.inflate(R.layout.home_food_tag_layout, null);
                TextView tv = (TextView) inflate2.findViewById(R.id.xy_detail_tag_tv);
                tv.setText(tags[i]);
                radioGroupEx.addView(inflate2, i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error happens before the group is emptied, so this removal is what stops a
            // recycled row keeping the previous merchant's tags.
            radioGroupEx.removeAllViews();
        }
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before the cast. For 10dp at
     * density 2.625, 26.25 + 0.5 = 26.75, which casts to 26.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
