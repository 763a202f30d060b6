/*
 * Wraps the comment-child row layout in one object whose final fields hold its views: a
 * LinearLayout root, two TextViews and a CircleImageView. The inflate methods create the view tree
 * and always finish in bind. Callers can also pass an already inflated root straight to bind. bind
 * resolves each child by id and builds the object only once all three are found, so every field is
 * non-null after construction succeeds.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommentChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCommentChildContent;

  @NonNull
  public final CircleImageView itemCommentChildIcon;

  @NonNull
  public final TextView itemCommentChildName;

  private ItemCommentChildListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemCommentChildContent, @NonNull CircleImageView itemCommentChildIcon,
      @NonNull TextView itemCommentChildName) {
    this.rootView = rootView;
    this.itemCommentChildContent = itemCommentChildContent;
    this.itemCommentChildIcon = itemCommentChildIcon;
    this.itemCommentChildName = itemCommentChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size the root's layout params
    // against the parent without adding it. Attaching with true would make the inflater return the
    // parent instead of the inflated root. Attaching is therefore done by addView below, and a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_comment_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Children are checked in the order content, icon, name. If both icon and name are absent,
      // the message names the icon id, because its check runs first and breaks out.
      id = R.id.item_comment_child_content;
      TextView itemCommentChildContent = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentChildContent == null) {
        break missingId;
      }

      id = R.id.item_comment_child_icon;
      CircleImageView itemCommentChildIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentChildIcon == null) {
        break missingId;
      }

      id = R.id.item_comment_child_name;
      TextView itemCommentChildName = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentChildName == null) {
        break missingId;
      }

      // The cast runs only after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with the missing-view message.
      return new ItemCommentChildListBinding((LinearLayout) rootView, itemCommentChildContent,
          itemCommentChildIcon, itemCommentChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
