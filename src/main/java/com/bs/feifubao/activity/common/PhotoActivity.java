/*
 * Full-screen view of one image taken from the "pic" extra: a tap closes it and a long press saves
 * it. Saving first checks the three storage and media permissions. If any is missing, it shows a
 * confirm popup and then asks for them, and only then downloads the file with OkGo. isDownLoad
 * stops a second download in the same screen, and onDestroy cancels requests tagged with this
 * activity.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.GlideManager;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

public class PhotoActivity extends Activity {
    private ImageView iv;
    String pic = "";
    /**
     * Set only after a successful download; a failed download leaves it false, so the user can try
     * again.
     */
    private boolean isDownLoad = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity);
        iv = (ImageView) findViewById(R.id.iv);
        pic = getIntent().getStringExtra("pic");
        // Null and empty addresses both show the error toast, but the tap and long-press handlers
        // are still attached.
        if (pic != null && !pic.equals("")) {
            GlideManager.loadImage(this,pic,iv);
        } else {
            Toast.makeText(this, "图片不正确", Toast.LENGTH_SHORT).show();
        }

        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                requestDownLoadPhoto();

                // Returning true consumes the long press, so the tap handler does not also close
                // the screen.
                return true;
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void requestDownLoadPhoto() {
        // Goes straight to the download only when all the listed permissions are granted;
        // otherwise a popup explains the request first.
        if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")) {
            Viewlick();
        } else {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asConfirm("APP需要授权获取您的存储权限", "允许筷子生活权获取存储权限，方便您保存图片",
                            "取消", "允许",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    requestStoragePermission();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                }
                            }, false)
                    .show();
        }
    }

    private void requestStoragePermission() {
        XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO")
                .unchecked()
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The download starts whenever onGranted fires; the all flag, which tells
                        // whether every permission was granted, is not checked.
                        Viewlick();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast; the popup appears again on the next long
                        // press.
                        Toast.makeText(PhotoActivity.this, "您已拒绝访问存储权限，无法使用保存图片功能",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void downLoad(String path) {
        GetRequest<File> request = OkGo.get(path);
        // Tagging with the activity lets onDestroy cancel this download through cancelTag.
        request.tag(this);
        request.execute(new FileCallback() {
            @Override
            public void onSuccess(Response<File> response) {
                File file = response.body();
                // The path shown is wherever FileCallback wrote the file, since no folder or name
                // is given.
                Toast.makeText(PhotoActivity.this, "已保存在" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                isDownLoad = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }

    /**
     * Downloads the current image once; later calls only report that it is already saved.
     */
    void Viewlick() {
        if (!isDownLoad)
            downLoad(pic);
        else
            Toast.makeText(this, "已经保存成功", Toast.LENGTH_SHORT).show();
    }

    // PhotoActivityPermissionsDispatcher hands its rationale request here; it asks again at once.
    void showclick(PermissionRequest request) {
        request.proceed();
    }
}
