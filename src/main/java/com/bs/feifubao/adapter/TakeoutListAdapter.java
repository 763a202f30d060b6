/*
 * Renders one merchant row: text fields, service badges, a delivery tag, a logo, a flow of
 * activity tags parsed from a JSON array string, and a menu layer with collect and dislike undo
 * panels. The flags isShowMenu, isShowRevokeCollect and isShowRevokeUnLike on the Merchant item
 * decide which layer is visible. Every view is set on every bind because rows are recycled. Taps
 * on the menu and undo controls are only registered as child clicks, so their handling lives in
 * whatever listens for child clicks on this adapter.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.TakeoutListMultiEntity;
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

public class TakeoutListAdapter extends BaseQuickAdapter<TakeoutListMultiEntity.Merchant, BaseViewHolder> {

    public TakeoutListAdapter() {
        // Starts with an empty list and a single row layout; rows appear once data is given to the
        // adapter.
        super(R.layout.item_takeout_list_merchant, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, TakeoutListMultiEntity.Merchant item) {
        // Labels join fixed text with the raw field; for example min_consume "50" gives "起送 ₱50"
        // and stars "4.8" gives "4.8分".
        helper.setText(R.id.tv_merchant_name, item.title)
                .setText(R.id.tv_starting_price, "起送 ₱" + item.min_consume)
                .setText(R.id.tv_score, item.stars + "分")
                .setText(R.id.tv_month_sale, "月售" + item.month_sales)
                .setText(R.id.tv_distance, item.distance);
        TextView tvCod = helper.getView(R.id.tv_cod);
        // Visibility follows the is_cod flag alone. support_cod only replaces the label text, so
        // when it is empty the label falls back to the layout's original text.
        if (tvCod.getTag(R.id.tv_cod) == null) {
            // The layout's first text is saved in the view's tag once, before any bind replaces
            // it, so a recycled row whose merchant has no support_cod gets the layout text back
            // instead of the previous merchant's label.
            tvCod.setTag(R.id.tv_cod, tvCod.getText());
        }
        tvCod.setVisibility("1".equals(item.is_cod) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.support_cod)) {
            tvCod.setText(item.support_cod);
        } else {
            tvCod.setText((CharSequence) tvCod.getTag(R.id.tv_cod));
        }

        // This badge has no flag of its own: a non-empty support_exchange both shows it and sets
        // its text.
        TextView tvExchange = helper.getView(R.id.tv_exchange);
        if (!TextUtils.isEmpty(item.support_exchange)) {
            tvExchange.setVisibility(View.VISIBLE);
            tvExchange.setText(item.support_exchange);
        } else {
            tvExchange.setVisibility(View.GONE);
        }

        TextView tvPickup = helper.getView(R.id.tv_pickup);
        // Same save-once pattern as the COD label, so an empty support_pickup restores the
        // layout's text.
        if (tvPickup.getTag(R.id.tv_pickup) == null) {
            tvPickup.setTag(R.id.tv_pickup, tvPickup.getText());
        }
        tvPickup.setVisibility("1".equals(item.is_pickup) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(item.support_pickup)) {
            tvPickup.setText(item.support_pickup);
        } else {
            tvPickup.setText((CharSequence) tvPickup.getTag(R.id.tv_pickup));
        }

        TextView tvExchangeMoney = helper.getView(R.id.tv_exchange_money);
        // Both visibility and text are set on each bind so a recycled row never keeps another
        // merchant's amount.
        if (TextUtils.isEmpty(item.exchange_money)) {
            tvExchangeMoney.setVisibility(View.GONE);
        } else {
            tvExchangeMoney.setVisibility(View.VISIBLE);
            tvExchangeMoney.setText(item.exchange_money);
        }

        TextView tvSignatureGoods = helper.getView(R.id.tv_signature_goods);
        if (TextUtils.isEmpty(item.signature_goods)) {
            tvSignatureGoods.setVisibility(View.GONE);
        } else {
            tvSignatureGoods.setText(item.signature_goods);
            tvSignatureGoods.setVisibility(View.VISIBLE);
        }

        TextView tvTagPlatformDelivery = helper.getView(R.id.tag_platform_delivery);
        TextView tvTagMerchantDelivery = helper.getView(R.id.tag_merchant_delivery);

        // Only the value "1" shows the merchant-delivery tag; any other value, null included,
        // shows the platform-delivery tag.
        if ("1".equals(item.only_self_delivery)) {
            tvTagPlatformDelivery.setVisibility(View.GONE);
            tvTagMerchantDelivery.setVisibility(View.VISIBLE);
        } else {
            tvTagPlatformDelivery.setVisibility(View.VISIBLE);
            tvTagMerchantDelivery.setVisibility(View.GONE);
        }

        ImageView ivMerchant = helper.getView(R.id.iv_merchant);
        GlideManager.loadImg(item.image, ivMerchant, R.drawable.default_bg_icon);

        TagFlowLayout tagFlowLayout = helper.getView(R.id.flow_discount);
        // activities must be JSON array text such as ["A","B"], which yields two tags; text that
        // does not parse throws JSONException and hides the tag row.
        try {
            JSONArray jsArr = new JSONArray(item.activities);
            List<String> activities = new ArrayList<>();
            for (int i = 0; i < jsArr.length(); i++) {
                activities.add(jsArr.getString(i));
            }
            if (activities.size() > 0) {
                // A new TagAdapter is set on each bind, replacing whatever tags the recycled view
                // held.
                tagFlowLayout.setAdapter(new TagAdapter<String>(activities) {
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
        } catch (
                JSONException e) {
            tagFlowLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }

        LinearLayout llContent = helper.getView(R.id.ll_content);
        LinearLayout llMenu = helper.getView(R.id.ll_menu);
        LinearLayout llCollectRevoke = helper.getView(R.id.ll_collect_revoke);   // 收藏撤销
        LinearLayout llUnLikeRevoke = helper.getView(R.id.ll_unlike_revoke);    // 置底撤销
        ImageView ivCollect = helper.getView(R.id.iv_collect);
        TextView tvCollect = helper.getView(R.id.tv_collect);
        TextView tvUnlike = helper.getView(R.id.tv_unlike);
        TextView tvRevokeCollectTip = helper.getView(R.id.tv_revoke_collect_tip);
        TextView tvRevokeUnlikeTip = helper.getView(R.id.tv_revoke_unlike_tip);

        // INVISIBLE rather than GONE keeps the content's space, so the row height does not change
        // while the menu or an undo panel is shown.
        llContent.setVisibility(item.isShowMenu || item.isShowRevokeCollect || item.isShowRevokeUnLike ? View.INVISIBLE : View.VISIBLE);
        llMenu.setVisibility(item.isShowMenu ? View.VISIBLE : View.GONE);
        llCollectRevoke.setVisibility(item.isShowRevokeCollect ? View.VISIBLE : View.GONE);
        llUnLikeRevoke.setVisibility(item.isShowRevokeUnLike ? View.VISIBLE : View.GONE);

        // The menu text offers the opposite of the current state, and the undo tip describes that
        // state: is_fav "1" shows the uncollect option and the collected tip.
        if ("1".equals(item.is_fav)) {
            ivCollect.setSelected(true);
            tvCollect.setSelected(true);
            tvCollect.setText("取消收藏");
            tvRevokeCollectTip.setText("已收藏此商家");
        } else {
            ivCollect.setSelected(false);
            tvCollect.setSelected(false);
            tvCollect.setText("收藏");
            tvRevokeCollectTip.setText("已取消收藏此商家");
        }

        // is_dislike follows the same rule: "1" offers to undo the push-to-bottom, any other value
        // offers "不喜欢".
        if ("1".equals(item.is_dislike)) {
            tvUnlike.setText("取消置底");
            tvRevokeUnlikeTip.setText("已将此商家置底");
        } else {
            tvUnlike.setText("不喜欢");
            tvRevokeUnlikeTip.setText("已取消此商家置底");
        }

        // These ids are reported to the adapter's child click listener together with this row's
        // position; no action is taken here.
        helper.addOnClickListener(R.id.iv_menu);
        helper.addOnClickListener(R.id.ll_collect);
        helper.addOnClickListener(R.id.ll_unlike);
        helper.addOnClickListener(R.id.tv_cancel_menu);
        helper.addOnClickListener(R.id.ll_revoke_collect);
        helper.addOnClickListener(R.id.ll_revoke_unlike);
        helper.addOnClickListener(R.id.no_tv);

    }
}
