/*
 * Looks up CustomerServiceActivity's four row layouts, stores them in its fields and routes their
 * clicks to onViewClicked through debounced listeners. This must run after the layout is inflated,
 * because each lookup requires its view. unbind reverses the work once, nulling the fields and
 * removing the listeners; a second call throws IllegalStateException.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * References to the clickable rows let unbind remove their listeners.
   */
  private View layout01ClickView;
  private View layout02ClickView;
  private View layout03ClickView;
  private View layout04ClickView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With no explicit root, the rows are found in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with an error naming the field and method that required it.
    view = Utils.findRequiredView(source, R.id.layout01, "field 'layout01' and method 'onViewClicked'");
    target.layout01 = Utils.castView(view, R.id.layout01, "field 'layout01'", RelativeLayout.class);
    layout01ClickView = view;
    // Repeat taps in quick succession are ignored before onViewClicked is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout02, "field 'layout02' and method 'onViewClicked'");
    target.layout02 = Utils.castView(view, R.id.layout02, "field 'layout02'", RelativeLayout.class);
    layout02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout03, "field 'layout03' and method 'onViewClicked'");
    target.layout03 = Utils.castView(view, R.id.layout03, "field 'layout03'", RelativeLayout.class);
    layout03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The fourth row is bound and clickable like the others, and its clicks reach onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.layout04, "field 'layout04' and method 'onViewClicked'");
    target.layout04 = Utils.castView(view, R.id.layout04, "field 'layout04'", RelativeLayout.class);
    layout04ClickView = view;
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
    CustomerServiceActivity target = this.target;
    // Calling unbind twice throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout01 = null;
    target.layout02 = null;
    target.layout03 = null;
    target.layout04 = null;

    // Removing the listeners stops the rows from holding the activity after unbind.
    layout01ClickView.setOnClickListener(null);
    layout01ClickView = null;
    layout02ClickView.setOnClickListener(null);
    layout02ClickView = null;
    layout03ClickView.setOnClickListener(null);
    layout03ClickView = null;
    layout04ClickView.setOnClickListener(null);
    layout04ClickView = null;
  }
}
