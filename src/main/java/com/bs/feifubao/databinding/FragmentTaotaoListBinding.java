/*
 * Binds the fragment_taotao_list layout, whose root is itself a SmartRefreshLayout holding a
 * RecyclerView. bind needs only one lookup, for the RecyclerView, and exposes the root twice:
 * through getRoot and through refreshLayout. A missing RecyclerView makes bind throw a
 * NullPointerException naming the ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaotaoListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Points to the same object as rootView, so refresh calls on it act on the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rootView and refreshLayout receive the same object from bind.
   */
  private FragmentTaotaoListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaotaoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaotaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the SmartRefreshLayout root that bind casts; parent, if
    // given, only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_taotao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaotaoListBinding bind(@NonNull View rootView) {
    int id;
    // Only recycler is searched for; if it is absent, id still holds R.id.recycler when the block
    // is left.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // A root that is not a SmartRefreshLayout fails at these casts with a ClassCastException.
      return new FragmentTaotaoListBinding((SmartRefreshLayout) rootView, recycler, refreshLayout);
    }
    // The message names the missing view by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
