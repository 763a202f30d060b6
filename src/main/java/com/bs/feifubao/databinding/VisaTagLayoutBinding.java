/*
 * Binds the visa_tag_layout layout, a LinearLayout root with a single tag text view. The inflate
 * overloads create the tree and pass its root to bind, which finds the text view or throws a
 * NullPointerException naming its resource.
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

public final class VisaTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xyDetailTagTv;

  private VisaTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView xyDetailTagTv) {
    this.rootView = rootView;
    this.xyDetailTagTv = xyDetailTagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller gets a detached root and must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout parameters. The addView
    // below then attaches only on request, and needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.visa_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaTagLayoutBinding bind(@NonNull View rootView) {
    TextView xyDetailTagTv = ViewBindings.findChildViewById(rootView, R.id.xy_detail_tag_tv);
    if (xyDetailTagTv == null) {
      // getResourceName renders the ID as package:type/entry, so the message ends in
      // id/xy_detail_tag_tv.
      String missingId = rootView.getResources().getResourceName(R.id.xy_detail_tag_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VisaTagLayoutBinding((LinearLayout) rootView, xyDetailTagTv);
  }
}
