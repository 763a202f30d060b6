/*
 * Binds the layout_bottom_unlogin_tips layout, a ConstraintLayout root with two AppCompatTextViews
 * and an AppCompatImageView. inflate creates the root and passes it to bind. bind resolves
 * btn_unlogin_tips, iv_icon and tv_unlogin_tips in that order, and the first one not found ends
 * binding with a NullPointerException carrying its resource name. A returned binding therefore has
 * all three fields set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class LayoutBottomUnloginTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById's result is assigned to this declared type. A view with this id whose class
   * is not an AppCompatTextView fails with ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView btnUnloginTips;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvUnloginTips;

  private LayoutBottomUnloginTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnUnloginTips, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvUnloginTips) {
    this.rootView = rootView;
    this.btnUnloginTips = btnUnloginTips;
    this.ivIcon = ivIcon;
    this.tvUnloginTips = tvUnloginTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomUnloginTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomUnloginTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent gives layout parameters. addView attaches the
    // root when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_unlogin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomUnloginTipsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_unlogin_tips;
      AppCompatTextView btnUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (btnUnloginTips == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_unlogin_tips;
      AppCompatTextView tvUnloginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnloginTips == null) {
        break missingId;
      }

      return new LayoutBottomUnloginTipsBinding((ConstraintLayout) rootView, btnUnloginTips, ivIcon,
          tvUnloginTips);
    }
    // Reached only through break. At that point id still holds the id whose lookup returned null,
    // so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
