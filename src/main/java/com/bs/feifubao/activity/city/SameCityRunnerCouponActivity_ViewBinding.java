/*
 * Connects SameCityRunnerCouponActivity's header count text and coupon list to views found by id,
 * and clears them again in unbind. The one-argument constructor searches the activity window's
 * decor view. Each lookup throws if its id is missing or the view has another type. unbind may run
 * once, and a second call throws IllegalStateException.
 */
package com.bs.feifubao.activity.city;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class SameCityRunnerCouponActivity_ViewBinding implements Unbinder {
  private SameCityRunnerCouponActivity target;

  public SameCityRunnerCouponActivity_ViewBinding(SameCityRunnerCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SameCityRunnerCouponActivity_ViewBinding(SameCityRunnerCouponActivity target, View source) {
    this.target = target;

    target.redMoneyNum = Utils.findRequiredViewAsType(source, R.id.red_money_num, "field 'redMoneyNum'", TextView.class);
    target.redmoneyRecyclerview = Utils.findRequiredViewAsType(source, R.id.redmoney_recyclerview, "field 'redmoneyRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SameCityRunnerCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.redMoneyNum = null;
    target.redmoneyRecyclerview = null;
  }
}
