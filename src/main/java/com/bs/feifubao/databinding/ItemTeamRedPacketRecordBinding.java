/*
 * Gives typed access to the item_team_red_packet_record layout. inflate builds the tree and passes
 * its root to bind. bind looks up eight required children, one ImageView and seven TextViews,
 * under a FrameLayout root. It stores them in final public fields through the private constructor.
 * A missing child ends bind with a NullPointerException that names its resource id. Callers then
 * read and update the views through the fields, with getRoot for the top-level FrameLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTeamRedPacketRecordBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, so getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContinueTeam;

  @NonNull
  public final TextView tvMoney;

  /**
   * A plain TextView, while ItemTaotaoBuyerBinding binds the same R.id.tv_remain_time as a
   * RadiusTextView; each binding searches only under its own root, so the shared id does not
   * clash.
   */
  @NonNull
  public final TextView tvRemainTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private ItemTeamRedPacketRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvAssist, @NonNull TextView tvCheck, @NonNull TextView tvContinueTeam,
      @NonNull TextView tvMoney, @NonNull TextView tvRemainTime, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvAssist = tvAssist;
    this.tvCheck = tvCheck;
    this.tvContinueTeam = tvContinueTeam;
    this.tvMoney = tvMoney;
    this.tvRemainTime = tvRemainTime;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params, and the view is
    // added below when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_red_packet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamRedPacketRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a null at any of the eight lookups breaks to the error path with id still
    // set, so the first missing view in this order is the one reported.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_continue_team;
      TextView tvContinueTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueTeam == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemTeamRedPacketRecordBinding((FrameLayout) rootView, ivStatus, tvAssist, tvCheck,
          tvContinueTeam, tvMoney, tvRemainTime, tvTime, tvUnit);
    }
    // getResourceName gives a readable name, such as package:id/tv_money, in place of the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
