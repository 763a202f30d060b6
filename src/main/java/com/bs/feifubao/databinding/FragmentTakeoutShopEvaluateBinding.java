/*
 * Binds the fragment_takeout_shop_evaluate layout, whose root is a LinearLayout, to four required
 * views: a header, two RecyclerViews and a SmartRefreshLayout. inflate builds the tree and calls
 * bind, which checks the IDs in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Every field of a returned binding is therefore non-null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTakeoutShopEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvFilterOption;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * rvEvaluate and rvFilterOption are both RecyclerViews, so their order here must match the call
   * in bind, or each field would point at the other list.
   */
  private FragmentTakeoutShopEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialHeader header, @NonNull RecyclerView rvEvaluate,
      @NonNull RecyclerView rvFilterOption, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.rvEvaluate = rvEvaluate;
    this.rvFilterOption = rvFilterOption;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTakeoutShopEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakeoutShopEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; parent, if
    // given, only supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_takeout_shop_evaluate, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakeoutShopEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // A break on any failed lookup skips the return, leaving id set to the ID that was not found.
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_evaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rv_filter_option;
      RecyclerView rvFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (rvFilterOption == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails at
      // this cast with a ClassCastException.
      return new FragmentTakeoutShopEvaluateBinding((LinearLayout) rootView, header, rvEvaluate,
          rvFilterOption, smartRefreshLayout);
    }
    // The message carries the resource name of the first missing ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
