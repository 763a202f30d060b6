/*
 * Fills a three-column grid of phone-charge choices. Each cell shows its spec name and price text,
 * styled red or grey by status. Two hidden-named text views in the cell hold the widest spec name
 * and price text found in the same row. After setNewData stores the list, changeSpanCount rebuilds
 * two parallel per-position lists. convert reads them by layout position, and onViewRecycled
 * empties a cell's texts and clears its Glide image request before reuse.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.PhoneChargeVo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeCenterMoneyRateAdapter extends BaseQuickAdapter<PhoneChargeVo.DataBean.ListBean, BaseViewHolder> {
    /**
     * Paired index for index with mListPriceSpecCopy. Every position in a row holds that row's
     * longest spec name, and the last row is padded to three entries.
     */
    List<String> mListSpecNameCopy = new ArrayList<>();
    List<String> mListPriceSpecCopy = new ArrayList<>();

    public RechargeCenterMoneyRateAdapter() {
        super(R.layout.item_recharge_money, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, PhoneChargeVo.DataBean.ListBean item) {
        // This position is the index into the per-row lists.
        int index = helper.getLayoutPosition();

        helper.setText(R.id.money_tv, item.spec_name);
        helper.setText(R.id.money_content, item.price_desc);

        ViewGroup lArea = helper.getView(R.id.item_layout);
        TextView moneyTv = helper.getView(R.id.money_tv);
        TextView moneyContent = helper.getView(R.id.money_content);
        // Only the string "1" selects red styling; any other status, or null, falls to grey.
        if("1".equals(item.status)) {
            lArea.setBackgroundResource(R.drawable.frame_kong_ff4725);
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
            moneyContent.setTextColor(mContext.getResources().getColor(R.color.color_FF4725));
        } else {
            lArea.setBackgroundResource(R.drawable.frame_kong_gray2);
            moneyTv.setTextColor(mContext.getResources().getColor(R.color.black_151515));
            moneyContent.setTextColor(mContext.getResources().getColor(R.color.gray_999999));
        }
        ImageView itemImg = helper.getView(R.id.item_img);
        if("0".equals(item.is_coupon)) {
            itemImg.setVisibility(View.GONE);
        } else if("1".equals(item.is_coupon)) {
            itemImg.setVisibility(View.GONE);
        }
        // The lists can be shorter than the adapter, for example before setNewData has run or
        // after items are added another way. In that case the hidden texts are left as they are.
        if (index < mListSpecNameCopy.size()) {
            helper.setText(R.id.money_tv_invisible, mListSpecNameCopy.get(index));
            helper.setText(R.id.money_content_invisible, mListPriceSpecCopy.get(index));
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Any exception from clearing is printed and ignored so the holder is still recycled.
        if(holder.getView(R.id.money_tv) != null) {
            try {
                holder.setText(R.id.money_tv, "");
                holder.setText(R.id.money_content, "");
                holder.setText(R.id.money_tv_invisible, "");
                holder.setText(R.id.money_content_invisible, "");
                ImageView itemImg = holder.getView(R.id.item_img);
                Glide.with(holder.itemView.getContext()).clear(itemImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setNewData(List<PhoneChargeVo.DataBean.ListBean> data) {
        super.setNewData(data);
        // The lists start non-null at declaration; these checks only matter if they were later set
        // to null.
        if (mListSpecNameCopy == null) {
            mListSpecNameCopy = new ArrayList<>();
        }
        if (mListPriceSpecCopy == null) {
            mListPriceSpecCopy = new ArrayList<>();
        }
        // Groups the per-row lists in threes to match the grid width.
        changeSpanCount(3);
    }

    /**
     *  For every row of spanCount items, stores the longest spec name and
     *  price description of that row once per cell of the row.
     */
    private void changeSpanCount(int spanCount) {
        mListSpecNameCopy.clear();
        mListPriceSpecCopy.clear();
        String maxSpecName = "";
        String maxPriceDesc = "";
        for (int i = 0; i < getData().size(); i++) {
            // Compares encoded byte counts under the default charset rather than character counts,
            // so multi-byte characters weigh more. The items must have non-null spec_name and
            // price_desc.
            if (getData().get(i).spec_name.getBytes().length > maxSpecName.getBytes().length) {
                maxSpecName = getData().get(i).spec_name;
            }
            if (getData().get(i).price_desc.getBytes().length > maxPriceDesc.getBytes().length) {
                maxPriceDesc = getData().get(i).price_desc;
            }

            // Positions 0 and 1 of each row only gather maxima, unless the item is the last one.
            // Position 2, or the last item, appends the row's maxima three times and resets them.
            // For price texts "a","bbb","cc","d","ee": the first row yields "bbb" ×3 and the
            // second yields "ee" ×3, six entries for five items.
            if (i %spanCount < spanCount - 1) {
                if (i == getData().size() - 1) {
                    for (int j = 0; j < spanCount; j++) {
                        mListSpecNameCopy.add(maxSpecName);
                        mListPriceSpecCopy.add(maxPriceDesc);
                    }
                    maxSpecName = "";
                    maxPriceDesc = "";
                }
            } else {
                for (int j = 0; j < spanCount; j++) {
                    mListSpecNameCopy.add(maxSpecName);
                    mListPriceSpecCopy.add(maxPriceDesc);
                }
                maxSpecName = "";
                maxPriceDesc = "";
            }
        }
    }
}
