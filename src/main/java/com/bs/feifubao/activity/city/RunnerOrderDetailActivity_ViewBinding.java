/*
 * Connects RunnerOrderDetailActivity's view fields to views found by id under a root view. It also
 * sends clicks on four views (contact rider, copy, close and open) to the activity's single
 * onViewClicked handler through debouncing listeners. The constructor runs every lookup at once.
 * Each later use of the fields depends on unbind not having run yet. unbind clears every field and
 * listener and can run only once.
 */
package com.bs.feifubao.activity.city;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class RunnerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; a null value marks the bindings as cleared, which unbind checks before
   * doing anything.
   */
  private RunnerOrderDetailActivity target;

  /**
   * This field and the next three keep the four clickable views only so that unbind can detach
   * their click listeners after the activity's fields are nulled.
   */
  private View viewContactRider;

  private View viewCopy;

  private View viewClose;

  private View viewOpen;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the activity's content must already be set, or the lookups find nothing and throw.
   */
  public RunnerOrderDetailActivity_ViewBinding(RunnerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws when its id is missing under source or the view has another
   * type. The message names the field from the description string, so the layout must hold every
   * id listed here.
   */
  public RunnerOrderDetailActivity_ViewBinding(final RunnerOrderDetailActivity target,
      View source) {
    this.target = target;

    // Reused as a temporary for each clickable view: the view is found once, cast into the
    // activity field, kept in a field of this object, and then given its listener.
    View view;
    target.tv_get_name = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'tv_get_name'", TextView.class);
    target.tv_get_time = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tv_get_time'", TextView.class);
    target.tv_get_address = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tv_get_address'", TextView.class);
    target.tv_collect_name = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tv_collect_name'", TextView.class);
    target.tv_collect_time = Utils.findRequiredViewAsType(source, R.id.tv_collect_time, "field 'tv_collect_time'", TextView.class);
    target.tv_collect_address = Utils.findRequiredViewAsType(source, R.id.tv_collect_address, "field 'tv_collect_address'", TextView.class);
    target.ll_status_unpay = Utils.findRequiredViewAsType(source, R.id.ll_status_unpay, "field 'll_status_unpay'", LinearLayout.class);
    target.less_time = Utils.findRequiredViewAsType(source, R.id.less_time, "field 'less_time'", TextView.class);
    target.run_order_price = Utils.findRequiredViewAsType(source, R.id.run_order_price, "field 'run_order_price'", TextView.class);
    target.llOperateContainer = Utils.findRequiredViewAsType(source, R.id.ll_operate_container, "field 'llOperateContainer'", LinearLayout.class);
    target.ll_status_other = Utils.findRequiredViewAsType(source, R.id.ll_status_other, "field 'll_status_other'", LinearLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    // The description names both the field and the click method, so a missing view reports which
    // handler could not be wired.
    view = Utils.findRequiredView(source, R.id.tv_contact_rider, "field 'tv_contact_rider' and method 'onViewClicked'");
    target.tv_contact_rider = Utils.castView(view, R.id.tv_contact_rider, "field 'tv_contact_rider'", TextView.class);
    viewContactRider = view;
    // All four listeners call the same onViewClicked, so the activity has to tell the clicks apart
    // by the view passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'onViewClicked'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_price = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'order_price'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'tvPayWay'", TextView.class);
    target.buy_time = Utils.findRequiredViewAsType(source, R.id.buy_time, "field 'buy_time'", TextView.class);
    // Bound as a plain View with no type check, unlike the text fields around it.
    target.layout_package_code = Utils.findRequiredView(source, R.id.layout_package_code, "field 'layout_package_code'");
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    viewOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPackageCodeShowTips = Utils.findRequiredViewAsType(source, R.id.tv_package_code_show_tips, "field 'tvPackageCodeShowTips'", TextView.class);
    target.layout_before_pickup_tips = Utils.findRequiredView(source, R.id.layout_before_pickup_tips, "field 'layout_before_pickup_tips'");
    target.tvBeforePickupTips = Utils.findRequiredViewAsType(source, R.id.tv_before_pickup_tips, "field 'tvBeforePickupTips'", TextView.class);
  }

  /**
   * Copies target to a local and nulls the field first, so a second call throws instead of
   * clearing twice. It then drops the activity's view references and detaches the listeners.
   */
  @Override
  public void unbind() {
    RunnerOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_name = null;
    target.tv_get_time = null;
    target.tv_get_address = null;
    target.tv_collect_name = null;
    target.tv_collect_time = null;
    target.tv_collect_address = null;
    target.ll_status_unpay = null;
    target.less_time = null;
    target.run_order_price = null;
    target.llOperateContainer = null;
    target.ll_status_other = null;
    target.tv_status = null;
    target.tvCode = null;
    target.tv_description = null;
    target.tv_contact_rider = null;
    target.tv_order_number = null;
    target.tv_copy = null;
    target.order_price = null;
    target.tvPayWay = null;
    target.buy_time = null;
    target.layout_package_code = null;
    target.tvClose = null;
    target.tvOpen = null;
    target.tvPackageCodeShowTips = null;
    target.layout_before_pickup_tips = null;
    target.tvBeforePickupTips = null;

    // Each anonymous listener captures target, so removing it drops the views' reference back to
    // the activity.
    viewContactRider.setOnClickListener(null);
    viewContactRider = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewOpen.setOnClickListener(null);
    viewOpen = null;
  }
}
