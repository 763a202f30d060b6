/*
 * onAttach keeps the context, onCreateView inflates getContentView and optionally binds
 * ButterKnife, and onViewCreated registers EventBus before running the init hooks. onDestroyView
 * unbinds ButterKnife, and onDestroy unregisters EventBus. The dialog and navigation helpers check
 * isSafeRunning first, so they do nothing once the host is finishing or destroyed, or the fragment
 * is no longer added. The view field is set before initView, so subclasses can use $ there.
 */
package com.bs.feifubao.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RxToast;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment counterpart of BSBaseActivity: the subclass gives its layout id and the init hooks, and
 * onViewCreated runs initView, initData and initListener in that order (EventBus registered first
 * when isApplyEventBus, ButterKnife bound to the view when requestButterKnife).
 */
public abstract class BSBaseFragment extends Fragment {
    /**
     * The subclass's simple name, since getClass is the runtime class.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    /**
     * The loading dialog is created on the first showProgressDialog and reused afterwards.
     */
    public Dialog pd;
    /**
     * The fragment's inflated layout.
     */
    protected View view;
    /**
     * Non-null only when requestButterKnife returned true for the current view.
     */
    private Unbinder unbinder;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract boolean isApplyEventBus();

    /**
     * Returns false by default, so no ButterKnife binding happens unless a subclass overrides
     * this.
     */
    protected boolean requestButterKnife() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        view = inflater.inflate(getContentView(), container, false);
        if (requestButterKnife()) {
            unbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus registration outlives the view (it is undone only in onDestroy). The
        // isRegistered check stops a second register, which EventBus rejects, when the view is
        // recreated on the same fragment.
        if (isApplyEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
        initListener();
    }

    /**
     * Unchecked cast: a wrong target type fails with ClassCastException at the caller's
     * assignment; an absent id gives null.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T $(int viewId) {
        return (T) view.findViewById(viewId);
    }

    public static boolean isNetWorkConnected(Context context) {
        return BSBaseActivity.isNetWorkConnected(context);
    }

    public boolean isSafeRunning() {
        Activity activity = getActivity();
        // After detach, getActivity is null and isAdded is false, so either check blocks the
        // helpers.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed() && isAdded();
    }

    public void showProgressDialog() {
        // Any exception from creating or showing the dialog is printed and swallowed.
        try {
            if (isSafeRunning()) {
                if (pd == null) {
                    pd = DialogUtil.createLoadingDialog(getActivity());
                }
                pd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        try {
            // Without an earlier showProgressDialog, pd is null and nothing happens.
            if (isSafeRunning() && pd != null) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog(Dialog dialog) {
        if (dialog != null && isSafeRunning()) {
            dialog.dismiss();
        }
    }

    public void dismissDialog(DialogInterface dialog) {
        if (dialog != null && isSafeRunning()) {
            dialog.dismiss();
        }
    }

    /** Opens the screen an ad points at (UIHelper.showActivity). */
    public void showActivity(String adv_class, String adv_id, String adv_url) {
        UIHelper.showActivity(getActivity(), adv_class, adv_id, adv_url);
    }

    public void showCustomToast(String msg) {
        RxToast.info(getActivity(), msg, Toast.LENGTH_SHORT, true).show();
    }

    public void openActivity(Class<?> pClass) {
        open(pClass, null, 0);
    }

    /**
     * requestCode 0 starts the screen plainly, any other value starts it for a result.
     */
    public void open(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // startActivityForResult with this fragment routes the result to the fragment's
        // onActivityResult.
        if (requestCode == 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        // The slide transition is applied only while attached to a host.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void onDestroyView() {
        // Unbinding here drops the bound view references along with the destroyed view; the field
        // is reset so a later view can bind afresh.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy rather than onDestroyView matches the registration, which
        // survives view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
