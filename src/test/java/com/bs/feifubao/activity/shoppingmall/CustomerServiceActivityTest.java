/*
 * Walks the after-sale request from the service list into the request form and then through the
 * reason sheet, with no server involved. Each activity is opened through open, so tearDown can
 * destroy every controller. The test checks that the chosen reason lands in the form and that the
 * sheet is dismissed.
 */
package com.bs.feifubao.activity.shoppingmall;

import static com.bs.feifubao.LocalServer.destroy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.ButterKnifeClicks;
import com.bs.feifubao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall's after-sale request: the service list (CustomerServiceActivity) opens the request form
 * (CustomerServiceDetailActivity), which fills itself with its own goods and reasons (it asks no
 * server).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CustomerServiceActivityTest {

    /**
     * Controllers opened through open, all destroyed after each test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ButterKnifeClicks.reopen();
    }

    @After
    public void tearDown() {
        destroy(controllers);
    }

    /**
     * Unlike the shipping tests' open, this one always requires an intent; the services screen is
     * given an empty one.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aServiceRowOpensTheRequestFormWhoseReasonSheetFillsTheChosenReason() throws Exception {
        CustomerServiceActivity services = open(CustomerServiceActivity.class, new Intent());
        services.findViewById(R.id.layout02).performClick();
        // Robolectric only records the started Intent; it is opened by hand on the next line.
        Intent next = shadowOf(services).getNextStartedActivity();
        assertEquals(CustomerServiceDetailActivity.class.getName(), next.getComponent().getClassName());

        CustomerServiceDetailActivity form = open(CustomerServiceDetailActivity.class, next);
        assertEquals("商品名称字段", text(form.getWindow().getDecorView(), R.id.detail_name));
        assertEquals("不得超过实付款金额1887P", ((TextView) form.findViewById(R.id.detail_edit)).getHint().toString());

        ButterKnifeClicks.reopen();
        form.findViewById(R.id.detail_just).performClick();
        // The main looper is drained so the click's work finishes before the latest dialog is
        // taken.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reasons = sheet.findViewById(R.id.just_recyclerview);
        // All 15 reasons come from the form itself, since no server is called.
        assertEquals(15, reasons.getAdapter().getItemCount());
        // Index 1 is the second reason, whose text the form's reason field then shows.
        reasons.getChildAt(1).findViewById(R.id.address_layout).performClick();
        assertEquals("选择理由2", text(form.getWindow().getDecorView(), R.id.detail_just_tv));
        // The looper is drained again so the sheet's dismissal has run before isShowing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sheet.isShowing());
    }
}
