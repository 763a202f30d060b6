/*
 * Generated ButterKnife binding for ShippingLFIndexActivity. The constructor finds three required
 * views and stores them in the activity's fields. It also attaches debounced click listeners to
 * six views, each forwarding to target.onClick. unbind reverses all of this, and calling it a
 * second time throws.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ShippingLFIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShippingLFIndexActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  private View viewTvSubmit;

  private View viewLayoutLeft;

  private View viewTvRules;

  private View viewMineParcel;

  private View viewMineOrder;

  private View viewTvCourier;

  public ShippingLFIndexActivity_ViewBinding(ShippingLFIndexActivity target) {
    // Uses the window's decor view as the root when no explicit source view is given.
    this(target, target.getWindow().getDecorView());
  }

  public ShippingLFIndexActivity_ViewBinding(final ShippingLFIndexActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type.
    target.etCheckContent = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_etCheckContent, "field 'etCheckContent'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_tvTip, "field 'tvTip'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.activity_shipping_lf_tvRulesText, "field 'tvRules'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_shipping_lf_tvSubmit, "method 'onClick'");
    viewTvSubmit = view;
    // The debouncing listener ignores a click that arrives before an earlier click's re-enable has
    // run on the main thread, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onClick'");
    viewLayoutLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shipping_lf_tvRules, "method 'onClick'");
    viewTvRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shipping_lf_mineParcel, "method 'onClick'");
    viewMineParcel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shipping_lf_mineOrder, "method 'onClick'");
    viewMineOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_shipping_lf_tvCourier, "method 'onClick'");
    viewTvCourier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShippingLFIndexActivity target = this.target;
    // A second unbind fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.etCheckContent = null;
    target.tvTip = null;
    target.tvRules = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewLayoutLeft.setOnClickListener(null);
    viewLayoutLeft = null;
    viewTvRules.setOnClickListener(null);
    viewTvRules = null;
    viewMineParcel.setOnClickListener(null);
    viewMineParcel = null;
    viewMineOrder.setOnClickListener(null);
    viewMineOrder = null;
    viewTvCourier.setOnClickListener(null);
    viewTvCourier = null;
  }
}
