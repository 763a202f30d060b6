/*
 * Binds the comment reply row layout: a LinearLayout root with a plain divider View, an ImageView
 * and two TextViews. inflate creates the tree from R.layout.item_comment_reply and hands the root
 * to bind. bind finds the four children by id in the order divider, iv_head, tv_comment, tv_name.
 * It builds the instance only when all four are present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemCommentReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  private ItemCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivHead, @NonNull TextView tvComment, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHead = ivHead;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, since the
      // inflate call above accepts a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentReplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so any widget class under the divider id satisfies this lookup; only
      // its absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCommentReplyBinding((LinearLayout) rootView, divider, ivHead, tvComment,
          tvName);
    }
    // id is the first of the four lookups that returned null, turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
