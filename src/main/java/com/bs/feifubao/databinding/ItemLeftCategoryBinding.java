/*
 * Binds the item_left_category layout, a LinearLayout root that also serves as llItemView, with a
 * category text and a tip view inside. inflate passes the new tree to bind. bind takes the root by
 * cast, then looks up tv_category and v_left_tip and throws on the first one missing.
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

public final class ItemLeftCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind takes it by cast.
   */
  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final TextView tvCategory;

  /**
   * Typed as plain View, so any view class with the v_left_tip id satisfies the lookup.
   */
  @NonNull
  public final View vLeftTip;

  private ItemLeftCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemView, @NonNull TextView tvCategory, @NonNull View vLeftTip) {
    this.rootView = rootView;
    this.llItemView = llItemView;
    this.tvCategory = tvCategory;
    this.vLeftTip = vLeftTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation; the addView below does it only on request.
    View root = inflater.inflate(R.layout.item_left_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before any id is checked.
      LinearLayout llItemView = (LinearLayout) rootView;

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.v_left_tip;
      // A null result breaks out to the error path, with id set to R.id.v_left_tip.
      View vLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTip == null) {
        break missingId;
      }

      return new ItemLeftCategoryBinding((LinearLayout) rootView, llItemView, tvCategory, vLeftTip);
    }
    // id names the lookup that failed, tv_category or v_left_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
