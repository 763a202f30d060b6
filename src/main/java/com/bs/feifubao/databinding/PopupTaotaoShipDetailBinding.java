/*
 * Gives typed access to the ten child views of the popup_taotao_ship_detail layout, plus its
 * LinearLayout root. Callers get an instance through inflate, which inflates the layout and hands
 * its root to bind, or by calling bind directly on a view already inflated from that layout. bind
 * looks up each view by id in a fixed order and returns only once all ten are found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id that had no match.
 * Besides plain TextViews and an ImageView, the bound views include an EditText, a RecyclerView, a
 * nested LinearLayout and a RadiusTextView.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopupTaotaoShipDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Nested LinearLayout found by id under the root; it is not the same object as rootView.
   */
  @NonNull
  public final LinearLayout llApplyReceipt;

  /**
   * Bound as a plain RecyclerView; this class attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RadiusTextView tvApply;

  @NonNull
  public final TextView tvConsignTime;

  @NonNull
  public final TextView tvCopyOrderSn;

  @NonNull
  public final TextView tvOrderSn;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvRemark;

  private PopupTaotaoShipDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView ivClose,
      @NonNull LinearLayout llApplyReceipt, @NonNull RecyclerView rvPic,
      @NonNull RadiusTextView tvApply, @NonNull TextView tvConsignTime,
      @NonNull TextView tvCopyOrderSn, @NonNull TextView tvOrderSn, @NonNull TextView tvPlatform,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llApplyReceipt = llApplyReceipt;
    this.rvPic = rvPic;
    this.tvApply = tvApply;
    this.tvConsignTime = tvConsignTime;
    this.tvCopyOrderSn = tvCopyOrderSn;
    this.tvOrderSn = tvOrderSn;
    this.tvPlatform = tvPlatform;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaotaoShipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout_ attributes are not applied against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaotaoShipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, if any, only shapes the root's layout parameters, and
    // attachment happens through addView below. That call throws a NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_taotao_ship_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaotaoShipDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // failed. For example, if et_content and iv_close are found but ll_apply_receipt is not, id
    // holds R.id.ll_apply_receipt when the block exits, and the seven later lookups never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_apply_receipt;
      LinearLayout llApplyReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llApplyReceipt == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      RadiusTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_consign_time;
      TextView tvConsignTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignTime == null) {
        break missingId;
      }

      id = R.id.tv_copy_order_sn;
      TextView tvCopyOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_order_sn;
      TextView tvOrderSn = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSn == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new PopupTaotaoShipDetailBinding((LinearLayout) rootView, etContent, ivClose,
          llApplyReceipt, rvPic, tvApply, tvConsignTime, tvCopyOrderSn, tvOrderSn, tvPlatform,
          tvRemark);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
