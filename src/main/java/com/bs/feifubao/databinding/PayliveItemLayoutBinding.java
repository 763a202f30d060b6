/*
 * Binds the paylive_item_layout layout: an inner LinearLayout, an image and a text, all held under
 * a LinearLayout root. Both inflate overloads go through bind, which finds the three children by
 * id. It returns a binding only when all three are present, and otherwise throws naming the first
 * one missing.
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

/**
 * Holds one inflated item's views. Each inflate call yields a separate instance with its own
 * views.
 */
public final class PayliveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout01;

  @NonNull
  public final ImageView liveImg;

  @NonNull
  public final TextView liveTv;

  private PayliveItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout01,
      @NonNull ImageView liveImg, @NonNull TextView liveTv) {
    this.rootView = rootView;
    this.layout01 = layout01;
    this.liveImg = liveImg;
    this.liveTv = liveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayliveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayliveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is not attached by the inflater.
    View root = inflater.inflate(R.layout.paylive_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayliveItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // layout_01 is a child found by id, not the root itself, so it and getRoot are different
      // views.
      id = R.id.layout_01;
      LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.live_img;
      ImageView liveImg = ViewBindings.findChildViewById(rootView, id);
      if (liveImg == null) {
        break missingId;
      }

      id = R.id.live_tv;
      TextView liveTv = ViewBindings.findChildViewById(rootView, id);
      if (liveTv == null) {
        break missingId;
      }

      // Built only when layout_01, live_img and live_tv were all found.
      return new PayliveItemLayoutBinding((LinearLayout) rootView, layout01, liveImg, liveTv);
    }
    // For example, if live_img is missing, id still holds R.id.live_img, and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
