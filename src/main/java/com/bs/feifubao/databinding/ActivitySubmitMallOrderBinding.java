/*
 * Holds typed references to the views of the layout R.layout.activity_submit_mall_order, so
 * callers can reach each one without their own id lookups. The two inflate overloads build the
 * view tree and hand it to bind. bind looks up each required child by its R.id, then passes them
 * all to the private constructor, which stores them in final fields. The first child that cannot
 * be found stops the lookups and raises an exception naming its id, so a binding with a null field
 * is never returned. Callers read the public fields directly, and getRoot gives the outermost
 * LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances can only be made through bind or the inflate overloads, because the constructor is
 * private. Every field is final and assigned exactly once. Adding a view therefore means changing
 * four places in step: the field, the constructor parameter and assignment, the lookup in bind,
 * and the argument list of the constructor call at the end of bind.
 */
public final class ActivitySubmitMallOrderBinding implements ViewBinding {
  /**
   * The outermost view of the layout. getRoot returns it, and it is the same object as the public
   * root field, since bind passes the same cast rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressChoiseLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final FrameLayout flTitle;

  /**
   * This type comes from the third-party flow-layout library, not from the platform. bind assigns
   * the looked-up view straight to this type. If the layout declares a different class under
   * R.id.flowlayout, the assignment fails with a ClassCastException instead of the missing-view
   * message.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView freePrice;

  @NonNull
  public final LinearLayout guaranteeLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefTime;

  @NonNull
  public final ImageView ivFirstRight;

  @NonNull
  public final ImageView ivFirstSelect;

  @NonNull
  public final ImageView ivPaytypeDelivery;

  @NonNull
  public final ImageView ivPaytypeOnline;

  @NonNull
  public final LinearLayout llDefTime;

  @NonNull
  public final LinearLayout llOneTime;

  @NonNull
  public final LinearLayout llSelecterTime;

  @NonNull
  public final LinearLayout llShippingTime;

  @NonNull
  public final TextView orderAddressName;

  @NonNull
  public final TextView orderAddressUsername;

  @NonNull
  public final TextView orderAddressUserphone;

  @NonNull
  public final TextView orderChoiseAddress;

  /**
   * The only editable text field in the binding. Its content is whatever the user typed and is
   * read from the view itself, not from any state held here.
   */
  @NonNull
  public final EditText orderRequest;

  @NonNull
  public final LinearLayout payTypeLayout;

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
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlDefTime;

  /**
   * Declared as a RecyclerView, so bind requires the view under R.id.rl_pay_info to be a
   * RecyclerView, even though the three fields around it are RelativeLayouts.
   */
  @NonNull
  public final RecyclerView rlPayInfo;

  @NonNull
  public final RelativeLayout rlPaytypeDelivery;

  @NonNull
  public final RelativeLayout rlPaytypeOnline;

  /**
   * Not looked up as a child. bind fills it by casting the root view itself, so it always refers
   * to the same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView settlement;

  /**
   * Distinct from tvTips further down: this one comes from R.id.tips and that one from
   * R.id.tv_tips, so the two point at different views.
   */
  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalPrice;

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
  public final TextView tvDefTimeTitle;

  @NonNull
  public final TextView tvFastigiumStr;

  @NonNull
  public final TextView tvFirstTime;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  @NonNull
  public final TextView tvPaytypeDelivery;

  @NonNull
  public final TextView tvPaytypeOnline;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvShippingTimeTips;

  @NonNull
  public final TextView tvShippingTimeTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks of its own. The non-null guarantee rests entirely on bind, which calls this
   * only after every lookup has succeeded. The parameter order must match the argument order in
   * bind exactly. Several parameters share a type, so a swapped pair would still compile and bind
   * the wrong views.
   */
  private ActivitySubmitMallOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressChoiseLayout, @NonNull LinearLayout addressLayout,
      @NonNull FrameLayout flTitle, @NonNull TagFlowLayout flowlayout,
      @NonNull TextView freePrice, @NonNull LinearLayout guaranteeLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivDefTime, @NonNull ImageView ivFirstRight,
      @NonNull ImageView ivFirstSelect, @NonNull ImageView ivPaytypeDelivery,
      @NonNull ImageView ivPaytypeOnline, @NonNull LinearLayout llDefTime,
      @NonNull LinearLayout llOneTime, @NonNull LinearLayout llSelecterTime,
      @NonNull LinearLayout llShippingTime, @NonNull TextView orderAddressName,
      @NonNull TextView orderAddressUsername, @NonNull TextView orderAddressUserphone,
      @NonNull TextView orderChoiseAddress, @NonNull EditText orderRequest,
      @NonNull LinearLayout payTypeLayout, @NonNull ImageView paytypeDeliveryCheck,
      @NonNull LinearLayout paytypeDeliveryLayout,
      @NonNull LinearLayout paytypeDeliveryTipsLayout, @NonNull ImageView paytypeOnlineCheck,
      @NonNull LinearLayout paytypeOnlineLayout, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlDefTime, @NonNull RecyclerView rlPayInfo,
      @NonNull RelativeLayout rlPaytypeDelivery, @NonNull RelativeLayout rlPaytypeOnline,
      @NonNull LinearLayout root, @NonNull TextView settlement, @NonNull TextView tips,
      @NonNull TextView totalPrice, @NonNull TextView tvAddressType1,
      @NonNull TextView tvAddressType2, @NonNull TextView tvCodGuaranteeMsg,
      @NonNull TextView tvCodRebateText, @NonNull TextView tvCodRebateTips,
      @NonNull TextView tvDefTimeTitle, @NonNull TextView tvFastigiumStr,
      @NonNull TextView tvFirstTime, @NonNull TextView tvMemo,
      @NonNull TextView tvOnlinePayTopRebateTips, @NonNull TextView tvPaytypeDelivery,
      @NonNull TextView tvPaytypeOnline, @NonNull TextView tvRecharge,
      @NonNull TextView tvShippingTime, @NonNull TextView tvShippingTimeTips,
      @NonNull TextView tvShippingTimeTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    // Plain field stores. No view is inflated, copied or modified here, so the fields share the
    // view objects that bind found.
    this.rootView = rootView;
    this.addressChoiseLayout = addressChoiseLayout;
    this.addressLayout = addressLayout;
    this.flTitle = flTitle;
    this.flowlayout = flowlayout;
    this.freePrice = freePrice;
    this.guaranteeLayout = guaranteeLayout;
    this.ivBack = ivBack;
    this.ivDefTime = ivDefTime;
    this.ivFirstRight = ivFirstRight;
    this.ivFirstSelect = ivFirstSelect;
    this.ivPaytypeDelivery = ivPaytypeDelivery;
    this.ivPaytypeOnline = ivPaytypeOnline;
    this.llDefTime = llDefTime;
    this.llOneTime = llOneTime;
    this.llSelecterTime = llSelecterTime;
    this.llShippingTime = llShippingTime;
    this.orderAddressName = orderAddressName;
    this.orderAddressUsername = orderAddressUsername;
    this.orderAddressUserphone = orderAddressUserphone;
    this.orderChoiseAddress = orderChoiseAddress;
    this.orderRequest = orderRequest;
    this.payTypeLayout = payTypeLayout;
    this.paytypeDeliveryCheck = paytypeDeliveryCheck;
    this.paytypeDeliveryLayout = paytypeDeliveryLayout;
    this.paytypeDeliveryTipsLayout = paytypeDeliveryTipsLayout;
    this.paytypeOnlineCheck = paytypeOnlineCheck;
    this.paytypeOnlineLayout = paytypeOnlineLayout;
    this.recycler = recycler;
    this.rlDefTime = rlDefTime;
    this.rlPayInfo = rlPayInfo;
    this.rlPaytypeDelivery = rlPaytypeDelivery;
    this.rlPaytypeOnline = rlPaytypeOnline;
    this.root = root;
    this.settlement = settlement;
    this.tips = tips;
    this.totalPrice = totalPrice;
    this.tvAddressType1 = tvAddressType1;
    this.tvAddressType2 = tvAddressType2;
    this.tvCodGuaranteeMsg = tvCodGuaranteeMsg;
    this.tvCodRebateText = tvCodRebateText;
    this.tvCodRebateTips = tvCodRebateTips;
    this.tvDefTimeTitle = tvDefTimeTitle;
    this.tvFastigiumStr = tvFastigiumStr;
    this.tvFirstTime = tvFirstTime;
    this.tvMemo = tvMemo;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
    this.tvPaytypeDelivery = tvPaytypeDelivery;
    this.tvPaytypeOnline = tvPaytypeOnline;
    this.tvRecharge = tvRecharge;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTimeTips = tvShippingTimeTips;
    this.tvShippingTimeTitle = tvShippingTimeTitle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding. The returned LinearLayout is the view a caller would install as
   * content or add to a container when it used the no-parent inflate overload.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attachment. With no
   * parent, the inflater has no container from which to build layout params for the root, so the
   * root's layout attributes from the XML are not turned into params here.
   */
  @NonNull
  public static ActivitySubmitMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent is still used to produce layout params for the root, and attaching happens explicitly
    // on the next line.
    View root = inflater.inflate(R.layout.activity_submit_mall_order, parent, false);
    // Precondition: attachToParent may only be true with a non-null parent. Otherwise
    // parent.addView throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same lookups run whether or not the root was attached, so a binding from either path
    // holds the same views.
    return bind(root);
  }

  /**
   * Accepts a tree that is already inflated, for example by a fragment or a list item, and does no
   * inflating itself. rootView must be a LinearLayout; otherwise the cast further down throws a
   * ClassCastException. That cast is only reached if every lookup before it succeeds, so a missing
   * child listed earlier is reported first.
   */
  @NonNull
  public static ActivitySubmitMallOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A labeled block instead of a loop: each failed lookup jumps straight past the return
    // statement to the error code after the block. id still holds the value set just before that
    // lookup. For example, if address_choise_layout and address_layout are found but fl_title is
    // absent, the break leaves id equal to R.id.fl_title, and the message names that id.
    missingId: {
      // id is reassigned before every lookup, so at any break it names the view that was just
      // searched for, not an earlier one that was found.
      id = R.id.address_choise_layout;
      // ViewBindings.findChildViewById returns null when no view with this id exists under
      // rootView. The generic return type is cast to the declared local type on assignment.
      LinearLayout addressChoiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressChoiseLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      // A view that exists under this id but is of another class passes the null check and then
      // fails at the cast. The labeled-block reporting only covers absence, not a wrong type.
      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.free_price;
      TextView freePrice = ViewBindings.findChildViewById(rootView, id);
      if (freePrice == null) {
        break missingId;
      }

      id = R.id.guarantee_layout;
      LinearLayout guaranteeLayout = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_def_time;
      ImageView ivDefTime = ViewBindings.findChildViewById(rootView, id);
      if (ivDefTime == null) {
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

      id = R.id.ll_def_time;
      LinearLayout llDefTime = ViewBindings.findChildViewById(rootView, id);
      if (llDefTime == null) {
        break missingId;
      }

      id = R.id.ll_one_time;
      LinearLayout llOneTime = ViewBindings.findChildViewById(rootView, id);
      if (llOneTime == null) {
        break missingId;
      }

      id = R.id.ll_selecter_time;
      LinearLayout llSelecterTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelecterTime == null) {
        break missingId;
      }

      id = R.id.ll_shipping_time;
      LinearLayout llShippingTime = ViewBindings.findChildViewById(rootView, id);
      if (llShippingTime == null) {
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

      id = R.id.order_choise_address;
      TextView orderChoiseAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddress == null) {
        break missingId;
      }

      // Looked up and checked exactly like the TextViews. Being editable makes no difference to
      // binding.
      id = R.id.order_request;
      EditText orderRequest = ViewBindings.findChildViewById(rootView, id);
      if (orderRequest == null) {
        break missingId;
      }

      id = R.id.pay_type_layout;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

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

      // Both RecyclerViews are found only by id. No adapter or layout manager is set here, so they
      // arrive empty until the caller configures them.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_def_time;
      RelativeLayout rlDefTime = ViewBindings.findChildViewById(rootView, id);
      if (rlDefTime == null) {
        break missingId;
      }

      id = R.id.rl_pay_info;
      RecyclerView rlPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlPayInfo == null) {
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

      // No id is assigned and no null check is made here, because the root is not searched for.
      // The cast is the only way this step can fail, and it throws a ClassCastException instead of
      // breaking out.
      LinearLayout root = (LinearLayout) rootView;

      // Lookups resume after the root cast and follow the same pattern. A missing view from here
      // on is still reported with its own id.
      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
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

      id = R.id.tv_def_time_title;
      TextView tvDefTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDefTimeTitle == null) {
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

      id = R.id.tv_memo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_top_rebate_tips;
      TextView tvOnlinePayTopRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayTopRebateTips == null) {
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

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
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

      id = R.id.tv_shipping_time_title;
      TextView tvShippingTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every required child was found, so the return
      // below runs only with non-null values.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field. Both the root argument and this
      // first argument refer to the same object.
      return new ActivitySubmitMallOrderBinding((LinearLayout) rootView, addressChoiseLayout,
          addressLayout, flTitle, flowlayout, freePrice, guaranteeLayout, ivBack, ivDefTime,
          ivFirstRight, ivFirstSelect, ivPaytypeDelivery, ivPaytypeOnline, llDefTime, llOneTime,
          llSelecterTime, llShippingTime, orderAddressName, orderAddressUsername,
          orderAddressUserphone, orderChoiseAddress, orderRequest, payTypeLayout,
          paytypeDeliveryCheck, paytypeDeliveryLayout, paytypeDeliveryTipsLayout,
          paytypeOnlineCheck, paytypeOnlineLayout, recycler, rlDefTime, rlPayInfo,
          rlPaytypeDelivery, rlPaytypeOnline, root, settlement, tips, totalPrice, tvAddressType1,
          tvAddressType2, tvCodGuaranteeMsg, tvCodRebateText, tvCodRebateTips, tvDefTimeTitle,
          tvFastigiumStr, tvFirstTime, tvMemo, tvOnlinePayTopRebateTips, tvPaytypeDelivery,
          tvPaytypeOnline, tvRecharge, tvShippingTime, tvShippingTimeTips, tvShippingTimeTitle,
          tvTips, tvTitle);
    }
    // Reached only through a break, so id is always the id of the first child that was absent.
    // getResourceName turns it into the readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never need to null-check the binding
    // or its fields. The failure surfaces at bind time, before any field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
