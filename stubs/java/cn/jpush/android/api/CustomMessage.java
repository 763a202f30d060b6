// Stand-in for the JPush SDK (cn.jpush, cn.jiguang), not served: only the members the app calls. No push server.
package cn.jpush.android.api;

/** A pushed in-app (non-notification) message. */
public class CustomMessage {
}
