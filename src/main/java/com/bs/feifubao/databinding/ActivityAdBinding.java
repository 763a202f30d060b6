/*
 * Binds the activity_ad layout, whose root is a RelativeLayout, to an image view, a LinearLayout
 * and a text view. inflate produces the root and delegates to bind, which resolves the three
 * children by ID. If it cannot find one, it fails with a NullPointerException naming the first
 * missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdPage;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final TextView tvNext;

  private ActivityAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdPage,
      @NonNull LinearLayout tvLayout, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivAdPage = ivAdPage;
    this.tvLayout = tvLayout;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent only contributes layout parameters;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if tv_layout is absent, the block breaks with
    // id equal to R.id.tv_layout and the throw names it.
    missingId: {
      id = R.id.iv_ad_page;
      ImageView ivAdPage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPage == null) {
        break missingId;
      }

      id = R.id.tv_layout;
      LinearLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new ActivityAdBinding((RelativeLayout) rootView, ivAdPage, tvLayout, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
