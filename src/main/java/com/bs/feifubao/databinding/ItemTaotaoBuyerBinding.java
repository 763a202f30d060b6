/*
 * Gives typed access to the views of the item_taotao_buyer layout so callers need not look each
 * one up by id. The inflate overloads build the view tree from a LayoutInflater and pass its root
 * to bind. bind finds thirteen required child views by id under that root and hands them, with the
 * root LinearLayout, to the private constructor, which stores them in final fields. After that,
 * callers read the public fields directly and use getRoot for the top-level view. A missing child
 * makes bind throw instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

/**
 * Holds view references and nothing else; every field is final, so one instance stays tied to the
 * single inflated tree it was built from.
 */
public final class ItemTaotaoBuyerBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, typed as the layout's top-level LinearLayout so callers
   * get it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tagComplaint;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSuffix;

  /**
   * Typed as RadiusTextView to match the class the layout uses for this id; if the layout changes
   * that view's type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RadiusTextView tvRemainTime;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemTaotaoBuyerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivMessage, @NonNull RecyclerView rvOperate,
      @NonNull TextView tagComplaint, @NonNull TextView tvDelivery, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSuffix,
      @NonNull RadiusTextView tvRemainTime, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.rvOperate = rvOperate;
    this.tagComplaint = tagComplaint;
    this.tvDelivery = tvDelivery;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvPriceSuffix = tvPriceSuffix;
    this.tvRemainTime = tvRemainTime;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaotaoBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller must
    // supply them or add the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaotaoBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only to build the root's layout params, then adds
    // the view by hand; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_taotao_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in the order written below and stops at the first missing one, so only that
   * id is reported even when several are absent.
   */
  @NonNull
  public static ItemTaotaoBuyerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any break skips the return and falls through to the error path after the
    // block, with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.rv_operate;
      RecyclerView rvOperate = ViewBindings.findChildViewById(rootView, id);
      if (rvOperate == null) {
        break missingId;
      }

      id = R.id.tag_complaint;
      TextView tagComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tagComplaint == null) {
        break missingId;
      }

      id = R.id.tv_delivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_suffix;
      TextView tvPriceSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSuffix == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      RadiusTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of another type throws
      // ClassCastException here, even though every child lookup passed.
      return new ItemTaotaoBuyerBinding((LinearLayout) rootView, ivHead, ivMessage, rvOperate,
          tagComplaint, tvDelivery, tvOrderNo, tvPrice, tvPriceSuffix, tvRemainTime, tvRemark,
          tvStatus, tvTime, tvUsername);
    }
    // Turns the int id into its package-qualified resource name, such as package:id/tv_status, so
    // the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
