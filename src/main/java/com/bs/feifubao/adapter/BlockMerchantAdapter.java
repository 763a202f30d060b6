/*
 * Binds merchant rows: name, signature goods, minimum consume, yearly sales, star score, a
 * delivery tag, a status overlay, a circular merchant image and a row of activity tags parsed from
 * a JSON string. Tapping the row opens the takeout shop page for that merchant unless ButtonUtils
 * reports a fast double click. ll_revoke_unlike is left to the base adapter's child-click
 * callback.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodSearchListVO2;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RadioGroupEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BlockMerchantAdapter extends BaseQuickAdapter<FoodSearchListVO2.FoodSearchList.FoodSearchItem, BaseViewHolder> {

    public BlockMerchantAdapter() {
        super(R.layout.item_block_merchant, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, FoodSearchListVO2.FoodSearchList.FoodSearchItem item) {
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        holder.setText(R.id.tv_merchant_name, "" + item.getMerchant_name());
        TextView tv_food_content = holder.getView(R.id.food_content);
        // Hiding the view when there is no signature text stops a recycled row from showing
        // another merchant's goods.
        if (TextUtils.isEmpty(item.getSignature_goods())) {
            tv_food_content.setVisibility(View.GONE);
        } else {
            tv_food_content.setVisibility(View.VISIBLE);
            tv_food_content.setText(item.getSignature_goods());
        }
        holder.setText(R.id.food_peisong, item.getMin_consume());
        // Only is_open_code "1" shows the delivery tag; any other value, including null, hides it.
        holder.getView(R.id.deliviry_tag).setVisibility("1".equals(item.getIs_open_code()) ? View.VISIBLE : View.GONE);
        holder.setText(R.id.rating_num, item.getYear_sales());
        TextView foodPeisong = holder.getView(R.id.food_peisong);
        holder.setText(R.id.start_tv, "起送");
        // A new listener is set on each bind, so the item it captures is always the one currently
        // shown in the row.
        holder.getView(R.id.foodlist_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The shop page gets the merchant's id and name, a fixed page label and two
                    // empty strings.
                    UIHelper.openTakeoutShop(mContext, "不喜欢商家页", item.getMerchant_id(), item.getMerchant_name(), "", "");
                }
            }
        });
        // Status "1" hides no_tv and iv_dayang. Any other status shows both no_tv and iv_dayang.
        if ("1".equals(item.getStatus())) {
            holder.getView(R.id.no_tv).setVisibility(View.GONE);
            holder.getView(R.id.iv_dayang).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.no_tv).setVisibility(View.VISIBLE);
            holder.getView(R.id.iv_dayang).setVisibility(View.VISIBLE);
        }
        RadioGroupEx foodtag = holder.getView(R.id.food_tag_layout);
        if (!TextUtils.isEmpty(item.getMerchant_image())) {
            // The image is drawn through GlideCircleTransform with the C2_5 color, and dontAnimate
            // turns off Glide's transition so a rebound row shows the picture at once.
            RequestOptions options = new RequestOptions().dontAnimate().transform(new GlideCircleTransform(mContext, mContext.getResources().getColor(R.color.C2_5), 8));
            Glide.with(mContext).load(item.getMerchant_image()).apply(options).into((ImageView) holder.getView(R.id.food_img));
        } else {
            // Without an image URL, the view's pending Glide request is cancelled and its drawable
            // removed, so a recycled row does not show another merchant's picture.
            Glide.with(mContext).clear((View) holder.getView(R.id.food_img));
            ((ImageView) holder.getView(R.id.food_img)).setImageDrawable(null);
        }
        TextView foodScore = holder.getView(R.id.score_num);
        // The star value is shown with a 分 suffix, e.g. 4.5 becomes "4.5分".
        foodScore.setText(item.getMerchant_star() + "分");

        // Both views are made visible on every bind, whatever an earlier bind left.
        foodPeisong.setVisibility(View.VISIBLE);
        foodtag.setVisibility(View.VISIBLE);
        String taga = item.getActivitys();
        try {
            // activitys must be a JSON array string. For example, ["a","b"] produces two tags. A
            // parse error is caught and logged, and the tags from an earlier bind are removed.
            JSONArray jsonArr = new JSONArray(taga);
            String str[] = new String[jsonArr.length()];
            for (int t = 0; t < jsonArr.length(); t++) {
                str[t] = jsonArr.getString(t);
            }
            // Old tags are cleared only after the whole array has been read. A failed parse
            // clears them in the catch block instead.
            foodtag.removeAllViews();
            for (int k = 0; k < str.length; k++) {
                // Each tag is inflated from home_food_tag_layout with no parent and added at index
                // k, so the tags keep the array's order.
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.home_food_tag_layout, null);
                TextView detailtagTv = (TextView) tagView.findViewById(R.id.xy_detail_tag_tv);
                detailtagTv.setText(str[k]);
                foodtag.addView(tagView, k);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            foodtag.removeAllViews();
        }

        // The revoke area is only registered here; its click is delivered through the base
        // adapter's child-click listener.
        holder.addOnClickListener(R.id.ll_revoke_unlike);
    }
}
