/*
 * Hosts a TaotaoSearchFragment in a bare FragmentActivity whose intent has no extras. Once pending
 * work settles, it checks that no dialog is left showing. The host activity is destroyed after
 * each test.
 */
package com.bs.feifubao.fragment;

import static com.bs.feifubao.LocalServer.destroy;
import static com.bs.feifubao.LocalServer.settle;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The taotao search results, shown by a screen whose intent may carry no keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class TaotaoSearchFragmentTest {

    private ActivityController<FragmentActivity> host;

    @After
    public void tearDown() {
        destroy(host);
    }

    @Test
    public void withoutAKeywordTheLoadingDialogDoesNotStayOnTheScreen() throws Exception {
        // Robolectric builds the activity from a default intent, so the fragment runs its
        // no-keyword case.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new TaotaoSearchFragment()).commitNow();
        settle();

        // This is null when no dialog was ever created, which counts as a pass, as does a dialog
        // that was created and then dismissed.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse("the loading dialog blocks the screen", loading != null && loading.isShowing());
    }
}
