package com.bs.feifubao.utils;

import java.io.File;

/**
 * Size of a file or directory in a chosen unit.
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of path in bytes (1), KB (2), MB (3) or GB (4); 0 when it does not exist.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        long bytes = path == null ? 0 : DataCleanUtil.getFolderSize(new File(path));
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024d;
            case SIZETYPE_MB:
                return bytes / 1048576d;
            case SIZETYPE_GB:
                return bytes / 1073741824d;
            default:
                return bytes;
        }
    }
}
