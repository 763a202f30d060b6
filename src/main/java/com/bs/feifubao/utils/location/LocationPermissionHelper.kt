/*
 * Checks, requests and explains the app's location permissions, and prompts when the location
 * service is off, all through stateless companion functions. The usual path starts at
 * showLocationPermissionDialog: its confirm button calls requestLocationPermission, which asks for
 * fine and coarse location together through XXPermissions and reports a single Boolean. After a
 * denial, a follow-up XPopup opens. If the system will no longer ask, it offers the app-settings
 * page; otherwise it explains the cost and offers the XXPermissions permission page.
 * showGPSDisabledDialog is separate and leads to the system location source settings.
 */
package com.bs.feifubao.utils.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.bs.feifubao.utils.xxpermission.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * 定位权限处理工具类
 * 用于统一管理应用中的定位权限申请和引导
 */
class LocationPermissionHelper {
    companion object {
        private const val TAG = "LocationPermissionHelper"

        /**
         * 检查是否已有定位权限
         * 
         * @param context 上下文
         * @return 是否已有定位权限
         */
        fun hasLocationPermission(context: Context): Boolean {
            // Either grant is enough. A user who allowed only approximate location gets true here,
            // and that is what lets partial grants count as success in requestLocationPermission.
            return ContextCompat.checkSelfPermission(
                context, 
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                context, 
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 检查是否已有精确定位权限
         * 
         * @param context 上下文
         * @return 是否已有精确定位权限
         */
        fun hasFineLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context, 
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 检查是否已有粗略定位权限
         * 
         * @param context 上下文
         * @return 是否已有粗略定位权限
         */
        fun hasCoarseLocationPermission(context: Context): Boolean {
            return ContextCompat.checkSelfPermission(
                context, 
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * 请求定位权限
         * 
         * @param activity 活动
         * @param callback 授权结果回调 (是否授权成功)
         */
        fun requestLocationPermission(
            activity: Activity,
            callback: (Boolean) -> Unit
        ) {
            // Both location permissions go into one request, so the outcome arrives through one
            // callback object.
            XXPermissions.with(activity)
                .permission(
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.ACCESS_COARSE_LOCATION
                )
                .unchecked()
                .interceptor(PermissionInterceptor("允许筷子生活获取位置信息，可以为您自动匹配附近的地址"))
                .request(object : OnPermissionCallback {
                    // `all` is false when only some permissions were granted (e.g. coarse without
                    // fine); any granted location permission is still reported as success.
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        callback(true)
                    }

                    override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {
                        // If onDenied arrives while some location permission is still held, for
                        // example fine denied but coarse granted, this return does two things. It
                        // keeps the caller from hearing false after onGranted already reported
                        // true, and it skips the follow-up dialogs.
                        if (hasLocationPermission(activity)) return
                        callback(false)
                        
                        // doNotAskAgain means the system prompt will not appear again, so only the
                        // settings page can change the answer. Otherwise the rationale dialog
                        // links to the permission page for the denied permissions.
                        if (doNotAskAgain) {
                            // 用户勾选了"不再提示"
                            showPermissionSettingsDialog(activity, permissions)
                        } else {
                            // 普通拒绝
                            showPermissionRationaleDialog(activity, permissions)
                        }
                    }
                })
        }

        /**
         * 显示权限设置引导对话框
         */
        private fun showPermissionSettingsDialog(
            activity: Activity,
            permissions: List<String?>
        ) {
            // The title is empty. Confirm opens this app's details page in system settings; the
            // cancel listener is null, so cancelling only closes the popup.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asConfirm("",
                    "请在设置->隐私->定位服务中开启定位服务，筷子生活需要知道您的位置才能提供更好的服务~",
                    "取消",
                    "去设置",
                    {
                        // 引导用户到应用设置页面
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The package: URI selects this app's entry for
                        // ACTION_APPLICATION_DETAILS_SETTINGS.
                        val uri = Uri.parse("package:" + activity.packageName)
                        intent.data = uri
                        activity.startActivity(intent)
                    },
                    null,
                    false)
                .show()
        }

        /**
         * 显示权限说明对话框
         */
        private fun showPermissionRationaleDialog(
            activity: Activity,
            permissions: List<String?>
        ) {
            // Unlike the settings dialog, confirming here passes the denied permission list on to
            // XXPermissions.startPermissionActivity.
            XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .asConfirm("",
                    "禁止后，由于无法精准您当前所在的位置，会影响平台为您推送更优质的商家",
                    "依然禁止",
                    "去设置",
                    {
                        // 跳转到权限设置页面
                        XXPermissions.startPermissionActivity(activity, permissions)
                    },
                    null,
                    false)
                .show()
        }

        /**
         * 显示定位权限请求对话框
         * 
         * @param context 上下文
         * @param onGranted 授权成功回调
         * @param onDenied 授权失败或取消回调
         * @return BasePopupView 返回弹窗对象，方便调用者取消关闭
         */
        fun showLocationPermissionDialog(
            context: Context,
            onGranted: () -> Unit,
            onDenied: () -> Unit
        ): BasePopupView {
            // The popup is built and returned but not shown here. Cancel maps straight to
            // onDenied, while confirm defers to the runtime request.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm("定位权限未开启",
                    "允许筷子生活获取位置信息，可以为您自动匹配附近的地址",
                    "取消",
                    "立即开启",
                    {
                        // The runtime request needs an Activity. With any other Context,
                        // confirming starts no request and neither callback runs.
                        if (context is Activity) {
                            // A partial grant, such as coarse only, ends in onGranted.
                            requestLocationPermission(context) { granted ->
                                if (granted) onGranted() else onDenied()
                            }
                        }
                    },
                    { onDenied() },
                    false)
        }

        /**
         * 显示GPS未开启提示对话框
         * 
         * @param context 上下文
         * @param onOpenSettings 打开设置回调
         * @param onCancel 取消回调
         * @return BasePopupView 返回弹窗对象，方便调用者取消关闭
         */
        fun showGPSDisabledDialog(
            context: Context,
            onOpenSettings: () -> Unit,
            onCancel: () -> Unit
        ): BasePopupView {
            // Like the permission dialog, this is returned without being shown. The cancel button,
            // labelled for searching an address by hand, reports onCancel.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asConfirm("定位服务未开启",
                    "请在设置->隐私->定位服务中开启定位服务，筷子生活需要知道您的位置才能提供更好的服务~",
                    "手动搜索地址",
                    "去开启",
                    {
                        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        context.startActivity(intent)
                        // onOpenSettings runs right after the settings screen is started, not when
                        // the user returns, so it cannot tell whether location was switched on.
                        onOpenSettings()
                    },
                    { onCancel() },
                    false)
        }
    }
}
