/*
 * Holds typed references to the views of the item_mall_order layout so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind; both paths end in bind, which finds each of the 34 child
 * views by id and hands them to the private constructor. If any id is absent, bind throws instead
 * of returning a partly filled object, so every public field of a returned instance is non-null.
 * The references are final and never change after construction.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing the
 * concrete layout.
 */
public final class ItemMallOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as CardView because bind casts the root
   * it is given to that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field holds the view whose id is its name in snake case, such as coupon_container
   * for couponContainer and dilevery_fee_container for dileveryFeeContainer, and is set once from
   * bind.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout couponContainer;

  @NonNull
  public final TextView deliveryFastigiumStr;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final ImageView deliveryFeeArrow;

  @NonNull
  public final TextView deliveryFeeOld;

  @NonNull
  public final LinearLayout dileveryFeeContainer;

  /**
   * The two divider fields are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View dividerAboveTotal;

  @NonNull
  public final View dividerBelowTitle;

  @NonNull
  public final TextView fastigiumStr;

  @NonNull
  public final TextView freeFee;

  /**
   * One of two separate RecyclerViews in this item, the other being rvChangePurchase; binding only
   * locates them and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView goodsRecyclerview;

  @NonNull
  public final ImageView ivDefTime;

  @NonNull
  public final ImageView ivDeliveryFeeTag;

  @NonNull
  public final LinearLayout llIntegralInfo;

  @NonNull
  public final LinearLayout llPackageCode;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final LinearLayout orderTitleLayout;

  @NonNull
  public final RelativeLayout rlSelectTime;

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
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvPackageCodeOff;

  @NonNull
  public final TextView tvPackageCodeOn;

  @NonNull
  public final TextView tvShippingTimeTips;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final ImageView warehouseIcon;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the order
   * bind passes them in, or same-typed views would land in the wrong fields.
   */
  private ItemMallOrderBinding(@NonNull CardView rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout couponContainer, @NonNull TextView deliveryFastigiumStr,
      @NonNull TextView deliveryFee, @NonNull ImageView deliveryFeeArrow,
      @NonNull TextView deliveryFeeOld, @NonNull LinearLayout dileveryFeeContainer,
      @NonNull View dividerAboveTotal, @NonNull View dividerBelowTitle,
      @NonNull TextView fastigiumStr, @NonNull TextView freeFee,
      @NonNull RecyclerView goodsRecyclerview, @NonNull ImageView ivDefTime,
      @NonNull ImageView ivDeliveryFeeTag, @NonNull LinearLayout llIntegralInfo,
      @NonNull LinearLayout llPackageCode, @NonNull LinearLayout llTime,
      @NonNull TextView orderName, @NonNull TextView orderTime,
      @NonNull LinearLayout orderTitleLayout, @NonNull RelativeLayout rlSelectTime,
      @NonNull RecyclerView rvChangePurchase, @NonNull LinearLayout totalContainer,
      @NonNull TextView totalMoney, @NonNull TextView tvChangePurchaseTitle,
      @NonNull TextView tvChangePurchaseTotal, @NonNull TextView tvDeliveryFee,
      @NonNull TextView tvIntegral, @NonNull TextView tvPackageCode,
      @NonNull TextView tvPackageCodeOff, @NonNull TextView tvPackageCodeOn,
      @NonNull TextView tvShippingTimeTips, @NonNull TextView tvTimeTitle,
      @NonNull ImageView warehouseIcon) {
    // Stores references only, with no null checks; the non-null guarantee comes from bind having
    // checked every view first.
    this.rootView = rootView;
    this.arrow = arrow;
    this.couponContainer = couponContainer;
    this.deliveryFastigiumStr = deliveryFastigiumStr;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeArrow = deliveryFeeArrow;
    this.deliveryFeeOld = deliveryFeeOld;
    this.dileveryFeeContainer = dileveryFeeContainer;
    this.dividerAboveTotal = dividerAboveTotal;
    this.dividerBelowTitle = dividerBelowTitle;
    this.fastigiumStr = fastigiumStr;
    this.freeFee = freeFee;
    this.goodsRecyclerview = goodsRecyclerview;
    this.ivDefTime = ivDefTime;
    this.ivDeliveryFeeTag = ivDeliveryFeeTag;
    this.llIntegralInfo = llIntegralInfo;
    this.llPackageCode = llPackageCode;
    this.llTime = llTime;
    this.orderName = orderName;
    this.orderTime = orderTime;
    this.orderTitleLayout = orderTitleLayout;
    this.rlSelectTime = rlSelectTime;
    this.rvChangePurchase = rvChangePurchase;
    this.totalContainer = totalContainer;
    this.totalMoney = totalMoney;
    this.tvChangePurchaseTitle = tvChangePurchaseTitle;
    this.tvChangePurchaseTotal = tvChangePurchaseTotal;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvIntegral = tvIntegral;
    this.tvPackageCode = tvPackageCode;
    this.tvPackageCodeOff = tvPackageCodeOff;
    this.tvPackageCodeOn = tvPackageCodeOn;
    this.tvShippingTimeTips = tvShippingTimeTips;
    this.tvTimeTitle = tvTimeTitle;
    this.warehouseIcon = warehouseIcon;
  }

  /**
   * Returns the same CardView on every call, which is the view a caller attaches or displays.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and the
   * root's layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root.
   */
  @NonNull
  public static ItemMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent rather than the new root when it attaches, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.item_mall_order, parent, false);
    // Attaching by hand after inflation yields the same tree as inflating attached, while keeping
    // a reference to the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so missing-view checks apply equally to fresh
    // inflation and to existing views.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, such as a recycled view; the root must be a
   * CardView or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ItemMallOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has only two exits: the return at its end, reached when all 34 lookups
    // succeed, or a break that skips to the throw below, leaving id set to the lookup that failed.
    missingId: {
      // The id is assigned before each lookup so that, on a break, it still names the view that
      // was not found; lookups run in field order and stop at the first miss.
      id = R.id.arrow;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has this id, which is the case each check below handles.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // For example, if arrow is found but coupon_container is not, id holds R.id.coupon_container
      // when the break runs, and the later message names that resource even if further views are
      // also absent.
      id = R.id.coupon_container;
      LinearLayout couponContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponContainer == null) {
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

      id = R.id.delivery_fee_arrow;
      ImageView deliveryFeeArrow = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeArrow == null) {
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

      // Divider lookups use plain View, so any view type with these ids satisfies the binding.
      id = R.id.divider_above_total;
      View dividerAboveTotal = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveTotal == null) {
        break missingId;
      }

      id = R.id.divider_below_title;
      View dividerBelowTitle = ViewBindings.findChildViewById(rootView, id);
      if (dividerBelowTitle == null) {
        break missingId;
      }

      id = R.id.fastigium_str;
      TextView fastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (fastigiumStr == null) {
        break missingId;
      }

      id = R.id.free_fee;
      TextView freeFee = ViewBindings.findChildViewById(rootView, id);
      if (freeFee == null) {
        break missingId;
      }

      id = R.id.goods_recyclerview;
      RecyclerView goodsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_def_time;
      ImageView ivDefTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDefTime == null) {
        break missingId;
      }

      id = R.id.iv_delivery_fee_tag;
      ImageView ivDeliveryFeeTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryFeeTag == null) {
        break missingId;
      }

      id = R.id.ll_integral_info;
      LinearLayout llIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralInfo == null) {
        break missingId;
      }

      id = R.id.ll_package_code;
      LinearLayout llPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (llPackageCode == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_time;
      TextView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.order_title_layout;
      LinearLayout orderTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTitleLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_time;
      RelativeLayout rlSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTime == null) {
        break missingId;
      }

      id = R.id.rv_change_purchase;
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

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      id = R.id.tv_package_code_off;
      TextView tvPackageCodeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCodeOff == null) {
        break missingId;
      }

      id = R.id.tv_package_code_on;
      TextView tvPackageCodeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCodeOn == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time_tips;
      TextView tvShippingTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 34 views were found.
      id = R.id.warehouse_icon;
      ImageView warehouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (warehouseIcon == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a root of the wrong type still
      // reports a missing id first if any child is absent.
      return new ItemMallOrderBinding((CardView) rootView, arrow, couponContainer,
          deliveryFastigiumStr, deliveryFee, deliveryFeeArrow, deliveryFeeOld,
          dileveryFeeContainer, dividerAboveTotal, dividerBelowTitle, fastigiumStr, freeFee,
          goodsRecyclerview, ivDefTime, ivDeliveryFeeTag, llIntegralInfo, llPackageCode, llTime,
          orderName, orderTime, orderTitleLayout, rlSelectTime, rvChangePurchase, totalContainer,
          totalMoney, tvChangePurchaseTitle, tvChangePurchaseTotal, tvDeliveryFee, tvIntegral,
          tvPackageCode, tvPackageCodeOff, tvPackageCodeOn, tvShippingTimeTips, tvTimeTitle,
          warehouseIcon);
    }
    // getResourceName turns the integer id into its package:type/entry form, giving a readable
    // name instead of a number; id always holds a real layout id here because every break follows
    // an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to signal a required view that is not present; no partly
    // built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
