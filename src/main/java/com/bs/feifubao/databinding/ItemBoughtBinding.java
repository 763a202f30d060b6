/*
 * Binds the item_bought layout, a LinearLayout root, to twelve typed fields, including a
 * RecyclerView and a RadiusTextView. inflate builds the tree and passes its root to bind. bind
 * searches the root's descendants for each required ID in declaration order. It returns a fully
 * populated instance only when all twelve are found, and otherwise throws, naming the first one
 * missing. The constructor is private and the fields are final, so every instance comes from bind
 * and keeps its references for its lifetime.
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

public final class ItemBoughtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final RecyclerView rvOperate;

  @NonNull
  public final TextView tagComplaint;

  @NonNull
  public final RadiusTextView tvDelivery;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeoutConfirm;

  @NonNull
  public final TextView tvWaitComfirm;

  /**
   * Private, so every instance passes through bind's null checks before construction.
   */
  private ItemBoughtBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivMessage, @NonNull RecyclerView rvOperate, @NonNull TextView tagComplaint,
      @NonNull RadiusTextView tvDelivery, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeoutConfirm, @NonNull TextView tvWaitComfirm) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMessage = ivMessage;
    this.rvOperate = rvOperate;
    this.tagComplaint = tagComplaint;
    this.tvDelivery = tvDelivery;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeoutConfirm = tvTimeoutConfirm;
    this.tvWaitComfirm = tvWaitComfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root in XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters, and attaching is left
    // to the next step. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoughtBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here, leaving id set to the ID that was missing.
    missingId: {
      id = R.id.iv_icon;
      // findChildViewById searches the root's descendants and never matches the root itself.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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
      RadiusTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.tv_timeout_confirm;
      TextView tvTimeoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutConfirm == null) {
        break missingId;
      }

      id = R.id.tv_wait_comfirm;
      TextView tvWaitComfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitComfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout. It is reached
      // only after all twelve lookups have succeeded.
      return new ItemBoughtBinding((LinearLayout) rootView, ivIcon, ivMessage, rvOperate,
          tagComplaint, tvDelivery, tvName, tvOrderNo, tvPrice, tvStatus, tvTime, tvTimeoutConfirm,
          tvWaitComfirm);
    }
    // Reports only the first missing ID in lookup order. For example, when tv_status and tv_time
    // are both absent, the message names tv_status. getResourceName itself throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
