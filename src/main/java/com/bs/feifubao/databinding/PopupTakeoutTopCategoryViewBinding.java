/*
 * Binds the popup_takeout_top_category_view layout, a LinearLayout root containing a RecyclerView
 * called gridView, to typed fields. popupWin refers to the root itself rather than a child, so
 * only gridView is looked up by id.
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

public final class PopupTakeoutTopCategoryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final LinearLayout popupWin;

  private PopupTakeoutTopCategoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridView, @NonNull LinearLayout popupWin) {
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
  public static PopupTakeoutTopCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTakeoutTopCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_takeout_top_category_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTakeoutTopCategoryViewBinding bind(@NonNull View rootView) {
    int id;
    // If gridView is absent, the break keeps id as R.id.gridView and the code below turns it into
    // a named exception.
    missingId: {
      id = R.id.gridView;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The root is cast only after gridView is found, so a missing child is reported before any
      // ClassCastException. popupWin and rootView are the same object.
      LinearLayout popupWin = (LinearLayout) rootView;

      return new PopupTakeoutTopCategoryViewBinding((LinearLayout) rootView, gridView, popupWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
