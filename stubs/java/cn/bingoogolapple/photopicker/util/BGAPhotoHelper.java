// Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), not served in a fitting version:
// only the members the app calls.
package cn.bingoogolapple.photopicker.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Files for the crop step, kept in the folder given to the constructor: getCropIntent makes a
 * new crop file there and asks the system crop activity to write into it.
 */
public class BGAPhotoHelper {
    private final File cameraFileDir;
    private String cameraFilePath;
    private String cropFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        this.cameraFileDir = cameraFileDir;
    }

    /** The photo taken through this helper, or null when none was. */
    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public void deleteCameraFile() {
        delete(cameraFilePath);
        cameraFilePath = null;
    }

    public String getCropFilePath() {
        return cropFilePath;
    }

    public void deleteCropFile() {
        delete(cropFilePath);
        cropFilePath = null;
    }

    /** The system crop intent for the image at inputFilePath, width x height px out, JPEG. */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        if (inputFilePath == null || !new File(inputFilePath).isFile()) {
            throw new IOException("no image to crop: " + inputFilePath);
        }
        if (!cameraFileDir.isDirectory() && !cameraFileDir.mkdirs()) {
            throw new IOException("cannot create " + cameraFileDir);
        }
        File cropFile = new File(cameraFileDir, "crop_" + System.currentTimeMillis() + ".jpg");
        if (!cropFile.createNewFile()) {
            throw new IOException("cannot create " + cropFile);
        }
        cropFilePath = cropFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /** The file path behind a file or media uri (a bare path counts as a file uri); null if none. */
    @SuppressWarnings("deprecation")
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        if ("content".equals(scheme)) {
            Context context = BGAPhotoPickerUtil.appContext();
            if (context == null) {
                return null;
            }
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    private static void delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
    }
}
