/*
 * Turns incoming IM messages into system notifications through one shared instance. The instance
 * is created when the class loads, using the application context. On API 26 and later it registers
 * a high-importance channel once, and notify posts on that channel. notify takes the title from
 * the sender nickname and the text from the offline push description, falling back to a summary of
 * the message element. It picks the tap target from cloud custom data, then the group id, then the
 * user id. A fixed tag and id mean each new notification replaces the one before it.
 */
package com.bs.feifubao.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;

import java.util.HashMap;

public class MessageNotification {
    /**
     * Created eagerly during class initialisation, so AppApplication.getInstance() must already
     * return a context when this class is first touched.
     */
    private static MessageNotification sNotification = new MessageNotification();

    private Context mContext = AppApplication.getInstance();
    private NotificationManager mManager;

    private static final String NOTIFICATION_CHANNEL_COMMON = "im_common_msg";

    /**
     * Constant id; together with the channel tag in mManager.notify, it makes each post replace
     * the previous notification.
     */
    private static final int NOTIFICATION_ID_COMMON = 520;
    /**
     * 30000 ms, applied through setTimeoutAfter on API 26 and later only.
     */
    private static final int DIALING_DURATION = 30 * 1000;

    private MessageNotification() {
        mManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without a notification manager no channel is created, and notify later returns early.
        if (mManager == null) {
            return;
        }
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        if (mManager == null) {
            return;
        }

        // Notification channels exist only from API 26, so older devices skip this and rely on the
        // per-notification defaults set in notify.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel commonChannel = new NotificationChannel(NOTIFICATION_CHANNEL_COMMON, "新普通消息通知", NotificationManager.IMPORTANCE_HIGH);
            commonChannel.setDescription("当程序处于后台时新消息会通过通知栏提醒用户");
            commonChannel.enableVibration(true);
            commonChannel.enableLights(true);
            commonChannel.setLightColor(Color.RED);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
            notificationManagerCompat.createNotificationChannel(commonChannel);
        }
    }

    public void notify(V2TIMMessage v2TIMMessage) {
        try {
            Logger.e("notify-->V2TIMMessage:%s", new Gson().toJson(v2TIMMessage));
            // Messages whose nickname equals this literal are not shown.
            if (mManager == null || "ID.小助手".equals(v2TIMMessage.getNickName()))
            {
                return;
            }
            Notification.Builder builder = null;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_COMMON);
                //超时后自动取消通知
                builder.setTimeoutAfter(DIALING_DURATION);

            } else {
                builder = new Notification.Builder(mContext);
            }
            builder.setTicker("收到一条新消息").setWhen(System.currentTimeMillis());

            String offlinePushTitle = "";
            V2TIMOfflinePushInfo offlinePushInfo = v2TIMMessage.getOfflinePushInfo();
            if (offlinePushInfo != null) {
                offlinePushTitle = offlinePushInfo.getDesc();
            }

            String title = v2TIMMessage.getNickName();
            // A non-empty offline push description takes priority over the element-based text from
            // getMessageContent.
            String content = TextUtils.isEmpty(offlinePushTitle) ? getMessageContent(v2TIMMessage) : offlinePushTitle;

            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            // Numbers in parsed JSON maps come back from Gson as Double, so a module_type of 1
            // prints as "1.0"; the check below therefore accepts both "1" and "1.0".
            HashMap<String, Object> dataMap = JsonUtil.fromJson(v2TIMMessage.getCloudCustomData(), new TypeToken<HashMap<String, Object>>(){}.getType());

            Intent startIntent  = null;
            // Priority order: module_type 1 opens the main screen's message tab, otherwise a group
            // chat, otherwise a one-to-one chat, otherwise the message tab.
            if (dataMap != null && dataMap.get("module_type") != null && ("1".equals(dataMap.get("module_type").toString()) || "1.0".equals(dataMap.get("module_type").toString()))){
                startIntent = new Intent(mContext, MainActivity.class);
                startIntent.putExtra("KEY_POSITION",MainActivity.MESSAGE);
            } else if (!TextUtils.isEmpty(v2TIMMessage.getGroupID())) {
                Bundle args = new Bundle();
                args.putString("KEY_CHAT_ID", v2TIMMessage.getGroupID());
                startIntent = QuickMessageUtils.getOpenChatIntent(mContext, v2TIMMessage.getGroupID(), true);
            } else if (!TextUtils.isEmpty(v2TIMMessage.getUserID())) {
                Bundle args = new Bundle();
                args.putString("KEY_CHAT_ID", v2TIMMessage.getUserID());

                startIntent = QuickMessageUtils.getOpenChatIntent(mContext, v2TIMMessage.getUserID(), false);
            } else {
                startIntent = new Intent(mContext, MainActivity.class);
                startIntent.putExtra("KEY_POSITION",MainActivity.MESSAGE);
            }

            // setFlags replaces any flags already on the intent, leaving only
            // FLAG_ACTIVITY_NEW_TASK, which is needed because the activity starts from a
            // non-activity context.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // A request code taken from uptime gives each PendingIntent a distinct identity, so
            // FLAG_UPDATE_CURRENT does not overwrite the extras of earlier notifications;
            // FLAG_IMMUTABLE is required on API 31 and later.
            PendingIntent pendingIntent = PendingIntent.getActivity(mContext, (int) SystemClock.uptimeMillis(), startIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            Notification notify = builder.build();
            // Assigning the field replaces the builder's flags, so the notification is dismissed
            // when tapped.
            notify.flags = Notification.FLAG_AUTO_CANCEL;

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
                // Before API 26, sound, vibration and lights come from these defaults; on later
                // versions the channel settings govern them.
                notify.defaults = Notification.DEFAULT_ALL;
            }
            Log.e("Notification","notification = " + JsonUtil.toJson(notify));
            mManager.notify(NOTIFICATION_CHANNEL_COMMON, NOTIFICATION_ID_COMMON, notify);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text and custom elements give their own text or description, while sound, video and image
     * give fixed placeholders. Face, file and any other type give "".
     */
    public static String getMessageContent(V2TIMMessage v2TIMMessage) {
        String content = "";
        switch (v2TIMMessage.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                content = v2TIMMessage.getTextElem().getText();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                content = v2TIMMessage.getCustomElem().getDescription();
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                content = "[语音]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                content = "[视频]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                content = "[图片]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
            default:
                break;


        }

        return content;
    }

    public static MessageNotification getInstance() {
        return sNotification;
    }
}
