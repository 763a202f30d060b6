/*
 * Binds redeemable goods into checkable item_redeem_goods rows. Check state comes from two pieces
 * of adapter state: a disable flag that overrides selection, and a list of selected cpgs_id
 * strings. Callers edit that list with setSelectIds, addSelect and removeSelect, and each of these
 * redraws every row. Taps on the check image are registered as child clicks for the caller to
 * handle.
 */
package com.bs.feifubao.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.RedeemGoods;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RedeemGoodsAdapter extends BaseQuickAdapter<RedeemGoods, BaseViewHolder> {

    private boolean isDisable = false;
    /**
     * Matched against item.cpgs_id with contains. setSelectIds keeps the caller's list instance
     * itself, so later addSelect and removeSelect calls edit that same list, and getSelectIds
     * returns it.
     */
    private List<String> selectIds = new ArrayList<>();

    public RedeemGoodsAdapter() {
        super(R.layout.item_redeem_goods, new ArrayList<>());
    }

    public void setDisable(boolean disable) {
        isDisable = disable;
        notifyDataSetChanged();
    }

    public void setSelectIds(List<String> selectIds) {
        this.selectIds = selectIds;
        notifyDataSetChanged();
    }

    public void removeSelect(String id){
        selectIds.remove(id);
        notifyDataSetChanged();
    }

    public void addSelect(String id){
        // No duplicate check is made. Because removeSelect drops one occurrence, an id added twice
        // stays selected after a single removal.
        selectIds.add(id);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RedeemGoods item) {
        ImageView ivCheck = helper.getView(R.id.iv_check);
        // While disabled, every row shows cb_disable whatever selectIds holds.
        if (isDisable) {
            ivCheck.setImageResource(R.drawable.cb_disable);
        } else {
            ivCheck.setEnabled(true);
            if (selectIds.contains(item.cpgs_id)) {
                ivCheck.setImageResource(R.mipmap.icon_check_true);
            } else {
                ivCheck.setImageResource(R.mipmap.icon_check_false);
            }
        }

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideManager.loadRoundImg(item.image, ivIcon, 4.0F);

        helper.setText(R.id.tv_name, item.goods_name)
                .setText(R.id.tv_current_price, "₱" + item.cp_price)
                .setText(R.id.tv_spec, TextUtils.isEmpty(item.value) ? "默认规格" : item.value);

        TextView tvAct = helper.getView(R.id.tv_activity);
        if (TextUtils.isEmpty(item.cp_title)) {
            tvAct.setText("");
            tvAct.setVisibility(View.INVISIBLE);
        } else {
            tvAct.setText(item.cp_title);
            tvAct.setVisibility(View.VISIBLE);
        }

        TextView tvOldPrice = helper.getView(R.id.tv_retail_price);
        // The retail price appears struck through only when both prices are present and differ
        // numerically. BigDecimal compareTo ignores scale, so "10" and "10.00" count as equal and
        // hide it. For example, cp_price 8 with retail_price 10 shows a struck "₱10".
        if (!TextUtils.isEmpty(item.cp_price) && !TextUtils.isEmpty(item.retail_price)
                && new BigDecimal(item.cp_price).compareTo(new BigDecimal(item.retail_price))!=0) {
            tvOldPrice.setVisibility(View.VISIBLE);
            // The strike flag is ORed in here and masked out below, so other paint flags survive
            // and recycled rows never keep the wrong state.
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.setText("₱" + item.retail_price);
        } else {
            tvOldPrice.setVisibility(View.GONE);
            tvOldPrice.setPaintFlags(tvOldPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Routes iv_check taps to the base adapter's child-click listener, where callers can call
        // addSelect or removeSelect.
        helper.addOnClickListener(R.id.iv_check);

        ImageView self_employed = helper.getView(R.id.iv_self_employed);
        // Only cooperation_model 1 shows the self-employed badge; any other value hides it.
        if(1 == item.cooperation_model){
            self_employed.setVisibility(View.VISIBLE);
        }else {
            self_employed.setVisibility(View.GONE);
        }

    }

    public List<String> getSelectIds() {
        return selectIds;
    }

    public boolean isDisable() {
        return isDisable;
    }
}
