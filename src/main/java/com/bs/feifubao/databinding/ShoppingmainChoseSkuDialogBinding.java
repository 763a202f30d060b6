/*
 * Wraps the shoppingmain_chose_sku_dialog layout in a binding that exposes nine of its views as
 * non-null final fields: a CardView, a RelativeLayout, a RecyclerView, text views and image views.
 * Creation goes through inflate or bind. inflate builds the tree and always delegates to bind,
 * which checks the IDs one by one and returns the binding only if all nine resolve. A missing view
 * aborts with a NullPointerException naming its ID.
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

public final class ShoppingmainChoseSkuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView choiseKucun;

  @NonNull
  public final RelativeLayout choiseTopLayout;

  @NonNull
  public final TextView choiseType;

  @NonNull
  public final ImageView colseImg;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final ImageView shopImg;

  /**
   * Private, so bind is the only way to create one, and bind passes only views it has already
   * checked for null.
   */
  private ShoppingmainChoseSkuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull TextView choiseKucun,
      @NonNull RelativeLayout choiseTopLayout, @NonNull TextView choiseType,
      @NonNull ImageView colseImg, @NonNull RecyclerView dialogRecyclerView,
      @NonNull TextView moneyTv, @NonNull TextView okTv, @NonNull ImageView shopImg) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.choiseKucun = choiseKucun;
    this.choiseTopLayout = choiseTopLayout;
    this.choiseType = choiseType;
    this.colseImg = colseImg;
    this.dialogRecyclerView = dialogRecyclerView;
    this.moneyTv = moneyTv;
    this.okTv = okTv;
    this.shopImg = shopImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingmainChoseSkuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingmainChoseSkuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppingmain_chose_sku_dialog, parent, false);
    // Attachment happens here, after inflating with attachToRoot false, so the view handed to bind
    // is the layout's own root rather than parent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingmainChoseSkuDialogBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so the exception names its ID.
    int id;
    // Nine lookups run in field order. If cardview is present but choise_kucun and shop_img are
    // both absent, the block exits at choise_kucun, and that is the ID reported.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.choise_kucun;
      TextView choiseKucun = ViewBindings.findChildViewById(rootView, id);
      if (choiseKucun == null) {
        break missingId;
      }

      id = R.id.choise_top_layout;
      RelativeLayout choiseTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiseTopLayout == null) {
        break missingId;
      }

      id = R.id.choise_type;
      TextView choiseType = ViewBindings.findChildViewById(rootView, id);
      if (choiseType == null) {
        break missingId;
      }

      id = R.id.colse_img;
      ImageView colseImg = ViewBindings.findChildViewById(rootView, id);
      if (colseImg == null) {
        break missingId;
      }

      id = R.id.dialog_recycler_view;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      id = R.id.shop_img;
      ImageView shopImg = ViewBindings.findChildViewById(rootView, id);
      if (shopImg == null) {
        break missingId;
      }

      // Reached only with all nine views non-null; the cast requires the layout root to be a
      // LinearLayout.
      return new ShoppingmainChoseSkuDialogBinding((LinearLayout) rootView, cardview, choiseKucun,
          choiseTopLayout, choiseType, colseImg, dialogRecyclerView, moneyTv, okTv, shopImg);
    }
    // id was last assigned just before the failing lookup, so it always matches the view that was
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
