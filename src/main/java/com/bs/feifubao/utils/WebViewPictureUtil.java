package com.bs.feifubao.utils;

/**
 * Types shared by the web screens that answer calls from their pages.
 */
public class WebViewPictureUtil {

    /**
     * A screen that answers a page call of callType with params; the answer goes back to the page.
     */
    public interface JSCallBack {
        String jsCallBack(int callType, String[] params, JsObject jsObject);
    }

    /**
     * The bridge object a page call came through.
     */
    public static class JsObject {
    }
}
