/*
 * Binds category tiles with a name and an image, and highlights one of them. A non-empty selected
 * id wins: only the item with that id is selected. With an empty id, the tile at selectPos is
 * selected instead, so position 0 is selected by default.
 */
package com.bs.feifubao.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.ConditionCategoryChildrenItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MerchantTopAllCategoryAdapter extends BaseQuickAdapter<ConditionCategoryChildrenItem, BaseViewHolder> {

    private int selectPos = 0;
    private String selectCategoryId = "";

    public MerchantTopAllCategoryAdapter() {
        super(R.layout.item_merchant_top_all_category);
    }
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ConditionCategoryChildrenItem item) {
        LinearLayout layout = helper.getView(R.id.ll_merchant_category_parent);
        ImageView imageView = helper.getView(R.id.civ);
        AppCompatTextView textView = helper.getView(R.id.tv_category);
        textView.setText(item.getName());
        // Example: with id "12", only the item whose id is "12" is selected. With id "" and
        // selectPos 3, the fourth tile is selected. Both the container and the text get the state
        // so their selectors match.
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
    }

    public String getSelectCategoryId() {
        return selectCategoryId;
    }

    /**
     * The new id takes effect on the next bind; this method does not redraw rows itself.
     */
    public void setSelectCategoryId(String selectCategoryId) {
        this.selectCategoryId = selectCategoryId;
    }
}
