/*
 * Wires FoodAddressToAddActivity's view fields to the views in its layout and routes clicks on
 * five of them to onViewClicked. The constructor looks each view up by id under a root view;
 * Utils.findRequiredView and castView throw with the quoted field description when a view is
 * missing or of the wrong type, so the layout must contain every listed id. The clickable views
 * are also kept in this object's fields so unbind can detach their listeners. unbind clears
 * everything and may be called only once.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class FoodAddressToAddActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and null afterwards marks the binding as released.
     */
    private FoodAddressToAddActivity target;

    /**
     * Held only so unbind can remove the click listeners set on these views.
     */
    private View view7f0900be;
    private View view7f090081;
    private View view7f090082;
    private View view7f090077;
    private View view7f090084;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set, as baseSetContentView does before binding.
     */
    public FoodAddressToAddActivity_ViewBinding(FoodAddressToAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FoodAddressToAddActivity_ViewBinding(final FoodAddressToAddActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
        view7f0900be = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, then passes
        // the clicked view to onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step.
        target.addUsername = Utils.findRequiredViewAsType(source, R.id.add_username, "field 'addUsername'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_radiobtn1, "field 'addRadiobtn1' and method 'onViewClicked'");
        target.addRadiobtn1 = Utils.castView(view, R.id.add_radiobtn1, "field 'addRadiobtn1'", RadioButton.class);
        view7f090081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_radiobtn2, "field 'addRadiobtn2' and method 'onViewClicked'");
        target.addRadiobtn2 = Utils.castView(view, R.id.add_radiobtn2, "field 'addRadiobtn2'", RadioButton.class);
        view7f090082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addRadiogroup = Utils.findRequiredViewAsType(source, R.id.add_radiogroup, "field 'addRadiogroup'", RadioGroup.class);
        target.addPhonenumber = Utils.findRequiredViewAsType(source, R.id.add_phonenumber, "field 'addPhonenumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_address, "field 'addAddress' and method 'onViewClicked'");
        target.addAddress = Utils.castView(view, R.id.add_address, "field 'addAddress'", TextView.class);
        view7f090077 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.add_saveaddress, "field 'mAddSaveAddress' and method 'onViewClicked'");
        target.mAddSaveAddress = Utils.castView(view, R.id.add_saveaddress, "field 'mAddSaveAddress'", TextView.class);
        view7f090084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_wechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'et_wechat'", EditText.class);
    }

    @Override
    public void unbind() {
        FoodAddressToAddActivity target = this.target;
        // A second call finds target already null and throws instead of touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity no longer references its views.
        target.back = null;
        target.addUsername = null;
        target.addRadiobtn1 = null;
        target.addRadiobtn2 = null;
        target.addRadiogroup = null;
        target.addPhonenumber = null;
        target.addAddress = null;
        target.addNumber = null;
        target.mAddSaveAddress = null;
        target.et_wechat = null;

        // Removing the listeners drops the anonymous classes, which capture the activity through
        // the final target parameter.
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
        view7f090081.setOnClickListener(null);
        view7f090081 = null;
        view7f090082.setOnClickListener(null);
        view7f090082 = null;
        view7f090077.setOnClickListener(null);
        view7f090077 = null;
        view7f090084.setOnClickListener(null);
        view7f090084 = null;
    }
}
