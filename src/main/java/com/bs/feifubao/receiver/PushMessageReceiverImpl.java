/*
 * Receives callbacks from a phone-maker push SDK, stores each non-empty registration ID through
 * ThirdPushTokenMgr, and does nothing when a notification is clicked.
 */
package com.bs.feifubao.receiver;

import android.content.Context;
import android.text.TextUtils;

import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) { }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // An empty ID is skipped, so ThirdPushTokenMgr is never given an empty token.
        if (!TextUtils.isEmpty(regId)) {
            ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
        }
    }
}
