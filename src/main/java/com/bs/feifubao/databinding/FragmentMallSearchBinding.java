/*
 * Binds the fragment_mall_search layout. inflate produces the view tree and passes its root to
 * bind, which collects seven children into final fields and returns an instance built by the
 * private constructor. Two of those children, ll_add_cart and nodata_layout, are wrapped in their
 * own binding classes, so callers reach their inner views through AddCartLayoutBinding and
 * LayoutNoDataBinding rather than as plain views. bind fails fast: the first absent child stops
 * construction, and no partial binding is returned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMallSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dialogChooseShadow;

  @NonNull
  public final MaterialHeader header;

  /**
   * Holds the binding built from the view with ID ll_add_cart, not that view itself.
   */
  @NonNull
  public final AddCartLayoutBinding llAddCart;

  @NonNull
  public final LayoutNoDataBinding nodataLayout;

  @NonNull
  public final RecyclerView rvSearchMall;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMallSearchBinding(@NonNull FrameLayout rootView,
      @NonNull View dialogChooseShadow, @NonNull MaterialHeader header,
      @NonNull AddCartLayoutBinding llAddCart, @NonNull LayoutNoDataBinding nodataLayout,
      @NonNull RecyclerView rvSearchMall, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.dialogChooseShadow = dialogChooseShadow;
    this.header = header;
    this.llAddCart = llAddCart;
    this.nodataLayout = nodataLayout;
    this.rvSearchMall = rvSearchMall;
    this.scrollView = scrollView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root and a null parent still works;
    // parent only lends layout params. addView below attaches on request and throws
    // NullPointerException if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.fragment_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      // Order matters for the error: if both dialog_choose_shadow and header are absent, only
      // dialog_choose_shadow is named, because the search stops at the first miss.
      id = R.id.dialog_choose_shadow;
      View dialogChooseShadow = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseShadow == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ll_add_cart;
      View llAddCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddCart == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, before rv_search_mall and the later
      // children are checked. Any exception it throws escapes this method directly instead of
      // producing the message below.
      AddCartLayoutBinding binding_llAddCart = AddCartLayoutBinding.bind(llAddCart);

      id = R.id.nodata_layout;
      View nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_nodataLayout = LayoutNoDataBinding.bind(nodataLayout);

      id = R.id.rv_search_mall;
      RecyclerView rvSearchMall = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchMall == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMallSearchBinding((FrameLayout) rootView, dialogChooseShadow, header,
          binding_llAddCart, binding_nodataLayout, rvSearchMall, scrollView, smartRefreshLayout);
    }
    // id still holds the last ID looked up. For example, with header absent, id is R.id.header and
    // getResourceName returns a name of the form package:id/header, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
