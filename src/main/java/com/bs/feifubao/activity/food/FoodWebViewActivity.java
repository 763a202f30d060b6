/*
 * Shows a web page in a WebView under the common title bar and offers sharing from the bar's right
 * button. initView reads the two intent extras and configures the WebView, and getData loads the
 * URL. A share tap goes through the permissions dispatcher, which calls needsPermission once
 * storage access is granted and a denial method otherwise. Back navigation steps through the page
 * history before closing the screen.
 */
package com.bs.feifubao.activity.food;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bs.feifubao.R;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Web page of the food section: shows the "url" extra under the "title" extra; the title bar's
 * right button shares the page once the storage permission is granted.
 */
@RuntimePermissions
public class FoodWebViewActivity extends BaseActivity {

    /**
     * null until initView runs, which is why onBackPressed checks it.
     */
    private WebView mWebView;
    /**
     * Overwritten in initView; getStringExtra gives null for an absent extra, so this and mUrl may
     * end up null.
     */
    private String mTitle = "";
    private String mUrl = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.food_webview_activity);
    }

    @Override
    public void initView() {
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        mBaseTitleTv.setText(mTitle);
        mBaseOkTv.setText("分享");
        mBaseOkTv.setVisibility(View.VISIBLE);
        mWebView = findViewById(R.id.webview);
        WebSettings settings = mWebView.getSettings();
        // JavaScript and DOM storage are on for the loaded page; the wide viewport together with
        // overview mode fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // With a plain WebViewClient set, links the page follows load inside this WebView instead
        // of being handed to another app.
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void bindViewsListener() {
        // Each tap starts a new permission check; needsPermission runs straight away if the
        // permission is already held.
        mBaseOkTv.setOnClickListener(v -> FoodWebViewActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this));
    }

    @Override
    public void getData() {
        // When the extra is missing or empty nothing loads, and the page stays blank.
        if (!TextUtils.isEmpty(mUrl)) {
            mWebView.loadUrl(mUrl);
        }
    }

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
    public void onBackPressed() {
        // Steps back one page in the WebView's history while there is one; only from the first
        // page does the activity close.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which then calls needsPermission or one of the
        // denial methods below.
        FoodWebViewActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void needsPermission() {
        // Passes the title as both text arguments, together with the page URL.
        ShareUtil.share(this, "", mTitle, mTitle, mUrl);
    }

    @OnShowRationale({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onShowRationale(PermissionRequest request) {
        // Continues at once, so no explanation is shown before the system prompt.
        request.proceed();
    }

    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onPermissionDenied() {
        UIHelper.showCustomToast(this, "没有相关权限，部分功能可能无法正常运行");
    }

    @OnNeverAskAgain({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void onNerverAskAgain() {
        // Runs when the user has blocked further prompts; sharing stays unavailable until the
        // permission is granted in the system settings.
        Toast.makeText(this, "您已拒绝使用权限，请前往设置中心给应用授予权限", Toast.LENGTH_SHORT).show();
    }
}
