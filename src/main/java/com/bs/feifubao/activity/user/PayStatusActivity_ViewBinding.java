/*
 * Binds a pay-status screen's views into fields of the activity and sends clicks on the cancel, ok
 * and hongbao views to the activity's one onViewClicked handler. The one-argument constructor uses
 * the window's decor view as the root for every lookup. unbind nulls each bound field and detaches
 * the three click listeners, and it may run only once per binding.
 */
package com.bs.feifubao.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class PayStatusActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here means the bindings have already been
   * released.
   */
  private PayStatusActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View cancleTvView;
  private View okTvView;
  private View hongbaoView;

  public PayStatusActivity_ViewBinding(PayStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the quoted field
    // name goes into that error.
    target.payStatusTv = Utils.findRequiredViewAsType(source, R.id.pay_status_tv, "field 'payStatusTv'", TextView.class);
    target.mTitleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'mTitleImg'", ImageView.class);
    target.layout01 = Utils.findRequiredViewAsType(source, R.id.layout_01, "field 'layout01'", LinearLayout.class);
    target.layout02 = Utils.findRequiredViewAsType(source, R.id.layout_02, "field 'layout02'", LinearLayout.class);
    target.refundRemarkTv = Utils.findRequiredViewAsType(source, R.id.refund_remark_tv, "field 'refundRemarkTv'", TextView.class);
    // The view is found once and then cast, so the same instance serves both the field and the
    // click binding.
    view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancleTv' and method 'onViewClicked'");
    target.cancleTv = Utils.castView(view, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
    cancleTvView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    okTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hongbao, "field 'hongbao' and method 'onViewClicked'");
    // hongbao is bound as a plain View, so no cast is needed.
    target.hongbao = view;
    hongbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PayStatusActivity target = this.target;
    // A second unbind fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payStatusTv = null;
    target.mTitleImg = null;
    target.layout01 = null;
    target.layout02 = null;
    target.refundRemarkTv = null;
    target.cancleTv = null;
    target.okTv = null;
    target.hongbao = null;
    target.statusLayout = null;
    target.statusTv = null;

    // Clearing the listeners drops the anonymous classes' hold on the activity.
    cancleTvView.setOnClickListener(null);
    cancleTvView = null;
    okTvView.setOnClickListener(null);
    okTvView = null;
    hongbaoView.setOnClickListener(null);
    hongbaoView = null;
  }
}
