/*
 * Binds the view_options layout, a LinearLayout root with an ImageView iv_open and three TextViews
 * for an option's name, content and unit. bind resolves those four ids in a fixed order, iv_open
 * first, and the constructor receives them only after every lookup has succeeded. inflate is the
 * usual entry point and always routes through bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvOptionContent;

  @NonNull
  public final TextView tvOptionName;

  @NonNull
  public final TextView tvOptionUnit;

  private ViewOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOpen,
      @NonNull TextView tvOptionContent, @NonNull TextView tvOptionName,
      @NonNull TextView tvOptionUnit) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.tvOptionContent = tvOptionContent;
    this.tvOptionName = tvOptionName;
    this.tvOptionUnit = tvOptionUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result; the caller owns attaching getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_options, parent, false);
    // The addView step is kept separate from inflation so the returned root is the inflated
    // LinearLayout even when attaching. A true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      // tv_option_content is checked before tv_option_name, so with both missing the message names
      // tv_option_content.
      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      TextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_option_unit;
      TextView tvOptionUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionUnit == null) {
        break missingId;
      }

      // All four references are final, so the instance keeps these exact views; binding a
      // different tree needs a new call to bind.
      return new ViewOptionsBinding((LinearLayout) rootView, ivOpen, tvOptionContent, tvOptionName,
          tvOptionUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
