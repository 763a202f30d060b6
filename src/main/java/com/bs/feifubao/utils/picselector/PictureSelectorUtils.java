/*
 * Static helpers that supply PictureSelector with its look and behaviour: a themed selector style,
 * UCrop crop options, an app-specific sandbox directory and two permission listeners. Colours and
 * strings are read from app resources through AppApplication.getInstance(). The denied listener
 * picks a message from the first requested permission and shows a dialog that can open the app
 * settings page; the description listener shows a confirm popup about storage access.
 */
package com.bs.feifubao.utils.picselector;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.dialog.CenterContentDialog;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.lxj.xpopup.XPopup;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class PictureSelectorUtils {

    /**
     * Builds a new style on each call from three parts, title bar, bottom navigation bar and main
     * list, each filled with colours and drawables from app resources, and joins them before
     * returning.
     */
    public static PictureSelectorStyle getPictureSelectorStyle() {


        //相册主题
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        //标题栏样式
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.white));
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.black_151515));
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.colorPrimary));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.colorPrimary));
        bottomNavBarStyle.setBottomNarBarBackgroundColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.ps_color_white));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_dprimary_color_num_selected);
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.colorPrimary));
        bottomNavBarStyle.setBottomOriginalTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.ps_color_53575e));
        //相册列表样式
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setDarkStatusBarBlack(true);
        selectMainStyle.setStatusBarColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.white));
        // Numbered selection is turned on for both the grid and the preview screen.
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(true);
        selectMainStyle.setSelectBackground(R.drawable.ps_primary_color_num_selector);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.ps_color_white));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_primary_color_num_selector);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.ps_color_9b));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.colorPrimary));
        // The completed-button label comes from a string resource, so it follows the app's locale.
        selectMainStyle.setSelectText(AppApplication.getInstance().getString(R.string.ps_completed));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        return selectorStyle;
    }

    /**
     * 配置裁剪参数
     *
     * @return
     */
    public static UCrop.Options buildOptions() {
        // Returns a new object each call, so a caller that changes its options, as the edit
        // listener does, affects no other crop.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(false);    //是否显示裁剪工具条，false显示
        options.setFreeStyleCropEnabled(false);    //改变大小是否可用(false)
        options.setShowCropFrame(true);    //显示裁剪框
        options.setShowCropGrid(true);    //显示网格
        options.setMaxScaleMultiplier(100);    //最大放大100倍
        options.setStatusBarColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.white));    //状态栏颜色
        options.setToolbarColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.white));    //标题栏颜色
        options.setToolbarWidgetColor(ContextCompat.getColor(AppApplication.getInstance(), R.color.colorblack15));    //标题字颜色
        return options;
    }


    //设置沙盒目录下的沙盒目录
    public static String getSandboxPath() {
        // The directory sits under the app's external files directory and is created on first use;
        // the returned path ends with a separator so a file name can be appended directly.
        File externalFilesDir = AppApplication.getInstance().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }


    /**
     * Returns a new listener each call; only permissionArray[0] is read to choose the message.
     */
    public static OnPermissionDeniedListener getOnPermissionDeniedListener() {
        return new OnPermissionDeniedListener() {
            @Override
            public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
                String message;
                // Camera is checked first, then the record-audio permission by its name; every
                // other permission gets the storage message.
                if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                    message = "缺少相机权限\n可能会导致不能使用摄像头功能";
                } else if (TextUtils.equals(permissionArray[0], "android.permission.RECORD_AUDIO")) {
                    message = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
                } else {
                    //缺少存储权限而无法使用该功能
                    message = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
                }
                // The dialog's title, message and two button labels, Cancel and Go to settings,
                // are fixed strings.
                CenterContentDialog.show(fragment.getContext(), "操作提示", message, "取消", "去设置", new CenterContentDialog.OnDialogListener() {
                    @Override
                    public void onClick(View v, int which) {
                        // Only the positive button opens the app settings page, with PictureSelector's request code for it.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            PermissionUtil.goIntentSetting(fragment, PictureConfig.REQUEST_GO_SETTING);
                        }
                    }
                });
            }
        };
    }

    /**
     * Returns a new listener whose popup shows the same storage text whatever permissions are in
     * permissionArray.
     */
    public static OnPermissionDescriptionListener getOnPermissionDescriptionListener() {
        return new OnPermissionDescriptionListener() {
            @Override
            public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
                // isDestroyOnDismiss(true) releases the popup once it closes; both button
                // callbacks are empty, and the final false keeps the cancel button visible, so
                // either button only closes the popup.
                new XPopup.Builder(fragment.getContext())
                        .isDestroyOnDismiss(true)
                        .asConfirm("APP需要授权获取您的存储权限", "允许示例App权获取存储权限,才能使用该功能", "取消", "允许", () -> {
                        }, () -> {
                        }, false).show();
            }

            @Override
            public void onDismiss(Fragment fragment) {

            }
        };
    }
}
