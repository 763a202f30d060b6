/*
 * Classifies a file name by substring. Empty or null gives -1; a name containing jpg, png, gif or
 * jpeg anywhere, ignoring case, gives 1; anything else gives 2.
 */
package cn.bingoogolapple.photopicker.util;

import android.text.TextUtils;

//用于根据图片视图分析文件类型
public class FileUtil {
    public static final int FILE_TYPE_INVILID = -1, FILE_TYPE_VIDEO = 2, FILE_TYPE_IMAGE = 1;//分别为问题图片，视频，图片；

    public static int getImageType(String imageNames) {
        if (TextUtils.isEmpty(imageNames))
            return -1;
        String[] suffix = {"jpg", "png", "gif", "jpeg"};
        for (int i = 0; i < suffix.length; i++) {
            if (imageNames.toLowerCase().contains(suffix[i])) {
                return 1;
            }
        }
        return 2;
    }
}
