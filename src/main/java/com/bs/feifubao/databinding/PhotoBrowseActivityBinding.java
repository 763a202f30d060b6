/*
 * Binds the photo_browse_activity layout, exposing iv as a PhotoView from the chrisbanes photoview
 * library together with the root LinearLayout, which also appears as the layout field. inflate
 * produces the tree and bind resolves iv, throwing with its resource name when it is absent.
 * layout and getRoot() return the same object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBrowseActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PhotoView iv;

  @NonNull
  public final LinearLayout layout;

  private PhotoBrowseActivityBinding(@NonNull LinearLayout rootView, @NonNull PhotoView iv,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.iv = iv;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoBrowseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoBrowseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_browse_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoBrowseActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById takes its return type from the assignment, so a view with ID iv that
      // exists but is another class fails with ClassCastException rather than the missing-view
      // error.
      PhotoView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Taken from the root after iv is found, not from a lookup, so it can never be reported
      // missing.
      LinearLayout layout = (LinearLayout) rootView;

      return new PhotoBrowseActivityBinding((LinearLayout) rootView, iv, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
