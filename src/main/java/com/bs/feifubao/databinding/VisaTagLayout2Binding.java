/*
 * Binds the visa_tag_layout2 layout, a LinearLayout root holding one tag text view, to a typed
 * field. Both inflate overloads funnel into bind, which must find that text view under the root or
 * throw.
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

public final class VisaTagLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xyDetailTagTv;

  private VisaTagLayout2Binding(@NonNull LinearLayout rootView, @NonNull TextView xyDetailTagTv) {
    this.rootView = rootView;
    this.xyDetailTagTv = xyDetailTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaTagLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaTagLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.visa_tag_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaTagLayout2Binding bind(@NonNull View rootView) {
    // With a single required child no ID variable is kept; the lookup's ID is passed straight to
    // the error message.
    TextView xyDetailTagTv = ViewBindings.findChildViewById(rootView, R.id.xy_detail_tag_tv);
    if (xyDetailTagTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.xy_detail_tag_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout; any other type throws ClassCastException here.
    return new VisaTagLayout2Binding((LinearLayout) rootView, xyDetailTagTv);
  }
}
