/*
 * Gives typed access to the views of the item_home_mall_grid_new layout. The root is a
 * RelativeLayout with ten required children and no included layout. Both inflate overloads end in
 * bind. bind looks up each child in a fixed order and throws on the first one that is absent, so a
 * caller either gets a fully populated object or none at all. The public final fields are then
 * read in place of repeated findViewById calls.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CircleTextView;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemHomeMallGridNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the add_cart view in this layout must be a RelativeLayout.
   * Otherwise assigning the lookup result throws a ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout addCart;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final TextView ivNoStock;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * CircleTextView is an app view class; the tv_cart_count child must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final CircleTextView tvCartCount;

  private ItemHomeMallGridNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addCart, @NonNull CustomRoundAngleImageView image,
      @NonNull FrameLayout imageFl, @NonNull TextView ivNoStock, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView summary, @NonNull TextView tag,
      @NonNull TextView title, @NonNull CircleTextView tvCartCount) {
    this.rootView = rootView;
    this.addCart = addCart;
    this.image = image;
    this.imageFl = imageFl;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.summary = summary;
    this.tag = tag;
    this.title = title;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallGridNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated view detached, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallGridNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always sees the layout root. When attachToParent is true,
    // the parent is added to by hand and therefore must not be null.
    View root = inflater.inflate(R.layout.item_home_mall_grid_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallGridNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the ID of the child
    // that was missing.
    missingId: {
      id = R.id.add_cart;
      RelativeLayout addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      TextView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      // This is the last check, so reaching the constructor means all ten children were found.
      CircleTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type surfaces as
      // a ClassCastException rather than as a missing-view error.
      return new ItemHomeMallGridNewBinding((RelativeLayout) rootView, addCart, image, imageFl,
          ivNoStock, oldPrice, price, summary, tag, title, tvCartCount);
    }
    // getResourceName converts the numeric ID into a readable name, for example one ending in
    // id/tv_cart_count, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
