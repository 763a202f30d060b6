/*
 * Gives typed access to the views of the dialog_simple_content layout, which holds title, content
 * and submit text views under a LinearLayout root. The inflate overloads inflate the layout and
 * call bind. bind looks up each view by ID and refuses to return a holder if any of them is
 * absent.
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

public final class DialogSimpleContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private DialogSimpleContentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching is explicit below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_simple_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      // Lookups run in the order content, submit, title, so the reported ID is the first missing
      // one in that order, even if several are missing.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root only after all three views are found, so a non-LinearLayout root gives
      // ClassCastException instead of the missing-view message.
      return new DialogSimpleContentBinding((LinearLayout) rootView, content, submit, title);
    }
    // Example: if both submit and title are missing, only R.id.submit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
