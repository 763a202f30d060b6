/*
 * Gives typed access to the two text views of the dialog_sms_tip layout, a title and a tv_know
 * view under a LinearLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind requires both views and throws a NullPointerException naming the first one missing.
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

public final class DialogSmsTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKnow;

  private DialogSmsTipBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.title = title;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root stays unattached and gets no parent layout params.
   */
  @NonNull
  public static DialogSmsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_sms_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsTipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException.
      return new DialogSmsTipBinding((LinearLayout) rootView, title, tvKnow);
    }
    // Example: if title exists but tv_know does not, id holds R.id.tv_know and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
