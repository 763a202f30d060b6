package com.bs.feifubao.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.bs.feifubao.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's files: where photos, videos and caches go, file names and suffixes, assets, and
 * content URIs for sharing files with other apps.
 */
public class FileUtil {

    /**
     * The photo file handed to the camera and to text recognition.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    /**
     * A money difference rounded half up to two decimals: 1.005 gives 1.01. Callers print it or
     * format it further.
     */
    public static double roundMoney(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The text of an asset file ("" when it cannot be read).
     */
    public static String getAssetJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The app's directory dir on external storage (internal storage when there is none), created
     * when missing.
     */
    public static String getSaveFilePath(Context context, String dir) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File file = new File(root, dir);
        file.mkdirs();
        return file.getAbsolutePath();
    }

    public static boolean fileIsExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * The suffix after the last dot of path ("mp4"), or "" when there is none.
     */
    public static String getFileEnd(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        return dot > slash ? path.substring(dot + 1) : "";
    }

    /**
     * Where processed videos are written, created when missing.
     */
    public static String getVideoDirectory() {
        Context context = AppApplication.getInstance();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), "video");
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * The current time as a file name, e.g. "20240131235959".
     */
    public static String getTimeNameWithoutLine() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    /**
     * A URI other apps may read: through the app's FileProvider ("<package>.fileprovider") from
     * Android 7 on, a file URI before.
     */
    public static Uri getUriByFile(File file) {
        Context context = AppApplication.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
