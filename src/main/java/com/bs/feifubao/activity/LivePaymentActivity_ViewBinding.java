/*
 * Connects LivePaymentActivity's annotated view fields and its back click handler to views in a
 * layout, and releases them again in unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws an exception naming the field if the view is missing or has the
 * wrong type.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class LivePaymentActivity_ViewBinding implements Unbinder {
  private LivePaymentActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View baseBackTvView;

  @UiThread
  public LivePaymentActivity_ViewBinding(LivePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePaymentActivity_ViewBinding(final LivePaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_back_tv, "field 'baseBackTv' and method 'onViewClicked'");
    target.baseBackTv = Utils.castView(view, R.id.base_back_tv, "field 'baseBackTv'", TextView.class);
    baseBackTvView = view;
    // Taps on the back view go through a debouncing listener to the activity's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.LiveRecyclerview = Utils.findRequiredViewAsType(source, R.id.LiveRecyclerview, "field 'LiveRecyclerview'", RecyclerView.class);
    target.baseOkTv = Utils.findRequiredViewAsType(source, R.id.base_ok_tv, "field 'baseOkTv'", TextView.class);
    target.baseHeadLayout = Utils.findRequiredViewAsType(source, R.id.base_head_layout, "field 'baseHeadLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePaymentActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBackTv = null;
    target.LiveRecyclerview = null;
    target.baseOkTv = null;
    target.baseHeadLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    baseBackTvView.setOnClickListener(null);
    baseBackTvView = null;
  }
}
