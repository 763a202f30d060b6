/*
 * Binds the activity_food_order_detail layout to typed view references, so callers can reach its
 * widgets without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which pass the new tree to bind, or hands an existing tree straight to bind.
 * bind looks up each child id in a fixed order, and only when all of them are found does it call
 * the private constructor, which stores each view in a public final field. If any lookup fails, no
 * object is built and a NullPointerException names the first missing id. The fields are never
 * reassigned, so an instance stays tied to the one view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.WarpLinearLayout;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Holds one reference per id-bearing child that bind checks, plus the root. It adds no behaviour
 * of its own: showing data, setting listeners and toggling visibility are left to whoever holds
 * the instance.
 */
public final class ActivityFoodOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the View it is given to
   * RelativeLayout before storing it here, so the layout's top-level element has to be a
   * RelativeLayout; any other root type fails with a ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and never reassigned. Because bind breaks out
   * before construction whenever a lookup returns null, none of these fields can hold null on a
   * built instance, which is what the NonNull annotations promise.
   */
  @NonNull
  public final LinearLayout baozhuangLayout1;

  @NonNull
  public final TextView bigHongbao;

  /**
   * Typed as the app's own WarpLinearLayout, so the view under btn_layout in the layout must be
   * that class or a subclass. A different class passes the null check but fails the cast where
   * bind assigns it.
   */
  @NonNull
  public final WarpLinearLayout btnLayout;

  @NonNull
  public final TextView deliveryFastigiumStr;

  @NonNull
  public final ImageView hongbao;

  @NonNull
  public final RelativeLayout integralLayout;

  @NonNull
  public final TextView integralTv01;

  @NonNull
  public final TextView integralTv02;

  @NonNull
  public final TextView integralTv03;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPickAddress;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutPackageCode;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llBalancegTips;

  @NonNull
  public final LinearLayout llBgByTop;

  @NonNull
  public final LinearLayout llCodTip;

  @NonNull
  public final LinearLayout llDeliveryCode;

  @NonNull
  public final LinearLayout llExpectDeliveryTime;

  @NonNull
  public final LinearLayout llPickContent;

  @NonNull
  public final LinearLayout llShippingInfo;

  @NonNull
  public final LinearLayout manjianLayout;

  @NonNull
  public final TextView mjTv01;

  /**
   * The field name follows the id as written, nestedScrollView, which is already camel case, so
   * unlike most ids here it is not converted from underscores.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout newLayout;

  @NonNull
  public final TextView newTv01;

  @NonNull
  public final FrameLayout orderDetailLayout;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final LinearLayout peisongLayout1;

  @NonNull
  public final RelativeLayout peisongLayout2;

  @NonNull
  public final RelativeLayout peisongLayout3;

  @NonNull
  public final RelativeLayout quanLayout1;

  @NonNull
  public final RelativeLayout rlOnlinePayRebate;

  /**
   * A SwitchButton from the kyleduo library. The binding only stores it; its checked state and any
   * change listener are set by the caller.
   */
  @NonNull
  public final SwitchButton sbCode;

  @NonNull
  public final TextView sendAddress;

  @NonNull
  public final TextView sendDowntime;

  @NonNull
  public final TextView sendManjianPrice;

  @NonNull
  public final TextView sendNewPrice;

  /**
   * Only the widget is stored; bind sets neither an adapter nor a layout manager, and a
   * RecyclerView shows no items until the caller gives it both.
   */
  @NonNull
  public final RecyclerView sendOrderRecyclerview;

  @NonNull
  public final TextView sendOrdernunmber;

  @NonNull
  public final TextView sendPaytype;

  @NonNull
  public final TextView sendPhone;

  @NonNull
  public final TextView sendQuanPrice;

  @NonNull
  public final TextView sendShopBaozhuangPrice;

  @NonNull
  public final TextView sendShopName;

  @NonNull
  public final TextView sendShopPeisongPrice;

  @NonNull
  public final TextView sendShopPeisongPromotePrice;

  @NonNull
  public final TextView sendSjQuanPrice;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView sendTime01;

  @NonNull
  public final RelativeLayout sjQuanLayout1;

  /**
   * Typed as plain View, so any widget class under statusbar_view satisfies the lookup; callers
   * that need more than View methods have to cast it themselves.
   */
  @NonNull
  public final View statusbarView;

  @NonNull
  public final TextView tvBalancegTips;

  @NonNull
  public final TextView tvCodTip;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvContactRider;

  @NonNull
  public final TextView tvDeliveryDetail;

  @NonNull
  public final TextView tvExpectDeliveryTime;

  @NonNull
  public final TextView tvOnlinePayRebate;

  @NonNull
  public final TextView tvOnlinePayRebateTxt;

  @NonNull
  public final TextView tvPackageCodeShowTips;

  @NonNull
  public final TextView tvPickAddress;

  @NonNull
  public final TextView tvPickTime;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRewardTip;

  @NonNull
  public final TextView tvRiderMemo;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvTimeOut;

  @NonNull
  public final TextView tvTimer;

  /**
   * view05 through viewDivider are all plain View references. The lookup for them never causes a
   * type mismatch, but it still fails with the missing-view exception if the id is absent from the
   * tree.
   */
  @NonNull
  public final View view05;

  @NonNull
  public final View view06;

  @NonNull
  public final View view07;

  @NonNull
  public final View view2;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which passes views that have already passed their
   * null checks. Most parameters share the types TextView or LinearLayout, so swapping two of them
   * in the call from bind would still compile and silently bind the wrong widget; the argument
   * order in bind must match this list exactly.
   */
  private ActivityFoodOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baozhuangLayout1, @NonNull TextView bigHongbao,
      @NonNull WarpLinearLayout btnLayout, @NonNull TextView deliveryFastigiumStr,
      @NonNull ImageView hongbao, @NonNull RelativeLayout integralLayout,
      @NonNull TextView integralTv01, @NonNull TextView integralTv02, @NonNull TextView integralTv03,
      @NonNull ImageView ivBack, @NonNull ImageView ivPickAddress, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutPackageCode, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout llBalancegTips,
      @NonNull LinearLayout llBgByTop, @NonNull LinearLayout llCodTip,
      @NonNull LinearLayout llDeliveryCode, @NonNull LinearLayout llExpectDeliveryTime,
      @NonNull LinearLayout llPickContent, @NonNull LinearLayout llShippingInfo,
      @NonNull LinearLayout manjianLayout, @NonNull TextView mjTv01,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout newLayout,
      @NonNull TextView newTv01, @NonNull FrameLayout orderDetailLayout,
      @NonNull TextView orderTv, @NonNull LinearLayout peisongLayout1,
      @NonNull RelativeLayout peisongLayout2, @NonNull RelativeLayout peisongLayout3,
      @NonNull RelativeLayout quanLayout1, @NonNull RelativeLayout rlOnlinePayRebate,
      @NonNull SwitchButton sbCode, @NonNull TextView sendAddress, @NonNull TextView sendDowntime,
      @NonNull TextView sendManjianPrice, @NonNull TextView sendNewPrice,
      @NonNull RecyclerView sendOrderRecyclerview, @NonNull TextView sendOrdernunmber,
      @NonNull TextView sendPaytype, @NonNull TextView sendPhone, @NonNull TextView sendQuanPrice,
      @NonNull TextView sendShopBaozhuangPrice, @NonNull TextView sendShopName,
      @NonNull TextView sendShopPeisongPrice, @NonNull TextView sendShopPeisongPromotePrice,
      @NonNull TextView sendSjQuanPrice, @NonNull TextView sendTime, @NonNull TextView sendTime01,
      @NonNull RelativeLayout sjQuanLayout1, @NonNull View statusbarView,
      @NonNull TextView tvBalancegTips, @NonNull TextView tvCodTip, @NonNull TextView tvCode,
      @NonNull TextView tvCode2, @NonNull TextView tvCodeTitle, @NonNull TextView tvContactRider,
      @NonNull TextView tvDeliveryDetail, @NonNull TextView tvExpectDeliveryTime,
      @NonNull TextView tvOnlinePayRebate, @NonNull TextView tvOnlinePayRebateTxt,
      @NonNull TextView tvPackageCodeShowTips, @NonNull TextView tvPickAddress,
      @NonNull TextView tvPickTime, @NonNull TextView tvRemarks, @NonNull TextView tvRewardTip,
      @NonNull TextView tvRiderMemo, @NonNull TextView tvSendType, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTitle, @NonNull TextView tvTimeOut, @NonNull TextView tvTimer,
      @NonNull View view05, @NonNull View view06, @NonNull View view07, @NonNull View view2,
      @NonNull View view4, @NonNull View viewDivider) {
    // Plain field assignments with no checks; the non-null guarantee comes entirely from bind,
    // which is the only caller.
    this.rootView = rootView;
    this.baozhuangLayout1 = baozhuangLayout1;
    this.bigHongbao = bigHongbao;
    this.btnLayout = btnLayout;
    this.deliveryFastigiumStr = deliveryFastigiumStr;
    this.hongbao = hongbao;
    this.integralLayout = integralLayout;
    this.integralTv01 = integralTv01;
    this.integralTv02 = integralTv02;
    this.integralTv03 = integralTv03;
    this.ivBack = ivBack;
    this.ivPickAddress = ivPickAddress;
    this.ivTopBg = ivTopBg;
    this.layoutAddress = layoutAddress;
    this.layoutLeft = layoutLeft;
    this.layoutPackageCode = layoutPackageCode;
    this.layoutStatus = layoutStatus;
    this.layoutTime = layoutTime;
    this.llBalancegTips = llBalancegTips;
    this.llBgByTop = llBgByTop;
    this.llCodTip = llCodTip;
    this.llDeliveryCode = llDeliveryCode;
    this.llExpectDeliveryTime = llExpectDeliveryTime;
    this.llPickContent = llPickContent;
    this.llShippingInfo = llShippingInfo;
    this.manjianLayout = manjianLayout;
    this.mjTv01 = mjTv01;
    this.nestedScrollView = nestedScrollView;
    this.newLayout = newLayout;
    this.newTv01 = newTv01;
    this.orderDetailLayout = orderDetailLayout;
    this.orderTv = orderTv;
    this.peisongLayout1 = peisongLayout1;
    this.peisongLayout2 = peisongLayout2;
    this.peisongLayout3 = peisongLayout3;
    this.quanLayout1 = quanLayout1;
    this.rlOnlinePayRebate = rlOnlinePayRebate;
    this.sbCode = sbCode;
    this.sendAddress = sendAddress;
    this.sendDowntime = sendDowntime;
    this.sendManjianPrice = sendManjianPrice;
    this.sendNewPrice = sendNewPrice;
    this.sendOrderRecyclerview = sendOrderRecyclerview;
    this.sendOrdernunmber = sendOrdernunmber;
    this.sendPaytype = sendPaytype;
    this.sendPhone = sendPhone;
    this.sendQuanPrice = sendQuanPrice;
    this.sendShopBaozhuangPrice = sendShopBaozhuangPrice;
    this.sendShopName = sendShopName;
    this.sendShopPeisongPrice = sendShopPeisongPrice;
    this.sendShopPeisongPromotePrice = sendShopPeisongPromotePrice;
    this.sendSjQuanPrice = sendSjQuanPrice;
    this.sendTime = sendTime;
    this.sendTime01 = sendTime01;
    this.sjQuanLayout1 = sjQuanLayout1;
    this.statusbarView = statusbarView;
    this.tvBalancegTips = tvBalancegTips;
    this.tvCodTip = tvCodTip;
    this.tvCode = tvCode;
    this.tvCode2 = tvCode2;
    this.tvCodeTitle = tvCodeTitle;
    this.tvContactRider = tvContactRider;
    this.tvDeliveryDetail = tvDeliveryDetail;
    this.tvExpectDeliveryTime = tvExpectDeliveryTime;
    this.tvOnlinePayRebate = tvOnlinePayRebate;
    this.tvOnlinePayRebateTxt = tvOnlinePayRebateTxt;
    this.tvPackageCodeShowTips = tvPackageCodeShowTips;
    this.tvPickAddress = tvPickAddress;
    this.tvPickTime = tvPickTime;
    this.tvRemarks = tvRemarks;
    this.tvRewardTip = tvRewardTip;
    this.tvRiderMemo = tvRiderMemo;
    this.tvSendType = tvSendType;
    this.tvStatus = tvStatus;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTimeOut = tvTimeOut;
    this.tvTimer = tvTimer;
    this.view05 = view05;
    this.view06 = view06;
    this.view07 = view07;
    this.view2 = view2;
    this.view4 = view4;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same RelativeLayout bind received, so callers can pass it to setContentView or add
   * it to a parent themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. Without a parent the inflater has
   * nothing to generate layout params from, so the root's own layout_width and layout_height
   * attributes are not applied until the root is added to a container.
   */
  @NonNull
  public static ActivityFoodOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true
   * parent must be non-null, because the Nullable parent is dereferenced in that branch.
   */
  @NonNull
  public static ActivityFoodOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose even when attaching is wanted: the inflater then returns the
    // layout's own root rather than the parent, which is what bind needs. The parent is still used
    // to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_food_order_detail, parent, false);
    // Attaching here, after inflation, gives the same result as letting the inflater attach, but
    // keeps root pointing at the inflated tree. A null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if bind throws, the inflated tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each expected child of rootView and builds the binding. It works on a tree from any
   * source, such as one inflated elsewhere, as long as the tree contains every id below with a
   * compatible view type.
   */
  @NonNull
  public static ActivityFoodOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported after the block.
    int id;
    // Labeled block used as a jump target: each break leaves the block, skips the return at its
    // end and lands on the exception code below, with id still holding the id that failed.
    missingId: {
      // id is reassigned before every lookup rather than after it, so at the moment of a break it
      // always names the lookup that just failed. For example, if baozhuang_layout1 and
      // big_hongbao are found but btn_layout is not, the third break leaves id equal to
      // R.id.btn_layout and the message names that id.
      id = R.id.baozhuang_layout1;
      // ViewBindings.findChildViewById searches inside rootView's children, not rootView itself,
      // so an id placed on the root element would not be found here. The result is cast to the
      // declared local type at this assignment, so a wrong widget class throws a
      // ClassCastException before the null check runs.
      LinearLayout baozhuangLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (baozhuangLayout1 == null) {
        break missingId;
      }

      id = R.id.big_hongbao;
      TextView bigHongbao = ViewBindings.findChildViewById(rootView, id);
      if (bigHongbao == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      // A view under this id that is not a WarpLinearLayout throws a ClassCastException here
      // instead of reaching the missing-view exception.
      WarpLinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.delivery_fastigium_str;
      TextView deliveryFastigiumStr = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFastigiumStr == null) {
        break missingId;
      }

      id = R.id.hongbao;
      ImageView hongbao = ViewBindings.findChildViewById(rootView, id);
      if (hongbao == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      RelativeLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pick_address;
      ImageView ivPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivPickAddress == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_package_code;
      LinearLayout layoutPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPackageCode == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.ll_balanceg_tips;
      LinearLayout llBalancegTips = ViewBindings.findChildViewById(rootView, id);
      if (llBalancegTips == null) {
        break missingId;
      }

      id = R.id.ll_bg_by_top;
      LinearLayout llBgByTop = ViewBindings.findChildViewById(rootView, id);
      if (llBgByTop == null) {
        break missingId;
      }

      id = R.id.ll_cod_tip;
      LinearLayout llCodTip = ViewBindings.findChildViewById(rootView, id);
      if (llCodTip == null) {
        break missingId;
      }

      id = R.id.ll_delivery_code;
      LinearLayout llDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCode == null) {
        break missingId;
      }

      id = R.id.ll_expect_delivery_time;
      LinearLayout llExpectDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llExpectDeliveryTime == null) {
        break missingId;
      }

      id = R.id.ll_pick_content;
      LinearLayout llPickContent = ViewBindings.findChildViewById(rootView, id);
      if (llPickContent == null) {
        break missingId;
      }

      id = R.id.ll_shipping_info;
      LinearLayout llShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShippingInfo == null) {
        break missingId;
      }

      id = R.id.manjian_layout;
      LinearLayout manjianLayout = ViewBindings.findChildViewById(rootView, id);
      if (manjianLayout == null) {
        break missingId;
      }

      id = R.id.mj_tv01;
      TextView mjTv01 = ViewBindings.findChildViewById(rootView, id);
      if (mjTv01 == null) {
        break missingId;
      }

      // The lookup uses the id exactly as named in the layout; renaming it there breaks this line
      // at build time, not at run time.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.new_layout;
      RelativeLayout newLayout = ViewBindings.findChildViewById(rootView, id);
      if (newLayout == null) {
        break missingId;
      }

      id = R.id.new_tv01;
      TextView newTv01 = ViewBindings.findChildViewById(rootView, id);
      if (newTv01 == null) {
        break missingId;
      }

      id = R.id.order_detail_layout;
      FrameLayout orderDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLayout == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.peisong_layout1;
      LinearLayout peisongLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout1 == null) {
        break missingId;
      }

      id = R.id.peisong_layout2;
      RelativeLayout peisongLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout2 == null) {
        break missingId;
      }

      id = R.id.peisong_layout3;
      RelativeLayout peisongLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (peisongLayout3 == null) {
        break missingId;
      }

      id = R.id.quan_layout1;
      RelativeLayout quanLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (quanLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_online_pay_rebate;
      RelativeLayout rlOnlinePayRebate = ViewBindings.findChildViewById(rootView, id);
      if (rlOnlinePayRebate == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the view under sb_code is not a SwitchButton, for
      // example a framework Switch.
      id = R.id.sb_code;
      SwitchButton sbCode = ViewBindings.findChildViewById(rootView, id);
      if (sbCode == null) {
        break missingId;
      }

      id = R.id.send_address;
      TextView sendAddress = ViewBindings.findChildViewById(rootView, id);
      if (sendAddress == null) {
        break missingId;
      }

      id = R.id.send_downtime;
      TextView sendDowntime = ViewBindings.findChildViewById(rootView, id);
      if (sendDowntime == null) {
        break missingId;
      }

      id = R.id.send_manjian_price;
      TextView sendManjianPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendManjianPrice == null) {
        break missingId;
      }

      id = R.id.send_new_price;
      TextView sendNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendNewPrice == null) {
        break missingId;
      }

      // A view under this id that is not a RecyclerView fails at this cast, not at the null check.
      id = R.id.send_order_recyclerview;
      RecyclerView sendOrderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (sendOrderRecyclerview == null) {
        break missingId;
      }

      id = R.id.send_ordernunmber;
      TextView sendOrdernunmber = ViewBindings.findChildViewById(rootView, id);
      if (sendOrdernunmber == null) {
        break missingId;
      }

      id = R.id.send_paytype;
      TextView sendPaytype = ViewBindings.findChildViewById(rootView, id);
      if (sendPaytype == null) {
        break missingId;
      }

      id = R.id.send_phone;
      TextView sendPhone = ViewBindings.findChildViewById(rootView, id);
      if (sendPhone == null) {
        break missingId;
      }

      id = R.id.send_quan_price;
      TextView sendQuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendQuanPrice == null) {
        break missingId;
      }

      id = R.id.send_shop_baozhuang_price;
      TextView sendShopBaozhuangPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendShopBaozhuangPrice == null) {
        break missingId;
      }

      id = R.id.send_shop_name;
      TextView sendShopName = ViewBindings.findChildViewById(rootView, id);
      if (sendShopName == null) {
        break missingId;
      }

      id = R.id.send_shop_peisong_price;
      TextView sendShopPeisongPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendShopPeisongPrice == null) {
        break missingId;
      }

      id = R.id.send_shop_peisong_promote_price;
      TextView sendShopPeisongPromotePrice = ViewBindings.findChildViewById(rootView, id);
      if (sendShopPeisongPromotePrice == null) {
        break missingId;
      }

      id = R.id.send_sj_quan_price;
      TextView sendSjQuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (sendSjQuanPrice == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = ViewBindings.findChildViewById(rootView, id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.send_time01;
      TextView sendTime01 = ViewBindings.findChildViewById(rootView, id);
      if (sendTime01 == null) {
        break missingId;
      }

      id = R.id.sj_quan_layout1;
      RelativeLayout sjQuanLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sjQuanLayout1 == null) {
        break missingId;
      }

      // Declared as View, so only a missing id can make this lookup fail; any widget class is
      // accepted.
      id = R.id.statusbar_view;
      View statusbarView = ViewBindings.findChildViewById(rootView, id);
      if (statusbarView == null) {
        break missingId;
      }

      id = R.id.tv_balanceg_tips;
      TextView tvBalancegTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBalancegTips == null) {
        break missingId;
      }

      id = R.id.tv_cod_tip;
      TextView tvCodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTip == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact_rider;
      TextView tvContactRider = ViewBindings.findChildViewById(rootView, id);
      if (tvContactRider == null) {
        break missingId;
      }

      id = R.id.tv_delivery_detail;
      TextView tvDeliveryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.tv_expect_delivery_time;
      TextView tvExpectDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectDeliveryTime == null) {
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

      id = R.id.tv_package_code_show_tips;
      TextView tvPackageCodeShowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCodeShowTips == null) {
        break missingId;
      }

      id = R.id.tv_pick_address;
      TextView tvPickAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAddress == null) {
        break missingId;
      }

      id = R.id.tv_pick_time;
      TextView tvPickTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickTime == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_reward_tip;
      TextView tvRewardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTip == null) {
        break missingId;
      }

      id = R.id.tv_rider_memo;
      TextView tvRiderMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderMemo == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_out;
      TextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // view05, view06, view07, view2, view4 and view_divider are looked up as plain View, so for
      // these ids only their absence can stop the bind.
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The last check; getting past it means every id in the block was found, so the return that
      // follows receives only non-null arguments.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, after all child lookups succeed, so a tree
      // with a different root type still pays for every lookup before failing with a
      // ClassCastException. The argument order mirrors the constructor's parameter list one to
      // one.
      return new ActivityFoodOrderDetailBinding((RelativeLayout) rootView, baozhuangLayout1,
          bigHongbao, btnLayout, deliveryFastigiumStr, hongbao, integralLayout, integralTv01,
          integralTv02, integralTv03, ivBack, ivPickAddress, ivTopBg, layoutAddress, layoutLeft,
          layoutPackageCode, layoutStatus, layoutTime, llBalancegTips, llBgByTop, llCodTip,
          llDeliveryCode, llExpectDeliveryTime, llPickContent, llShippingInfo, manjianLayout,
          mjTv01, nestedScrollView, newLayout, newTv01, orderDetailLayout, orderTv, peisongLayout1,
          peisongLayout2, peisongLayout3, quanLayout1, rlOnlinePayRebate, sbCode, sendAddress,
          sendDowntime, sendManjianPrice, sendNewPrice, sendOrderRecyclerview, sendOrdernunmber,
          sendPaytype, sendPhone, sendQuanPrice, sendShopBaozhuangPrice, sendShopName,
          sendShopPeisongPrice, sendShopPeisongPromotePrice, sendSjQuanPrice, sendTime, sendTime01,
          sjQuanLayout1, statusbarView, tvBalancegTips, tvCodTip, tvCode, tvCode2, tvCodeTitle,
          tvContactRider, tvDeliveryDetail, tvExpectDeliveryTime, tvOnlinePayRebate,
          tvOnlinePayRebateTxt, tvPackageCodeShowTips, tvPickAddress, tvPickTime, tvRemarks,
          tvRewardTip, tvRiderMemo, tvSendType, tvStatus, tvStatusTitle, tvTimeOut, tvTimer, view05,
          view06, view07, view2, view4, viewDivider);
    }
    // Reached only through a break, so id holds the failed id. getResourceName turns it into the
    // full resource name in package:type/entry form, so the message can name the entry, for
    // example btn_layout, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null or a partly filled object, so a caller either gets a
    // binding with every field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
