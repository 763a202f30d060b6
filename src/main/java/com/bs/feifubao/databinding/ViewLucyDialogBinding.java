/*
 * Binds the view_lucy_dialog layout, a LinearLayout root with four required RelativeLayouts:
 * rl_cancel_query, rl_globe, rl_smart and rl_sun. inflate turns the layout resource into views and
 * delegates to bind, which checks the four in that order. bind either returns a fully populated
 * instance or throws, naming the first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewLucyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCancelQuery;

  @NonNull
  public final RelativeLayout rlGlobe;

  @NonNull
  public final RelativeLayout rlSmart;

  @NonNull
  public final RelativeLayout rlSun;

  private ViewLucyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCancelQuery, @NonNull RelativeLayout rlGlobe,
      @NonNull RelativeLayout rlSmart, @NonNull RelativeLayout rlSun) {
    this.rootView = rootView;
    this.rlCancelQuery = rlCancelQuery;
    this.rlGlobe = rlGlobe;
    this.rlSmart = rlSmart;
    this.rlSun = rlSun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLucyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLucyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent is only consulted for layout params. With true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_lucy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLucyDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Every found view is held in a local until all four lookups succeed, so a failure partway
      // through leaves no half-built binding.
      id = R.id.rl_cancel_query;
      RelativeLayout rlCancelQuery = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelQuery == null) {
        break missingId;
      }

      id = R.id.rl_globe;
      RelativeLayout rlGlobe = ViewBindings.findChildViewById(rootView, id);
      if (rlGlobe == null) {
        break missingId;
      }

      id = R.id.rl_smart;
      RelativeLayout rlSmart = ViewBindings.findChildViewById(rootView, id);
      if (rlSmart == null) {
        break missingId;
      }

      id = R.id.rl_sun;
      RelativeLayout rlSun = ViewBindings.findChildViewById(rootView, id);
      if (rlSun == null) {
        break missingId;
      }

      // rootView arrives as a plain View, so the cast requires the layout's top element to be a
      // LinearLayout, else ClassCastException.
      return new ViewLucyDialogBinding((LinearLayout) rootView, rlCancelQuery, rlGlobe, rlSmart,
          rlSun);
    }
    // The labeled block is left only by break, so this line runs exactly when one lookup returned
    // null, with id still holding that lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
