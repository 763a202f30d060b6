/*
 * Binds the nine views of one row layout to typed fields, so callers need no findViewById; the
 * root is a RelativeLayout with image, price, title and tag children. The inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each child by id
 * in a fixed order and either returns a fully filled binding or throws. Every public field is
 * final and set once in the private constructor, so a returned binding never holds a null view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutListAdvShopItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final ImageView ivNoStock;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemTakeoutListAdvShopItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout imageFl, @NonNull ImageView ivNoStock, @NonNull LinearLayout llTitle,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView tvTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.llTitle = llTitle;
    this.oldPrice = oldPrice;
    this.price = price;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListAdvShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListAdvShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while attaching happens on the next line. A true attachToParent therefore needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_takeout_list_adv_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutListAdvShopItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order. For example, if R.id.price is absent, image through oldPrice
      // are found, id is left at R.id.price, and the break skips tvTag and tvTitle.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      ImageView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemTakeoutListAdvShopItemBinding((RelativeLayout) rootView, image, imageFl,
          ivNoStock, llTitle, oldPrice, price, tvTag, tvTitle);
    }
    // getResourceName turns the integer id back into its "package:id/name" form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
