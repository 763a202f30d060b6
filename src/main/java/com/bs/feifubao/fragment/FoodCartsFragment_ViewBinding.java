/*
 * Follows the same pattern for FoodCartsFragment. The constructor fills five fields with views
 * found in source by id, and unbind drops the fragment reference and nulls those fields. Each
 * binding covers one layout, and unbind can succeed at most once afterwards.
 */
package com.bs.feifubao.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public class FoodCartsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses it to detect a repeat call.
   */
  private FoodCartsFragment target;

  @UiThread
  public FoodCartsFragment_ViewBinding(FoodCartsFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or resolves to another view class, so
    // the fragment never gets a null or mistyped field here.
    target.foodcartRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodcart_recyclerview, "field 'foodcartRecyclerview'", RecyclerView.class);
    target.mCartBtn = Utils.findRequiredViewAsType(source, R.id.cart_btn, "field 'mCartBtn'", TextView.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cartLayout'", LinearLayout.class);
    target.CartTitlename = Utils.findRequiredViewAsType(source, R.id._cart_titlename, "field 'CartTitlename'", TextView.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", ScrollviewNestedRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCartsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call on this instance throws.
    this.target = null;

    target.foodcartRecyclerview = null;
    target.mCartBtn = null;
    target.cartLayout = null;
    target.CartTitlename = null;
    target.myScrollview = null;
  }
}
