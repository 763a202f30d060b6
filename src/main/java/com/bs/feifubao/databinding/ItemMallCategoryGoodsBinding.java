/*
 * Binds the item_mall_category_goods layout, a LinearLayout root with thirteen looked-up widget
 * fields, one nested ItemPreSaleTextViewBinding and one field that is the root itself. inflate
 * creates the tree and hands it to bind. bind resolves each child by id in field order and wraps
 * the tvPreSaleOut view in its own binding. It constructs the holder only when everything is
 * present, and the first missing id ends the lookup with a NullPointerException naming it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemMallCategoryGoodsBinding implements ViewBinding {
  /**
   * Same object as goodsListItemLayout; both point at the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCartMore;

  /**
   * Not found by id: it is set to the root view itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout goodsListItemLayout;

  @NonNull
  public final FrameLayout imageFl;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivNomor;

  @NonNull
  public final TextView mallCategoryGoodsContent;

  @NonNull
  public final TextView mallCategoryGoodsGoodPrice;

  @NonNull
  public final CustomRoundAngleImageView mallCategoryGoodsHead;

  @NonNull
  public final TextView mallCategoryGoodsName;

  @NonNull
  public final TextView mallCategoryGoodsNoStock;

  @NonNull
  public final TextView mallCategoryGoodsPrise;

  @NonNull
  public final TextView tvAddCartMore;

  @NonNull
  public final TextView tvMun;

  /**
   * A nested binding object rather than a View, built from the tvPreSaleOut child by
   * ItemPreSaleTextViewBinding.bind.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind passes the root twice, once as rootView and once as goodsListItemLayout.
   */
  private ItemMallCategoryGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCartMore, @NonNull LinearLayout goodsListItemLayout,
      @NonNull FrameLayout imageFl, @NonNull ImageView ivAddCart, @NonNull ImageView ivNomor,
      @NonNull TextView mallCategoryGoodsContent, @NonNull TextView mallCategoryGoodsGoodPrice,
      @NonNull CustomRoundAngleImageView mallCategoryGoodsHead,
      @NonNull TextView mallCategoryGoodsName, @NonNull TextView mallCategoryGoodsNoStock,
      @NonNull TextView mallCategoryGoodsPrise, @NonNull TextView tvAddCartMore,
      @NonNull TextView tvMun, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.addCartMore = addCartMore;
    this.goodsListItemLayout = goodsListItemLayout;
    this.imageFl = imageFl;
    this.ivAddCart = ivAddCart;
    this.ivNomor = ivNomor;
    this.mallCategoryGoodsContent = mallCategoryGoodsContent;
    this.mallCategoryGoodsGoodPrice = mallCategoryGoodsGoodPrice;
    this.mallCategoryGoodsHead = mallCategoryGoodsHead;
    this.mallCategoryGoodsName = mallCategoryGoodsName;
    this.mallCategoryGoodsNoStock = mallCategoryGoodsNoStock;
    this.mallCategoryGoodsPrise = mallCategoryGoodsPrise;
    this.tvAddCartMore = tvAddCartMore;
    this.tvMun = tvMun;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the returned row is detached and has to be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallCategoryGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the row root itself, which bind must cast to
    // LinearLayout; a true flag would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.item_mall_category_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallCategoryGoodsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_cart_more;
      RelativeLayout addCartMore = ViewBindings.findChildViewById(rootView, id);
      if (addCartMore == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath the given view, never the view
      // itself, so the root's own reference comes from a cast instead of a lookup. No id is
      // assigned here, so a later failure still names the missing child. A root that is not a
      // LinearLayout throws ClassCastException at this point, before the remaining children are
      // checked.
      LinearLayout goodsListItemLayout = (LinearLayout) rootView;

      id = R.id.image_fl;
      FrameLayout imageFl = ViewBindings.findChildViewById(rootView, id);
      if (imageFl == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView ivAddCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCart == null) {
        break missingId;
      }

      id = R.id.iv_nomor;
      ImageView ivNomor = ViewBindings.findChildViewById(rootView, id);
      if (ivNomor == null) {
        break missingId;
      }

      id = R.id.mall_category_goods_content;
      TextView mallCategoryGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryGoodsContent == null) {
        break missingId;
      }

      id = R.id.mall_category_goods_good_price;
      TextView mallCategoryGoodsGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryGoodsGoodPrice == null) {
        break missingId;
      }

      id = R.id.mall_category_goods_head;
      CustomRoundAngleImageView mallCategoryGoodsHead = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryGoodsHead == null) {
        break missingId;
      }

      id = R.id.mall_category_goods_name;
      TextView mallCategoryGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryGoodsName == null) {
        break missingId;
      }

      id = R.id.mall_category_goods_no_stock;
      TextView mallCategoryGoodsNoStock = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryGoodsNoStock == null) {
        break missingId;
      }

      id = R.id.mall_category_goods_prise;
      TextView mallCategoryGoodsPrise = ViewBindings.findChildViewById(rootView, id);
      if (mallCategoryGoodsPrise == null) {
        break missingId;
      }

      id = R.id.tv_add_cart_more;
      TextView tvAddCartMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCartMore == null) {
        break missingId;
      }

      id = R.id.tv_mun;
      TextView tvMun = ViewBindings.findChildViewById(rootView, id);
      if (tvMun == null) {
        break missingId;
      }

      // Fetched as a plain View and passed to the nested bind only after the null check.
      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      // Looked up after the nested bind, so a row missing tv_tip still runs
      // ItemPreSaleTextViewBinding.bind first, and any exception from it takes precedence over the
      // tv_tip error.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object as goodsListItemLayout.
      return new ItemMallCategoryGoodsBinding((LinearLayout) rootView, addCartMore,
          goodsListItemLayout, imageFl, ivAddCart, ivNomor, mallCategoryGoodsContent,
          mallCategoryGoodsGoodPrice, mallCategoryGoodsHead, mallCategoryGoodsName,
          mallCategoryGoodsNoStock, mallCategoryGoodsPrise, tvAddCartMore, tvMun,
          binding_tvPreSaleOut, tvTip);
    }
    // id names the first missing child in order; for example, with iv_nomor and tv_mun both
    // absent, the message ends in id/iv_nomor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
