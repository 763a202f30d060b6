/*
 * Binds the progress_bar_circle layout: a RelativeLayout root, reused as the layout field, a
 * platform ProgressBar under loading_view and a TextView under text. inflate builds the tree and
 * delegates to bind, which validates both children before the private constructor runs.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ProgressBarCircleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final TextView text;

  private ProgressBarCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull ProgressBar loadingView, @NonNull TextView text) {
    this.rootView = rootView;
    this.layout = layout;
    this.loadingView = loadingView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and its layout_* attributes are not
    // turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarCircleBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_view;
      // loading_view must be an android.widget.ProgressBar in this layout; another view class
      // under the same id throws ClassCastException at this assignment.
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ProgressBarCircleBinding((RelativeLayout) rootView, layout, loadingView, text);
    }
    // Reached only through a break, when id holds the first id that was not found, either
    // loading_view or text; getResourceName renders it as a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
