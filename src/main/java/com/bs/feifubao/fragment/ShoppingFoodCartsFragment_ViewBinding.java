/*
 * Wires ShoppingFoodCartsFragment's view fields to the views inside a given root, and undoes that
 * wiring. The constructor looks up each id under source, casts it to the field's type and stores
 * it on the target. Three of those views (shop checkbox, submit, cart button) also get click
 * listeners that forward to the fragment's onViewClicked. unbind is meant to be called once, when
 * the views go away: it nulls every field it set and detaches the three listeners, and a second
 * call throws.
 */
package com.bs.feifubao.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ShoppingFoodCartsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null value is how a repeated unbind is detected.
   */
  private ShoppingFoodCartsFragment target;

  /**
   * Kept, like the two fields below, so that unbind can detach the click listener from this view.
   */
  private View shopCheckboxClick;

  private View submitClick;

  private View cartBtnClick;

  @UiThread
  public ShoppingFoodCartsFragment_ViewBinding(final ShoppingFoodCartsFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception if the id is absent under source or
    // the view is not of the given class; the quoted description is what that error names.
    target.mAllLayout = Utils.findRequiredViewAsType(source, R.id.all_layout, "field 'mAllLayout'", LinearLayout.class);
    target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.submit_layout, "field 'mSubmitLayout'", ConstraintLayout.class);
    View view;
    // For views that also take clicks, lookup and cast are split so the same View reference can be
    // cast for the field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.shop_checkbox, "field 'shopCheckbox' and method 'onViewClicked'");
    target.shopCheckbox = Utils.castView(view, R.id.shop_checkbox, "field 'shopCheckbox'", ImageView.class);
    shopCheckboxClick = view;
    // The debouncing listener drops repeat clicks that come in quick succession; all three
    // listeners call the same onViewClicked, so the fragment must tell them apart by the view it
    // receives, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.ttt = Utils.findRequiredViewAsType(source, R.id.ttt, "field 'ttt'", LinearLayout.class);
    target.shopMjTv = Utils.findRequiredViewAsType(source, R.id.shop_mj_tv, "field 'shopMjTv'", TextView.class);
    target.cartCuxiao = Utils.findRequiredViewAsType(source, R.id.cart_cuxiao, "field 'cartCuxiao'", LinearLayout.class);
    target.relayoutLayout = Utils.findRequiredViewAsType(source, R.id.relayout_layout, "field 'relayoutLayout'", RelativeLayout.class);
    // Looked up without a type, so the fragment's views field receives a plain View.
    target.views = Utils.findRequiredView(source, R.id.views, "field 'views'");
    target.foodcartFoodRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodcart_food_recyclerview, "field 'foodcartFoodRecyclerview'", RecyclerView.class);
    target.shopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.shop_baozhuang_price, "field 'shopBaozhuangPrice'", TextView.class);
    target.baozhuangLayout1 = Utils.findRequiredViewAsType(source, R.id.baozhuang_layout1, "field 'baozhuangLayout1'", RelativeLayout.class);
    target.shopManjianPrice = Utils.findRequiredViewAsType(source, R.id.shop_manjian_price, "field 'shopManjianPrice'", TextView.class);
    target.manjianLayout1 = Utils.findRequiredViewAsType(source, R.id.manjian_layout1, "field 'manjianLayout1'", RelativeLayout.class);
    target.shopNewpeoplePrice = Utils.findRequiredViewAsType(source, R.id.shop_newpeople_price, "field 'shopNewpeoplePrice'", TextView.class);
    target.newpeopleLayout1 = Utils.findRequiredViewAsType(source, R.id.newpeople_layout1, "field 'newpeopleLayout1'", RelativeLayout.class);
    target.shopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_price, "field 'shopPeisongPrice'", TextView.class);
    target.shopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_promote_price, "field 'shopPeisongPromotePrice'", TextView.class);
    target.peisongLayout1 = Utils.findRequiredViewAsType(source, R.id.peisong_layout1, "field 'peisongLayout1'", RelativeLayout.class);
    target.shopYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shop_youhui_price, "field 'shopYouhuiPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopAllPrice = Utils.findRequiredViewAsType(source, R.id.shop_all_price, "field 'shopAllPrice'", TextView.class);
    target.constLayout = Utils.findRequiredViewAsType(source, R.id.const_layout, "field 'constLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_btn, "field 'cartBtn' and method 'onViewClicked'");
    target.cartBtn = Utils.castView(view, R.id.cart_btn, "field 'cartBtn'", TextView.class);
    cartBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cartLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so the field can be cleared before the work below; a second
    // unbind then finds null and throws.
    ShoppingFoodCartsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a layout that is no longer
    // shown.
    target.mAllLayout = null;
    target.mSubmitLayout = null;
    target.shopCheckbox = null;
    target.shopName = null;
    target.ttt = null;
    target.shopMjTv = null;
    target.cartCuxiao = null;
    target.relayoutLayout = null;
    target.views = null;
    target.foodcartFoodRecyclerview = null;
    target.shopBaozhuangPrice = null;
    target.baozhuangLayout1 = null;
    target.shopManjianPrice = null;
    target.manjianLayout1 = null;
    target.shopNewpeoplePrice = null;
    target.newpeopleLayout1 = null;
    target.shopPeisongPrice = null;
    target.shopPeisongPromotePrice = null;
    target.peisongLayout1 = null;
    target.shopYouhuiPrice = null;
    target.submit = null;
    target.shopAllPrice = null;
    target.constLayout = null;
    target.cartBtn = null;
    target.cartLayout = null;

    // The anonymous listeners captured the fragment, so removing them from each clickable view
    // breaks the view-to-fragment reference; the stored views are then released too.
    shopCheckboxClick.setOnClickListener(null);
    shopCheckboxClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;
    cartBtnClick.setOnClickListener(null);
    cartBtnClick = null;
  }
}
