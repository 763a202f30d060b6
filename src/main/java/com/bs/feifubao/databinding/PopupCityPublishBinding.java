/*
 * Binds the popup_city_publish layout: a LinearLayout root that holds a close image and two
 * TextViews. bind looks up the three children under the root and stops at the first one that is
 * absent. llContent is not looked up; it is the root itself, so getRoot() and llContent refer to
 * the same view. The inflate overloads only create the view tree and pass it to bind.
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

public final class PopupCityPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same object as rootView, not a separate child, so changes to it apply to the popup's root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvPublishIdle;

  @NonNull
  public final TextView tvPublishShare;

  private PopupCityPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull TextView tvPublishIdle,
      @NonNull TextView tvPublishShare) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.tvPublishIdle = tvPublishIdle;
    this.tvPublishShare = tvPublishShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true the parent must be non-null,
    // since addView is called on it below.
    View root = inflater.inflate(R.layout.popup_city_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCityPublishBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No ID check here, because the root is reused as llContent. This step can never cause a
      // missing-view error, only a ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_publish_idle;
      TextView tvPublishIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishIdle == null) {
        break missingId;
      }

      id = R.id.tv_publish_share;
      TextView tvPublishShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishShare == null) {
        break missingId;
      }

      return new PopupCityPublishBinding((LinearLayout) rootView, ivClose, llContent,
          tvPublishIdle, tvPublishShare);
    }
    // Reached after any failed lookup. id names that view, for example tv_publish_share when the
    // close image and tv_publish_idle were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
