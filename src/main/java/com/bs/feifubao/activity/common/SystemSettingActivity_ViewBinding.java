/*
 * Binds SystemSettingActivity's two password rows, loginpass_check and paysuccess_check, to its
 * fields, and sends their clicks through debounced listeners to onViewClicked. Both views are also
 * kept privately, so unbind can clear the fields, detach the listeners and release the activity. A
 * second unbind throws.
 */
package com.bs.feifubao.activity.common;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View view2131297568;

  private View view2131297953;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the row is missing from the layout or is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.loginpass_check, "field 'loginpassCheck' and method 'onViewClicked'");
    target.loginpassCheck = Utils.castView(view, R.id.loginpass_check, "field 'loginpassCheck'", LinearLayout.class);
    view2131297568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paysuccess_check, "field 'paysuccessCheck' and method 'onViewClicked'");
    target.paysuccessCheck = Utils.castView(view, R.id.paysuccess_check, "field 'paysuccessCheck'", LinearLayout.class);
    view2131297953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    // target is the bound flag; a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginpassCheck = null;
    target.paysuccessCheck = null;

    // Removing the listeners releases the activity captured inside them.
    view2131297568.setOnClickListener(null);
    view2131297568 = null;
    view2131297953.setOnClickListener(null);
    view2131297953 = null;
  }
}
