/*
 * Gives typed access to the views of the item_home_mall_grid_new2 layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind checks each required child in a fixed
 * order, binds the included pre-sale view through ItemPreSaleTextViewBinding, and only then calls
 * the private constructor. The root is exposed twice, as getRoot() and as the clItemContainer
 * field, and both refer to the same object. All fields are final and set once, so a binding stays
 * tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;
import com.bs.feifubao.view.TagTextView;

public final class ItemHomeMallGridNew2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline GuideEndLine;

  @NonNull
  public final Guideline GuideStartLine;

  /**
   * Held as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View addCart;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clItemContainer;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final ImageView ivAddCart;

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
  public final TagTextView tvGoodsName;

  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Private, so bind is the only way to create an instance, and it reaches this call only after
   * every child has been found.
   */
  private ItemHomeMallGridNew2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline GuideEndLine, @NonNull Guideline GuideStartLine, @NonNull View addCart,
      @NonNull ConstraintLayout clItemContainer, @NonNull CustomRoundAngleImageView image,
      @NonNull ImageView ivAddCart, @NonNull TextView ivNoStock, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView priceFlag, @NonNull RelativeLayout rlGoodsName,
      @NonNull RelativeLayout rlPrice, @NonNull TextView summary, @NonNull TagTextView tvGoodsName,
      @NonNull ItemPreSaleTextViewBinding tvPreSaleOut) {
    this.rootView = rootView;
    this.GuideEndLine = GuideEndLine;
    this.GuideStartLine = GuideStartLine;
    this.addCart = addCart;
    this.clItemContainer = clItemContainer;
    this.image = image;
    this.ivAddCart = ivAddCart;
    this.ivNoStock = ivNoStock;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceFlag = priceFlag;
    this.rlGoodsName = rlGoodsName;
    this.rlPrice = rlPrice;
    this.summary = summary;
    this.tvGoodsName = tvGoodsName;
    this.tvPreSaleOut = tvPreSaleOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMallGridNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent layout parameters; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMallGridNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the root handed to bind is always the
    // layout root. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_home_mall_grid_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMallGridNew2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is updated before each lookup, so after any break it names the child that was not found.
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

      // The add_cart view is requested as a View, so any widget type under that ID passes this
      // check.
      id = R.id.add_cart;
      View addCart = ViewBindings.findChildViewById(rootView, id);
      if (addCart == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children, not the root itself, so the
      // container that is the root is taken by a direct cast. If the root is not a
      // ConstraintLayout, this cast throws a ClassCastException before any later lookup runs.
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
      // The include's root view is passed to its own binding class, which resolves that layout's
      // children; here only the include's presence is checked.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // This second cast of the same root cannot fail, because the cast into clItemContainer has
      // already succeeded.
      return new ItemHomeMallGridNew2Binding((ConstraintLayout) rootView, GuideEndLine,
          GuideStartLine, addCart, clItemContainer, image, ivAddCart, ivNoStock, oldPrice, price,
          priceFlag, rlGoodsName, rlPrice, summary, tvGoodsName, binding_tvPreSaleOut);
    }
    // The integer ID is turned into its resource name, for example one ending in id/price_flag, so
    // the exception names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
