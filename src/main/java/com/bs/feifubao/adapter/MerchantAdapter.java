/*
 * Binds merchant list rows: name, prices, score, sales, distance, delivery fee, service tags, an
 * activity tag cloud and a per-row overlay menu for favouriting or pushing a merchant down. Each
 * flag is a string compared with "1", so any other value, including null, counts as off. Rows are
 * recycled, so every branch sets both the shown and hidden state and restores default texts
 * instead of keeping a previous row's values. Child views are registered by id so the host can
 * handle their taps through the base adapter's child-click callback.
 */
package com.bs.feifubao.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.FoodIndexResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class MerchantAdapter extends BaseQuickAdapter<FoodIndexResp.Merchant, BaseViewHolder> {

    public MerchantAdapter() {
        super(R.layout.item_merchant, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodIndexResp.Merchant item) {
        // Values are appended to fixed suffixes, so a min_consume of 100 shows as "100起送" and a
        // star of 4.5 as "4.5分". The fee is rendered as HTML so only the amount is coloured, and
        // an empty fee leaves the field blank.
        helper.setText(R.id.tv_merchant_name, item.name)
                .setText(R.id.tv_starting_price, item.min_consume + "起送")
                .setText(R.id.tv_score, item.star + "分")
                .setText(R.id.tv_month_sale, item.month_sale_text)
                .setText(R.id.tv_delivery_fee, TextUtils.isEmpty(item.delivery_fee)?"" :
                        Html.fromHtml("配送费<font color='#FF7828'>" + item.delivery_fee + "P</font>"))
                .setText(R.id.tv_distance, item.distance);
        TextView tvCOD = helper.getView(R.id.tv_cod);

        /**
         * 货到付款
         */
        if ("1".equals(item.is_open_cod)) {
            tvCOD.setVisibility(View.VISIBLE);
        } else {
            tvCOD.setVisibility(View.GONE);
        }
        // This only changes the label text. Whether the label shows depends on is_open_cod alone.
        // An empty support_cod falls back to the layout's original text.
        if (tvCOD.getTag(R.id.tv_cod) == null) {
            // The layout's own text is stored as a tag on the view under its id the first time it
            // is bound, before any merchant text replaces it. A recycled view can then give that
            // text back to a later merchant.
            tvCOD.setTag(R.id.tv_cod, tvCOD.getText());
        }
        if (!TextUtils.isEmpty(item.support_cod)) {
            tvCOD.setText(item.support_cod);
        } else {
            tvCOD.setText((CharSequence) tvCOD.getTag(R.id.tv_cod));
        }

        /**
         * 积分兑换
         * support_exchange
         */
        TextView tvExchange = helper.getView(R.id.tv_exchange);
        // Unlike the COD and pickup tags, this tag's visibility follows its text: a non-empty
        // support_exchange shows the tag with that text, and an empty one hides it.
        if (!TextUtils.isEmpty(item.support_exchange)) {
            tvExchange.setVisibility(View.VISIBLE);
            tvExchange.setText(item.support_exchange);
        } else {
            tvExchange.setVisibility(View.GONE);
        }
        /**
         * 到店自取
         */
        TextView tvPickup = helper.getView(R.id.tv_pickup);
        if ("1".equals(item.is_pickup)) {
            tvPickup.setVisibility(View.VISIBLE);
        } else {
            tvPickup.setVisibility(View.GONE);
        }
        // Same default-text caching as the COD tag, keyed by this view's id, so an empty
        // support_pickup falls back to the layout text.
        if (tvPickup.getTag(R.id.tv_pickup) == null) {
            tvPickup.setTag(R.id.tv_pickup, tvPickup.getText());
        }
        if (!TextUtils.isEmpty(item.support_pickup)) {
            tvPickup.setText(item.support_pickup);
        } else {
            tvPickup.setText((CharSequence) tvPickup.getTag(R.id.tv_pickup));
        }

        TextView tv_special = helper.getView(R.id.tv_exchange_money);
        if (TextUtils.isEmpty(item.exchange_money)) {
            tv_special.setVisibility(View.GONE);
        } else {
            tv_special.setVisibility(View.VISIBLE);
            tv_special.setText(item.exchange_money);
        }
        //特色商品
        TextView tv_signature_goods = helper.getView(R.id.tv_signature_goods);
        // A null or empty list hides the line. Otherwise the items are joined with commas, so [a,
        // b] shows as "a, b".
        if (item.signature_goods == null || item.signature_goods.isEmpty()) {
            tv_signature_goods.setVisibility(View.GONE);
        } else {
            tv_signature_goods.setText(TextUtils.join(", ", item.signature_goods));
            tv_signature_goods.setVisibility(View.VISIBLE);
        }
        TextView tvPlatformDelivery = helper.getView(R.id.tag_platform_delivery);
        TextView tvMerchantDelivery = helper.getView(R.id.tag_merchant_delivery);
        RelativeLayout noTv = helper.getView(R.id.no_tv);
        // When status is "1" the closed overlay is hidden and exactly one delivery tag shows:
        // merchant delivery when only_self_delivery is "1", platform delivery otherwise. Any other
        // status shows the overlay and rest image and hides both delivery tags.
        if ("1".equals(item.status)) {
            noTv.setVisibility(View.GONE);
            if ("1".equals(item.only_self_delivery)) {
                tvPlatformDelivery.setVisibility(View.GONE);
                tvMerchantDelivery.setVisibility(View.VISIBLE);
            } else {
                tvPlatformDelivery.setVisibility(View.VISIBLE);
                tvMerchantDelivery.setVisibility(View.GONE);
            }
        } else {
            noTv.setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_rest).setVisibility(View.VISIBLE);
            tvPlatformDelivery.setVisibility(View.GONE);
            tvMerchantDelivery.setVisibility(View.GONE);
        }
        GlideManager.loadImg(item.image, helper.getView(R.id.iv_merchant), R.drawable.default_bg_icon);

        TagFlowLayout tagFlowLayout = helper.getView(R.id.flow_discount);
        try {
            // activitys is parsed as a JSON array of strings. A value that is not a JSON array
            // throws JSONException, which hides the tag cloud instead of failing the bind.
            JSONArray array = new JSONArray(item.activitys);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
            // A new TagAdapter is set on every bind, so the recycled layout shows only this
            // merchant's tags. Each tag is inflated from the discount item layout without being
            // attached to a parent.
            if (list.size() > 0) {
                tagFlowLayout.setAdapter(new TagAdapter<String>(list) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_merchant_discount, tagFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                tagFlowLayout.setVisibility(View.VISIBLE);
            } else {
                tagFlowLayout.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            tagFlowLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }

        LinearLayout llContent = helper.getView(R.id.ll_content);
        LinearLayout llMenu = helper.getView(R.id.ll_menu);
        LinearLayout llCollect = helper.getView(R.id.ll_collect_revoke);
        LinearLayout llUnLike = helper.getView(R.id.ll_unlike_revoke);
        ImageView ivCollect = helper.getView(R.id.iv_collect);
        TextView tvCollect = helper.getView(R.id.tv_collect);
        TextView tvUnLike = helper.getView(R.id.tv_unlike);
        TextView tvRevokeCollect = helper.getView(R.id.tv_revoke_collect_tip);
        TextView tvRevokeUnLike = helper.getView(R.id.tv_revoke_unlike_tip);
        // The normal content is made invisible rather than gone while the menu or either undo
        // banner shows, so it still takes up its space under the overlay.
        llContent.setVisibility(item.isShowMenu || item.isShowRevokeCollect || item.isShowRevokeUnLike ? View.INVISIBLE : View.VISIBLE);
        llMenu.setVisibility(item.isShowMenu ? View.VISIBLE : View.GONE);
        llCollect.setVisibility(item.isShowRevokeCollect ? View.VISIBLE : View.GONE);
        llUnLike.setVisibility(item.isShowRevokeUnLike ? View.VISIBLE : View.GONE);
        // Both the icon and the text take the selected state so their selectors match is_fav. The
        // undo banner text describes the state the merchant is now in.
        if ("1".equals(item.is_fav)) {
            ivCollect.setSelected(true);
            tvCollect.setSelected(true);
            tvCollect.setText("取消收藏");
            tvRevokeCollect.setText("已收藏此商家");
        } else {
            ivCollect.setSelected(false);
            tvCollect.setSelected(false);
            tvCollect.setText("收藏");
            tvRevokeCollect.setText("已取消收藏此商家");
        }
        if ("1".equals(item.is_dislike)) {
            tvUnLike.setText("取消置底");
            tvRevokeUnLike.setText("已将此商家置底");
        } else {
            tvUnLike.setText("不喜欢");
            tvRevokeUnLike.setText("已取消此商家置底");
        }

        // Taps on these ids reach the host's child-click listener. no_tv is included so taps on
        // the closed overlay can be handled too.
        helper.addOnClickListener(R.id.iv_menu);
        helper.addOnClickListener(R.id.ll_collect);
        helper.addOnClickListener(R.id.ll_unlike);
        helper.addOnClickListener(R.id.tv_cancel_menu);
        helper.addOnClickListener(R.id.ll_revoke_collect);
        helper.addOnClickListener(R.id.ll_revoke_unlike);
        helper.addOnClickListener(R.id.no_tv);

    }
}
