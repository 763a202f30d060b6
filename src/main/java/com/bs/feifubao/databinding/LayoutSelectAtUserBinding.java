/*
 * Wraps the view tree of the layout_select_at_user layout so callers reach its ImageView and
 * RecyclerView through typed fields instead of repeated lookups. Callers either inflate the
 * layout, which then runs bind on the new root, or call bind on a root they already hold; bind
 * fails fast with a NullPointerException naming the first child id it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class LayoutSelectAtUserBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RecyclerView rvAtUser;

  private LayoutSelectAtUserBinding(@NonNull RadiusLinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull RecyclerView rvAtUser) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rvAtUser = rvAtUser;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAtUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAtUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it; attaching is
    // done by hand below, so parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_at_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAtUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so only the first missing id in the order checked is reported.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rv_at_user;
      RecyclerView rvAtUser = ViewBindings.findChildViewById(rootView, id);
      if (rvAtUser == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RadiusLinearLayout; any other root type
      // throws ClassCastException here.
      return new LayoutSelectAtUserBinding((RadiusLinearLayout) rootView, ivDown, rvAtUser);
    }
    // getResourceName turns the numeric id into a readable name, for example one ending in
    // :id/rv_at_user when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
