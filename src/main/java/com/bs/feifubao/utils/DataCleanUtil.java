package com.bs.feifubao.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Sizes and clearing of the app's files.
 */
public class DataCleanUtil {
    private final Context mContext;

    public DataCleanUtil(Context context) {
        mContext = context;
    }

    /**
     * Size of the app's cache directory plus file (a directory or a file), formatted.
     */
    public String getCacheSize(Context context, File file) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(file);
        return getFormatSize(size);
    }

    /**
     * Clears the app's cache directories and the given directories.
     */
    public void cleanApplicationData(Context context, String... filePaths) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
        if (filePaths != null) {
            for (String path : filePaths) {
                if (path != null) {
                    deleteDir(new File(path));
                }
            }
        }
    }

    /**
     * Size in bytes of a file, or of everything under a directory.
     */
    public static long getFileSize(File file) {
        return getFolderSize(file);
    }

    static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what is under dir (dir itself stays).
     */
    static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                }
                child.delete();
            }
        }
    }

    /**
     * Bytes as B, KB, MB or GB with two decimals: 1536 gives "1.50KB".
     */
    static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
