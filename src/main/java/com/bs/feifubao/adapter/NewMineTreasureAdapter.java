/*
 * Shows the user's listed items for one tab, chosen by the status string given at construction,
 * with price, cover, order count, status badge and tips. Each bind first resets the views to
 * defaults. The tab status then sets the badge visibility, refresh icon and edit text, and the
 * item's own status picks the badge image. In edit mode each row shows a checkbox whose state
 * lives in checkMap, keyed by adapter position, so it survives view recycling and can be read back
 * through getMap.
 */
package com.bs.feifubao.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.entity.MineTreasureListResp;
import com.bs.feifubao.utils.GlideManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NewMineTreasureAdapter extends BaseQuickAdapter<MineTreasureListResp.MineTreasure, BaseViewHolder> {

    private String status;
    private boolean isEdit = false;
    /**
     * Maps a position to its checked flag. A position has no entry until convert or initMap adds
     * one.
     */
    private Map<Integer, Boolean> checkMap = new HashMap<>();

    public NewMineTreasureAdapter(String status) {
        super(R.layout.item_new_mine_treasure, new ArrayList<>());
        this.status = status;
        initMap();
    }

    /**
     * Rebinds all rows so each checkbox's visibility follows the new mode. Checked states already
     * in the map are kept.
     */
    public void updateEditState(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTreasureListResp.MineTreasure item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvPrice = helper.getView(R.id.tv_price);
        ImageView ivRefresh = helper.getView(R.id.iv_refresh);
        RadiusTextView tvEdit = helper.getView(R.id.tv_edit);
        LinearLayout llTips = helper.getView(R.id.ll_tips);
        LinearLayout llMember = helper.getView(R.id.ll_member);
        GlideManager.loadRoundImg(item.cover, ivIcon, 5);
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_member, item.order_num + "人");
        tvPrice.setText(item.sold_price);
        // Defaults are restored on every bind because a recycled row may still carry the relisting
        // text or visible tips from another item.
        tvEdit.setText("编辑");
        llTips.setVisibility(View.GONE);
        llMember.setVisibility(View.GONE);
        // 切换不同的状态，界面展示不同
        switch (status) {
            case "sale":
                helper.setImageResource(R.id.iv_status, 0);
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
                llMember.setSelected(true);
                tvPrice.setTextColor(Color.parseColor("#FF7408"));
                ivRefresh.setVisibility(View.VISIBLE);
                break;
            case "not_on":
                helper.setImageResource(R.id.iv_status, 0);
                helper.getView(R.id.iv_status).setVisibility(View.VISIBLE);
                llMember.setSelected(false);
                tvPrice.setTextColor(Color.parseColor("#FF7408"));
                ivRefresh.setVisibility(View.GONE);
                break;
            case "off_shelf":
                helper.setImageResource(R.id.iv_status, 0);
                helper.getView(R.id.iv_status).setVisibility(View.GONE);
                llMember.setSelected(false);
                tvPrice.setTextColor(Color.parseColor("#FF7408"));
                tvEdit.setText("重新上架");
                tvEdit.setTextSize(12);
                ivRefresh.setVisibility(View.GONE);
                break;
        }
        // 1待审核 3未通过
        switch (item.status) {
            case "1":
                helper.setImageResource(R.id.iv_status, R.drawable.bg_in_review);
                break;
            case "2":
                break;
            case "3":
                helper.setImageResource(R.id.iv_status, R.drawable.bg_not_pass);
                break;
            case "4":
                break;
        }
        // Error tips take priority over a reject reason. When both are empty, the tips stay hidden
        // from the reset above.
        if (!TextUtils.isEmpty(item.err_tips)) {
            llTips.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tips, item.err_tips);
        } else if (!TextUtils.isEmpty(item.reject_reason)) {
            llTips.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tips, item.reject_reason);
        }
        int position = helper.getAdapterPosition();
        CheckBox cbCheck = helper.getView(R.id.cb_check);
        // The new listener is attached before setChecked restores the saved state. The restore
        // therefore writes to this row's position, not to the position of the item the recycled
        // view showed before.
        cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkMap.put(position, isChecked);
            }
        });
        // A row bound for the first time starts unchecked.
        if (checkMap.get(position) == null) {
            checkMap.put(position, false);
        }
        cbCheck.setChecked(checkMap.get(position));
        cbCheck.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.ll_member);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.iv_refresh);
        helper.addOnClickListener(R.id.cb_check);
    }

    /**
     * Marks every current position as unchecked. Called from the constructor, it finds an empty
     * list and adds nothing, so entries otherwise appear as rows are bound.
     */
    public void initMap() {
        for (int i = 0; i < getData().size(); i++) {
            checkMap.put(i, false);
        }
    }

    /**
     * Flips the stored flag and rebinds that row. The position must already have an entry, because
     * unboxing a missing one fails.
     */
    public void setSelectItem(int position) {
        if (checkMap.get(position)) {
            checkMap.put(position, false);
        } else {
            checkMap.put(position, true);
        }
        notifyItemChanged(position);
    }

    /**
     * Returns the live map, so callers see later changes, and their edits show on the next bind.
     */
    public Map<Integer, Boolean> getMap() {
        return checkMap;
    }

}
