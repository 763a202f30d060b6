/*
 * Gives typed access to the views of the dialog_red_package_list_common layout, so callers read
 * fields instead of repeating ID lookups. Both inflate overloads build the view tree and hand its
 * root to bind, and bind can also be called on a root that was inflated elsewhere. bind resolves
 * six children by ID, then either builds the holder or throws. A returned instance therefore has
 * every field set to a non-null view.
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
import com.bs.feifubao.view.MaxHeightRecyclerView;

/**
 * All fields are final and are set once in the private constructor, so a holder keeps the same
 * views for its whole life.
 */
public final class DialogRedPackageListCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bonusBtn;

  @NonNull
  public final View btnBottom;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView redPackageCommonBackground;

  @NonNull
  public final MaxHeightRecyclerView redRecyclerview;

  @NonNull
  public final TextView title;

  private DialogRedPackageListCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bonusBtn, @NonNull View btnBottom, @NonNull RelativeLayout dialogLayout,
      @NonNull ImageView ivCancel, @NonNull ImageView redPackageCommonBackground,
      @NonNull MaxHeightRecyclerView redRecyclerview, @NonNull TextView title) {
    this.rootView = rootView;
    this.bonusBtn = bonusBtn;
    this.btnBottom = btnBottom;
    this.dialogLayout = dialogLayout;
    this.ivCancel = ivCancel;
    this.redPackageCommonBackground = redPackageCommonBackground;
    this.redRecyclerview = redRecyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static DialogRedPackageListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPackageListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching happens in
    // the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_package_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPackageListCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.bonus_btn;
      TextView bonusBtn = ViewBindings.findChildViewById(rootView, id);
      if (bonusBtn == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      View btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // The cast sits outside the ID checks, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.red_package_common_background;
      ImageView redPackageCommonBackground = ViewBindings.findChildViewById(rootView, id);
      if (redPackageCommonBackground == null) {
        break missingId;
      }

      id = R.id.red_recyclerview;
      MaxHeightRecyclerView redRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redRecyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogRedPackageListCommonBinding((RelativeLayout) rootView, bonusBtn, btnBottom,
          dialogLayout, ivCancel, redPackageCommonBackground, redRecyclerview, title);
    }
    // Example: if the layout lacks iv_cancel, id still holds R.id.iv_cancel here, and the message
    // names that resource as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
