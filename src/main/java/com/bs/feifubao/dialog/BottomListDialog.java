/*
 * Shows a list of SimpleListModel items in a bottom dialog, with a cancel button and an optional
 * check mark on each row. Tapping a row closes the dialog, then reports the row's position and
 * item to the listener. In single-check mode the mark follows one stored position; otherwise each
 * item's own selected flag decides. Setters return the dialog, so calls can be chained before
 * showDialog.
 */
package com.bs.feifubao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.SimpleListModel;
import com.bs.feifubao.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BottomListDialog<T extends SimpleListModel> extends Dialog {

    private final Context mContext;
    private RecyclerView mListView;
    private View mCancelView;
    private boolean mShowCheck;
    private OnItemClickListener mListener;
    private BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /**
     * Defaults to 0, so in single-check mode with marks shown the first row is marked until
     * setSelect changes it.
     */
    private int mSelectPosition;
    private boolean mSingleCheck = true;

    public BottomListDialog(Context context) {
        super(context, R.style.bottom_dialog);
        mContext = context;
        setContentView(R.layout.dialog_bottom_list);
        // Size, bottom gravity and dimming are applied only for an Activity that is not finishing;
        // in any other case the window keeps its default attributes.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            Window window = getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            attributes.dimAmount = 0.5f;
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        mCancelView = findViewById(R.id.cancel);
        mCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.dismissDialog(mContext, BottomListDialog.this);
            }
        });

        mListView = findViewById(R.id.list);
        mListView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.dialog_list_item) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.dialog_item_text, item.getText());
                if (mSingleCheck) {
                    helper.setVisible(R.id.dialog_item_check, mShowCheck && mSelectPosition == helper.getAdapterPosition());
                } else {
                    helper.setVisible(R.id.dialog_item_check, mShowCheck && item.isSelected());
                }
            }
        };
        mListView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dismissal is guarded so that an exception there still lets the listener below
                // run.
                try {
                    DialogUtil.dismissDialog(mContext, BottomListDialog.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mListener != null) {
                    // The index is the adapter position, so for rows A and B a tap on B passes 1
                    // and item B.
                    mListener.onItemClick(position, mAdapter.getItem(position));
                }
            }
        });
    }

    /**
     * In single-check mode this replaces the stored position; in multi-check mode it only adds a
     * mark and leaves the others set. Call setSingleCheck(false) first, or the index is stored as
     * a position instead. In multi-check mode also call refreshData first, because the flag lives
     * on the current items.
     */
    public BottomListDialog<T> setSelect(int selectPosition) {
        if (mSingleCheck) {
            this.mSelectPosition = selectPosition;
        } else {
            // The null check skips an index for which the adapter returns no item.
            if (mAdapter != null && mAdapter.getItem(selectPosition) != null)
                mAdapter.getItem(selectPosition).setSelected(true);
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Same as setSelect(int), but in multi-check mode passing false clears a mark.
     */
    public BottomListDialog<T> setSelect(int selectPosition, boolean selected) {
        if (mSingleCheck) {
            this.mSelectPosition = selectPosition;
        } else {
            if (mAdapter != null && mAdapter.getItem(selectPosition) != null)
                mAdapter.getItem(selectPosition).setSelected(selected);
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        return this;
    }

    public BottomListDialog<T> setShowCheck(boolean showCheck) {
        mShowCheck = showCheck;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public BottomListDialog<T> setSingleCheck(boolean singleCheck) {
        mSingleCheck = singleCheck;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    public BottomListDialog<T> refreshData(List<T> dataList) {
        // A null list is ignored and the current rows stay; otherwise the new list replaces them.
        if (dataList != null) {
            mAdapter.setNewData(dataList);
        }
        return this;
    }

    public BottomListDialog<T> showDialog() {
        super.show();
        return this;
    }

    public BottomListDialog<T> setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int index, SimpleListModel model);
    }
}
