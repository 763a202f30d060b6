/*
 * Full-screen image viewer. It loads the URL from the "pic" extra into one ImageView, closes on a
 * tap, and saves the image on a long press. The long press goes through
 * PhotoActivityPermissionsDispatcher, which calls Viewlick at once when both storage permissions
 * are held, or later from onRequestPermissionsResult once they are granted. Viewlick starts an
 * OkGo download tagged with this activity, and onDestroy cancels requests under that tag. The
 * isDownLoad flag, set only after a successful download, makes later long presses show a toast
 * instead of downloading again.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bs.feifubao.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class PhotoActivity extends Activity {
    private ImageView iv;
    private ArrayList<String> list;
    /**
     * Starts empty; onCreate replaces it with the extra, which serves both as the display source
     * and as the download address.
     */
    String pic="";
    private boolean isDownLoad=false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_activity);
        iv=(ImageView) findViewById(R.id.iv);
        pic=getIntent().getStringExtra("pic");
        // A null or empty URL skips loading and only shows a short toast; the listeners below are
        // attached either way.
        if (pic!=null && !pic.equals("")){
            Picasso.with(this).load(pic).into(iv);
        }else{
            Toast.makeText(this, "图片不正确", Toast.LENGTH_SHORT).show();
        }
        iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //保存图片
                PhotoActivityPermissionsDispatcher.ViewlickWithPermissionCheck(PhotoActivity.this);
                // Returning true consumes the long press, so the click listener's finish() does
                // not also fire for the same touch.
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

    /**
     * 下载图片
     * @param downImgUrl
     */
    private void downLoad(String downImgUrl) {
        ((GetRequest<File>) OkGo.<File>get(downImgUrl)
                .tag(this))
                .execute(new FileCallback() {

                    // Runs only on a successful download. The toast shows the saved file's path,
                    // and setting the flag here means a failed download leaves later long presses
                    // free to try again.
                    @Override
                    public void onSuccess(Response<File> response) {
                        // file 即为文件数据，文件保存在指定目录
                        File file = response.body();
                        Toast.makeText(PhotoActivity.this, "已保存在"+file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                        isDownLoad=true;
                    }

                    // Only defers to the base implementation and adds no handling of its own.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void Viewlick() {

        // Downloads only while no earlier download has succeeded.
        if (!isDownLoad){
            downLoad(pic);
        }else{
            Toast.makeText(this, "已经保存成功", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run Viewlick if the storage request was
        // granted.
        PhotoActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Cancels any download still running under this activity's tag, so its callback does not
        // toast after the activity is destroyed.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
    /**
     * The dispatcher calls this instead of asking for permission when the system says a rationale
     * is due; the body does nothing with the request it receives.
     */
    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showclick(PermissionRequest request) {
    }


}
