/*
 * Binds category tiles with a name and an image, and highlights one of them. Each tile's width and
 * start margin depend on the layout manager. A non-empty selected id selects only the matching
 * item. With an empty id, the tile at selectPos is selected. Binding errors are printed and
 * swallowed.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ConditionCategoryChildrenItem;
import com.bs.feifubao.utils.ScreenUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MerchantTopCategoryAdapter extends BaseQuickAdapter<ConditionCategoryChildrenItem, BaseViewHolder> {

    private int selectPos = 0;
    private String selectCategoryId = "";

    public MerchantTopCategoryAdapter() {
        super(R.layout.item_merchant_top_category);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    /**
     * With isNotify false the id is stored without a redraw, so the change shows only on the next
     * bind.
     */
    public void setSelectCategoryId(String selectCategoryId,boolean isNotify) {
        this.selectCategoryId = selectCategoryId;
        if (isNotify){
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionCategoryChildrenItem item) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // bound instead of stopping the list.
        try {
            LinearLayout layout = helper.getView(R.id.ll_merchant_category_parent);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            // GridLayoutManager extends LinearLayoutManager, so a grid also passes this check and
            // gets wrap-content width and the first-item margin.
            if (getRecyclerView().getLayoutManager() instanceof LinearLayoutManager){
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (getData().indexOf(item) == 0) {
                        // Only the first item gets the 15dp start margin. Every other item is
                        // reset to zero so recycled views drop it.
                        layoutParams.setMarginStart(ScreenUtil.getInstance(mContext).dip2px(15));
                    } else {
                        layoutParams.setMarginStart(0);
                    }
                    layout.setLayoutParams(layoutParams);
                }
            }else{
                if (layoutParams != null) {
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.setMarginStart(0);
                    layout.setLayoutParams(layoutParams);
                }
            }


            ImageView imageView = helper.getView(R.id.civ);
            TextView textView = helper.getView(R.id.tv_category);
            textView.setText(item.getName());
            // With id "" and selectPos 0, the first tile is highlighted. Once an id is set, the
            // position is ignored.
            if (!selectCategoryId.equals(item.getId())) {
                if (TextUtils.isEmpty(selectCategoryId)) {
                    if (helper.getAdapterPosition() == selectPos) {
                        layout.setSelected(true);
                        textView.setSelected(true);
                    } else {
                        layout.setSelected(false);
                        textView.setSelected(false);
                    }
                } else {
                    layout.setSelected(false);
                    textView.setSelected(false);
                }
            } else {
                layout.setSelected(true);
                textView.setSelected(true);
            }
            Glide.with(mContext).load(item.getImage()).placeholder(R.mipmap.mall_default_icon).into(imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getSelectCategoryId() {
        return selectCategoryId;
    }
}
