/*
 * Gives typed access to twelve views of the item_pay_config layout: a nested FrameLayout, three
 * ImageViews, five TextViews, two RadiusTextViews and one plain View, all under a FrameLayout
 * root. Both inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, then call bind. bind resolves the twelve IDs one by one and fails on the first
 * missing one, so a constructed binding always has every reference set.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class ItemPayConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout found by ID among the root's descendants, so it is a different object from
   * rootView.
   */
  @NonNull
  public final FrameLayout flFront;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPayTips;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  @NonNull
  public final TextView tvPayment;

  /**
   * Declared as RadiusTextView, so the layout must place that widget or a subclass at tv_recharge.
   * A plain TextView there makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvRecharge;

  @NonNull
  public final RadiusTextView tvReduce;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvType;

  /**
   * Typed only as View, so any widget type at v_line is accepted.
   */
  @NonNull
  public final View vLine;

  private ItemPayConfigBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFront,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull ImageView ivPayTips,
      @NonNull TextView tvInfo, @NonNull TextView tvOnlinePayTopRebateTips,
      @NonNull TextView tvPayment, @NonNull RadiusTextView tvRecharge,
      @NonNull RadiusTextView tvReduce, @NonNull TextView tvTip, @NonNull TextView tvType,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.flFront = flFront;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivPayTips = ivPayTips;
    this.tvInfo = tvInfo;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
    this.tvPayment = tvPayment;
    this.tvRecharge = tvRecharge;
    this.tvReduce = tvReduce;
    this.tvTip = tvTip;
    this.tvType = tvType;
    this.vLine = vLine;
  }

  /**
   * Overrides the ViewBinding method with the narrower FrameLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call. A requested attach is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayConfigBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order and stop at the first null. For example, if
    // everything up to tv_payment resolves but tv_recharge does not, id still equals
    // R.id.tv_recharge when the block is left, and tv_reduce and the later IDs are never searched.
    missingId: {
      id = R.id.fl_front;
      FrameLayout flFront = ViewBindings.findChildViewById(rootView, id);
      if (flFront == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_tips;
      ImageView ivPayTips = ViewBindings.findChildViewById(rootView, id);
      if (ivPayTips == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_online_pay_top_rebate_tips;
      TextView tvOnlinePayTopRebateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePayTopRebateTips == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      RadiusTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      RadiusTextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast straight to FrameLayout, so passing a view with another root type throws
      // a ClassCastException at this point.
      return new ItemPayConfigBinding((FrameLayout) rootView, flFront, ivCheck, ivIcon, ivPayTips,
          tvInfo, tvOnlinePayTopRebateTips, tvPayment, tvRecharge, tvReduce, tvTip, tvType, vLine);
    }
    // The last ID tried is turned into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
