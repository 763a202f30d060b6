/*
 * Shows a web page in a WebView, putting an empty layout in its place when there is no URL or the
 * page fails to load. The URL given to the constructor is kept in the fragment arguments, read
 * back in initView, and loaded by getData once the WebView is set up with a user-agent suffix, a
 * top progress bar, a JavaScript bridge, a chrome client for popups, progress and location
 * prompts, and a web client that routes links. initView has to run before getData, which uses the
 * views it looks up. http and https links load in place, popups open in
 * WebViewComprehensiveActivity, and other schemes go to an ACTION_VIEW intent.
 */
package com.bs.feifubao.fragment.myself;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.base.BaseFoodFragment;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.WebViewJsBridge;
import com.bs.feifubao.utils.WebviewUtil;

public class MyCollectionWebViewFragment extends BaseFoodFragment implements PostCallback {
    /**
     * Created in getData and driven by onProgressChanged; it exists only after getData has run.
     */
    public ProgressBar progressbar;

    private WebView mWebView;
    /**
     * Overwritten from the arguments in initView, so the argument value is the one that gets
     * loaded.
     */
    private String mUrl;
    /**
     * Shown instead of the WebView when the URL is empty or the main page fails.
     */
    private View layoutEmpty;

    /**
     * Used by the system to rebuild the fragment; the URL then comes back from the arguments.
     */
    public MyCollectionWebViewFragment() {
    }

    /**
     * The URL is also written to the arguments so a fragment rebuilt through the no-argument
     * constructor still finds it in initView.
     */
    public MyCollectionWebViewFragment(String url) {
        super();
        mUrl = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public void setContentView() {
        contentInflateView(R.layout.fragment_my_exchange_collection);
    }

    @Override
    public void initView(View view) {
        // Arguments must be present here; the one-argument constructor is what sets them.
        mUrl = getArguments().getString("url");
        mWebView = (WebView) getViewById(R.id.webview);
        layoutEmpty = getViewById(R.id.layoutEmpty);
    }

    @Override
    public void getData() {
        showView();
        WebviewUtil.setWebview(mWebView);
        String ua = mWebView.getSettings().getUserAgentString();
        // Appends a marker to the existing user agent rather than replacing it, so the default
        // agent string is kept.
        mWebView.getSettings().setUserAgentString(ua + " kuailife_app");
        //进度条
        progressbar = new ProgressBar(getContext(), null,
                android.R.attr.progressBarStyleHorizontal);
        // The bar is 10 pixels high and full width, added as a child of the WebView so it sits
        // over the top of the page.
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        Drawable drawable = getResources().getDrawable(R.drawable.webview_progress);
        progressbar.setProgressDrawable(drawable);
        mWebView.addView(progressbar);
        // Page scripts reach the WebViewJsBridge object under the name jsObject.
        mWebView.addJavascriptInterface(new WebViewJsBridge(), "jsObject");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // A throwaway WebView is handed back for the popup; it never shows a page because
                // its client diverts the first navigation.
                WebView newWebView = new WebView(getContext());
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                newWebView.setWebChromeClient(new WebChromeClient());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // getContext() is null once the fragment is detached; the link is then
                        // dropped, but true is still returned so nothing loads.
                        if (getContext() != null) {

                            Intent intent = new Intent(getContext(), WebViewComprehensiveActivity.class);
                            intent.putExtra("url", url);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a
                            // plain Context.
                            getContext().startActivity(intent);
                        }
                        return true;
                    }
                });
                // The new WebView has to be set on the transport before sendToTarget() for the
                // popup request to complete.
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value shows it again, so a new page load
                // makes it reappear.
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
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Origin and callback are passed to WebviewUtil.askLocation, which decides the
                // geolocation prompt.
                WebviewUtil.askLocation(getContext(), origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation makes the WebView visible again, even after an error had hidden
                // it.
                mWebView.setVisibility(View.VISIBLE);

                // http and https URLs not ending in .apk return super's result and load in the
                // WebView; for example, a URL ending in .apk skips this branch and goes to an
                // ACTION_VIEW intent.
                if ((url.startsWith("http:") || url.startsWith("https:")) && !url.endsWith(".apk")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.startsWith("itms-services:")) {
                    // itms-services links are consumed and nothing opens.
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,  String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older callback form reports failures of the main page, so it always swaps
                // to the empty layout.
                mWebView.setVisibility(View.GONE);
                layoutEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only the page itself failing hides it; a missing image or script does not.
                if (request.isForMainFrame()) {
                    mWebView.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default implementation cancels the load on certificate errors
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onReceivedHttpError(WebView view,    WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // super returns null, which lets the WebView fetch the resource itself.
                WebResourceResponse response = super.shouldInterceptRequest(view, request);

                return response;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // An empty or null URL skips loading and shows the empty layout at once.
        if (!TextUtils.isEmpty(mUrl)) {
            loadUrl(mUrl);
        }else {
            mWebView.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void loadUrl(String url) {
        // The URL passes through StringUtils.setUserUidToken before loading; only the first URL
        // goes this way, links followed inside the page do not.
        String new_url = StringUtils.setUserUidToken(url);
        mWebView.loadUrl(new_url);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public View getScrollableView() {
        return null;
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
    public void success(BaseVO baseVO) {

    }

}
