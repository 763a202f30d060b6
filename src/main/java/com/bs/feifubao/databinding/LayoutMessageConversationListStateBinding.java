/*
 * Binds the conversation-list state layout, holding its ConstraintLayout root, an icon and a
 * message text. The root is kept twice, once privately for getRoot and once as the public
 * clLayoutMessageConversationListState field, and both point at one object. The inflate overloads
 * build the tree and may attach it, then bind casts the root and looks up the two children. bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutMessageConversationListStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference, such as visibility, affect
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clLayoutMessageConversationListState;

  @NonNull
  public final AppCompatImageView ivTipsIcon;

  @NonNull
  public final AppCompatTextView tvTipsMsg;

  private LayoutMessageConversationListStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayoutMessageConversationListState,
      @NonNull AppCompatImageView ivTipsIcon, @NonNull AppCompatTextView tvTipsMsg) {
    this.rootView = rootView;
    this.clLayoutMessageConversationListState = clLayoutMessageConversationListState;
    this.ivTipsIcon = ivTipsIcon;
    this.tvTipsMsg = tvTipsMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageConversationListStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageConversationListStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_conversation_list_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageConversationListStateBinding bind(@NonNull View rootView) {
    int id;
    // If the root is not a ConstraintLayout, the cast at the start of the block throws
    // ClassCastException before any lookup runs.
    missingId: {
      // The root view itself is the clLayoutMessageConversationListState view.
      ConstraintLayout clLayoutMessageConversationListState = (ConstraintLayout) rootView;

      // findChildViewById looks only beneath the root, which is why the root's own view is taken
      // by the cast above instead of by a lookup.
      id = R.id.iv_tips_icon;
      AppCompatImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips_msg;
      AppCompatTextView tvTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMsg == null) {
        break missingId;
      }

      return new LayoutMessageConversationListStateBinding((ConstraintLayout) rootView,
          clLayoutMessageConversationListState, ivTipsIcon, tvTipsMsg);
    }
    // Reached only through a break, and each break follows an assignment to id, so the message
    // names either iv_tips_icon or tv_tips_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
