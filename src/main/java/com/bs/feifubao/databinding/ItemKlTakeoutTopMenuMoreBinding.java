/*
 * Binds the item_kl_takeout_top_menu_more layout, a LinearLayout root holding a card, a menu image
 * and a title. Unlike the top-menu binding it has no field for the root under an id of its own, so
 * all three children are found by lookup. inflate delegates to bind, which throws on the first
 * missing child and otherwise builds the binding.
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

public final class ItemKlTakeoutTopMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCart;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvTitle;

  private ItemKlTakeoutTopMenuMoreBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCart, @NonNull ImageView ivMenu, @NonNull TextView tvTitle) {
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
  public static ItemKlTakeoutTopMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlTakeoutTopMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to the parent
    // afterwards.
    View root = inflater.inflate(R.layout.item_kl_takeout_top_menu_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlTakeoutTopMenuMoreBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report the view that failed.
    int id;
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

      // Casting the root requires it to be a LinearLayout, otherwise ClassCastException.
      return new ItemKlTakeoutTopMenuMoreBinding((LinearLayout) rootView, cvCart, ivMenu, tvTitle);
    }
    // Reached only when a lookup returned null; converts the id to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
