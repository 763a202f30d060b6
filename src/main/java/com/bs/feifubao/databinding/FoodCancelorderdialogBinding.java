/*
 * Gives typed access to the food_cancelorderdialog layout: a LinearLayout root with four required
 * TextViews (cancel, confirm, dialogtitle and showmsg). inflate builds the tree and hands the root
 * to bind; callers can also bind an existing view. bind looks up each text view in turn and throws
 * for the first one missing.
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

public final class FoodCancelorderdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView dialogtitle;

  @NonNull
  public final TextView showmsg;

  /**
   * Private, so every instance comes from bind, which passes all four TextViews only after they
   * were found.
   */
  private FoodCancelorderdialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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
  public static FoodCancelorderdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCancelorderdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root that bind expects; the parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.food_cancelorderdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCancelorderdialogBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Each step records its id before looking it up, so a break leaves the failing id in place.
      // If cancel and confirm exist but dialogtitle does not, the message names dialogtitle.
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

      // The root must be a LinearLayout or this cast throws ClassCastException after all lookups
      // have passed.
      return new FoodCancelorderdialogBinding((LinearLayout) rootView, cancel, confirm, dialogtitle,
          showmsg);
    }
    // Converts the failing numeric id into its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
