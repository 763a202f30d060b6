/*
 * Holds typed references to the views of the fragment_taotao_search layout, so callers need no
 * findViewById of their own. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each required child by id in a fixed order. It either returns a fully populated binding
 * or throws a NullPointerException naming the first id it could not find. The included no-data
 * block is wrapped in its own LayoutNoDataBinding rather than kept as a bare view, and every field
 * is final once the private constructor has run.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentTaotaoSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to FrameLayout, so a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialHeader header;

  /**
   * Nested binding for the included block, so its children are reached through this object rather
   * than through separate lookups here.
   */
  @NonNull
  public final LayoutNoDataBinding nodataLayout;

  @NonNull
  public final RecyclerView rvSearchTaotao;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentTaotaoSearchBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialHeader header, @NonNull LayoutNoDataBinding nodataLayout,
      @NonNull RecyclerView rvSearchTaotao, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.nodataLayout = nodataLayout;
    this.rvSearchTaotao = rvSearchTaotao;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTaotaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaotaoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from
    // it, while attaching is left to the branch below; attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_taotao_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaotaoSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      View nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, so the nested binding is ready to hand
      // to the constructor.
      LayoutNoDataBinding binding_nodataLayout = LayoutNoDataBinding.bind(nodataLayout);

      id = R.id.rv_search_taotao;
      RecyclerView rvSearchTaotao = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchTaotao == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentTaotaoSearchBinding((FrameLayout) rootView, header, binding_nodataLayout,
          rvSearchTaotao, smartRefreshLayout);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into its full resource name. For example, if header and nodata_layout were found but
    // rv_search_taotao was not, rv_search_taotao is the id reported and smartRefreshLayout is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
