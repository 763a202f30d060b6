/*
 * Inflates or wraps the item_kl_home_top_menu layout and keeps typed references to its views, so
 * callers need no lookups of their own. Both inflate overloads end in bind, which finds each
 * required child by ID in a fixed order and builds the instance only when all are found. If one is
 * missing, bind throws and names the first ID that was not found. The root must be a LinearLayout,
 * and llMenu is that same root object, not a separate child.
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

public final class ItemKlHomeTopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final FrameLayout flCartParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView tvTitle;

  private ItemKlHomeTopMenuBinding(@NonNull LinearLayout rootView, @NonNull CardView cvCart,
      @NonNull FrameLayout flCartParent, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMenu, @NonNull TextView tvTitle) {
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
  public static ItemKlHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeTopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without
    // attaching. Attaching happens only below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_kl_home_top_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeTopMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed. For example, if cv_cart and fl_cart_parent exist but iv_icon does not, the exception
    // names iv_icon.
    missingId: {
      id = R.id.cv_cart;
      // The lookup is generic, so a view with this ID but of another class fails the assignment
      // with ClassCastException rather than returning null.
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

      // Taken from the root itself with no lookup, so llMenu and getRoot() are the same view. A
      // root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llMenu = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKlHomeTopMenuBinding((LinearLayout) rootView, cvCart, flCartParent, ivIcon,
          llMenu, tvTitle);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
