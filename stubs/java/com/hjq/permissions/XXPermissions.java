// Stand-in for XXPermissions (com.hjq.permissions), not served: only the members the app calls.
// Permissions are checked and asked for through the platform (checkSelfPermission /
// Activity.requestPermissions, from a headless fragment that receives the answer).
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Permission requests. A permission newer than the device is checked as its older form
 * (READ_MEDIA_* as READ_EXTERNAL_STORAGE before Android 13, POST_NOTIFICATIONS as the
 * notification switch); WRITE_EXTERNAL_STORAGE, which Android 13+ no longer grants, counts as
 * granted there.
 */
@SuppressWarnings("deprecation")
public final class XXPermissions {
    private static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    private final Context context;
    private final android.app.Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context, findActivity(context));
    }

    public static XXPermissions with(androidx.fragment.app.Fragment fragment) {
        return new XXPermissions(fragment.requireContext(), fragment.getActivity());
    }

    public XXPermissions permission(String... names) {
        for (String name : names) {
            if (name != null && !permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    /** Skips the check that the asked permissions are declared in the manifest (never made here). */
    public XXPermissions unchecked() {
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(final OnPermissionCallback callback) {
        final List<String> asked = new ArrayList<>(permissions);
        if (isGranted(context, asked)) {
            callback.onGranted(asked, true);
            return;
        }
        if (activity == null || activity.isFinishing()) {
            callback.onDenied(missing(context, asked), false);
            return;
        }
        // Answers go straight to the callback. XXPermissions itself passes them through the
        // interceptor's granted, denied and finish methods, which this stub's interceptor does not
        // have.
        Runnable proceed = () -> PermissionFragment.ask(activity, asked, callback);
        if (interceptor != null) {
            interceptor.launchPermissionRequest(activity, asked, proceed);
        } else {
            proceed.run();
        }
    }

    public static boolean isGranted(Context context, String... names) {
        return isGranted(context, Arrays.asList(names));
    }

    public static boolean isGranted(Context context, List<String> names) {
        return missing(context, names).isEmpty();
    }

    /** Opens the app's page in the system settings, where permissions can be switched on. */
    public static void startPermissionActivity(Context context) {
        startPermissionActivity(context, (List<String>) null);
    }

    public static void startPermissionActivity(Context context, List<String> names) {
        Intent intent;
        if (names != null && names.size() == 1 && Permission.POST_NOTIFICATIONS.equals(names.get(0))) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // Any other list, special permissions included, opens the app details page, where
            // XXPermissions would open that permission's own settings page.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static List<String> missing(Context context, List<String> names) {
        List<String> result = new ArrayList<>();
        for (String name : names) {
            if (!granted(context, name)) {
                result.add(name);
            }
        }
        return result;
    }

    private static boolean granted(Context context, String name) {
        int sdk = Build.VERSION.SDK_INT;
        if (Permission.POST_NOTIFICATIONS.equals(name) && sdk < 33) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return nm == null || nm.areNotificationsEnabled();
        }
        if (Permission.WRITE_EXTERNAL_STORAGE.equals(name) && sdk >= 33) {
            return true;
        }
        return context.checkSelfPermission(platformName(name)) == PackageManager.PERMISSION_GRANTED;
    }

    /** The name the running platform knows for the permission. */
    static String platformName(String name) {
        if (Build.VERSION.SDK_INT < 33
                && (Permission.READ_MEDIA_IMAGES.equals(name) || Permission.READ_MEDIA_VIDEO.equals(name))) {
            return READ_EXTERNAL_STORAGE;
        }
        return name;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A headless fragment that asks the platform and hands the answer to the callback. */
    public static final class PermissionFragment extends Fragment {
        private static final String TAG = "com.hjq.permissions.PermissionFragment";
        private static int nextRequestCode = 1;

        private List<String> asked;
        private OnPermissionCallback callback;
        private int requestCode;

        static void ask(Activity activity, List<String> asked, OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.asked = asked;
            fragment.callback = callback;
            fragment.requestCode = nextRequestCode++ & 0xff;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, TAG + fragment.requestCode).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // Re-created by the system after a restart: nobody is waiting for the answer.
                detach();
                return;
            }
            Set<String> toAsk = new LinkedHashSet<>();
            for (String name : asked) {
                if (!granted(getActivity(), name)) {
                    toAsk.add(platformName(name));
                }
            }
            requestPermissions(toAsk.toArray(new String[0]), requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            if (code != requestCode || callback == null) {
                return;
            }
            Activity activity = getActivity();
            List<String> grantedList = new ArrayList<>();
            List<String> deniedList = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String name : asked) {
                if (granted(activity, name)) {
                    grantedList.add(name);
                } else {
                    deniedList.add(name);
                    if (!activity.shouldShowRequestPermissionRationale(platformName(name))) {
                        doNotAskAgain = true;
                    }
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            detach();
            if (!grantedList.isEmpty()) {
                answer.onGranted(grantedList, deniedList.isEmpty());
            }
            if (!deniedList.isEmpty()) {
                answer.onDenied(deniedList, doNotAskAgain);
            }
        }

        private void detach() {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (getFragmentManager() != null) {
                    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                }
            });
        }
    }
}
