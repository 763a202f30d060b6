/*
 * Binds a view tree built from activity_search_tao_tao, exposing twelve child views and the root
 * as typed final fields. It uses the same lookup pattern as `ActivitySearchTakeoutBinding`, but
 * without the sort rows and the two extra text views. The `inflate` overloads feed `bind`, and
 * `bind` creates the object only once every required id has been found under the root.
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

public final class ActivitySearchTaoTaoBinding implements ViewBinding {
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

  /**
   * Reachable only from `bind`, after every lookup has returned non-null, so each field is
   * guaranteed non-null for the object's lifetime.
   */
  private ActivitySearchTaoTaoBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull MaterialHeader header, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
      @NonNull RecyclerView recycler, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.header = header;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.noContentLayout = noContentLayout;
    this.noContentTv = noContentTv;
    this.recycler = recycler;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the XML layout params of the root are not resolved against any container.
   */
  @NonNull
  public static ActivitySearchTaoTaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTaoTaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set would return `parent` instead of the layout's root. So `parent` is
    // used only for layout params, and the root is added by hand. A true `attachToParent` with a
    // null `parent` throws a `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.activity_search_tao_tao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * `id` always holds the id of the current lookup, so the first null result breaks out with that
   * id still in place. Any views later in the order go unchecked.
   */
  @NonNull
  public static ActivitySearchTaoTaoBinding bind(@NonNull View rootView) {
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

      // `root` is the root view cast to `LinearLayout`, not a child found by id. A different top
      // view type fails here with a `ClassCastException` after ten successful lookups.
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

      return new ActivitySearchTaoTaoBinding((LinearLayout) rootView, etSearch, header, ivBack,
          ivClose, ivSearch, llSearch, llTitle, noContentLayout, noContentTv, recycler, root,
          smartRefreshLayout, tvSearch);
    }
    // The numeric id becomes a readable package:type/entry name. For example, a missing tv_search
    // ends the message with a name of the form package:id/tv_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
