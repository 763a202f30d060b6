/*
 * Builds its frame in code instead of from a layout. onCreateView makes a FrameLayout holding a
 * vertical content LinearLayout, with two hidden full-size notice TextViews stacked above it, and
 * then calls setContentView, where the subclass must call contentInflateView. Every hook has an
 * empty default. Progress dialogs go to whichever base host onAttach found, BaseActivity first;
 * with neither host they do nothing. Parcelable is implemented, but no state is written.
 */
package com.bs.feifubao.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;

/**
 * Base fragment of the older generation, the counterpart of BaseActivity: a frame with a content
 * area and "no network" / "no content" notices. setContentView puts the subclass layout into the
 * content area through contentInflateView; then initView, bindViewsListener and, when the device
 * is online, getData run (noNet otherwise). mActivity is the host when it is a BaseActivity,
 * mBSActivity when it is a BSBaseActivity. As an UpdateCallback of the http helpers it passes
 * replies on to hasData, noData and noNet.
 */
public abstract class BaseFragment extends Fragment implements Parcelable, UpdateCallback {
    protected String TAG = getClass().getSimpleName();
    /**
     * Null unless the host is a BaseActivity.
     */
    public BaseActivity mActivity;
    public BSBaseActivity mBSActivity;
    public LinearLayout mBaseContentLayout;
    public TextView mNoNetTv;
    public TextView mNoContentTv;
    /**
     * Kept from onCreateView for contentInflateView, which therefore works only from
     * setContentView onward.
     */
    private LayoutInflater mInflater;
    /**
     * The frame root; getViewById searches it, so it works only after onCreateView.
     */
    private View mRootView;

    public void setContentView() {
    }

    public void initView(View view) {
    }

    public void bindViewsListener() {
    }

    public void getData() {
    }

    public void noNet() {
    }

    public void hasData(BaseVO baseVO) {
    }

    public void noData(BaseVO baseVO) {
    }

    @Override
    public void show() {
        showProgressDialog();
    }

    @Override
    public void baseHasData(BaseVO baseVO) {
        hasData(baseVO);
    }

    @Override
    public void baseNoData(BaseVO baseVO) {
        noData(baseVO);
    }

    @Override
    public void baseNoNet() {
        noNet();
    }

    @Override
    public void finishActivity(Activity activity, int result) {
        activity.setResult(result);
        activity.finish();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The two checks are independent; each field is null when the host is not of that type.
        mActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
        mBSActivity = context instanceof BSBaseActivity ? (BSBaseActivity) context : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        Context context = inflater.getContext();
        FrameLayout frame = new FrameLayout(context);
        mRootView = frame;
        mBaseContentLayout = new LinearLayout(context);
        mBaseContentLayout.setOrientation(LinearLayout.VERTICAL);
        // The content area is added first, so the notices added after it draw on top.
        frame.addView(mBaseContentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mNoNetTv = notice(frame, context.getString(R.string.net_work_msg));
        // The no-content notice starts without text; a subclass gives it one.
        mNoContentTv = notice(frame, "");
        // Called once the frame, content area and inflater exist, so contentInflateView has its
        // parent.
        setContentView();
        return frame;
    }

    private TextView notice(FrameLayout frame, String text) {
        TextView tv = new TextView(frame.getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(View.GONE);
        frame.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return tv;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        bindViewsListener();
        // If the fragment is detached, getContext is null, isNetWorkConnected returns false, and
        // the no-network path runs.
        if (BaseActivity.isNetWorkConnected(getContext())) {
            getData();
        } else {
            // Hides the content and shows the notice; showView undoes this.
            mBaseContentLayout.setVisibility(View.GONE);
            mNoNetTv.setVisibility(View.VISIBLE);
            noNet();
        }
    }

    /**
     * Inflates the subclass layout into the content area.
     */
    public View contentInflateView(int layoutId) {
        // With attachToRoot true, inflate returns mBaseContentLayout itself, not the inflated
        // layout's root.
        return mInflater.inflate(layoutId, mBaseContentLayout, true);
    }

    /**
     * Shows the content area and hides both notices.
     */
    public void showView() {
        mBaseContentLayout.setVisibility(View.VISIBLE);
        mNoNetTv.setVisibility(View.GONE);
        mNoContentTv.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        return (T) mRootView.findViewById(id);
    }

    public void showProgressDialog() {
        // BaseActivity is preferred; with neither host set, the call does nothing.
        if (mActivity != null) {
            mActivity.showProgressDialog();
        } else if (mBSActivity != null) {
            mBSActivity.showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (mActivity != null) {
            mActivity.dismissProgressDialog();
        } else if (mBSActivity != null) {
            mBSActivity.dismissProgressDialog();
        }
    }

    /**
     * Dismisses dialog unless the host is already closing.
     */
    public void dismissDialog(Dialog dialog) {
        // Only isFinishing is checked here, not whether the host is destroyed.
        if (dialog != null && getActivity() != null && !getActivity().isFinishing()) {
            dialog.dismiss();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the fragment's fields are not carried through a Parcel.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
    }
}
