/*
 * Gives typed access to the views of the dialog_red_package_list_new layout: two background
 * images, a cancel icon, a bottom view and a MaxHeightRecyclerView. Both inflate overloads inflate
 * the layout and pass its root to bind. bind collects five children by ID and uses the root itself
 * as dialogLayout. An absent child stops bind with a NullPointerException naming its ID, so
 * callers never get a partly filled holder.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaxHeightRecyclerView;

public final class DialogRedPackageListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View btnBottom;

  /**
   * This refers to the root view itself, not to a child found by ID, so it is always the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView ivCancel;

  /**
   * Found under red_package_common_background_1; the second image uses the _2 ID, and each ID is
   * checked on its own.
   */
  @NonNull
  public final ImageView redPackageCommonBackground1;

  @NonNull
  public final ImageView redPackageCommonBackground2;

  @NonNull
  public final MaxHeightRecyclerView redRecyclerview;

  private DialogRedPackageListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull View btnBottom, @NonNull RelativeLayout dialogLayout, @NonNull ImageView ivCancel,
      @NonNull ImageView redPackageCommonBackground1,
      @NonNull ImageView redPackageCommonBackground2,
      @NonNull MaxHeightRecyclerView redRecyclerview) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.dialogLayout = dialogLayout;
    this.ivCancel = ivCancel;
    this.redPackageCommonBackground1 = redPackageCommonBackground1;
    this.redPackageCommonBackground2 = redPackageCommonBackground2;
    this.redRecyclerview = redRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for a root that has no container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false only shapes the root's layout params; attachToParent set to
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_red_package_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageListNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      View btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // The cast comes before the remaining lookups and outside the ID checks, so a root of
      // another type fails here with ClassCastException.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.red_package_common_background_1;
      ImageView redPackageCommonBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (redPackageCommonBackground1 == null) {
        break missingId;
      }

      id = R.id.red_package_common_background_2;
      ImageView redPackageCommonBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (redPackageCommonBackground2 == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      MaxHeightRecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      return new DialogRedPackageListNewBinding((RelativeLayout) rootView, btnBottom, dialogLayout,
          ivCancel, redPackageCommonBackground1, redPackageCommonBackground2, redRecyclerview);
    }
    // Example: if red_recyclerview is absent, the three checks before it pass, id holds
    // R.id.red_recyclerview, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
