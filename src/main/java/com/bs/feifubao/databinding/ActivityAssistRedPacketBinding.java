/*
 * Wraps the activity_assist_red_packet layout in an object that holds a typed reference to each
 * view it needs, so callers reach views through fields instead of repeated id lookups. Callers get
 * an instance from inflate, which builds the view tree and passes it to bind, or they call bind
 * directly on a tree they already have. bind looks up every required view by id in a fixed order.
 * It either returns a fully populated instance or throws at the first view that is absent. All
 * fields are final and set once in the private constructor, so an instance does not change after
 * it is created.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * Implements ViewBinding so that code knowing only the interface can still reach the top-level
 * LinearLayout through getRoot.
 */
public final class ActivityAssistRedPacketBinding implements ViewBinding {
  /**
   * Top-level view of the layout and what getRoot returns; it is the same object as the public
   * root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnTeam;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTeamLeader;

  @NonNull
  public final ImageView ivTeamNum1;

  @NonNull
  public final ImageView ivTeamNum2;

  @NonNull
  public final ImageView ivTeamNum3;

  @NonNull
  public final ImageView ivTitleLay;

  @NonNull
  public final LinearLayout llCountTime;

  @NonNull
  public final LinearLayout llRecord;

  /**
   * Bound to R.id.ll_status_0_1: the field name is the id with its underscores removed and each
   * following part capitalised, which gives llStatus01.
   */
  @NonNull
  public final LinearLayout llStatus01;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final LinearLayout llStatus3;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llTeamNum1;

  @NonNull
  public final LinearLayout llTeamNum2;

  @NonNull
  public final LinearLayout llTeamNum3;

  @NonNull
  public final LinearLayout llTitle2Lay;

  /**
   * Holds only the RecyclerView found under R.id.rl_coupon; nothing here sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rlCoupon;

  /**
   * Not found by id lookup: bind fills it by casting the root view itself, so it refers to the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvActivityPro;

  @NonNull
  public final TextView tvAssistLimitTime;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvRedPacketSum;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTeamLeaderName;

  @NonNull
  public final TextView tvTeamNum1;

  @NonNull
  public final TextView tvTeamNum2;

  @NonNull
  public final TextView tvTeamNum3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances only come from bind, which passes a view for every argument. Many
   * parameters share a type, so a swapped pair in the call from bind would still compile; the
   * argument order there must match this list exactly.
   */
  private ActivityAssistRedPacketBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnTeam, @NonNull Button btnTry, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivTeamLeader,
      @NonNull ImageView ivTeamNum1, @NonNull ImageView ivTeamNum2, @NonNull ImageView ivTeamNum3,
      @NonNull ImageView ivTitleLay, @NonNull LinearLayout llCountTime,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llStatus01,
      @NonNull LinearLayout llStatus2, @NonNull LinearLayout llStatus3, @NonNull LinearLayout llTeam,
      @NonNull LinearLayout llTeamNum1, @NonNull LinearLayout llTeamNum2,
      @NonNull LinearLayout llTeamNum3, @NonNull LinearLayout llTitle2Lay,
      @NonNull RecyclerView rlCoupon, @NonNull LinearLayout root, @NonNull TextView tvActivityPro,
      @NonNull TextView tvAssistLimitTime, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvRedPacketSum,
      @NonNull TextView tvRule, @NonNull TextView tvSecond, @NonNull TextView tvTeamLeaderName,
      @NonNull TextView tvTeamNum1, @NonNull TextView tvTeamNum2, @NonNull TextView tvTeamNum3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnTeam = btnTeam;
    this.btnTry = btnTry;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTeamLeader = ivTeamLeader;
    this.ivTeamNum1 = ivTeamNum1;
    this.ivTeamNum2 = ivTeamNum2;
    this.ivTeamNum3 = ivTeamNum3;
    this.ivTitleLay = ivTitleLay;
    this.llCountTime = llCountTime;
    this.llRecord = llRecord;
    this.llStatus01 = llStatus01;
    this.llStatus2 = llStatus2;
    this.llStatus3 = llStatus3;
    this.llTeam = llTeam;
    this.llTeamNum1 = llTeamNum1;
    this.llTeamNum2 = llTeamNum2;
    this.llTeamNum3 = llTeamNum3;
    this.llTitle2Lay = llTitle2Lay;
    this.rlCoupon = rlCoupon;
    this.root = root;
    this.tvActivityPro = tvActivityPro;
    this.tvAssistLimitTime = tvAssistLimitTime;
    this.tvCouponMoney = tvCouponMoney;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvRedPacketSum = tvRedPacketSum;
    this.tvRule = tvRule;
    this.tvSecond = tvSecond;
    this.tvTeamLeaderName = tvTeamLeaderName;
    this.tvTeamNum1 = tvTeamNum1;
    this.tvTeamNum2 = tvTeamNum2;
    this.tvTeamNum3 = tvTeamNum3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup; this is the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivityAssistRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root element have nothing to resolve
    // against, and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, even when attachToParent is true. The parent
    // is still passed so LayoutInflater can build layout params for the root. Attaching by hand
    // below keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_assist_red_packet, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null, because @Nullable
      // only holds for the false case.
      parent.addView(root);
    }
    // bind runs after attaching, so a layout that lacks a required view throws only after its tree
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAssistRedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: every failed lookup breaks out with id still set to the failing id. Only a
    // complete pass reaches the return inside the block, so falling out of it always means a view
    // was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both btn and btn_team were
      // absent, only btn would be reported.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_team;
      Button btnTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnTeam == null) {
        break missingId;
      }

      id = R.id.btn_try;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_team_leader;
      ImageView ivTeamLeader = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLeader == null) {
        break missingId;
      }

      id = R.id.iv_team_num1;
      ImageView ivTeamNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamNum1 == null) {
        break missingId;
      }

      id = R.id.iv_team_num2;
      ImageView ivTeamNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamNum2 == null) {
        break missingId;
      }

      id = R.id.iv_team_num3;
      ImageView ivTeamNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamNum3 == null) {
        break missingId;
      }

      id = R.id.iv_title_lay;
      ImageView ivTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLay == null) {
        break missingId;
      }

      id = R.id.ll_count_time;
      LinearLayout llCountTime = ViewBindings.findChildViewById(rootView, id);
      if (llCountTime == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_status_0_1;
      LinearLayout llStatus01 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus01 == null) {
        break missingId;
      }

      id = R.id.ll_status_2;
      LinearLayout llStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.ll_status_3;
      LinearLayout llStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus3 == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.ll_team_num1;
      LinearLayout llTeamNum1 = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNum1 == null) {
        break missingId;
      }

      id = R.id.ll_team_num2;
      LinearLayout llTeamNum2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNum2 == null) {
        break missingId;
      }

      id = R.id.ll_team_num3;
      LinearLayout llTeamNum3 = ViewBindings.findChildViewById(rootView, id);
      if (llTeamNum3 == null) {
        break missingId;
      }

      id = R.id.ll_title2_lay;
      LinearLayout llTitle2Lay = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2Lay == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RecyclerView rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the top element is not a LinearLayout, this line
      // throws ClassCastException instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_activity_pro;
      TextView tvActivityPro = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPro == null) {
        break missingId;
      }

      id = R.id.tv_assist_limit_time;
      TextView tvAssistLimitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistLimitTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_sum;
      TextView tvRedPacketSum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketSum == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_team_leader_name;
      TextView tvTeamLeaderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLeaderName == null) {
        break missingId;
      }

      id = R.id.tv_team_num1;
      TextView tvTeamNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum1 == null) {
        break missingId;
      }

      id = R.id.tv_team_num2;
      TextView tvTeamNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum2 == null) {
        break missingId;
      }

      id = R.id.tv_team_num3;
      TextView tvTeamNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the private rootView field, so rootView and root are the same
      // object.
      return new ActivityAssistRedPacketBinding((LinearLayout) rootView, btn, btnTeam, btnTry,
          flTitle, ivBack, ivRight, ivTeamLeader, ivTeamNum1, ivTeamNum2, ivTeamNum3, ivTitleLay,
          llCountTime, llRecord, llStatus01, llStatus2, llStatus3, llTeam, llTeamNum1, llTeamNum2,
          llTeamNum3, llTitle2Lay, rlCoupon, root, tvActivityPro, tvAssistLimitTime, tvCouponMoney,
          tvHour, tvMinute, tvRedPacketSum, tvRule, tvSecond, tvTeamLeaderName, tvTeamNum1,
          tvTeamNum2, tvTeamNum3, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it. The message names
    // only the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
