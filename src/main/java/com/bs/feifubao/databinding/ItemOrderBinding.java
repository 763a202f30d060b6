/*
 * Gives typed access to the views of the item_order layout, so callers do not have to look each
 * one up by ID again and again. Both inflate overloads load the layout and pass its root to bind.
 * bind finds each required child by resource ID, in a fixed order, and stops at the first one that
 * is missing by throwing an exception that carries that ID's resource name. If every lookup
 * succeeds it builds an instance whose final fields all hold non-null views.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * This field is not found by ID: bind assigns the root view itself here, so llContent and
   * getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Typed as LinearLayout whatever its name suggests; if the view with ID rl_title is another
   * type, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancelOrderStatusText;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMoreBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPaytype;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so a view of any class with ID v_count_bg satisfies this binding.
   */
  @NonNull
  public final View vCountBg;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivIcon,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout rlTitle, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCancelOrderStatusText, @NonNull TextView tvCode, @NonNull TextView tvCount,
      @NonNull TextView tvMoreBtn, @NonNull TextView tvName, @NonNull TextView tvOrderType,
      @NonNull TextView tvPaytype, @NonNull TextView tvPrice, @NonNull TextView tvRTime,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull View vCountBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.llStatus = llStatus;
    this.rlTitle = rlTitle;
    this.rvGoods = rvGoods;
    this.tvCancelOrderStatusText = tvCancelOrderStatusText;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvMoreBtn = tvMoreBtn;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvPaytype = tvPaytype;
    this.tvPrice = tvPrice;
    this.tvRTime = tvRTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vCountBg = vCountBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view that was passed to bind, and it is the same object stored in llContent.
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams for the root from its layout_
    // attributes; those only take effect once a parent lays the view out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so the root gets LayoutParams, and attaching is done by hand
    // below. inflate with attach set to true would return the parent instead, and bind must
    // receive the layout's own root.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true attachToParent needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup fails and the block is
    // left, id still names the missing view for the error message.
    int id;
    // Each break jumps past the return at the end of this block straight to the throw below it.
    missingId: {
      id = R.id.iv_icon;
      // The checks run in this order, so only the first missing view is reported: with both
      // iv_icon and tv_code absent, the message names iv_icon.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before any later lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order_status_text;
      TextView tvCancelOrderStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrderStatusText == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_more_btn;
      TextView tvMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_paytype;
      TextView tvPaytype = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytype == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_r_time;
      TextView tvRTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_count_bg;
      View vCountBg = ViewBindings.findChildViewById(rootView, id);
      if (vCountBg == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast again for the
      // rootView field.
      return new ItemOrderBinding((LinearLayout) rootView, ivIcon, llContent, llStatus, rlTitle,
          rvGoods, tvCancelOrderStatusText, tvCode, tvCount, tvMoreBtn, tvName, tvOrderType,
          tvPaytype, tvPrice, tvRTime, tvStatus, tvTime, vCountBg);
    }
    // getResourceName returns the full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_code is missing the message ends with id/tv_code, which points straight
    // at the layout entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
