/*
 * Binds the web_layout_load_error layout: a RelativeLayout root with an error image and a reload
 * text. Inflating goes through bind, which finds the image, then the reload text, and throws on
 * the first one missing. loadErrorLayout is the root itself, so it and getRoot return the same
 * object.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class WebLayoutLoadErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView errorIv;

  /**
   * Taken from the root by cast in bind, not searched for, so it never fails a lookup.
   */
  @NonNull
  public final RelativeLayout loadErrorLayout;

  @NonNull
  public final TextView reloadTv;

  private WebLayoutLoadErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorIv,
      @NonNull RelativeLayout loadErrorLayout, @NonNull TextView reloadTv) {
    this.rootView = rootView;
    this.errorIv = errorIv;
    this.loadErrorLayout = loadErrorLayout;
    this.reloadTv = reloadTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebLayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutLoadErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added below instead, which needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.web_layout_load_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutLoadErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_iv;
      ImageView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      // The root serves as loadErrorLayout. A root that is not a RelativeLayout throws
      // ClassCastException here, after error_iv was already found.
      RelativeLayout loadErrorLayout = (RelativeLayout) rootView;

      id = R.id.reload_tv;
      TextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      return new WebLayoutLoadErrorBinding((RelativeLayout) rootView, errorIv, loadErrorLayout,
          reloadTv);
    }
    // If error_iv is found but reload_tv is not, id was last set to reload_tv, so that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
