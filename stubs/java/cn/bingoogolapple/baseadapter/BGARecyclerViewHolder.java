// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter), not served: only the members the app calls.
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of one row: clicks and long clicks on the row reach the given listeners with the
 * row's position, and its BGAViewHolderHelper sets the row's views.
 */
public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {

    private final BGAViewHolderHelper mViewHolderHelper;

    public BGARecyclerViewHolder(final RecyclerView recyclerView, View itemView,
                                 final BGAOnRVItemClickListener onRVItemClickListener,
                                 final BGAOnRVItemLongClickListener onRVItemLongClickListener) {
        super(itemView);
        mViewHolderHelper = new BGAViewHolderHelper(recyclerView, this);
        itemView.setOnClickListener(v -> {
            if (onRVItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                onRVItemClickListener.onRVItemClick(recyclerView, v, getAdapterPosition());
            }
        });
        itemView.setOnLongClickListener(v -> onRVItemLongClickListener != null
                && getAdapterPosition() != RecyclerView.NO_POSITION
                && onRVItemLongClickListener.onRVItemLongClick(recyclerView, v, getAdapterPosition()));
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return mViewHolderHelper;
    }
}
