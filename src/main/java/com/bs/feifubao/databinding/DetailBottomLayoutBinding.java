/*
 * Binds detail_bottom_layout, exposing five views under a LinearLayout root: an ImageView, a
 * TextView, two LinearLayouts and a plain View. Callers inflate through either overload, both of
 * which delegate to bind, or call bind on a view they already have. bind resolves the IDs in
 * declaration order and returns only when all five exist. detailBottomContainer is found by ID
 * like the others, so it is a descendant and a different object from the one getRoot returns.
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

public final class DetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomCollection;

  @NonNull
  public final LinearLayout bottomCommentInput;

  @NonNull
  public final TextView bottomLike;

  @NonNull
  public final LinearLayout detailBottomContainer;

  /**
   * Typed as a plain View, so any widget class in the layout satisfies this lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View dividerAboveBottomContainer;

  private DetailBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomCollection, @NonNull LinearLayout bottomCommentInput,
      @NonNull TextView bottomLike, @NonNull LinearLayout detailBottomContainer,
      @NonNull View dividerAboveBottomContainer) {
    this.rootView = rootView;
    this.bottomCollection = bottomCollection;
    this.bottomCommentInput = bottomCommentInput;
    this.bottomLike = bottomLike;
    this.detailBottomContainer = detailBottomContainer;
    this.dividerAboveBottomContainer = dividerAboveBottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached and, if requested, attached afterwards. A true flag with a
    // null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.detail_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the error.
    int id;
    missingId: {
      // Example: if bottom_like and divider_above_bottom_container are both missing,
      // bottom_collection and bottom_comment_input pass. bottom_like then triggers the break, and
      // the message names bottom_like.
      id = R.id.bottom_collection;
      ImageView bottomCollection = ViewBindings.findChildViewById(rootView, id);
      if (bottomCollection == null) {
        break missingId;
      }

      id = R.id.bottom_comment_input;
      LinearLayout bottomCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentInput == null) {
        break missingId;
      }

      id = R.id.bottom_like;
      TextView bottomLike = ViewBindings.findChildViewById(rootView, id);
      if (bottomLike == null) {
        break missingId;
      }

      id = R.id.detail_bottom_container;
      LinearLayout detailBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailBottomContainer == null) {
        break missingId;
      }

      id = R.id.divider_above_bottom_container;
      View dividerAboveBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveBottomContainer == null) {
        break missingId;
      }

      // The root is cast only after all five lookups, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DetailBottomLayoutBinding((LinearLayout) rootView, bottomCollection,
          bottomCommentInput, bottomLike, detailBottomContainer, dividerAboveBottomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
