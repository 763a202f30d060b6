/*
 * Shows an app-update prompt using the download URL, a mandatory flag ("ismust") and release notes
 * taken from the launching Intent. On tap, it either opens a store listing chosen by the build's
 * channel or downloads the APK in-app. The in-app path checks storage permissions and starts
 * DownloadApkService. Progress is tracked two ways: DownLoadApkEvent posts on EventBus set the
 * shared download id, status code and file path, and a repeating main-thread runnable queries
 * DownloadManager by that id to redraw the progress button. Status 4 stops polling and lets a
 * later tap install the file; status 5 clears the state so the next tap starts a new task.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.entity.HomePageIndexResp;
import com.bs.feifubao.event.DownLoadApkEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.service.DownloadApkService;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.DownloadUtils;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.MarketUtils;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.view.progressroundbutton.AnimDownloadProgressButton;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateActivity extends AppCompatActivity {

    //定义日志TAG标识
    private final String TAG = getClass().getSimpleName();
    /**
     * Set to this activity in onCreate and used for system services, the download service intent
     * and the installer call.
     */
    private Context mContext;
    private DownloadUtils mDownloadUtils;
    private AnimDownloadProgressButton mDownloadProgressButton;
    /**
     * Stays null until a task is created or a poll runs with a known id. dl treats null as "no
     * task yet", and a failure event sets it back to null.
     */
    private DownloadManager downloadManager;
    /**
     * Filled only from DownLoadApkEvent; 0 means no task is known, and checkDownloadProgress then
     * returns without querying.
     */
    private long downloadId; // 记录下载ID
    private TextView mTv_content, mTv_cancle;
    /**
     * Status codes from DownLoadApkEvent, following the file's own comments: 1 to 3 downloading, 4
     * complete, 5 failed. It starts at 0 before any event arrives.
     */
    private int mDownloadStatus;

    /**
     * "0" shows the cancel link and "1" hides it and blocks back; any other value leaves the
     * layout's own visibility.
     */
    String ismust = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only on API 26, and only for a translucent or floating activity, the requested
        // orientation is cleared through reflection. This runs before super.onCreate so the
        // activity info is already changed when the superclass runs.
        if (Build.VERSION.SDK_INT == 26) { // 当Android版本为8.0时
            if(isTranslucentOrFloating()){//当前的 activity是否是透明的，如果是则执行fixOrientation
                boolean result = this.fixOrientation();
                Log.i(TAG, "onCreate fixOrientation when Oreo, result = " + result);
            }
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        //注册事件
        EventBus.getDefault().register(this);
        mContext = this;
        mTv_content = (TextView) findViewById(R.id.tv_content);
        mTv_cancle = findViewById(R.id.tv_cancle);
        mDownloadProgressButton = findViewById(R.id.download_progress_button);
        mDownloadProgressButton.setCurrentText("立即更新");
        mDownloadProgressButton.setMaxProgress(100);
        mDownloadProgressButton.setTextSize(13);
        // State 0 is the idle look; checkDownloadProgress switches to 1 while running and 2 when
        // finished.
        mDownloadProgressButton.setState(0);

        String url = getIntent().getStringExtra("url");
        ismust = getIntent().getStringExtra("ismust");
        String update_content = getIntent().getStringExtra("update_content");
        if (ismust.equals("0")) {
            mTv_cancle.setVisibility(View.VISIBLE);
        } else if (ismust.equals("1")) {
            mTv_cancle.setVisibility(View.GONE);
        }


        mTv_content.setText(update_content);


        mDownloadProgressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is captured from the Intent at creation; dl ignores it when it is empty.
                updateApp(url);


            }
        });


        // Cancel finishes the prompt, posts a "check_index_Ad" event for other subscribers and
        // sends the version log request; none of these wait for each other.
        mTv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                EventBus.getDefault().post(new EventBusModel("check_index_Ad"));
                addAppVersionUserLog();
            }
        });


    }

    private void updateApp(String url) {
        String pkgName = getPackageName();
        switch (ChannelUtil.getChannelInfoChannel(AppApplication.getInstance())) {
            case "xiaomi":
                boolean xiaomis = MarketUtils.getTools().openMarketByChannel(this, pkgName, "com.xiaomi.market");
                openGooglePlay(url, xiaomis, pkgName);
                break;
            case "qq":
                boolean qqs = MarketUtils.getTools().openMarketByChannel(this, pkgName, "com.tencent.android.qqdownloader");
                openGooglePlay(url, qqs, pkgName);
                break;
            case "huawei":
                boolean huaweis = MarketUtils.getTools().openMarketByChannel(this, pkgName, "com.huawei.appmarket");
                openGooglePlay(url, huaweis, pkgName);
                break;
            case "vivo":
                boolean vivos = MarketUtils.getTools().openMarketByChannel(this, pkgName, "com.bbk.appstore");
                openGooglePlay(url, vivos, pkgName);
                break;
            case "oppo":
                boolean oppo = MarketUtils.getTools().openMarketByChannel(this, pkgName, "com.heytap.market");
                openGooglePlay(url, oppo, pkgName);
                break;

            case "samsung":

                Uri uri = Uri.parse("http://www.samsungapps.com/appquery/appDetail.as?appId=" + pkgName);
                Intent intent = new Intent();
                intent.setClassName("com.sec.android.app.samsungapps", "com.sec.android.app.samsungapps.Main");
                intent.setData(uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException noFound) {
                    downloadApk(url);
                }

                break;
            case "google":
                // Restricting the intent to one store package makes startActivity throw when that
                // app is absent, which is what sends control to the web URL below.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details" + "?id=" + pkgName));
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.vending");
                    startActivity(intent);
                } catch (ActivityNotFoundException noFound) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details" + "?id=" + pkgName)));
                }
                break;
            default:
                downloadApk(url);
                break;
        }
    }

    /**
     * Only the boolean is read: false means no store could be opened, so the APK is downloaded;
     * true ends here because the store is already showing.
     */
    private void openGooglePlay(String url, boolean xiaomis, String pkgName) {
        if (!xiaomis) {
            downloadApk(url);
        }
    }

    /**
     * A non-null downloadManager means a task was created here or reported by an event. The status
     * then decides: 1 to 3 only show a toast, 4 installs, 5 starts a new task, and any other value
     * (such as 0) does nothing. With no manager, a new task starts and the button text changes.
     */
    private void dl(String downloadUrl) {
        if (!TextUtils.isEmpty(downloadUrl)) {
            if (downloadManager != null) {

                switch (mDownloadStatus) {
                    // 下载中
                    case 1:
                    case 2:
                    case 3:

                        ToastUtils.show("正在后台下载，请稍候...");

                        break;
                    // 下载完成
                    case 4:
                        // apkFilePath comes only from events; if that file no longer exists the
                        // tap does nothing.
                        if (FileUtil.fileIsExist(apkFilePath)) {
                            DownloadUtils.installAPK(mContext, apkFilePath);
                        }

                        break;
                    // 下载失败
                    case 5:
                        createDownloadTask(downloadUrl);
                        ToastUtils.show("正在后台下载，请稍候...");

                        break;
                }

            } else {
                createDownloadTask(downloadUrl);
                mDownloadProgressButton.setText("正在后台下载，请稍候...");

            }
        }
    }

    private void downloadApk(String url) {
        // All three permissions must be granted to download at once. Otherwise a dialog explains
        // the need first, and its cancel button closes it without downloading.
        if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")) {
            dl(url);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("APP需要授权获取您的存储权限")
                    .setMessage("允许筷子生活权获取存储权限，才能下载更新")
                    .setPositiveButton("允许", (dialog, proxy) -> requestPermission(url))
                    .setNegativeButton("取消", (dialog, proxy) -> {

                    });
            builder.create().show();
        }
    }

    /**
     * onGranted calls dl without checking the "all" flag, so a partial grant still proceeds. A
     * permanent denial opens the permission settings screen, and any other denial shows a toast.
     * Exceptions thrown while requesting are swallowed.
     */
    private void requestPermission(String url) {
        try {
            XXPermissions.with(this)
                    .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            dl(url);
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                XXPermissions.startPermissionActivity(UpdateActivity.this, permissions);
                            } else {
                                ToastUtils.show("获取存储权限失败");
                            }
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Overwritten only by events carrying a non-empty path and reset to "" on failure; dl checks
     * that the file exists before installing.
     */
    private String apkFilePath = "";

    /**
     * No DownloadManager request is built here: the URL goes to DownloadApkService, and the id
     * arrives later through DownLoadApkEvent. Clearing the handler first means a second tap does
     * not start a second polling loop.
     */
    private void createDownloadTask(String downloadUrl) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        Intent intent = new Intent(mContext, DownloadApkService.class);
        intent.putExtra("apkUrl", downloadUrl);
        startService(intent);
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
        startProgressCheck();
    }

    /**
     * @description 初始化弹窗大小
     */
    private void initManager() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // 这里的宽高也可以设置百分比, 其实就是屏幕的宽高乘以百分比数, 加入继承自某个控件, 也可以设置成有父控件的百分比
        lp.width = (int) (ScreenUtils.getScreenWidth(this) * 0.75);
        lp.height = (int) (ScreenUtils.getScreenHeight(this) * 0.65);
        // 设置居中，默认居中
        lp.gravity = Gravity.CENTER;
        onWindowAttributesChanged(lp);
    }


    @Override
    public void onBackPressed() {
        // Back is ignored only for the exact string "1", so a missing flag still lets back close
        // the prompt.
        if (!"1".equals(ismust)) {
            super.onBackPressed();
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Reads the internal Window styleable array and calls ActivityInfo.isTranslucentOrFloating by
     * reflection; any reflection failure is printed and gives false, which skips the orientation
     * fix.
     */
    private boolean isTranslucentOrFloating(){
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = this.obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean)m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets the activity's own ActivityInfo orientation to -1 (unspecified); it returns true only
     * when every reflective step succeeded.
     */
    private boolean fixOrientation(){
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo)field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Sends an empty parameter map, and all callbacks ignore the outcome, so a failed log leaves
     * no trace on screen.
     */
    private void addAppVersionUserLog() {
        Map<String, Object> map = new HashMap<>();
        NewHttpUtils.post(this, "https://api.shop.example/index.php/api/common/addAppVersionUserLog", map, HomePageIndexResp.class, new Callback<HomePageIndexResp>() {
            @Override
            public void onCompleted() {
                super.onCompleted();

            }

            @Override
            public void onSuccess(HomePageIndexResp model) {

            }

            @Override
            public void onError(String msg) {


            }
        }, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 4 表示下载完成
        if (mDownloadStatus != 4) {
            startProgressCheck();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // removeCallbacksAndMessages(null) drops every pending callback on this handler, which
        // stops the polling loop while the activity is hidden.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownLoadApkEvent statusEvent) {
        if (statusEvent == null) {
            return;
        }
        // The fields are stored before the destroyed or finishing check, so the state stays
        // current even when the views are no longer updated.
        downloadId = statusEvent.getDownloadId();
        mDownloadStatus = statusEvent.getDownloadStatus();
        // An event without a path keeps the path reported earlier.
        if (!TextUtils.isEmpty(statusEvent.getApkFilePath())) {
            apkFilePath = statusEvent.getApkFilePath();
        }
        if (isDestroyed() || isFinishing()) {
            return;
        }

        switch (mDownloadStatus) {
            // 下载中
            case 3:
                checkDownloadProgress();
                break;
            // 下载完成
            case 4:
                mDownloadProgressButton.setProgress(100);
                mDownloadProgressButton.setState(0);
                mDownloadProgressButton.setCurrentText("下载完成");
                ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
                break;
            // 下载失败
            case 5:
                // Clearing the manager, id and path makes the next tap take dl's "no task" branch
                // and create a fresh download.
                mDownloadProgressButton.setState(0);
                mDownloadProgressButton.setCurrentText("下载失败，请重新下载");
                downloadManager = null;
                downloadId = 0;
                apkFilePath = "";
                ThreadUtils.getMainHandler().removeCallbacksAndMessages(null);
                break;
        }
    }

    /**
     * 每隔一段时间在主线程获取一次下载进度
     */
    private synchronized void startProgressCheck() {
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkDownloadProgress();
                if (mDownloadStatus != 4) {
                    ThreadUtils.getMainHandler().postDelayed(this, 800);
                }
            }
        }, 1000);
    }


    /**
     * Looks up the single row for downloadId and maps its status onto the button. A successful row
     * only redraws the button; mDownloadStatus becomes 4, which ends polling, only through an
     * event. A failed row is only logged, and the button is reset by the status 5 event.
     * Exceptions are printed and ignored.
     */
    public void checkDownloadProgress() {
        // 检查下载进度
        try {
            // 如果下载ID为0，说明还没有创建下载任务
            if (downloadId == 0) {
                return;
            }

            if (downloadManager == null) {
                downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
            }

            // 创建查询对象
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            // 查询下载进度
            Cursor cursor = downloadManager.query(query);
            // No row is found when the id is unknown to DownloadManager, in which case nothing is
            // updated.
            if (cursor.moveToFirst()) {
                long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long bytesTotal = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                // 根据status判断下载状态并更新进度
                if (status == DownloadManager.STATUS_RUNNING) {
                    // 下载中，总大小未知时进度按0处理
                    int progress = bytesTotal > 0 ? (int) ((bytesDownloaded * 100) / bytesTotal) : 0;
                    Log.d("DownloadManager", "Download progress: " + progress + "%");
                    mDownloadProgressButton.setState(1);
                    mDownloadProgressButton.setProgressText("正在下载", progress);
                    // Only the label changes; tapping the link still runs the same cancel handler
                    // that finishes this activity.
                    mTv_cancle.setText("后台更新");
                } else if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    // 下载成功
                    Log.d("DownloadManager", "Download completed");
                    mDownloadProgressButton.setProgress(100);
                    mDownloadProgressButton.setState(2);
                    mDownloadProgressButton.setCurrentText("下载完成");
                } else if (status == DownloadManager.STATUS_FAILED || status == 1000) {
                    // 下载失败
                    Log.e("DownloadManager", "Download failed");
                }
            }
            // The cursor is closed on both the found and the empty path, before the next poll
            // opens a new one.
            cursor.close();  // 关闭游标

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
