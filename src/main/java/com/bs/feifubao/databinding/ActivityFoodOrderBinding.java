/*
 * Wraps the views of the activity_food_order layout in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Both inflate overloads lead into bind. bind
 * looks up every required child by id in a fixed order and stops at the first one that is absent;
 * if all are found, it hands them to the private constructor. A missing id surfaces as a
 * NullPointerException naming that id's resource, so a layout edit that drops or renames a view
 * fails at bind time rather than later. The root must be a LinearLayout, because bind casts it to
 * one.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Only bind creates instances, because the constructor is private. Every public field therefore
 * holds a non-null view found under the root passed to bind, and none can be reassigned after
 * construction.
 */
public final class ActivityFoodOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressChoiseLayout;

  @NonNull
  public final RelativeLayout allpriceLayout;

  @NonNull
  public final RelativeLayout baozhuangLayout1;

  @NonNull
  public final RelativeLayout canjuLayout;

  @NonNull
  public final TextView canjuNum;

  /**
   * Typed as the third-party TagFlowLayout, so the layout must declare that class, or a subclass,
   * for this id or bind fails on the assignment.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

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
  public final TextView orderAvgtime;

  @NonNull
  public final TextView orderChoiseAddress;

  @NonNull
  public final TextView orderChoiseAddressDefault;

  @NonNull
  public final LinearLayout orderChoiseAddressTitle;

  @NonNull
  public final TextView orderDeliveryTips;

  @NonNull
  public final TextView orderPaytype;

  /**
   * Only holds the list widget; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderRecyclerview;

  /**
   * The one EditText in this binding; reading or setting its text is left to the caller.
   */
  @NonNull
  public final EditText orderRequest;

  @NonNull
  public final TextView orderRight;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderTv01;

  @NonNull
  public final TextView orderTypeTips;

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

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * view03 through view08 are typed as plain View, so any widget under those ids satisfies bind;
   * only their presence is checked.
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
   * Takes views that bind has already checked for null and stores each one. The parameter order
   * must match the argument list at the end of bind, because many neighbouring parameters share
   * the type TextView or RelativeLayout and a swap would compile yet wire the wrong view.
   */
  private ActivityFoodOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressChoiseLayout, @NonNull RelativeLayout allpriceLayout,
      @NonNull RelativeLayout baozhuangLayout1, @NonNull RelativeLayout canjuLayout,
      @NonNull TextView canjuNum, @NonNull TagFlowLayout flowlayout, @NonNull TextView gongjiTv,
      @NonNull RelativeLayout manjianLayout, @NonNull TextView manjianPrice,
      @NonNull TextView mjTv01, @NonNull RelativeLayout newLayout, @NonNull TextView newPrice,
      @NonNull TextView newTv01, @NonNull TextView orderAddressName,
      @NonNull TextView orderAddressUsername, @NonNull TextView orderAddressUserphone,
      @NonNull TextView orderAllPrice, @NonNull TextView orderAvgtime,
      @NonNull TextView orderChoiseAddress, @NonNull TextView orderChoiseAddressDefault,
      @NonNull LinearLayout orderChoiseAddressTitle, @NonNull TextView orderDeliveryTips,
      @NonNull TextView orderPaytype, @NonNull RecyclerView orderRecyclerview,
      @NonNull EditText orderRequest, @NonNull TextView orderRight, @NonNull TextView orderShopName,
      @NonNull TextView orderTv01, @NonNull TextView orderTypeTips, @NonNull TextView orderYhPrice,
      @NonNull TextView orderYhTv, @NonNull TextView p, @NonNull RelativeLayout paytypeLayout,
      @NonNull RelativeLayout peisongLayout1, @NonNull RelativeLayout quanLayout1,
      @NonNull TextView quanPrice, @NonNull TextView settlement,
      @NonNull TextView shopBaozhuangPrice, @NonNull TextView shopPeisongPrice,
      @NonNull TextView shopPeisongPromotePrice, @NonNull TextView shoppingPrise,
      @NonNull TextView shoppingYouhuiPrice, @NonNull RelativeLayout sjQuanLayout1,
      @NonNull TextView sjQuanPrice, @NonNull RelativeLayout timeLayout, @NonNull View view03,
      @NonNull View view04, @NonNull View view05, @NonNull View view06, @NonNull View view07,
      @NonNull View view08) {
    // Plain assignments; nothing here validates, copies or looks up a view again.
    this.rootView = rootView;
    this.addressChoiseLayout = addressChoiseLayout;
    this.allpriceLayout = allpriceLayout;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.canjuLayout = canjuLayout;
    this.canjuNum = canjuNum;
    this.flowlayout = flowlayout;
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
    this.orderAvgtime = orderAvgtime;
    this.orderChoiseAddress = orderChoiseAddress;
    this.orderChoiseAddressDefault = orderChoiseAddressDefault;
    this.orderChoiseAddressTitle = orderChoiseAddressTitle;
    this.orderDeliveryTips = orderDeliveryTips;
    this.orderPaytype = orderPaytype;
    this.orderRecyclerview = orderRecyclerview;
    this.orderRequest = orderRequest;
    this.orderRight = orderRight;
    this.orderShopName = orderShopName;
    this.orderTv01 = orderTv01;
    this.orderTypeTips = orderTypeTips;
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
    this.timeLayout = timeLayout;
    this.view03 = view03;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
    this.view08 = view08;
  }

  /**
   * Returns the LinearLayout handed to bind; this is the view to put on screen, while the public
   * fields point at its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent to derive layout
    // parameters from and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout parameters for the root; attaching is done separately
   * below.
   */
  @NonNull
  public static ActivityFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the inflated root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_food_order, parent, false);
    // With attachToParent true the caller must pass a non-null parent, because addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout that holds all the
   * ids looked up below.
   */
  @NonNull
  public static ActivityFoodOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block stands in for an early return per view: every failed check jumps past the
    // constructor call to the error path, carrying the id that was tried last.
    missingId: {
      // Each step sets id before the lookup so that, on a break, id names exactly the view that
      // was not found.
      id = R.id.address_choise_layout;
      // findViewById searches rootView and its descendants and returns its result as the local's
      // declared type. A view of another class under this id throws ClassCastException here
      // instead of breaking to the error path.
      RelativeLayout addressChoiseLayout = rootView.findViewById(id);
      // Checks run in this fixed order, so when several views are absent only the first is
      // reported; with both flowlayout and view08 missing, the message names flowlayout.
      if (addressChoiseLayout == null) {
        break missingId;
      }

      id = R.id.allprice_layout;
      RelativeLayout allpriceLayout = rootView.findViewById(id);
      if (allpriceLayout == null) {
        break missingId;
      }

      id = R.id.baozhuang_layout1;
      RelativeLayout baozhuangLayout1 = rootView.findViewById(id);
      if (baozhuangLayout1 == null) {
        break missingId;
      }

      id = R.id.canju_layout;
      RelativeLayout canjuLayout = rootView.findViewById(id);
      if (canjuLayout == null) {
        break missingId;
      }

      id = R.id.canju_num;
      TextView canjuNum = rootView.findViewById(id);
      if (canjuNum == null) {
        break missingId;
      }

      // The third-party widget is found the same way as the framework views; only the declared
      // type differs.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.gongji_tv;
      TextView gongjiTv = rootView.findViewById(id);
      if (gongjiTv == null) {
        break missingId;
      }

      id = R.id.manjian_layout;
      RelativeLayout manjianLayout = rootView.findViewById(id);
      if (manjianLayout == null) {
        break missingId;
      }

      id = R.id.manjian_price;
      TextView manjianPrice = rootView.findViewById(id);
      if (manjianPrice == null) {
        break missingId;
      }

      id = R.id.mj_tv01;
      TextView mjTv01 = rootView.findViewById(id);
      if (mjTv01 == null) {
        break missingId;
      }

      id = R.id.new_layout;
      RelativeLayout newLayout = rootView.findViewById(id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_price;
      TextView newPrice = rootView.findViewById(id);
      if (newPrice == null) {
        break missingId;
      }

      id = R.id.new_tv01;
      TextView newTv01 = rootView.findViewById(id);
      if (newTv01 == null) {
        break missingId;
      }

      id = R.id.order_address_name;
      TextView orderAddressName = rootView.findViewById(id);
      if (orderAddressName == null) {
        break missingId;
      }

      id = R.id.order_address_username;
      TextView orderAddressUsername = rootView.findViewById(id);
      if (orderAddressUsername == null) {
        break missingId;
      }

      id = R.id.order_address_userphone;
      TextView orderAddressUserphone = rootView.findViewById(id);
      if (orderAddressUserphone == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = rootView.findViewById(id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_avgtime;
      TextView orderAvgtime = rootView.findViewById(id);
      if (orderAvgtime == null) {
        break missingId;
      }

      id = R.id.order_choise_address;
      TextView orderChoiseAddress = rootView.findViewById(id);
      if (orderChoiseAddress == null) {
        break missingId;
      }

      id = R.id.order_choise_address_default;
      TextView orderChoiseAddressDefault = rootView.findViewById(id);
      if (orderChoiseAddressDefault == null) {
        break missingId;
      }

      id = R.id.order_choise_address_title;
      // Unlike its neighbours, this id must resolve to a LinearLayout, not a TextView.
      LinearLayout orderChoiseAddressTitle = rootView.findViewById(id);
      if (orderChoiseAddressTitle == null) {
        break missingId;
      }

      id = R.id.order_delivery_tips;
      TextView orderDeliveryTips = rootView.findViewById(id);
      if (orderDeliveryTips == null) {
        break missingId;
      }

      id = R.id.order_paytype;
      TextView orderPaytype = rootView.findViewById(id);
      if (orderPaytype == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = rootView.findViewById(id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_request;
      // An EditText passes this check; a plain TextView under this id would throw on the
      // assignment instead.
      EditText orderRequest = rootView.findViewById(id);
      if (orderRequest == null) {
        break missingId;
      }

      id = R.id.order_right;
      TextView orderRight = rootView.findViewById(id);
      if (orderRight == null) {
        break missingId;
      }

      id = R.id.order_shop_name;
      TextView orderShopName = rootView.findViewById(id);
      if (orderShopName == null) {
        break missingId;
      }

      id = R.id.order_tv01;
      TextView orderTv01 = rootView.findViewById(id);
      if (orderTv01 == null) {
        break missingId;
      }

      id = R.id.order_type_tips;
      TextView orderTypeTips = rootView.findViewById(id);
      if (orderTypeTips == null) {
        break missingId;
      }

      id = R.id.order_yh_price;
      TextView orderYhPrice = rootView.findViewById(id);
      if (orderYhPrice == null) {
        break missingId;
      }

      id = R.id.order_yh_tv;
      TextView orderYhTv = rootView.findViewById(id);
      if (orderYhTv == null) {
        break missingId;
      }

      id = R.id.p;
      TextView p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      id = R.id.paytype_layout;
      RelativeLayout paytypeLayout = rootView.findViewById(id);
      if (paytypeLayout == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      RelativeLayout peisongLayout1 = rootView.findViewById(id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      id = R.id.quan_layout1;
      RelativeLayout quanLayout1 = rootView.findViewById(id);
      if (quanLayout1 == null) {
        break missingId;
      }

      id = R.id.quan_price;
      TextView quanPrice = rootView.findViewById(id);
      if (quanPrice == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = rootView.findViewById(id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.shop_baozhuang_price;
      TextView shopBaozhuangPrice = rootView.findViewById(id);
      if (shopBaozhuangPrice == null) {
        break missingId;
      }

      id = R.id.shop_peisong_price;
      TextView shopPeisongPrice = rootView.findViewById(id);
      if (shopPeisongPrice == null) {
        break missingId;
      }

      id = R.id.shop_peisong_promote_price;
      TextView shopPeisongPromotePrice = rootView.findViewById(id);
      if (shopPeisongPromotePrice == null) {
        break missingId;
      }

      id = R.id.shoppingPrise;
      TextView shoppingPrise = rootView.findViewById(id);
      if (shoppingPrise == null) {
        break missingId;
      }

      id = R.id.shopping_youhui_price;
      TextView shoppingYouhuiPrice = rootView.findViewById(id);
      if (shoppingYouhuiPrice == null) {
        break missingId;
      }

      id = R.id.sj_quan_layout1;
      RelativeLayout sjQuanLayout1 = rootView.findViewById(id);
      if (sjQuanLayout1 == null) {
        break missingId;
      }

      id = R.id.sj_quan_price;
      TextView sjQuanPrice = rootView.findViewById(id);
      if (sjQuanPrice == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = rootView.findViewById(id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.view04;
      View view04 = rootView.findViewById(id);
      if (view04 == null) {
        break missingId;
      }

      id = R.id.view05;
      View view05 = rootView.findViewById(id);
      if (view05 == null) {
        break missingId;
      }

      id = R.id.view06;
      View view06 = rootView.findViewById(id);
      if (view06 == null) {
        break missingId;
      }

      id = R.id.view07;
      View view07 = rootView.findViewById(id);
      if (view07 == null) {
        break missingId;
      }

      // Last check; reaching the statement after it means all 51 child lookups succeeded.
      id = R.id.view08;
      View view08 = rootView.findViewById(id);
      if (view08 == null) {
        break missingId;
      }

      // The root cast is not covered by the lookups above. A root of any other class throws
      // ClassCastException here, after every child lookup has passed.
      return new ActivityFoodOrderBinding((LinearLayout) rootView, addressChoiseLayout,
          allpriceLayout, baozhuangLayout1, canjuLayout, canjuNum, flowlayout, gongjiTv,
          manjianLayout, manjianPrice, mjTv01, newLayout, newPrice, newTv01, orderAddressName,
          orderAddressUsername, orderAddressUserphone, orderAllPrice, orderAvgtime,
          orderChoiseAddress, orderChoiseAddressDefault, orderChoiseAddressTitle, orderDeliveryTips,
          orderPaytype, orderRecyclerview, orderRequest, orderRight, orderShopName, orderTv01,
          orderTypeTips, orderYhPrice, orderYhTv, p, paytypeLayout, peisongLayout1, quanLayout1,
          quanPrice, settlement, shopBaozhuangPrice, shopPeisongPrice, shopPeisongPromotePrice,
          shoppingPrise, shoppingYouhuiPrice, sjQuanLayout1, sjQuanPrice, timeLayout, view03,
          view04, view05, view06, view07, view08);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and would itself throw Resources.NotFoundException
    // if the id had no name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; the message is the fixed
    // prefix joined to the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
