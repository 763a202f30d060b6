/*
 * Saves an image from a URL given by the web page into the device gallery. exe goes through
 * XPopupUtil's storage-permission dialog, whose first callback starts the save. The image is
 * downloaded, decoded into a Bitmap and written as JPEG. Before Android Q it is written as a file
 * under external storage plus a media-scan broadcast; from Q on it goes through a MediaStore
 * insert into Pictures. The page gets saveImagesResult('true') or saveImagesResult('false') with a
 * toast, and the host activity's progress dialog covers the download.
 */
package com.bs.feifubao.activity.common.webview;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.webkit.WebView;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ContextUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.tamic.novate.download.DownLoadCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FDSaveImagesToAlbumMethodChannel extends FDMethodChannel {

    /**
     * Folder name that getBitmapFileDir appends to its base directory.
     */
    private static final String BITMAP_FILE_DIRECTORY = "DownLoads";

    public FDSaveImagesToAlbumMethodChannel(Context context, WebView webView) {
        super(context, webView);
    }

    @Override
    public void exe(final String Json, Boolean isEth) {
        if (TextUtils.isEmpty(Json)) {
            return;
        }

        // The second callback is empty, so if the helper runs only that one, nothing is saved and
        // the page gets no reply.
        XPopupUtil.showRequestStoragePermissionDialog(mContext, "", "", new Runnable() {
            @Override
            public void run() {
                saveImagesToLocalAlbum(Json);
            }
        }::run, new Runnable() {
            @Override
            public void run() {

            }
        }::run);
    }

    @Override
    public String getMethodName() {
        return "saveImagesToLocalAlbum";
    }

    @Override
    public String getCompatibleResultMethodName() {
        return "saveImagesResult";
    }

    private void saveImagesToLocalAlbum(final String json) {
        // ContextUtils may return null, which only skips the dialog. A context whose activity is
        // not a NewBaseActivity would fail this cast.
        final NewBaseActivity dialogActivity = (NewBaseActivity) ContextUtils.getActivity(mContext);
        if (dialogActivity != null) {
            dialogActivity.showProgressDialog();
        }
        final String url = JsonUtil.getJsonStr(json, "saveImageUrl");
        // Each of the four callbacks dismisses the progress dialog, so it closes whichever of them
        // the downloader calls.
        DownLoadCallBack callBack = new DownLoadCallBack() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                if (dialogActivity != null) {
                    dialogActivity.dismissProgressDialog();
                }
                // Download failure replies false through the compatible function saveImagesResult
                // and shows a toast.
                result("false", true);
                ToastUtils.show("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }

            @Override
            public void onSucess(String path, String localPath, String name, long netTime) {
                if (dialogActivity != null) {
                    dialogActivity.dismissProgressDialog();
                }

                // The downloaded file is read back from localPath/name. A null Bitmap, from an
                // unreadable or non-image file, skips saving. The file name is also used as the
                // gallery display name.
                final Bitmap man = BitmapFactory.decodeFile(new File(localPath, name).getAbsolutePath());
                // Example: a decodable download named pic.jpg is saved as pic.jpg and the page
                // gets saveImagesResult('true'). A decode or save failure replies false with the
                // same toast as onError.
                if (man != null && saveBitmap(mContext, man, name)) {
                    result("true", true);
                    ToastUtils.show("\u4fdd\u5b58\u6210\u529f\uff0c\u8bf7\u5728\u76f8\u518c\u4e2d\u67e5\u770b");
                } else {
                    result("false", true);
                    ToastUtils.show("\u4fdd\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
            }

            @Override
            public void onCancel() {
                // Cancelling only closes the dialog; the page gets no reply.
                super.onCancel();
                if (dialogActivity != null) {
                    dialogActivity.dismissProgressDialog();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                if (dialogActivity != null) {
                    dialogActivity.dismissProgressDialog();
                }
            }
        };
        NewHttpUtils.buildNovateDownloadRequest(mContext, url, callBack);
    }

    /**
     * 保存Bitmap：Android Q以下保存到外部存储DownLoads目录，Q及以上保存到Pictures目录.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String displayName) {
        // A null bitmap returns false before any storage is touched.
        if (bitmap == null) return false;

        // Example: API 28 uses saveImageToGallery and API 29 uses saveImageToGalleryQ.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ?
                saveImageToGallery(context, bitmap, displayName) :
                saveImageToGalleryQ(context, bitmap, displayName);
    }

    /**
     * 保存图片到外部存储DownLoads文件夹
     */
    private static boolean saveImageToGallery(Context context, Bitmap bitmap, String displayName) {

        File pictureFile;
        // On this pre-Q path, the directory is the external-storage root plus DownLoads.
        String appDir = getBitmapFileDir();
        File file = new File(appDir);
        // If the folder still does not exist after this, FileOutputStream throws
        // FileNotFoundException, an IOException, and the method returns false.
        if (!file.exists()) {
            file.mkdir();
        }
        pictureFile = new File(file, displayName);
        boolean isSuccess = false;
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // Quality 100 is the highest JPEG setting. The return value reflects compress alone;
            // the broadcast after it does not change it.
            isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // 最后通知图库更新
            Uri uri = Uri.fromFile(pictureFile);
            // The scan broadcast asks the media scanner to index the new file so it shows up in
            // gallery apps.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSuccess;
    }

    /**
     * 通过MediaStore保存图片到系统相册Pictures文件夹
     */
    private static boolean saveImageToGalleryQ(Context context, Bitmap bitmap, String displayName) {
        // 设置保存参数到ContentValues中
        ContentValues contentValues;
        // dateSecond is the current time in milliseconds, and dateMillis is that time in seconds,
        // since MediaStore date columns use seconds. dateExpires is one day later, also in
        // seconds.
        long dateSecond = System.currentTimeMillis();
        long dateMillis = dateSecond / 1000;
        long dateExpires = (dateSecond + DateUtils.DAY_IN_MILLIS) / 1000;
        contentValues = new ContentValues();
        // 设置文件名
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, dateMillis);
        contentValues.put(MediaStore.MediaColumns.DATE_MODIFIED, dateMillis);
        contentValues.put(MediaStore.MediaColumns.DATE_EXPIRES, dateExpires);
        // RELATIVE_PATH places the image in the shared Pictures folder.
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);

        // IS_PENDING为1时表示文件仍在写入，其他应用不可访问
        contentValues.put(MediaStore.Video.Media.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // insert creates the pending row and returns its Uri; the bytes are written through that
        // Uri next.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        OutputStream fos = null;
        try {
            fos = resolver.openOutputStream(uri);
            // Only a successful compress clears the pending state and returns true. A false result
            // falls through to return false, and the row stays pending with its expiry set.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.close();
                // 清空contentValues对象，解除IS_PENDING状态，通知其他应用可以使用该文件
                contentValues.clear();
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                // Clearing DATE_EXPIRES leaves the finished image with no expiry.
                contentValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
                resolver.update(uri, contentValues, null, null);
                return true;
            }
        } catch (Exception e) {
            // 写入失败时删除已插入的记录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                resolver.delete(uri, null);
            }
        } finally {
            // On every path, including a false or throwing compress, the stream is closed here,
            // and any close error is ignored.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * 获取Bitmap存储的目录
     *
     * @return 目录
     */
    public static String getBitmapFileDir() {
        // Example: below Q this is the external-storage root plus /DownLoads as an absolute path;
        // from Q it is the relative path Pictures/DownLoads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + BITMAP_FILE_DIRECTORY;
        } else {
            return Environment.DIRECTORY_PICTURES
                    + File.separator + BITMAP_FILE_DIRECTORY;
        }
    }
}
