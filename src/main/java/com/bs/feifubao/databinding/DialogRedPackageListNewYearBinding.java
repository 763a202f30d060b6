/*
 * Gives typed access to the views of the dialog_red_package_list_new_year layout, whose root is a
 * FrameLayout. The layout holds a bonus button, a cancel icon and a plain RecyclerView. Both
 * inflate overloads feed the inflated root to bind, which looks up the three children in order and
 * throws on the first one that is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class DialogRedPackageListNewYearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bonusBtn;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView redRecyclerview;

  /**
   * Stores the views bind has already checked for null; being private, it can only be reached
   * through bind.
   */
  private DialogRedPackageListNewYearBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bonusBtn, @NonNull ImageView ivCancel,
      @NonNull RecyclerView redRecyclerview) {
    this.rootView = rootView;
    this.bonusBtn = bonusBtn;
    this.ivCancel = ivCancel;
    this.redRecyclerview = redRecyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPackageListNewYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageListNewYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent set to true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.dialog_red_package_list_new_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageListNewYearBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.bonus_btn;
      TextView bonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusBtn == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      RecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all three lookups succeed, so a wrong root type with
      // every child present ends in ClassCastException.
      return new DialogRedPackageListNewYearBinding((FrameLayout) rootView, bonusBtn, ivCancel,
          redRecyclerview);
    }
    // Example: if bonus_btn is missing, bind stops at the first check, and this reports
    // R.id.bonus_btn by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
