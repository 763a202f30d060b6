/*
 * Turns the item_shopping_cart layout into an object whose fields point straight at its views,
 * with a LinearLayout root and twenty-five views under it. Control runs one way: either inflate
 * overload creates the layout and hands its root to bind, or a caller passes an existing root to
 * bind directly. bind looks up each id under that root and calls the private constructor only if
 * all are found. A missing view ends bind with a NullPointerException naming the first absent id,
 * so no half-filled binding is ever returned. The object holds no state beyond these final view
 * references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Only bind creates instances, because the constructor is private; every field is final and
 * non-null, so once built a binding never changes which views it refers to.
 */
public final class ItemShoppingCartBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot exposes it, and it is filled from the view bind
   * received, cast to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to the view with the matching id found under the root by bind; it is
   * the live view, not a copy, so setting text or visibility through it changes what is shown.
   */
  @NonNull
  public final RelativeLayout baozhuangLayout1;

  @NonNull
  public final LinearLayout cartCuxiao;

  @NonNull
  public final LinearLayout constLayout;

  @NonNull
  public final LinearLayout layoutShopping;

  @NonNull
  public final LinearLayout llShopAllPrice;

  @NonNull
  public final LinearLayout llShopYouhuiPrice;

  @NonNull
  public final RelativeLayout manjianLayout1;

  @NonNull
  public final RelativeLayout newpeopleLayout1;

  @NonNull
  public final RelativeLayout peisongLayout1;

  /**
   * Only the list widget itself is resolved; nothing here attaches an adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView shopAllPrice;

  @NonNull
  public final TextView shopBaozhuangPrice;

  @NonNull
  public final ImageView shopCheckbox;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopManjianPrice;

  @NonNull
  public final TextView shopMjTv;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopNewpeoplePrice;

  @NonNull
  public final TextView shopPeisongPrice;

  @NonNull
  public final TextView shopPeisongPromotePrice;

  @NonNull
  public final TextView shopYouhuiPrice;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tagZipeisong;

  @NonNull
  public final TextView tvClosed;

  @NonNull
  public final TextView tvShopDel;

  private ItemShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baozhuangLayout1, @NonNull LinearLayout cartCuxiao,
      @NonNull LinearLayout constLayout, @NonNull LinearLayout layoutShopping,
      @NonNull LinearLayout llShopAllPrice, @NonNull LinearLayout llShopYouhuiPrice,
      @NonNull RelativeLayout manjianLayout1, @NonNull RelativeLayout newpeopleLayout1,
      @NonNull RelativeLayout peisongLayout1, @NonNull RecyclerView rvList,
      @NonNull TextView shopAllPrice, @NonNull TextView shopBaozhuangPrice,
      @NonNull ImageView shopCheckbox, @NonNull ImageView shopImage,
      @NonNull TextView shopManjianPrice, @NonNull TextView shopMjTv, @NonNull TextView shopName,
      @NonNull TextView shopNewpeoplePrice, @NonNull TextView shopPeisongPrice,
      @NonNull TextView shopPeisongPromotePrice, @NonNull TextView shopYouhuiPrice,
      @NonNull TextView submit, @NonNull TextView tagZipeisong, @NonNull TextView tvClosed,
      @NonNull TextView tvShopDel) {
    this.rootView = rootView;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.cartCuxiao = cartCuxiao;
    this.constLayout = constLayout;
    this.layoutShopping = layoutShopping;
    this.llShopAllPrice = llShopAllPrice;
    this.llShopYouhuiPrice = llShopYouhuiPrice;
    this.manjianLayout1 = manjianLayout1;
    this.newpeopleLayout1 = newpeopleLayout1;
    this.peisongLayout1 = peisongLayout1;
    this.rvList = rvList;
    this.shopAllPrice = shopAllPrice;
    this.shopBaozhuangPrice = shopBaozhuangPrice;
    this.shopCheckbox = shopCheckbox;
    this.shopImage = shopImage;
    this.shopManjianPrice = shopManjianPrice;
    this.shopMjTv = shopMjTv;
    this.shopName = shopName;
    this.shopNewpeoplePrice = shopNewpeoplePrice;
    this.shopPeisongPrice = shopPeisongPrice;
    this.shopPeisongPromotePrice = shopPeisongPromotePrice;
    this.shopYouhuiPrice = shopYouhuiPrice;
    this.submit = submit;
    this.tagZipeisong = tagZipeisong;
    this.tvClosed = tvClosed;
    this.tvShopDel = tvShopDel;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, returning the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams from and the
   * root's own layout_width and layout_height are not applied; the result is not attached
   * anywhere.
   */
  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because with true the inflater would return the parent rather than the
    // layout root, and bind needs the root; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported even though the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds these ids, such as a row view inflated elsewhere; each
   * lookup's result is cast to the declared field type, so an id on a view of another class ends
   * in ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // absent only the first one here is named.
      id = R.id.baozhuang_layout1;
      RelativeLayout baozhuangLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (baozhuangLayout1 == null) {
        break missingId;
      }

      id = R.id.cart_cuxiao;
      LinearLayout cartCuxiao = ViewBindings.findChildViewById(rootView, id);
      if (cartCuxiao == null) {
        break missingId;
      }

      id = R.id.const_layout;
      LinearLayout constLayout = ViewBindings.findChildViewById(rootView, id);
      if (constLayout == null) {
        break missingId;
      }

      id = R.id.layout_shopping;
      LinearLayout layoutShopping = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopping == null) {
        break missingId;
      }

      id = R.id.ll_shop_all_price;
      LinearLayout llShopAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShopAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_shop_youhui_price;
      LinearLayout llShopYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShopYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.manjian_layout1;
      RelativeLayout manjianLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (manjianLayout1 == null) {
        break missingId;
      }

      id = R.id.newpeople_layout1;
      RelativeLayout newpeopleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (newpeopleLayout1 == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      RelativeLayout peisongLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.shop_all_price;
      TextView shopAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopAllPrice == null) {
        break missingId;
      }

      id = R.id.shop_baozhuang_price;
      TextView shopBaozhuangPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopBaozhuangPrice == null) {
        break missingId;
      }

      id = R.id.shop_checkbox;
      ImageView shopCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (shopCheckbox == null) {
        break missingId;
      }

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_manjian_price;
      TextView shopManjianPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopManjianPrice == null) {
        break missingId;
      }

      id = R.id.shop_mj_tv;
      TextView shopMjTv = ViewBindings.findChildViewById(rootView, id);
      if (shopMjTv == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_newpeople_price;
      TextView shopNewpeoplePrice = ViewBindings.findChildViewById(rootView, id);
      if (shopNewpeoplePrice == null) {
        break missingId;
      }

      id = R.id.shop_peisong_price;
      TextView shopPeisongPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPeisongPrice == null) {
        break missingId;
      }

      id = R.id.shop_peisong_promote_price;
      TextView shopPeisongPromotePrice = ViewBindings.findChildViewById(rootView, id);
      if (shopPeisongPromotePrice == null) {
        break missingId;
      }

      id = R.id.shop_youhui_price;
      TextView shopYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag_zipeisong;
      TextView tagZipeisong = ViewBindings.findChildViewById(rootView, id);
      if (tagZipeisong == null) {
        break missingId;
      }

      id = R.id.tv_closed;
      TextView tvClosed = ViewBindings.findChildViewById(rootView, id);
      if (tvClosed == null) {
        break missingId;
      }

      id = R.id.tv_shop_del;
      TextView tvShopDel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDel == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; if the root is not a LinearLayout this
      // cast throws ClassCastException instead.
      return new ItemShoppingCartBinding((LinearLayout) rootView, baozhuangLayout1, cartCuxiao,
          constLayout, layoutShopping, llShopAllPrice, llShopYouhuiPrice, manjianLayout1,
          newpeopleLayout1, peisongLayout1, rvList, shopAllPrice, shopBaozhuangPrice, shopCheckbox,
          shopImage, shopManjianPrice, shopMjTv, shopName, shopNewpeoplePrice, shopPeisongPrice,
          shopPeisongPromotePrice, shopYouhuiPrice, submit, tagZipeisong, tvClosed, tvShopDel);
    }
    // id still holds the failed lookup's value: for example, if rv_list is absent the block is
    // left right after id = R.id.rv_list, and getResourceName turns it into a name of the form
    // package:id/rv_list; an id unknown to the resources would make this call throw
    // Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
