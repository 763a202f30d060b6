/*
 * Gives typed access to the three required views of the fragment_all_taotao_search layout: the
 * no-data sub-layout, the list and its refresh container. inflate builds the layout and passes the
 * root to bind. bind finds each view by id, binds the sub-layout, and throws with the first
 * missing id's name rather than return a partly filled binding.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAllTaotaoSearchBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSearchNoDataBinding layoutNoData;

  @NonNull
  public final RecyclerView rvDelivery;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentAllTaotaoSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSearchNoDataBinding layoutNoData,
      @NonNull RecyclerView rvDelivery,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvDelivery = rvDelivery;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTaotaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTaotaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, not this root, so attaching is
    // done by hand below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_taotao_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTaotaoSearchBinding bind(@NonNull View rootView) {
    // Records the id being looked up. After a break it names the absent view; for example, it
    // names rv_delivery when the no-data layout was found but the list was not.
    int id;
    missingId: {
      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      LayoutSearchNoDataBinding binding_layoutNoData = LayoutSearchNoDataBinding.bind(layoutNoData);

      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentAllTaotaoSearchBinding((LinearLayout) rootView, binding_layoutNoData, rvDelivery, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
