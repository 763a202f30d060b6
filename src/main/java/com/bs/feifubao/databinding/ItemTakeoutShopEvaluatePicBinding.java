/*
 * Binds the item_takeout_shop_evaluate_pic layout, a LinearLayout root with a CardView and an
 * ImageView below it, to typed fields. inflate builds the tree and delegates to bind, which checks
 * cv_img before item_img and constructs the binding only if both are present.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutShopEvaluatePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView itemImg;

  private ItemTakeoutShopEvaluatePicBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvImg, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopEvaluatePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopEvaluatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflated root, not parent, comes back; the manual addView then
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_takeout_shop_evaluate_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopEvaluatePicBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other class throws
      // ClassCastException here.
      return new ItemTakeoutShopEvaluatePicBinding((LinearLayout) rootView, cvImg, itemImg);
    }
    // If cv_img is absent, item_img is never checked and the message names cv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
