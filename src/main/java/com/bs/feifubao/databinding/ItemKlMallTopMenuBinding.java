/*
 * Inflates or wraps the item_kl_mall_top_menu layout and exposes its views as typed fields. Both
 * inflate overloads end in bind, which looks up cv_cart, iv_menu and tv_title in that order. bind
 * builds the instance only when all three are found; otherwise it throws and names the first
 * missing ID. llMenuItem is not looked up: it is the root itself, which must be a LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemKlMallTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llMenuItem;

  @NonNull
  public final TextView tvTitle;

  private ItemKlMallTopMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCart,
      @NonNull ImageView ivMenu, @NonNull LinearLayout llMenuItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCart = cvCart;
    this.ivMenu = ivMenu;
    this.llMenuItem = llMenuItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlMallTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlMallTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields LayoutParams sized for parent without adding the
    // view. The add below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kl_mall_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlMallTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID whose lookup failed. For example, if cv_cart is found but
    // iv_menu is not, the exception names iv_menu and tv_title is never searched.
    missingId: {
      id = R.id.cv_cart;
      CardView cvCart = ViewBindings.findChildViewById(rootView, id);
      if (cvCart == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // Same object as getRoot(). A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llMenuItem = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKlMallTopMenuBinding((LinearLayout) rootView, cvCart, ivMenu, llMenuItem,
          tvTitle);
    }
    // Reached only through a break. The numeric ID is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
