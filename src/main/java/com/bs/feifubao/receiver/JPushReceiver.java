/*
 * Handles JPush SDK callbacks for notifications and alias results. Each arriving notification is
 * shown again locally through NotificationHelper, with ChatMessageCenterActivity as its target.
 * When a notification is opened, its extras JSON is parsed into a string map and used to pick a
 * screen: an empty map opens the message center, and a non-empty map opens an article or the main
 * screen, but only when a user id is set. Alias results are passed on to TagAliasOperatorHelper
 * before the SDK default runs.
 */
package com.bs.feifubao.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.NotificationHelper;
import com.bs.feifubao.utils.push.TagAliasOperatorHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JPushReceiver extends JPushMessageReceiver {

	private final static String TAG = "JPush";
	/**
	 * Reassigned on every receivingNotification call, so it holds no state between notifications.
	 */
	private NotificationManager nm;

	@Override
	public void onMessage(Context context, CustomMessage customMessage) {
		super.onMessage(context, customMessage);
	}

	@Override
	public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
		super.onNotifyMessageArrived(context, notificationMessage);
		// Every notification that arrives is posted locally here, whatever its content.
		receivingNotification(context, notificationMessage, ChatMessageCenterActivity.class);
	}

	@Override
	public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
		TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
		super.onAliasOperatorResult(context, jPushMessage);
	}

	@Override
	public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
		super.onNotifyMessageOpened(context, notificationMessage);
		String notificationExtras = notificationMessage.notificationExtras;
		if (TextUtils.isEmpty(notificationExtras)) {
			return;
		}
		Gson gson = new Gson();
		// The extras must be a JSON object whose values are all strings, such as
		// {"type":"1","id":"42"}.
		Map<String, String> map = gson.fromJson(notificationExtras, new TypeToken<Map<String, String>>() {
		}.getType());
		if (map == null)
			return;
		try {
			// An empty object {} skips the user check and always opens the message center.
			if (map.size() != 0) {
				// When no user id is set, opening a notification with non-empty extras starts no
				// screen.
				if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
					String type = map.get("type");
					// A missing "type" makes this switch throw a NullPointerException, which the
					// catch below swallows, so no screen opens.
					switch (type) {
						case "1":
							// For {"type":"1","id":"42"} this opens ArticalDetailActivity with the
							// id "42", and any other type value opens MainActivity.
							Intent intent1 = new Intent(context, ArticalDetailActivity.class);
							// NEW_TASK is needed because a receiver context is not an Activity and
							// cannot start one otherwise.
							intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							intent1.putExtra("id", map.get("id"));
							context.startActivity(intent1);
							break;
						default:
							Intent intent = new Intent(context, MainActivity.class);
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(intent);
					}
				}
			} else {
				Intent intent = new Intent();
				intent.setClass(context, ChatMessageCenterActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
		super.onNotifyMessageDismiss(context, notificationMessage);
	}

	/**
	 * Shows a local notification built from the SDK message, using its own notification id so that
	 * repeated ids replace each other.
	 */
	private void receivingNotification(Context context, NotificationMessage notificationMessage, Class myclass) {
		nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		String title = notificationMessage.notificationTitle;
		Log.v(TAG, " title : " + title);
		String alert = notificationMessage.notificationContent;
		Log.v(TAG, "message : " + alert);
		int notifactionId;
		try {
			// If reading the id fails, 0 is used instead.
			notifactionId = notificationMessage.notificationId;
		} catch (Exception e) {
			notifactionId = 0;
			e.printStackTrace();
		}
		// Nothing is shown when the content is empty, and an empty title is replaced by a fixed
		// default title.
		if (!TextUtils.isEmpty(alert)) {
			if (TextUtils.isEmpty(title)) {
				title = "消息提醒";
			}
			NotificationHelper.showMessageNotification(context, nm, notifactionId, title, alert, "", null, myclass);
		}
		Log.i("ywl", "receivingNotification");
	}

}
