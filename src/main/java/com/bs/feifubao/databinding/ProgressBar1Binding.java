/*
 * Binds the progress_bar1 layout, whose RelativeLayout root is also exposed as the layout field,
 * together with the AVLoadingIndicatorView found under loading_view. bind does all casting and
 * lookup before the private constructor runs.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ProgressBar1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private ProgressBar1Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.layout = layout;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBar1Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    RelativeLayout layout = (RelativeLayout) rootView;

    // The root cast above runs before any lookup, so a root that is not a RelativeLayout fails
    // with ClassCastException even when loading_view is present.
    int id;
    missingId: {
      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView and layout are the same object here.
      return new ProgressBar1Binding((RelativeLayout) rootView, layout, loadingView);
    }
    // Only reached through the break; getResourceName turns the int id into a package:type/entry
    // string so the exception names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
