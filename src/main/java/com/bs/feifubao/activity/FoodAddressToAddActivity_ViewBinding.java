package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

/**
 * Binds FoodAddressToAddActivity's views to its fields and routes clicks on five of them to its
 * onViewClicked. The constructor finds and casts each view by id and attaches debounced click
 * listeners; unbind, callable once, clears the fields and detaches those listeners.
 */
public class FoodAddressToAddActivity_ViewBinding implements Unbinder {
  private FoodAddressToAddActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners after the activity's fields
   * are nulled.
   */
  private View backView;
  private View radioBtn1View;
  private View radioBtn2View;
  private View addAddressView;
  private View saveAddressView;

  @UiThread
  public FoodAddressToAddActivity_ViewBinding(FoodAddressToAddActivity target) {
    // Using the window's decor view as the root lets the lookup search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodAddressToAddActivity_ViewBinding(final FoodAddressToAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // The debounced listener drops a rapid second tap before it reaches onViewClicked, so one
    // quick double tap on save calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.addUsername = Utils.findRequiredViewAsType(source, R.id.add_username, "field 'addUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_radiobtn1, "field 'addRadiobtn1' and method 'onViewClicked'");
    target.addRadiobtn1 = Utils.castView(view, R.id.add_radiobtn1, "field 'addRadiobtn1'", RadioButton.class);
    radioBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_radiobtn2, "field 'addRadiobtn2' and method 'onViewClicked'");
    target.addRadiobtn2 = Utils.castView(view, R.id.add_radiobtn2, "field 'addRadiobtn2'", RadioButton.class);
    radioBtn2View = view;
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
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_saveaddress, "field 'mAddSaveAddress' and method 'onViewClicked'");
    target.mAddSaveAddress = Utils.castView(view, R.id.add_saveaddress, "field 'mAddSaveAddress'", TextView.class);
    saveAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodAddressToAddActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners leaves neither the activity nor the views
    // holding the other.
    target.back = null;
    target.addUsername = null;
    target.addRadiobtn1 = null;
    target.addRadiobtn2 = null;
    target.addRadiogroup = null;
    target.addPhonenumber = null;
    target.addAddress = null;
    target.addNumber = null;
    target.mAddSaveAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    radioBtn1View.setOnClickListener(null);
    radioBtn1View = null;
    radioBtn2View.setOnClickListener(null);
    radioBtn2View = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;
    saveAddressView.setOnClickListener(null);
    saveAddressView = null;
  }
}
