/*
 * Builds FoodShopSearchActivity with no server involved. The test types a keyword into the search
 * box and gives the window focus. It then fires the keyboard's search action and runs the main
 * looper. It checks that exactly one activity start was queued: FoodShopSearchListActivity, with
 * the keyword as its extra.
 */
package com.bs.feifubao.activity.food;

import static com.bs.feifubao.LocalServer.destroy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bs.feifubao.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

/**
 * The takeout shop search box (FoodShopSearchActivity, the shop list's search entry): the typed
 * keyword opens the shop results.
 */
@RunWith(RobolectricTestRunner.class)
public class FoodShopSearchActivityTest {

    private ActivityController<FoodShopSearchActivity> controller;

    @After
    public void tearDown() {
        destroy(controller);
    }

    @Test
    public void theKeyboardsSearchKeyOpensTheResultsOnce() {
        controller = Robolectric.buildActivity(FoodShopSearchActivity.class).setup();
        EditText box = controller.get().findViewById(R.id.search_et);
        box.setText("pizza");
        box.requestFocus();
        // The window has focus, as on a device, so keys the box sends itself are delivered.
        ((ShadowViewRootImpl) Shadow.extract(box.getViewRootImpl())).callWindowFocusChanged(true);

        // This is the same action the soft keyboard's search key sends to the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs whatever the action posted to the main thread, so any start it triggers is queued
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity removes the intent it returns. The null check that follows
        // therefore proves no second start was queued.
        Intent results = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(FoodShopSearchListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("pizza", results.getStringExtra("keyword"));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
