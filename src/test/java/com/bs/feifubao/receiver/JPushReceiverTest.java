/*
 * Hands a NotificationMessage straight to JPushReceiver.onNotifyMessageArrived and checks the
 * notification it posts. There must be one notification, under the message's id, with the
 * message's title and content, and tapping it must open ChatMessageCenterActivity.
 */
package com.bs.feifubao.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.NotificationMessage;

/** A notification that the push SDK hands to the app's receiver is shown on the device. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    @Test
    public void anArrivedNotificationIsShownAndOpensTheMessageCenter() {
        Context app = AppApplication.getInstance();
        NotificationMessage message = new NotificationMessage();
        // 42 is the id the notification is looked up by below.
        message.notificationId = 42;
        message.notificationTitle = "Order on its way";
        message.notificationContent = "Your rider has picked up the order";

        new JPushReceiver().onNotifyMessageArrived(app, message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        // Looking up by 42 shows the receiver posts under the message's own id; a different id
        // would return null here.
        Notification shown = shadowOf(manager).getNotification(42);
        assertEquals("Order on its way", shadowOf(shown).getContentTitle());
        assertEquals("Your rider has picked up the order", shadowOf(shown).getContentText());
        // The saved intent behind the content intent must target the message center activity.
        assertEquals(ChatMessageCenterActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
