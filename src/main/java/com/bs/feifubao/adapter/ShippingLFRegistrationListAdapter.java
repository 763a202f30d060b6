/*
 * Shows one row per courier tracking number with an editable note, and writes each edit straight
 * back into the backing list so the host can read all notes through getmDatas. refreshData
 * replaces the list contents, while a null argument is ignored and keeps the current rows. Each
 * bind detaches the row's previous text watcher before filling the field and attaching a new one,
 * so loading one item's note into a recycled row never writes into another item.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.CheckCourierNumber;

import java.util.ArrayList;
import java.util.List;

public class ShippingLFRegistrationListAdapter extends RecyclerView.Adapter<ShippingLFRegistrationListAdapter.ViewHolder> {
    private final Context mContext;
    /**
     * Null until the first non-null refreshData, and getItemCount treats that as zero rows.
     */
    private List<CheckCourierNumber> mDatas;

    public ShippingLFRegistrationListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void refreshData(List<CheckCourierNumber> orderList) {
        if (orderList != null) {
            if (mDatas == null) {
                mDatas = new ArrayList<>();
            } else {
                // Reusing the same list object keeps a reference obtained earlier through
                // getmDatas pointing at the current rows.
                mDatas.clear();
            }
            mDatas.addAll(orderList);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shipping_lf_registration_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final CheckCourierNumber checkCourierNumber = mDatas.get(position);
        viewHolder.textView.setText("订单号： " + checkCourierNumber.number);
        // The old watcher must go before setText, otherwise showing this item's note would fire it
        // and copy the text into the item the holder showed last.
        if (viewHolder.watcher != null) {
            viewHolder.editText.removeTextChangedListener(viewHolder.watcher);
        }
        viewHolder.editText.setText(checkCourierNumber.note);
        viewHolder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Changing the captured item already updates the list entry, and set stores the
                // same object again at the position captured when the row was bound.
                checkCourierNumber.note = viewHolder.editText.getText().toString();
                mDatas.set(position, checkCourierNumber);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        viewHolder.editText.addTextChangedListener(viewHolder.watcher);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Keeps the row's views and the watcher currently attached, so the next bind can detach it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        EditText editText;
        TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_shipping_lf_registration_tvNumber);
            editText = itemView.findViewById(R.id.item_shipping_lf_registration_etContent);
        }
    }

    /**
     * Returns the live list with any edited notes, or null if refreshData never received data.
     */
    public List<CheckCourierNumber> getmDatas() {
        return mDatas;
    }
}
