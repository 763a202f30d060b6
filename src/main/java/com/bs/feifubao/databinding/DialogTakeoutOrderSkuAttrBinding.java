/*
 * Maps the eighteen id-bearing children of the dialog_takeout_order_sku_attr layout onto typed
 * public final fields, so callers reach them without calling findViewById themselves. Either
 * inflate overload builds the view tree and passes its root to bind. bind also works alone on a
 * tree inflated elsewhere. bind looks up every child by id and only builds the holder when all of
 * them are present, so an instance never has a null field. The holder keeps no state beyond these
 * references.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public final class DialogTakeoutOrderSkuAttrBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root's declared type stays LinearLayout for
   * callers while every public field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final LinearLayout dialogAddCart;

  @NonNull
  public final RelativeLayout dialogBottomContainer;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogPrice;

  @NonNull
  public final TextView dialogPriceSymbol;

  @NonNull
  public final TextView dialogPriceTotal;

  @NonNull
  public final ScrollviewNestedRecyclerview dialogScrollView;

  @NonNull
  public final TextView dialogSpec;

  @NonNull
  public final TextView dialogStock;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RelativeLayout dialogTopContainer;

  @NonNull
  public final TextView dialogValues;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final RecyclerView rvAttrs;

  @NonNull
  public final RecyclerView rvSkus;

  @NonNull
  public final TextView shoppingNum;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private DialogTakeoutOrderSkuAttrBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout action, @NonNull LinearLayout dialogAddCart,
      @NonNull RelativeLayout dialogBottomContainer, @NonNull ImageView dialogClose,
      @NonNull TextView dialogPrice, @NonNull TextView dialogPriceSymbol,
      @NonNull TextView dialogPriceTotal, @NonNull ScrollviewNestedRecyclerview dialogScrollView,
      @NonNull TextView dialogSpec, @NonNull TextView dialogStock, @NonNull TextView dialogTitle,
      @NonNull RelativeLayout dialogTopContainer, @NonNull TextView dialogValues,
      @NonNull ImageView increase, @NonNull ImageView reduce, @NonNull RecyclerView rvAttrs,
      @NonNull RecyclerView rvSkus, @NonNull TextView shoppingNum) {
    this.rootView = rootView;
    this.action = action;
    this.dialogAddCart = dialogAddCart;
    this.dialogBottomContainer = dialogBottomContainer;
    this.dialogClose = dialogClose;
    this.dialogPrice = dialogPrice;
    this.dialogPriceSymbol = dialogPriceSymbol;
    this.dialogPriceTotal = dialogPriceTotal;
    this.dialogScrollView = dialogScrollView;
    this.dialogSpec = dialogSpec;
    this.dialogStock = dialogStock;
    this.dialogTitle = dialogTitle;
    this.dialogTopContainer = dialogTopContainer;
    this.dialogValues = dialogValues;
    this.increase = increase;
    this.reduce = reduce;
    this.rvAttrs = rvAttrs;
    this.rvSkus = rvSkus;
    this.shoppingNum = shoppingNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view to hand to a window or parent container; every other field lives inside
    // this tree, so detaching it takes them all along.
    return rootView;
  }

  @NonNull
  public static DialogTakeoutOrderSkuAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML layout parameters of the root are not resolved against any
    // container and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeoutOrderSkuAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent. bind depends on that, because it casts the argument to LinearLayout and
    // searches beneath it.
    View root = inflater.inflate(R.layout.dialog_takeout_order_sku_attr, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, parent only supplies layout parameters and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeoutOrderSkuAttrBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the one that was not found.
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the failed
    // lookup; falling through to the return means all eighteen were found.
    missingId: {
      id = R.id.action;
      // findChildViewById yields null when no descendant carries the id. Checks run in field order
      // and stop at the first miss, so if both dialog_price and dialog_stock were absent the error
      // names dialog_price only.
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.dialog_add_cart;
      LinearLayout dialogAddCart = ViewBindings.findChildViewById(rootView, id);
      if (dialogAddCart == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_container;
      RelativeLayout dialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomContainer == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_price;
      TextView dialogPrice = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrice == null) {
        break missingId;
      }

      id = R.id.dialog_price_symbol;
      TextView dialogPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceSymbol == null) {
        break missingId;
      }

      id = R.id.dialog_price_total;
      TextView dialogPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceTotal == null) {
        break missingId;
      }

      id = R.id.dialog_scroll_view;
      ScrollviewNestedRecyclerview dialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollView == null) {
        break missingId;
      }

      id = R.id.dialog_spec;
      TextView dialogSpec = ViewBindings.findChildViewById(rootView, id);
      if (dialogSpec == null) {
        break missingId;
      }

      id = R.id.dialog_stock;
      TextView dialogStock = ViewBindings.findChildViewById(rootView, id);
      if (dialogStock == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_top_container;
      RelativeLayout dialogTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTopContainer == null) {
        break missingId;
      }

      id = R.id.dialog_values;
      TextView dialogValues = ViewBindings.findChildViewById(rootView, id);
      if (dialogValues == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.rv_attrs;
      RecyclerView rvAttrs = ViewBindings.findChildViewById(rootView, id);
      if (rvAttrs == null) {
        break missingId;
      }

      id = R.id.rv_skus;
      RecyclerView rvSkus = ViewBindings.findChildViewById(rootView, id);
      if (rvSkus == null) {
        break missingId;
      }

      id = R.id.shoppingNum;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error below.
      return new DialogTakeoutOrderSkuAttrBinding((LinearLayout) rootView, action, dialogAddCart,
          dialogBottomContainer, dialogClose, dialogPrice, dialogPriceSymbol, dialogPriceTotal,
          dialogScrollView, dialogSpec, dialogStock, dialogTitle, dialogTopContainer, dialogValues,
          increase, reduce, rvAttrs, rvSkus, shoppingNum);
    }
    // getResourceName turns the numeric id into its "package:id/entry" form, for example ending in
    // id/rv_skus, so the message names the absent view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
