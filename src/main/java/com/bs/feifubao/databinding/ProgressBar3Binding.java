/*
 * Binds the progress_bar3 layout: a RelativeLayout root, which doubles as the layout field, an
 * AVLoadingIndicatorView under loading_view and a TextView under text. bind resolves both children
 * in that order before construction, and inflate only builds the tree and defers to bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ProgressBar3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView text;

  private ProgressBar3Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull TextView text) {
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
  public static ProgressBar3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have nothing to be resolved against, so
    // callers adding this view later must give it params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBar3Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id, which is reported below.
    RelativeLayout layout = (RelativeLayout) rootView;

    int id;
    // The first missing child wins: if neither loading_view nor text exists, the message names
    // loading_view because the break happens before id is reassigned.
    missingId: {
      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both child types are checked at their assignments, so a non-TextView under text fails with
      // ClassCastException.
      return new ProgressBar3Binding((RelativeLayout) rootView, layout, loadingView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
