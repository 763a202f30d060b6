/*
 * Binds the views of PhoneChargePayActivity's layout to its fields, and sends clicks on three
 * payment rows and the confirm button to the activity's onViewClicked. The constructor looks up
 * every view under one source view. ButterKnife's Utils throws if a required id is missing or has
 * the wrong type. The four clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once: afterwards the activity's view fields are null, and a
 * second call throws.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyCheckBox;

public class PhoneChargePayActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private PhoneChargePayActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the three view fields below serve
   * the same purpose for the other clickable views.
   */
  private View view2131297425;

  private View view2131297426;

  private View view2131297427;

  private View view2131297315;

  @UiThread
  public PhoneChargePayActivity_ViewBinding(PhoneChargePayActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up anywhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneChargePayActivity_ViewBinding(final PhoneChargePayActivity target, View source) {
    this.target = target;

    View view;
    // The payment-number row is fetched and cast in two steps; a missing id or a view that is not
    // a LinearLayout throws before any later field is set.
    view = Utils.findRequiredView(source, R.id.ll_payment_num_info, "field 'llPaymentNumInfo'");
    target.llPaymentNumInfo = Utils.castView(view, R.id.ll_payment_num_info, "field 'llPaymentNumInfo'", LinearLayout.class);
    target.payOverTime = Utils.findRequiredViewAsType(source, R.id.pay_over_time, "field 'payOverTime'", TextView.class);
    target.payMoney = Utils.findRequiredViewAsType(source, R.id.pay_money, "field 'payMoney'", TextView.class);
    target.payLv = Utils.findRequiredViewAsType(source, R.id.pay_lv, "field 'payLv'", TextView.class);
    target.payP = Utils.findRequiredViewAsType(source, R.id.pay_p, "field 'payP'", TextView.class);
    target.payAllMoney = Utils.findRequiredViewAsType(source, R.id.pay_all_money, "field 'payAllMoney'", TextView.class);
    target.payYouhuiMoney = Utils.findRequiredViewAsType(source, R.id.pay_youhui_money, "field 'payYouhuiMoney'", TextView.class);
    target.payRealMoney = Utils.findRequiredViewAsType(source, R.id.pay_real_money, "field 'payRealMoney'", TextView.class);
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
    target.mPayCb0 = Utils.findRequiredViewAsType(source, R.id.pay_cb_0, "field 'mPayCb0'", MyCheckBox.class);
    target.ivBalanceUnclick = Utils.findRequiredViewAsType(source, R.id.iv_balance_unclick, "field 'ivBalanceUnclick'", ImageView.class);
    // Each clickable view follows the same pattern: find it, cast it into its field, keep it in a
    // view field, then attach a listener that passes the clicked view to the one shared handler.
    view = Utils.findRequiredView(source, R.id.pay_layout_0, "field 'pay_layout_0' and method 'onViewClicked'");
    target.pay_layout_0 = Utils.castView(view, R.id.pay_layout_0, "field 'pay_layout_0'", LinearLayout.class);
    view2131297425 = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on another
    // debounced click, so quick repeated taps on a payment row do not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayCb1 = Utils.findRequiredViewAsType(source, R.id.pay_cb_1, "field 'mPayCb1'", MyCheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay_layout_01, "field 'pay_layout_01' and method 'onViewClicked'");
    target.pay_layout_01 = Utils.castView(view, R.id.pay_layout_01, "field 'pay_layout_01'", LinearLayout.class);
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.mPayCb2 = Utils.findRequiredViewAsType(source, R.id.pay_cb_2, "field 'mPayCb2'", MyCheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay_layout_02, "field 'pay_layout_02' and method 'onViewClicked'");
    target.pay_layout_02 = Utils.castView(view, R.id.pay_layout_02, "field 'pay_layout_02'", LinearLayout.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    view2131297315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup; every field assigned above is nulled again in unbind.
    target.base_back_tv = Utils.findRequiredViewAsType(source, R.id.base_back_tv, "field 'base_back_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneChargePayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a second unbind call hit the exception
    // above.
    this.target = null;

    // Nulling each bound field drops the activity's references to its views once the bindings end.
    target.llPaymentNumInfo = null;
    target.payOverTime = null;
    target.payMoney = null;
    target.payLv = null;
    target.payP = null;
    target.payAllMoney = null;
    target.payYouhuiMoney = null;
    target.payRealMoney = null;
    target.tvWalletNum = null;
    target.mPayCb0 = null;
    target.ivBalanceUnclick = null;
    target.pay_layout_0 = null;
    target.mPayCb1 = null;
    target.pay_layout_01 = null;
    target.imageView = null;
    target.mPayCb2 = null;
    target.pay_layout_02 = null;
    target.layout4 = null;
    target.okTv = null;
    target.base_back_tv = null;

    // Each anonymous listener holds the activity as target, so removing the listeners stops the
    // views from keeping the activity reachable.
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297315.setOnClickListener(null);
    view2131297315 = null;
  }
}
