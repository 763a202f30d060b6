/*
 * Wraps the base_adapter layout, keeping its top LinearLayout and two children found by id, a
 * TextView and a LinearLayout, as final fields. inflate builds the layout and passes its top view
 * to bind. bind looks up the two ids in order and throws a NullPointerException naming the first
 * one not found.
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

public final class BaseAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterNoContentTv;

  @NonNull
  public final LinearLayout noContentLayout;

  private BaseAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView adapterNoContentTv,
      @NonNull LinearLayout noContentLayout) {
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
  public static BaseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.base_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAdapterBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id to report it.
    int id;
    missingId: {
      // adapter_no_content_tv is checked first, so if both views are absent the error names it
      // rather than no_content_layout.
      id = R.id.adapter_no_content_tv;
      TextView adapterNoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterNoContentTv == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      LinearLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      // Casting the top view throws ClassCastException if it is not a LinearLayout.
      return new BaseAdapterBinding((LinearLayout) rootView, adapterNoContentTv, noContentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
