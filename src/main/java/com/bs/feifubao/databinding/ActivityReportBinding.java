/*
 * Binds the activity_report layout to typed fields: a RadiusEditText, a NiceSpinner, a text view,
 * the LinearLayout root, and a nested LayoutTitleWhiteBinding for the title view. inflate creates
 * the root, and bind checks four child ids in order, building the binding only if all of them are
 * present.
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

import com.aries.ui.view.radius.RadiusEditText;
import com.bs.feifubao.R;

import org.angmarch.views.NiceSpinner;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * The same view as the public root field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText etContent;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final NiceSpinner spinnerType;

  @NonNull
  public final TextView tvSubmit;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull RadiusEditText etContent,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull LinearLayout root,
      @NonNull NiceSpinner spinnerType, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.spinnerType = spinnerType;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by inflate, so the returned view is the layout root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // The order decides which id the error names: et_content first, then layoutTitle, spinner_type
    // and tv_submit; only the first absent one is reported.
    missingId: {
      id = R.id.et_content;
      RadiusEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the outer title view is checked in this block; whatever LayoutTitleWhiteBinding.bind
      // does with the views inside it is handled by that class.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      // Taken directly from rootView, because the child search never returns the root; a root that
      // is not a LinearLayout fails here with ClassCastException.
      LinearLayout root2 = (LinearLayout) rootView;

      id = R.id.spinner_type;
      // A view of another class under spinner_type throws ClassCastException at this assignment,
      // instead of the missing-id error.
      NiceSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, etContent, binding_layoutTitle,
          root2, spinnerType, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
