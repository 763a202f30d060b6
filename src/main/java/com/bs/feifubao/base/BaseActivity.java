package com.bs.feifubao.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.databinding.BaseActivityBinding;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.view.RxToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.MultiLanguages;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

/**
 * Base screen of the older generation: a shared frame (R.layout.base_activity) with a title bar,
 * a content area, "no network" and "no content" notices and the floating ball. The subclass puts
 * its layout into the content area from baseSetContentView via contentInflateView, then onCreate
 * runs initView, baseBindViewListener, bindViewsListener and, when the device is online, getData
 * (noNet otherwise).
 * A screen passes itself to the http helpers as their UpdateCallback: replies with data reach
 * hasData, empty ones noData, a lost network noNet.
 */
public abstract class BaseActivity extends AppCompatActivity implements UpdateCallback {
    /**
     * How the user came to log in; 1 means the login was forced (e.g. an expired session).
     */
    public static int mLoginType = 0;

    protected String TAG = getClass().getSimpleName();
    public BaseActivity mActivity;
    protected Context mContext;
    public Dialog pd;

    public RelativeLayout mBaseHeadLayout;
    public TextView mBaseBackTv;
    public TextView mBaseTitleTv;
    public TextView mBaseOkTv;
    public ImageView mCollectionTv;
    public RelativeLayout rl_right;
    public ImageView iv_right;
    public LinearLayout mBaseContentLayout;
    public TextView mNoContentTv;
    public TextView mNoNetTv;
    public View mStatusView;
    public FloatViewBall floatViewBall;

    /**
     * Passes messages to the screen's handleMessage while the screen is still alive.
     */
    public static final class MyHandler extends Handler {
        private final WeakReference<BaseActivity> reference;

        public MyHandler(BaseActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity activity = reference.get();
            if (activity != null) {
                activity.handleMessage(msg);
            }
        }
    }

    public abstract void baseSetContentView();

    public abstract void initView();

    public abstract void bindViewsListener();

    public abstract void getData();

    public void noNet() {
    }

    public void hasData(BaseVO baseVO) {
    }

    public void noData(BaseVO baseVO) {
    }

    public boolean isApplyEventBus() {
        return false;
    }

    /**
     * Whether the frame sets up the status bar over the title bar itself; screens that do their
     * own return false.
     */
    protected boolean autoBar() {
        return true;
    }

    /**
     * Wires the frame's title bar; by default the back button closes the screen.
     */
    public void baseBindViewListener() {
        mBaseBackTv.setOnClickListener(v -> finish());
    }

    public void handleMessage(Message msg) {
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
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        BaseActivityBinding frame = BaseActivityBinding.inflate(getLayoutInflater());
        setContentView(frame.getRoot());
        mBaseHeadLayout = frame.baseHeadLayout;
        mBaseBackTv = frame.baseBackTv;
        mBaseTitleTv = frame.baseTitleTv;
        mBaseOkTv = frame.baseOkTv;
        mCollectionTv = frame.baseCollectionTv;
        rl_right = frame.rlRight;
        iv_right = frame.ivRight;
        mBaseContentLayout = frame.baseContentLayout;
        mNoContentTv = frame.noContentTv;
        mNoNetTv = frame.noNetTv;
        mStatusView = frame.statusbarView;
        floatViewBall = frame.floatView;
        if (autoBar()) {
            ImmersionBar.with(this).titleBar(mBaseHeadLayout).statusBarDarkFont(true)
                    .navigationBarColor(R.color.white).init();
        }

        baseSetContentView();
        initView();
        baseBindViewListener();
        bindViewsListener();
        if (isApplyEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isNetWorkConnected(this)) {
            getData();
        } else {
            mBaseContentLayout.setVisibility(View.GONE);
            mNoNetTv.setVisibility(View.VISIBLE);
            noNet();
        }
    }

    /**
     * Inflates the subclass layout into the content area of the frame.
     */
    public View contentInflateView(int layoutId) {
        return View.inflate(this, layoutId, mBaseContentLayout);
    }

    /**
     * Shows the content area and hides the "no network" and "no content" notices.
     */
    public void showView() {
        mBaseContentLayout.setVisibility(View.VISIBLE);
        mNoNetTv.setVisibility(View.GONE);
        mNoContentTv.setVisibility(View.GONE);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        return (T) findViewById(id);
    }

    public static boolean isNetWorkConnected(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null) {
                return network.isAvailable();
            }
        }
        return false;
    }

    public boolean isSafeRunning() {
        return !isFinishing() && !isDestroyed();
    }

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

    public void showCustomToast(String msg) {
        RxToast.info(this, msg, Toast.LENGTH_SHORT, true).show();
    }

    /**
     * Opens the 24-hour customer service conversation.
     */
    public void mqCustom() {
        QuickMessageUtils.open24HourCustomerConversation(this);
    }

    public void openActivity(Class<?> pClass) {
        open(pClass, null, 0);
    }

    /**
     * requestCode 0 starts the screen plainly, any other value starts it for a result.
     */
    public void open(Class<?> pClass, Bundle pBundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        if (requestCode == 0) {
            startActivity(intent);
        } else {
            startActivityForResult(intent, requestCode);
        }
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * Gives a pull-to-refresh spinner the app's main colour.
     */
    public void setSwipeRefreshLayoutColors(SwipeRefreshLayout layout) {
        layout.setColorSchemeResources(R.color.colorPrimary1);
    }

    @Override
    protected void onDestroy() {
        if (isApplyEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
