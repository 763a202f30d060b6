/*
 * Binds the dialog_list_item layout to an ImageView and a TextView under a RelativeLayout root.
 * Callers inflate through either overload or pass an inflated view to bind. bind looks up the
 * check image and then the text, and builds the instance through the private constructor. A
 * missing view throws a NullPointerException naming that ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogItemCheck;

  @NonNull
  public final TextView dialogItemText;

  private DialogListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogItemCheck, @NonNull TextView dialogItemText) {
    this.rootView = rootView;
    this.dialogItemCheck = dialogItemCheck;
    this.dialogItemText = dialogItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the root is added by hand and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.dialog_item_check;
      // dialog_item_check is sought first among the root's descendants, so it is named if both
      // views are missing.
      ImageView dialogItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemCheck == null) {
        break missingId;
      }

      id = R.id.dialog_item_text;
      TextView dialogItemText = ViewBindings.findChildViewById(rootView, id);
      if (dialogItemText == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout.
      return new DialogListItemBinding((RelativeLayout) rootView, dialogItemCheck, dialogItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
