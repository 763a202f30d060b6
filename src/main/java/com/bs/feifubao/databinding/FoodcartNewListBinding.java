/*
 * Holds typed references to the views of the foodcart_new_list layout, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind can also be called directly on a view that is already inflated; it looks up eight child
 * views by ID and builds the instance. Every reference is final and set once in the private
 * constructor, so instances come only from bind, which throws rather than return a partly filled
 * binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for {@link LinearLayout}-rooted layouts.
 */
@UiThread
public final class FoodcartNewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CartTitlename;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final RelativeLayout cartLayout01;

  @NonNull
  public final RelativeLayout cartLayout02;

  @NonNull
  public final RecyclerView foodcartRecyclerview;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ScrollviewNestedRecyclerview myScrollview;

  private FoodcartNewListBinding(@NonNull LinearLayout rootView, @NonNull TextView CartTitlename,
      @NonNull TextView cartBtn, @NonNull LinearLayout cartLayout,
      @NonNull RelativeLayout cartLayout01, @NonNull RelativeLayout cartLayout02,
      @NonNull RecyclerView foodcartRecyclerview, @NonNull MagicIndicator magicIndicator,
      @NonNull ScrollviewNestedRecyclerview myScrollview) {
    this.rootView = rootView;
    this.CartTitlename = CartTitlename;
    this.cartBtn = cartBtn;
    this.cartLayout = cartLayout;
    this.cartLayout01 = cartLayout01;
    this.cartLayout02 = cartLayout02;
    this.foodcartRecyclerview = foodcartRecyclerview;
    this.magicIndicator = magicIndicator;
    this.myScrollview = myScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodcartNewListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodcartNewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added manually below; a non-null
    // parent still lets the inflater build the root's layout parameters for that container.
    // attachToParent true requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.foodcart_new_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodcartNewListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the ID whose
    // view was not found; the lookups run in a fixed order and only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R.id._cart_titlename;
      TextView CartTitlename = rootView.findViewById(id);
      if (CartTitlename == null) {
        break missingId;
      }

      id = R.id.cart_btn;
      TextView cartBtn = rootView.findViewById(id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = rootView.findViewById(id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_layout01;
      RelativeLayout cartLayout01 = rootView.findViewById(id);
      if (cartLayout01 == null) {
        break missingId;
      }

      id = R.id.cart_layout02;
      RelativeLayout cartLayout02 = rootView.findViewById(id);
      if (cartLayout02 == null) {
        break missingId;
      }

      id = R.id.foodcart_recyclerview;
      RecyclerView foodcartRecyclerview = rootView.findViewById(id);
      if (foodcartRecyclerview == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.myScrollview;
      ScrollviewNestedRecyclerview myScrollview = rootView.findViewById(id);
      if (myScrollview == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the view passed to
      // bind to be a LinearLayout, otherwise a ClassCastException is thrown here.
      return new FoodcartNewListBinding((LinearLayout) rootView, CartTitlename, cartBtn, cartLayout,
          cartLayout01, cartLayout02, foodcartRecyclerview, magicIndicator, myScrollview);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, e.g. a missing
    // cart_btn yields a message ending in id/cart_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
