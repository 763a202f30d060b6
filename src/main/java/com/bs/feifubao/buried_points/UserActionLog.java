/*
 * Represents one tracked user action: an event name, a payload of any type, and the creation time
 * in milliseconds, taken when the object is built. FDLogManager queues these records and
 * serializes a list of them as its upload body.
 */
package com.bs.feifubao.buried_points;

import com.bs.feifubao.utils.JsonUtil;

public class UserActionLog<T> {

    /**
     * Event names for the name field; ON_FOREGROUND is the one queued by
     * FDLogManager.reportForegroundEventNow.
     */
    public static String ON_BACKGROUND = "onBackground";

    public static String AreFirstInstallation = "AreFirstInstallation";
    public static String Awake = "Awake";
    public static String AwakeViaLink = "AwakeViaLink";
    public static String BindAndroidId = "BindAndroidId";
    public static String OPEN_INSTALL_APP_DATA = "OpenInstallGetInstallAppData";

    public static String ON_FOREGROUND = "onForeground";

    private long time = System.currentTimeMillis();

    private String name;
    private T data;

    public UserActionLog(String name, T data) {
        this.name = name;
        this.data = data;
    }

    public String toJson(){
        return JsonUtil.toJson(this);
    }
}
