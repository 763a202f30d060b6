/*
 * Binds the activity_shopping_cart layout to typed fields: inflate builds the tree, bind looks up
 * the cart button, cart layout, title bar and RecyclerView by id, and the private constructor
 * stores them. The title bar is the root of an included layout, so bind wraps it in its own
 * ActionbarTopBinding instead of exposing it as a plain View. Lookups stop at the first missing id
 * and throw with that id's resource name.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Besides its own views, this exposes the included title bar as a nested ActionbarTopBinding.
 * root is the same object getRoot() returns.
 */
public final class ActivityShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cartBtn;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final ActionbarTopBinding layoutTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvShoppingCart;

  private ActivityShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull TextView cartBtn,
      @NonNull LinearLayout cartLayout, @NonNull ActionbarTopBinding layoutTitle,
      @NonNull LinearLayout root, @NonNull RecyclerView rvShoppingCart) {
    this.rootView = rootView;
    this.cartBtn = cartBtn;
    this.cartLayout = cartLayout;
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.rvShoppingCart = rvShoppingCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent and does not attach it; the caller must attach the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root and
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.activity_shopping_cart, parent, false);
    // attachToParent true needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cart_btn;
      TextView cartBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartBtn == null) {
        break missingId;
      }

      id = R.id.cart_layout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      // layoutTitle is the id on the include, which replaces the id of the included layout's root,
      // so this finds that root.
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the include's own view is checked here; checks on the views inside it are left to
      // ActionbarTopBinding.bind.
      ActionbarTopBinding binding_layoutTitle = ActionbarTopBinding.bind(layoutTitle);

      // Unlike the other views, root is not looked up but is rootView cast. A root that is not a
      // LinearLayout therefore throws ClassCastException here, before rv_shopping_cart is
      // searched.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_shopping_cart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      // root and the first argument are the same object, passed twice to fill both the private
      // rootView and the public root field.
      return new ActivityShoppingCartBinding((LinearLayout) rootView, cartBtn, cartLayout,
          binding_layoutTitle, root, rvShoppingCart);
    }
    // id still holds the id whose lookup failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
