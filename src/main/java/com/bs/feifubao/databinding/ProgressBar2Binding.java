/*
 * Holds the views of the progress_bar2 layout: its RelativeLayout root, exposed twice as rootView
 * and layout, and an AVLoadingIndicatorView under loading_view. Callers reach it through inflate,
 * which builds the tree and calls bind, or through bind on a tree they already have.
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

public final class ProgressBar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private ProgressBar2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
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
  public static ProgressBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater fit the root's layout attributes to
    // that parent; the addView below, run only on request, does the attaching.
    View root = inflater.inflate(R.layout.progress_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBar2Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // There is one required child, so a break here always reports R.id.loading_view.
    missingId: {
      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // layout and rootView receive the same object, so changes through either field affect one
      // view.
      return new ProgressBar2Binding((RelativeLayout) rootView, layout, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
