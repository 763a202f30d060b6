/*
 * Binds the views of the activity_search_group_buy layout to typed final fields, using the same
 * inflate-then-bind path. Inflation always yields the layout's own root. bind resolves each
 * required id under that root in a fixed order before calling the private constructor. Any missing
 * id makes bind throw, naming the first one absent, so a binding either holds every view or is
 * never created.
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

public final class ActivitySearchGroupBuyBinding implements ViewBinding {
  /**
   * Outermost view of the layout. getRoot returns it, and the root field refers to the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so editable-text methods are available on it directly.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * findChildViewById casts its result through a generic type, and that cast is checked at the
   * assignment in bind. A view of another class under this id therefore throws ClassCastException
   * there.
   */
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
  public final LinearLayout llTabSort;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  private ActivitySearchGroupBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSort1,
      @NonNull LinearLayout llSort2, @NonNull LinearLayout llTabSort, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
      @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView tvSort1, @NonNull TextView tvSort2) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llSort1 = llSort1;
    this.llSort2 = llSort2;
    this.llTabSort = llTabSort;
    this.llTitle = llTitle;
    this.noContentLayout = noContentLayout;
    this.noContentTv = noContentTv;
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root. Attaching, when requested, is done by
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the ids only after any addView, so a failure here leaves the root already inside
    // parent.
    return bind(root);
  }

  /**
   * The first id not found, in the order below, is the one reported. For example, if both
   * et_search and tv_sort_2 are absent, only et_search is named.
   */
  @NonNull
  public static ActivitySearchGroupBuyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception below.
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

      id = R.id.ll_tab_sort;
      LinearLayout llTabSort = ViewBindings.findChildViewById(rootView, id);
      if (llTabSort == null) {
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

      // Throws ClassCastException for a root that is not a LinearLayout. Any earlier missing id is
      // reported before this cast is reached.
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

      // Every lookup succeeded, so each argument is non-null, and rootView and root receive the
      // same object.
      return new ActivitySearchGroupBuyBinding((LinearLayout) rootView, etSearch, header, ivBack,
          ivClose, ivSearch, llSearch, llSort1, llSort2, llTabSort, llTitle, noContentLayout,
          noContentTv, recycler, root, smartRefreshLayout, tvSearch, tvSort1, tvSort2);
    }
    // getResourceName returns the id in package:type/entry form. It throws
    // Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
