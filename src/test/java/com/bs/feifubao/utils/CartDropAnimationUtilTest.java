/*
 * Checks where the add-to-cart drop animation ends. A product view and a cart view are placed at
 * fixed margins in a real activity, and the utility is started between them. A listener on the
 * content frame captures the image view the animation adds. The main looper is then run past the
 * animation so the end callback fires. Finally the flying view's centre is compared with the
 * cart's centre, both measured from the content frame.
 */
package com.bs.feifubao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import kotlin.Unit;

/** The add-to-cart animation of the mall tab: the item drops into the cart icon. */
@RunWith(RobolectricTestRunner.class)
public class CartDropAnimationUtilTest {

    /**
     * Set by the hierarchy listener to the last child added to the content frame, cast to
     * ImageView.
     */
    private ImageView flying;
    private boolean ended;

    @Test
    public void theItemLandsOnTheCentreOfTheCart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        View product = new View(activity);
        FrameLayout.LayoutParams productParams = new FrameLayout.LayoutParams(300, 300);
        productParams.leftMargin = 100;
        productParams.topMargin = 400;
        page.addView(product, productParams);
        View cart = new View(activity);
        FrameLayout.LayoutParams cartParams = new FrameLayout.LayoutParams(60, 60);
        cartParams.leftMargin = 900;
        cartParams.topMargin = 100;
        page.addView(cart, cartParams);
        activity.setContentView(page);
        // Runs queued main-thread work, including the layout pass, so both views have window
        // positions before the animation reads them.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Installed after setContentView so the page itself is not captured; any view added from
        // here on is taken to be the flying image.
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                flying = (ImageView) child;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });

        CartDropAnimationUtil.INSTANCE.startDropAnimation(activity, product, cart, null, () -> {
            ended = true;
            return Unit.INSTANCE;
        });
        // Three seconds of looper time is allowed for the whole animation and its end callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertTrue(ended);
        assertNotNull(flying);
        int[] contentAt = new int[2];
        content.getLocationInWindow(contentAt);
        int[] cartAt = new int[2];
        cart.getLocationInWindow(cartAt);
        // The drop aims 5 px up and left of the cart's centre.
        assertEquals(cartAt[0] - contentAt[0] + 30 - 5, flying.getX() + flying.getWidth() / 2f, 1f);
        assertEquals(cartAt[1] - contentAt[1] + 30 - 5, flying.getY() + flying.getHeight() / 2f, 1f);
    }
}
