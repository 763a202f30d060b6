/*
 * Shows a web page in a WebView with a thin progress bar drawn over its top edge and a back row
 * that finishes the screen. The page address comes from the "url" extra set by actionToActivity.
 * When that extra is empty, the screen posts the user's uid to the address-info endpoint and loads
 * the url from the reply's note_info instead.
 */
package com.bs.feifubao.activity.city;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.SameCityRunnerAddressInfoVO;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class RunnerServiceInfoActivity extends BaseActivity {
    private WebView mWebView;
    private ProgressBar progressbar;
    private LinearLayout ll_back;
    private String url;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_city_runner_service_info);
    }

    @Override
    public void initView() {
        // Sets a white navigation bar, pads the fl_title bar below the status bar and uses dark
        // status-bar icons; the base header is hidden because this layout has its own title bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.fl_title).statusBarDarkFont(true).init();
        mBaseHeadLayout.setVisibility(View.GONE);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        mWebView = findViewById(R.id.webview);
        url = getIntent().getStringExtra("url");
        // The bar is built in code, 5 pixels high and full width, and added as a child of the
        // WebView so it sits over the page.
        progressbar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
        Drawable drawable = this.getResources().getDrawable(R.drawable.webview_progress);
        progressbar.setProgressDrawable(drawable);
        mWebView.addView(progressbar);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressbar.setProgress(newProgress);
                progressbar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        });
        // isEmpty is true for both null and "", so a missing extra also falls back to asking the
        // server.
        if (TextUtils.isEmpty(url)) {
            getRunnerServiceInfo();
        } else {
            mWebView.loadUrl(url);
        }

        showView();
    }

    @Override
    public void bindViewsListener() {
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void getRunnerServiceInfo() {
        // Falls back to an empty uid when no user info is held; the request is still sent with it.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        CommonHttpUtils.post(this, "index.php/api/transfer_order/addressInfoPage", params, SameCityRunnerAddressInfoVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                // Only the success path is handled here; the url comes from the reply's
                // data.note_info.
                String url = ((SameCityRunnerAddressInfoVO) baseVO).data.note_info.url;
                mWebView.loadUrl(url);
            }
        });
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

    /**
     * Returns the Intent for the caller to start. desc goes under "url", so an empty desc makes
     * the screen fetch the address itself.
     */
    public static Intent actionToActivity(Context context, String desc) {
        Intent intent = new Intent(context, RunnerServiceInfoActivity.class);
        intent.putExtra("url", desc);
        return intent;
    }

    @Override
    public void getData() {

    }
}
