/*
 * Binds the dialog_bottom_sheet_kl_takeout_more_menu layout, a ConstraintLayout holding a
 * RecyclerView, a TextView and a plain View, to typed public fields. inflate builds the view tree
 * and delegates to bind, which is also the entry point for a root inflated elsewhere. bind either
 * returns a fully populated binding or throws.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogBottomSheetKlTakeoutMoreMenuBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout for this field, so a different root type fails
   * with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final View vFlag;

  private DialogBottomSheetKlTakeoutMoreMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridView, @NonNull TextView tvItemTitle, @NonNull View vFlag) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvItemTitle = tvItemTitle;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetKlTakeoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetKlTakeoutMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_kl_takeout_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetKlTakeoutMoreMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new DialogBottomSheetKlTakeoutMoreMenuBinding((ConstraintLayout) rootView, gridView,
          tvItemTitle, vFlag);
    }
    // id holds the first failing lookup: with all three children absent, the message names
    // gridView, since it is searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
