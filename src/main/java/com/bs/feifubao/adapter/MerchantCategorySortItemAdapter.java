/*
 * Drives a row or grid of filter and sort tabs. Plain tabs toggle when tapped and deselect every
 * other tab. A tab marked as popup carries a sort list, and the chosen entry of that list supplies
 * its name, value, image and tracking data. Adapter-wide state (app bar collapsed, popup open)
 * picks the background and the popup tab's arrow, and changing it redraws rows. A tap logs a
 * tracking event if the tab ends up selected, then passes the tab to the host listener.
 */
package com.bs.feifubao.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.entity.ConditionSortByItem;
import com.bs.feifubao.entity.MerchantSortFilterItem;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Objects;

public class MerchantCategorySortItemAdapter extends BaseQuickAdapter<MerchantSortFilterItem, BaseViewHolder> {

    /**
     * Starts as collapsed, so the grey background selector is used until told otherwise. Setting
     * the same value again skips the redraw.
     */
    private boolean isAppBarCollapsed = true;
    private boolean isShowPop = false;
    /**
     * Start margin for the first tab in a non-grid list: 10dp converted to pixels.
     */
    private int marginH = ScreenUtil.getInstance(AppApplication.getInstance()).dip2px(10);
    private OnItemClickListener mOnItemClickListener;
    private String selectVal;

    public synchronized void setAppBarCollapsed(boolean appBarCollapsed) {
        if (isAppBarCollapsed == appBarCollapsed) return;
        isAppBarCollapsed = appBarCollapsed;
        notifyDataSetChanged();
    }

    public MerchantCategorySortItemAdapter() {
        super(R.layout.item_merchant_category_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantSortFilterItem item) {
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        ImageView imageView = helper.getView(R.id.iv_menu);
        TextView tvTitle = helper.getView(R.id.tv_title);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llRoot.getLayoutParams();
        if (layoutParams != null) {
            // In a grid each tab fills its cell. Otherwise only the first item gets the start
            // margin and the others are reset to zero, because a recycled view may still carry an
            // earlier margin.
            if (getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (getData().indexOf(item) == 0) {
                layoutParams.setMarginStart(marginH);
            } else {
                layoutParams.setMarginStart(0);
            }
            llRoot.setLayoutParams(layoutParams);
        }
        // The popup tab shows an arrow on the right: up while the popup is open, down otherwise,
        // orange when selected and grey when not.
        if (item.getPop()) {
            Drawable drawableBottom = ContextCompat.getDrawable(mContext,
                    item.getSelected() ? R.drawable.icon_down_orange : R.drawable.icon_down_grey2);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, isShowPop ?
                    ContextCompat.getDrawable(mContext,
                            item.getSelected() ? R.drawable.icon_up_orange : R.drawable.icon_up_grey2
                    ) : drawableBottom, null);
        } else {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        if (isAppBarCollapsed) {
            llRoot.setBackgroundResource(R.drawable.takeout_tab_bg_gray_selector);
        } else {
            llRoot.setBackgroundResource(R.drawable.takeout_tab_bg_selector);
        }

        // A tab with an image shows the image and clears its title. A tab without one shows its
        // name as the title.
        if (!TextUtils.isEmpty(item.getImg())) {
            imageView.setVisibility(View.VISIBLE);
            tvTitle.setText("");
            Glide.with(mContext).load(item.getImg()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
            tvTitle.setText(item.getName());
        }
        llRoot.setSelected(item.getSelected());
        imageView.setSelected(item.getSelected());
        tvTitle.setSelected(item.getSelected());

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not bind time, because the row may have
                // moved since it was bound.
                int pos = helper.getLayoutPosition();
                // Popup tabs skip this toggling. For a plain tab, the tapped tab flips its state
                // and each other tab is deselected. A popup tab among the others is reset to entry
                // 0 of its sort list, for example going back from entry 3's name and value to
                // entry 0's. That popup tab must have a non-null, non-empty sort list, or this
                // throws.
                if (!item.getPop()) {
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == pos) {
                            item.setSelected(!item.getSelected());
                        } else {
                            MerchantSortFilterItem filterItem = getData().get(i);
                            filterItem.setSelected(false);
                            //排序框重置
                            if (filterItem.getPop()){
                                ConditionSortByItem sortByItem = Objects.requireNonNull(filterItem.getFilterList()).get(0);
                                filterItem.setName(sortByItem.getName());
                                filterItem.setVal(sortByItem.getVal());
                                filterItem.setImg(sortByItem.getImg());
                                filterItem.setExternal(sortByItem.getExternal());
                                filterItem.set_FDCTM_(sortByItem.get_FDCTM_());
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
                // Only a tab that is selected after the tap is logged, with the view's x and y.
                if (item.getSelected()){
                    FDBuriedPointsManager.getInstance().effectPoint(FDCTMConst.TakeoutHomePage,FDCTMConst.TakeoutHomePage,item.get_FDCTM_(),v.getX(),v.getY());
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, pos, item);
                }
            }
        });
    }


    /**
     * Only the first popup tab is redrawn, because this flag changes only that tab's arrow.
     */
    public void setShowPop(boolean showPop) {
        this.isShowPop = showPop;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getPop()) {
                notifyItemChanged(i);
                break;
            }
        }

    }

    public boolean isShowPop() {
        return isShowPop;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public void setSelectVal(String selectVal) {
        this.selectVal = selectVal;
    }

    /**
     * The popup tab takes the entry at index of its sort list (name, val, image) and becomes the
     * selected tab; every other tab is deselected. An index outside that list changes nothing.
     */
    public void setSelectIndex(int index) {
        MerchantSortFilterItem popItem = null;
        for (MerchantSortFilterItem filterItem : getData()) {
            if (filterItem.getPop()) {
                popItem = filterItem;
                break;
            }
        }
        // A missing popup tab or a null sort list also returns early, before any field changes or
        // redraw.
        if (popItem == null || popItem.getFilterList() == null
                || index < 0 || index >= popItem.getFilterList().size()) {
            return;
        }
        ConditionSortByItem sortByItem = popItem.getFilterList().get(index);
        popItem.setName(sortByItem.getName());
        popItem.setVal(sortByItem.getVal());
        popItem.setImg(sortByItem.getImg());
        popItem.setExternal(sortByItem.getExternal());
        popItem.set_FDCTM_(sortByItem.get_FDCTM_());
        // The comparison is by identity, so only the popup tab found above ends up selected, even
        // if another item is equal to it.
        for (MerchantSortFilterItem filterItem : getData()) {
            filterItem.setSelected(filterItem == popItem);
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, MerchantSortFilterItem filterItem);
    }
}
