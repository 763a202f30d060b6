/*
 * Binds the privacy content layout, a RelativeLayout root with an included title view and two text
 * views. bind first finds the included title view and wraps it in a LayoutTitleWhiteBinding, then
 * looks up the text views. The result exposes the title through that nested binding. Any missing
 * view makes bind throw with that view's resource name.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityContentPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built by LayoutTitleWhiteBinding.bind from the view found under
   * R.id.layoutTitle.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  /**
   * Holds the same RelativeLayout as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTip;

  private ActivityContentPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RelativeLayout root,
      @NonNull AppCompatTextView tvContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_content_privacy, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Only the nested binding is kept; the found title view gets no field of its own. This runs
      // before tvContent and tv_tip are checked.
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityContentPrivacyBinding((RelativeLayout) rootView, binding_layoutTitle, root,
          tvContent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
