/*
 * Binds popup_bargain_fail, whose FrameLayout root holds a price LinearLayout, cancel and confirm
 * texts, and price, retail price, floor tip and tip texts. inflate creates the tree and passes it
 * to bind. bind resolves the seven children in a fixed order and constructs the binding only when
 * all are present. The first absent child ends the search with a NullPointerException that names
 * it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupBargainFailBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so getRoot returns a FrameLayout and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFloorTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvTip;

  private PopupBargainFailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout priceLayout, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvFloorTip, @NonNull TextView tvPrice, @NonNull TextView tvRetailPrice,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.priceLayout = priceLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFloorTip = tvFloorTip;
    this.tvPrice = tvPrice;
    this.tvRetailPrice = tvRetailPrice;
    this.tvTip = tvTip;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBargainFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBargainFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bargain_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBargainFailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id named in the exception.
    int id;
    missingId: {
      // First of seven lookups, so a layout lacking price_layout fails here whatever else is
      // missing.
      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_floor_tip;
      TextView tvFloorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new PopupBargainFailBinding((FrameLayout) rootView, priceLayout, tvCancel, tvConfirm,
          tvFloorTip, tvPrice, tvRetailPrice, tvTip);
    }
    // id holds the first missing id: for example R.id.tv_floor_tip when price_layout, tv_cancel
    // and tv_confirm were found but tv_floor_tip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
