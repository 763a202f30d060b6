/*
 * Inflates or wraps the item_kl_mall_top_menu_more layout and exposes its card, icon and title
 * views as typed fields. Both inflate overloads end in bind, which looks up cv_cart, iv_menu and
 * tv_title in that order. bind builds the instance only when all three are found, and otherwise
 * throws naming the first missing ID. The root must be a LinearLayout and is reachable only
 * through getRoot().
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

public final class ItemKlMallTopMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvTitle;

  private ItemKlMallTopMenuMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCart,
      @NonNull ImageView ivMenu, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCart = cvCart;
    this.ivMenu = ivMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlMallTopMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container LayoutParams are applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlMallTopMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kl_mall_top_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlMallTopMenuMoreBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the view not found. For example, if tv_title alone
    // is absent, the message names tv_title after the other two lookups succeed.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A non-LinearLayout root therefore throws
      // ClassCastException only once every child has been found.
      return new ItemKlMallTopMenuMoreBinding((LinearLayout) rootView, cvCart, ivMenu, tvTitle);
    }
    // Reached only through a break. It resolves the numeric ID to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
