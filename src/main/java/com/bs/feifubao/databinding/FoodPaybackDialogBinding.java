/*
 * Binds the food_payback_dialog layout, a LinearLayout with a title, a message and cancel and
 * confirm texts, to four typed fields. inflate creates the view tree and passes its root to bind.
 * bind checks the children in a fixed order and throws an exception naming the first missing ID.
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

public final class FoodPaybackDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * cancel and confirm are plain TextViews. This class attaches no click handling; any such
   * handling is set by the caller.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogtitle;

  @NonNull
  public final TextView showmsg;

  private FoodPaybackDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView dialogtitle, @NonNull TextView showmsg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dialogtitle = dialogtitle;
    this.showmsg = showmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodPaybackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the dialog content without a container; the
    // result can then be given to whatever hosts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodPaybackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching, so root is the dialog's
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.food_payback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodPaybackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, confirm, dialogtitle, then showmsg. The first missing one in that order
    // is the one reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dialogtitle;
      TextView dialogtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogtitle == null) {
        break missingId;
      }

      id = R.id.showmsg;
      TextView showmsg = ViewBindings.findChildViewById(rootView, id);
      if (showmsg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new FoodPaybackDialogBinding((LinearLayout) rootView, cancel, confirm, dialogtitle,
          showmsg);
    }
    // id holds the ID of the failed lookup, because each break directly follows its own assignment
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
