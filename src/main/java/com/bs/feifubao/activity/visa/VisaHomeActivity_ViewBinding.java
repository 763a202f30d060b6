/*
 * Connects VisaHomeActivity's BindView fields to views found under a root view, and wires four
 * clickable views to onViewClicked; unbind reverses both. Each required lookup throws an exception
 * naming the field if its id is absent from the layout. A layout change that drops one of these
 * ids therefore fails at bind time. The four clickable views are kept in their own fields because
 * unbind must detach their listeners after the target's fields have been cleared.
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

public class VisaHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to detect a second call.
   */
  private VisaHomeActivity target;

  /**
   * Held only so unbind can remove the click listener from the cart icon.
   */
  private View view7f090a1a;

  /**
   * Held only so unbind can remove the click listener from the count badge.
   */
  private View view7f090a15;

  /**
   * Held only so unbind can remove the click listener from the settlement button.
   */
  private View view7f0909f9;

  /**
   * Held only so unbind can remove the click listener from the dimmed background.
   */
  private View view7f0900de;

  public VisaHomeActivity_ViewBinding(VisaHomeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VisaHomeActivity_ViewBinding(VisaHomeActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first, so the same reference can be cast into the field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onViewClicked'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    view7f090a1a = view;
    // DebouncingOnClickListener drops clicks that arrive while a previous one is still pending. It
    // forwards the clicked view to onViewClicked, whose id switch picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shoppingNum, "field 'shoppingNum' and method 'onViewClicked'");
    target.shoppingNum = Utils.castView(view, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
    view7f090a15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step; a type that does not match the
    // layout throws here.
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.shoppingTishi = Utils.findRequiredViewAsType(source, R.id.shopping_tishi, "field 'shoppingTishi'", TextView.class);
    target.shoppingXiuxi = Utils.findRequiredViewAsType(source, R.id.shopping_xiuxi, "field 'shoppingXiuxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    view7f0909f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bgLayout' and method 'onViewClicked'");
    target.bgLayout = Utils.castView(view, R.id.bg_layout, "field 'bgLayout'", LinearLayout.class);
    view7f0900de = view;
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
    VisaHomeActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released with the layout, even if the activity object
    // lives on.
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

    // Removing the listeners drops the anonymous listener objects, each of which holds a reference
    // to the activity.
    view7f090a1a.setOnClickListener(null);
    view7f090a1a = null;
    view7f090a15.setOnClickListener(null);
    view7f090a15 = null;
    view7f0909f9.setOnClickListener(null);
    view7f0909f9 = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
