/*
 * Holds typed references to the views of the item_festivals_item_goods_one layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from that layout and hand it to bind.
 * bind looks up fourteen child views by ID in a fixed order and either returns a binding holding
 * all of them or throws on the first one it cannot find. The tvPreSaleOut child is wrapped in its
 * own ItemPreSaleTextViewBinding instead of being held as a plain view. Fields are final, so an
 * instance never changes after bind builds it.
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

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemFestivalsItemGoodsOneBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCartMore;

  @NonNull
  public final CustomRoundAngleImageView image;

  @NonNull
  public final RelativeLayout imageFl;

  @NonNull
  public final ImageView ivAddCart;

  @NonNull
  public final ImageView ivNomor;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAddCartMore;

  @NonNull
  public final ImageView tvLabel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMun;

  @NonNull
  public final TextView tvNoStock;

  /**
   * Binding of the child layout found at R.id.tvPreSaleOut, giving access to that layout's own
   * views rather than to a single widget.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * views passed here is null.
   */
  private ItemFestivalsItemGoodsOneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCartMore, @NonNull CustomRoundAngleImageView image,
      @NonNull RelativeLayout imageFl, @NonNull ImageView ivAddCart, @NonNull ImageView ivNomor,
      @NonNull TextView oldPrice, @NonNull TextView title, @NonNull TextView tvAddCartMore,
      @NonNull ImageView tvLabel, @NonNull TextView tvMoney, @NonNull TextView tvMun,
      @NonNull TextView tvNoStock, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCartMore = addCartMore;
    this.image = image;
    this.imageFl = imageFl;
    this.ivAddCart = ivAddCart;
    this.ivNomor = ivNomor;
    this.oldPrice = oldPrice;
    this.title = title;
    this.tvAddCartMore = tvAddCartMore;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvMun = tvMun;
    this.tvNoStock = tvNoStock;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalsItemGoodsOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalsItemGoodsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below, so the parent is
    // used only to compute layout parameters; if attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_festivals_item_goods_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalsItemGoodsOneBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup fails and break leaves
    // the block, the error below names that exact view; for example, if tv_money is absent, the
    // first nine lookups succeed and the message names tv_money.
    int id;
    missingId: {
      id = R.id.add_cart_more;
      RelativeLayout addCartMore = ViewBindings.findChildViewById(rootView, id);
      if (addCartMore == null) {
        break missingId;
      }

      id = R.id.image;
      CustomRoundAngleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_fl;
      RelativeLayout imageFl = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_add_cart_more;
      TextView tvAddCartMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCartMore == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ImageView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_mun;
      TextView tvMun = ViewBindings.findChildViewById(rootView, id);
      if (tvMun == null) {
        break missingId;
      }

      id = R.id.tv_no_stock;
      TextView tvNoStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNoStock == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // Binds the nested layout only once its root has been found, so the nested binding never
      // receives a null view.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; passing any other root throws a
      // ClassCastException here.
      return new ItemFestivalsItemGoodsOneBinding((LinearLayout) rootView, addCartMore, image,
          imageFl, ivAddCart, ivNomor, oldPrice, title, tvAddCartMore, tvLabel, tvMoney, tvMun,
          tvNoStock, binding_tvPreSaleOut, tvTitle);
    }
    // Reached only through break; getResourceName turns the numeric ID into its package:type/name
    // form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
