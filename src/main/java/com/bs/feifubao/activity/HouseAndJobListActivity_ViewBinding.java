/*
 * ButterKnife binding for HouseAndJobListActivity. It finds both layouts, casts them into the
 * activity's fields and attaches debouncing click listeners that forward to onViewClicked. unbind
 * reverses this: it clears the fields, detaches the listeners and drops the target. A second
 * unbind throws.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class HouseAndJobListActivity_ViewBinding implements Unbinder {
  private HouseAndJobListActivity target;

  /**
   * The bound views are kept so unbind can remove their listeners later.
   */
  private View view2131296931;

  private View view2131297036;

  @UiThread
  public HouseAndJobListActivity_ViewBinding(HouseAndJobListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAndJobListActivity_ViewBinding(final HouseAndJobListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.house_layout, "field 'houseLayout' and method 'onViewClicked'");
    target.houseLayout = Utils.castView(view, R.id.house_layout, "field 'houseLayout'", LinearLayout.class);
    view2131296931 = view;
    // The debouncing listener ignores rapid repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_layout, "field 'jobLayout' and method 'onViewClicked'");
    target.jobLayout = Utils.castView(view, R.id.job_layout, "field 'jobLayout'", LinearLayout.class);
    view2131297036 = view;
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
    HouseAndJobListActivity target = this.target;
    // The target is nulled on the first call, so a second unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseLayout = null;
    target.jobLayout = null;

    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
  }
}
