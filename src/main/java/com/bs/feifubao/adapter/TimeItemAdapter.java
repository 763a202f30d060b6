/*
 * Lists deliverable time slots in a dialog, one text view per row. refreshData replaces the
 * contents and redraws the list. Tapping a row calls the listener with the slot's position and the
 * slot itself. A row's text is the display time, then an optional fee description, then an
 * optional peak-time note coloured orange with a span.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.entity.MallCarListResp;

import java.util.ArrayList;
import java.util.List;

public class TimeItemAdapter extends RecyclerView.Adapter<TimeItemAdapter.ViewHolder> {

    /**
     * Used to inflate rows and to resolve the highlight colour.
     */
    private final Context mContext;
    /**
     * Null until the first refreshData with a non-null list; getItemCount reports 0 until then.
     */
    private List<MallCarListResp.DeliverableTime> mData;
    private OnItemClickListener mListener;


    public TimeItemAdapter(Context mContext, OnItemClickListener listener) {
        this.mContext = mContext;
        this.mListener = listener;
    }

    /**
     * A null list is ignored and the current data stays; otherwise the elements are added into
     * mData, so later changes to the caller's list are not shown until the next refreshData.
     */
    public void refreshData(List<MallCarListResp.DeliverableTime> list) {
        if (list != null) {
            if (mData == null) {
                mData = new ArrayList<>();
            } else {
                mData.clear();
            }
            mData.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dialog_time_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions outside mData are skipped instead of being bound.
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

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_canju_tv);
        }

        public void updateView(int position, MallCarListResp.DeliverableTime data, OnItemClickListener listener) {
            // Each part is followed by a space, e.g. "10:00-11:00 " plus "fee 50 ", with any peak
            // note after that.
            String timeStr = data.shipping_time_display + " ";
            if (!TextUtils.isEmpty(data.shipping_fee_desc)) {
                timeStr += data.shipping_fee_desc + " ";
            }
            if (!TextUtils.isEmpty(data.fastigium_str)) {
                String fastigiumStr = data.fastigium_str;
                SpannableString timeSp = new SpannableString(timeStr+fastigiumStr);
                ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF7408));
                // The span starts at timeStr's length and covers exactly fastigiumStr; e.g. a
                // 12-character timeStr with a 4-character note colours characters 12 to 16.
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge uncoloured.
                timeSp.setSpan(span,timeStr.length(),timeStr.length()+fastigiumStr.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(timeSp);
            } else {
                textView.setText(timeStr);
            }
            // position is the one captured at bind time, so it is only refreshed when the row is
            // rebound.
            textView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(position, data);
                }
            });
        }
    }

    //接口回调
    public interface OnItemClickListener {
        void onItemClick(int position, MallCarListResp.DeliverableTime data);
    }
}
