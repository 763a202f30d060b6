/*
 * Wires a VisaHomeFragment's fields to views found under a given root view and sends clicks on
 * four of those views to the fragment's onViewClicked. The constructor does every lookup at once.
 * Utils.findRequiredView fails straight away, with the given description, if an id is missing from
 * the layout. The four clickable views are also kept in private fields so that unbind can later
 * detach their listeners. unbind clears the target reference first and then nulls every bound
 * field and listener, so it may run only once.
 */
package com.bs.feifubao.activity.visa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

/**
 * Holds the fragment and the four clicked views between binding and unbinding; a null target marks
 * the binding as cleared.
 */
public class VisaHomeFragment_ViewBinding implements Unbinder {
  private VisaHomeFragment target;

  /**
   * Only views that got a click listener are kept here, so unbind can clear them without searching
   * the layout again.
   */
  private View shoppingCartView;

  private View shoppingNumView;

  private View settlementView;

  private View bgLayoutView;

  public VisaHomeFragment_ViewBinding(final VisaHomeFragment target, View source) {
    this.target = target;

    View view;
    // The same found view feeds both the fragment field and the click listener, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onViewClicked'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    shoppingCartView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a double tap
    // calls onViewClicked once; all four clickable views share that handler and pass the clicked
    // view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingNum, "field 'shoppingNum' and method 'onViewClicked'");
    target.shoppingNum = Utils.castView(view, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
    shoppingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, and no reference to them is
    // kept in this class.
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.shoppingTishi = Utils.findRequiredViewAsType(source, R.id.shopping_tishi, "field 'shoppingTishi'", TextView.class);
    target.shoppingXiuxi = Utils.findRequiredViewAsType(source, R.id.shopping_xiuxi, "field 'shoppingXiuxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bgLayout' and method 'onViewClicked'");
    target.bgLayout = Utils.castView(view, R.id.bg_layout, "field 'bgLayout'", LinearLayout.class);
    bgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    target.shoppingListView = Utils.findRequiredViewAsType(source, R.id.shopproductListView, "field 'shoppingListView'", RecyclerView.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShopLayout, "field 'cardShopLayout'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    target.cartChajiaPrice = Utils.findRequiredViewAsType(source, R.id.cart_chajia_price, "field 'cartChajiaPrice'", TextView.class);
    target.shopcart_layout = Utils.findRequiredViewAsType(source, R.id.shopcart_layout, "field 'shopcart_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VisaHomeFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before resetting the fields makes any later call fail fast at the
    // check above.
    this.target = null;

    target.shopping_cart = null;
    target.shoppingNum = null;
    target.shoppingPrise = null;
    target.shoppingYouhuiPrice = null;
    target.shoppingTishi = null;
    target.shoppingXiuxi = null;
    target.settlement = null;
    target.bgLayout = null;
    target.defaultText = null;
    target.shoppingListView = null;
    target.cardShopLayout = null;
    target.cardLayout = null;
    target.cartChajiaPrice = null;
    target.shopcart_layout = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer reach it.
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    shoppingNumView.setOnClickListener(null);
    shoppingNumView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    bgLayoutView.setOnClickListener(null);
    bgLayoutView = null;
  }
}
