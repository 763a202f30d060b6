// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served in a fitting version:
// only the members the app calls.
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class BGAPhotoPickerUtil {

    /** Shows the string resource as a short toast (on the main thread). */
    public static void show(final int resId) {
        final Context context = appContext();
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, resId, Toast.LENGTH_SHORT).show());
    }

    /** The running application, which these static helpers are not handed. */
    static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
