/*
 * Binds the activity_user_chat_black_list layout: a search field, a cancel label, the included
 * title layout and a RecyclerView inside a SmartRefreshLayout. Both inflate overloads build the
 * tree and call bind. bind resolves each view by ID and throws NullPointerException naming the
 * first one it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserChatBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * A pull-to-refresh container from the SmartRefresh library, found like any other child view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Refers to the same view as rootView, taken by casting the top view rather than by a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  private ActivityUserChatBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LayoutTitleWhiteBinding layoutTitle,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout root, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_chat_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the only checking. inflate adds no validation of its own.
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title layout's own bind may throw for a child missing inside it, before the later
      // lookups run.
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

      // This step assigns no id, so a failed cast here throws ClassCastException and not the
      // missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ActivityUserChatBlackListBinding((LinearLayout) rootView, etSearch,
          binding_layoutTitle, recycler, refreshLayout, root, tvCancel);
    }
    // Example: if tv_cancel is missing, the four lookups before it succeed, id is R.id.tv_cancel
    // at the break, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
