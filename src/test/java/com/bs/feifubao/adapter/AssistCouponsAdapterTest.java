/*
 * Binds two coupons through AssistCouponsAdapter in a hand-laid-out RecyclerView inside a bare
 * Activity, then checks each row's money, expiry and minimum-spend texts and that tapping the
 * second row's use button reaches the child-click listener with that row's position and the
 * button's id.
 */
package com.bs.feifubao.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.model.TeamRedPackData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssistCouponsAdapterTest {

    /**
     * Every coupon uses the unit "P", so money "50" shows as "50P".
     */
    private static TeamRedPackData.CouponInfo coupon(String money, String atLeast) {
        TeamRedPackData.CouponInfo coupon = new TeamRedPackData.CouponInfo();
        coupon.setMoney(money);
        coupon.setUnit("P");
        coupon.setAt_least(atLeast);
        coupon.setTime_text("2026-12-31");
        return coupon;
    }

    @Test
    public void bindsEachCouponAndSendsTheUseButtonToTheChildClickListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        AssistCouponsAdapter adapter = new AssistCouponsAdapter();
        list.setAdapter(adapter);
        List<TeamRedPackData.CouponInfo> coupons = new ArrayList<>();
        coupons.add(coupon("50", "0"));
        coupons.add(coupon("20", "100"));
        adapter.setNewData(coupons);
        // Holds the clicked position and view id; -1 makes a listener that never ran fail the
        // position check.
        int[] clicked = {-1, 0};
        adapter.setOnItemChildClickListener((a, view, position) -> {
            clicked[0] = position;
            clicked[1] = view.getId();
        });
        // Exact measure and layout give the RecyclerView a size without a window, so both rows
        // exist as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals("50P", ((TextView) first.findViewById(R.id.tv_coupon_money)).getText().toString());
        assertEquals("有效期至2026-12-31", ((TextView) first.findViewById(R.id.tv_exp)).getText().toString());
        // at_least "0" shows the fixed no-minimum text instead of the formatted amount.
        assertEquals("无限制", ((TextView) first.findViewById(R.id.tv_least)).getText().toString());
        // A nonzero at_least is formatted with the unit into the assist_red_packet_use string,
        // here "100" and "P".
        assertEquals(activity.getString(R.string.assist_red_packet_use, "100", "P"),
                ((TextView) second.findViewById(R.id.tv_least)).getText().toString());

        // The listener is reached only through the click registered on tv_to_use, so position 1
        // and that id come back.
        second.findViewById(R.id.tv_to_use).performClick();
        assertEquals(1, clicked[0]);
        assertEquals(R.id.tv_to_use, clicked[1]);
    }
}
