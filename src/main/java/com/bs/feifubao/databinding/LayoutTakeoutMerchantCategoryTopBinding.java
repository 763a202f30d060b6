/*
 * Binds the merchant category top layout, whose root is a FloatLinearLayout holding one required
 * RecyclerView, rvAdvs. inflate builds the tree from R.layout.layout_takeout_merchant_category_top
 * and passes its root to bind, which returns a binding only when rv_advs is found beneath that
 * root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.FloatLinearLayout;

public final class LayoutTakeoutMerchantCategoryTopBinding implements ViewBinding {
  @NonNull
  private final FloatLinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdvs;

  private LayoutTakeoutMerchantCategoryTopBinding(@NonNull FloatLinearLayout rootView,
      @NonNull RecyclerView rvAdvs) {
    this.rootView = rootView;
    this.rvAdvs = rvAdvs;
  }

  @Override
  @NonNull
  public FloatLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTakeoutMerchantCategoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTakeoutMerchantCategoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself for bind; attaching is done
    // by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_takeout_merchant_category_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTakeoutMerchantCategoryTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rv_advs;
      RecyclerView rvAdvs = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvs == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FloatLinearLayout.
      return new LayoutTakeoutMerchantCategoryTopBinding((FloatLinearLayout) rootView, rvAdvs);
    }
    // Reached only when rv_advs is missing; the message carries the readable resource name instead
    // of the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
