/*
 * Binds item_takeout_shop_cart, a LinearLayout row with 22 required child views: TextViews,
 * ImageViews, LinearLayout containers, a CardView and a CustomRoundAngleImageView. inflate creates
 * the tree and passes it to bind. bind finds each child by id in a fixed order and hands all of
 * them, in that order, to the private constructor. The first id not found ends binding with a
 * NullPointerException that names it, and no binding is built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemTakeoutShopCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than a checkable widget, so it keeps no checked state of its own.
   * Whatever it shows must be set on it directly.
   */
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final LinearLayout commodityContainer;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView commodityNum;

  /**
   * bind looks this up by R.id.commodityPrise, so the layout must keep exactly that id.
   */
  @NonNull
  public final TextView commodityPrise;

  /**
   * cvIcon and ivIcon are found separately, each by its own id, and both must exist.
   */
  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  /**
   * Like checkBox, this is a plain ImageView with no checked state of its own.
   */
  @NonNull
  public final ImageView pocketAddCheckBox;

  @NonNull
  public final LinearLayout pocketAddContainer;

  @NonNull
  public final TextView pocketAddNumber;

  @NonNull
  public final TextView pocketAddSelectTips;

  @NonNull
  public final LinearLayout pocketContainer;

  @NonNull
  public final TextView pocketEmpty;

  @NonNull
  public final TextView pocketNumber;

  @NonNull
  public final TextView pocketSelectTips;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView skuName;

  @NonNull
  public final TextView tvEmptyCart;

  /**
   * Only bind calls this constructor. Many parameters share the type TextView or LinearLayout, so
   * the order here must match the argument order in bind's return. A swap would still compile but
   * would store the wrong view in a field.
   */
  private ItemTakeoutShopCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull LinearLayout choiceLayout, @NonNull LinearLayout commodityContainer,
      @NonNull TextView commodityName, @NonNull TextView commodityNum,
      @NonNull TextView commodityPrise, @NonNull CardView cvIcon, @NonNull TextView delete,
      @NonNull ImageView increase, @NonNull CustomRoundAngleImageView ivIcon,
      @NonNull ImageView pocketAddCheckBox, @NonNull LinearLayout pocketAddContainer,
      @NonNull TextView pocketAddNumber, @NonNull TextView pocketAddSelectTips,
      @NonNull LinearLayout pocketContainer, @NonNull TextView pocketEmpty,
      @NonNull TextView pocketNumber, @NonNull TextView pocketSelectTips, @NonNull ImageView reduce,
      @NonNull TextView shoppingNum, @NonNull TextView skuName, @NonNull TextView tvEmptyCart) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.choiceLayout = choiceLayout;
    this.commodityContainer = commodityContainer;
    this.commodityName = commodityName;
    this.commodityNum = commodityNum;
    this.commodityPrise = commodityPrise;
    this.cvIcon = cvIcon;
    this.delete = delete;
    this.increase = increase;
    this.ivIcon = ivIcon;
    this.pocketAddCheckBox = pocketAddCheckBox;
    this.pocketAddContainer = pocketAddContainer;
    this.pocketAddNumber = pocketAddNumber;
    this.pocketAddSelectTips = pocketAddSelectTips;
    this.pocketContainer = pocketContainer;
    this.pocketEmpty = pocketEmpty;
    this.pocketNumber = pocketNumber;
    this.pocketSelectTips = pocketSelectTips;
    this.reduce = reduce;
    this.shoppingNum = shoppingNum;
    this.skuName = skuName;
    this.tvEmptyCart = tvEmptyCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the root type to LinearLayout for callers.
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row's root rather than parent. When attachToParent is true,
    // addView runs on parent, so it must be non-null.
    View root = inflater.inflate(R.layout.item_takeout_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopCartBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 22 steps assigns id before searching, so a break leaves the failing id in place
    // for the message below. For example, if only tv_empty_cart is missing, all 21 earlier lookups
    // succeed, the last one breaks, and the exception names tv_empty_cart.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.choiceLayout;
      LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.commodity_container;
      LinearLayout commodityContainer = ViewBindings.findChildViewById(rootView, id);
      if (commodityContainer == null) {
        break missingId;
      }

      id = R.id.commodityName;
      TextView commodityName = ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.commodityNum;
      TextView commodityNum = ViewBindings.findChildViewById(rootView, id);
      if (commodityNum == null) {
        break missingId;
      }

      id = R.id.commodityPrise;
      TextView commodityPrise = ViewBindings.findChildViewById(rootView, id);
      if (commodityPrise == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CustomRoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The three pocket_add views are looked up one by one like the rest, so each of them must
      // exist even when not all are used.
      id = R.id.pocket_add_check_box;
      ImageView pocketAddCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddCheckBox == null) {
        break missingId;
      }

      id = R.id.pocket_add_container;
      LinearLayout pocketAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddContainer == null) {
        break missingId;
      }

      id = R.id.pocket_add_number;
      TextView pocketAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddNumber == null) {
        break missingId;
      }

      id = R.id.pocket_add_select_tips;
      TextView pocketAddSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddSelectTips == null) {
        break missingId;
      }

      // pocket_container and the three views after it are required as well, so removing any from
      // the layout makes bind throw.
      id = R.id.pocket_container;
      LinearLayout pocketContainer = ViewBindings.findChildViewById(rootView, id);
      if (pocketContainer == null) {
        break missingId;
      }

      id = R.id.pocket_empty;
      TextView pocketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pocketEmpty == null) {
        break missingId;
      }

      id = R.id.pocket_number;
      TextView pocketNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketNumber == null) {
        break missingId;
      }

      id = R.id.pocket_select_tips;
      TextView pocketSelectTips = ViewBindings.findChildViewById(rootView, id);
      if (pocketSelectTips == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.shoppingNum;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      id = R.id.tv_empty_cart;
      TextView tvEmptyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyCart == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemTakeoutShopCartBinding((LinearLayout) rootView, checkBox, choiceLayout,
          commodityContainer, commodityName, commodityNum, commodityPrise, cvIcon, delete, increase,
          ivIcon, pocketAddCheckBox, pocketAddContainer, pocketAddNumber, pocketAddSelectTips,
          pocketContainer, pocketEmpty, pocketNumber, pocketSelectTips, reduce, shoppingNum,
          skuName, tvEmptyCart);
    }
    // getResourceName converts the numeric id into its resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
