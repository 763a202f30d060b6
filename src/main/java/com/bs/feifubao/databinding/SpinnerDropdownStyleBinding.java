/*
 * Binds the spinner_dropdown_style layout, a LinearLayout root with one TextView, to a typed
 * object. Both inflate overloads and direct calls to bind pass through the same check for
 * txtvwSpinner, so an instance exists only when that view is present.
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

public final class SpinnerDropdownStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvwSpinner;

  private SpinnerDropdownStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvwSpinner) {
    this.rootView = rootView;
    this.txtvwSpinner = txtvwSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDropdownStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDropdownStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_dropdown_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDropdownStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Only one id is checked, so on failure id always holds txtvwSpinner when the block exits.
      id = R.id.txtvwSpinner;
      TextView txtvwSpinner = ViewBindings.findChildViewById(rootView, id);
      if (txtvwSpinner == null) {
        break missingId;
      }

      return new SpinnerDropdownStyleBinding((LinearLayout) rootView, txtvwSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
