/*
 * Binds the Yhq screen's layout, holding typed references to a title label, a RelativeLayout, a
 * ViewPager and a PagerSlidingTabStrip. Either inflate method inflates the layout and then calls
 * bind on its root. bind verifies the four IDs in a fixed order before constructing the binding.
 * The first ID that is missing stops it with an exception naming that resource.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.gxz.PagerSlidingTabStrip;

/**
 * 优惠券
 */
public final class ActivityYhqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView baseTitleTv;

    @NonNull
    public final RelativeLayout foodYhq;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final PagerSlidingTabStrip tabs;

    /**
     * Reached only from bind with views already checked against null. The fields are final.
     */
    private ActivityYhqBinding(@NonNull LinearLayout rootView, @NonNull TextView baseTitleTv,
            @NonNull RelativeLayout foodYhq, @NonNull ViewPager pager,
            @NonNull PagerSlidingTabStrip tabs) {
        this.rootView = rootView;
        this.baseTitleTv = baseTitleTv;
        this.foodYhq = foodYhq;
        this.pager = pager;
        this.tabs = tabs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself. A supplied parent
        // only provides its layout parameters.
        View root = inflater.inflate(R.layout.activity_yhq, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent set to true must come with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYhqBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the current lookup, so a break reports the right view.
        // Example: if pager is absent, base_title_tv and food_yhq resolve, id is R.id.pager at the
        // break, and the exception names it.
        missingId: {
            id = R.id.base_title_tv;
            TextView baseTitleTv = rootView.findViewById(id);
            if (baseTitleTv == null) {
                break missingId;
            }

            id = R.id.food_yhq;
            RelativeLayout foodYhq = rootView.findViewById(id);
            if (foodYhq == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.tabs;
            PagerSlidingTabStrip tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root given to bind is not a
            // LinearLayout.
            return new ActivityYhqBinding((LinearLayout) rootView, baseTitleTv, foodYhq, pager,
                    tabs);
        }
        // Only a break reaches this line. The numeric ID becomes its resource name for the
        // message, and only the first missing view in check order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
