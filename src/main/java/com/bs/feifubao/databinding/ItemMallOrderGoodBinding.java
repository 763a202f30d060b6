/*
 * Binds the item_mall_order_good layout, which has a RelativeLayout root, to typed final fields,
 * using the same inflate-then-bind flow and labeled-block checks as the other bindings. Most
 * lookups yield views directly. The tvPreSaleOut entry, however, is fetched as a plain View and
 * passed to ItemPreSaleTextViewBinding.bind, so its field holds a nested binding object rather
 * than a view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMallOrderGoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGoodCount;

  @NonNull
  public final ImageView itemGoodCover;

  @NonNull
  public final TextView itemGoodDescription;

  @NonNull
  public final TextView itemGoodName;

  @NonNull
  public final TextView itemGoodPrice;

  @NonNull
  public final TextView itemGoodTime;

  /**
   * Declared TextView despite its prefix; bind casts the view with this id to TextView.
   */
  @NonNull
  public final TextView ivSelfEmployed;

  /**
   * Holds a binding object, not a view. It is built by passing the view with id tvPreSaleOut to
   * ItemPreSaleTextViewBinding.bind, whose own requirements apply.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvRetailPrice;

  private ItemMallOrderGoodBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemGoodCount,
      @NonNull ImageView itemGoodCover, @NonNull TextView itemGoodDescription,
      @NonNull TextView itemGoodName, @NonNull TextView itemGoodPrice,
      @NonNull TextView itemGoodTime, @NonNull TextView ivSelfEmployed,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut, @NonNull TextView tvRetailPrice) {
    this.rootView = rootView;
    this.itemGoodCount = itemGoodCount;
    this.itemGoodCover = itemGoodCover;
    this.itemGoodDescription = itemGoodDescription;
    this.itemGoodName = itemGoodName;
    this.itemGoodPrice = itemGoodPrice;
    this.itemGoodTime = itemGoodTime;
    this.ivSelfEmployed = ivSelfEmployed;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvRetailPrice = tvRetailPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout params only; the add below happens only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_mall_order_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break leaves the block with id set to the failing id. For example, if item_good_price is
    // absent, id equals R.id.item_good_price, and the time, self-employed, pre-sale and
    // retail-price lookups are skipped.
    missingId: {
      id = R.id.item_good_count;
      TextView itemGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCount == null) {
        break missingId;
      }

      id = R.id.item_good_cover;
      ImageView itemGoodCover = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodCover == null) {
        break missingId;
      }

      id = R.id.item_good_description;
      TextView itemGoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodDescription == null) {
        break missingId;
      }

      id = R.id.item_good_name;
      TextView itemGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodName == null) {
        break missingId;
      }

      id = R.id.item_good_price;
      TextView itemGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodPrice == null) {
        break missingId;
      }

      id = R.id.item_good_time;
      TextView itemGoodTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodTime == null) {
        break missingId;
      }

      id = R.id.iv_self_employed;
      TextView ivSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfEmployed == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Looked up as plain View because the nested binding, not this method, decides which view
      // types that subtree must contain.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // Runs before tv_retail_price is looked up, so problems inside the nested subtree are met
      // first. If that bind throws, this method's own message is never built.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the root passed to bind to
      // be a RelativeLayout.
      return new ItemMallOrderGoodBinding((RelativeLayout) rootView, itemGoodCount, itemGoodCover,
          itemGoodDescription, itemGoodName, itemGoodPrice, itemGoodTime, ivSelfEmployed,
          binding_tvPreSaleOut, tvRetailPrice);
    }
    // Turns the failing id into its resource name for the message, for example a name ending in
    // id/item_good_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
