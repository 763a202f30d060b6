/*
 * Binds the parent comment row layout: a LinearLayout root holding a MyListView, a CircleImageView
 * and six TextViews. inflate builds the tree from R.layout.item_comment_list and always delegates
 * to bind. bind resolves the eight children by id in a fixed order and throws NullPointerException
 * naming the first absent one. The MyListView is only looked up and stored; this class sets no
 * adapter or rows on it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView itemCommentChildList;

  @NonNull
  public final TextView itemCommentParentContent;

  @NonNull
  public final TextView itemCommentParentDot;

  @NonNull
  public final CircleImageView itemCommentParentIcon;

  @NonNull
  public final TextView itemCommentParentMore;

  @NonNull
  public final TextView itemCommentParentName;

  @NonNull
  public final TextView itemCommentParentReply;

  @NonNull
  public final TextView itemCommentParentTime;

  private ItemCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView itemCommentChildList, @NonNull TextView itemCommentParentContent,
      @NonNull TextView itemCommentParentDot, @NonNull CircleImageView itemCommentParentIcon,
      @NonNull TextView itemCommentParentMore, @NonNull TextView itemCommentParentName,
      @NonNull TextView itemCommentParentReply, @NonNull TextView itemCommentParentTime) {
    this.rootView = rootView;
    this.itemCommentChildList = itemCommentChildList;
    this.itemCommentParentContent = itemCommentParentContent;
    this.itemCommentParentDot = itemCommentParentDot;
    this.itemCommentParentIcon = itemCommentParentIcon;
    this.itemCommentParentMore = itemCommentParentMore;
    this.itemCommentParentName = itemCommentParentName;
    this.itemCommentParentReply = itemCommentParentReply;
    this.itemCommentParentTime = itemCommentParentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so the value handed
    // to bind is always the inflated root itself.
    View root = inflater.inflate(R.layout.item_comment_list, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labeled block exits normally only through the return below. Every break leaves id set to
    // the lookup that failed.
    missingId: {
      id = R.id.item_comment_child_list;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than with the missing-view error.
      MyListView itemCommentChildList = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentChildList == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_content;
      TextView itemCommentParentContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentContent == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_dot;
      TextView itemCommentParentDot = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentDot == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_icon;
      CircleImageView itemCommentParentIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentIcon == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_more;
      TextView itemCommentParentMore = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentMore == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_name;
      TextView itemCommentParentName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentName == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_reply;
      TextView itemCommentParentReply = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentReply == null) {
        break missingId;
      }

      id = R.id.item_comment_parent_time;
      TextView itemCommentParentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentParentTime == null) {
        break missingId;
      }

      // This is reached only after all eight children were found. A root that is not a
      // LinearLayout fails at this cast with ClassCastException.
      return new ItemCommentListBinding((LinearLayout) rootView, itemCommentChildList,
          itemCommentParentContent, itemCommentParentDot, itemCommentParentIcon,
          itemCommentParentMore, itemCommentParentName, itemCommentParentReply,
          itemCommentParentTime);
    }
    // The message names the first absent child in lookup order. For example, if both the dot and
    // time views are missing, it reports item_comment_parent_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
