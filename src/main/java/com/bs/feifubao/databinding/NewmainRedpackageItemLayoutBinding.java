/*
 * Binds the newmain_redpackage_item_layout row to typed fields. The row is a LinearLayout root
 * with three TextViews with ids use_redmoney, use_time and use_type. Inflation through either
 * inflate overload ends in bind, which finds the three views in that order. bind throws a
 * NullPointerException naming the first one not present.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class NewmainRedpackageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView useRedmoney;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView useType;

  private NewmainRedpackageItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView useRedmoney, @NonNull TextView useTime, @NonNull TextView useType) {
    this.rootView = rootView;
    this.useRedmoney = useRedmoney;
    this.useTime = useTime;
    this.useType = useType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewmainRedpackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewmainRedpackageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without receiving the view. The addView below performs the
    // attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.newmain_redpackage_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewmainRedpackageItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out with its id.
    int id;
    // id is reassigned before each search, so when a lookup fails the block exits with id pointing
    // at that view.
    missingId: {
      id = R.id.use_redmoney;
      TextView useRedmoney = ViewBindings.findChildViewById(rootView, id);
      if (useRedmoney == null) {
        break missingId;
      }

      id = R.id.use_time;
      TextView useTime = ViewBindings.findChildViewById(rootView, id);
      if (useTime == null) {
        break missingId;
      }

      id = R.id.use_type;
      TextView useType = ViewBindings.findChildViewById(rootView, id);
      if (useType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new NewmainRedpackageItemLayoutBinding((LinearLayout) rootView, useRedmoney, useTime,
          useType);
    }
    // Example: if use_redmoney is found but use_time is not, use_type is never searched and the
    // message ends in com.bs.feifubao:id/use_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
