package com.bs.feifubao.service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The update download service. */
@RunWith(RobolectricTestRunner.class)
public class DownloadApkServiceTest {

    @Test
    public void theServiceStopsCleanlyWhenNoDownloadWasStarted() {
        ServiceController<DownloadApkService> service = Robolectric.buildService(DownloadApkService.class).create();

        service.destroy();
    }
}
