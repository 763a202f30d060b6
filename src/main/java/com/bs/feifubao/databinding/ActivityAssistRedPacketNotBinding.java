/*
 * Holds typed references to the views of the activity_assist_red_packet_not layout, which has
 * fewer ids than ActivityAssistRedPacketBinding and shares some of its names, such as btn and
 * ll_team. inflate builds the tree, attaches it if asked, and hands it to bind. bind looks up each
 * required view by id in order and either returns an immutable instance or throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityAssistRedPacketNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTitleLay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final LinearLayout llTitle2Lay;

  /**
   * Same object as rootView; bind gets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after every lookup has succeeded. The argument order must match
   * that call.
   */
  private ActivityAssistRedPacketNotBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivTitleLay, @NonNull LinearLayout llRecord, @NonNull LinearLayout llTeam,
      @NonNull LinearLayout llTitle2Lay, @NonNull LinearLayout root, @NonNull TextView tvRule,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivTitleLay = ivTitleLay;
    this.llRecord = llRecord;
    this.llTeam = llTeam;
    this.llTitle2Lay = llTitle2Lay;
    this.root = root;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssistRedPacketNotBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not resolved, and the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssistRedPacketNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that the returned view is the layout root; attaching
    // happens separately below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_assist_red_packet_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssistRedPacketNotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block without reaching the return means a lookup failed, and id holds that
    // view's id.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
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

      id = R.id.iv_title_lay;
      ImageView ivTitleLay = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLay == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ll_team;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.ll_title2_lay;
      LinearLayout llTitle2Lay = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2Lay == null) {
        break missingId;
      }

      // If the top element is not a LinearLayout, this line throws ClassCastException rather than
      // the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAssistRedPacketNotBinding((LinearLayout) rootView, btn, flTitle, ivBack,
          ivRight, ivTitleLay, llRecord, llTeam, llTitle2Lay, root, tvRule, tvTitle);
    }
    // Converts the failing id to its resource name for the message; only the first missing view is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
