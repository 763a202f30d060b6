/*
 * Routes a tapped offline push notification into the matching chat, given either a launch Intent
 * or a raw extension string. Both entry points parse the payload through OfflineMessageDispatcher,
 * check the IM login status and report it to the optional callback. When the payload asks for a
 * chat jump and names a sender, they open a one-to-one or group chat on the top activity. The
 * string variant also starts a launcher intent when the user is logged out.
 */
package com.bs.feifubao.utils.push;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.bs.feifubao.utils.ActivityUtils;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.tencent.imsdk.v2.V2TIMManager;

public class HandleTimMessageUtil {
    private static final String TAG = "HandleTimMessageUtil";

    public static void handleOfflinePush(Intent intent, HandleOfflinePushCallBack
            handleOfflinePushCallBack) {
        // Login is checked before parsing, so a logged-out user gets the callback with false even
        // if the Intent carries no push data.
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == 3) {
            //未登录
            if (handleOfflinePushCallBack != null) {
                handleOfflinePushCallBack.onHandleOfflinePush(false);
            }
            return;
        }
        OfflinePushExtInfo offlinePushInfo = OfflineMessageDispatcher.parseOfflineMessage(intent);
        //如果读取的信息存在，则进入该页面
        if (offlinePushInfo != null) {
            if (handleOfflinePushCallBack != null) {
                handleOfflinePushCallBack.onHandleOfflinePush(true);
            }
            String senderId = offlinePushInfo.getBusinessInfo().getSenderId();
            int chatType = offlinePushInfo.getBusinessInfo().getChatType();
            // jump to conversation
            if (offlinePushInfo.getBusinessInfo().getChatAction() == 1) {
                // An empty sender ID leaves nothing to open, but the callback has already been
                // told true.
                if (TextUtils.isEmpty(senderId)) {
                    return;
                }
                // chat type 2 is a group conversation
                QuickMessageUtils.openChat(ActivityUtils.getTopActivity(), senderId, "", "",
                        chatType == 2);
            }
        }

    }

    public static void handleOfflinePush(String ext, HandleOfflinePushCallBack callBack) {
        Log.d(TAG, "handleOfflinePush ext = " + ext);
        OfflinePushExtInfo offlinePushExtInfo = OfflineMessageDispatcher.getOfflinePushExtInfo(ext);
        // Unlike the Intent variant, this one parses first, so an unparseable string returns
        // before the login check and without any callback.
        if (offlinePushExtInfo == null) {
            return;
        }
        int loginStatus = V2TIMManager.getInstance().getLoginStatus();
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            //未登录
            Intent xmIntent = new Intent();
            xmIntent.setAction("com.tencent.qloud.splash");
            xmIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            xmIntent.addCategory("android.intent.category.DEFAULT");
            xmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starts the launcher-category activity in a new task, so a logged-out user lands on
            // the app's entry screen instead of a chat.
            ActivityUtils.startActivity(xmIntent);
            if (callBack != null) {
                callBack.onHandleOfflinePush(false);
            }
            return;
        }
        if (callBack != null) {
            callBack.onHandleOfflinePush(true);
        }
        String senderId = offlinePushExtInfo.getBusinessInfo().getSenderId();
        int chatType = offlinePushExtInfo.getBusinessInfo().getChatType();
        // jump to conversation
        if (offlinePushExtInfo.getBusinessInfo().getChatAction() == 1) {
            if (TextUtils.isEmpty(senderId)) {
                return;
            }
            // chat type 2 is a group conversation
            QuickMessageUtils.openChat(ActivityUtils.getTopActivity(), senderId, "", "",
                    chatType == 2);
        }
    }
}
