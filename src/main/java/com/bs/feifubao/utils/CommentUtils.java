/*
 * Static helpers shared across screens. Each network call here (comment lists, replies, content
 * check, click and share counts, unread count) builds a map with the current user id from
 * AppApplication plus its own fields. It passes that map to HttpUtils.Post02 with a response class
 * and a numeric request code, so a shared PostCallback2 can tell the replies apart by that code.
 * The fingerprint dialog reports its outcome only by posting EventBusModel events, so the caller
 * must be subscribed to them. The remaining methods are independent helpers for dialogs, screen
 * size, keyboard, dialing, storage and edit text; the only shared state is the constant page size.
 */
package com.bs.feifubao.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.dialog.PasswordDialog;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.ChildCommentListResponse;
import com.bs.feifubao.model.CommonCommentListResponse;
import com.bs.feifubao.model.DetectContentResponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.MessageCountResponse;
import com.bs.feifubao.utils.figerprint.FingerprintCore;
import com.bs.feifubao.utils.figerprint.FingerprintUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommentUtils {

    /**
     * Page size for top-level comment lists, sent as a string; reply lists use a fixed 100
     * instead.
     */
    private final static String PAGE_SIZE = "10";

    /**
     * 获取评论列表
     */
    public static void getCommentList(Context context, String otherId, int page, String type, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        params.put("other_id", otherId);
        params.put("type", type);
        HttpUtils.Post02(context, "index.php/api/city_comment/showComments", params, CommonCommentListResponse.class, 1001, callback);
    }

    /**
     * 获取子评论列表
     */
    public static void getChildCommentList(Context context, int page, String comment_id, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("page", page);
        // Replies are requested 100 per page, so a thread of up to 100 replies arrives in one
        // call.
        params.put("pageSize", 100);
        params.put("comment_id", comment_id);
        HttpUtils.Post02(context, "index.php/api/city_comment/showReplies", params, ChildCommentListResponse.class, 1002, callback);
    }

    /**
     * 发布评论
     */
    public static void addComment(Context context, String type, String otherId, String comment_msg, String visible_sellers, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", type);
        params.put("other_id", otherId);
        params.put("comment_msg", comment_msg);
        params.put("visible_sellers", visible_sellers);
        HttpUtils.Post02(context, "index.php/api/city_comment/addComment", params, BaseVO.class, 1003, callback);
    }

    /**
     * 回复子评论
     */
    public static void addChildComment(Context context, String reply_id, String comment_id, String message, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("reply_id", reply_id);
        params.put("comment_id", comment_id);
        params.put("message", message);
        HttpUtils.Post02(context, "index.php/api/city_comment/replyComment", params, BaseVO.class, 1004, callback);
    }

    /**
     * 发帖内容监测
     */
    public static void detectContent(Context context, String content, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("content", content);
        HttpUtils.Post02(context, "index.php/api/same_city/detectContent", params, DetectContentResponse.class, 1005, callback);
    }

    /**
     * 更新电话点击接口
     */
    public static void updateMobileClick(Context context, String type, String id, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", type);
        params.put("id", id);
        HttpUtils.Post02(context, "index.php/api/other/updateMobileClickNum", params, DetectContentResponse.class, 1006, callback);
    }

    /**
     * 分享统计
     */
    public static void updateShare(Context context, String type, String id, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", type);
        params.put("id", id);
        // Uses request code 1006, the same as updateMobileClick, so a callback serving both cannot
        // tell them apart by code alone.
        HttpUtils.Post02(context, "index.php/api/other/updateShareNum", params, DetectContentResponse.class, 1006, callback);
    }

    /**
     * 获取未读消息数量
     */
    public static void getMessageCount(Context context, PostCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        HttpUtils.Post02(context, "index.php/api/Message/getCounts", params, MessageCountResponse.class, 1011, callback);
    }

    /**
     * Builds a centered fingerprint dialog, then after 400 ms checks device support and enrollment
     * before showing it and starting authentication. Results go out only as events:
     * cancel_pinger_print on close, cancel or error; input_passwords when the password link is
     * tapped (mode 1 only); finger_print_check_success 500 ms after a match. It creates Handlers
     * on the calling thread, so it must run on a thread with a Looper.
     */
    public static void showFingerprintDialog(Activity mActivity, int mode) {
        // The core is local to this call; every listener below captures it, so each exit path
        // cancels the same authentication.
        FingerprintCore mFingerprintCore = new FingerprintCore(mActivity);
        final Dialog dialog = new Dialog(mActivity, R.style.custom_confirm_dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.view_finger_print, null);
        TextView tv_finger_print_msg = layout.findViewById(R.id.tv_finger_print_msg);
        TextView tv_close = layout.findViewById(R.id.tv_close);
        // dismiss() does not fire the cancel listener, so the close button cancels recognition and
        // posts the event itself.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommentUtils.cancelFingerprintRecognition(mFingerprintCore);
                dialog.dismiss();
                EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
            }
        });
        // Runs when the dialog is cancelled, for example by the back key, so that exit also stops
        // recognition and notifies subscribers.
        dialog.setOnCancelListener(d -> {
            CommentUtils.cancelFingerprintRecognition(mFingerprintCore);
            EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
        });
        TextView tv_line = layout.findViewById(R.id.tv_line);
        TextView tv_input_password = layout.findViewById(R.id.tv_input_password);
        // Mode 1 offers a switch to password entry; any other mode hides both the link and its
        // divider.
        if (mode == 1) {
            tv_line.setVisibility(View.VISIBLE);
            tv_input_password.setVisibility(View.VISIBLE);
            tv_input_password.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    EventBus.getDefault().post(new EventBusModel("input_passwords"));
                }
            });
        } else {
            tv_line.setVisibility(View.GONE);
            tv_input_password.setVisibility(View.GONE);
        }
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.x = 0;
        // With center gravity, a negative y lifts the window 20 px above the exact center.
        mParams.y = -20;
        // measure(0, 0) passes an UNSPECIFIED spec for both sides, so the window below is sized to
        // the layout's natural content size.
        layout.measure(0, 0);
        mParams.width = layout.getMeasuredWidth();
        mParams.height = layout.getMeasuredHeight();
        mParams.alpha = 9.0f;
        mWindow.setAttributes(mParams);
        mFingerprintCore.setFingerprintManager(new FingerprintCore.IFingerprintResultListener() {
            @Override
            public void onAuthenticateSuccess() {
                // On a match the message turns green; the dialog closes and the success event is
                // posted 500 ms later, so the user sees the result first.
                tv_finger_print_msg.setTextColor(Color.parseColor("#7CFC00"));
                tv_finger_print_msg.setText("指纹验证成功");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        EventBus.getDefault().post(new EventBusModel("finger_print_check_success"));
                    }
                }, 500);
            }

            @Override
            public void onAuthenticateFailed(int helpId) {
                // A failed attempt only shakes the message and turns it red; the dialog stays open
                // for another try.
                Animation shake = AnimationUtils.loadAnimation(mActivity, R.anim.shake);
                tv_finger_print_msg.startAnimation(shake);
                tv_finger_print_msg.setTextColor(Color.parseColor("#EA2526"));
                tv_finger_print_msg.setText("指纹识别失败，请重试!");
            }

            @Override
            public void onAuthenticateError(int errMsgId) {
                // A hard error shows a red message, then after 1000 ms it closes the dialog,
                // cancels recognition and posts the cancel event.
                Log.i("test", "test123:" + errMsgId);
                tv_finger_print_msg.setTextColor(Color.parseColor("#EA2526"));
                tv_finger_print_msg.setText("失败次数过多，请稍后再试");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                        CommentUtils.cancelFingerprintRecognition(mFingerprintCore);
                        EventBus.getDefault().post(new EventBusModel("cancel_pinger_print"));
                    }
                }, 1000);
            }

            @Override
            public void onStartAuthenticateResult(boolean isSuccess) {

            }
        });
        // The checks run 400 ms after this call returns, on the calling thread's Looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFingerprintCore.isSupport()) {
                    // Without enrolled prints, the dialog is never shown and no event is posted;
                    // the user is sent to the system settings page instead. An unsupported device
                    // likewise gets only a toast.
                    if (!mFingerprintCore.isHasEnrolledFingerprints()) {
                        UIHelper.showCustomToast(mActivity, "您还没有录制指纹，请录入！");
                        FingerprintUtil.openFingerPrintSettingPage(mActivity);
                    } else {
                        dialog.show();
                        // An authentication that is already running is not restarted; only the
                        // prompt text changes.
                        if (mFingerprintCore.isAuthenticating()) {
                            tv_finger_print_msg.setText("指纹识别已经开启，长按指纹解锁键");
                        } else {
                            mFingerprintCore.startAuthenticate();
                        }
                    }
                } else {
                    UIHelper.showCustomToast(mActivity, "此设备不支持指纹解锁");
                }
            }
        }, 400);
    }

    /**
     * Forwards the cancel only while an authentication is running, so several exit paths can call
     * it without checking first.
     */
    private static void cancelFingerprintRecognition(FingerprintCore mFingerprintCore) {
        if (mFingerprintCore.isAuthenticating()) {
            mFingerprintCore.cancelAuthenticate();
        }
    }

    /**
     * Shows a PasswordDialog fragment with mode stored under the "type" argument and tagged
     * "custom". It returns the fragment so the caller keeps a handle. show commits a fragment
     * transaction, so calling this after the activity has saved its state throws.
     */
    public static PasswordDialog showInputPasswords(AppCompatActivity activity, int mode) {
        PasswordDialog passwordDialog = new PasswordDialog();
        //创建Bundle对象
        Bundle bundle = new Bundle();
        bundle.putInt("type", mode);
        //将 Bundle对象赋予DialogFragment
        passwordDialog.setArguments(bundle);
        passwordDialog.show(activity.getSupportFragmentManager(), "custom");
        return passwordDialog;
    }

    /**
     * Shows a centered, buttonless tip with the given text; the one-second timer is what closes
     * it.
     */
    public static void showInfoTipDialog(Context context, String content) {
        final Dialog dialog = new Dialog(context, R.style.custom_confirm_dialog);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_info_tip_dialog, null);
        TextView tv_content = layout.findViewById(R.id.tv_content);
        Handler handler = new Handler();
        tv_content.setText(content);
        // The timer is posted before show(), so the 1000 ms count starts just before the dialog
        // appears. Any exception from dismiss, such as when the owning window is already gone, is
        // swallowed, so a late timer cannot crash.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    dialog.dismiss();
                } catch (Exception e) {

                }
            }
        }, 1000);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Window mWindow = dialog.getWindow();
        mWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams mParams = mWindow.getAttributes();
        mParams.x = 0;
        mParams.y = -20;
        layout.measure(0, 0);
        mParams.width = layout.getMeasuredWidth();
        mParams.height = layout.getMeasuredHeight();
        mParams.alpha = 9.0f;
        mWindow.setAttributes(mParams);
        dialog.show();
    }


    /**
     * 将dp转换成px
     */
    public static float dpToPx(float dp) {
        // Scales by the application's display density; for example, 16 dp at density 2.0 gives
        // 32.0 px. The result is not rounded.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, AppApplication.getInstance().getResources().getDisplayMetrics());
    }


    /**
     * 获取屏幕分辨率(宽)
     */
    @SuppressWarnings("deprecation")
    public static int getDisplayWidth(Context context) {
        // Queries the default display through the application's own window service.
        WindowManager wm = (WindowManager) AppApplication.getInstance().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获取屏幕分辨率(高)
     */
    @SuppressWarnings("deprecation")
    public static int getDisplayHeight(Context context) {
        // The context must be an Activity; anything else throws ClassCastException here.
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }


    /**
     * 手动打开软件盘
     * 需要指定一个 view，并且不能是隐藏的
     */
    public static void openInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, for example by
        // closeInput.
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 手动关闭软件盘
     */
    public static void closeInput(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so v must be attached to a window. With no flags, hiding
        // is not limited to keyboards that were shown implicitly.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * 打电话
     */
    public static void callTel(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user places the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * 判断是否有扩展卡
     */
    public static boolean sdCardIsAvailable() {
        String sdStatus = Environment.getExternalStorageState();
        // Any state other than mounted, including read-only, counts as unavailable; when mounted,
        // the storage root must also be writable.
        if(!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        } else {
            return Environment.getExternalStorageDirectory().canWrite();
        }
    }

    /**
     * 手机是否有扩展卡，存储文件
     * @return 有扩展卡就存储到扩展卡，没有就存储到内部存储
     */
    public static File getAppRootPath(Context context) {
        File path = null;
        // With usable external storage, files go to the shared public Downloads folder; otherwise
        // they go to the app's private internal files folder.
        if (sdCardIsAvailable()) {
            path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        }else{
            path= context.getFilesDir();
        }
        return path;
    }

    /**
     * 带清除按钮的输入框,获取焦点时显示清除按钮,失去焦点时隐藏
     */
    public static void setOnFocusChangeListener(EditText text, ImageView delete){
        // Gaining focus moves the cursor to the end and shows the clear button only when there is
        // text; losing focus always hides it. Only focus changes are handled, so typing into an
        // empty focused field does not reveal the button.
        text.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus){
                int length = text.getText().length();
                text.setSelection(length);
                if(length >0){
                    delete.setVisibility(View.VISIBLE);
                }else{
                    delete.setVisibility(View.GONE);
                }
            }else{
                delete.setVisibility(View.GONE);
            }
        });
    }

    /**
     * edittext的置空点击事件的绑定
     */
    public static void setClearBtnListener(EditText editText,ImageView delete){
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text leaves the button's visibility as it was.
                editText.setText("");
            }
        });
    }

    @SuppressLint("NewApi")
    public static void getActivitys(Context mContext){
        ActivityManager am = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE) ;
        for( ActivityManager.AppTask task : am.getAppTasks() ) {
            am.getRunningTasks(1);
        }
    }

    /**
     * @param packageName 包名
     * @param className  某个activity的路径
     */
    public static boolean isActivityExists(String packageName, String className) {
        // The intent names an explicit component. All three lookups through the application's
        // package manager must succeed; a null resolve or an empty query from any of them gives
        // false.
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        PackageManager packageManager = AppApplication.getInstance().getPackageManager();
        if (packageManager.resolveActivity(intent, 0) == null) {
            return false;
        }
        if (intent.resolveActivity(packageManager) == null) {
            return false;
        }
        if (packageManager.queryIntentActivities(intent, 0).size() == 0) {
            return false;
        }
        return true;
    }
}
