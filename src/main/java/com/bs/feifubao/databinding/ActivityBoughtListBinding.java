/*
 * Wraps an inflated bought-list layout whose root is a FrameLayout, holding typed references to
 * its search box, list, refresh container and the nested title bar. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or hand an already
 * inflated view to bind directly. bind resolves every child once and then builds the instance, so
 * each public field is non-null for the object's lifetime. A missing child fails the whole bind
 * with an exception rather than yielding a partial object.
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
import com.bs.feifubao.view.ClearableEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBoughtListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClearableEditText etSearch;

  @NonNull
  public final FrameLayout flFist;

  /**
   * A binding for the included title layout rather than a View; its own bind call resolves the
   * title's children.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout root;

  private ActivityBoughtListBinding(@NonNull FrameLayout rootView, @NonNull ClearableEditText etSearch,
      @NonNull FrameLayout flFist, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flFist = flFist;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoughtListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoughtListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params, and the add, if
    // wanted, happens next; with attachToParent true and a null parent the addView call throws.
    View root = inflater.inflate(R.layout.activity_bought_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoughtListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_search;
      ClearableEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_fist;
      FrameLayout flFist = ViewBindings.findChildViewById(rootView, id);
      if (flFist == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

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

      FrameLayout root = (FrameLayout) rootView;

      return new ActivityBoughtListBinding((FrameLayout) rootView, etSearch, flFist,
          binding_layoutTitle, recycler, refreshLayout, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
