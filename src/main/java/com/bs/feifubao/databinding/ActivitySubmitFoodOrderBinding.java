/*
 * Wraps the activity_submit_food_order layout so callers get each named child as a typed final
 * field instead of repeated id lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind finds every child by its R.id value in a fixed sequence and passes them all to the
 * private constructor. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object never exists with an unset field. The tree's
 * root must be a LinearLayout, kept both as rootView (returned by getRoot) and as the public field
 * root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

/**
 * Instances hold only view references set once in the constructor and carry no other state, so the
 * binding lives exactly as long as the view tree it was built from and can be passed around freely
 * alongside it.
 */
public final class ActivitySubmitFoodOrderBinding implements ViewBinding {
  /**
   * Private, so callers reach the root through getRoot; it is the same object as the public root
   * field, because bind casts rootView once for root and again for this constructor argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, assigned exactly once in the constructor from a lookup result
   * already checked against null, so code using the binding can dereference it without a null
   * check; if the layout lacks the id, bind throws before any binding exists.
   */
  @NonNull
  public final RelativeLayout baozhuangLayout1;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView gongjiTv;

  @NonNull
  public final LinearLayout guaranteeLayout;

  @NonNull
  public final ImageView ivPaytypeDelivery;

  @NonNull
  public final ImageView ivPaytypeOnline;

  @NonNull
  public final ImageView ivPickAddressLocation;

  @NonNull
  public final ImageView ivShelfPickAddress;

  /**
   * Paired with llDeliveryTypeContent2 and with the two tabDeliveryType views; the binding only
   * stores the four references, so which content block is shown for which tab is decided entirely
   * by the calling code.
   */
  @NonNull
  public final LinearLayout llDeliveryTypeContent1;

  @NonNull
  public final LinearLayout llDeliveryTypeContent2;

  @NonNull
  public final LinearLayout llPackageCode;

  @NonNull
  public final LinearLayout llPickTime;

  @NonNull
  public final LinearLayout llShelfPickAward;

  @NonNull
  public final LinearLayout llShipper;

  @NonNull
  public final LinearLayout llShippingTime;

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
  public final TextView orderAllPrice;

  @NonNull
  public final LinearLayout orderChoiseAddressTitle;

  /**
   * Bound only as a view; no adapter or layout manager is set here, and a RecyclerView shows no
   * rows until the caller attaches both.
   */
  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final TextView orderShopName;

  @NonNull
  public final TextView orderYhPrice;

  @NonNull
  public final TextView orderYhTv;

  /**
   * Held under the same one-letter name as R.id.p, so renaming either the field or the id means
   * renaming the other; bind treats it like any other TextView lookup.
   */
  @NonNull
  public final TextView p;

  /**
   * A separate view from paytypeOnlineCheck; nothing here links the two, so showing one and hiding
   * the other is left to the code that handles payment selection.
   */
  @NonNull
  public final ImageView paytypeDeliveryCheck;

  @NonNull
  public final LinearLayout paytypeDeliveryLayout;

  @NonNull
  public final LinearLayout paytypeDeliveryTipsLayout;

  @NonNull
  public final ImageView paytypeOnlineCheck;

  @NonNull
  public final LinearLayout paytypeOnlineLayout;

  @NonNull
  public final LinearLayout paytypeOnlineTipsLayout;

  @NonNull
  public final RelativeLayout peisongLayout1;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCannotOverlayUse;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlIntegralInfo;

  @NonNull
  public final RelativeLayout rlPaytypeDelivery;

  @NonNull
  public final RelativeLayout rlPaytypeOnline;

  @NonNull
  public final RelativeLayout rlShopCoupon;

  @NonNull
  public final RelativeLayout rlTableware;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup, so
   * unlike every other field it cannot cause the missing-id failure.
   */
  @NonNull
  public final LinearLayout root;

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

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressType1;

  @NonNull
  public final TextView tvAddressType2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCannotOverlayUse;

  @NonNull
  public final TextView tvCodGuaranteeMsg;

  @NonNull
  public final TextView tvCodRebateText;

  @NonNull
  public final TextView tvCodRebateTips;

  @NonNull
  public final TextView tvCouponPrice;

  /**
   * The only field whose type, com.aries.ui.view.radius.RadiusTextView, comes from neither the
   * platform nor AndroidX, so callers get that class's API on this view directly without casting.
   */
  @NonNull
  public final RadiusTextView tvDefaultAddress;

  @NonNull
  public final TextView tvDeliveryFastigiumStr;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryTips;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFastigiumStr;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvPackageCode;

  @NonNull
  public final TextView tvPaytypeDelivery;

  @NonNull
  public final TextView tvPaytypeOnline;

  @NonNull
  public final TextView tvPaytypeTips;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvPickTimeTitle;

  @NonNull
  public final TextView tvRebateTips;

  @NonNull
  public final TextView tvRecharge;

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
  public final TextView tvShippingTimeTitle;

  @NonNull
  public final TextView tvShopCouponPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTablewareNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUser;

  /**
   * Typed as plain View, as are view05 through view09, so any widget class under this id satisfies
   * the lookup; callers that need a subtype must cast it themselves.
   */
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

  @NonNull
  public final View view09;

  /**
   * Private, so bind is the only way to obtain an instance and every instance has passed all
   * lookups. Many parameters share a type, so swapping two TextView arguments in the call from
   * bind would still compile yet wire fields to the wrong views; this parameter order must match
   * that call exactly.
   */
  private ActivitySubmitFoodOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout baozhuangLayout1, @NonNull FrameLayout flTitle,
      @NonNull TextView gongjiTv, @NonNull LinearLayout guaranteeLayout,
      @NonNull ImageView ivPaytypeDelivery, @NonNull ImageView ivPaytypeOnline,
      @NonNull ImageView ivPickAddressLocation, @NonNull ImageView ivShelfPickAddress,
      @NonNull LinearLayout llDeliveryTypeContent1, @NonNull LinearLayout llDeliveryTypeContent2,
      @NonNull LinearLayout llPackageCode, @NonNull LinearLayout llPickTime,
      @NonNull LinearLayout llShelfPickAward, @NonNull LinearLayout llShipper,
      @NonNull LinearLayout llShippingTime, @NonNull RelativeLayout manjianLayout,
      @NonNull TextView manjianPrice, @NonNull TextView mjTv01, @NonNull RelativeLayout newLayout,
      @NonNull TextView newPrice, @NonNull TextView newTv01, @NonNull TextView orderAllPrice,
      @NonNull LinearLayout orderChoiseAddressTitle, @NonNull RecyclerView orderRecyclerview,
      @NonNull TextView orderShopName, @NonNull TextView orderYhPrice, @NonNull TextView orderYhTv,
      @NonNull TextView p, @NonNull ImageView paytypeDeliveryCheck,
      @NonNull LinearLayout paytypeDeliveryLayout,
      @NonNull LinearLayout paytypeDeliveryTipsLayout, @NonNull ImageView paytypeOnlineCheck,
      @NonNull LinearLayout paytypeOnlineLayout,
      @NonNull LinearLayout paytypeOnlineTipsLayout, @NonNull RelativeLayout peisongLayout1,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlCannotOverlayUse,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlIntegralInfo,
      @NonNull RelativeLayout rlPaytypeDelivery, @NonNull RelativeLayout rlPaytypeOnline,
      @NonNull RelativeLayout rlShopCoupon, @NonNull RelativeLayout rlTableware,
      @NonNull RelativeLayout rlTotalPrice, @NonNull LinearLayout root,
      @NonNull TextView shopBaozhuangPrice, @NonNull TextView shopPeisongPrice,
      @NonNull TextView shopPeisongPromotePrice, @NonNull TextView tabDeliveryType1,
      @NonNull TextView tabDeliveryType2, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressType1, @NonNull TextView tvAddressType2,
      @NonNull TextView tvCancel, @NonNull TextView tvCannotOverlayUse,
      @NonNull TextView tvCodGuaranteeMsg, @NonNull TextView tvCodRebateText,
      @NonNull TextView tvCodRebateTips, @NonNull TextView tvCouponPrice,
      @NonNull RadiusTextView tvDefaultAddress, @NonNull TextView tvDeliveryFastigiumStr,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDeliveryTips,
      @NonNull TextView tvDiscount, @NonNull TextView tvFastigiumStr, @NonNull TextView tvIntegral,
      @NonNull TextView tvMemo, @NonNull TextView tvMobile, @NonNull TextView tvPackageCode,
      @NonNull TextView tvPaytypeDelivery, @NonNull TextView tvPaytypeOnline,
      @NonNull TextView tvPaytypeTips, @NonNull TextView tvPickTime,
      @NonNull TextView tvPickTimeTitle, @NonNull TextView tvRebateTips,
      @NonNull TextView tvRecharge, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvShelfPickAddress, @NonNull TextView tvShelfPickAward,
      @NonNull TextView tvShipper1, @NonNull TextView tvShipper2, @NonNull TextView tvShippingTime,
      @NonNull TextView tvShippingTimeTitle, @NonNull TextView tvShopCouponPrice,
      @NonNull TextView tvSubmit, @NonNull TextView tvTablewareNum, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPrice, @NonNull TextView tvUser,
      @NonNull View view04, @NonNull View view05, @NonNull View view06, @NonNull View view07,
      @NonNull View view08, @NonNull View view09) {
    // Plain reference copies: no view is modified, given a listener or measured here, so
    // constructing the binding has no visible effect on screen.
    this.rootView = rootView;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.flTitle = flTitle;
    this.gongjiTv = gongjiTv;
    this.guaranteeLayout = guaranteeLayout;
    this.ivPaytypeDelivery = ivPaytypeDelivery;
    this.ivPaytypeOnline = ivPaytypeOnline;
    this.ivPickAddressLocation = ivPickAddressLocation;
    this.ivShelfPickAddress = ivShelfPickAddress;
    this.llDeliveryTypeContent1 = llDeliveryTypeContent1;
    this.llDeliveryTypeContent2 = llDeliveryTypeContent2;
    this.llPackageCode = llPackageCode;
    this.llPickTime = llPickTime;
    this.llShelfPickAward = llShelfPickAward;
    this.llShipper = llShipper;
    this.llShippingTime = llShippingTime;
    this.manjianLayout = manjianLayout;
    this.manjianPrice = manjianPrice;
    this.mjTv01 = mjTv01;
    this.newLayout = newLayout;
    this.newPrice = newPrice;
    this.newTv01 = newTv01;
    this.orderAllPrice = orderAllPrice;
    this.orderChoiseAddressTitle = orderChoiseAddressTitle;
    this.orderRecyclerview = orderRecyclerview;
    this.orderShopName = orderShopName;
    this.orderYhPrice = orderYhPrice;
    this.orderYhTv = orderYhTv;
    this.p = p;
    this.paytypeDeliveryCheck = paytypeDeliveryCheck;
    this.paytypeDeliveryLayout = paytypeDeliveryLayout;
    this.paytypeDeliveryTipsLayout = paytypeDeliveryTipsLayout;
    this.paytypeOnlineCheck = paytypeOnlineCheck;
    this.paytypeOnlineLayout = paytypeOnlineLayout;
    this.paytypeOnlineTipsLayout = paytypeOnlineTipsLayout;
    this.peisongLayout1 = peisongLayout1;
    this.rlAddress = rlAddress;
    this.rlCannotOverlayUse = rlCannotOverlayUse;
    this.rlCoupon = rlCoupon;
    this.rlIntegralInfo = rlIntegralInfo;
    this.rlPaytypeDelivery = rlPaytypeDelivery;
    this.rlPaytypeOnline = rlPaytypeOnline;
    this.rlShopCoupon = rlShopCoupon;
    this.rlTableware = rlTableware;
    this.rlTotalPrice = rlTotalPrice;
    // root and rootView arrive as the same object from bind, so either field reaches the top of
    // the tree.
    this.root = root;
    this.shopBaozhuangPrice = shopBaozhuangPrice;
    this.shopPeisongPrice = shopPeisongPrice;
    this.shopPeisongPromotePrice = shopPeisongPromotePrice;
    this.tabDeliveryType1 = tabDeliveryType1;
    this.tabDeliveryType2 = tabDeliveryType2;
    this.tvAddress = tvAddress;
    this.tvAddressType1 = tvAddressType1;
    this.tvAddressType2 = tvAddressType2;
    this.tvCancel = tvCancel;
    this.tvCannotOverlayUse = tvCannotOverlayUse;
    this.tvCodGuaranteeMsg = tvCodGuaranteeMsg;
    this.tvCodRebateText = tvCodRebateText;
    this.tvCodRebateTips = tvCodRebateTips;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDefaultAddress = tvDefaultAddress;
    this.tvDeliveryFastigiumStr = tvDeliveryFastigiumStr;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryTips = tvDeliveryTips;
    this.tvDiscount = tvDiscount;
    this.tvFastigiumStr = tvFastigiumStr;
    this.tvIntegral = tvIntegral;
    this.tvMemo = tvMemo;
    this.tvMobile = tvMobile;
    this.tvPackageCode = tvPackageCode;
    this.tvPaytypeDelivery = tvPaytypeDelivery;
    this.tvPaytypeOnline = tvPaytypeOnline;
    this.tvPaytypeTips = tvPaytypeTips;
    this.tvPickTime = tvPickTime;
    this.tvPickTimeTitle = tvPickTimeTitle;
    this.tvRebateTips = tvRebateTips;
    this.tvRecharge = tvRecharge;
    this.tvSelectAddress = tvSelectAddress;
    this.tvShelfPickAddress = tvShelfPickAddress;
    this.tvShelfPickAward = tvShelfPickAward;
    this.tvShipper1 = tvShipper1;
    this.tvShipper2 = tvShipper2;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTimeTitle = tvShippingTimeTitle;
    this.tvShopCouponPrice = tvShopCouponPrice;
    this.tvSubmit = tvSubmit;
    this.tvTablewareNum = tvTablewareNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUser = tvUser;
    this.view04 = view04;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
    this.view08 = view08;
    this.view09 = view09;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type, which Java permits for
   * overrides, so callers get the root's own type without a cast, for example when passing it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the reference stored at construction rather than doing a new lookup, so repeated
    // calls yield the same object.
    return rootView;
  }

  /**
   * For a tree with no parent: it forwards null and false, so the result is detached and the
   * caller must place it, for example by handing getRoot to setContentView.
   */
  @NonNull
  public static ActivitySubmitFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload so both entry points share one inflate-then-bind
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * Suited to containers that supply layout params; pass attachToParent false when the container
   * adds child views itself, as a RecyclerView does with item views.
   */
  @NonNull
  public static ActivitySubmitFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the inflater
    // uses parent only to build layout params and never adds the view; attaching happens in the
    // step below.
    View root = inflater.inflate(R.layout.activity_submit_food_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this throws NullPointerException after the tree is already
    // inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the freshly inflated tree remains a
    // child of parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one from inflate, as long as its root is a
   * LinearLayout and it contains every id below; rootView is only searched, never changed.
   */
  @NonNull
  public static ActivitySubmitFoodOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported.
    int id;
    // Every lookup sits inside this labeled block: a null result breaks out with id still holding
    // the id just tried, skipping all later lookups and the return, so control falls to the throw
    // after the block. Only a full pass reaches the constructor call.
    missingId: {
      // First lookup; the sequence fixes which id is reported when several are absent. For
      // example, if both fl_title and tv_submit were missing, fl_title is tried first, breaks out,
      // and is the only one named in the exception.
      id = R.id.baozhuang_layout1;
      // findChildViewById searches the children of rootView and their descendants, returning null
      // when none matches; its generic result is narrowed by this typed assignment, so a view of
      // the wrong class fails with ClassCastException rather than through the missing-id path.
      RelativeLayout baozhuangLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (baozhuangLayout1 == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.gongji_tv;
      TextView gongjiTv = ViewBindings.findChildViewById(rootView, id);
      if (gongjiTv == null) {
        break missingId;
      }

      id = R.id.guarantee_layout;
      LinearLayout guaranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeLayout == null) {
        break missingId;
      }

      id = R.id.iv_paytype_delivery;
      ImageView ivPaytypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytypeDelivery == null) {
        break missingId;
      }

      id = R.id.iv_paytype_online;
      ImageView ivPaytypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivPaytypeOnline == null) {
        break missingId;
      }

      id = R.id.iv_pick_address_location;
      ImageView ivPickAddressLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPickAddressLocation == null) {
        break missingId;
      }

      id = R.id.iv_shelf_pick_address;
      ImageView ivShelfPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivShelfPickAddress == null) {
        break missingId;
      }

      // Ids with _1 and _2 suffixes keep the digit in the field name, so
      // ll_delivery_type_content_1 becomes llDeliveryTypeContent1 and must not be confused with
      // its _2 partner.
      id = R.id.ll_delivery_type_content_1;
      LinearLayout llDeliveryTypeContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTypeContent1 == null) {
        break missingId;
      }

      id = R.id.ll_delivery_type_content_2;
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

      // Digits fused to a word stay as they are: mj_tv01 yields mjTv01, and new_tv01 below yields
      // newTv01.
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

      // This and the other price text views are only located here; no text or format is applied,
      // so everything they show comes from callers.
      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_choise_address_title;
      LinearLayout orderChoiseAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddressTitle == null) {
        break missingId;
      }

      // Assigned to a RecyclerView local, so the layout element may be RecyclerView or any
      // subclass of it; only assignability is checked.
      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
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

      // If several descendants share an id, findChildViewById returns the first found in child
      // order, so only one of them is bound to a field.
      id = R.id.p;
      TextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      // The payment views come in delivery and online pairs (check image, layout, tips layout, and
      // rl_ and tv_ entries further down); each half is its own id and field, and nothing here
      // ties a pair together.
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

      id = R.id.paytype_online_layout;
      LinearLayout paytypeOnlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeOnlineLayout == null) {
        break missingId;
      }

      id = R.id.paytype_online_tips_layout;
      LinearLayout paytypeOnlineTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeOnlineTipsLayout == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      RelativeLayout peisongLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      // Each rl_ id resolves to a RelativeLayout local; the widget class used for it in the layout
      // must be RelativeLayout or a subclass for the narrowing assignment to succeed.
      id = R.id.rl_address;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_cannot_overlay_use;
      RelativeLayout rlCannotOverlayUse = ViewBindings.findChildViewById(rootView, id);
      if (rlCannotOverlayUse == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_integral_info;
      RelativeLayout rlIntegralInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlIntegralInfo == null) {
        break missingId;
      }

      id = R.id.rl_paytype_delivery;
      RelativeLayout rlPaytypeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytypeDelivery == null) {
        break missingId;
      }

      id = R.id.rl_paytype_online;
      RelativeLayout rlPaytypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (rlPaytypeOnline == null) {
        break missingId;
      }

      id = R.id.rl_shop_coupon;
      RelativeLayout rlShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlShopCoupon == null) {
        break missingId;
      }

      id = R.id.rl_tableware;
      RelativeLayout rlTableware = ViewBindings.findChildViewById(rootView, id);
      if (rlTableware == null) {
        break missingId;
      }

      id = R.id.rl_total_price;
      RelativeLayout rlTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      // The root is taken by casting rather than by lookup, because findChildViewById searches
      // only below rootView; if rootView is not a LinearLayout this cast throws
      // ClassCastException, but only after every lookup above has succeeded.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups resume after the root cast; the whole sequence is sorted alphabetically by field
      // name, which is why root sits between rlTotalPrice and shopBaozhuangPrice rather than at
      // the top.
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

      id = R.id.tab_delivery_type_1;
      TextView tabDeliveryType1 = ViewBindings.findChildViewById(rootView, id);
      if (tabDeliveryType1 == null) {
        break missingId;
      }

      id = R.id.tab_delivery_type_2;
      TextView tabDeliveryType2 = ViewBindings.findChildViewById(rootView, id);
      if (tabDeliveryType2 == null) {
        break missingId;
      }

      // The tv_ group is the longest run; each local is a TextView except tv_default_address, and
      // any TextView subclass in the layout passes, since only assignability is checked.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_type_1;
      TextView tvAddressType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType1 == null) {
        break missingId;
      }

      id = R.id.tv_address_type_2;
      TextView tvAddressType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cannot_overlay_use;
      TextView tvCannotOverlayUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotOverlayUse == null) {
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

      // The RadiusTextView type is enforced here: a plain TextView under tv_default_address would
      // fail this assignment with ClassCastException instead of taking the missing-id path.
      id = R.id.tv_default_address;
      RadiusTextView tvDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fastigium_str;
      TextView tvDeliveryFastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFastigiumStr == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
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

      id = R.id.tv_fastigium_str;
      TextView tvFastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (tvFastigiumStr == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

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

      id = R.id.tv_paytype_online;
      TextView tvPaytypeOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytypeOnline == null) {
        break missingId;
      }

      id = R.id.tv_paytype_tips;
      TextView tvPaytypeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytypeTips == null) {
        break missingId;
      }

      // Lookups succeed regardless of visibility, so a view set to GONE still satisfies the check;
      // both this id and tv_pick_time_title must be present even when callers show only one of the
      // pick and shipping sections.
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

      id = R.id.tv_rebate_tips;
      TextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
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

      id = R.id.tv_shipper_1;
      TextView tvShipper1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShipper1 == null) {
        break missingId;
      }

      id = R.id.tv_shipper_2;
      TextView tvShipper2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShipper2 == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time;
      TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTime == null) {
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

      id = R.id.tv_tableware_num;
      TextView tvTablewareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTablewareNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The six plain View lookups close the list in numeric order, the same alphabetical sort
      // that places them after tv_user.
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

      // Last lookup; reaching the return below means every required id resolved to a view of the
      // expected type.
      id = R.id.view09;
      View view09 = ViewBindings.findChildViewById(rootView, id);
      if (view09 == null) {
        break missingId;
      }

      // Passes rootView cast again rather than the local root; both are the same object, and this
      // cast cannot fail because the cast assigning root already succeeded. Arguments follow the
      // constructor's parameter order: rootView first, then the fields alphabetically.
      return new ActivitySubmitFoodOrderBinding((LinearLayout) rootView, baozhuangLayout1, flTitle,
          gongjiTv, guaranteeLayout, ivPaytypeDelivery, ivPaytypeOnline, ivPickAddressLocation,
          ivShelfPickAddress, llDeliveryTypeContent1, llDeliveryTypeContent2, llPackageCode,
          llPickTime, llShelfPickAward, llShipper, llShippingTime, manjianLayout, manjianPrice,
          mjTv01, newLayout, newPrice, newTv01, orderAllPrice, orderChoiseAddressTitle,
          orderRecyclerview, orderShopName, orderYhPrice, orderYhTv, p, paytypeDeliveryCheck,
          paytypeDeliveryLayout, paytypeDeliveryTipsLayout, paytypeOnlineCheck, paytypeOnlineLayout,
          paytypeOnlineTipsLayout, peisongLayout1, rlAddress, rlCannotOverlayUse, rlCoupon,
          rlIntegralInfo, rlPaytypeDelivery, rlPaytypeOnline, rlShopCoupon, rlTableware,
          rlTotalPrice, root, shopBaozhuangPrice, shopPeisongPrice, shopPeisongPromotePrice,
          tabDeliveryType1, tabDeliveryType2, tvAddress, tvAddressType1, tvAddressType2, tvCancel,
          tvCannotOverlayUse, tvCodGuaranteeMsg, tvCodRebateText, tvCodRebateTips, tvCouponPrice,
          tvDefaultAddress, tvDeliveryFastigiumStr, tvDeliveryFee, tvDeliveryTips, tvDiscount,
          tvFastigiumStr, tvIntegral, tvMemo, tvMobile, tvPackageCode, tvPaytypeDelivery,
          tvPaytypeOnline, tvPaytypeTips, tvPickTime, tvPickTimeTitle, tvRebateTips, tvRecharge,
          tvSelectAddress, tvShelfPickAddress, tvShelfPickAward, tvShipper1, tvShipper2,
          tvShippingTime, tvShippingTimeTitle, tvShopCouponPrice, tvSubmit, tvTablewareNum, tvTips,
          tvTitle, tvTotalPrice, tvUser, view04, view05, view06, view07, view08, view09);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_submit is reported with a name ending in
    // id/tv_submit rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for any absent id, carrying the name built above;
    // nothing is returned, so no partial binding reaches callers of bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
