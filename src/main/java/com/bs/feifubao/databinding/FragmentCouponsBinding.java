/*
 * Binds the fragment_coupons layout to a list, its SmartRefreshLayout and the coupon-history text
 * view, under a LinearLayout root. inflate creates the layout and calls bind. bind checks
 * recycler, refreshLayout and tv_coupon_history in that order, and returns the filled binding only
 * if all three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCouponsBinding implements ViewBinding {
  /**
   * bind casts whatever root it gets to LinearLayout, so the layout must use one as its top
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCouponHistory;

  private FragmentCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCouponHistory) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCouponHistory = tvCouponHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of this root. Attaching is
    // therefore done by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Looked up last, so a layout lacking both this view and refreshLayout reports
      // refreshLayout.
      id = R.id.tv_coupon_history;
      TextView tvCouponHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponHistory == null) {
        break missingId;
      }

      return new FragmentCouponsBinding((LinearLayout) rootView, recycler, refreshLayout, tvCouponHistory);
    }
    // getResourceName turns the id kept from the failed lookup into its package:id/name text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
