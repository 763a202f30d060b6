/*
 * Gives typed access to the views of the activity_user_chat_red_envelope layout, whose root is a
 * LinearLayout. A caller gets an instance from inflate, which inflates the layout detached, adds
 * it to the parent on request and hands the tree to bind, or calls bind directly on a tree
 * inflated elsewhere. bind looks up fourteen child views by ID and builds the binding only when
 * all of them are found, otherwise it throws. Every field is final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityUserChatRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Not a looked-up child: bind fills it with the root view itself, so root and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCashBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityUserChatRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etNote, @NonNull ImageView ivBack,
      @NonNull ImageView ivHead, @NonNull ImageView ivRight, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout root, @NonNull TextView tvBalance,
      @NonNull TextView tvCashBalance, @NonNull TextView tvMoney, @NonNull TextView tvSend,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etNote = etNote;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.root = root;
    this.tvBalance = tvBalance;
    this.tvCashBalance = tvCashBalance;
    this.tvMoney = tvMoney;
    this.tvSend = tvSend;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is returned
    // unattached; placing getRoot() in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent, when given, only supplies layout params for the
    // root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_user_chat_red_envelope, parent, false);
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view was added, so if a required child is missing the exception is
    // thrown with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run in this fixed order and id is set before each one, so the first absent view
    // wins: if et_money exists but et_note does not, id stays R.id.et_note and no later view is
    // searched.
    missingId: {
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // The root is cast, not searched for, so this step cannot take the missing-view path; a root
      // of any other class fails here with ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cash_balance;
      TextView tvCashBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCashBalance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new ActivityUserChatRedEnvelopeBinding((LinearLayout) rootView, etMoney, etNote, ivBack,
          ivHead, ivRight, llContent, rlTitle, root, tvBalance, tvCashBalance, tvMoney, tvSend,
          tvTips, tvTitle, tvUsername);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name, so the message
    // shows text ending in id/et_note rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
