/*
 * Gives typed access to the item_redpackage_list_common layout, a LinearLayout root with three
 * text views: use_redmoney, use_time and use_type. Both inflate overloads funnel into bind, which
 * finds the three views by id in order. bind either returns a binding with all of them set or
 * throws a NullPointerException naming the first id not found.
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

public final class ItemRedpackageListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView useRedmoney;

  @NonNull
  public final TextView useTime;

  @NonNull
  public final TextView useType;

  private ItemRedpackageListCommonBinding(@NonNull LinearLayout rootView,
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
  public static ItemRedpackageListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so any layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedpackageListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. The view is attached by addView
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_redpackage_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedpackageListCommonBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // use_redmoney is checked first and use_type last; a layout lacking only use_time is reported
    // as missing use_time.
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

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ItemRedpackageListCommonBinding((LinearLayout) rootView, useRedmoney, useTime,
          useType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
