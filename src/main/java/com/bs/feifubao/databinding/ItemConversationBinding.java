/*
 * Binds the conversation row layout: a LinearLayout root holding a FrameLayout, an ImageView and
 * four TextViews. inflate builds the tree from R.layout.item_conversation and passes it to bind.
 * bind finds six children by id and reuses the root itself as smContentView.
 * ItemConversationSwipeBinding calls this bind on its nested content view, so the same checks run
 * when this row sits inside the swipe layout.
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

public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flChatIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * This is the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout smContentView;

  @NonNull
  public final TextView tvAt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewMsg;

  @NonNull
  public final TextView tvTime;

  private ItemConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flChatIcon, @NonNull ImageView ivIcon,
      @NonNull LinearLayout smContentView, @NonNull TextView tvAt, @NonNull TextView tvName,
      @NonNull TextView tvNewMsg, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flChatIcon = flChatIcon;
    this.ivIcon = ivIcon;
    this.smContentView = smContentView;
    this.tvAt = tvAt;
    this.tvName = tvName;
    this.tvNewMsg = tvNewMsg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is done by addView so bind receives the
    // row root.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fl_chat_icon;
      FrameLayout flChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (flChatIcon == null) {
        break missingId;
      }

      // The lookup searches the root's whole subtree, not only its direct children.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // No lookup happens here; the root is taken as smContentView, so id is left unchanged and a
      // later failure reports that later id.
      LinearLayout smContentView = (LinearLayout) rootView;

      id = R.id.tv_at;
      TextView tvAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_msg;
      TextView tvNewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is reached only once all six lookups succeed. The root cast then fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemConversationBinding((LinearLayout) rootView, flChatIcon, ivIcon,
          smContentView, tvAt, tvName, tvNewMsg, tvTime);
    }
    // Only the six looked-up ids can appear here. For example, a missing tv_new_msg is reported
    // even if tv_time is also missing, because tv_new_msg is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
