package com.bs.feifubao.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * The file path behind a picked image's URI, for the compressor.
 */
public class LubanUtils {

    /**
     * The path of a file URI, the data path of a media content URI, else the URI text.
     */
    public static String getPath(Context context, Uri uri) {
        if (TextUtils.isEmpty(uri.getScheme()) || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (!TextUtils.isEmpty(path)) {
                        return path;
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return uri.toString();
    }
}
