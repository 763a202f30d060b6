package com.bs.feifubao.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.utils.DialogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * Base fragment of the view-binding generation. The binding class is the type argument VB: its
 * static inflate(LayoutInflater, ViewGroup, boolean) builds mBinding, whose root is the view.
 * Once the view exists the hooks run in a fixed order: EventBus registration when
 * isRegisterEvent, beforeInitView, initView, initEvent, loadData.
 */
public abstract class NewBaseFragment<VB extends ViewBinding> extends Fragment {
    protected String TAG = getClass().getSimpleName();
    public VB mBinding;
    public Context mContext;
    /**
     * True between onResume and onPause.
     */
    protected boolean mResume;
    private Dialog pd;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = createBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isRegisterEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();
        initView(savedInstanceState);
        initEvent();
        loadData();
    }

    /**
     * Finds the VB argument on the class that extends NewBaseFragment directly and calls its
     * static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @SuppressWarnings("unchecked")
    private VB createBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> c = getClass();
        while (c.getSuperclass() != NewBaseFragment.class) {
            c = c.getSuperclass();
        }
        Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + arg, e);
        }
    }

    public void beforeInitView() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initEvent() {
    }

    public void loadData() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        mResume = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        mResume = false;
    }

    /**
     * Resumed, not hidden and, inside a pager, the page the user sees.
     */
    public boolean isRealVisible() {
        return mResume && !isHidden() && getUserVisibleHint();
    }

    public void showProgressDialog() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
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
            if (pd != null && getActivity() != null && !getActivity().isFinishing()) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
