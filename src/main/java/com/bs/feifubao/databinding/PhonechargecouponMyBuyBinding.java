/*
 * Binds the phonechargecoupon_my_buy layout: llGoMx refers to the root LinearLayout itself, and
 * the three TextViews tv_bottom, tv_left and tv_top are looked up inside it. inflate feeds the
 * inflated tree into bind, which fills all fields or throws naming the first missing ID. Because
 * llGoMx and getRoot() return the same object, a listener set on llGoMx applies to the whole
 * layout.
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

public final class PhonechargecouponMyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoMx;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTop;

  private PhonechargecouponMyBuyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoMx, @NonNull TextView tvBottom, @NonNull TextView tvLeft,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.llGoMx = llGoMx;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhonechargecouponMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhonechargecouponMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phonechargecoupon_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhonechargecouponMyBuyBinding bind(@NonNull View rootView) {
    // The root doubles as llGoMx, so this cast runs before any lookup; a root that is not a
    // LinearLayout fails with ClassCastException before a missing child could be reported.
    LinearLayout llGoMx = (LinearLayout) rootView;

    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookup order is tv_bottom, tv_left, tv_top; if tv_left and tv_top are both gone, the
      // message names tv_left.
      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held in
      // llGoMx.
      return new PhonechargecouponMyBuyBinding((LinearLayout) rootView, llGoMx, tvBottom, tvLeft,
          tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
