/*
 * ButterKnife view binding for FoodRedMoneyActivity. The constructors look up its two views by id
 * under the window's decor view, or under a given root, and store them in the activity's fields;
 * findRequiredViewAsType fails if a view is missing or of the wrong type. unbind nulls those
 * fields and works once per binding object; a second call throws IllegalStateException.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class FoodRedMoneyActivity_ViewBinding implements Unbinder {
  private FoodRedMoneyActivity target;

  @UiThread
  public FoodRedMoneyActivity_ViewBinding(FoodRedMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodRedMoneyActivity_ViewBinding(FoodRedMoneyActivity target, View source) {
    this.target = target;

    target.redMoneyNum = Utils.findRequiredViewAsType(source, R.id.red_money_num, "field 'redMoneyNum'", TextView.class);
    target.redmoneyRecyclerview = Utils.findRequiredViewAsType(source, R.id.redmoney_recyclerview, "field 'redmoneyRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodRedMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind hits the null check
    // above.
    this.target = null;

    target.redMoneyNum = null;
    target.redmoneyRecyclerview = null;
  }
}
