/*
 * Binds the activity_assist_success layout to typed references, so callers reach its buttons,
 * images, layouts, the rlCoupon list and its text views without looking up IDs themselves. Either
 * inflate overload builds the view tree and hands it to bind. bind finds every required child and,
 * only if all of them are present, passes them to the private constructor. A caller may also call
 * bind directly on a tree already inflated from this layout. The object holds final references
 * only, and getRoot returns the top LinearLayout for use as a content view or a child of a
 * container.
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

public final class ActivityAssistSuccessBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot. bind gets it by casting the view it was given, so that
   * view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null. bind creates an instance only after each lookup
   * has succeeded, so callers need no null checks on these fields.
   */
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

  @NonNull
  public final RecyclerView rlCoupon;

  /**
   * This is the same object as rootView. bind casts the view it was given and passes it for both
   * parameters, so this field is the public handle on the top LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvActivityPro;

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
   * Private, so instances come only through bind, which makes sure every argument is non-null.
   * Adding a view means changing the parameter list, the assignments and the constructor call in
   * bind together, keeping the same order in all three.
   */
  private ActivityAssistSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnTeam, @NonNull Button btnTry, @NonNull FrameLayout flTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivTeamLeader,
      @NonNull ImageView ivTeamNum1, @NonNull ImageView ivTeamNum2, @NonNull ImageView ivTeamNum3,
      @NonNull ImageView ivTitleLay, @NonNull LinearLayout llCountTime,
      @NonNull LinearLayout llRecord, @NonNull LinearLayout llStatus01,
      @NonNull LinearLayout llStatus2, @NonNull LinearLayout llStatus3, @NonNull LinearLayout llTeam,
      @NonNull LinearLayout llTeamNum1, @NonNull LinearLayout llTeamNum2,
      @NonNull LinearLayout llTeamNum3, @NonNull LinearLayout llTitle2Lay,
      @NonNull RecyclerView rlCoupon, @NonNull LinearLayout root, @NonNull TextView tvActivityPro,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvRedPacketSum, @NonNull TextView tvRule, @NonNull TextView tvSecond,
      @NonNull TextView tvTeamLeaderName, @NonNull TextView tvTeamNum1, @NonNull TextView tvTeamNum2,
      @NonNull TextView tvTeamNum3, @NonNull TextView tvTitle) {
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
    // Returns the same LinearLayout as the root field; this is the view a ViewBinding caller shows
    // or attaches.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root's layout parameters are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityAssistSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for that container, but
    // attachment is always left false here and done below. The call therefore returns the inflated
    // root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_assist_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. The
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, for example one already set as content, not
   * only the result of inflate.
   */
  @NonNull
  public static ActivityAssistSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing breaks out and is reported by ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming exactly the
    // view that was not found. The return inside the block skips the throw that follows it.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches the views under rootView, and its generic result type comes
      // from the local variable. A view with this ID but a different class therefore fails with
      // ClassCastException rather than with the missing-view message.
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

      // The root is not looked up by ID; it is cast directly, which throws ClassCastException if
      // the view passed to bind is not a LinearLayout. The cast sits after the first twenty-two
      // lookups, so a view missing among those is reported before a wrong root type.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_activity_pro;
      TextView tvActivityPro = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPro == null) {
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

      // Reached only when all thirty-four child lookups have succeeded. rootView is cast again
      // here for the rootView parameter, while the earlier cast supplies root.
      return new ActivityAssistSuccessBinding((LinearLayout) rootView, btn, btnTeam, btnTry,
          flTitle, ivBack, ivRight, ivTeamLeader, ivTeamNum1, ivTeamNum2, ivTeamNum3, ivTitleLay,
          llCountTime, llRecord, llStatus01, llStatus2, llStatus3, llTeam, llTeamNum1, llTeamNum2,
          llTeamNum3, llTitle2Lay, rlCoupon, root, tvActivityPro, tvCouponMoney, tvHour, tvMinute,
          tvRedPacketSum, tvRule, tvSecond, tvTeamLeaderName, tvTeamNum1, tvTeamNum2, tvTeamNum3,
          tvTitle);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, so the message
    // names the layout's ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: with btn and btn_team found but btn_try absent, id is R.id.btn_try at the
    // break, no later lookups run, and the message ends with id/btn_try.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
