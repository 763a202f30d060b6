/*
 * Binds fragment_my_collection. bind finds a SlideRecyclerView, a SmartRefreshLayout, a
 * MaterialHeader and the layoutEmpty view beneath the root, wraps layoutEmpty in
 * LayoutDataEmptyBinding, and stores all four in a new instance. inflate builds the tree first and
 * then calls bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.bs.feifubao.view.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView foodRecyclerview;

  @NonNull
  public final SmartRefreshLayout foodSmartRefreshLayout;

  @NonNull
  public final MaterialHeader header;

  /**
   * A nested binding over the layoutEmpty view; that view's children are reached through this
   * binding, not through this class.
   */
  @NonNull
  public final LayoutDataEmptyBinding layoutEmpty;

  private FragmentMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView foodRecyclerview,
      @NonNull SmartRefreshLayout foodSmartRefreshLayout, @NonNull MaterialHeader header,
      @NonNull LayoutDataEmptyBinding layoutEmpty) {
    this.rootView = rootView;
    this.foodRecyclerview = foodRecyclerview;
    this.foodSmartRefreshLayout = foodSmartRefreshLayout;
    this.header = header;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent, so the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than passed to the inflater, so the layout root
    // is what gets bound either way. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.food_recyclerview;
      SlideRecyclerView foodRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (foodRecyclerview == null) {
        break missingId;
      }

      id = R.id.food_smartRefreshLayout;
      SmartRefreshLayout foodSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // layoutEmpty is checked last, so a layout missing both header and layoutEmpty reports
      // header.
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // LayoutDataEmptyBinding.bind treats the found view as its own root. Any exception it raises
      // propagates unchanged instead of producing the message below.
      LayoutDataEmptyBinding binding_layoutEmpty = LayoutDataEmptyBinding.bind(layoutEmpty);

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentMyCollectionBinding((LinearLayout) rootView, foodRecyclerview,
          foodSmartRefreshLayout, header, binding_layoutEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
