/*
 * Puts five child views of an inflated layout into fields of a FoodCartsFragment01 and later
 * clears them. The constructor finds each view by resource id and casts it. unbind releases the
 * fragment and nulls the same fields, so it can succeed only once per binding.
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

public class FoodCartsFragment01_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as spent.
   */
  private FoodCartsFragment01 target;

  @UiThread
  public FoodCartsFragment01_ViewBinding(FoodCartsFragment01 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and names
    // the field in the message.
    target.foodcartRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodcart_recyclerview, "field 'foodcartRecyclerview'", RecyclerView.class);
    target.mCartBtn = Utils.findRequiredViewAsType(source, R.id.cart_btn, "field 'mCartBtn'", TextView.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cartLayout'", LinearLayout.class);
    target.CartTitlename = Utils.findRequiredViewAsType(source, R.id._cart_titlename, "field 'CartTitlename'", TextView.class);
    target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myScrollview, "field 'myScrollview'", ScrollviewNestedRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCartsFragment01 target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released when the fragment outlives its layout.
    target.foodcartRecyclerview = null;
    target.mCartBtn = null;
    target.cartLayout = null;
    target.CartTitlename = null;
    target.myScrollview = null;
  }
}
