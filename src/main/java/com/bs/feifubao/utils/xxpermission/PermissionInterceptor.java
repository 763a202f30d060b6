package com.bs.feifubao.utils.xxpermission;

import android.app.Activity;

import com.bs.feifubao.utils.ToastUtils;
import com.hjq.permissions.IPermissionInterceptor;

import java.util.List;

/**
 * Tells the user why the permissions are asked for (the message) as the request starts, then lets
 * the request go on.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final String mMessage;

    public PermissionInterceptor(String message) {
        mMessage = message;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable proceed) {
        ToastUtils.showLong(mMessage);
        proceed.run();
    }
}
