/*
 * Wraps each subclass layout inside a shared container layout that also holds a floating ball and
 * a customer-service view. It then runs a fixed setup sequence: inflate and optionally bind views,
 * both initView hooks, edge-to-edge insets, ImmersionBar, optional EventBus registration,
 * initData, initListener, the logout broadcast receiver, initEvent and loadData. If getContentView
 * returns 0, every step after setting the container layout is skipped. A broadcast with action
 * "log_out_from_bj" shows a sign-out dialog whose confirm clears the task back to MainActivity and
 * then opens the code login screen. onDestroy undoes the EventBus registration, the receiver and
 * the ButterKnife binding, and the class also offers shared helpers for dialogs, toasts,
 * permissions, network checks, keyboard hiding and slide-animated navigation.
 */
package com.bs.feifubao.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.assist.AssistRedPacketHelper;
import com.bs.feifubao.activity.common.SignOutDialog;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.dialog.ProgressTextDialog;
import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.AtyModule;
import com.bs.feifubao.utils.DialogUtil;
import com.bs.feifubao.utils.FloatViewBall;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.SPHelper;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.view.RxToast;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.language.MultiLanguages;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public abstract class BSBaseActivity extends AppCompatActivity {
    /**
     * Built from the runtime class, so each subclass gets its own simple name rather than the base
     * class name.
     */
    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    public BSBaseActivity mActivity;
    /**
     * Created lazily by the first showProgressDialog call and reused afterwards;
     * dismissProgressDialog only ever acts on this instance.
     */
    public Dialog pd;
    /**
     * Assigned at the end of onCreate only when getContentView is non-zero, so it stays null
     * otherwise.
     */
    public ProgressTextDialog mProgressDialog;
    /**
     * @description: 消息接收处理器
     */
    public final static class MyHandler extends Handler {

        /**
         * The activity is held weakly, so a queued message does not keep a destroyed activity
         * reachable; once the activity is collected, incoming messages are ignored.
         */
        private WeakReference<BSBaseActivity> reference;

        public MyHandler(BSBaseActivity baseActivity) {
            reference = new WeakReference<>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (reference != null && reference.get() != null) {
                reference.get().handleMessage(msg);
            }
        }
    }

    /**
     * Acts only on API 35 (VANILLA_ICE_CREAM) and above; on older versions, or for a null view,
     * nothing happens. Each time insets are dispatched, the view is padded by the navigation bar
     * insets only. For example, a 48 px bottom navigation bar gives a bottom padding of 48 and
     * leaves the other sides at the navigation bar's values, usually 0. The status bar is not
     * included.
     */
    protected void setEdgeToEdge(View view) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                    v.setPadding(systemBars.left,
                            systemBars.top,
                            systemBars.right,
                            systemBars.bottom);
                    // The insets are returned unconsumed, so child views still receive them.
                    return insets;
                }
            });

        }

    }

    /**
     * Layout resource inflated into the shared container. Returning 0 leaves only the base layout,
     * and no init hooks, receiver or EventBus registration run.
     */
    protected abstract int getContentView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void initView();

    /**
     * When true, onCreate registers with the default EventBus and onDestroy unregisters. Both
     * calls read this method, so it must return the same value each time.
     */
    protected abstract boolean isApplyEventBus();

    protected boolean isRegisterEvent() {
        return false;
    }

    /**
     * When true, views are bound with ButterKnife in onCreate, and the Unbinder is released in
     * onDestroy.
     */
    protected boolean requestButterKnife() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout supplies activity_layout, float_view and custom_service; the subclass
        // content goes inside activity_layout.
        setContentView(R.layout.bs_activity_layout);
        mActivity = this;
        mContext = this;
        activity_layout = findViewById(R.id.activity_layout);

        floatViewBall = findViewById(R.id.float_view);
        customView = findViewById(R.id.custom_service);
        if (getContentView() != 0) {

            // Because a parent is passed, the content is attached to activity_layout and the
            // returned v is that container. ButterKnife binding and the root lookup below
            // therefore search the whole container.
            View v = View.inflate(BSBaseActivity.this,
                    getContentView(), activity_layout);

            if (requestButterKnife()) {
                unbinder = ButterKnife.bind(BSBaseActivity.this, v);
            }
            initView();
            // Both initView overloads run, the no-argument one first; the Bundle overload is a
            // no-op unless a subclass overrides it.
            initView(savedInstanceState);
            // Only a view with id root gets the inset padding; if the content has no such id,
            // setEdgeToEdge receives null and returns.
            setEdgeToEdge(v.findViewById(R.id.root));
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .init();
            if (isApplyEventBus()) {
                EventBus.getDefault().register(this);
            }

            initData();
            initListener();
            initBd();
            initEvent();
            loadData();
            // The click handler is attached only if the float ball is visible at this point in
            // onCreate; a later visibility change does not add it.
            if (floatViewBall.getVisibility() == View.VISIBLE) {
                customView.setOnClickListener(view -> {
                    // An empty user id is treated as logged out: the code login screen opens on
                    // the top activity instead of the chat center.
                    if ("".equals(AppApplication.getInstance().getUserId_2())) {
                        UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                        return;
                    }
                    ChatMessageCenterActivity.startActivity(mActivity);
                });
            }

            mProgressDialog = new ProgressTextDialog(this).setText("网络诊断中");
        }
    }

    public void initEvent() {
    }

    public void loadData() {
    }

    public void initView(Bundle savedInstanceState) {

    }

    /**
     * 获取组件
     */
    @SuppressWarnings("unchecked")
    public <T> T $(int viewId) {
        // Unchecked cast to whatever type the caller assigns to; a mismatched type fails with
        // ClassCastException at the call site.
        return (T) findViewById(viewId);
    }

    public void back(View v) {
        finish();
    }

    /**
     * Dialog 不泄漏。
     */
    public void dismissDialog(final Dialog dialog) {
        // While the activity is finishing or destroyed, the dismiss call is skipped.
        if (dialog != null && isSafeRunning())
            dialog.dismiss();
    }

    /**
     * Dialog 不泄漏。
     */
    public void dismissDialog(final DialogInterface dialog) {
        if (dialog != null && isSafeRunning())
            dialog.dismiss();
    }

    /**
     * 注意：dialog 的cancel和dismiss 方法需要在该方法返回true 的情况下执行
     * <p/>
     * 是安全运行，如果Activity正在finish 或者 destroy 则认为是非安全运行。
     *
     * @return true 是安全运行，false 非安全运行。
     */
    public boolean isSafeRunning() {
        // Must be true before a dialog is shown or dismissed; isValidContext performs the same
        // check.
        return !isFinishing() && !isDestroyed();
    }

    /**
     * @param color
     * @description 当有些情况，我们不想使用系统的状态栏，需要自定义状态栏的样子，比如需要状态栏是白色，或者白色加透明度
     */
    protected void setStatusBar(int color) {
        Window window = getWindow();
        //取消状态栏和导航栏透明
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        //添加Flag把状态栏设为可绘制模式
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        //设置状态栏颜色
        window.setStatusBarColor(color);
        //底部虚拟导航栏设为透明
        window.setNavigationBarColor(0);
        // Uses a luminance threshold of 0.5. White (luminance 1.0) gets dark status bar icons,
        // while black (0.0) clears the light flag and keeps light icons.
        if (isLightColor(color)) {
            //设置白底黑字
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //清除黑色字体
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context with MultiLanguages before the activity uses it, so resources
        // resolve in the language selected in the app.
        super.attachBaseContext(MultiLanguages.attach(newBase));
    }

    //是否是亮色
    private boolean isLightColor(int color) {
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    /**
     * 判断当前网络是否连接
     */
    public static boolean isNetWorkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise it
        // reports the active network's isAvailable.
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (network != null) {
                return network.isAvailable();
            }
        }
        return false;
    }

    /**
     * Performs a fresh lookup on each call and returns null when the current layout has no
     * tv_title.
     */
    public TextView titleTextView() {
        return findViewById(R.id.tv_title);
    }

    public void titleCheck() {
        titleTextView().setFocusable(true);
        titleTextView().setFocusableInTouchMode(true);
        titleTextView().requestFocus();
        titleTextView().requestFocusFromTouch();
    }

    /**
     * The same dialog is reused across calls. Any exception from creating or showing it is printed
     * and not rethrown.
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

    /**
     * 关闭Dialog
     */
    public void dismissProgressDialog() {
        try {
            if (isSafeRunning()) {
                if (pd != null)
                    pd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last argument to RxToast.info enables its icon.
     */
    public void showCustomToast(String msg) {
        RxToast.info(this, msg, Toast.LENGTH_SHORT, true)
                .show();
    }

    public void showCenterSuccessToast(String msg) {
        RxToast.centerSuccess(this, msg)
                .show();
    }

    /**
     * RxToast.centerCustom can return null here, so show is called only on a non-null toast.
     */
    public void showCenterCustomToast(String msg) {
        Toast tip = RxToast.centerCustom(this, msg);
        if (tip != null) {
            tip.show();
        }
    }

    /**
     * Public so subclasses can change its visibility; it comes from the base layout.
     */
    public FloatViewBall floatViewBall;
    private View customView;

    private RelativeLayout activity_layout;
    private Unbinder unbinder;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Each release undoes a step from onCreate and runs before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (isApplyEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Set only when initBd ran, which requires a non-zero getContentView.
        if (myRecever != null) {
            unregisterReceiver(myRecever);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    private LgRecever myRecever;

    /**
     * @description: 初始化广播接收
     */

    private void initBd() {
        try {
            myRecever = new LgRecever();
            IntentFilter myIntentFilter = new IntentFilter();
            myIntentFilter.addAction("log_out_from_bj");
            if (myRecever != null) {
                registerReceiver(myRecever, myIntentFilter,
                        Context.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Created once per activity by showExitLoginDialog.
     */
    public SignOutDialog alertView;

    /**
     * 消息接收处理器回调方法
     */
    public void handleMessage(Message msg) {

    }

    /**
     * A null or empty message is replaced by the default expired-login text. Only the first call
     * creates and shows the dialog; later calls find alertView set and do nothing.
     */
    public void showExitLoginDialog(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "登录过期，请重新登录";
        }
        final String finalMsg = msg;
        if (alertView == null) {
            alertView = new SignOutDialog(BSBaseActivity.this, finalMsg, new SignOutDialog.BSDialogListener() {
                @Override
                public void confirmOnclick() {
                    BaseActivity.mLoginType = 1;
                    AppApplication.getInstance().logout();
                    Intent intent = new Intent(BSBaseActivity.this, MainActivity.class);
                    // NEW_TASK with CLEAR_TASK finishes every activity in the task, so
                    // MainActivity starts as the only one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // After 500 ms, the code login screen opens on the activity ActivityUtils
                    // reports as top; the delay gives the cleared task time to start.
                    ThreadUtils.runOnUiThreadDelayed(() -> {
                        UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
                    }, 500);
                }
            });
            if (!alertView.isShowing()) {
                alertView.show();
            }
        }
    }

    /**
     * 动态获取权限，Android 6.0 新特性，一些保护权限，除了要在AndroidManifest中声明权限，还要使用如下代码动态获取
     */
    public static boolean checkPermission(Activity context, String[] permissions, int requestCode) {
        // Returns true when at least one permission was missing and a request was issued. The
        // user's answer arrives in onRequestPermissionsResult with this requestCode. Returns false
        // when all permissions are already granted.
        if (lacksPermissions(context, permissions)) {
            //没有权限
            ActivityCompat.requestPermissions(context, permissions, requestCode);
            return true;
        }
        return false;
    }

    //判断权限集合
    public static boolean lacksPermissions(Activity context, String... permissions) {
        // Stops at the first denied permission; an empty array returns false.
        for (String permission : permissions) {
            if (lacksPermission(permission, context)) {
                return true;
            }
        }
        return false;
    }

    // 判断是否缺少权限
    private static boolean lacksPermission(String permission, Activity mContexts) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics resume and the clipboard read run only once the stored "auth_umeng" flag is
        // true, which defaults to false.
        if (SPHelper.getBooleanSF("auth_umeng", false)) {
            MobclickAgent.onResume(this);
            AtyModule.getinstance().onResume();
            //获取粘贴板上的内容
            getWindow().getDecorView().post(() -> {
                AssistRedPacketHelper.getClipData(mActivity, null);
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unlike onResume, these pause calls run whether or not the "auth_umeng" flag is set.
        MobclickAgent.onPause(this);
        AtyModule.getinstance().onPause(this);
    }

    /**
     * 跳入聊天面板
     */
    public void mqCustom() {
        QuickMessageUtils.open24HourCustomerConversation(this);
    }

    public void openActivity(Class<?> pClass) {
        open(pClass, null, 0);
    }

    /**
     * A requestCode of 0 means a plain startActivity, so 0 cannot serve as a result request code
     * here. The slide transition is applied in both cases.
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

    private class LgRecever extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only this action; a missing "msg" extra falls back to the default
            // text in showExitLoginDialog.
            if (action.equals("log_out_from_bj")) {
                showExitLoginDialog(intent.getStringExtra("msg"));
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checks only on ACTION_DOWN. The event is always passed on to super, so hiding the
        // keyboard never swallows the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {

                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares the touch against the focused EditText's window bounds using strict
        // inequalities. For example, an EditText at (20,100) of size 300x50 keeps the keyboard for
        // a touch at (150,120) and hides it for one at (150,200); a touch exactly on an edge
        // counts as outside.
        if (v != null && (v instanceof EditText)) {
            int[] l = {
                    0, 0
            };
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。

                return false;
            } else {

                return true;
            }
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    public void hideKeyboard(IBinder token) {
        // A null token does nothing. HIDE_NOT_ALWAYS leaves a keyboard that was shown with the
        // forced flag open.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            if (im != null) {
                im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Same check as isSafeRunning.
     */
    public boolean isValidContext() {
        return !this.isFinishing() && !this.isDestroyed();
    }
}
