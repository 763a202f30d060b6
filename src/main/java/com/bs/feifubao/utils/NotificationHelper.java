/*
 * Posts notifications that open an activity when tapped, and handles the notification permission
 * and settings screens. Each show method gets a Notification.Builder from newBuilder, which on API
 * 26+ first registers the single "message" channel. It then attaches a PendingIntent that starts
 * the given activity class with the caller's extras, and posts the notification under an ID. When
 * no usable ID is given, the ID is an Adler-32 checksum of the title, so a message with the same
 * title replaces the one already shown. The enabled check reaches platform services through
 * reflection and reports false on any failure, while the other methods open system settings or ask
 * for the runtime permission.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.bs.feifubao.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.zip.Adler32;

public class NotificationHelper {
    /**
     * Manifest.permission.POST_NOTIFICATIONS
     */
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private static final String MESSAGE_CHANNEL_ID = "message";

    /**
     * The channel is registered again on every call and is named after the app label. Below API 26
     * the builder is made without a channel.
     */
    private static Notification.Builder newBuilder(Context context, NotificationManager manager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(MESSAGE_CHANNEL_ID,
                    context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
            return new Notification.Builder(context, MESSAGE_CHANNEL_ID);
        }
        return new Notification.Builder(context);
    }

    /**
     * An empty or null title gives ID 0, and two messages with the same title share one ID, so the
     * second replaces the first. Tapping the notification starts cls in a new task and clears the
     * notification.
     */
    public static void showMessageNotification(Context context, NotificationManager manager, String title, String content, String custom, Bundle bundle, Class cls) {
        int notifyID = getNofiticationID(title);
        android.app.Notification.Builder build = newBuilder(context, manager);
        build.setSmallIcon(R.mipmap.ic_launcher);
        build.setTicker("显示第二个通知");
        build.setContentTitle(title);
        build.setContentText(content);
        build.setWhen(System.currentTimeMillis());
        build.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        build.setAutoCancel(true);
        Intent resutlIntent = new Intent(context, cls);
        if(null!=bundle){
            resutlIntent.putExtras(bundle);
        }
        resutlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification ID is the request code, so each shown notification keeps its own
        // PendingIntent and extras; a later message with the same title replaces them.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyID, resutlIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        build.setContentIntent(pendingIntent);
        Notification notification = build.build();
        manager.notify(notifyID, notification);
    }

    /**
     * Zero or negative IDs fall back to the title checksum. KEY_POSITION is put after the caller's
     * bundle, so it overrides any KEY_POSITION in that bundle.
     */
    public static void showMessageNotification(Context context, NotificationManager manager,int notifyID, String title, String content, String custom, Bundle bundle, Class cls) {
        if(notifyID<=0){
            notifyID=getNofiticationID(title);
        }
        android.app.Notification.Builder build = newBuilder(context, manager);
        build.setSmallIcon(R.mipmap.ic_launcher);
        build.setTicker("显示第二个通知");
        build.setContentTitle(title);
        build.setContentText(content);
        build.setWhen(System.currentTimeMillis());
        build.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS);
        build.setAutoCancel(true);
        Intent resutlIntent = new Intent(context, cls);
        if(null!=bundle){
            resutlIntent.putExtras(bundle);
        }
        resutlIntent.putExtra("KEY_POSITION", 3);
        resutlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code here is always 0, so every notification from this overload shares one
        // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with those of the latest
        // call. FLAG_IMMUTABLE exists only from API 23, hence the version check.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, resutlIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        build.setContentIntent(pendingIntent);
        Notification notification = build.build();
        manager.notify(notifyID, notification);
    }

    /**
     * 通过标题自己算推送的id 使其一个标题覆盖另一个标题
     */
    public static int getNofiticationID(String groupkey) {
        // Adler-32 yields an unsigned 32-bit value held in a long, and the int cast can wrap it
        // negative, so Math.abs folds it back. For example, "a" gives 98 × 65536 + 98 = 6422626,
        // which fits in an int and is returned unchanged. The bytes use the platform default
        // charset.
        if (TextUtils.isEmpty(groupkey)) return 0;
        Adler32 adler32 = new Adler32();
        adler32.update(groupkey.getBytes());
        final int id = (int) adler32.getValue();
        return Math.abs(id);
    }


    /**
     * 请求通知权限(授权)
     */
    public static void requestNotificationPermission(Context context) {

        // On API 33+ the context is cast to Activity. A non-activity context throws
        // ClassCastException, and the catch turns that into opening the general settings screen. A
        // denied permission with no rationale due sends the user to the app's notification
        // settings; otherwise the runtime dialog is requested with code 100, and its result goes
        // to the activity's onRequestPermissionsResult. If the permission is already granted,
        // nothing happens.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;

        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){

                if(ActivityCompat.checkSelfPermission(context, POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {

                    if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, POST_NOTIFICATIONS)) {
                        //引导用户手动开启
                        enableNotification(context);
                    } else {
                        //申请授权  api 大于等于33才有
                        ActivityCompat.requestPermissions((Activity) context, new String[]{POST_NOTIFICATIONS}, 100);
                    }
                }
                return;
            }else{
                // Below API 33 the app's notification settings open every time. The package and
                // uid go both under the Settings extras and under the plain
                // "app_package"/"app_uid" keys.
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);

                context.startActivity(intent);
            }

        } catch (Exception e) {
            //原生的设置界面
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }

    /**
     * 判断通知权限
     */
    public static boolean isNotificationEnabled(Context context) {
        // API 26 selects which reflective check runs. Either one returns false when the check
        // cannot be made, so false means disabled or unknown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }

    /**
     * 8.0以下 通知权限判断过程 原理就是反射
     */
    public static boolean isEnableV19(Context context) {

        // Finds AppOpsManager's OP_POST_NOTIFICATION field and its checkOpNoThrow(int, int,
        // String) method by reflection, then checks whether that op is MODE_ALLOWED for this app's
        // uid and package. A missing field or method, or any other exception, gives false.
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 8.0及以上 通知判断过程 原理就是反射
     */
    public static boolean isEnableV26(Context context) {
        // Calls NotificationManager's non-public getService() to reach the system service object,
        // then calls its areNotificationsEnabledForPackage(String, int) with this app's package
        // and uid. setAccessible is needed because neither method is public API.
        try {
            NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Method sServiceField = mManager.getClass().getDeclaredMethod("getService");
            sServiceField.setAccessible(true);
            Object sService = sServiceField.invoke(mManager);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Method method = sService.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class,
                    Integer.TYPE);
            method.setAccessible(true);
            return (boolean) method.invoke(sService, pkg, uid);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens this app's notification settings using raw action and extra strings. If startActivity
     * throws, for example because no activity handles the action, it falls back to this package's
     * app details screen.
     */
    public static void enableNotification(Context context) {
        try {
            Intent intent = new Intent();

            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 出现异常则跳转到应用设置界面
            Intent intent = new Intent();

            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }
}
