/*
 * Gives typed access to the item_redeem_goods layout, a LinearLayout root with three image views,
 * a RadiusTextView and four plain text views. The inflate overloads load the layout and hand its
 * root to bind. bind looks up all eight children by id in a fixed order and builds the binding
 * only when each is found; otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemRedeemGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelfEmployed;

  @NonNull
  public final RadiusTextView tvActivity;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvSpec;

  private ItemRedeemGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelfEmployed,
      @NonNull RadiusTextView tvActivity, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvName, @NonNull TextView tvRetailPrice, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivSelfEmployed = ivSelfEmployed;
    this.tvActivity = tvActivity;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvName = tvName;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes layout params. The addView below attaches the
    // view when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_redeem_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemGoodsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // Checks run iv_check, iv_icon, iv_self_employed, tv_activity, tv_current_price, tv_name,
    // tv_retail_price, tv_spec. If tv_name and tv_spec are both missing, id stops at tv_name.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_self_employed;
      ImageView ivSelfEmployed = ViewBindings.findChildViewById(rootView, id);
      if (ivSelfEmployed == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      // The generic lookup is cast to RadiusTextView on assignment. A plain TextView under
      // tv_activity therefore throws ClassCastException here rather than being reported as
      // missing.
      RadiusTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_retail_price;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemRedeemGoodsBinding((LinearLayout) rootView, ivCheck, ivIcon, ivSelfEmployed,
          tvActivity, tvCurrentPrice, tvName, tvRetailPrice, tvSpec);
    }
    // getResourceName gives package:id/name, so the message ends in id/tv_retail_price when that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
