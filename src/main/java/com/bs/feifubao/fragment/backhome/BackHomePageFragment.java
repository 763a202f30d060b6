/*
 * Shows an HTML string in a WebView and lets taps on its images open a full-screen pager over the
 * image URLs found in that HTML. getInstance stores the HTML in the fragment arguments, and
 * initView reads it back, configures and loads the WebView, and registers a JavaScript bridge
 * under the name jsCallJavaObj. Once the page finishes loading, WebviewUtil is asked to wire image
 * clicks to that same bridge name.
 */
package com.bs.feifubao.fragment.backhome;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentBackhomePageBinding;
import com.bs.feifubao.utils.DensityUtil;
import com.bs.feifubao.utils.WebviewUtil;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.Arrays;

public class BackHomePageFragment extends NewBaseFragment<FragmentBackhomePageBinding> {
    private RichText richText;
    private String content;
    /**
     * The HTML travels in the arguments Bundle under the key "content", which initView reads back.
     */
    public static BackHomePageFragment getInstance(String content) {
        BackHomePageFragment fragment = new BackHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        content = getArguments().getString("content");
        WebSettings settings = mBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(DensityUtil.getPixelScale(mContext));
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mBinding.webView.loadData(content, "text/html; charset=UTF-8", "UTF-8");
        // The URLs are taken from the raw HTML string, not from the rendered page, and are fixed
        // for the life of this bridge.
        String imgUrls[] = WebviewUtil.returnImageUrlsFromHtml(content);
        ImageJavascriptInterface javascriptInterface = new ImageJavascriptInterface(mContext, imgUrls);
        mBinding.webView.addJavascriptInterface(javascriptInterface, "jsCallJavaObj");
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完毕
                super.onPageFinished(view, url);
                // This runs after loading so the page's image elements exist, and the name must
                // match the one given to addJavascriptInterface above.
                WebviewUtil.setWebScreenImageClick(view, "jsCallJavaObj");
            }
        });
    }

    /**
     * js通信接口
     */
    private class ImageJavascriptInterface {

        private Context context;
        private ArrayList<String> imglist;

        /**
         * imglist is always null when this runs, so a fresh list is always made; a null imgs array
         * leaves it empty.
         */
        ImageJavascriptInterface(Context c, String[] imgs) {
            this.context = c;
            if (null != imglist) {
                imglist.clear();
            } else {
                imglist = new ArrayList<>();
            }
            if (imgs != null) {
                imglist.addAll(Arrays.asList(imgs));
            }
        }

        /**
         * 点击图片，打开图片浏览
         */
        @JavascriptInterface
        public void openImage(String url, int position) {
            // This is called from page script, and position goes to the pager as an index into the
            // URLs extracted from the HTML; url is not used.
            ImagePagerActivity.start(context, imglist, position);
        }
    }
}
