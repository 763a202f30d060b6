/*
 * Binds HouseAndJobListActivity to its views. The constructor finds house_layout and job_layout in
 * a source view, stores them in the activity's fields, and attaches debouncing click listeners
 * that forward to onViewClicked. unbind undoes this by clearing the fields and removing the
 * listeners.
 */
package com.bs.feifubao.activity.life;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class HouseAndJobListActivity_ViewBinding implements Unbinder {
  private HouseAndJobListActivity target;

  private View houseLayoutView;
  private View jobLayoutView;

  public HouseAndJobListActivity_ViewBinding(HouseAndJobListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HouseAndJobListActivity_ViewBinding(final HouseAndJobListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.house_layout, "field 'houseLayout' and method 'onViewClicked'");
    target.houseLayout = Utils.castView(view, R.id.house_layout, "field 'houseLayout'", LinearLayout.class);
    // The raw view is kept only so unbind can remove its listener later.
    houseLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.job_layout, "field 'jobLayout' and method 'onViewClicked'");
    target.jobLayout = Utils.castView(view, R.id.job_layout, "field 'jobLayout'", LinearLayout.class);
    jobLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HouseAndJobListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseLayout = null;
    target.jobLayout = null;

    houseLayoutView.setOnClickListener(null);
    houseLayoutView = null;
    jobLayoutView.setOnClickListener(null);
    jobLayoutView = null;
  }
}
