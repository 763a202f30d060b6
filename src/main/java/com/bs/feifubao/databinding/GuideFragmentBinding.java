/*
 * Binds the guide_fragment layout, whose root is a RelativeLayout, to typed fields. bind looks up
 * one child, login_layout, and takes the root itself as logoLayout1. Only that child lookup can
 * end in the missing-view exception.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class GuideFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View loginLayout;

  /**
   * Same object as rootView; both fields point at the layout's root.
   */
  @NonNull
  public final RelativeLayout logoLayout1;

  private GuideFragmentBinding(@NonNull RelativeLayout rootView, @NonNull View loginLayout,
      @NonNull RelativeLayout logoLayout1) {
    this.rootView = rootView;
    this.loginLayout = loginLayout;
    this.logoLayout1 = logoLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.guide_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.login_layout;
      View loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The root is taken by cast rather than by findChildViewById, which searches only the root's
      // descendants. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout logoLayout1 = (RelativeLayout) rootView;

      return new GuideFragmentBinding((RelativeLayout) rootView, loginLayout, logoLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
