/*
 * Wires the result screen's three buttons for ButterKnife. Each required view is looked up in the
 * given root and its debounced click is forwarded to the activity's onClick, and unbind detaches
 * all three. No fields are bound, so only listeners are set and cleared.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ShippingLFRegistrationResultActivity_ViewBinding implements Unbinder {
    private ShippingLFRegistrationResultActivity target;

    private View layoutLeftView;
    private View myPackageView;
    private View backHomeView;

    public ShippingLFRegistrationResultActivity_ViewBinding(ShippingLFRegistrationResultActivity target) {
        // Takes the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShippingLFRegistrationResultActivity_ViewBinding(final ShippingLFRegistrationResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so all three buttons must be in the layout.
        view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
        layoutLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_package, "method 'onClick'");
        myPackageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_home, "method 'onClick'");
        backHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ShippingLFRegistrationResultActivity target = this.target;
        // Guards against a second unbind, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clearing each listener drops the anonymous classes that hold the activity.
        layoutLeftView.setOnClickListener(null);
        layoutLeftView = null;
        myPackageView.setOnClickListener(null);
        myPackageView = null;
        backHomeView.setOnClickListener(null);
        backHomeView = null;
    }
}
