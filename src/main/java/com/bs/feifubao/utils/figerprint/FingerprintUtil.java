/*
 * Opens the system security settings, and falls back to the main settings screen when that start
 * throws.
 */
package com.bs.feifubao.utils.figerprint;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The way to the system screen where fingerprints are enrolled.
 */
public class FingerprintUtil {

    public static void openFingerPrintSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
        // The new-task flag lets a context that is not an activity start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
