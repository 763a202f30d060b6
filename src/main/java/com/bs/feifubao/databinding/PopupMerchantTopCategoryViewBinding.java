/*
 * Gives typed access to the popup_merchant_top_category_view layout: a LinearLayout root holding a
 * grid list. Both inflate methods inflate the layout and then call bind. bind checks only for
 * gridView, and reuses the root as popupWin.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupMerchantTopCategoryViewBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as popupWin.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout popupWin;

  private PopupMerchantTopCategoryViewBinding(@NonNull LinearLayout rootView,
                                              @NonNull RecyclerView gridView,
                                              @NonNull LinearLayout popupWin) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.popupWin = popupWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMerchantTopCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMerchantTopCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.popup_merchant_top_category_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMerchantTopCategoryViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // gridView is the only lookup that can fail, so it is the only ID the error message can
      // name.
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root itself, cast and not looked up; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout popupWin = (LinearLayout) rootView;

      return new PopupMerchantTopCategoryViewBinding((LinearLayout) rootView, gridView, popupWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
