/*
 * Robolectric tests of TaotaoDeletePopup shown through XPopup on a bare activity. Tapping confirm
 * runs the passed callback once and dismisses the popup. Tapping close dismisses it without
 * running the callback. Each test idles the main looper after showing and after clicking, so
 * posted work has finished before the assertions run.
 */
package com.bs.feifubao.view.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaotaoDeletePopupTest {

    @Test
    public void confirmCallsTheAppsCallbackAndClosesThePopup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        // With true, the title checked below is 删除订单. The close test passes false and does not
        // look at the title.
        TaotaoDeletePopup popup = new TaotaoDeletePopup(activity, true, () -> confirmed[0]++);
        // The returned BasePopupView is kept so isShow can be checked before and after the click.
        BasePopupView shown = new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.isShow());
        assertEquals("删除订单", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());

        // Clicks the confirm view, then idles so that posted dismiss work can finish before isShow
        // is read.
        popup.findViewById(R.id.tv_comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, confirmed[0]);
        assertFalse(shown.isShow());
    }

    @Test
    public void closeDismissesWithoutConfirming() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] confirmed = {0};
        // Passes false, so the other value of the constructor flag is also shown and closed.
        TaotaoDeletePopup popup = new TaotaoDeletePopup(activity, false, () -> confirmed[0]++);
        BasePopupView shown = new XPopup.Builder(activity).asCustom(popup).show();
        shadowOf(Looper.getMainLooper()).idle();

        popup.findViewById(R.id.tv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A count of 0 shows that close dismissed the popup without ever running the callback.
        assertEquals(0, confirmed[0]);
        assertFalse(shown.isShow());
    }
}
