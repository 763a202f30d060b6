/*
 * RecyclerView adapter for a list of shipping-time choices. Each row shows the time's display
 * text, followed by its fee description when one is present. A tap on the text reports the row's
 * position and item to the listener given at construction.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.SameCityRunnerShippingTime;

import java.util.ArrayList;
import java.util.List;

public class SameCityRunnerShippingTimeItemAdapter extends RecyclerView.Adapter<SameCityRunnerShippingTimeItemAdapter.ViewHolder> {

    private final Context mContext;
    private OnItemClickListener mListener;
    private List<SameCityRunnerShippingTime> mData;

    public SameCityRunnerShippingTimeItemAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        mListener = listener;
    }

    /**
     * Null data is ignored and leaves the current list and display unchanged. Otherwise the list
     * is created or cleared, filled and redrawn.
     */
    public void refreshData(List<SameCityRunnerShippingTime> data) {
        if(data != null){
            if(mData == null){
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_time_item, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SameCityRunnerShippingTime item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions outside the list leave the holder as it was instead of throwing.
        if (position > -1 && position < mData.size()) {
            holder.updateView(position, mData.get(position), mListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_canju_tv);
        }

        /**
         * The position is captured when the row is bound, so the click reports that index. A time
         * of "A" with a fee description "B" shows "A B".
         */
        public void updateView(final int position, SameCityRunnerShippingTime item, OnItemClickListener listener) {
            if(!TextUtils.isEmpty(item.shipping_fee_desc)){
                textView.setText(item.shipping_time_display + " " + item.shipping_fee_desc);
            } else {
                textView.setText(item.shipping_time_display);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, item);
                    }
                }
            });
        }
    }

}
