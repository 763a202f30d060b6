/*
 * Binds the item_cart layout, a CardView root with fourteen required descendants, to final fields.
 * inflate creates the tree and calls bind, which searches for each descendant by id in the order
 * the fields are declared. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id, so every instance bind returns has all fourteen fields set.
 * No field aliases the root, so getRoot is the only way to reach the CardView.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemCartBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView and bind's final cast requires the layout
   * root to be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Typed TextView. bind assigns the view found under R.id.iv_shelf_delivery to a TextView
   * variable, so a different widget class at that id throws ClassCastException.
   */
  @NonNull
  public final TextView ivShelfDelivery;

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
  public final RelativeLayout rlScrapeTogether;

  @NonNull
  public final RecyclerView rvChangePurchase;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvChangePurchaseTip;

  @NonNull
  public final TextView tvRechange;

  @NonNull
  public final TextView tvScrapeTogether;

  @NonNull
  public final TextView tvStore;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCartBinding(@NonNull CardView rootView, @NonNull ImageView ivCheck,
      @NonNull TextView ivShelfDelivery, @NonNull ImageView ivStore,
      @NonNull LinearLayout llChangePurchase, @NonNull LinearLayout llChangePurchaseTop,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llTopStore,
      @NonNull RelativeLayout rlScrapeTogether, @NonNull RecyclerView rvChangePurchase,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvChangePurchaseTip,
      @NonNull TextView tvRechange, @NonNull TextView tvScrapeTogether, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivShelfDelivery = ivShelfDelivery;
    this.ivStore = ivStore;
    this.llChangePurchase = llChangePurchase;
    this.llChangePurchaseTop = llChangePurchaseTop;
    this.llStore = llStore;
    this.llTopStore = llTopStore;
    this.rlScrapeTogether = rlScrapeTogether;
    this.rvChangePurchase = rvChangePurchase;
    this.rvGoods = rvGoods;
    this.tvChangePurchaseTip = tvChangePurchaseTip;
    this.tvRechange = tvRechange;
    this.tvScrapeTogether = tvScrapeTogether;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. When attachToParent is true it is added with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // All fourteen lookups share one id variable. It is reassigned right before each search, so
    // after a break it names the view that failed.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Example: if iv_check is found but iv_shelf_delivery is not, id equals
      // R.id.iv_shelf_delivery at the break. The message then reads "Missing required view with
      // ID:" followed by that id's full resource name.
      id = R.id.iv_shelf_delivery;
      TextView ivShelfDelivery = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_scrape_together;
      RelativeLayout rlScrapeTogether = ViewBindings.findChildViewById(rootView, id);
      if (rlScrapeTogether == null) {
        break missingId;
      }

      // Both RecyclerViews must exist in the layout; bind only finds them and sets no adapter or
      // layout manager.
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

      id = R.id.tv_scrape_together;
      TextView tvScrapeTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvScrapeTogether == null) {
        break missingId;
      }

      id = R.id.tv_store;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // so a swap would still compile.
      return new ItemCartBinding((CardView) rootView, ivCheck, ivShelfDelivery, ivStore,
          llChangePurchase, llChangePurchaseTop, llStore, llTopStore, rlScrapeTogether,
          rvChangePurchase, rvGoods, tvChangePurchaseTip, tvRechange, tvScrapeTogether, tvStore);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
