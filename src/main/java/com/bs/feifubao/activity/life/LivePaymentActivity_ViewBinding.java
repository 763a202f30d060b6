/*
 * Binds LivePaymentActivity's back button, recycler view, OK text and header layout by id, and
 * makes a click on the back button call the activity's no-argument onViewClicked(). Only the back
 * button gets a listener, so only its view is kept here, for unbind to detach that listener.
 */
package com.bs.feifubao.activity.life;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class LivePaymentActivity_ViewBinding implements Unbinder {
  private LivePaymentActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View baseBackTvView;

  public LivePaymentActivity_ViewBinding(LivePaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePaymentActivity_ViewBinding(final LivePaymentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_back_tv, "field 'baseBackTv' and method 'onViewClicked'");
    target.baseBackTv = Utils.castView(view, R.id.base_back_tv, "field 'baseBackTv'", TextView.class);
    baseBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.LiveRecyclerview = Utils.findRequiredViewAsType(source, R.id.LiveRecyclerview, "field 'LiveRecyclerview'", RecyclerView.class);
    target.baseOkTv = Utils.findRequiredViewAsType(source, R.id.base_ok_tv, "field 'baseOkTv'", TextView.class);
    target.baseHeadLayout = Utils.findRequiredViewAsType(source, R.id.base_head_layout, "field 'baseHeadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivePaymentActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBackTv = null;
    target.LiveRecyclerview = null;
    target.baseOkTv = null;
    target.baseHeadLayout = null;

    // Removing the listener stops the back button from calling into the unbound activity.
    baseBackTvView.setOnClickListener(null);
    baseBackTvView = null;
  }
}
