/*
 * Wires the registration screen's fields and clicks for ButterKnife. The constructors look up the
 * list view and both clickable views in the given root, failing if any is missing, and route
 * clicks to the activity's onClick. unbind reverses this and may be called only once.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ShippingLFRegistrationActivity_ViewBinding implements Unbinder {
    private ShippingLFRegistrationActivity target;

    private View layoutLeftView;
    private View submitView;

    public ShippingLFRegistrationActivity_ViewBinding(ShippingLFRegistrationActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShippingLFRegistrationActivity_ViewBinding(final ShippingLFRegistrationActivity target, View source) {
        this.target = target;

        View view;
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_registration_rvContent, "field 'rvContent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        layoutLeftView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_shipping_lf_registration_tvSubmit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShippingLFRegistrationActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvContent = null;

        // Listeners are removed so the views no longer hold a reference back to the activity.
        layoutLeftView.setOnClickListener(null);
        layoutLeftView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
