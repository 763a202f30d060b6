/*
 * Binds the popup_takeout_sort_filter layout, a LinearLayout root containing a RecyclerView, to
 * typed fields. popupWin is not a child but the root itself, so bind casts it up front and looks
 * up only the RecyclerView by id.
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

public final class PopupTakeoutSortFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupWin;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupTakeoutSortFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupWin, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.popupWin = popupWin;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTakeoutSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTakeoutSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params. Attaching with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.popup_takeout_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTakeoutSortFilterBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type throws ClassCastException even
    // when recyclerView is present. popupWin and rootView end up as the same object.
    LinearLayout popupWin = (LinearLayout) rootView;

    int id;
    // A missing recyclerView child breaks out with id set for the error message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupTakeoutSortFilterBinding((LinearLayout) rootView, popupWin, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
