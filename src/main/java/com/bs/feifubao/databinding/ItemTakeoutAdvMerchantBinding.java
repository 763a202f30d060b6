/*
 * Binds the item_takeout_adv_merchant layout, rooted at a RelativeLayout, to typed fields for its
 * image, container and text views. The inflate overloads create the tree and pass it to bind,
 * which checks each required child id in turn and builds the binding only when all of them are
 * found. One field, rlContainView, is not looked up: it is the root itself, so it and getRoot()
 * hold the same view. A missing child ends the lookups and is reported as a NullPointerException
 * carrying that child's resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * 外卖广告商家卡片
 */
public final class ItemTakeoutAdvMerchantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView foodItemTopImg;

  @NonNull
  public final RelativeLayout imageFl;

  @NonNull
  public final ImageView ivAdvPic;

  /**
   * Typed as AppCompatImageView, so the view with id iv_merchant must be that class or a subclass;
   * otherwise bind throws ClassCastException when assigning it.
   */
  @NonNull
  public final AppCompatImageView ivMerchant;

  @NonNull
  public final AppCompatImageView ivMerchantLabelBg;

  @NonNull
  public final ImageView ivTipPic;

  /**
   * Holds the same view as rootView, assigned by bind from the root without any lookup.
   */
  @NonNull
  public final RelativeLayout rlContainView;

  @NonNull
  public final RelativeLayout rlMerchantCardInfo;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  @NonNull
  public final AppCompatTextView tvGoodsTips;

  @NonNull
  public final TextView tvTitle;

  private ItemTakeoutAdvMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foodItemTopImg, @NonNull RelativeLayout imageFl,
      @NonNull ImageView ivAdvPic, @NonNull AppCompatImageView ivMerchant,
      @NonNull AppCompatImageView ivMerchantLabelBg, @NonNull ImageView ivTipPic,
      @NonNull RelativeLayout rlContainView, @NonNull RelativeLayout rlMerchantCardInfo,
      @NonNull AppCompatTextView tvGoodsPrice, @NonNull AppCompatTextView tvGoodsTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.foodItemTopImg = foodItemTopImg;
    this.imageFl = imageFl;
    this.ivAdvPic = ivAdvPic;
    this.ivMerchant = ivMerchant;
    this.ivMerchantLabelBg = ivMerchantLabelBg;
    this.ivTipPic = ivTipPic;
    this.rlContainView = rlContainView;
    this.rlMerchantCardInfo = rlMerchantCardInfo;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTips = tvGoodsTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeoutAdvMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutAdvMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params. The explicit add below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_takeout_adv_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutAdvMerchantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ten ids are checked in this order. For example, if iv_merchant is missing, the first three
      // lookups succeed, the fourth returns null, and id still holds R.id.iv_merchant when the
      // block is left.
      id = R.id.food_item_top_img;
      ImageView foodItemTopImg = ViewBindings.findChildViewById(rootView, id);
      if (foodItemTopImg == null) {
        break missingId;
      }

      id = R.id.image_fl;
      RelativeLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_adv_pic;
      ImageView ivAdvPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvPic == null) {
        break missingId;
      }

      id = R.id.iv_merchant;
      AppCompatImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.iv_merchant_label_bg;
      AppCompatImageView ivMerchantLabelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLabelBg == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPic == null) {
        break missingId;
      }

      // The container field is taken from the root itself rather than looked up. This cast happens
      // mid-sequence, so a root that is not a RelativeLayout throws ClassCastException after the
      // first six children are found and before rl_merchant_card_info is checked.
      RelativeLayout rlContainView = (RelativeLayout) rootView;

      id = R.id.rl_merchant_card_info;
      RelativeLayout rlMerchantCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlMerchantCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_tips;
      AppCompatTextView tvGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTakeoutAdvMerchantBinding((RelativeLayout) rootView, foodItemTopImg, imageFl,
          ivAdvPic, ivMerchant, ivMerchantLabelBg, ivTipPic, rlContainView, rlMerchantCardInfo,
          tvGoodsPrice, tvGoodsTips, tvTitle);
    }
    // Reached only through a break, so id is the first required child that was not found; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
