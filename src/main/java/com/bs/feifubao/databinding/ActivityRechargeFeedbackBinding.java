/*
 * Holds typed references to the views of the recharge feedback layout. inflate inflates
 * R.layout.activity_recharge_feedback and passes its root to bind. bind looks up each required id
 * in order and throws on the first one missing, then builds the instance through the private
 * constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRechargeFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * The same object as rootView; bind fills it by casting rootView instead of looking up an id, so
   * it is never reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOrderDetail;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvTipsThree;

  @NonNull
  public final TextView tvTipsTwo;

  @NonNull
  public final TextView tvTitle;

  private ActivityRechargeFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout root,
      @NonNull TextView tvOrderDetail, @NonNull TextView tvTipsOne, @NonNull TextView tvTipsThree,
      @NonNull TextView tvTipsTwo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.root = root;
    this.tvOrderDetail = tvOrderDetail;
    this.tvTipsOne = tvTipsOne;
    this.tvTipsThree = tvTipsThree;
    this.tvTipsTwo = tvTipsTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; a true value
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_recharge_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // No id lookup or null check happens for this one: the root is taken as it is, and a
      // rootView that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_order_detail;
      TextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_tips_three;
      TextView tvTipsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsThree == null) {
        break missingId;
      }

      id = R.id.tv_tips_two;
      TextView tvTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityRechargeFeedbackBinding((LinearLayout) rootView, flTitle, ivBack, root,
          tvOrderDetail, tvTipsOne, tvTipsThree, tvTipsTwo, tvTitle);
    }
    // id still holds the last id tried, so the message names the view that was not found, for
    // example tv_order_detail when only the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
