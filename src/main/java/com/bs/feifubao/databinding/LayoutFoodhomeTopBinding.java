/*
 * Binds the views of the layout_foodhome_top layout to typed fields, covering header text, image
 * views, balance-exchange controls and delivery-tag rows. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and delegate to bind. bind looks up twenty-four required
 * ids below the root in a fixed order. It also takes the root itself as the shopTopLayout field,
 * because the lookup helper never examines the root. The first missing id aborts with a
 * NullPointerException naming it; otherwise the constructor stores all twenty-five view
 * references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * Immutable holder: all fields are final and are filled once by the private constructor, which
 * only bind calls.
 */
public final class LayoutFoodhomeTopBinding implements ViewBinding {
  /**
   * The root bind received; getRoot returns it, and it is the same object as shopTopLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * After bind returns, each public view field is non-null, since any failed lookup throws first.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * This field is typed as plain View, so whatever view type carries this id in the layout is
   * accepted without a cast failure.
   */
  @NonNull
  public final View dividerStartDelivery;

  @NonNull
  public final TextView foodNoticeTv;

  @NonNull
  public final TextView foodTopManjian;

  @NonNull
  public final TextView foodTopManjianTv;

  @NonNull
  public final TextView foodTopMonthNum;

  @NonNull
  public final TextView foodTopPjNum;

  @NonNull
  public final TextView foodTopSelfDelivery;

  @NonNull
  public final TextView foodTopTimeNum;

  @NonNull
  public final TextView foodTopYouhuiTv;

  @NonNull
  public final ImageView ivBalanceExchangeButton;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final LinearLayout layoutBalanceExchange;

  @NonNull
  public final LinearLayout listTopYhLayout;

  @NonNull
  public final LinearLayout llDeliveryTag;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not looked up like the other fields: bind assigns the root view itself here, so this field and
   * getRoot refer to one object.
   */
  @NonNull
  public final LinearLayout shopTopLayout;

  @NonNull
  public final TextView tvBalanceExchangeButton;

  @NonNull
  public final TextView tvBalanceExchangeContent;

  @NonNull
  public final TextView tvBalanceExchangeMoney;

  @NonNull
  public final TextView tvBalanceExchangeText;

  @NonNull
  public final TextView tvDeliveryTag;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private, so the only way to get an instance is through bind and its checks.
   */
  private LayoutFoodhomeTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull View dividerStartDelivery, @NonNull TextView foodNoticeTv,
      @NonNull TextView foodTopManjian, @NonNull TextView foodTopManjianTv,
      @NonNull TextView foodTopMonthNum, @NonNull TextView foodTopPjNum,
      @NonNull TextView foodTopSelfDelivery, @NonNull TextView foodTopTimeNum,
      @NonNull TextView foodTopYouhuiTv, @NonNull ImageView ivBalanceExchangeButton,
      @NonNull ImageView ivBanner, @NonNull ImageView ivContact, @NonNull ImageView ivTopHead,
      @NonNull LinearLayout layoutBalanceExchange, @NonNull LinearLayout listTopYhLayout,
      @NonNull LinearLayout llDeliveryTag, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout shopTopLayout, @NonNull TextView tvBalanceExchangeButton,
      @NonNull TextView tvBalanceExchangeContent, @NonNull TextView tvBalanceExchangeMoney,
      @NonNull TextView tvBalanceExchangeText, @NonNull TextView tvDeliveryTag,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dividerStartDelivery = dividerStartDelivery;
    this.foodNoticeTv = foodNoticeTv;
    this.foodTopManjian = foodTopManjian;
    this.foodTopManjianTv = foodTopManjianTv;
    this.foodTopMonthNum = foodTopMonthNum;
    this.foodTopPjNum = foodTopPjNum;
    this.foodTopSelfDelivery = foodTopSelfDelivery;
    this.foodTopTimeNum = foodTopTimeNum;
    this.foodTopYouhuiTv = foodTopYouhuiTv;
    this.ivBalanceExchangeButton = ivBalanceExchangeButton;
    this.ivBanner = ivBanner;
    this.ivContact = ivContact;
    this.ivTopHead = ivTopHead;
    this.layoutBalanceExchange = layoutBalanceExchange;
    this.listTopYhLayout = listTopYhLayout;
    this.llDeliveryTag = llDeliveryTag;
    this.llTitle = llTitle;
    this.shopTopLayout = shopTopLayout;
    this.tvBalanceExchangeButton = tvBalanceExchangeButton;
    this.tvBalanceExchangeContent = tvBalanceExchangeContent;
    this.tvBalanceExchangeMoney = tvBalanceExchangeMoney;
    this.tvBalanceExchangeText = tvBalanceExchangeText;
    this.tvDeliveryTag = tvDeliveryTag;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodhomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater builds no LayoutParams for the root, so its layout_
    // attributes stay unapplied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodhomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the LayoutParams; the manual addView below
    // keeps the inflated root, not the parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.layout_foodhome_top, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view leaves the root attached to the parent when
    // the exception propagates.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only below rootView, so it cannot find an id carried
   * by the root; the root is handled separately below.
   */
  @NonNull
  public static LayoutFoodhomeTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Control leaves this block either through the return or through a break on a failed lookup;
    // after a break, id holds the id that was not found.
    missingId: {
      // Example: if arrow is found but divider_start_delivery is missing, id equals
      // R.id.divider_start_delivery at the break, and the remaining lookups are skipped.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.divider_start_delivery;
      View dividerStartDelivery = ViewBindings.findChildViewById(rootView, id);
      if (dividerStartDelivery == null) {
        break missingId;
      }

      id = R.id.food_notice_tv;
      TextView foodNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (foodNoticeTv == null) {
        break missingId;
      }

      id = R.id.food_top_manjian;
      TextView foodTopManjian = ViewBindings.findChildViewById(rootView, id);
      if (foodTopManjian == null) {
        break missingId;
      }

      id = R.id.food_top_manjian_tv;
      TextView foodTopManjianTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTopManjianTv == null) {
        break missingId;
      }

      id = R.id.food_top_month_num;
      TextView foodTopMonthNum = ViewBindings.findChildViewById(rootView, id);
      if (foodTopMonthNum == null) {
        break missingId;
      }

      id = R.id.food_top_pj_num;
      TextView foodTopPjNum = ViewBindings.findChildViewById(rootView, id);
      if (foodTopPjNum == null) {
        break missingId;
      }

      id = R.id.food_top_self_delivery;
      TextView foodTopSelfDelivery = ViewBindings.findChildViewById(rootView, id);
      if (foodTopSelfDelivery == null) {
        break missingId;
      }

      id = R.id.food_top_time_num;
      TextView foodTopTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (foodTopTimeNum == null) {
        break missingId;
      }

      id = R.id.food_top_youhui_tv;
      TextView foodTopYouhuiTv = ViewBindings.findChildViewById(rootView, id);
      if (foodTopYouhuiTv == null) {
        break missingId;
      }

      id = R.id.iv_balance_exchange_button;
      ImageView ivBalanceExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBalanceExchangeButton == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_top_head;
      ImageView ivTopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.layout_balance_exchange;
      LinearLayout layoutBalanceExchange = ViewBindings.findChildViewById(rootView, id);
      if (layoutBalanceExchange == null) {
        break missingId;
      }

      id = R.id.list_top_yh_layout;
      LinearLayout listTopYhLayout = ViewBindings.findChildViewById(rootView, id);
      if (listTopYhLayout == null) {
        break missingId;
      }

      id = R.id.ll_delivery_tag;
      LinearLayout llDeliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTag == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast here, before the balance-exchange, delivery-tag and name lookups. If the
      // root is not a LinearLayout, a ClassCastException is thrown at this point, and any of those
      // later views that is missing goes unreported.
      LinearLayout shopTopLayout = (LinearLayout) rootView;

      // Lookups resume after the root assignment, and id changes again only here; a failure among
      // the ids that remain is reported the same way as before.
      id = R.id.tv_balance_exchange_button;
      TextView tvBalanceExchangeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceExchangeButton == null) {
        break missingId;
      }

      id = R.id.tv_balance_exchange_content;
      TextView tvBalanceExchangeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceExchangeContent == null) {
        break missingId;
      }

      id = R.id.tv_balance_exchange_money;
      TextView tvBalanceExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_balance_exchange_text;
      TextView tvBalanceExchangeText = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceExchangeText == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tag;
      TextView tvDeliveryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTag == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // This root cast repeats the one for shopTopLayout, so the same object reaches the
      // constructor twice, as rootView and as shopTopLayout.
      return new LayoutFoodhomeTopBinding((LinearLayout) rootView, arrow, dividerStartDelivery,
          foodNoticeTv, foodTopManjian, foodTopManjianTv, foodTopMonthNum, foodTopPjNum,
          foodTopSelfDelivery, foodTopTimeNum, foodTopYouhuiTv, ivBalanceExchangeButton, ivBanner,
          ivContact, ivTopHead, layoutBalanceExchange, listTopYhLayout, llDeliveryTag, llTitle,
          shopTopLayout, tvBalanceExchangeButton, tvBalanceExchangeContent, tvBalanceExchangeMoney,
          tvBalanceExchangeText, tvDeliveryTag, tvTopName);
    }
    // getResourceName expands the numeric id into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and inflate declare nothing; only the first absent view among the
    // twenty-four lookups is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
