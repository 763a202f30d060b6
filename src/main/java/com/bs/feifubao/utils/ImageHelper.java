package com.bs.feifubao.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

/**
 *  图片辅助类
 */

public class ImageHelper {
    /**
     * Names go down to milliseconds, so two calls in the same millisecond return the same name.
     */
    public static String getTempFileName() {
        Timestamp timestamp = new Timestamp(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss_SS");
        String fileName = formatter.format(timestamp);
        return fileName;
    }

    public static void saveImageToSD(Context context, String filePath, Bitmap bmp,
                                     int quality) throws IOException {
        // A null bitmap writes nothing and triggers no scan.
        if (bmp != null) {
            // filePath must contain File.separator. Otherwise lastIndexOf is -1 and substring
            // throws.
            File file = new File(filePath.substring(0, filePath.lastIndexOf(File.separator)));
            if (!file.exists()) {
                // If the folder can't be created, the FileOutputStream below throws.
                file.mkdirs();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePath));
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            if (context != null) {
                scanPhoto(context, filePath);
            }
        }
    }

    private static void scanPhoto(Context context, String imgFileName) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(imgFileName);
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * 图片压缩
     */
    public static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，把压缩后的数据存放到baos中
        int options = 100;
        // Size is counted in whole kilobytes, so up to 103423 bytes passes as 100. Quality goes
        // 100, 90, 80 and so on. compress only accepts 0 to 100, so the loop stops after quality
        // 0 even if the bitmap is still over the limit.
        while (baos.toByteArray().length / 1024 > 100 && options >= 0) { // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(
                baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，把压缩后的数据存放到baos中
        return bitmap;
    }

    /**
     * 需要对图片进行处理。否则在获取在上传大图片的时候回出现OOM
     */
    public static Bitmap getimage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options); //此时返回bm为空
        options.inJustDecodeBounds = false;
        //缩放比，由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;//be=1表示不缩放
        // Example: 1920x1080 gives 1920/480 = 4, and 600x2000 gives 2000/800 = 2.5, cut to 2.
        // Square images use the width branch.
        if (options.outWidth >= options.outHeight && options.outWidth > 480f) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (options.outWidth / (float) 480);
        } else if (options.outWidth < options.outHeight && options.outHeight > 800f) {//如果高度高的话根据高度固定大小缩放
            be = (int) (options.outHeight / (float) 800);
        }
        if (be <= 0)
            be = 1;
        options.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意这次要把options.inJustDecodeBounds 设为 false哦
        bitmap = BitmapFactory.decodeFile(path, options);
        // A missing or unreadable file, or one that is not an image, decodes to null and gives null.
        return bitmap == null ? null : compressImage(bitmap);//压缩好比例大小后再进行质量压缩

    }
}
