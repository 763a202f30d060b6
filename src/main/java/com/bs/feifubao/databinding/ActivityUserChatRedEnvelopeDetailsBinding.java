/*
 * Gives typed access to the views of the activity_user_chat_red_envelope_details layout, a
 * LinearLayout root that also holds a RadiusLinearLayout from the com.aries library. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then calls
 * bind; bind can also be used on a tree inflated elsewhere. bind checks sixteen child IDs one by
 * one and constructs the binding only when all resolve, throwing otherwise, so a returned instance
 * never holds a null view. All fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class ActivityUserChatRedEnvelopeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReceiveHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSendHead;

  /**
   * Typed as RadiusLinearLayout, so the view with ID layout_log_list must be that class or a
   * subclass; the generic lookup in bind casts to this type at assignment.
   */
  @NonNull
  public final RadiusLinearLayout layoutLogList;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final TextView tvLogTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvReceiveDate;

  @NonNull
  public final TextView tvReceiveMoney;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked against null; rootView and root
   * receive the same view.
   */
  private ActivityUserChatRedEnvelopeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivReceiveHead, @NonNull ImageView ivRight,
      @NonNull ImageView ivSendHead, @NonNull RadiusLinearLayout layoutLogList,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlTitle, @NonNull LinearLayout root,
      @NonNull TextView tvBottomTip, @NonNull TextView tvLogTip, @NonNull TextView tvMoney,
      @NonNull TextView tvNote, @NonNull TextView tvReceiveDate, @NonNull TextView tvReceiveMoney,
      @NonNull TextView tvReceiveName, @NonNull TextView tvSendName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivReceiveHead = ivReceiveHead;
    this.ivRight = ivRight;
    this.ivSendHead = ivSendHead;
    this.layoutLogList = layoutLogList;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tvBottomTip = tvBottomTip;
    this.tvLogTip = tvLogTip;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvReceiveDate = tvReceiveDate;
    this.tvReceiveMoney = tvReceiveMoney;
    this.tvReceiveName = tvReceiveName;
    this.tvSendName = tvSendName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params for the root from, and
    // the result is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatRedEnvelopeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot whatever attachToParent is, so the inflater returns the
    // layout's own root instead of parent; bind needs exactly that, since it casts its argument to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_user_chat_red_envelope_details, parent, false);
    if (attachToParent) {
      // Throws if parent is null here, so callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatRedEnvelopeDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // The lookups follow field-name order, which decides the reported ID when several are missing:
    // with iv_back found and both iv_receive_head and tv_note absent, id holds
    // R.id.iv_receive_head when the block is left, and tv_note is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_receive_head;
      ImageView ivReceiveHead = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveHead == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_send_head;
      ImageView ivSendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSendHead == null) {
        break missingId;
      }

      id = R.id.layout_log_list;
      // findChildViewById is generic, so the type comes from the variable; a view with this ID of
      // an unrelated class raises ClassCastException here rather than taking the missing-view
      // path.
      RadiusLinearLayout layoutLogList = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogList == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Cannot fail as a lookup; only a root that is not a LinearLayout stops bind here, with
      // ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_log_tip;
      TextView tvLogTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLogTip == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_receive_date;
      TextView tvReceiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveDate == null) {
        break missingId;
      }

      id = R.id.tv_receive_money;
      TextView tvReceiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUserChatRedEnvelopeDetailsBinding((LinearLayout) rootView, ivBack,
          ivReceiveHead, ivRight, ivSendHead, layoutLogList, llContent, rlTitle, root, tvBottomTip,
          tvLogTip, tvMoney, tvNote, tvReceiveDate, tvReceiveMoney, tvReceiveName, tvSendName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the only failure signal; bind never
    // returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
