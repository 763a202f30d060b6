// Stand-in for BGABaseAdapter (cn.bingoogolapple.baseadapter), not served: only the members the app calls.
package cn.bingoogolapple.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets the views of one row, found by id once and cached; clicks on the child views named by
 * setItemChildClickListener reach the OnItemChildClickListener with the row's position.
 */
public class BGAViewHolderHelper {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final ViewGroup mAdapterView;
    private final BGARecyclerViewHolder mRecyclerViewHolder;
    private BGAOnItemChildClickListener mOnItemChildClickListener;

    BGAViewHolderHelper(RecyclerView recyclerView, BGARecyclerViewHolder recyclerViewHolder) {
        mAdapterView = recyclerView;
        mRecyclerViewHolder = recyclerViewHolder;
    }

    private int getPosition() {
        return mRecyclerViewHolder.getAdapterPosition();
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    /** Clicks on this child view reach the OnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        View view = getView(viewId);
        if (view != null) {
            view.setOnClickListener(v -> {
                if (mOnItemChildClickListener != null && getPosition() != RecyclerView.NO_POSITION) {
                    mOnItemChildClickListener.onItemChildClick(mAdapterView, v, getPosition());
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mRecyclerViewHolder.itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text);
        return this;
    }

    public BGAViewHolderHelper setTextColorRes(int viewId, int textColorResId) {
        getTextView(viewId).setTextColor(ContextCompat.getColor(mRecyclerViewHolder.itemView.getContext(), textColorResId));
        return this;
    }

    public BGAViewHolderHelper setImageResource(int viewId, int imageResId) {
        getImageView(viewId).setImageResource(imageResId);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }
}
