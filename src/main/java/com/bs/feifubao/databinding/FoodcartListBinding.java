/*
 * Binds foodcart_list: a title TextView, a button TextView, a cart LinearLayout, a RecyclerView
 * and a ScrollviewNestedRecyclerview, under a LinearLayout root. inflate passes the inflated root
 * to bind. bind resolves five children by id in order and returns the binding, or throws with the
 * resource name of the first id it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public final class FoodcartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id _cart_titlename.
   */
  @NonNull
  public final TextView CartTitlename;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final RecyclerView foodcartRecyclerview;

  /**
   * Typed as ScrollviewNestedRecyclerview, so the view with id myScrollview must be that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollviewNestedRecyclerview myScrollview;

  private FoodcartListBinding(@NonNull LinearLayout rootView, @NonNull TextView CartTitlename,
      @NonNull TextView cartBtn, @NonNull LinearLayout cartLayout,
      @NonNull RecyclerView foodcartRecyclerview,
      @NonNull ScrollviewNestedRecyclerview myScrollview) {
    this.rootView = rootView;
    this.CartTitlename = CartTitlename;
    this.cartBtn = cartBtn;
    this.cartLayout = cartLayout;
    this.foodcartRecyclerview = foodcartRecyclerview;
    this.myScrollview = myScrollview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodcartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodcartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only feeds layout parameters, and a true
    // attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.foodcart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodcartListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Order decides the reported id: if several are missing, the earliest in this sequence is
      // named.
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

      id = R.id.foodcart_recyclerview;
      RecyclerView foodcartRecyclerview = rootView.findViewById(id);
      if (foodcartRecyclerview == null) {
        break missingId;
      }

      id = R.id.myScrollview;
      ScrollviewNestedRecyclerview myScrollview = rootView.findViewById(id);
      if (myScrollview == null) {
        break missingId;
      }

      // Reached with all five views non-null; the root must still be a LinearLayout for this cast.
      return new FoodcartListBinding((LinearLayout) rootView, CartTitlename, cartBtn, cartLayout,
          foodcartRecyclerview, myScrollview);
    }
    // id still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
