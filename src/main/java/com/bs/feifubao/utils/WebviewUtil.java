package com.bs.feifubao.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Web views showing HTML details: the common settings, the image URLs of the HTML, and scripts
 * that let a tap on an image open it through the page's Java bridge (openImage(src, index)).
 */
public class WebviewUtil {
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE);

    public static void setWebview(WebView webView) {
        com.peldetec.library.utils.WebviewUtil.SetWebview(webView);
    }

    /**
     * Asks the user before a page gets the location: 允许 grants it to the origin, 拒绝 refuses it;
     * neither is remembered.
     */
    public static void askLocation(Context context, final String origin, final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false); // 注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * The src of every img tag, in page order (empty for no HTML).
     */
    public static String[] returnImageUrlsFromHtml(String html) {
        List<String> urls = new ArrayList<>();
        if (html != null) {
            Matcher m = IMG_SRC.matcher(html);
            while (m.find()) {
                urls.add(m.group(1));
            }
        }
        return urls.toArray(new String[0]);
    }

    /**
     * Makes each image of the loaded page call bridge.openImage(src, index) when tapped.
     */
    public static void setWebImageClick(WebView webView, String bridge) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){(function(j){imgs[j].onclick=function(){window." + bridge
                + ".openImage(this.src,j);};})(i);}})()");
    }

    /**
     * As setWebImageClick, and fits the images to the screen width first.
     */
    public static void setWebScreenImageClick(WebView webView, String bridge) {
        webView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}})()");
        setWebImageClick(webView, bridge);
    }
}
