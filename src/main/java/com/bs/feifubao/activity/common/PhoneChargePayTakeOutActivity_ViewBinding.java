/*
 * Binds the take-out payment screen's views to fields on PhoneChargePayTakeOutActivity. Clicks on
 * pay_layout_0, ok_tv and tv_to_money all go to its onViewClicked handler. Those three views are
 * also kept in private fields, so unbind can null the activity's fields and then remove their
 * listeners. As with other bindings, unbind throws if it is called twice.
 */
package com.bs.feifubao.activity.common;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyCheckBox;

public class PhoneChargePayTakeOutActivity_ViewBinding implements Unbinder {
  private PhoneChargePayTakeOutActivity target;

  private View view2131297936;

  private View view2131297820;

  /**
   * Holds tv_to_money, which has no activity field, so this is the only reference to it.
   */
  private View view2131298864;

  public PhoneChargePayTakeOutActivity_ViewBinding(PhoneChargePayTakeOutActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneChargePayTakeOutActivity_ViewBinding(final PhoneChargePayTakeOutActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // has the wrong view type.
    target.payOverTime = Utils.findRequiredViewAsType(source, R.id.pay_over_time, "field 'payOverTime'", TextView.class);
    target.payAllMoney = Utils.findRequiredViewAsType(source, R.id.pay_all_money, "field 'payAllMoney'", TextView.class);
    target.payRealMoney = Utils.findRequiredViewAsType(source, R.id.pay_real_money, "field 'payRealMoney'", TextView.class);
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
    target.mPayCb0 = Utils.findRequiredViewAsType(source, R.id.pay_cb_0, "field 'mPayCb0'", MyCheckBox.class);
    target.ivBalanceUnclick = Utils.findRequiredViewAsType(source, R.id.iv_balance_unclick, "field 'ivBalanceUnclick'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_layout_0, "field 'pay_layout_0' and method 'onViewClicked'");
    target.pay_layout_0 = Utils.castView(view, R.id.pay_layout_0, "field 'pay_layout_0'", RelativeLayout.class);
    view2131297936 = view;
    // The debounced listener ignores rapid repeat clicks and forwards the clicked view, so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_money = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layout_money'", RelativeLayout.class);
    target.tv_zf_money1 = Utils.findRequiredViewAsType(source, R.id.tv_zf_money1, "field 'tv_zf_money1'", TextView.class);
    // The three play_fl frames are bound only as fields; no click handling is attached to them
    // here.
    target.flPlay01 = Utils.findRequiredViewAsType(source, R.id.play_fl_01, "field 'flPlay01'", FrameLayout.class);
    target.flPlay02 = Utils.findRequiredViewAsType(source, R.id.play_fl_02, "field 'flPlay02'", FrameLayout.class);
    target.flPlay03 = Utils.findRequiredViewAsType(source, R.id.play_fl_03, "field 'flPlay03'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found without a cast because it is only a click target.
    view = Utils.findRequiredView(source, R.id.tv_to_money, "method 'onViewClicked'");
    view2131298864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneChargePayTakeOutActivity target = this.target;
    // target doubles as the "still bound" flag, so a repeated unbind throws here instead of acting
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payOverTime = null;
    target.payAllMoney = null;
    target.payRealMoney = null;
    target.tvWalletNum = null;
    target.mPayCb0 = null;
    target.ivBalanceUnclick = null;
    target.pay_layout_0 = null;
    target.layout_money = null;
    target.tv_zf_money1 = null;
    target.flPlay01 = null;
    target.flPlay02 = null;
    target.flPlay03 = null;
    target.okTv = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
  }
}
