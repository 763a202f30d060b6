/*
 * Holds the content of one notification, which notify then posts. On Android O and later notify
 * first makes sure the channel exists. It then wraps the given intent in a pending activity intent
 * keyed by the notification id and posts the built notification under that id.
 */
package com.bs.feifubao.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * One status-bar notification (id, icon, title, text) that opens an intent when tapped. A later
 * notification with the same id replaces it.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "order_status";

    private final Context mContext;
    private final int mId;
    private final int mIcon;
    private final String mTitle;
    private final String mContent;

    public NotificationUtils(Context context, int id, int icon, String title, String content) {
        mContext = context;
        mId = id;
        mIcon = icon;
        mTitle = title;
        mContent = content;
    }

    public void notify(Intent intent) {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not duplicate it. The channel's visible
            // name is taken from this notification's title.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, mTitle, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The flag is needed because mContext need not be an activity. It changes the caller's
        // intent object itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Using mId as the request code keeps pending intents for different ids apart.
        // FLAG_UPDATE_CURRENT refreshes the extras when an id is reused, and FLAG_IMMUTABLE is
        // required on recent platform versions.
        PendingIntent pending = PendingIntent.getActivity(mContext, mId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel dismisses the notification on tap, and DEFAULT_ALL adds the default sound,
        // vibration and lights.
        manager.notify(mId, new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(mIcon)
                .setContentTitle(mTitle)
                .setContentText(mContent)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pending)
                .build());
    }
}
