// Stand-in for the JPush SDK (cn.jpush, cn.jiguang), not served: only the members the app calls. No push server.
package cn.jpush.android.api;

/** A pushed notification: id, title, text and the JSON extras. */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
