/*
 * Gives typed access to the nine required children of the item_delivery_search layout. Its root is
 * a RadiusLinearLayout from the com.aries.ui radius package, and its children include a
 * WarpLinearLayout from the app's view package and a RecyclerView. Both inflate overloads inflate
 * the layout and pass the result to bind. bind checks every child by ID in a fixed order and
 * builds the instance only when all are present, so the public fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.bs.feifubao.view.WarpLinearLayout;

public final class ItemDeliverySearchBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivShop;

  /**
   * The view with ID ll_activitys must be a WarpLinearLayout or a subclass, since bind assigns the
   * lookup result to this type and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final WarpLinearLayout llActivitys;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShopName;

  private ItemDeliverySearchBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView ivShop, @NonNull WarpLinearLayout llActivitys,
      @NonNull LinearLayout llShop, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvDistance, @NonNull TextView tvPoints, @NonNull TextView tvSell,
      @NonNull TextView tvSend, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.llActivitys = llActivitys;
    this.llShop = llShop;
    this.rvGoods = rvGoods;
    this.tvDistance = tvDistance;
    this.tvPoints = tvPoints;
    this.tvSell = tvSell;
    this.tvSend = tvSend;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is created without layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the layout root; attachment
    // follows below when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverySearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The order of lookups fixes which ID is reported: when several children are absent, the
    // exception names the first one in this sequence, starting with iv_shop.
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_activitys;
      WarpLinearLayout llActivitys = ViewBindings.findChildViewById(rootView, id);
      if (llActivitys == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Runs only after all nine lookups have returned a view; the cast requires the bound root
      // itself to be a RadiusLinearLayout.
      return new ItemDeliverySearchBinding((RadiusLinearLayout) rootView, ivShop, llActivitys,
          llShop, rvGoods, tvDistance, tvPoints, tvSell, tvSend, tvShopName);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
