/*
 * Binds the comment_message_item layout, whose root is a RadiusLinearLayout, to six typed child
 * views: a CheckBox, an ImageView, a LinearLayout and three TextViews. Both inflate overloads
 * create the view and hand it to bind. bind checks the children in a fixed order and either builds
 * the immutable binding or throws on the first one absent. The fields are public and final, so
 * holders of an instance read them directly.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class CommentMessageItemBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private CommentMessageItemBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull TextView contentTv, @NonNull ImageView img,
      @NonNull LinearLayout itemLayout, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.contentTv = contentTv;
    this.img = img;
    this.itemLayout = itemLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not resolved, so a
    // caller adding the view later supplies its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only borrows the parent for layout parameters.
    // The explicit addView below does the attaching and throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.comment_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMessageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // The lookup order decides the error text. cb_select is checked first and title_tv last, so
      // a layout missing both cb_select and img reports cb_select.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a RadiusLinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new CommentMessageItemBinding((RadiusLinearLayout) rootView, cbSelect, contentTv, img,
          itemLayout, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
