/*
 * Shows an invite page in a WebView and lets the user share it. initView reads cached invite data
 * (page URL, image, title and share text) from SPUtils. If nothing is cached, it fetches the data
 * with loadInviteCode, which caches it and calls initDada again to set up the header and load the
 * page. Page scripts reach native code through JsObject, registered as "jsObject": invoke
 * dispatches by method name to the FDMethodChannel list, and the other methods share, open pages
 * or return user and location data. Long-pressing an image saves it to external storage on a
 * background thread, web file choosers are answered in onActivityResult, and a broadcast receiver
 * reports a finished share to the server.
 */
package com.bs.feifubao.activity.user;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.common.webview.FDMallGoodsDetailMethodChannel;
import com.bs.feifubao.activity.common.webview.FDMethodChannel;
import com.bs.feifubao.activity.common.webview.FDOpenLoginPageMethodChannel;
import com.bs.feifubao.activity.common.webview.FDSaveImagesToAlbumMethodChannel;
import com.bs.feifubao.activity.common.webview.FDShareContentMethodChannel;
import com.bs.feifubao.activity.common.webview.FDStatusBarSettingMethodChannel;
import com.bs.feifubao.activity.common.webview.FDTakeoutOrderDetailOperationMethodChannel;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.InvivateCodeVO;
import com.bs.feifubao.model.ShareModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.model.WebShareVo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.WebViewPictureUtil;
import com.bs.feifubao.utils.WebviewUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * BaseActivity hooks are filled in here: baseSetContentView inflates the layout, initView builds
 * the WebView and its data, and bindViewsListener wires the clients and buttons. The
 * WebViewPictureUtil.JSCallBack answer is always an empty string.
 */
public class InviteActivity extends BaseActivity implements View.OnClickListener,View.OnLongClickListener,WebViewPictureUtil.JSCallBack{
    /**
     * Created and registered in initbd, and unregistered in onDestroy when non-null.
     */
    private MyReceiver myReceiver;
    private WebView mWebView;
    /**
     * Exposed to page scripts under the name "jsObject"; its methods read and write the activity's
     * fields directly.
     */
    public JsObject mJsObject;
    /**
     * Request code shared by all four file-chooser paths; onActivityResult uses it to tell chooser
     * results from any other result it receives.
     */
    private static final int FILE_SELECT_CODE = 0;
    /**
     * Single-Uri callback stored by the openFileChooser overloads; the cancel path in
     * onActivityResult answers it with null and clears it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Set from the long-pressed image's hit-test extra and read again by save2Album to build the
     * file name, so one save must finish before the next long-press changes it.
     */
    private String picUrl = "";
    /**
     * Array callback stored by onShowFileChooser and answered in onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private ProgressBar progressbar;
    /**
     * Share image, title and link taken from the invite data; sharePostData later overwrites
     * strimg and strtitle but leaves shareurl as it was.
     */
    private String strimg, strtitle, shareurl = "";
    /**
     * Page loaded by initDada, and also the value sent as "result" to shareSuccess and as "url" to
     * getShareParams; while empty, initDada loads nothing.
     */
    private String mUrl = "";
    /**
     * The "result" extra; when non-null, both back paths return LOGIN_CODE and skip page history
     * and the page's own back handler.
     */
    private String mResult;
    /**
     * Set to the app name whenever invite data arrives; initDada shows the header only when this
     * is non-empty.
     */
    private String mTitle = "";
    private final static int LOGIN_CODE = 1;
    private String shareContent;

    private TextView tv_share;
    InvivateCodeVO.DataBean inviteCodeVO;
    /**
     * Filled at the end of initView; _invoke scans the list in order and runs every channel whose
     * name matches, so two channels with the same name would both run.
     */
    private ArrayList<FDMethodChannel> mMethodChannels = new ArrayList<>();
    @Override
    public void baseSetContentView() {
        // Sets a white navigation bar and dark status-bar icons before the layout is inflated.
        ImmersionBar.with(this).navigationBarColor(R.color.white).statusBarDarkFont(true).init();
        contentInflateView(R.layout.activity_invite);
    }

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        mBaseHeadLayout.setBackgroundColor(Color.WHITE);
        initbd();
        mWebView = (WebView) findViewById(R.id.webview);
        WebviewUtil.setWebview(mWebView);
        String oldUserAgent = mWebView.getSettings().getUserAgentString();
        // Appends a fixed marker to the existing user agent, so every request from this WebView
        // carries it after the default string.
        mWebView.getSettings().setUserAgentString(oldUserAgent+" kuailife_app");
        // A horizontal bar 5 px high, added as a child of the WebView so it draws over the top of
        // the page; onProgressChanged drives it.
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
        Drawable drawable = getResources().getDrawable(R.drawable.webview_progress);
        progressbar.setProgressDrawable(drawable);
        mWebView.addView(progressbar);
        mBaseTitleTv.setText(getString(R.string.app_name));
        // The same key that loadInviteCode writes. With cached JSON the fields are filled at once;
        // if parsing yields null, they keep their defaults, mUrl stays empty and initDada loads
        // nothing.
        String data= (String) SPUtils.getTalk("KEY_INVIVATE_CODE_VO","");
        if (!TextUtils.isEmpty(data)){
            inviteCodeVO=  JsonUtil.fromJson(data,InvivateCodeVO.DataBean.class);
            if (inviteCodeVO != null) {
                mUrl = inviteCodeVO.getInvite_url();
                strimg=inviteCodeVO.getImage();
                shareurl =inviteCodeVO.getSharUrl();
                strtitle=inviteCodeVO.getTitle();
                mTitle = getString(R.string.app_name);
                shareContent = inviteCodeVO.getContent();
            }
        }else {
            // The request is asynchronous, so initDada below first runs with empty mTitle and
            // mUrl, hiding the header; loadInviteCode calls initDada again once data arrives.
            loadInviteCode();

        }
        initDada();
        mJsObject = new JsObject();
        mWebView.addJavascriptInterface(mJsObject, "jsObject");
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Read when the press happens and captured, so the dialog's confirm handler still
                // sees the image that was pressed.
                final WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();
                //hitTestResult.getType()会返回一个type，根据这个type判断用户点击的是否是图片
                if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // Only image hits show the dialog and consume the press; any other hit returns
                    // false and the WebView's default long-press handling runs.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                    builder.setTitle("提示");
                    builder.setMessage("保存图片到相册");
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //获取图片的路径：
                            picUrl = hitTestResult.getExtra();
                            //线程保存图片：
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    // The download and the disk write run off the UI thread;
                                    // url2bitmap and onSaveSuccess post their toasts back with
                                    // runOnUiThread.
                                    url2bitmap(picUrl);
                                }
                            }).start();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();
                    return true;
                }
                return false;
            }
        });

        // Each channel receives the context and WebView and is picked by JsObject.invoke through
        // getMethodName.
        mMethodChannels.add(new FDMallGoodsDetailMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDShareContentMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDSaveImagesToAlbumMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDTakeoutOrderDetailOperationMethodChannel(mContext, mWebView));
        mMethodChannels.add(new FDOpenLoginPageMethodChannel(mContext,mWebView));
        mMethodChannels.add(new FDStatusBarSettingMethodChannel(mContext, mWebView));
    }
    //解析图片的url，得到bitmap
    public void url2bitmap(String url1) {
        // Any failure, such as a URL Java can't parse, a connection that isn't an
        // HttpURLConnection, or an I/O error, ends in the catch below with a failure toast.
        try {
            URL url = new URL(url1);
            URLConnection conn = url.openConnection();
            //获取内容长度
            int len = ((HttpURLConnection) conn).getContentLength();
            conn.connect();
            //设定输入流
            InputStream inputStream = conn.getInputStream();
            //BufferedInputStream，以内容长度作为缓冲区大小
            BufferedInputStream bg = len > 0 ? new BufferedInputStream(inputStream, len) : new BufferedInputStream(inputStream);
            // decodeStream returns null for data it can't decode; in that case nothing is saved
            // and no toast is shown.
            Bitmap bitmap = BitmapFactory.decodeStream(bg);
            bg.close();
            inputStream.close();
            //保存图片到相册
            if (bitmap != null) {
                save2Album(bitmap);
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }
    //把图片保存到相册
    private void save2Album(Bitmap bitmap) {
        // The folder sits at the root of external storage; mkdir creates only this one level and
        // its result isn't checked.
        File appDir = new File(Environment.getExternalStorageDirectory(), "筷子生活相册");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String[] split = picUrl.split("/");
        String fileName = split[split.length - 1];
        File file = new File(appDir, fileName);
        try {
            // An open or write failure lands in the catch below, which posts the failure toast to
            // the UI thread.
            FileOutputStream bf = new FileOutputStream(file);
            //将bitmap转成压缩文件，bf为输出文件，100位不压缩；
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bf);
            //用flush将文件信息刷到本地
            bf.flush();
            bf.close();
            //保存完成
            onSaveSuccess(file);
        } catch (IOException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, "保存失败", Toast.LENGTH_SHORT).show();
                }
            });
            e.printStackTrace();
        }
    }
    /**
     * Posts to the UI thread because it is called from the download thread; the media-scan
     * broadcast makes the gallery pick up the new file.
     */
    private void onSaveSuccess(File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 调用系统方法刷新相册.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                Toast.makeText(mActivity, "保存成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs once from initView and again after a successful loadInviteCode, so the page may be
     * loaded twice. It shows a styled header only when mTitle is set, and it loads mUrl only when
     * it is non-empty.
     */
    public void initDada() {
        // A missing extra leaves mResult null, which selects the page-driven back behaviour.
        mResult = getIntent().getStringExtra("result");

        if (!TextUtils.isEmpty(mTitle)) {
            mBaseHeadLayout.setVisibility(View.VISIBLE);
            mBaseTitleTv.setText(mTitle);
            mBaseTitleTv.setTextColor(getResources().getColor(R.color.text_hint_color));
            mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.day_backgroup_color));
            mBaseBackTv.setTextColor(getResources().getColor(R.color.text_hint_color));
            Drawable drawable = getResources().getDrawable(R.drawable.back_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            Drawable drawableShare = getResources().getDrawable(R.drawable.ic_menu_share);
            drawableShare.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
            mBaseOkTv.setCompoundDrawables(drawableShare, null, null, null);
            // mBaseOkTv ends up hidden in both branches and again below, so its share click
            // handler runs only if some other code shows the button.
            mBaseOkTv.setVisibility(View.GONE);
        } else {
            mBaseHeadLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mUrl)) {
          mWebView.loadUrl(mUrl);
        }
        mBaseOkTv.setVisibility(View.GONE);
    }

    @Override
    public void bindViewsListener() {
        // The header back text uses this activity's onClick.
        mBaseBackTv.setOnClickListener(this);
        mBaseOkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares with a fixed subtitle, unlike toShare, which uses the server's
                // shareContent.
                ShareUtil.share(mActivity, strimg, strtitle, "筷子生活，家就在你身边", shareurl);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden. Any lower value, as at the start of the next load,
                // shows it again and sets the progress.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.INVISIBLE);

                } else {
                    if (View.INVISIBLE == progressbar.getVisibility()) {
                        progressbar.setVisibility(View.VISIBLE);
                    }
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // WebviewUtil asks the user about location for this origin and is given the
                // callback to answer.
                WebviewUtil.askLocation(InviteActivity.this, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // These openFileChooser overloads carry no @Override; older WebView versions call them
            // by name. Each stores a single-Uri callback and opens a chooser with
            // FILE_SELECT_CODE.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult( Intent.createChooser( i, "File Chooser" ), FILE_SELECT_CODE );
            }

            // Opens a chooser for any file type; the acceptType argument isn't used.
            public void openFileChooser( ValueCallback uploadMsg, String acceptType ) {
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser( i, "File Browser" ),
                        FILE_SELECT_CODE );
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture){
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult( Intent.createChooser( i, "File Chooser" ), FILE_SELECT_CODE );
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer filePathCallback, which
                // onActivityResult does with either the chosen Uri or null.
                mUploadCallbackAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_SELECT_CODE);
                return true;
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ((url.startsWith("http:") || url.startsWith("https:")) && !url.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // itms-services links are consumed and nothing opens.
                if (url.startsWith("itms-services:")) {
                    return true;
                } else {
                    // Other schemes go to whatever app handles them. When no app matches, the
                    // exception is only logged, and true is returned either way so the WebView
                    // never tries to load the URL itself.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the progress dialog that loadInviteCode may have opened once a page
                // finishes loading.
                dismissProgressDialog();
            }

        });
        // The in-page share button shares the invite fields through toShare.
        tv_share=  (TextView) findViewById(R.id.tv_share);
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
    }

    @Override
    public void getData() {
        // Only shows the content view; the invite data is loaded from initView.
        showView();

    }

    /**
     * Left empty; results of loadInviteCode and sharePostData arrive in their own listeners.
     */
    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }


    @Override
    public void onBackPressed() {
        // With mResult set, the activity returns LOGIN_CODE and closes without asking the page.
        if (mResult != null){
            setResult(LOGIN_CODE,new Intent());
            super.onBackPressed();
        }else {
            // The page's appGoback() decides. s is the JSON text of its return value: "true" or
            // any other value leaves the screen as it is. "null" or empty, as when the function is
            // missing, goes back in history or finishes. "false" finishes even when history
            // exists.
            mWebView.evaluateJavascript("appGoback()",new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    //此处为 js 返回的结果
                    if (TextUtils.isEmpty(s)||"null".equals(s)|| "false".equals(s) ){
                        // Only a null or empty result may step back in history; "false" always
                        // skips straight to finish.
                        if (mWebView.canGoBack()&&!"false".equals(s)) {
                            mWebView.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        // The header back button returns LOGIN_CODE the same way as onBackPressed; otherwise it
        // steps through history without asking the page.
        if (mResult != null) {
            setResult(LOGIN_CODE, new Intent());
            finish();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView alongside the activity stops and restarts its page
        // timers and media.
        mWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key with history goes back here and never reaches onBackPressed, so appGoback()
        // and the mResult check run only when there is no history left.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void toShare() {
        // Uses the current share fields, which may already have been replaced by an earlier
        // sharePostData call.
        ShareUtil.share(mActivity, strimg, strtitle, shareContent, shareurl);
    }

    /**
     * Listens for "share_util_bd_send"; on SDK 26 and above registration passes
     * RECEIVER_NOT_EXPORTED. Any exception here is swallowed.
     */
    private void initbd() {
        try {
            myReceiver = new MyReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("share_util_bd_send");
            if (myReceiver != null) {
                if (Build.VERSION.SDK_INT >= 26) {//适配26以上
                    registerReceiver(myReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(myReceiver, intentFilter);
                }
            }
        } catch (Exception e) {
        }
    }
    /**
     * Tells the server a share finished. The response body isn't read.
     */
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("share_util_bd_send")) {
                // Each parameter is a "key=value" string; MD5Utils.getString returns the timestamp
                // at index 0 and the signature at index 1. The post sends those together with the
                // same result, uid and equipment_num values that were signed.
                String[] params = {"result=" + mUrl, "equipment_num=" + MD5Utils.equipmentMum(InviteActivity.this), "uid=" + AppApplication.getInstance().getUserInfoVO().getData().getUid()};
                String[] signResult = MD5Utils.getString(params);
                String timestamp = signResult[0];
                String sign = signResult[1];
                OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/shareSuccess")

                        .params("result", mUrl)
                        .params("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid())
                        .params("timestamp", timestamp)
                        .params("equipment_num", MD5Utils.equipmentMum(InviteActivity.this))
                        .params("sign", sign)
                        .execute(new StringCallback() {
                            // Success is ignored, and no error handler is overridden, so failures
                            // are silent.
                            @Override
                            public void onSuccess(Response<String> response) {

                            }
                        });
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initbd; without it the receiver would outlive the
        // activity.
        if (myReceiver!=null){
            unregisterReceiver(myReceiver);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes every result to the share SDK so it can finish its own callbacks, before the
        // chooser handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        // A cancel or a result without data answers both chooser callbacks with null and clears
        // them, so the page can open the chooser again.
        if (requestCode == FILE_SELECT_CODE && (intent == null || resultCode != RESULT_OK)) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
        // Results without an Intent stop here, after the null answers above.
        if (intent == null)
            return;
        //js文件选择
        if (resultCode == RESULT_OK && requestCode == FILE_SELECT_CODE) {
            // Only getData is read, so a multi-file selection delivers just its main Uri.
            Uri[] uris = new Uri[]{intent.getData()};
            mUploadCallbackAboveL.onReceiveValue(uris);
        } else {
            // Any other result that carries an Intent reloads the page; for example, a cancelled
            // chooser that still returns data gets the null answers above and then a reload.
            mWebView.reload();
        }

    }

    /**
     * A GET with the user id and request type 1001. On code 200 it caches the data JSON under the
     * key initView reads, fills the share fields and calls initDada; any other code only closes
     * the dialog and leaves the page empty.
     */
    private void loadInviteCode() {
        showProgressDialog();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("uid", AppApplication.getInstance().getUserId_2());
        FoodHttpDataUtils.newGet(mContext, "index.php/api/Member/invitationQRCode", maps, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int requestType, String  response) {
                dismissProgressDialog();
                InvivateCodeVO vo = new Gson().fromJson(response, InvivateCodeVO.class);
                // A missing or non-200 code skips both caching and loading.
                if (vo.getCode().equals(Constant.HTTP_CODE200)) {
                    inviteCodeVO = vo.getData();
                    SPUtils.putTalk("KEY_INVIVATE_CODE_VO", JsonUtil.toJson(vo.getData()));
                    if (inviteCodeVO != null) {
                        mUrl = inviteCodeVO.getInvite_url();
                        strimg=inviteCodeVO.getImage();
                        shareurl =inviteCodeVO.getSharUrl();
                        strtitle=inviteCodeVO.getTitle();
                        mTitle = getString(R.string.app_name);
                        shareContent = inviteCodeVO.getContent();
                    }
                    initDada();
                }


            }
            @Override
            public void onError(int requestType, int errorLevel, String errorMsg) {
                dismissProgressDialog();
            }
        },1001);

    }
    /**
     * Asks the server for the share parameters of mWeb_url, stores image, title and subtitle in
     * the share fields, and shares a ShareModel built from the response. Every callback closes the
     * progress dialog.
     */
    private void sharePostData(final String mWeb_url) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("url",mWeb_url);
        showProgressDialog();
        CommonHttpUtils.postRequest(mContext, "index.php/api/common/getShareParams", maps, WebShareVo.class, new com.bs.feifubao.http.Callback<WebShareVo>() {
            @Override
            public void onSuccess(WebShareVo response) {

                dismissProgressDialog();
                // A response without data ends the share silently, leaving the old share fields
                // untouched.
                if (response.getData() == null) {
                    return;
                }
                strimg=response.getData().getImageURL();
                strtitle=response.getData().getTitle();
                shareContent = response.getData().getSubtitle();
                response.getData().getUrl();
                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(response.getData().getTitle());
                shareModel.setPic(response.getData().getImageURL());
                shareModel.setWeb_url(response.getData().getUrl());
                shareModel.setContent(response.getData().getSubtitle());
                shareModel.setShare_copy_text(response.getData().getShare_copy_text());
                shareModel.setMiniShareModel(response.getData().getMini());
                // This overload takes the full model, including copy text and the mini model,
                // rather than the separate strings toShare passes.
                ShareUtil.share(InviteActivity.this, shareModel);
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(errorMsg);

            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onEmpty() {
                super.onEmpty();
                dismissProgressDialog();
            }
        }, false);

    }



    /**
     * The JSCallBack answer is always empty; page calls go through JsObject instead.
     */
    @Override
    public String jsCallBack(int i, String[] strings, WebViewPictureUtil.JsObject jsObject) {
        return "";
    }
    class JsObject {
        @JavascriptInterface
        public void invoke(final String method, final String paramJson) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    _invoke(method, paramJson, false);
                }
            });
        }

        /**
         * invoke always passes isHistory as false. A null or empty name is ignored, and a name
         * with no matching channel does nothing.
         */
        private void _invoke(final String method, final String paramJson, Boolean isHistory) {
            if (method != null && !method.isEmpty()) {
                for (FDMethodChannel methodChannel : mMethodChannels) {
                    if (method.equals(methodChannel.getMethodName())) {
                        methodChannel.exe(paramJson, isHistory);
                    }
                }
            }
        }

        @JavascriptInterface
        public void shareTo() {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shares using the server's parameters for mUrl rather than the cached invite
                    // fields.
                    sharePostData(mUrl);
                }
            });
        }

        @JavascriptInterface
        public void hideWebviewTitle(boolean isHide) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // true hides the header and false shows it.
                    mBaseHeadLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
                }
            });

        }
        /**
         * Logs the array and only calls toShare when its first element is "301"; the return value
         * is always null.
         */
        @JavascriptInterface
        public String onViewClick(String[] array) {
            Logger.d("[JsObject] array:%s", Arrays.toString(array));

            if (array != null && array.length > 0 && "301".equals(array[0])) {
                //调用自己分享逻辑
                toShare();
            }
            return null;
        }

        /**
         * 获取用户经纬度
         *
         * @return userLoc
         */
        @JavascriptInterface
        public String getUserLatLng() {
            // A user-chosen address, or no device fix, returns the stored Constant coordinates;
            // otherwise it returns the device fix. Both come back as "lat,lng".
            if (AppApplication.getInstance().isUserDivSelectedAddress() || AppApplication.mDeviceLocation == null) {
                return String.format("%s,%s", Constant.mLat, Constant.mLng);
            } else {
                if (AppApplication.mDeviceLocation != null) {
                    return String.format("%s,%s", AppApplication.mDeviceLocation.getLatitude(), AppApplication.mDeviceLocation.getLongitude());
                } else {
                    return String.format("%s,%s", Constant.mLat, Constant.mLng);
                }
            }
        }

        /**
         * 获取用户信息
         *
         * @return json
         */
        @JavascriptInterface
        public String getUserInfo() {
            UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
            // Returns an empty string when no user data is held, otherwise the user data as JSON.
            if (userInfoVO == null || userInfoVO.getData() == null) {
                return "";
            }
            return JsonUtil.toJson(AppApplication.getInstance().getUserInfoVO().getData());
        }

        /**
         * 获取headerParams
         *
         * @return headerParams
         */
        @JavascriptInterface
        public String getHeaderParams() {
            // Returns the same header parameters HttpParamsUtils supplies, serialized to JSON.
            return JsonUtil.toJson(HttpParamsUtils.getHeaderParams());
        }

        /**
         * 打开页面
         *
         * @param url 开页面路由
         */
        @JavascriptInterface
        public void launchUrl(final String url) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty route shows a toast and opens nothing; any other value is handed to
                    // UIHelper.openPageByScheme.
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show("抱歉！路由参数url为空，请联系24小时客服反馈。");
                        return;
                    }
                    UIHelper.openPageByScheme(InviteActivity.this, url);
                }
            });

        }

        /**
         * 开Webview页面
         *
         * @param title          title
         * @param url            url
         * @param isLoginNeeded 是否需要登录
         */
        @JavascriptInterface
        public void openWebview(final String title, final String url, boolean isLoginNeeded) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the URL in WebViewComprehensiveActivity with the given title and an
                    // empty fourth argument.
                    WebViewComprehensiveActivity.simpleStart(mContext, title, url, "");
                }
            });
        }


    }

}
