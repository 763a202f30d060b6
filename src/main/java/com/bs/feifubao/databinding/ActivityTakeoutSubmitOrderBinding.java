/*
 * Holds typed references to the views of R.layout.activity_takeout_submit_order, whose root is a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up each
 * required id in turn and, once all are found, hands them to the private constructor, which stores
 * them in final fields. The first id that cannot be found ends bind with a NullPointerException
 * naming that id, so no binding ever exists with some views unset. Screens reach the views through
 * the public fields and getRoot instead of calling findViewById themselves.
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
 * Implements ViewBinding, so getRoot is what NewBaseActivity passes to setContentView, and what
 * NewBaseFragment returns from onCreateView, when this class is their VB type argument.
 */
public final class ActivityTakeoutSubmitOrderBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the view it is given to LinearLayout, so this field is never
   * another kind of layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the 96 public view fields is final, set once by the constructor, and non-null, because
   * bind calls the constructor only after every lookup succeeds. Each field is the view whose
   * snake_case id matches its name, for example baozhuangLayout1 for R.id.baozhuang_layout1.
   */
  @NonNull
  public final RelativeLayout baozhuangLayout1;

  /**
   * Declared as CardView, so the view at cv_shelf_pick_address must be a CardView or a subclass,
   * or bind fails with ClassCastException. Card-specific setters work on it without a cast.
   */
  @NonNull
  public final CardView cvShelfPickAddress;

  @NonNull
  public final LinearLayout guaranteeLayout;

  @NonNull
  public final ImageView ivDefTime;

  @NonNull
  public final ImageView ivDeliveryFeeTag;

  @NonNull
  public final ImageView ivFirstRight;

  @NonNull
  public final ImageView ivFirstSelect;

  @NonNull
  public final ImageView ivShelfPickAddress;

  @NonNull
  public final LinearLayout llDefTime;

  @NonNull
  public final LinearLayout llDeliveryTypeContent1;

  @NonNull
  public final LinearLayout llDeliveryTypeContent2;

  @NonNull
  public final LinearLayout llPackageCode;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final LinearLayout llPickupCode;

  @NonNull
  public final LinearLayout llRedPacket;

  @NonNull
  public final LinearLayout llSelecterTime;

  @NonNull
  public final LinearLayout llShelfPickAward;

  @NonNull
  public final LinearLayout llShipper;

  @NonNull
  public final LinearLayout llShippingTime;

  @NonNull
  public final LinearLayout llTabDeliveryType1;

  @NonNull
  public final LinearLayout llTabDeliveryType2;

  @NonNull
  public final LinearLayout llTopTab;

  @NonNull
  public final RelativeLayout manjianLayout;

  @NonNull
  public final TextView manjianPrice;

  @NonNull
  public final RelativeLayout newLayout;

  @NonNull
  public final TextView newPrice;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderDistance;

  @NonNull
  public final LinearLayout orderSelfPick;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderYhPrice;

  @NonNull
  public final ImageView paytypeDeliveryCheck;

  @NonNull
  public final LinearLayout paytypeDeliveryLayout;

  @NonNull
  public final LinearLayout paytypeDeliveryTipsLayout;

  @NonNull
  public final ImageView paytypeOnlineCheck;

  @NonNull
  public final RelativeLayout peisongLayout1;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlDeliveryType1;

  @NonNull
  public final RelativeLayout rlDeliveryType2;

  @NonNull
  public final RelativeLayout rlIntegralInfo;

  /**
   * A RecyclerView, unlike the RelativeLayout fields that share the rl_ prefix. Code that sets its
   * adapter or layout manager needs no cast.
   */
  @NonNull
  public final RecyclerView rlPayInfo;

  @NonNull
  public final RelativeLayout rlShopCoupon;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView shopBaozhuangPrice;

  @NonNull
  public final TextView shopPeisongPrice;

  @NonNull
  public final TextView shopPeisongPromotePrice;

  @NonNull
  public final TextView tabDeliveryType1;

  @NonNull
  public final TextView tabDeliveryType2;

  /**
   * A nested binding for the view at R.id.title_layout, not a plain View. That view's own children
   * are reached as titleLayout.<field>, and titleLayout.getRoot() is the view found at that id.
   */
  @NonNull
  public final LayoutTitleWhiteBinding titleLayout;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType1;

  @NonNull
  public final TextView tvAddressType2;

  @NonNull
  public final TextView tvCodGuaranteeMsg;

  @NonNull
  public final TextView tvCodRebateText;

  @NonNull
  public final TextView tvCodRebateTips;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvDefTimeTitle;

  @NonNull
  public final TextView tvDeliveryFastigiumStr;

  @NonNull
  public final TextView tvDeliveryFeeDiscountInfo;

  @NonNull
  public final TextView tvDeliveryTips;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountRule;

  @NonNull
  public final TextView tvFastigiumStr;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvPaytypeDelivery;

  @NonNull
  public final TextView tvPickAddressLocation;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPickTimeTitle;

  @NonNull
  public final TextView tvPickupCodeOff;

  @NonNull
  public final TextView tvPickupCodeOn;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRedPocket;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvShelfPickAddress;

  @NonNull
  public final TextView tvShelfPickAward;

  @NonNull
  public final TextView tvShipper1;

  @NonNull
  public final TextView tvShipper2;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvShippingTimeTips;

  @NonNull
  public final TextView tvShippingTimeTipsPickup;

  @NonNull
  public final TextView tvShippingTimeTitle;

  @NonNull
  public final TextView tvShopCouponPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed only as View, so only View methods such as setVisibility are available without a cast.
   * The same holds for vTextLine2.
   */
  @NonNull
  public final View vTextLine1;

  @NonNull
  public final View vTextLine2;

  /**
   * Private, so bind is the only way to get an instance. The parameters follow the field order,
   * and bind must pass its locals in that same order: many neighbouring parameters share a type,
   * so swapping two of them would still compile but would put the wrong view in a field.
   */
  private ActivityTakeoutSubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baozhuangLayout1,
      @NonNull CardView cvShelfPickAddress,
      @NonNull LinearLayout guaranteeLayout,
      @NonNull ImageView ivDefTime,
      @NonNull ImageView ivDeliveryFeeTag,
      @NonNull ImageView ivFirstRight,
      @NonNull ImageView ivFirstSelect,
      @NonNull ImageView ivShelfPickAddress,
      @NonNull LinearLayout llDefTime,
      @NonNull LinearLayout llDeliveryTypeContent1,
      @NonNull LinearLayout llDeliveryTypeContent2,
      @NonNull LinearLayout llPackageCode,
      @NonNull LinearLayout llPickTime,
      @NonNull LinearLayout llPickupCode,
      @NonNull LinearLayout llRedPacket,
      @NonNull LinearLayout llSelecterTime,
      @NonNull LinearLayout llShelfPickAward,
      @NonNull LinearLayout llShipper,
      @NonNull LinearLayout llShippingTime,
      @NonNull LinearLayout llTabDeliveryType1,
      @NonNull LinearLayout llTabDeliveryType2,
      @NonNull LinearLayout llTopTab,
      @NonNull RelativeLayout manjianLayout,
      @NonNull TextView manjianPrice,
      @NonNull RelativeLayout newLayout,
      @NonNull TextView newPrice,
      @NonNull TextView orderAllPrice,
      @NonNull TextView orderDistance,
      @NonNull LinearLayout orderSelfPick,
      @NonNull TextView orderShopName,
      @NonNull TextView orderYhPrice,
      @NonNull ImageView paytypeDeliveryCheck,
      @NonNull LinearLayout paytypeDeliveryLayout,
      @NonNull LinearLayout paytypeDeliveryTipsLayout,
      @NonNull ImageView paytypeOnlineCheck,
      @NonNull RelativeLayout peisongLayout1,
      @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCoupon,
      @NonNull RelativeLayout rlDeliveryType1,
      @NonNull RelativeLayout rlDeliveryType2,
      @NonNull RelativeLayout rlIntegralInfo,
      @NonNull RecyclerView rlPayInfo,
      @NonNull RelativeLayout rlShopCoupon,
      @NonNull RecyclerView rvOrder,
      @NonNull TextView shopBaozhuangPrice,
      @NonNull TextView shopPeisongPrice,
      @NonNull TextView shopPeisongPromotePrice,
      @NonNull TextView tabDeliveryType1,
      @NonNull TextView tabDeliveryType2,
      @NonNull LayoutTitleWhiteBinding titleLayout,
      @NonNull TextView tvAddGoods,
      @NonNull TextView tvAddress,
      @NonNull TextView tvAddressType1,
      @NonNull TextView tvAddressType2,
      @NonNull TextView tvCodGuaranteeMsg,
      @NonNull TextView tvCodRebateText,
      @NonNull TextView tvCodRebateTips,
      @NonNull TextView tvCouponPrice,
      @NonNull TextView tvDefTimeTitle,
      @NonNull TextView tvDeliveryFastigiumStr,
      @NonNull TextView tvDeliveryFeeDiscountInfo,
      @NonNull TextView tvDeliveryTips,
      @NonNull TextView tvDiscount,
      @NonNull TextView tvDiscountRule,
      @NonNull TextView tvFastigiumStr,
      @NonNull TextView tvFirstTime,
      @NonNull TextView tvIntegral,
      @NonNull TextView tvMemo,
      @NonNull TextView tvMobile,
      @NonNull TextView tvMore,
      @NonNull TextView tvOnlinePayTopRebateTips,
      @NonNull TextView tvPackageCode,
      @NonNull TextView tvPaytypeDelivery,
      @NonNull TextView tvPickAddressLocation,
      @NonNull TextView tvPickTime,
      @NonNull TextView tvPickTimeTitle,
      @NonNull TextView tvPickupCodeOff,
      @NonNull TextView tvPickupCodeOn,
      @NonNull TextView tvRecharge,
      @NonNull TextView tvRedPocket,
      @NonNull TextView tvSelectAddress,
      @NonNull TextView tvShelfPickAddress,
      @NonNull TextView tvShelfPickAward,
      @NonNull TextView tvShipper1,
      @NonNull TextView tvShipper2,
      @NonNull TextView tvShippingTime,
      @NonNull TextView tvShippingTimeTips,
      @NonNull TextView tvShippingTimeTipsPickup,
      @NonNull TextView tvShippingTimeTitle,
      @NonNull TextView tvShopCouponPrice,
      @NonNull TextView tvSubmit,
      @NonNull TextView tvTips,
      @NonNull TextView tvTotalPrice,
      @NonNull TextView tvUser,
      @NonNull View vTextLine1,
      @NonNull View vTextLine2) {
    // The root is stored first. No assignment here checks its argument; all rely on bind having
    // already rejected nulls.
    this.rootView = rootView;
    // Each assignment copies a parameter into the field of the same name. All fields are final, so
    // leaving any of them unassigned here would not compile.
    this.baozhuangLayout1 = baozhuangLayout1;
    this.cvShelfPickAddress = cvShelfPickAddress;
    this.guaranteeLayout = guaranteeLayout;
    this.ivDefTime = ivDefTime;
    this.ivDeliveryFeeTag = ivDeliveryFeeTag;
    this.ivFirstRight = ivFirstRight;
    this.ivFirstSelect = ivFirstSelect;
    this.ivShelfPickAddress = ivShelfPickAddress;
    this.llDefTime = llDefTime;
    this.llDeliveryTypeContent1 = llDeliveryTypeContent1;
    this.llDeliveryTypeContent2 = llDeliveryTypeContent2;
    this.llPackageCode = llPackageCode;
    this.llPickTime = llPickTime;
    this.llPickupCode = llPickupCode;
    this.llRedPacket = llRedPacket;
    this.llSelecterTime = llSelecterTime;
    this.llShelfPickAward = llShelfPickAward;
    this.llShipper = llShipper;
    this.llShippingTime = llShippingTime;
    this.llTabDeliveryType1 = llTabDeliveryType1;
    this.llTabDeliveryType2 = llTabDeliveryType2;
    this.llTopTab = llTopTab;
    this.manjianLayout = manjianLayout;
    this.manjianPrice = manjianPrice;
    this.newLayout = newLayout;
    this.newPrice = newPrice;
    this.orderAllPrice = orderAllPrice;
    this.orderDistance = orderDistance;
    this.orderSelfPick = orderSelfPick;
    this.orderShopName = orderShopName;
    this.orderYhPrice = orderYhPrice;
    this.paytypeDeliveryCheck = paytypeDeliveryCheck;
    this.paytypeDeliveryLayout = paytypeDeliveryLayout;
    this.paytypeDeliveryTipsLayout = paytypeDeliveryTipsLayout;
    this.paytypeOnlineCheck = paytypeOnlineCheck;
    this.peisongLayout1 = peisongLayout1;
    this.rlAddress = rlAddress;
    this.rlCoupon = rlCoupon;
    this.rlDeliveryType1 = rlDeliveryType1;
    this.rlDeliveryType2 = rlDeliveryType2;
    this.rlIntegralInfo = rlIntegralInfo;
    this.rlPayInfo = rlPayInfo;
    this.rlShopCoupon = rlShopCoupon;
    this.rvOrder = rvOrder;
    this.shopBaozhuangPrice = shopBaozhuangPrice;
    this.shopPeisongPrice = shopPeisongPrice;
    this.shopPeisongPromotePrice = shopPeisongPromotePrice;
    this.tabDeliveryType1 = tabDeliveryType1;
    this.tabDeliveryType2 = tabDeliveryType2;
    // Receives the LayoutTitleWhiteBinding that bind built around the title view, not the raw
    // view.
    this.titleLayout = titleLayout;
    this.tvAddGoods = tvAddGoods;
    this.tvAddress = tvAddress;
    this.tvAddressType1 = tvAddressType1;
    this.tvAddressType2 = tvAddressType2;
    this.tvCodGuaranteeMsg = tvCodGuaranteeMsg;
    this.tvCodRebateText = tvCodRebateText;
    this.tvCodRebateTips = tvCodRebateTips;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDefTimeTitle = tvDefTimeTitle;
    this.tvDeliveryFastigiumStr = tvDeliveryFastigiumStr;
    this.tvDeliveryFeeDiscountInfo = tvDeliveryFeeDiscountInfo;
    this.tvDeliveryTips = tvDeliveryTips;
    this.tvDiscount = tvDiscount;
    this.tvDiscountRule = tvDiscountRule;
    this.tvFastigiumStr = tvFastigiumStr;
    this.tvFirstTime = tvFirstTime;
    this.tvIntegral = tvIntegral;
    this.tvMemo = tvMemo;
    this.tvMobile = tvMobile;
    this.tvMore = tvMore;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
    this.tvPackageCode = tvPackageCode;
    this.tvPaytypeDelivery = tvPaytypeDelivery;
    this.tvPickAddressLocation = tvPickAddressLocation;
    this.tvPickTime = tvPickTime;
    this.tvPickTimeTitle = tvPickTimeTitle;
    this.tvPickupCodeOff = tvPickupCodeOff;
    this.tvPickupCodeOn = tvPickupCodeOn;
    this.tvRecharge = tvRecharge;
    this.tvRedPocket = tvRedPocket;
    this.tvSelectAddress = tvSelectAddress;
    this.tvShelfPickAddress = tvShelfPickAddress;
    this.tvShelfPickAward = tvShelfPickAward;
    this.tvShipper1 = tvShipper1;
    this.tvShipper2 = tvShipper2;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTimeTips = tvShippingTimeTips;
    this.tvShippingTimeTipsPickup = tvShippingTimeTipsPickup;
    this.tvShippingTimeTitle = tvShippingTimeTitle;
    this.tvShopCouponPrice = tvShopCouponPrice;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUser = tvUser;
    this.vTextLine1 = vTextLine1;
    // While the binding object is reachable, so is every view it names, since each field holds a
    // reference into the tree.
    this.vTextLine2 = vTextLine2;
  }

  /**
   * Returns the LinearLayout root, a narrower type than the View that ViewBinding declares, so
   * callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This one-argument form is the method that NewBaseActivity.createBinding finds by reflection.
   * Renaming or removing it would make that lookup fail and surface as IllegalStateException in
   * every activity that uses this binding.
   */
  @NonNull
  public static ActivityTakeoutSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the addView branch is skipped and the root's layout_
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * NewBaseFragment.createBinding invokes this form with the fragment's container and false. When
   * attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityTakeoutSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so that inflate returns
    // the layout's own root rather than parent. A non-null parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_takeout_submit_order, parent, false);
    // With attachToParent true, the root ends up under parent. With false, the caller attaches the
    // root itself, as NewBaseActivity does through setContentView.
    if (attachToParent) {
      // addView with no index adds the root as parent's last child.
      parent.addView(root);
    }
    // bind gets the layout's root, so its lookups search below that root.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as rootView is a LinearLayout that holds
   * every required id. Otherwise it throws NullPointerException for an absent id, or
   * ClassCastException for a view of the wrong class or a root that is not a LinearLayout.
   */
  @NonNull
  public static ActivityTakeoutSubmitOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A break leaves it at the failing id, which is how
    // the code after the block knows which id to name.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out of it, skipping the
    // return inside, and control falls through to the throw below; only a full pass reaches the
    // return.
    missingId: {
      // Each step sets id before its lookup, so a failure at that step leaves this exact id for
      // the error message.
      id = R.id.baozhuang_layout1;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the id is absent. Its generic return type makes this assignment a
      // cast to RelativeLayout, so a view of another class at this id throws ClassCastException
      // instead of the missing-id error.
      RelativeLayout baozhuangLayout1 = ViewBindings.findChildViewById(rootView, id);
      // If bind is given a view that is not a ViewGroup, findChildViewById returns null at once.
      // This first check then fails, and the error names baozhuang_layout1 instead of reporting
      // the root's type.
      if (baozhuangLayout1 == null) {
        // Stops at the first absent id; later ids are not looked up, so when several are absent
        // only the first in this order is reported.
        break missingId;
      }

      id = R.id.cv_shelf_pick_address;
      // The view at cv_shelf_pick_address must be a CardView from androidx.cardview, or a subclass
      // of it, for this assignment to pass.
      CardView cvShelfPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvShelfPickAddress == null) {
        break missingId;
      }

      // Views found so far are held only in locals, and a break here discards them. The lookups
      // only read the tree, so a failed bind leaves the views as they were.
      id = R.id.guarantee_layout;
      LinearLayout guaranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. For example, if both iv_def_time and tv_user
      // were absent, the exception would name iv_def_time, because this check comes first.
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

      id = R.id.iv_first_right;
      ImageView ivFirstRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRight == null) {
        break missingId;
      }

      id = R.id.iv_first_select;
      ImageView ivFirstSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSelect == null) {
        break missingId;
      }

      id = R.id.iv_shelf_pick_address;
      ImageView ivShelfPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivShelfPickAddress == null) {
        break missingId;
      }

      id = R.id.ll_def_time;
      LinearLayout llDefTime = ViewBindings.findChildViewById(rootView, id);
      if (llDefTime == null) {
        break missingId;
      }

      id = R.id.ll_delivery_type_content1;
      LinearLayout llDeliveryTypeContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTypeContent1 == null) {
        break missingId;
      }

      id = R.id.ll_delivery_type_content2;
      LinearLayout llDeliveryTypeContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTypeContent2 == null) {
        break missingId;
      }

      id = R.id.ll_package_code;
      LinearLayout llPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (llPackageCode == null) {
        break missingId;
      }

      id = R.id.ll_pick_time;
      LinearLayout llPickTime = ViewBindings.findChildViewById(rootView, id);
      if (llPickTime == null) {
        break missingId;
      }

      id = R.id.ll_pickup_code;
      LinearLayout llPickupCode = ViewBindings.findChildViewById(rootView, id);
      if (llPickupCode == null) {
        break missingId;
      }

      // findChildViewById checks the root's children in order and returns the first subtree that
      // contains the id. Each id therefore yields exactly one view: if the layout repeated
      // ll_red_packet, the copy under the earliest child would be bound and the others ignored.
      id = R.id.ll_red_packet;
      LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (llRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_selecter_time;
      LinearLayout llSelecterTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelecterTime == null) {
        break missingId;
      }

      id = R.id.ll_shelf_pick_award;
      LinearLayout llShelfPickAward = ViewBindings.findChildViewById(rootView, id);
      if (llShelfPickAward == null) {
        break missingId;
      }

      id = R.id.ll_shipper;
      LinearLayout llShipper = ViewBindings.findChildViewById(rootView, id);
      if (llShipper == null) {
        break missingId;
      }

      id = R.id.ll_shipping_time;
      LinearLayout llShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (llShippingTime == null) {
        break missingId;
      }

      id = R.id.ll_tab_delivery_type1;
      LinearLayout llTabDeliveryType1 = ViewBindings.findChildViewById(rootView, id);
      if (llTabDeliveryType1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_delivery_type2;
      LinearLayout llTabDeliveryType2 = ViewBindings.findChildViewById(rootView, id);
      if (llTabDeliveryType2 == null) {
        break missingId;
      }

      id = R.id.ll_top_tab;
      LinearLayout llTopTab = ViewBindings.findChildViewById(rootView, id);
      if (llTopTab == null) {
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

      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_distance;
      TextView orderDistance = ViewBindings.findChildViewById(rootView, id);
      if (orderDistance == null) {
        break missingId;
      }

      // order_self_pick is expected to be a LinearLayout. If that view's class in the layout
      // became a RelativeLayout, this assignment would throw ClassCastException even though the id
      // is present.
      id = R.id.order_self_pick;
      LinearLayout orderSelfPick = ViewBindings.findChildViewById(rootView, id);
      if (orderSelfPick == null) {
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

      // A lookup typed as ImageView also accepts subclasses such as ImageButton at this id,
      // because the cast checks assignability, not the exact class.
      id = R.id.paytype_delivery_check;
      ImageView paytypeDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (paytypeDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.paytype_delivery_layout;
      LinearLayout paytypeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.paytype_delivery_tips_layout;
      LinearLayout paytypeDeliveryTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeDeliveryTipsLayout == null) {
        break missingId;
      }

      id = R.id.paytype_online_check;
      ImageView paytypeOnlineCheck = ViewBindings.findChildViewById(rootView, id);
      if (paytypeOnlineCheck == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      RelativeLayout peisongLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_delivery_type1;
      RelativeLayout rlDeliveryType1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryType1 == null) {
        break missingId;
      }

      id = R.id.rl_delivery_type2;
      RelativeLayout rlDeliveryType2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryType2 == null) {
        break missingId;
      }

      id = R.id.rl_integral_info;
      RelativeLayout rlIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralInfo == null) {
        break missingId;
      }

      // Looked up as a RecyclerView, so the view at rl_pay_info must be a RecyclerView or a
      // subclass for bind to succeed.
      id = R.id.rl_pay_info;
      RecyclerView rlPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPayInfo == null) {
        break missingId;
      }

      id = R.id.rl_shop_coupon;
      RelativeLayout rlShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlShopCoupon == null) {
        break missingId;
      }

      // Like rl_pay_info, rv_order is checked for the RecyclerView type at its assignment.
      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      id = R.id.tab_delivery_type1;
      TextView tabDeliveryType1 = ViewBindings.findChildViewById(rootView, id);
      if (tabDeliveryType1 == null) {
        break missingId;
      }

      id = R.id.tab_delivery_type2;
      TextView tabDeliveryType2 = ViewBindings.findChildViewById(rootView, id);
      if (tabDeliveryType2 == null) {
        break missingId;
      }

      // title_layout is fetched as a plain View, so any view class passes here. The view is then
      // handed to LayoutTitleWhiteBinding.bind, which runs that class's own lookups inside it.
      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        // An absent title_layout is reported like any other id, before
        // LayoutTitleWhiteBinding.bind is called.
        break missingId;
      }
      // Any exception from LayoutTitleWhiteBinding.bind propagates out of this bind, so no binding
      // is built. Because this step runs before the tv_ lookups, such a failure also hides any
      // later absent ids.
      LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

      // From here to tv_user every lookup is typed as TextView. A failure means the id is absent,
      // or the view at that id is not a TextView, such as a plain View; a Button passes, since
      // Button extends TextView.
      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_type1;
      TextView tvAddressType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType1 == null) {
        break missingId;
      }

      id = R.id.tv_address_type2;
      TextView tvAddressType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType2 == null) {
        break missingId;
      }

      id = R.id.tv_cod_guarantee_msg;
      TextView tvCodGuaranteeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCodGuaranteeMsg == null) {
        break missingId;
      }

      id = R.id.tv_cod_rebate_text;
      TextView tvCodRebateText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodRebateText == null) {
        break missingId;
      }

      id = R.id.tv_cod_rebate_tips;
      TextView tvCodRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_def_time_title;
      TextView tvDefTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fastigium_str;
      TextView tvDeliveryFastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFastigiumStr == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee_discount_info;
      TextView tvDeliveryFeeDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFeeDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tips;
      TextView tvDeliveryTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTips == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_discount_rule;
      TextView tvDiscountRule = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRule == null) {
        break missingId;
      }

      id = R.id.tv_fastigium_str;
      TextView tvFastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFastigiumStr == null) {
        break missingId;
      }

      id = R.id.tv_first_time;
      TextView tvFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTime == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Worked case: with tv_memo absent, id holds R.id.tv_memo when the break runs, and the throw
      // after the block reports that id's full resource name.
      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Long ids map to camelCase the same way: tv_online_pay_top_rebate_tips is stored in
      // tvOnlinePayTopRebateTips, the public field that screens use.
      id = R.id.tv_online_pay_top_rebate_tips;
      TextView tvOnlinePayTopRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayTopRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      id = R.id.tv_paytype_delivery;
      TextView tvPaytypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytypeDelivery == null) {
        break missingId;
      }

      id = R.id.tv_pick_address_location;
      TextView tvPickAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddressLocation == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_pick_time_title;
      TextView tvPickTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code_off;
      TextView tvPickupCodeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCodeOff == null) {
        break missingId;
      }

      id = R.id.tv_pickup_code_on;
      TextView tvPickupCodeOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCodeOn == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_red_pocket;
      TextView tvRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPocket == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_shelf_pick_address;
      TextView tvShelfPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_shelf_pick_award;
      TextView tvShelfPickAward = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfPickAward == null) {
        break missingId;
      }

      id = R.id.tv_shipper1;
      TextView tvShipper1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShipper1 == null) {
        break missingId;
      }

      id = R.id.tv_shipper2;
      TextView tvShipper2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShipper2 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time;
      TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTime == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time_tips;
      TextView tvShippingTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time_tips_pickup;
      TextView tvShippingTimeTipsPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTipsPickup == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time_title;
      TextView tvShippingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_coupon_price;
      TextView tvShopCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // v_text_line1 and v_text_line2 accept any View class, so these two lookups can fail only
      // when the id is absent, never because of the view's type.
      id = R.id.v_text_line1;
      View vTextLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vTextLine1 == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required id is present, and only the root cast in
      // the return can still fail.
      id = R.id.v_text_line2;
      View vTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vTextLine2 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the root itself to be a
      // LinearLayout; any other root throws ClassCastException here, after all its children were
      // found. binding_titleLayout is passed in the titleLayout parameter's place, and the
      // argument order must match the constructor.
      return new ActivityTakeoutSubmitOrderBinding((LinearLayout) rootView, baozhuangLayout1, cvShelfPickAddress, guaranteeLayout, ivDefTime,
           ivDeliveryFeeTag, ivFirstRight, ivFirstSelect, ivShelfPickAddress, llDefTime,
           llDeliveryTypeContent1, llDeliveryTypeContent2, llPackageCode, llPickTime, llPickupCode,
           llRedPacket, llSelecterTime, llShelfPickAward, llShipper, llShippingTime,
           llTabDeliveryType1, llTabDeliveryType2, llTopTab, manjianLayout, manjianPrice,
           newLayout, newPrice, orderAllPrice, orderDistance, orderSelfPick,
           orderShopName, orderYhPrice, paytypeDeliveryCheck, paytypeDeliveryLayout, paytypeDeliveryTipsLayout,
           paytypeOnlineCheck, peisongLayout1, rlAddress, rlCoupon, rlDeliveryType1,
           rlDeliveryType2, rlIntegralInfo, rlPayInfo, rlShopCoupon, rvOrder,
           shopBaozhuangPrice, shopPeisongPrice, shopPeisongPromotePrice, tabDeliveryType1, tabDeliveryType2,
           binding_titleLayout, tvAddGoods, tvAddress, tvAddressType1, tvAddressType2,
           tvCodGuaranteeMsg, tvCodRebateText, tvCodRebateTips, tvCouponPrice, tvDefTimeTitle,
           tvDeliveryFastigiumStr, tvDeliveryFeeDiscountInfo, tvDeliveryTips, tvDiscount, tvDiscountRule,
           tvFastigiumStr, tvFirstTime, tvIntegral, tvMemo, tvMobile,
           tvMore, tvOnlinePayTopRebateTips, tvPackageCode, tvPaytypeDelivery, tvPickAddressLocation,
           tvPickTime, tvPickTimeTitle, tvPickupCodeOff, tvPickupCodeOn, tvRecharge,
           tvRedPocket, tvSelectAddress, tvShelfPickAddress, tvShelfPickAward, tvShipper1,
           tvShipper2, tvShippingTime, tvShippingTimeTips, tvShippingTimeTipsPickup, tvShippingTimeTitle,
           tvShopCouponPrice, tvSubmit, tvTips, tvTotalPrice, tvUser,
           vTextLine1, vTextLine2);
    }
    // Turns the failing id into its full resource name, of the form package:type/entry (for
    // example one ending in id/tv_memo), using the root's Resources. The message then names the id
    // instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers such as the inflate methods never receive a
    // null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
