/*
 * Binds the activity_modify_order layout to typed fields, so callers reach its thirty-six required
 * child views without searching for them again. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child id under the root in the order written and builds the binding
 * only when all are found; otherwise it throws, naming the absent id. The root must be a
 * FrameLayout, since bind casts it before constructing the instance.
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
 * Instances come only from bind, because the constructor is private and bind calls it only after
 * every lookup returned a view, so each public field is non-null for the life of the binding. The
 * fields are final and set once, so they keep pointing at the views of the root this binding was
 * made from.
 */
public final class ActivityModifyOrderBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and reached through getRoot; it is the same object
   * handed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addressChoiseLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final RelativeLayout allpriceLayout;

  @NonNull
  public final RelativeLayout baozhuangLayout1;

  @NonNull
  public final RelativeLayout canjuLayout;

  @NonNull
  public final TextView canjuNum;

  @NonNull
  public final RelativeLayout foodOrderlistLayout01;

  @NonNull
  public final TextView gongjiTv;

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
  public final TextView orderPaytype;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView orderRecyclerview;

  /**
   * The only EditText among these fields, so it is the one bound view here typed for text entry.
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
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView tvClose;

  /**
   * Typed as plain View, so bind accepts any widget class under view03 and fails only if the id is
   * absent; the same holds for view04 to view06.
   */
  @NonNull
  public final View view03;

  @NonNull
  public final View view04;

  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  /**
   * Stores each argument as given, without checks; non-null values are guaranteed by bind, the
   * sole place in this class that calls it.
   */
  private ActivityModifyOrderBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addressChoiseLayout, @NonNull RelativeLayout addressLayout,
      @NonNull RelativeLayout allpriceLayout, @NonNull RelativeLayout baozhuangLayout1,
      @NonNull RelativeLayout canjuLayout, @NonNull TextView canjuNum,
      @NonNull RelativeLayout foodOrderlistLayout01, @NonNull TextView gongjiTv,
      @NonNull TextView orderAddressName, @NonNull TextView orderAddressUsername,
      @NonNull TextView orderAddressUserphone, @NonNull TextView orderAllPrice,
      @NonNull TextView orderAvgtime, @NonNull TextView orderChoiseAddress,
      @NonNull TextView orderPaytype, @NonNull RecyclerView orderRecyclerview,
      @NonNull EditText orderRequest, @NonNull TextView orderRight,
      @NonNull TextView orderShopName, @NonNull TextView orderTv01, @NonNull TextView orderYhPrice,
      @NonNull TextView orderYhTv, @NonNull TextView p, @NonNull RelativeLayout paytypeLayout,
      @NonNull RelativeLayout peisongLayout1, @NonNull TextView settlement,
      @NonNull TextView shopBaozhuangPrice, @NonNull TextView shopPeisongPrice,
      @NonNull TextView shopPeisongPromotePrice, @NonNull TextView shoppingPrise,
      @NonNull RelativeLayout timeLayout, @NonNull TextView tvClose, @NonNull View view03,
      @NonNull View view04, @NonNull View view05, @NonNull View view06) {
    // Assignment order matches the parameter list, which bind fills in the same order; swapping
    // two parameters of the same type would still compile yet bind the wrong views.
    this.rootView = rootView;
    this.addressChoiseLayout = addressChoiseLayout;
    this.addressLayout = addressLayout;
    this.allpriceLayout = allpriceLayout;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.canjuLayout = canjuLayout;
    this.canjuNum = canjuNum;
    this.foodOrderlistLayout01 = foodOrderlistLayout01;
    this.gongjiTv = gongjiTv;
    this.orderAddressName = orderAddressName;
    this.orderAddressUsername = orderAddressUsername;
    this.orderAddressUserphone = orderAddressUserphone;
    this.orderAllPrice = orderAllPrice;
    this.orderAvgtime = orderAvgtime;
    this.orderChoiseAddress = orderChoiseAddress;
    this.orderPaytype = orderPaytype;
    this.orderRecyclerview = orderRecyclerview;
    this.orderRequest = orderRequest;
    this.orderRight = orderRight;
    this.orderShopName = orderShopName;
    this.orderTv01 = orderTv01;
    this.orderYhPrice = orderYhPrice;
    this.orderYhTv = orderYhTv;
    this.p = p;
    this.paytypeLayout = paytypeLayout;
    this.peisongLayout1 = peisongLayout1;
    this.settlement = settlement;
    this.shopBaozhuangPrice = shopBaozhuangPrice;
    this.shopPeisongPrice = shopPeisongPrice;
    this.shopPeisongPromotePrice = shopPeisongPromotePrice;
    this.shoppingPrise = shoppingPrise;
    this.timeLayout = timeLayout;
    this.tvClose = tvClose;
    this.view03 = view03;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
  }

  /**
   * Satisfies ViewBinding by returning the stored root with its concrete FrameLayout type rather
   * than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater cannot build layout
   * params for the root from its XML attributes, and nothing is attached.
   */
  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; passing parent still
    // lets LayoutInflater create root layout params of the parent's type, which addView then uses.
    View root = inflater.inflate(R.layout.activity_modify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required id fails the same way as a
    // direct bind call, by a thrown NullPointerException.
    return bind(root);
  }

  /**
   * Turns an inflated root into a binding by finding each required child under it. Each lookup's
   * result is typed by the local it is assigned to, so a view with the right id but a different
   * class raises ClassCastException at that line instead of the missing-view error. On success the
   * root is cast to FrameLayout and all found views go to the constructor in field order.
   */
  @NonNull
  public static ActivityModifyOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Breaking out of this labelled block skips the return at its end, so the lines after the
    // block run only after a failed lookup.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. For example, if address_choise_layout is found but address_layout is not, id equals
      // R.id.address_layout when the break fires and the message names it.
      id = R.id.address_choise_layout;
      // ViewBindings.findChildViewById searches among the views below rootView and returns null
      // when none carries the id.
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

      id = R.id.canju_layout;
      RelativeLayout canjuLayout = ViewBindings.findChildViewById(rootView, id);
      if (canjuLayout == null) {
        break missingId;
      }

      id = R.id.canju_num;
      TextView canjuNum = ViewBindings.findChildViewById(rootView, id);
      if (canjuNum == null) {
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

      id = R.id.order_avgtime;
      TextView orderAvgtime = ViewBindings.findChildViewById(rootView, id);
      if (orderAvgtime == null) {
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

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_request;
      // The only lookup typed as EditText; a plain TextView under order_request would fail the
      // cast here rather than reach the break.
      EditText orderRequest = ViewBindings.findChildViewById(rootView, id);
      if (orderRequest == null) {
        break missingId;
      }

      id = R.id.order_right;
      TextView orderRight = ViewBindings.findChildViewById(rootView, id);
      if (orderRight == null) {
        break missingId;
      }

      id = R.id.order_shop_name;
      TextView orderShopName = ViewBindings.findChildViewById(rootView, id);
      if (orderShopName == null) {
        break missingId;
      }

      id = R.id.order_tv01;
      TextView orderTv01 = ViewBindings.findChildViewById(rootView, id);
      if (orderTv01 == null) {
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

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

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

      // The cast happens only after all thirty-six lookups succeed, so a root of another class
      // passes every lookup and then throws ClassCastException here.
      return new ActivityModifyOrderBinding((FrameLayout) rootView, addressChoiseLayout,
          addressLayout, allpriceLayout, baozhuangLayout1, canjuLayout, canjuNum,
          foodOrderlistLayout01, gongjiTv, orderAddressName, orderAddressUsername,
          orderAddressUserphone, orderAllPrice, orderAvgtime, orderChoiseAddress, orderPaytype,
          orderRecyclerview, orderRequest, orderRight, orderShopName, orderTv01, orderYhPrice,
          orderYhTv, p, paytypeLayout, peisongLayout1, settlement, shopBaozhuangPrice,
          shopPeisongPrice, shopPeisongPromotePrice, shoppingPrise, timeLayout, tvClose, view03,
          view04, view05, view06);
    }
    // Resources.getResourceName turns the int id into its full name in package:type/entry form,
    // for example ending in id/tv_close when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of both inflate methods to their caller; the message joins a
    // fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
