/*
 * Binds the progress_bar layout, exposing its RelativeLayout root both through getRoot() and as
 * the layout field, plus the AVLoadingIndicatorView under loading_view. inflate builds the tree
 * and calls bind; bind casts the root, looks up the indicator and only then constructs the holder.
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

public final class ProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private ProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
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
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater only uses the parent for layout params; the view joins
    // the parent through addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Every field is final, so the held views stay fixed for the object's life.
      return new ProgressBarBinding((RelativeLayout) rootView, layout, loadingView);
    }
    // This point is reached only when loading_view was not found; the resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
