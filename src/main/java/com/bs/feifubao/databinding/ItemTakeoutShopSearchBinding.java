/*
 * Binds the item_takeout_shop_search layout, a goods row with an icon, name, description, sales,
 * prices, a discount label, stock states and a quantity control with increase and reduce buttons.
 * The inflate methods create the view tree and hand it to bind, which looks up each of the
 * nineteen child views in turn and builds the binding only when all are present. If one is absent,
 * bind throws and names that view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.SquareImageView;

public final class ItemTakeoutShopSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivIcon;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RelativeLayout rlAddTakeout;

  @NonNull
  public final RadiusTextView tvAddCart;

  @NonNull
  public final TextView tvChoiceNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsSellOut;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotSale;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSpec;

  /**
   * Private, so bind is the only entry point, and no field can hold null.
   */
  private ItemTakeoutShopSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView ivIcon, @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull ImageView ivSignature, @NonNull LinearLayout llItem, @NonNull LinearLayout llNum,
      @NonNull RelativeLayout rlAddTakeout, @NonNull RadiusTextView tvAddCart,
      @NonNull TextView tvChoiceNum, @NonNull TextView tvDesc, @NonNull TextView tvDiscount,
      @NonNull TextView tvGoodsSellOut, @NonNull TextView tvMonthSale, @NonNull TextView tvName,
      @NonNull TextView tvNotSale, @NonNull TextView tvNum, @NonNull TextView tvOldPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSelectSpec) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.ivSignature = ivSignature;
    this.llItem = llItem;
    this.llNum = llNum;
    this.rlAddTakeout = rlAddTakeout;
    this.tvAddCart = tvAddCart;
    this.tvChoiceNum = tvChoiceNum;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvGoodsSellOut = tvGoodsSellOut;
    this.tvMonthSale = tvMonthSale;
    this.tvName = tvName;
    this.tvNotSale = tvNotSale;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelectSpec = tvSelectSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not turned into layout params,
    // so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root rather than parent.
    // Attaching is done by the explicit addView below, and bind still receives the root.
    View root = inflater.inflate(R.layout.item_takeout_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent only the first in that order is
    // reported.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById returns a generic type, so if the view under iv_icon is not a
      // SquareImageView the assignment throws ClassCastException instead of taking the
      // missing-view path.
      SquareImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_signature;
      ImageView ivSignature = ViewBindings.findChildViewById(rootView, id);
      if (ivSignature == null) {
        break missingId;
      }

      // llItem is the root itself, cast without a lookup; a root of another type throws
      // ClassCastException here.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.rl_add_takeout;
      RelativeLayout rlAddTakeout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddTakeout == null) {
        break missingId;
      }

      id = R.id.tv_add_cart;
      // The tv_add_cart view must be a RadiusTextView or a subclass of it; a plain TextView in the
      // layout fails at this assignment with ClassCastException.
      RadiusTextView tvAddCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCart == null) {
        break missingId;
      }

      id = R.id.tv_choice_num;
      TextView tvChoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_sell_out;
      TextView tvGoodsSellOut = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSellOut == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_sale;
      TextView tvNotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSale == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_spec;
      TextView tvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpec == null) {
        break missingId;
      }

      // rootView goes in both as the private root and as llItem, so getRoot() and llItem return
      // the same object.
      return new ItemTakeoutShopSearchBinding((LinearLayout) rootView, ivIcon, ivIncrease, ivReduce,
          ivSignature, llItem, llNum, rlAddTakeout, tvAddCart, tvChoiceNum, tvDesc, tvDiscount,
          tvGoodsSellOut, tvMonthSale, tvName, tvNotSale, tvNum, tvOldPrice, tvPrice, tvSelectSpec);
    }
    // Reached only through a break, so id holds the resource that was not found; for example, an
    // absent tv_price view gives a message ending in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
