/*
 * Holds private integer request and permission codes for picking and previewing photos; four share
 * the value 1, and preview uses 2.
 */
package com.peldetec.library.utils;

public class PhotoSelectUtil {

    private static final int   RC_CHOOSE_PHOTO                    = 1;
    private static final int   REQUEST_CODE_CHOOSE_PHOTO          = 1;
    private static final int   REQUEST_CODE_PHOTO_PREVIEW         = 2;
    private static final int   REQUEST_CODE_PERMISSION_PHOTO_PICKER = 1;
    private static final int PRC_PHOTO_PICKER                  = 1;
}
