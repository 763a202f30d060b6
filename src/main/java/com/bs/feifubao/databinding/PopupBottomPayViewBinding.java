/*
 * Holds typed references to the eleven child views of the popup_bottom_pay_view layout and its
 * LinearLayout root, so callers use fields instead of repeated lookups. Callers either inflate the
 * layout with one of the inflate overloads, which pass the new root to bind, or give an already
 * inflated root to bind directly. bind finds every child by resource ID before the private
 * constructor runs, so an instance exists only when all of them were found. Every field is final
 * and set once, so it refers to the views that were present when bind ran.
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

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so bind is the only way to get an instance.
 */
public final class PopupBottomPayViewBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so a root of any other type
   * throws ClassCastException and no binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPaytypeDelivery;

  @NonNull
  public final ImageView ivPaytypeOnline;

  @NonNull
  public final ImageView paytypeDeliveryCheck;

  @NonNull
  public final ImageView paytypeOnlineCheck;

  @NonNull
  public final RecyclerView rlPayInfo;

  @NonNull
  public final RelativeLayout rlPaytypeDelivery;

  @NonNull
  public final RelativeLayout rlPaytypeOnline;

  @NonNull
  public final TextView tvOnlinePayTopRebateTips;

  @NonNull
  public final TextView tvPaytypeDelivery;

  @NonNull
  public final TextView tvPaytypeOnline;

  private PopupBottomPayViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPaytypeDelivery, @NonNull ImageView ivPaytypeOnline,
      @NonNull ImageView paytypeDeliveryCheck, @NonNull ImageView paytypeOnlineCheck,
      @NonNull RecyclerView rlPayInfo, @NonNull RelativeLayout rlPaytypeDelivery,
      @NonNull RelativeLayout rlPaytypeOnline, @NonNull TextView tvOnlinePayTopRebateTips,
      @NonNull TextView tvPaytypeDelivery, @NonNull TextView tvPaytypeOnline) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPaytypeDelivery = ivPaytypeDelivery;
    this.ivPaytypeOnline = ivPaytypeOnline;
    this.paytypeDeliveryCheck = paytypeDeliveryCheck;
    this.paytypeOnlineCheck = paytypeOnlineCheck;
    this.rlPayInfo = rlPayInfo;
    this.rlPaytypeDelivery = rlPaytypeDelivery;
    this.rlPaytypeOnline = rlPaytypeOnline;
    this.tvOnlinePayTopRebateTips = tvOnlinePayTopRebateTips;
    this.tvPaytypeDelivery = tvPaytypeDelivery;
    this.tvPaytypeOnline = tvPaytypeOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached to nothing.
   */
  @NonNull
  public static PopupBottomPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PopupBottomPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent still lets LayoutInflater build layout params
    // for that container type, and the explicit addView below does the attaching, so bind gets the
    // same root either way.
    View root = inflater.inflate(R.layout.popup_bottom_pay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and reports only the first one that is absent; if both
   * iv_close and rl_pay_info are missing, the message names iv_close because that lookup runs
   * first.
   */
  @NonNull
  public static PopupBottomPayViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and ends in an exception naming its ID.
    int id;
    // id is set before each lookup, so after a break it holds exactly the ID that failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.paytype_delivery_check;
      ImageView paytypeDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (paytypeDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.paytype_online_check;
      ImageView paytypeOnlineCheck = ViewBindings.findChildViewById(rootView, id);
      if (paytypeOnlineCheck == null) {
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

      // All eleven lookups passed; the root is cast only here, so a root that is not a
      // LinearLayout fails at this point.
      return new PopupBottomPayViewBinding((LinearLayout) rootView, ivClose, ivPaytypeDelivery,
          ivPaytypeOnline, paytypeDeliveryCheck, paytypeOnlineCheck, rlPayInfo, rlPaytypeDelivery,
          rlPaytypeOnline, tvOnlinePayTopRebateTips, tvPaytypeDelivery, tvPaytypeOnline);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
