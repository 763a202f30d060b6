/*
 * Holds typed references to the views of the activity_delivery_order layout so callers can reach
 * each one without their own findViewById calls. A caller gets an instance in one of two ways. The
 * inflate methods build the view tree from the layout resource and then hand it to bind, or bind
 * can be called directly on a tree that already exists. bind looks up each required child by id in
 * a fixed order and constructs the object only when all of them are found; otherwise it throws and
 * names the first id that was absent. Every field is final, so the object keeps the views that
 * were present when bind ran.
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
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.TagTextView2;

/**
 * Implements ViewBinding so code that accepts any binding can reach the top view through getRoot;
 * any state that changes lives in the referenced views, never in this object's fields.
 */
public final class ActivityDeliveryOrderBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so the layout's
   * outermost element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressChoiseLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView fastigiumStr;

  @NonNull
  public final TextView freeFee;

  @NonNull
  public final TextView freeFeeText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDefTime;

  @NonNull
  public final ImageView ivFirstRight;

  @NonNull
  public final ImageView ivPaytypeDelivery;

  @NonNull
  public final ImageView ivPaytypeOnline;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Declared as MyListView, so the element carrying this id must be that class or a subclass;
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final LinearLayout llSelecterTime;

  @NonNull
  public final TagTextView2 orderAddressName;

  @NonNull
  public final TextView orderAddressUsername;

  @NonNull
  public final TextView orderAddressUserphone;

  @NonNull
  public final TextView orderAvgtime;

  @NonNull
  public final TextView orderChoiseAddress;

  @NonNull
  public final TextView orderChoiseAddressDefault;

  @NonNull
  public final TextView orderPackageCode;

  @NonNull
  public final TextView orderPaytype;

  @NonNull
  public final MyListView packageOrderInfoListView;

  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final ImageView paytypeDeliveryCheck;

  @NonNull
  public final LinearLayout paytypeDeliveryLayout;

  @NonNull
  public final LinearLayout paytypeLayout;

  @NonNull
  public final ImageView paytypeOnlineCheck;

  @NonNull
  public final LinearLayout paytypeOnlineLayout;

  /**
   * Found like the other views, but as a RecyclerView it shows no items until a caller gives it an
   * adapter and a layout manager; nothing in this class sets either one.
   */
  @NonNull
  public final RecyclerView rlPayInfo;

  @NonNull
  public final RelativeLayout rlPaytypeDelivery;

  @NonNull
  public final RelativeLayout rlPaytypeOnline;

  /**
   * Holds the same LinearLayout object as rootView. bind assigns it from a cast of the root rather
   * than from a lookup, so it is never a separate child and has no missing-view check.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView shoppingPrise;

  @NonNull
  public final TextView shoppingYouhuiPrice;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final TextView tips;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  @NonNull
  public final TextView tvPaytypeDelivery;

  @NonNull
  public final TextView tvPaytypeOnline;

  @NonNull
  public final TextView tvRebateTips;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so an instance can only come from bind, which passes only views it has already
   * checked for null. The constructor performs no checks of its own and only stores the
   * references.
   */
  private ActivityDeliveryOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressChoiseLayout, @NonNull LinearLayout addressLayout,
      @NonNull TextView fastigiumStr, @NonNull TextView freeFee, @NonNull TextView freeFeeText,
      @NonNull ImageView ivBack, @NonNull ImageView ivDefTime, @NonNull ImageView ivFirstRight,
      @NonNull ImageView ivPaytypeDelivery, @NonNull ImageView ivPaytypeOnline,
      @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
      @NonNull MyListView listView, @NonNull LinearLayout llSelecterTime,
      @NonNull TagTextView2 orderAddressName, @NonNull TextView orderAddressUsername,
      @NonNull TextView orderAddressUserphone, @NonNull TextView orderAvgtime,
      @NonNull TextView orderChoiseAddress, @NonNull TextView orderChoiseAddressDefault,
      @NonNull TextView orderPackageCode, @NonNull TextView orderPaytype,
      @NonNull MyListView packageOrderInfoListView, @NonNull LinearLayout payTypeLayout,
      @NonNull ImageView paytypeDeliveryCheck, @NonNull LinearLayout paytypeDeliveryLayout,
      @NonNull LinearLayout paytypeLayout, @NonNull ImageView paytypeOnlineCheck,
      @NonNull LinearLayout paytypeOnlineLayout, @NonNull RecyclerView rlPayInfo,
      @NonNull RelativeLayout rlPaytypeDelivery, @NonNull RelativeLayout rlPaytypeOnline,
      @NonNull LinearLayout root, @NonNull TextView settlement, @NonNull TextView shoppingPrise,
      @NonNull TextView shoppingYouhuiPrice, @NonNull RelativeLayout timeLayout,
      @NonNull TextView tips, @NonNull LinearLayout totalContainer, @NonNull TextView totalMoney,
      @NonNull TextView tvOnlinePayTopRebateTips, @NonNull TextView tvPaytypeDelivery,
      @NonNull TextView tvPaytypeOnline, @NonNull TextView tvRebateTips, @NonNull TextView tvRight,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    // Many parameters share the type TextView, so swapping two arguments in bind would still
    // compile but wire the wrong views; keep the call in bind, the parameter list and these
    // assignments in the same order.
    this.rootView = rootView;
    this.addressChoiseLayout = addressChoiseLayout;
    this.addressLayout = addressLayout;
    this.fastigiumStr = fastigiumStr;
    this.freeFee = freeFee;
    this.freeFeeText = freeFeeText;
    this.ivBack = ivBack;
    this.ivDefTime = ivDefTime;
    this.ivFirstRight = ivFirstRight;
    this.ivPaytypeDelivery = ivPaytypeDelivery;
    this.ivPaytypeOnline = ivPaytypeOnline;
    this.ivRight = ivRight;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.layoutTop = layoutTop;
    this.listView = listView;
    this.llSelecterTime = llSelecterTime;
    this.orderAddressName = orderAddressName;
    this.orderAddressUsername = orderAddressUsername;
    this.orderAddressUserphone = orderAddressUserphone;
    this.orderAvgtime = orderAvgtime;
    this.orderChoiseAddress = orderChoiseAddress;
    this.orderChoiseAddressDefault = orderChoiseAddressDefault;
    this.orderPackageCode = orderPackageCode;
    this.orderPaytype = orderPaytype;
    this.packageOrderInfoListView = packageOrderInfoListView;
    this.payTypeLayout = payTypeLayout;
    this.paytypeDeliveryCheck = paytypeDeliveryCheck;
    this.paytypeDeliveryLayout = paytypeDeliveryLayout;
    this.paytypeLayout = paytypeLayout;
    this.paytypeOnlineCheck = paytypeOnlineCheck;
    this.paytypeOnlineLayout = paytypeOnlineLayout;
    this.rlPayInfo = rlPayInfo;
    this.rlPaytypeDelivery = rlPaytypeDelivery;
    this.rlPaytypeOnline = rlPaytypeOnline;
    this.root = root;
    this.settlement = settlement;
    this.shoppingPrise = shoppingPrise;
    this.shoppingYouhuiPrice = shoppingYouhuiPrice;
    this.timeLayout = timeLayout;
    this.tips = tips;
    this.totalContainer = totalContainer;
    this.totalMoney = totalMoney;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
    this.tvPaytypeDelivery = tvPaytypeDelivery;
    this.tvPaytypeOnline = tvPaytypeOnline;
    this.tvRebateTips = tvRebateTips;
    this.tvRight = tvRight;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view bind received, not a copy, so changes made through it or through root
    // show on screen.
    return rootView;
  }

  /**
   * Form for when there is no parent. With a null parent, the inflater has nothing to build
   * LayoutParams from, so the root's own layout_width and layout_height attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ActivityDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent even when not attaching so the inflater can create LayoutParams of the
    // parent's type from the root's layout attributes. Attaching is forced off so that the
    // returned view is the inflated root itself and not the parent, and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_delivery_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and which has every listed id among its
   * descendants, whether it was inflated here or elsewhere. Each lookup searches only the root's
   * children and their subtrees, so the root's own id is never matched.
   */
  @NonNull
  public static ActivityDeliveryOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error below.
    int id;
    // Lookups run in the order written, so when several views are absent only the first one in
    // this sequence is reported. For example, if both iv_back and tv_unit are missing, the message
    // names iv_back. Finishing the block always means returning, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.address_choise_layout;
      LinearLayout addressChoiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressChoiseLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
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

      id = R.id.free_fee_text;
      TextView freeFeeText = ViewBindings.findChildViewById(rootView, id);
      if (freeFeeText == null) {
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

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // If the element with this id is not a MyListView, the implicit cast here throws
      // ClassCastException instead of the missing-view error, because the check below tests only
      // for null.
      id = R.id.list_view;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_selecter_time;
      LinearLayout llSelecterTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelecterTime == null) {
        break missingId;
      }

      id = R.id.order_address_name;
      TagTextView2 orderAddressName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.order_choise_address_default;
      TextView orderChoiseAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddressDefault == null) {
        break missingId;
      }

      id = R.id.order_package_code;
      TextView orderPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (orderPackageCode == null) {
        break missingId;
      }

      id = R.id.order_paytype;
      TextView orderPaytype = ViewBindings.findChildViewById(rootView, id);
      if (orderPaytype == null) {
        break missingId;
      }

      id = R.id.package_order_info_list_view;
      MyListView packageOrderInfoListView = ViewBindings.findChildViewById(rootView, id);
      if (packageOrderInfoListView == null) {
        break missingId;
      }

      // Distinct from paytype_layout, which is looked up a few steps below. The two ids differ
      // only by an underscore and fill separate fields, payTypeLayout and paytypeLayout, so check
      // which one is meant when editing.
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

      id = R.id.paytype_layout;
      LinearLayout paytypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeLayout == null) {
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

      // The cast sits among the lookups, so a root that is not a LinearLayout raises
      // ClassCastException only when every earlier view was found. If, say, address_layout is
      // missing, the missing-view exception comes first. No null check is needed because this is
      // the argument itself.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      // This id is written in camel case, unlike its neighbours. Renaming it in the layout to a
      // snake-case form changes the R.id constant, and this line would then no longer compile
      // until it is updated.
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

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      id = R.id.tv_rebate_tips;
      TextView tvRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last required lookup: getting past this check means every view passed to the constructor
      // below is non-null.
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The first argument and root are the
      // same object, once for getRoot and once for the public root field.
      return new ActivityDeliveryOrderBinding((LinearLayout) rootView, addressChoiseLayout,
          addressLayout, fastigiumStr, freeFee, freeFeeText, ivBack, ivDefTime, ivFirstRight,
          ivPaytypeDelivery, ivPaytypeOnline, ivRight, layoutLeft, layoutRight, layoutTop, listView,
          llSelecterTime, orderAddressName, orderAddressUsername, orderAddressUserphone,
          orderAvgtime, orderChoiseAddress, orderChoiseAddressDefault, orderPackageCode,
          orderPaytype, packageOrderInfoListView, payTypeLayout, paytypeDeliveryCheck,
          paytypeDeliveryLayout, paytypeLayout, paytypeOnlineCheck, paytypeOnlineLayout, rlPayInfo,
          rlPaytypeDelivery, rlPaytypeOnline, root, settlement, shoppingPrise, shoppingYouhuiPrice,
          timeLayout, tips, totalContainer, totalMoney, tvOnlinePayTopRebateTips, tvPaytypeDelivery,
          tvPaytypeOnline, tvRebateTips, tvRight, tvTimeTitle, tvTitle, tvUnit);
    }
    // Reached only by a break, with id holding the view that was not found. getResourceName turns
    // the integer into a package:type/entry name, for example com.bs.feifubao:id/tv_unit when
    // tv_unit is absent. It would itself throw Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException carries the readable name. When the layout holds every id listed above,
    // bind returns before this line, so this exception means the layout and this class disagree
    // about which views exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
