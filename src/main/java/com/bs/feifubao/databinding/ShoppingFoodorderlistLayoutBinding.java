/*
 * Wraps the shopping_foodorderlist_layout layout, whose root is a FrameLayout. inflate builds the
 * view tree and passes its root to bind, which finds each required child by ID, in order of ID
 * name, and hands them all to the private constructor. The final fields then give typed access to
 * the RelativeLayout containers, TextViews, the RecyclerView, the EditText and the plain View
 * children, and getRoot returns the root. No instance is created unless every lookup succeeds; the
 * first absent ID ends bind with a NullPointerException naming it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Instances hold direct references that bind finds once, so callers reach each child through a
 * field rather than searching the tree each time.
 */
public final class ShoppingFoodorderlistLayoutBinding implements ViewBinding {
  /**
   * Private and read through getRoot; bind sets it to the view it searched, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so it keeps pointing at the view
   * that bind found, even if that view is later removed from the tree.
   */
  @NonNull
  public final RelativeLayout addressChoiseLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout allpriceLayout;

  @NonNull
  public final RelativeLayout baozhuangLayout1;

  @NonNull
  public final RelativeLayout foodOrderlistLayout01;

  @NonNull
  public final TextView gongjiTv;

  @NonNull
  public final RelativeLayout manjianLayout;

  @NonNull
  public final TextView manjianPrice;

  @NonNull
  public final TextView mjTv01;

  @NonNull
  public final RelativeLayout newLayout;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView newTv01;

  @NonNull
  public final TextView orderAddressName;

  @NonNull
  public final TextView orderAddressUsername;

  @NonNull
  public final TextView orderAddressUserphone;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderChoiseAddress;

  @NonNull
  public final TextView orderPaytype;

  /**
   * The view with this ID must be a RecyclerView or a subclass. bind only finds it, so any adapter
   * or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView orderRecyclerview;

  /**
   * The view with this ID must be an EditText or a subclass; as EditText extends TextView, the
   * TextView methods used on the other fields also work here.
   */
  @NonNull
  public final EditText orderRequest;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderYhPrice;

  @NonNull
  public final TextView orderYhTv;

  @NonNull
  public final TextView p;

  @NonNull
  public final RelativeLayout paytypeLayout;

  @NonNull
  public final RelativeLayout peisongLayout1;

  @NonNull
  public final RelativeLayout quanLayout1;

  @NonNull
  public final TextView quanPrice;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView shopBaozhuangPrice;

  @NonNull
  public final TextView shopPeisongPrice;

  @NonNull
  public final TextView shopPeisongPromotePrice;

  @NonNull
  public final TextView shoppingPrise;

  @NonNull
  public final TextView shoppingYouhuiPrice;

  @NonNull
  public final RelativeLayout sjQuanLayout1;

  @NonNull
  public final TextView sjQuanPrice;

  /**
   * view03 to view08 are held as plain View, so a view of any class with these IDs passes bind,
   * and callers get only View methods, such as setVisibility, without a cast.
   */
  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view07;

  @NonNull
  public final View view08;

  /**
   * Private, so every instance comes from bind. Each argument is stored unchanged into the field
   * of the same name, so adding a view means a field, a parameter here and a lookup in bind, with
   * arguments kept in matching order.
   */
  private ShoppingFoodorderlistLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addressChoiseLayout, @NonNull RelativeLayout addressLayout,
      @NonNull RelativeLayout allpriceLayout, @NonNull RelativeLayout baozhuangLayout1,
      @NonNull RelativeLayout foodOrderlistLayout01, @NonNull TextView gongjiTv,
      @NonNull RelativeLayout manjianLayout, @NonNull TextView manjianPrice,
      @NonNull TextView mjTv01, @NonNull RelativeLayout newLayout, @NonNull TextView newPrice,
      @NonNull TextView newTv01, @NonNull TextView orderAddressName,
      @NonNull TextView orderAddressUsername, @NonNull TextView orderAddressUserphone,
      @NonNull TextView orderAllPrice, @NonNull TextView orderChoiseAddress,
      @NonNull TextView orderPaytype, @NonNull RecyclerView orderRecyclerview,
      @NonNull EditText orderRequest, @NonNull TextView orderShopName,
      @NonNull TextView orderYhPrice, @NonNull TextView orderYhTv, @NonNull TextView p,
      @NonNull RelativeLayout paytypeLayout, @NonNull RelativeLayout peisongLayout1,
      @NonNull RelativeLayout quanLayout1, @NonNull TextView quanPrice,
      @NonNull TextView settlement, @NonNull TextView shopBaozhuangPrice,
      @NonNull TextView shopPeisongPrice, @NonNull TextView shopPeisongPromotePrice,
      @NonNull TextView shoppingPrise, @NonNull TextView shoppingYouhuiPrice,
      @NonNull RelativeLayout sjQuanLayout1, @NonNull TextView sjQuanPrice, @NonNull View view03,
      @NonNull View view04, @NonNull View view05, @NonNull View view06, @NonNull View view07,
      @NonNull View view08) {
    this.rootView = rootView;
    this.addressChoiseLayout = addressChoiseLayout;
    this.addressLayout = addressLayout;
    this.allpriceLayout = allpriceLayout;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.foodOrderlistLayout01 = foodOrderlistLayout01;
    this.gongjiTv = gongjiTv;
    this.manjianLayout = manjianLayout;
    this.manjianPrice = manjianPrice;
    this.mjTv01 = mjTv01;
    this.newLayout = newLayout;
    this.newPrice = newPrice;
    this.newTv01 = newTv01;
    this.orderAddressName = orderAddressName;
    this.orderAddressUsername = orderAddressUsername;
    this.orderAddressUserphone = orderAddressUserphone;
    this.orderAllPrice = orderAllPrice;
    this.orderChoiseAddress = orderChoiseAddress;
    this.orderPaytype = orderPaytype;
    this.orderRecyclerview = orderRecyclerview;
    this.orderRequest = orderRequest;
    this.orderShopName = orderShopName;
    this.orderYhPrice = orderYhPrice;
    this.orderYhTv = orderYhTv;
    this.p = p;
    this.paytypeLayout = paytypeLayout;
    this.peisongLayout1 = peisongLayout1;
    this.quanLayout1 = quanLayout1;
    this.quanPrice = quanPrice;
    this.settlement = settlement;
    this.shopBaozhuangPrice = shopBaozhuangPrice;
    this.shopPeisongPrice = shopPeisongPrice;
    this.shopPeisongPromotePrice = shopPeisongPromotePrice;
    this.shoppingPrise = shoppingPrise;
    this.shoppingYouhuiPrice = shoppingYouhuiPrice;
    this.sjQuanLayout1 = sjQuanLayout1;
    this.sjQuanPrice = sjQuanPrice;
    this.view03 = view03;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
    this.view08 = view08;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingFoodorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the root's layout_ attributes from the XML
    // into layout params; use the three-argument form when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingFoodorderlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so LayoutInflater builds layout
    // params of the parent's type, and attaching is done by hand below so that the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.shopping_foodorderlist_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. The
    // view is added before bind runs, so if bind throws, the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree, such as one a caller inflated itself; nothing is inflated or
   * attached here.
   */
  @NonNull
  public static ShoppingFoodorderlistLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each step writes id before its lookup, so after a break id still holds the ID that was not
    // found. Lookups go in ID-name order, compared character by character: shoppingPrise is tried
    // before shopping_youhui_price because 'P' sorts before '_', so if both are absent
    // shoppingPrise is the one reported.
    missingId: {
      id = R.id.address_choise_layout;
      // The result type is taken from the variable, so a view with this ID but of an unrelated
      // class throws ClassCastException here instead of giving null.
      RelativeLayout addressChoiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressChoiseLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.allprice_layout;
      RelativeLayout allpriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allpriceLayout == null) {
        break missingId;
      }

      id = R.id.baozhuang_layout1;
      RelativeLayout baozhuangLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (baozhuangLayout1 == null) {
        break missingId;
      }

      id = R.id.food_orderlist_layout01;
      RelativeLayout foodOrderlistLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (foodOrderlistLayout01 == null) {
        break missingId;
      }

      id = R.id.gongji_tv;
      TextView gongjiTv = ViewBindings.findChildViewById(rootView, id);
      if (gongjiTv == null) {
        break missingId;
      }

      id = R.id.manjian_layout;
      RelativeLayout manjianLayout = ViewBindings.findChildViewById(rootView, id);
      if (manjianLayout == null) {
        break missingId;
      }

      id = R.id.manjian_price;
      TextView manjianPrice = ViewBindings.findChildViewById(rootView, id);
      if (manjianPrice == null) {
        break missingId;
      }

      id = R.id.mj_tv01;
      TextView mjTv01 = ViewBindings.findChildViewById(rootView, id);
      if (mjTv01 == null) {
        break missingId;
      }

      id = R.id.new_layout;
      RelativeLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = ViewBindings.findChildViewById(rootView, id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_tv01;
      TextView newTv01 = ViewBindings.findChildViewById(rootView, id);
      if (newTv01 == null) {
        break missingId;
      }

      id = R.id.order_address_name;
      TextView orderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressName == null) {
        break missingId;
      }

      id = R.id.order_address_username;
      TextView orderAddressUsername = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressUsername == null) {
        break missingId;
      }

      id = R.id.order_address_userphone;
      TextView orderAddressUserphone = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressUserphone == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_choise_address;
      TextView orderChoiseAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddress == null) {
        break missingId;
      }

      id = R.id.order_paytype;
      TextView orderPaytype = ViewBindings.findChildViewById(rootView, id);
      if (orderPaytype == null) {
        break missingId;
      }

      // findChildViewById searches below rootView at any depth, so a child nested inside one of
      // the RelativeLayout containers is still found.
      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_request;
      EditText orderRequest = ViewBindings.findChildViewById(rootView, id);
      if (orderRequest == null) {
        break missingId;
      }

      id = R.id.order_shop_name;
      TextView orderShopName = ViewBindings.findChildViewById(rootView, id);
      if (orderShopName == null) {
        break missingId;
      }

      id = R.id.order_yh_price;
      TextView orderYhPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderYhPrice == null) {
        break missingId;
      }

      id = R.id.order_yh_tv;
      TextView orderYhTv = ViewBindings.findChildViewById(rootView, id);
      if (orderYhTv == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.paytype_layout;
      RelativeLayout paytypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeLayout == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      RelativeLayout peisongLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      id = R.id.quan_layout1;
      RelativeLayout quanLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (quanLayout1 == null) {
        break missingId;
      }

      id = R.id.quan_price;
      TextView quanPrice = ViewBindings.findChildViewById(rootView, id);
      if (quanPrice == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.shop_baozhuang_price;
      TextView shopBaozhuangPrice = ViewBindings.findChildViewById(rootView, id);
      if (shopBaozhuangPrice == null) {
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

      id = R.id.shoppingPrise;
      TextView shoppingPrise = ViewBindings.findChildViewById(rootView, id);
      if (shoppingPrise == null) {
        break missingId;
      }

      id = R.id.shopping_youhui_price;
      TextView shoppingYouhuiPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.sj_quan_layout1;
      RelativeLayout sjQuanLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sjQuanLayout1 == null) {
        break missingId;
      }

      id = R.id.sj_quan_price;
      TextView sjQuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (sjQuanPrice == null) {
        break missingId;
      }

      // For the plain View fields the lookup can fail only by absence, never by the view's class.
      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.view04;
      View view04 = ViewBindings.findChildViewById(rootView, id);
      if (view04 == null) {
        break missingId;
      }

      id = R.id.view05;
      View view05 = ViewBindings.findChildViewById(rootView, id);
      if (view05 == null) {
        break missingId;
      }

      id = R.id.view06;
      View view06 = ViewBindings.findChildViewById(rootView, id);
      if (view06 == null) {
        break missingId;
      }

      id = R.id.view07;
      View view07 = ViewBindings.findChildViewById(rootView, id);
      if (view07 == null) {
        break missingId;
      }

      id = R.id.view08;
      View view08 = ViewBindings.findChildViewById(rootView, id);
      if (view08 == null) {
        break missingId;
      }

      // Arguments must line up with the constructor's parameter order; two swapped TextViews would
      // still compile yet bind each field to the wrong view. The cast needs the root to be a
      // FrameLayout, otherwise ClassCastException.
      return new ShoppingFoodorderlistLayoutBinding((FrameLayout) rootView, addressChoiseLayout,
          addressLayout, allpriceLayout, baozhuangLayout1, foodOrderlistLayout01, gongjiTv,
          manjianLayout, manjianPrice, mjTv01, newLayout, newPrice, newTv01, orderAddressName,
          orderAddressUsername, orderAddressUserphone, orderAllPrice, orderChoiseAddress,
          orderPaytype, orderRecyclerview, orderRequest, orderShopName, orderYhPrice, orderYhTv, p,
          paytypeLayout, peisongLayout1, quanLayout1, quanPrice, settlement, shopBaozhuangPrice,
          shopPeisongPrice, shopPeisongPromotePrice, shoppingPrise, shoppingYouhuiPrice,
          sjQuanLayout1, sjQuanPrice, view03, view04, view05, view06, view07, view08);
    }
    // If every lookup up to view05 succeeds but view05 is absent, id holds R.id.view05.
    // getResourceName returns the package:type/entry form, so the message ends in id/view05.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on every field: a binding
    // either has all its views or does not exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
