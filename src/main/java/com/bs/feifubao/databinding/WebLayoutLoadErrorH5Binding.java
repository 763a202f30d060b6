/*
 * Binds the web_layout_load_error_h5 layout: a RelativeLayout root with two text views, and the
 * root itself as loadErrorLayout. Unlike the image-based error layout binding, errorIv here is a
 * TextView, so the lookup in bind is typed to match. The inflate overloads pass the new root to
 * bind, which throws on the first child missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class WebLayoutLoadErrorH5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView. If the view with ID error_iv is not one, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView errorIv;

  @NonNull
  public final RelativeLayout loadErrorLayout;

  @NonNull
  public final TextView reloadTv;

  private WebLayoutLoadErrorH5Binding(@NonNull RelativeLayout rootView, @NonNull TextView errorIv,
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
  public static WebLayoutLoadErrorH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebLayoutLoadErrorH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. Attaching, when requested, happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.web_layout_load_error_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebLayoutLoadErrorH5Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error_iv;
      TextView errorIv = ViewBindings.findChildViewById(rootView, id);
      if (errorIv == null) {
        break missingId;
      }

      // loadErrorLayout is the root cast, not a looked-up child, so it needs no null check.
      RelativeLayout loadErrorLayout = (RelativeLayout) rootView;

      id = R.id.reload_tv;
      TextView reloadTv = ViewBindings.findChildViewById(rootView, id);
      if (reloadTv == null) {
        break missingId;
      }

      return new WebLayoutLoadErrorH5Binding((RelativeLayout) rootView, errorIv, loadErrorLayout,
          reloadTv);
    }
    // A missing reload_tv, checked after error_iv, leaves id at reload_tv for this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
