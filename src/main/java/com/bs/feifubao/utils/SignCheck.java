/*
 * Reads the first signer certificate of this app's own package and hashes it with SHA-1. The hash
 * is written as colon-separated uppercase hex and compared, ignoring case, with the fingerprint
 * given at construction. showCheckErrorTips is a separate step that a caller takes when check
 * returns false.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;

import java.security.MessageDigest;

/**
 * Compares the SHA-1 fingerprint of the installed APK's signing certificate with the expected
 * one ("AA:BB:..."), to detect a re-signed (tampered) package.
 */
public class SignCheck {
    private final Context mContext;
    private final String mExpected;

    public SignCheck(Context context, String expectedSha1) {
        mContext = context;
        mExpected = expectedSha1;
    }

    public boolean check() {
        String actual = certificateSha1();
        // A fingerprint that cannot be read counts as a mismatch.
        return actual != null && actual.equalsIgnoreCase(mExpected);
    }

    private String certificateSha1() {
        try {
            PackageInfo info = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
                    PackageManager.GET_SIGNING_CERTIFICATES);
            // Of the current APK signers, only the first is hashed.
            Signature[] signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // A colon goes before every byte except the first.
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // %02X pads each byte to two uppercase digits, so the byte 0x0A gives 0A.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields null, which makes check return false.
            return null;
        }
    }

    /**
     * Tells the user the package is not genuine and ends the app when they confirm.
     */
    public void showCheckErrorTips() {
        // The dialog needs an activity that is still running. Otherwise nothing is shown and the
        // app keeps running.
        if (!(mContext instanceof Activity) || ((Activity) mContext).isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled, so its button is the only way out, and it kills this
        // process.
        new AlertDialog.Builder(mContext)
                .setMessage("应用签名校验失败，请到官方渠道下载正版应用")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> Process.killProcess(Process.myPid()))
                .show();
    }
}
