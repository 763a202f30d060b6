/*
 * Checks DownloadApkService in two ways: created and destroyed with no download started, and
 * started with a download URL whose completion broadcast must widen the finished file's
 * permissions. The second test writes the apk itself with owner-only permissions and marks the
 * download manager's stored request as successful. It then sends the completion broadcast, runs
 * the main looper and waits for the file mode to change.
 */
package com.bs.feifubao.service;

import static com.bs.feifubao.LocalServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermissions;

/** The update download service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkServiceTest {

    @Test
    public void theServiceStopsCleanlyWhenNoDownloadWasStarted() {
        // Passes when neither create nor destroy throws; nothing else is asserted.
        ServiceController<DownloadApkService> service = Robolectric.buildService(DownloadApkService.class).create();

        service.destroy();
    }

    /**
     * Returns the file's mode as text such as rw-r--r--, wrapping the checked IOException so this
     * can be called inside a lambda.
     */
    private static String mode(File file) {
        try {
            return PosixFilePermissions.toString(Files.getPosixFilePermissions(file.toPath()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void aFinishedDownloadIsNotLeftWritableByOtherApps() throws Exception {
        ServiceController<DownloadApkService> service = Robolectric.buildService(DownloadApkService.class,
                new Intent().putExtra("apkUrl", "https://dl.example.com/app.apk")).create().startCommand(0, 1);
        // The file takes app.apk, the last path segment of apkUrl, as its name, inside the app's
        // external downloads directory.
        File apk = new File(service.get().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[] {1});
        Files.setPosixFilePermissions(apk.toPath(), PosixFilePermissions.fromString("rw-------"));
        DownloadManager manager = (DownloadManager) service.get().getSystemService(Context.DOWNLOAD_SERVICE);
        // The download id the service saved in its preferences; -1 when nothing was stored.
        long id = service.get().getSharedPreferences("DownloadPrefs", Context.MODE_PRIVATE).getLong("downloadId", -1);
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        service.get().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Runs the main looper so the broadcast is delivered to the service's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> !"rw-------".equals(mode(apk)));
        // Owner read and write, with read only for group and others: no one but the owner may
        // write.
        assertEquals("rw-r--r--", mode(apk));
        service.destroy();
    }
}
