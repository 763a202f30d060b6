// Stand-in for the QQ open SDK (com.tencent.tauth), not served: only the members the app calls. QQ sign-in goes through the share stand-in and is not carried out.
package com.tencent.tauth;

/** The QQ SDK's entry; the app only records that the user granted the SDK's permissions. */
public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
