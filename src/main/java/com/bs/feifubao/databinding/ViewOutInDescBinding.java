/*
 * Binds the view_out_in_desc layout, whose LinearLayout root contains the TextView
 * adapter_no_content_tv. bind requires only that one lookup. noContentLayout is not searched for
 * but is the root itself, so getRoot() and noContentLayout always return the same object.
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

public final class ViewOutInDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterNoContentTv;

  @NonNull
  public final LinearLayout noContentLayout;

  private ViewOutInDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterNoContentTv, @NonNull LinearLayout noContentLayout) {
    this.rootView = rootView;
    this.adapterNoContentTv = adapterNoContentTv;
    this.noContentLayout = noContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOutInDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOutInDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout root, which bind casts and
    // exposes twice.
    View root = inflater.inflate(R.layout.view_out_in_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOutInDescBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.adapter_no_content_tv;
      // This is the single failure point: without adapter_no_content_tv among the root's
      // descendants, bind throws naming that id.
      TextView adapterNoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterNoContentTv == null) {
        break missingId;
      }

      // The root itself stands in for noContentLayout. A findChildViewById search would skip the
      // view it starts from, so the root is cast rather than looked up, and this step cannot fail.
      LinearLayout noContentLayout = (LinearLayout) rootView;

      return new ViewOutInDescBinding((LinearLayout) rootView, adapterNoContentTv,
          noContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
