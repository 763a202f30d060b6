/*
 * Fills the activity's six bound view fields from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the root. Each lookup throws when an id
 * is missing or the view has the wrong type, naming the field in the message.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StepView;
import com.yinglan.scrolllayout.ScrollLayout;

public class TrackingLogisticsActivity_ViewBinding implements Unbinder {
  private TrackingLogisticsActivity target;

  @UiThread
  public TrackingLogisticsActivity_ViewBinding(TrackingLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingLogisticsActivity_ViewBinding(TrackingLogisticsActivity target, View source) {
    this.target = target;

    // Fields are assigned in declaration order, and the first failed lookup stops the rest.
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", LinearLayout.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.sendTips = Utils.findRequiredViewAsType(source, R.id.send_tips, "field 'sendTips'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.stepview, "field 'mStepView'", StepView.class);
    target.mScrollDownLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollDownLayout'", ScrollLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackingLogisticsActivity target = this.target;
    // unbind works only once: it clears the target before the fields, so a second call finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapLayout = null;
    target.sendTime = null;
    target.sendTips = null;
    target.btnLayout = null;
    target.mStepView = null;
    target.mScrollDownLayout = null;
  }
}
