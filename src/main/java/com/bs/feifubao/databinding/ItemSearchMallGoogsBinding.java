/*
 * Gives typed access to the item_search_mall_googs layout, a ConstraintLayout holding guidelines,
 * images, price and name text, a cart count and a nested item. Both inflate overloads end in bind,
 * which looks up seventeen children in a fixed order. Every child must exist, or bind throws a
 * NullPointerException naming the first missing id. One child, tvPreSaleOut, is stored as an
 * ItemPreSaleTextViewBinding, so callers reach it through that nested binding rather than as a
 * plain view.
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

public final class ItemSearchMallGoogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as the id R.id.GuideEndLine, hence the leading capital. GuideStartLine follows
   * the same rule.
   */
  @NonNull
  public final Guideline GuideEndLine;

  @NonNull
  public final Guideline GuideStartLine;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final AppCompatImageView ivGoodsActivityLabel;

  /**
   * Declared as TextView, and bind assigns its lookup into this type. The view with id iv_no_stock
   * must therefore be a TextView or subclass, or binding fails with a ClassCastException.
   */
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

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final RadiusTextView tvGoodsActivityLabel;

  @NonNull
  public final TagTextView tvGoodsName;

  /**
   * Holds a nested binding, not a View. It is built by bind from the view found under id
   * tvPreSaleOut.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvSpec;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemSearchMallGoogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuideEndLine, @NonNull Guideline GuideStartLine,
      @NonNull CustomRoundAngleImageView image, @NonNull ImageView ivAddCart,
      @NonNull AppCompatImageView ivGoodsActivityLabel, @NonNull TextView ivNoStock,
      @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView priceFlag,
      @NonNull RelativeLayout rlGoodsName, @NonNull RelativeLayout rlPrice,
      @NonNull TextView summary, @NonNull TextView tvCartCount,
      @NonNull RadiusTextView tvGoodsActivityLabel, @NonNull TagTextView tvGoodsName,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut, @NonNull TextView tvSpec) {
    this.rootView = rootView;
    this.GuideEndLine = GuideEndLine;
    this.GuideStartLine = GuideStartLine;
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
    this.tvCartCount = tvCartCount;
    this.tvGoodsActivityLabel = tvGoodsActivityLabel;
    this.tvGoodsName = tvGoodsName;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvSpec = tvSpec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMallGoogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMallGoogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned view is the layout root that bind expects, while the
    // parent's layout params are still applied. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_search_mall_googs, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMallGoogsBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error thrown below.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the child that was not found. The
      // error below relies on that.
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

      id = R.id.image;
      // findChildViewById returns the type of the receiving variable. If the layout holds a
      // different view class under this id, the assignment throws a ClassCastException instead of
      // reaching the missing-view error.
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

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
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
      // Found as a plain View and wrapped only afterwards. A null result still goes to the
      // missing-view error like the others.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The nested bind runs before tv_spec is checked. Any exception it throws propagates out of
      // this method unchanged, not as this method's missing-view error.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, and the nested
      // binding is passed in place of the raw view.
      return new ItemSearchMallGoogsBinding((ConstraintLayout) rootView, GuideEndLine,
          GuideStartLine, image, ivAddCart, ivGoodsActivityLabel, ivNoStock, oldPrice, price,
          priceFlag, rlGoodsName, rlPrice, summary, tvCartCount, tvGoodsActivityLabel, tvGoodsName,
          binding_tvPreSaleOut, tvSpec);
    }
    // Turns the id left by the failing lookup into its resource name, e.g. a missing price view
    // reports price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
