/*
 * Binds the item_mall_cart layout, whose root is a CardView, to twelve typed child references:
 * three ImageViews, four LinearLayouts, two RecyclerViews and three TextViews. Callers either
 * inflate, which creates the tree and can attach it to a parent, or call bind on an existing tree;
 * both paths end in bind. bind resolves every child by id in the same order as the fields. An
 * instance is built only when all twelve are present, so a holder never has a null field, and the
 * first missing id is reported through a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMallCartBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; each public field below was found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShelfDelivery;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llChangePurchase;

  @NonNull
  public final LinearLayout llChangePurchaseTop;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llTopStore;

  @NonNull
  public final RecyclerView rvChangePurchase;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvChangePurchaseTip;

  @NonNull
  public final TextView tvRechange;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemMallCartBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivShelfDelivery, @NonNull ImageView ivStore,
      @NonNull LinearLayout llChangePurchase, @NonNull LinearLayout llChangePurchaseTop,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llTopStore,
      @NonNull RecyclerView rvChangePurchase, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvChangePurchaseTip, @NonNull TextView tvRechange,
      @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivShelfDelivery = ivShelfDelivery;
    this.ivStore = ivStore;
    this.llChangePurchase = llChangePurchase;
    this.llChangePurchaseTop = llChangePurchaseTop;
    this.llStore = llStore;
    this.llTopStore = llTopStore;
    this.rvChangePurchase = rvChangePurchase;
    this.rvGoods = rvGoods;
    this.tvChangePurchaseTip = tvChangePurchaseTip;
    this.tvRechange = tvRechange;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and attaching is done afterwards, so root is always the inflated layout
    // root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_mall_cart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCartBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, so if both iv_check and tv_store were absent, the error would
      // name iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_shelf_delivery;
      ImageView ivShelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivShelfDelivery == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_change_purchase;
      LinearLayout llChangePurchase = ViewBindings.findChildViewById(rootView, id);
      if (llChangePurchase == null) {
        break missingId;
      }

      id = R.id.ll_change_purchase_top;
      LinearLayout llChangePurchaseTop = ViewBindings.findChildViewById(rootView, id);
      if (llChangePurchaseTop == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_top_store;
      LinearLayout llTopStore = ViewBindings.findChildViewById(rootView, id);
      if (llTopStore == null) {
        break missingId;
      }

      id = R.id.rv_change_purchase;
      RecyclerView rvChangePurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvChangePurchase == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_change_purchase_tip;
      TextView tvChangePurchaseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePurchaseTip == null) {
        break missingId;
      }

      id = R.id.tv_rechange;
      TextView tvRechange = ViewBindings.findChildViewById(rootView, id);
      if (tvRechange == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; by this point all twelve children
      // were found.
      return new ItemMallCartBinding((CardView) rootView, ivCheck, ivShelfDelivery, ivStore,
          llChangePurchase, llChangePurchaseTop, llStore, llTopStore, rvChangePurchase, rvGoods,
          tvChangePurchaseTip, tvRechange, tvStore);
    }
    // id still holds the last id tried, which is the missing one; for example, a layout without
    // tv_rechange produces a message ending in id/tv_rechange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
