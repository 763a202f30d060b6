/*
 * Binds the dialog_bottom_sheet_more_home_menu layout, a ConstraintLayout root holding a
 * LinearLayout and a plain View, to public fields. Both inflate overloads end in bind, which finds
 * the two children in order and throws naming the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogBottomSheetMoreHomeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById's result is assigned to this type, so if ll_menu_list_parent is not a
   * LinearLayout in the layout, bind fails with ClassCastException at that assignment.
   */
  @NonNull
  public final LinearLayout llMenuListParent;

  @NonNull
  public final View vFlag;

  private DialogBottomSheetMoreHomeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMenuListParent, @NonNull View vFlag) {
    this.rootView = rootView;
    this.llMenuListParent = llMenuListParent;
    this.vFlag = vFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetMoreHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMoreHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; addView below
    // attaches it and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_more_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetMoreHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_menu_list_parent;
      LinearLayout llMenuListParent = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListParent == null) {
        break missingId;
      }

      id = R.id.v_flag;
      View vFlag = ViewBindings.findChildViewById(rootView, id);
      if (vFlag == null) {
        break missingId;
      }

      return new DialogBottomSheetMoreHomeMenuBinding((ConstraintLayout) rootView, llMenuListParent,
          vFlag);
    }
    // E.g. a root that has ll_menu_list_parent but no v_flag ends here with id equal to v_flag, so
    // the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
