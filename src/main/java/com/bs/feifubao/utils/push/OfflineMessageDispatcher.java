package com.bs.feifubao.utils.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Reads the offline-push data an IM notification carried into the app.
 */
public class OfflineMessageDispatcher {

    /**
     * The push data in the launch intent's "ext" extra, or null when there is none.
     */
    public static OfflinePushExtInfo parseOfflineMessage(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return null;
        }
        return getOfflinePushExtInfo(extras.getString("ext"));
    }

    /**
     * The push data in ext (JSON), or null when it is empty or not readable.
     */
    public static OfflinePushExtInfo getOfflinePushExtInfo(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            OfflinePushExtInfo info = new Gson().fromJson(ext, OfflinePushExtInfo.class);
            return info == null || info.getBusinessInfo() == null ? null : info;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
