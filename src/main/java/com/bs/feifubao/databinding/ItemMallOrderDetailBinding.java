/*
 * Gives typed access to the views that carry ids in the item_mall_order_detail layout, so callers
 * avoid repeated findViewById calls. A caller uses one of the inflate overloads, which inflate the
 * layout and pass the root to bind, or calls bind directly on a view that is already inflated.
 * bind resolves all 35 required children by id, in a fixed order, inside one labeled block. The
 * first child that is absent breaks out of the block and becomes a NullPointerException naming
 * that id, so a partly filled binding is never returned. Every field is final and is set once in
 * the private constructor; getRoot returns the LinearLayout at the top of the tree.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field
 * points into the same view tree under rootView.
 */
public final class ItemMallOrderDetailBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout only after all child lookups succeed, so a
   * root of another class fails late, with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView contactWarehouse;

  @NonNull
  public final TextView deliveryFastigiumStr;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeOld;

  @NonNull
  public final LinearLayout dileveryFeeContainer;

  /**
   * Typed as plain View because bind looks it up as View, so only View methods such as
   * setVisibility are available without a cast.
   */
  @NonNull
  public final View dividerAboveTotal;

  @NonNull
  public final View dividerBelowTitle;

  @NonNull
  public final TextView freeCoupon;

  @NonNull
  public final ImageView freeCouponArrow;

  @NonNull
  public final LinearLayout freeCouponContainer;

  @NonNull
  public final TextView freeFee;

  @NonNull
  public final TextView goodsListAddTotal;

  @NonNull
  public final TextView goodsListOriginTotal;

  /**
   * bind requires both this list and goodsRecyclerviewAdd to exist. To hide either one, change its
   * visibility; removing it from the layout makes every bind throw.
   */
  @NonNull
  public final RecyclerView goodsRecyclerview;

  @NonNull
  public final RecyclerView goodsRecyclerviewAdd;

  @NonNull
  public final LinearLayout integralContainer;

  @NonNull
  public final TextView integralTv01;

  @NonNull
  public final TextView integralTv02;

  @NonNull
  public final TextView integralTv03;

  /**
   * Typed LinearLayout here, while ItemMallOrderListBinding has a field of the same name typed
   * RelativeLayout. Code shared by the two bindings must not assume one type.
   */
  @NonNull
  public final LinearLayout itemMallOrderListWarehouseInfo;

  @NonNull
  public final ImageView ivDeliveryFeeTag;

  @NonNull
  public final LinearLayout llOnlinePayRebate;

  @NonNull
  public final TextView orderPocketNameAdd;

  @NonNull
  public final TextView orderPocketNameOrigin;

  @NonNull
  public final RecyclerView rvChangePurchase;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvChangePurchaseTitle;

  @NonNull
  public final TextView tvChangePurchaseTotal;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvOnlinePayRebate;

  @NonNull
  public final TextView tvOnlinePayRebateTxt;

  @NonNull
  public final ImageView warehouseIcon;

  @NonNull
  public final TextView warehouseName;

  /**
   * Stores each view exactly as passed, with no lookup or null check of its own. It relies on bind
   * to supply non-null views in parameter order; swapping two same-typed arguments would compile
   * silently.
   */
  private ItemMallOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView contactWarehouse, @NonNull TextView deliveryFastigiumStr,
      @NonNull TextView deliveryFee, @NonNull TextView deliveryFeeOld,
      @NonNull LinearLayout dileveryFeeContainer, @NonNull View dividerAboveTotal,
      @NonNull View dividerBelowTitle, @NonNull TextView freeCoupon,
      @NonNull ImageView freeCouponArrow, @NonNull LinearLayout freeCouponContainer,
      @NonNull TextView freeFee, @NonNull TextView goodsListAddTotal,
      @NonNull TextView goodsListOriginTotal, @NonNull RecyclerView goodsRecyclerview,
      @NonNull RecyclerView goodsRecyclerviewAdd, @NonNull LinearLayout integralContainer,
      @NonNull TextView integralTv01, @NonNull TextView integralTv02,
      @NonNull TextView integralTv03, @NonNull LinearLayout itemMallOrderListWarehouseInfo,
      @NonNull ImageView ivDeliveryFeeTag, @NonNull LinearLayout llOnlinePayRebate,
      @NonNull TextView orderPocketNameAdd, @NonNull TextView orderPocketNameOrigin,
      @NonNull RecyclerView rvChangePurchase, @NonNull LinearLayout totalContainer,
      @NonNull TextView totalMoney, @NonNull TextView tvChangePurchaseTitle,
      @NonNull TextView tvChangePurchaseTotal, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvOnlinePayRebate, @NonNull TextView tvOnlinePayRebateTxt,
      @NonNull ImageView warehouseIcon, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.contactWarehouse = contactWarehouse;
    this.deliveryFastigiumStr = deliveryFastigiumStr;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeOld = deliveryFeeOld;
    this.dileveryFeeContainer = dileveryFeeContainer;
    this.dividerAboveTotal = dividerAboveTotal;
    this.dividerBelowTitle = dividerBelowTitle;
    this.freeCoupon = freeCoupon;
    this.freeCouponArrow = freeCouponArrow;
    this.freeCouponContainer = freeCouponContainer;
    this.freeFee = freeFee;
    this.goodsListAddTotal = goodsListAddTotal;
    this.goodsListOriginTotal = goodsListOriginTotal;
    this.goodsRecyclerview = goodsRecyclerview;
    this.goodsRecyclerviewAdd = goodsRecyclerviewAdd;
    this.integralContainer = integralContainer;
    this.integralTv01 = integralTv01;
    this.integralTv02 = integralTv02;
    this.integralTv03 = integralTv03;
    this.itemMallOrderListWarehouseInfo = itemMallOrderListWarehouseInfo;
    this.ivDeliveryFeeTag = ivDeliveryFeeTag;
    this.llOnlinePayRebate = llOnlinePayRebate;
    this.orderPocketNameAdd = orderPocketNameAdd;
    this.orderPocketNameOrigin = orderPocketNameOrigin;
    this.rvChangePurchase = rvChangePurchase;
    this.totalContainer = totalContainer;
    this.totalMoney = totalMoney;
    this.tvChangePurchaseTitle = tvChangePurchaseTitle;
    this.tvChangePurchaseTotal = tvChangePurchaseTotal;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvOnlinePayRebate = tvOnlinePayRebate;
    this.tvOnlinePayRebateTxt = tvOnlinePayRebateTxt;
    this.warehouseIcon = warehouseIcon;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is also the view that inflate
    // produced.
    return rootView;
  }

  @NonNull
  public static ItemMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to resolve
    // against, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so it can build layout params for the root, but attachToParent
    // is passed as false so it does not add the view; the add happens below, only when requested.
    View root = inflater.inflate(R.layout.item_mall_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add. If a required id is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  /**
   * findChildViewById searches below rootView, so every required id must sit inside the subtree
   * passed here.
   */
  @NonNull
  public static ItemMallOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break jumps past the return straight to the exception code, and id still holds the failing
    // id. For example, if arrow and contact_warehouse are found but delivery_fastigium_str is not,
    // id equals R.id.delivery_fastigium_str when the break fires, and the remaining 32 lookups
    // never run.
    missingId: {
      id = R.id.arrow;
      // The lookup's generic return is cast to the declared type at this assignment. A view with
      // this id but of another class therefore fails here with a ClassCastException, not as null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.contact_warehouse;
      TextView contactWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (contactWarehouse == null) {
        break missingId;
      }

      id = R.id.delivery_fastigium_str;
      TextView deliveryFastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFastigiumStr == null) {
        break missingId;
      }

      id = R.id.delivery_fee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.delivery_fee_old;
      TextView deliveryFeeOld = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeOld == null) {
        break missingId;
      }

      id = R.id.dilevery_fee_container;
      LinearLayout dileveryFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dileveryFeeContainer == null) {
        break missingId;
      }

      id = R.id.divider_above_total;
      // Declared as View, so a view of any class with this id passes this check.
      View dividerAboveTotal = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveTotal == null) {
        break missingId;
      }

      id = R.id.divider_below_title;
      View dividerBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowTitle == null) {
        break missingId;
      }

      id = R.id.free_coupon;
      TextView freeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (freeCoupon == null) {
        break missingId;
      }

      id = R.id.free_coupon_arrow;
      ImageView freeCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (freeCouponArrow == null) {
        break missingId;
      }

      id = R.id.free_coupon_container;
      LinearLayout freeCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeCouponContainer == null) {
        break missingId;
      }

      id = R.id.free_fee;
      TextView freeFee = ViewBindings.findChildViewById(rootView, id);
      if (freeFee == null) {
        break missingId;
      }

      id = R.id.goods_list_add_total;
      TextView goodsListAddTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsListAddTotal == null) {
        break missingId;
      }

      id = R.id.goods_list_origin_total;
      TextView goodsListOriginTotal = ViewBindings.findChildViewById(rootView, id);
      if (goodsListOriginTotal == null) {
        break missingId;
      }

      id = R.id.goods_recyclerview;
      RecyclerView goodsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerview == null) {
        break missingId;
      }

      id = R.id.goods_recyclerview_add;
      // A separate id from goods_recyclerview. Each of the two lists needs its own adapter, and
      // the two are never linked by this binding.
      RecyclerView goodsRecyclerviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerviewAdd == null) {
        break missingId;
      }

      id = R.id.integral_container;
      LinearLayout integralContainer = ViewBindings.findChildViewById(rootView, id);
      if (integralContainer == null) {
        break missingId;
      }

      id = R.id.integral_tv01;
      TextView integralTv01 = ViewBindings.findChildViewById(rootView, id);
      if (integralTv01 == null) {
        break missingId;
      }

      id = R.id.integral_tv02;
      TextView integralTv02 = ViewBindings.findChildViewById(rootView, id);
      if (integralTv02 == null) {
        break missingId;
      }

      id = R.id.integral_tv03;
      TextView integralTv03 = ViewBindings.findChildViewById(rootView, id);
      if (integralTv03 == null) {
        break missingId;
      }

      id = R.id.item_mall_order_list_warehouse_info;
      // Cast to LinearLayout here; the list item binding casts the same id name to RelativeLayout,
      // because each binding follows its own layout.
      LinearLayout itemMallOrderListWarehouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMallOrderListWarehouseInfo == null) {
        break missingId;
      }

      id = R.id.iv_delivery_fee_tag;
      ImageView ivDeliveryFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryFeeTag == null) {
        break missingId;
      }

      id = R.id.ll_online_pay_rebate;
      LinearLayout llOnlinePayRebate = ViewBindings.findChildViewById(rootView, id);
      if (llOnlinePayRebate == null) {
        break missingId;
      }

      id = R.id.order_pocket_name_add;
      TextView orderPocketNameAdd = ViewBindings.findChildViewById(rootView, id);
      if (orderPocketNameAdd == null) {
        break missingId;
      }

      id = R.id.order_pocket_name_origin;
      TextView orderPocketNameOrigin = ViewBindings.findChildViewById(rootView, id);
      if (orderPocketNameOrigin == null) {
        break missingId;
      }

      id = R.id.rv_change_purchase;
      // A third RecyclerView, checked like the others. A null from any of the three stops bind at
      // that point.
      RecyclerView rvChangePurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvChangePurchase == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_change_purchase_title;
      TextView tvChangePurchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePurchaseTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_purchase_total;
      TextView tvChangePurchaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePurchaseTotal == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_rebate;
      TextView tvOnlinePayRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayRebate == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_rebate_txt;
      TextView tvOnlinePayRebateTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayRebateTxt == null) {
        break missingId;
      }

      id = R.id.warehouse_icon;
      ImageView warehouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (warehouseIcon == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only when all 35 lookups have returned non-null views. The cast of rootView is the
      // last check that can fail.
      return new ItemMallOrderDetailBinding((LinearLayout) rootView, arrow, contactWarehouse,
          deliveryFastigiumStr, deliveryFee, deliveryFeeOld, dileveryFeeContainer,
          dividerAboveTotal, dividerBelowTitle, freeCoupon, freeCouponArrow, freeCouponContainer,
          freeFee, goodsListAddTotal, goodsListOriginTotal, goodsRecyclerview, goodsRecyclerviewAdd,
          integralContainer, integralTv01, integralTv02, integralTv03, itemMallOrderListWarehouseInfo,
          ivDeliveryFeeTag, llOnlinePayRebate, orderPocketNameAdd, orderPocketNameOrigin,
          rvChangePurchase, totalContainer, totalMoney, tvChangePurchaseTitle, tvChangePurchaseTotal,
          tvDeliveryFee, tvOnlinePayRebate, tvOnlinePayRebateTxt, warehouseIcon, warehouseName);
    }
    // getResourceName turns the numeric id into a package:type/entry string. If arrow were
    // missing, the message would end with id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure type for a missing required view, so a caller that
    // catches it while inflating sees the id's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
