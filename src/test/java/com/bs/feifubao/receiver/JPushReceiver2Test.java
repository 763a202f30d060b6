/*
 * Calls JPushReceiver2.onReceive directly with a notification-received intent that carries only a
 * title and an alert. It then checks that the notification manager holds exactly one notification,
 * whose text is that alert.
 */
package com.bs.feifubao.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bs.feifubao.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The push broadcast receiver shows a received push with no extras as a local notification. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiver2Test {

    @Test
    public void aReceivedPushWithoutExtrasIsShown() {
        Context app = AppApplication.getInstance();
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "Order on its way")
                .putExtra("cn.jpush.android.ALERT", "Your rider has picked up the order");

        // Invoked directly rather than through a broadcast, so no receiver registration or
        // delivery is involved.
        new JPushReceiver2().onReceive(app, push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification: the push is shown once.
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your rider has picked up the order", shadowOf(shown).getContentText());
    }
}
