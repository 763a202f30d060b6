/*
 * Gives typed access to the popup_mall_top_category_view layout: a grid list and a title under a
 * LinearLayout root. Both inflate methods inflate the layout and then call bind. bind finds each
 * child by ID, in order, and throws if any is missing. The root is exposed twice, as rootView and
 * as popupWin.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupMallTopCategoryViewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as popupWin.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout popupWin;

  @NonNull
  public final TextView tvTitle;

  private PopupMallTopCategoryViewBinding(@NonNull LinearLayout rootView,
                                          @NonNull RecyclerView gridView,
                                          @NonNull LinearLayout popupWin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.popupWin = popupWin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMallTopCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMallTopCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root comes back as the inflated layout; attaching, when
    // requested, happens next.
    View root = inflater.inflate(R.layout.popup_mall_top_category_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMallTopCategoryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id always names the view currently being sought, so a break leaves the ID of the missing
    // view in it.
    missingId: {
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // This is the root itself, cast rather than searched for, so it has no null check; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout popupWin = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupMallTopCategoryViewBinding((LinearLayout) rootView, gridView, popupWin,
          tvTitle);
    }
    // For example, a missing tv_title produces a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
