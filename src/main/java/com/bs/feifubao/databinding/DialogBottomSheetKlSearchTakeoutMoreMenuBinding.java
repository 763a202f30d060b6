/*
 * Binds the dialog_bottom_sheet_kl_search_takeout_more_menu layout, a ConstraintLayout root
 * holding a RecyclerView, a TextView and a plain View, to public fields. Callers either inflate
 * through one of the overloads or pass an existing root to bind. Every path ends in bind, which
 * resolves the three children in order and throws naming the first one absent.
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

public final class DialogBottomSheetKlSearchTakeoutMoreMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as plain View, so whatever widget carries the v_flag id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View vFlag;

  private DialogBottomSheetKlSearchTakeoutMoreMenuBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBottomSheetKlSearchTakeoutMoreMenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetKlSearchTakeoutMoreMenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_kl_search_takeout_more_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetKlSearchTakeoutMoreMenuBinding bind(@NonNull View rootView) {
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

      return new DialogBottomSheetKlSearchTakeoutMoreMenuBinding((ConstraintLayout) rootView,
          gridView, tvItemTitle, vFlag);
    }
    // Only reached by a break: e.g. if gridView is found but tv_item_title is not, id holds
    // tv_item_title and v_flag is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
