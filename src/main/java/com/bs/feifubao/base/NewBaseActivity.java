package com.bs.feifubao.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.view.RxToast;
import com.hjq.language.MultiLanguages;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen of the view-binding generation. The binding class is the type argument VB: its
 * static inflate(LayoutInflater) builds mBinding, whose root becomes the content view. onCreate
 * then runs the hooks in a fixed order: beforeSetContentView, (content view), setEdgeToEdge,
 * EventBus registration when isRegisterEvent, beforeInitView, initView, initEvent, loadData.
 */
public abstract class NewBaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();
    protected VB mBinding;
    protected Context mContext;
    public Dialog pd;
    private LoadingPopupView loadingPopup;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        beforeSetContentView();
        mBinding = createBinding(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setEdgeToEdge();
        if (isRegisterEvent()) {
            EventBus.getDefault().register(this);
        }
        beforeInitView();
        initView(savedInstanceState);
        initEvent();
        loadData();
    }

    /**
     * Finds the VB argument on the class that extends NewBaseActivity directly and calls its
     * static inflate(LayoutInflater).
     */
    @SuppressWarnings("unchecked")
    private VB createBinding(LayoutInflater inflater) {
        Class<?> c = getClass();
        while (c.getSuperclass() != NewBaseActivity.class) {
            c = c.getSuperclass();
        }
        Type arg = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + arg, e);
        }
    }

    public void beforeSetContentView() {
    }

    public void beforeInitView() {
    }

    public abstract void initView(Bundle savedInstanceState);

    public void initEvent() {
    }

    public void loadData() {
    }

    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * Pads the view R.id.root by the navigation-bar insets on API 35 and later, as BSBaseActivity
     * does. Layouts without R.id.root are left alone.
     */
    protected void setEdgeToEdge() {
        View root = findViewById(R.id.root);
        if (root == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            return insets;
        });
    }

    public boolean isSafeRunning() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * The loading dialog is created once and reused; it is shown only while the screen runs.
     */
    public void showProgressDialog() {
        try {
            if (isSafeRunning()) {
                if (pd == null) {
                    pd = DialogUtil.createLoadingDialog(this);
                }
                pd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        try {
            if (isSafeRunning() && pd != null) {
                pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A loading popup with the given text, created once and reused (a later call only changes
     * the text); hideLoading closes it.
     */
    public void showLoading(String msg) {
        if (!isSafeRunning()) {
            return;
        }
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asLoading(msg);
        } else {
            loadingPopup.setTitle(msg);
        }
        loadingPopup.show();
    }

    public void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }

    public void showCustomToast(String msg) {
        RxToast.info(this, msg, Toast.LENGTH_SHORT, true).show();
    }

    public void showCenterToast(String msg) {
        Toast tip = RxToast.centerCustom(this, msg);
        if (tip != null) {
            tip.show();
        }
    }

    public void showCenterSuccessToast(String msg) {
        RxToast.centerSuccess(this, msg).show();
    }

    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegisterEvent()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
