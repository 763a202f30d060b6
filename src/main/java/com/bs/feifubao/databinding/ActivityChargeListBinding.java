/*
 * Gives typed access to the activity_charge_list layout, a LinearLayout root containing a ListView
 * and a RelativeLayout. Either inflate overload ends in bind, which requires both children and
 * throws a NullPointerException naming the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityChargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout noContent;

  @NonNull
  public final LinearLayout root;

  private ActivityChargeListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull RelativeLayout noContent, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.listView = listView;
    this.noContent = noContent;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards. This lets parent supply layout
    // parameters while attachToParent alone decides attachment; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_charge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // listView is checked before no_content, so if both are missing, only R.id.listView is named
    // in the exception.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.no_content;
      RelativeLayout noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      // Not a lookup: root is rootView cast to LinearLayout, so the rootView and root fields refer
      // to the same object. A root of another type throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityChargeListBinding((LinearLayout) rootView, listView, noContent, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
