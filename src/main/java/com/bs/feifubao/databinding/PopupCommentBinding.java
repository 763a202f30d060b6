/*
 * Binds the popup_comment layout: a LinearLayout root with a RadiusEditText for input and a send
 * TextView. bind requires both children. The public root field is the root view itself, so
 * getRoot() and root return the same object. Both inflate overloads create the tree and delegate
 * to bind.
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

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.feifubao.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText etComment;

  /**
   * Same object as rootView, exposed as a public field rather than a separate child view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvSend;

  private PopupCommentBinding(@NonNull LinearLayout rootView, @NonNull RadiusEditText etComment,
      @NonNull LinearLayout root, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.root = root;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.et_comment;
      RadiusEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root is reused without a lookup, so only a root that is not a LinearLayout can fail
      // here, with a ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Reached only when et_comment and tv_send were both found.
      return new PopupCommentBinding((LinearLayout) rootView, etComment, root, tvSend);
    }
    // id is either et_comment or tv_send, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
