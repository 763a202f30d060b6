/*
 * Lists the visa types in an order, showing the quantity and the earnest money of each. One
 * paid/unpaid flag, set together with the data in refreshData, picks the money label for every
 * row. There is no data until the first refreshData call with a non-null list, and the item count
 * is 0 until then.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.VisaOrderVO;

import java.util.ArrayList;
import java.util.List;

public class VisaInfoListAdapter extends RecyclerView.Adapter<VisaInfoListAdapter.ViewHolder> {

    private final Context mContext;
    private List<VisaOrderVO.VisaItem> mData;
    /**
     * Read by each ViewHolder at bind time. The inner class is non-static so that it can reach
     * this field.
     */
    private boolean hasPay;

    public VisaInfoListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_visa_order_info_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An out-of-range position or a missing list binds null, which updateView ignores, so the
        // holder keeps its previous texts.
        VisaOrderVO.VisaItem base = mData != null && position < mData.size() ? mData.get(position) : null;
        holder.updateView(base);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    /**
     * A null list is ignored apart from storing hasPay, and it fires no notification, so the new
     * label shows only at the next rebind. A non-null list is copied into the adapter's own list,
     * so later changes to the caller's list are not shown.
     */
    public void refreshData(List<VisaOrderVO.VisaItem> data, boolean hasPay) {
        this.hasPay = hasPay;
        if (data != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView count;
        TextView moneyName;
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            count = itemView.findViewById(R.id.count);
            moneyName = itemView.findViewById(R.id.money_title);
            money = itemView.findViewById(R.id.money);
        }

        /**
         * Quantity and money are formatted by concatenation; for example, 2 and 500 show as "x2"
         * and "500P".
         */
        public void updateView(VisaOrderVO.VisaItem base) {
            if (base == null) {
                return;
            }
            name.setText(base.getVisa_type_name());
            count.setText("x" + base.getNumber());
            money.setText(base.getEarnest_money() + "P");
            // Both labels are string resources, chosen by the adapter-wide hasPay flag.
            moneyName.setText(hasPay ? R.string.has_pay : R.string.request_pay);
        }
    }
}
