// Stand-in for the JPush SDK (cn.jpush, cn.jiguang), not served: only the members the app calls. No push server.
package cn.jpush.android.api;

import android.app.Activity;

/** Activity base that the push SDK counts for its statistics; here a plain Activity. */
public class InstrumentedActivity extends Activity {
}
