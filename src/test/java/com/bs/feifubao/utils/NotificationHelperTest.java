/*
 * Checks that two message notifications with different titles are both kept, and that each tap
 * intent carries its own extras. The notification id comes from the title through
 * getNofiticationID, so the two titles should give two entries in the shadow manager. Each pending
 * intent is then unwrapped to read back its saved order_id.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.bs.feifubao.activity.user.ChatMessageCenterActivity;
import com.bs.feifubao.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Message notifications posted by title. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {

    @Test
    public void twoMessagesAreShownAndEachOpensWithItsOwnData() {
        Context app = AppApplication.getInstance();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Bundle first = new Bundle();
        // The bundles differ only in this value, which shows whether the second pending intent
        // overwrote the extras of the first.
        first.putString("order_id", "A1");
        Bundle second = new Bundle();
        second.putString("order_id", "B2");

        NotificationHelper.showMessageNotification(app, manager, "Order A1 delivered", "Enjoy", "", first, ChatMessageCenterActivity.class);
        NotificationHelper.showMessageNotification(app, manager, "Order B2 on its way", "Soon", "", second, ChatMessageCenterActivity.class);

        // A count of 1 would mean the second title mapped to the first id and replaced that
        // notification.
        assertEquals(2, shadowOf(manager).size());
        Notification older = shadowOf(manager).getNotification(NotificationHelper.getNofiticationID("Order A1 delivered"));
        Notification newer = shadowOf(manager).getNotification(NotificationHelper.getNofiticationID("Order B2 on its way"));
        assertEquals("A1", shadowOf(older.contentIntent).getSavedIntent().getStringExtra("order_id"));
        assertEquals("B2", shadowOf(newer.contentIntent).getSavedIntent().getStringExtra("order_id"));
    }
}
