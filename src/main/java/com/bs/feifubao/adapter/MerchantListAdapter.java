/*
 * Binds merchant entries to rows of the food_item_merchant layout, and registers child clicks that
 * the hosting screen handles through the base adapter's child-click callback. For each row,
 * convert fills in the texts, the delivery and cash-on-delivery flags, the logo, and the activity
 * tags parsed from a JSON string. It also shows one of three overlays (menu, revoke-collect,
 * revoke-dislike), chosen by flags held on the item itself. The screen changes those flags and
 * rebinds the row, so the item carries the row's display state between binds. dip2px is a
 * standalone static dp-to-pixel helper.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.FoodMainVo;
import com.bs.feifubao.view.GlideCircleTransform;
import com.bs.feifubao.view.RadioGroupEx;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class MerchantListAdapter extends BaseQuickAdapter<FoodMainVo.DataBean.MerchantListBean, BaseViewHolder> {

    /**
     * Starts with an empty list; the rows arrive later through the base adapter.
     */
    public MerchantListAdapter() {
        super(R.layout.food_item_merchant, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder helper, FoodMainVo.DataBean.MerchantListBean item) {
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        helper.setText(R.id.tv_merchant_name, item.getName() + "");
        TextView tv_signature = helper.getView(R.id.food_content);
        // An empty signature-goods string hides the line with GONE, so it takes no space in the
        // row.
        if (!item.getSignature_goods().equals("")){
            tv_signature.setVisibility(View.VISIBLE);
            tv_signature.setText(item.getSignature_goods()+"");
        }else {
            tv_signature.setVisibility(View.GONE);
        }
        helper.setText(R.id.food_peisong, item.getMin_consume() + "");

        TextView tv_rating = helper.getView(R.id.rating_peisong);
        ImageView img_rating = helper.getView(R.id.rating_peisong_img);
        // Only the value "1" shows the merchant-delivery label in the blue button color. Any other
        // value hides the label; the text set in the else branch is never visible.
        if ("1".equals(item.getOnly_self_delivery())) {
            tv_rating.setText("商家配送");
            tv_rating.setTextColor(tv_rating.getResources().getColor(R.color.blue_button_background));
            tv_rating.setVisibility(View.VISIBLE);
        } else {
            tv_rating.setVisibility(View.GONE);
            tv_rating.setText("可配送");
        }
        // The rating image is hidden in every case.
        img_rating.setVisibility(View.GONE);
        //货到付款标识
        if ("1".equals(item.getIs_open_cod())) {
            helper.getView(R.id.deliviry_tag).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.deliviry_tag).setVisibility(View.GONE);
        }

        helper.setText(R.id.food_distance, item.getDistance() + "");
        helper.setText(R.id.rating_num, item.getMonth_sale_text() + "");
        helper.setText(R.id.start_tv, "起送  " + item.getDelivery_fee_text() + "");

        // An empty or null fee blanks the field. Otherwise the fee is wrapped in HTML so that only
        // the amount and its "P" suffix are drawn orange; for example, "20" shows as the label
        // followed by an orange "20P".
        if (TextUtils.isEmpty(item.delivery_fee)) {
            helper.setText(R.id.tv_delivery_fee, "");
        } else {
            helper.setText(R.id.tv_delivery_fee, Html.fromHtml("配送费<font color='#FF7828'>" + item.delivery_fee + "P</font>"));
        }

        RelativeLayout relativeLayout = helper.getView(R.id.no_tv);
        helper.setText(R.id.score_num, item.getStar() + "分");

        // Status "1" hides both the no_tv overlay and the iv_dayang image; any other status shows
        // both of them over the row.
        if (item.getStatus().equals("1")) {
            relativeLayout.setVisibility(View.GONE);
            ((ImageView) helper.getView(R.id.iv_dayang)).setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            ((ImageView) helper.getView(R.id.iv_dayang)).setVisibility(View.VISIBLE);
        }

        RadioGroupEx group = helper.getView(R.id.food_tag_layout);
        // Both branches reset the image view, so a recycled row never keeps the previous
        // merchant's logo. With no URL, clearing the Glide request first stops an earlier load
        // from finishing into this view.
        if (!TextUtils.isEmpty(item.getImage())) {
            RequestOptions myOptions = new RequestOptions()
                    .dontAnimate()
                    .placeholder(R.drawable.default_bg_icon)
                    .error(R.drawable.default_bg_icon);
            // The transform's color comes from C2_5 and its last argument is 8; the placeholder
            // and the error drawable are the same default background.
            myOptions = myOptions.transform(new GlideCircleTransform(mContext, mContext.getResources().getColor(R.color.C2_5), 8));
            Glide.with(mContext).load(item.getImage()).apply(myOptions).into((ImageView) helper.getView(R.id.food_img));
        } else {
            Glide.with(mContext).clear((View) helper.getView(R.id.food_img));
            ((ImageView) helper.getView(R.id.food_img)).setImageDrawable(null);
        }
        // The tag group is always made visible. An empty JSON array leaves it visible but with no
        // children.
        group.setVisibility(View.VISIBLE);

        try {
            // Activitys must be a JSON array string; each element is read as a string and becomes
            // one tag. Malformed JSON is logged and the old tags are removed.
            JSONArray jsonArray = new JSONArray(item.getActivitys());
            String[] moreTags = new String[jsonArray.length()];
            for (int m = 0; m < jsonArray.length(); m++) {
                moreTags[m] = jsonArray.getString(m);
            }
            // The old tags are removed only after the whole array has been read, so each rebind
            // replaces the tags instead of adding to them.
            group.removeAllViews();
            for (int j = 0; j < moreTags.length; j++) {
                // With a null parent, the tag layout's own root layout parameters are not applied.
                // Passing index j keeps the tags in array order.
                View tagView = LayoutInflater.from(mContext).inflate(R.layout.home_food_tag_layout, null);
                ((TextView) tagView.findViewById(R.id.xy_detail_tag_tv)).setText(moreTags[j]);
                group.addView(tagView, j);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            group.removeAllViews();
        }

        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        LinearLayout ll_menu = helper.getView(R.id.ll_menu);
        LinearLayout ll_collect_revoke = helper.getView(R.id.ll_collect_revoke);
        LinearLayout ll_unlike_revoke = helper.getView(R.id.ll_unlike_revoke);
        ImageView iv_collect = helper.getView(R.id.iv_collect);
        TextView tv_collect = helper.getView(R.id.tv_collect);
        TextView tv_unlike = helper.getView(R.id.tv_unlike);
        TextView tv_revoke_collect_tip = helper.getView(R.id.tv_revoke_collect_tip);
        TextView tv_revoke_unlike_tip = helper.getView(R.id.tv_revoke_unlike_tip);
        // The content is made INVISIBLE rather than GONE, so it keeps its space and the row height
        // stays the same while any overlay covers it.
        rl_content.setVisibility(item.isShowMenu || item.isShowRevokeCollect || item.isShowRevokeUnLike ? View.INVISIBLE : View.VISIBLE);
        ll_menu.setVisibility(item.isShowMenu ? View.VISIBLE : View.GONE);
        ll_collect_revoke.setVisibility(item.isShowRevokeCollect ? View.VISIBLE : View.GONE);
        ll_unlike_revoke.setVisibility(item.isShowRevokeUnLike ? View.VISIBLE : View.GONE);

        //是否收藏
        if ("1".equals(item.is_fav)) {
            iv_collect.setSelected(true);
            tv_collect.setSelected(true);
            tv_collect.setText("取消收藏");
            tv_revoke_collect_tip.setText("已收藏此商家");
        } else {
            iv_collect.setSelected(false);
            tv_collect.setSelected(false);
            tv_collect.setText("收藏");
            tv_revoke_collect_tip.setText("已取消收藏此商家");
        }
        //是否不喜欢
        if ("1".equals(item.is_dislike)) {
            tv_unlike.setText("取消置底");
            tv_revoke_unlike_tip.setText("已将此商家置底");
        } else {
            tv_unlike.setText("不喜欢");
            tv_revoke_unlike_tip.setText("已取消此商家置底");
        }

        //点击事件
        helper.addOnClickListener(R.id.iv_menu);
        helper.addOnClickListener(R.id.ll_collect);
        helper.addOnClickListener(R.id.ll_unlike);
        helper.addOnClickListener(R.id.tv_cancel_menu);
        helper.addOnClickListener(R.id.ll_revoke_collect);
        helper.addOnClickListener(R.id.ll_revoke_unlike);
        helper.addOnClickListener(R.id.no_tv);
    }
    /**
     * Scales by screen density and adds 0.5 before truncating, so the result is rounded to the
     * nearest pixel; for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
    }

}
