/*
 * Binds the activity_city_gossip_detail layout, whose FrameLayout root holds a FrameLayout title
 * container and two images. inflate builds the tree and can attach it to a parent. bind finds the
 * three children by ID and fails with a NullPointerException naming the first missing one. The
 * root field is the root view itself, obtained by cast.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityCityGossipDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * The same object as rootView and getRoot(), set from a cast in bind rather than from a lookup.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * ivBack and ivShare share a type, so their order must match the call in bind.
   */
  private ActivityCityGossipDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityGossipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityGossipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_city_gossip_detail, parent, false);
    // Attaching requires a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityGossipDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // No lookup is needed: the root is cast, so it can never be missing. A root that is not a
      // FrameLayout throws a ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new ActivityCityGossipDetailBinding((FrameLayout) rootView, flTitle, ivBack, ivShare,
          root);
    }
    // Reached only through a break, so id names the view that failed; for example, it holds
    // R.id.iv_share when only the share image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
