/*
 * Gives typed access to the electricity_demo_activity layout: a LinearLayout root with three
 * required children (a RelativeLayout and two TextViews). inflate creates the tree and passes the
 * root to bind; an existing view can also be passed to bind directly. bind resolves the children
 * in a fixed order and throws for the first one missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ElectricityDemoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseBackTv;

  @NonNull
  public final RelativeLayout baseHeadLayout;

  @NonNull
  public final TextView baseOkTv;

  private ElectricityDemoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseBackTv, @NonNull RelativeLayout baseHeadLayout,
      @NonNull TextView baseOkTv) {
    this.rootView = rootView;
    this.baseBackTv = baseBackTv;
    this.baseHeadLayout = baseHeadLayout;
    this.baseOkTv = baseOkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectricityDemoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectricityDemoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the call returns the inflated root, and the parent only provides
    // layout params; the optional attach step follows.
    View root = inflater.inflate(R.layout.electricity_demo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectricityDemoActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookups go in the order base_back_tv, base_head_layout, base_ok_tv; if both of the first
      // two are absent, only base_back_tv is reported.
      id = R.id.base_back_tv;
      TextView baseBackTv = ViewBindings.findChildViewById(rootView, id);
      if (baseBackTv == null) {
        break missingId;
      }

      id = R.id.base_head_layout;
      RelativeLayout baseHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseHeadLayout == null) {
        break missingId;
      }

      id = R.id.base_ok_tv;
      TextView baseOkTv = ViewBindings.findChildViewById(rootView, id);
      if (baseOkTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ElectricityDemoActivityBinding((LinearLayout) rootView, baseBackTv, baseHeadLayout,
          baseOkTv);
    }
    // The id still left in id after the break is the one that failed, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
