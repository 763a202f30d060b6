/*
 * Generated ButterKnife binding for SystemSettingActivity. It fills the activity's two
 * LinearLayout fields from the view tree and sends clicks on both rows to onViewClicked through
 * debouncing listeners. The one-argument constructor binds against the window's decor view. unbind
 * clears the fields, listeners and target, and it can run only once.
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

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  /**
   * The views are kept here so unbind can remove their click listeners after the activity's fields
   * are nulled.
   */
  private View loginpassCheckView;
  private View paysuccessCheckView;

  @UiThread
  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.loginpass_check, "field 'loginpassCheck' and method 'onViewClicked'");
    target.loginpassCheck = Utils.castView(view, R.id.loginpass_check, "field 'loginpassCheck'", LinearLayout.class);
    loginpassCheckView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paysuccess_check, "field 'paysuccessCheck' and method 'onViewClicked'");
    target.paysuccessCheck = Utils.castView(view, R.id.paysuccess_check, "field 'paysuccessCheck'", LinearLayout.class);
    paysuccessCheckView = view;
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
    SystemSettingActivity target = this.target;
    // A second unbind throws here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginpassCheck = null;
    target.paysuccessCheck = null;

    loginpassCheckView.setOnClickListener(null);
    loginpassCheckView = null;
    paysuccessCheckView.setOnClickListener(null);
    paysuccessCheckView = null;
  }
}
