/*
 * Connects an ElectricityImgDemoActivity to its views. The constructor finds base_back_tv, stores
 * it in the activity's baseBackTv field and sends debounced clicks on it to onViewClicked. unbind
 * undoes both steps and may run only once.
 */
package com.bs.feifubao.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ElectricityImgDemoActivity_ViewBinding implements Unbinder {
  private ElectricityImgDemoActivity target;

  private View baseBackTvView;

  @UiThread
  public ElectricityImgDemoActivity_ViewBinding(ElectricityImgDemoActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricityImgDemoActivity_ViewBinding(final ElectricityImgDemoActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_back_tv, "field 'baseBackTv' and method 'onViewClicked'");
    target.baseBackTv = Utils.castView(view, R.id.base_back_tv, "field 'baseBackTv'", TextView.class);
    baseBackTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricityImgDemoActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseBackTv = null;

    baseBackTvView.setOnClickListener(null);
    baseBackTvView = null;
  }
}
