/*
 * Binds the newman_redpackage_dialog_layout, whose RelativeLayout root contains two TextViews and
 * a RecyclerView. bind looks up bonus_btn, iv_cancel and red_recyclerview by id and throws, naming
 * the first one missing. The dialogLayout field is the root itself, taken by cast rather than
 * lookup, so dialogLayout and getRoot() refer to one view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class NewmanRedpackageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusBtn;

  @NonNull
  public final RelativeLayout dialogLayout;

  /**
   * The iv_cancel lookup is assigned to a TextView. That view must be a TextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivCancel;

  @NonNull
  public final RecyclerView redRecyclerview;

  private NewmanRedpackageDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bonusBtn, @NonNull RelativeLayout dialogLayout, @NonNull TextView ivCancel,
      @NonNull RecyclerView redRecyclerview) {
    this.rootView = rootView;
    this.bonusBtn = bonusBtn;
    this.dialogLayout = dialogLayout;
    this.ivCancel = ivCancel;
    this.redRecyclerview = redRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewmanRedpackageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewmanRedpackageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.newman_redpackage_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewmanRedpackageDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bonus_btn;
      TextView bonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusBtn == null) {
        break missingId;
      }

      // Taken between the first and second lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, after bonus_btn has already been found.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      TextView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      RecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      // Reached once all three id lookups pass. rootView and dialogLayout are passed as the same
      // object.
      return new NewmanRedpackageDialogLayoutBinding((RelativeLayout) rootView, bonusBtn,
          dialogLayout, ivCancel, redRecyclerview);
    }
    // Example: with bonus_btn and iv_cancel found but red_recyclerview missing, the message ends
    // in com.bs.feifubao:id/red_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
