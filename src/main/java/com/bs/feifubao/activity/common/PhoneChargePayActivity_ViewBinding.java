/*
 * Binds the payment screen's views to fields on PhoneChargePayActivity and sends clicks on five of
 * them to its onViewClicked handler. The constructor finds each view under the given root and
 * stores it on the activity. It also keeps the clickable views in private fields, so that unbind
 * can later detach their listeners and clear every activity field. A binding is used once:
 * construct it, then call unbind a single time, because a second call throws.
 */
package com.bs.feifubao.activity.common;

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
   * The activity being filled in; unbind sets it to null, and that null also marks the binding as
   * already released.
   */
  private PhoneChargePayActivity target;

  /**
   * Each of these five fields holds a view that gets a click listener in the constructor, kept
   * only so unbind can remove that listener.
   */
  private View view2131297936;

  private View view2131297937;

  private View view2131297938;

  private View view2131297820;

  /**
   * Holds the tv_to_money view, which has no field on the activity, so this is the only reference
   * kept to it.
   */
  private View view2131298864;

  public PhoneChargePayActivity_ViewBinding(PhoneChargePayActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneChargePayActivity_ViewBinding(final PhoneChargePayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout change that drops or retypes a view fails here at
    // bind time.
    target.payOverTime = Utils.findRequiredViewAsType(source, R.id.pay_over_time, "field 'payOverTime'", TextView.class);
    target.payAllMoney = Utils.findRequiredViewAsType(source, R.id.pay_all_money, "field 'payAllMoney'", TextView.class);
    target.payRealMoney = Utils.findRequiredViewAsType(source, R.id.pay_real_money, "field 'payRealMoney'", TextView.class);
    target.tvWalletNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_num, "field 'tvWalletNum'", TextView.class);
    target.mPayCb0 = Utils.findRequiredViewAsType(source, R.id.pay_cb_0, "field 'mPayCb0'", MyCheckBox.class);
    target.ivBalanceUnclick = Utils.findRequiredViewAsType(source, R.id.iv_balance_unclick, "field 'ivBalanceUnclick'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, saved for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.pay_layout_0, "field 'pay_layout_0' and method 'onViewClicked'");
    target.pay_layout_0 = Utils.castView(view, R.id.pay_layout_0, "field 'pay_layout_0'", RelativeLayout.class);
    view2131297936 = view;
    // The debouncing listener ignores rapid repeat clicks; every clickable view here shares
    // onViewClicked, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPayCb1 = Utils.findRequiredViewAsType(source, R.id.pay_cb_1, "field 'mPayCb1'", MyCheckBox.class);
    view = Utils.findRequiredView(source, R.id.pay_layout_01, "field 'pay_layout_01' and method 'onViewClicked'");
    target.pay_layout_01 = Utils.castView(view, R.id.pay_layout_01, "field 'pay_layout_01'", LinearLayout.class);
    view2131297937 = view;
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
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_zf_money1 = Utils.findRequiredViewAsType(source, R.id.tv_zf_money1, "field 'tv_zf_money1'", TextView.class);
    target.tv_zf_money2 = Utils.findRequiredViewAsType(source, R.id.tv_zf_money2, "field 'tv_zf_money2'", TextView.class);
    target.tv_zf_money3 = Utils.findRequiredViewAsType(source, R.id.tv_zf_money3, "field 'tv_zf_money3'", TextView.class);
    target.layout_money = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'layout_money'", RelativeLayout.class);
    // tv_to_money is only a click target, not a field, so it is found without a cast.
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
    PhoneChargePayActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.payOverTime = null;
    target.payAllMoney = null;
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
    target.okTv = null;
    target.tv_zf_money1 = null;
    target.tv_zf_money2 = null;
    target.tv_zf_money3 = null;
    target.layout_money = null;

    // Each anonymous listener captures the activity as target, so it has to be removed; otherwise
    // the views would keep the activity reachable.
    view2131297936.setOnClickListener(null);
    view2131297936 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131298864.setOnClickListener(null);
    view2131298864 = null;
  }
}
