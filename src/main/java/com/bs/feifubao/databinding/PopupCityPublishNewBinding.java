/*
 * Binds the popup_city_publish_new layout: a LinearLayout root with a close image and four
 * LinearLayout rows, ll_type_1 to ll_type_4. bind fetches each child under the root and throws on
 * the first that is absent. llContent is the root itself rather than a looked-up child. Both
 * inflate overloads build the tree, optionally attach it to a parent, and then delegate to bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class PopupCityPublishNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Aliases rootView. It is the same view that getRoot returns, not a nested container.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final LinearLayout llType4;

  private PopupCityPublishNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull LinearLayout llType3, @NonNull LinearLayout llType4) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.llType4 = llType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCityPublishNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCityPublishNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; attaching happens only through the explicit addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_city_publish_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCityPublishNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Takes the root as llContent with no lookup, so this step cannot trigger the missing-ID
      // path; a root that is not a LinearLayout throws ClassCastException instead.
      LinearLayout llContent = (LinearLayout) rootView;

      // The four rows are checked in order from 1 to 4. If ll_type_3 is absent while rows 1 and 2
      // exist, id ends as R.id.ll_type_3 and that name is the one reported.
      id = R.id.ll_type_1;
      LinearLayout llType1 = ViewBindings.findChildViewById(rootView, id);
      if (llType1 == null) {
        break missingId;
      }

      // Each row must be a LinearLayout, because the generic lookup result is cast to the
      // variable's type; a view of another class under this ID throws ClassCastException, not the
      // missing-view exception.
      id = R.id.ll_type_2;
      LinearLayout llType2 = ViewBindings.findChildViewById(rootView, id);
      if (llType2 == null) {
        break missingId;
      }

      id = R.id.ll_type_3;
      LinearLayout llType3 = ViewBindings.findChildViewById(rootView, id);
      if (llType3 == null) {
        break missingId;
      }

      id = R.id.ll_type_4;
      LinearLayout llType4 = ViewBindings.findChildViewById(rootView, id);
      if (llType4 == null) {
        break missingId;
      }

      // Reached only when the close image and all four rows were found.
      return new PopupCityPublishNewBinding((LinearLayout) rootView, ivClose, llContent, llType1,
          llType2, llType3, llType4);
    }
    // Resolves the failed ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
