/*
 * Binds the comment_input_layout layout, exposing an EditText, two TextViews and the
 * RelativeLayout root. The inflate overloads funnel into bind, which looks up edit, send and
 * visible in that order and stops at the first one absent, so the exception names only that ID.
 * The root is exposed twice, through getRoot and as inputAccessoryPanelFrameLayout, because both
 * fields receive the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class CommentInputLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edit;

  /**
   * This is the same object as rootView: bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout inputAccessoryPanelFrameLayout;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView visible;

  private CommentInputLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText edit,
      @NonNull RelativeLayout inputAccessoryPanelFrameLayout, @NonNull TextView send,
      @NonNull TextView visible) {
    this.rootView = rootView;
    this.edit = edit;
    this.inputAccessoryPanelFrameLayout = inputAccessoryPanelFrameLayout;
    this.send = send;
    this.visible = visible;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentInputLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // No lookup happens for this field; the root view is cast and reused. A root that is not a
      // RelativeLayout therefore fails here with ClassCastException before send is looked up.
      RelativeLayout inputAccessoryPanelFrameLayout = (RelativeLayout) rootView;

      // Example: if both send and visible are absent, the break happens here and the message names
      // send, never visible.
      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.visible;
      TextView visible = ViewBindings.findChildViewById(rootView, id);
      if (visible == null) {
        break missingId;
      }

      return new CommentInputLayoutBinding((RelativeLayout) rootView, edit,
          inputAccessoryPanelFrameLayout, send, visible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
