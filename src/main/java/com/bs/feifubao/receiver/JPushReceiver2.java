/*
 * Handles raw JPush broadcast intents and branches on the action string. The EXTRA JSON is parsed
 * into a string map. When the map is non-empty, an opened notification with a non-empty user id is
 * sent to one of several screens chosen by "type", with "id" or "url" passed along. When the map
 * is empty or absent, the action decides: an opened notification goes to the message center, a
 * received notification or custom message is posted locally, and any other action opens
 * MainActivity. A non-empty map with any action other than opened does nothing.
 */
package com.bs.feifubao.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.food.FoodHomeActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.NotificationHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class JPushReceiver2 extends BroadcastReceiver {

	private final static String TAG = "JPush";

	/**
	 * Set lazily on the first onReceive, and both posting helpers rely on it being set before they
	 * run.
	 */
	private NotificationManager nm;

	@Override
	public void onReceive(Context context, Intent intent) {

		if (nm == null) {
			nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}

		Bundle bundle = intent.getExtras();
		String extra = bundle.getString("cn.jpush.android.EXTRA");
		Log.i("ywl","extra:"+extra);
		Gson gson = new Gson();
		// EXTRA must be a flat JSON object of string values. If EXTRA is absent the map is null,
		// and it is then handled like empty extras.
		Map<String, String> map = gson.fromJson(extra, new TypeToken<Map<String, String>>() {
		}.getType());
		try {
			// A non-empty map with a received action posts no local notification, because only the
			// empty branch handles that action.
			if (map != null && map.size() != 0) {
				// Only an empty user id blocks routing here, so a null user id passes this check.
				if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())
						&& !"".equals(AppApplication.getInstance().getUserId_2())) {
					String type = map.get("type");
					// A missing "type" throws inside the switch and is caught below, and a type
					// that is not listed opens nothing.
					switch (type) {
					case "2":
						Intent intent2 = new Intent(context, ChatMessageCenterActivity.class);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
						break;
					// Types 3 to 7 share one payment status screen, with the order taken from
					// "id".
					case "3":
					case "4":
					case "5":
					case "6":
					case "7":
						Intent intent3 = new Intent(context, PayStatusActivity.class);
						intent3.putExtra("order_id", map.get("id"));
						intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent3);
						break;
					// Type 8 and type 13 both open the food order detail, keyed by "id".
					case "8":
						Intent intent4 = new Intent(context, FoodOrderDetailActivity.class);
						intent4.putExtra("order_id", map.get("id"));
                        intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent4);
						break;
                    case "9":
                        Intent intent5 = new Intent(context, MineAccountActivity.class);
                        intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent5);
                        break;
					case "10":
						Intent intent6;
						// For {"type":"10","house_type":"4","id":"7"} this picks
						// HouseNewDetailActivity with id "7", and any other house_type picks
						// HouseDetailActivity. A missing house_type throws and is caught, so
						// nothing opens.
						if(map.get("house_type").equals("1") || map.get("house_type").equals("4"))
							intent6 = new Intent(context, HouseNewDetailActivity.class);
						else
							intent6 = new Intent(context, HouseDetailActivity.class);
						intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent6.putExtra("id",map.get("id"));
						context.startActivity(intent6);
						break;
					case "11":
						Intent intent7 = new Intent(context, FoodHomeActivity.class);
						intent7.putExtra("id",map.get("id"));
                        intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent7);
						break;
					case "12":
						// The page URL comes from "url", and the screen title is a fixed string.
						Intent intent8 = new Intent(context, WebViewActivity.class);
						intent8.putExtra("url", map.get("url"));
						intent8.putExtra("title","文章详情");
						intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent8);
						break;
					case "13":
                        Intent intent9 = new Intent(context, FoodOrderDetailActivity.class);
                        intent9.putExtra("order_id", map.get("id"));
                        intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent9);
						break;
					}
				}
			} else {
				// With empty extras, an opened notification goes to the message center with no
				// user check.
				if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
					Intent tent = new Intent();
					tent.setClass(context, ChatMessageCenterActivity.class);
					tent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(tent);
				} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
					receivingNotification(context, bundle, ChatMessageCenterActivity.class);
				} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
					processCustomMessage(context, bundle, ChatMessageCenterActivity.class);
				} else {
					// 打开自定义的Activity
					Intent i = new Intent(context, MainActivity.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(i);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the title and text from the broadcast bundle and passes the whole bundle on to the
	 * helper. A null or empty title is replaced by a fixed default title.
	 */
	private void receivingNotification(Context context, Bundle bundle, Class myclass) {
		String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
		Log.v(TAG, " title : " + title);
		String alert = bundle.getString("cn.jpush.android.ALERT");
		Log.v(TAG, "message : " + alert);
		Log.v(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
		// Only a null alert is skipped, so an empty alert still posts a notification.
		if (alert != null) {
			if (title != null && !title.equals("")) {
				NotificationHelper.showMessageNotification(context, nm, title, alert, "", bundle, myclass);
			} else {
				NotificationHelper.showMessageNotification(context, nm, "消息提醒", alert, "", bundle, myclass);
			}
		}
		Log.i("ywl", "receivingNotification");
	}

	/**
	 * Custom messages take their title from the TITLE key instead of the notification title key,
	 * but they use the same posting rules as receivingNotification.
	 */
	private void processCustomMessage(Context context, Bundle bundle, Class myclass) {
		String title = bundle.getString("cn.jpush.android.TITLE");
		String alert = bundle.getString("cn.jpush.android.ALERT");
		if (alert != null) {
			if (title != null && !title.equals("")) {
				NotificationHelper.showMessageNotification(context, nm, title, alert, "", bundle, myclass);
			} else {
				NotificationHelper.showMessageNotification(context, nm, "消息提醒", alert, "", bundle, myclass);
			}
		}
		Log.i("ywl", "processCustomMessage");
	}
}
