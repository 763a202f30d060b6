/*
 * Shows a drop-down list of phone numbers entered before, with a button to clear them. The list
 * adapter can be supplied before or after the layout exists. setAdapter stores it and attaches it
 * if the list view is already found, and onCreate attaches any stored one. A clear request is
 * passed on to OperationCallBack.
 */
package com.bs.feifubao.view.popup;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.EditAdapter;
import com.bs.feifubao.utils.DebouncedOnClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class PhoneNumberHistoryPopup extends PartShadowPopupView {

    private RelativeLayout mHistoryLayout;
    private ListView mPhoneRecyclerview;
    private TextView mClearHistoryTv;
    private EditAdapter adapter;
    private OperationCallBack mCallBack;

    public PhoneNumberHistoryPopup(Context context, OperationCallBack callBack) {
        super(context);
        mCallBack = callBack;
    }

    public void clearHistory() {

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mHistoryLayout = (RelativeLayout) findViewById(R.id.history_layout);
        mPhoneRecyclerview = (ListView) findViewById(R.id.phone_recyclerview);
        // Attaches an adapter that was set before the view was created.
        if (adapter != null) {
            mPhoneRecyclerview.setAdapter(adapter);
        }
        mClearHistoryTv = (TextView) findViewById(R.id.clear_history_tv);
        mClearHistoryTv.setOnClickListener(new DebouncedOnClickListener() {

            @Override
            public void onDebouncedClick(View v) {
                // Clearing is left to the caller; this popup does not change the list itself.
                if (mCallBack != null) {
                    mCallBack.clearHistory();
                }
            }
        });
    }

    /**
     * Works before or after onCreate: before it, only the field is set. The adapter must not be
     * null, because notifyDataSetChanged is called on it unconditionally.
     */
    public void setAdapter(EditAdapter adapter) {
        this.adapter = adapter;
        if (mPhoneRecyclerview != null) {
            mPhoneRecyclerview.setAdapter(adapter);
        }
        adapter.notifyDataSetChanged();
    }

    public EditAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_phone_number_history;
    }


    public interface OperationCallBack {

        void onSelect(String phonNum);

        void clearHistory();
    }
}
