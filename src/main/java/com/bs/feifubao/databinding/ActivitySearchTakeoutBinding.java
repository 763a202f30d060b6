/*
 * Wraps a view tree built from activity_search_takeout so callers can use eighteen child views,
 * plus the root as `root`, through typed final fields instead of repeated lookups. Both `inflate`
 * overloads end in `bind`, and a caller holding an already built tree can call `bind` directly.
 * `bind` looks up every required id one at a time and builds the object only when all of them are
 * found. As a result, every instance holds non-null references that stay fixed for its whole life.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchTakeoutBinding implements ViewBinding {
  /**
   * Same object `bind` received; `getRoot` returns it, and the public `root` field refers to it as
   * well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llSort2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchCod;

  @NonNull
  public final TextView tvSearchPickup;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  private ActivitySearchTakeoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSort1,
      @NonNull LinearLayout llSort2, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
      @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchCod, @NonNull TextView tvSearchPickup, @NonNull TextView tvSort1,
      @NonNull TextView tvSort2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llTitle = llTitle;
    this.noContentLayout = noContentLayout;
    this.noContentTv = noContentTv;
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSearchCod = tvSearchCod;
    this.tvSearchPickup = tvSearchPickup;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params from the XML are not applied against
   * any container; use the three-argument form when they matter.
   */
  @NonNull
  public static ActivitySearchTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so `parent` only supplies layout params. With
    // attach set, `inflate` would return the parent rather than the layout's own root, and `bind`
    // needs that root. Attaching is therefore done by hand below. Passing `attachToParent` true
    // with a null `parent` throws a `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.activity_search_takeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is written to `id` before its lookup, so a `break` leaves `id` holding the view that
   * was not found. Only the first missing view in lookup order is reported, even when later ones
   * are missing too.
   */
  @NonNull
  public static ActivitySearchTakeoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_sort_1;
      LinearLayout llSort1 = ViewBindings.findChildViewById(rootView, id);
      if (llSort1 == null) {
        break missingId;
      }

      id = R.id.ll_sort_2;
      LinearLayout llSort2 = ViewBindings.findChildViewById(rootView, id);
      if (llSort2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // `root` is `rootView` itself, taken by cast rather than by id lookup. If the top view is
      // not a `LinearLayout`, the cast throws a `ClassCastException`, but only after the twelve
      // lookups above have all succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_cod;
      TextView tvSearchCod = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCod == null) {
        break missingId;
      }

      id = R.id.tv_search_pickup;
      TextView tvSearchPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPickup == null) {
        break missingId;
      }

      id = R.id.tv_sort_1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort_2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      // `rootView` is cast again for the private field, so `rootView` and `root` end up referring
      // to the same object.
      return new ActivitySearchTakeoutBinding((LinearLayout) rootView, etSearch, header, ivBack,
          ivClose, ivSearch, llSearch, llSort1, llSort2, llTitle, noContentLayout, noContentTv,
          recycler, root, smartRefreshLayout, tvSearch, tvSearchCod, tvSearchPickup, tvSort1,
          tvSort2);
    }
    // `getResourceName` turns the numeric id into a package:type/entry name. For example, a layout
    // lacking tv_sort_2 passes every earlier check and breaks with `id` equal to `R.id.tv_sort_2`.
    // The message then ends in a name of the form package:id/tv_sort_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
