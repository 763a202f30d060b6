/*
 * Binds a layout whose root is a LinearLayout containing a CardView, a FrameLayout, an ImageView
 * and a TextView. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * call bind. bind resolves each child by id in field-name order, reuses the cast root for llMenu,
 * and only then runs the private constructor. The first missing id aborts with an exception naming
 * it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemKlHomeMoreAllIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final FrameLayout flCartParent;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Same object as rootView; bind gets it by casting the root, which carries this id.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and holds only non-null references.
   */
  private ItemKlHomeMoreAllIconsBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCart,
      @NonNull FrameLayout flCartParent, @NonNull ImageView ivIcon, @NonNull LinearLayout llMenu,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCart = cvCart;
    this.flCartParent = flCartParent;
    this.ivIcon = ivIcon;
    this.llMenu = llMenu;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeMoreAllIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller owns placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeMoreAllIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The separate addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kl_home_more_all_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeMoreAllIconsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the failing id. With cv_cart present but
    // fl_cart_parent absent, fl_cart_parent is reported.
    missingId: {
      id = R.id.cv_cart;
      CardView cvCart = ViewBindings.findChildViewById(rootView, id);
      if (cvCart == null) {
        break missingId;
      }

      id = R.id.fl_cart_parent;
      FrameLayout flCartParent = ViewBindings.findChildViewById(rootView, id);
      if (flCartParent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // the first three lookups succeed.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKlHomeMoreAllIconsBinding((LinearLayout) rootView, cvCart, flCartParent,
          ivIcon, llMenu, tvTitle);
    }
    // Reached only through a break; converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
