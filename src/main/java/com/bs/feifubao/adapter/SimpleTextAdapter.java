/*
 * Shows a list of strings in a RecyclerView, marks one position as selected, and reports taps to a
 * listener. The adapter copies the given strings and keeps the selected index in mSelect. Each
 * bind sets the text view's selected state on the row whose position matches it. A tap first moves
 * the selection and redraws all rows, then calls the listener with the position and text.
 */
package com.bs.feifubao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mData = new ArrayList<>();
    /**
     * Starts at 0, so the first row is selected until setSelect is called; an index outside the
     * list selects no row.
     */
    private int mSelect;
    private final OnItemClickListener mListener;


    public SimpleTextAdapter(Context context, List<String> data, OnItemClickListener listener) {
        this.mContext = context;
        mData.addAll(data);
        this.mListener = listener;
    }

    public void setSelect(int select) {
        this.mSelect = select;
        // Redraws every row, because both the old and the new selected row must be rebound.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.bs_item_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position > -1 && position < mData.size()) {
            holder.updateView(position, mSelect, mData.get(position), mListener);
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_time);
        }

        public void updateView(final int position, int select, final String content, final OnItemClickListener listener) {
            textView.setText(content);
            textView.setSelected(select == position);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Selection moves before the listener runs, so the listener sees the updated
                    // adapter.
                    setSelect(position);
                    if (listener != null)
                        listener.onItemClick(position, content);
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String time);
    }
}
