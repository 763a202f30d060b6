/*
 * Gives typed access to the views of the item_home_mall_tab_feed layout. The root is a
 * ConstraintLayout, and the layout adds activity-label views beside the price, name, cart and
 * stock children. Both inflate overloads end in bind. bind checks each required child in a fixed
 * order, binds the included pre-sale view through ItemPreSaleTextViewBinding, and then calls the
 * private constructor. The root appears both as getRoot() and as clItemContainer, which are one
 * object. Every field is final and set once, so the binding remains tied to the view tree passed
 * to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;
import com.bs.feifubao.view.TagTextView;

public final class ItemHomeMallTabFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline GuideEndLine;

  @NonNull
  public final Guideline GuideStartLine;

  /**
   * Declared as a plain View, so the add_cart child may be any widget type, and callers need a
   * cast for subtype methods.
   */
  @NonNull
  public final View addCart;

  /**
   * Always the same object as rootView, because bind assigns it from the root rather than
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clItemContainer;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final ImageView ivAddCart;

  /**
   * Typed as AppCompatImageView, so the iv_goods_activity_label child must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivGoodsActivityLabel;

  @NonNull
  public final TextView ivNoStock;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceFlag;

  @NonNull
  public final RelativeLayout rlGoodsName;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView summary;

  /**
   * RadiusTextView comes from an external UI library; the tv_goods_activity_label child must be of
   * that type for bind to succeed.
   */
  @NonNull
  public final RadiusTextView tvGoodsActivityLabel;

  @NonNull
  public final TagTextView tvGoodsName;

  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Private, so instances come only from bind, which calls this only after every child is found
   * and the include is bound.
   */
  private ItemHomeMallTabFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuideEndLine, @NonNull Guideline GuideStartLine, @NonNull View addCart,
      @NonNull ConstraintLayout clItemContainer, @NonNull CustomRoundAngleImageView image,
      @NonNull ImageView ivAddCart, @NonNull AppCompatImageView ivGoodsActivityLabel,
      @NonNull TextView ivNoStock, @NonNull TextView oldPrice, @NonNull TextView price,
      @NonNull TextView priceFlag, @NonNull RelativeLayout rlGoodsName,
      @NonNull RelativeLayout rlPrice, @NonNull TextView summary,
      @NonNull RadiusTextView tvGoodsActivityLabel, @NonNull TagTextView tvGoodsName,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.GuideEndLine = GuideEndLine;
    this.GuideStartLine = GuideStartLine;
    this.addCart = addCart;
    this.clItemContainer = clItemContainer;
    this.image = image;
    this.ivAddCart = ivAddCart;
    this.ivGoodsActivityLabel = ivGoodsActivityLabel;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceFlag = priceFlag;
    this.rlGoodsName = rlGoodsName;
    this.rlPrice = rlPrice;
    this.summary = summary;
    this.tvGoodsActivityLabel = tvGoodsActivityLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallTabFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent layout parameters, so the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallTabFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view passed to bind is the layout root. When attachToParent
    // is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_home_mall_tab_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallTabFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each lookup first stores its ID in id, so after a break the code below the block reports
    // exactly the child that failed.
    missingId: {
      id = R.id.GuideEndLine;
      Guideline GuideEndLine = ViewBindings.findChildViewById(rootView, id);
      if (GuideEndLine == null) {
        break missingId;
      }

      id = R.id.GuideStartLine;
      Guideline GuideStartLine = ViewBindings.findChildViewById(rootView, id);
      if (GuideStartLine == null) {
        break missingId;
      }

      id = R.id.add_cart;
      View addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById looks only among the root's children, so the root container
      // is taken by casting instead. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clItemContainer = (ConstraintLayout) rootView;

      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_goods_activity_label;
      // The typed local forces a cast of the lookup result, so a view of another class under this
      // ID fails here rather than later at use.
      AppCompatImageView ivGoodsActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsActivityLabel == null) {
        break missingId;
      }

      id = R.id.iv_no_stock;
      TextView ivNoStock = ViewBindings.findChildViewById(rootView, id);
      if (ivNoStock == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_flag;
      TextView priceFlag = ViewBindings.findChildViewById(rootView, id);
      if (priceFlag == null) {
        break missingId;
      }

      id = R.id.rl_goods_name;
      RelativeLayout rlGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodsName == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_goods_activity_label;
      RadiusTextView tvGoodsActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsActivityLabel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TagTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The include's root view is handed to its own binding class, which resolves that layout's
      // children; this method only confirms the include exists.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // Casting the root again cannot fail here, because the same cast already succeeded when
      // clItemContainer was assigned.
      return new ItemHomeMallTabFeedBinding((ConstraintLayout) rootView, GuideEndLine,
          GuideStartLine, addCart, clItemContainer, image, ivAddCart, ivGoodsActivityLabel,
          ivNoStock, oldPrice, price, priceFlag, rlGoodsName, rlPrice, summary,
          tvGoodsActivityLabel, tvGoodsName, binding_tvPreSaleOut);
    }
    // getResourceName maps the numeric ID back to its name, for example one ending in
    // id/tv_goods_activity_label, so the NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
