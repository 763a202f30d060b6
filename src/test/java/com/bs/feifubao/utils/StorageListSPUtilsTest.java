/*
 * Checks that two StorageListSPUtils built with different file names keep separate histories under
 * the same key. A list saved under the key in one store is read back whole from it. The other
 * store, never written, returns an empty list for that key.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bs.feifubao.app.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The search histories, each screen with its own file. */
@RunWith(RobolectricTestRunner.class)
public class StorageListSPUtilsTest {

    @Test
    public void eachHistoryKeepsToItsOwnFile() {
        Context app = AppApplication.getInstance();
        StorageListSPUtils takeout = new StorageListSPUtils(app, "savelist");
        StorageListSPUtils mall = new StorageListSPUtils(app, "savefile");

        takeout.saveDataList("store", Arrays.asList("milk tea"));

        List<String> takeoutHistory = takeout.loadDataList("store");
        assertEquals(Arrays.asList("milk tea"), takeoutHistory);
        // Same key, other file: the empty result shows the key is not shared between files.
        assertTrue(mall.loadDataList("store").isEmpty());
    }
}
