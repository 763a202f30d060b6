/*
 * Wires MallOrderActivity's views from its layout. It looks up the two tab views and the pager,
 * assigns them to the activity's fields, and routes clicks on both tabs and the back view to the
 * activity's onClick through debouncing listeners. unbind reverses this, clearing the fields and
 * removing the listeners, and may run only once.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallOrderActivity_ViewBinding implements Unbinder {
  private MallOrderActivity target;

  /**
   * These views are kept here so unbind can detach their listeners. The back view has no field on
   * the activity, so this is its only reference.
   */
  private View viewTabMallOrder;

  private View viewTabMallAfterOrder;

  private View viewBack;

  public MallOrderActivity_ViewBinding(MallOrderActivity target) {
    // Uses the window's decor view as the search root, so each id must be in the activity's
    // inflated layout; a missing required view throws.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderActivity_ViewBinding(final MallOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_mall_order, "field 'tabMallOrder' and method 'onClick'");
    target.tabMallOrder = view;
    viewTabMallOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_mall_aftersale_order, "field 'tabMallAfterOrder' and method 'onClick'");
    target.tabMallAfterOrder = view;
    viewTabMallAfterOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_parent, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallOrderActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMallOrder = null;
    target.tabMallAfterOrder = null;
    target.mViewPager = null;

    viewTabMallOrder.setOnClickListener(null);
    viewTabMallOrder = null;
    viewTabMallAfterOrder.setOnClickListener(null);
    viewTabMallAfterOrder = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
