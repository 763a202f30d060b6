/*
 * Connects the activity_user_chat_list layout to a binding with a LinearLayout root. The binding
 * holds a search field, a RecyclerView inside a SmartRefreshLayout, a cancel TextView, and a
 * nested binding for an included title layout. bind looks up each child by ID, in field order. It
 * wraps the title view in its own binding before moving on, and reports the first missing ID
 * through a NullPointerException.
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

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityUserChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a LayoutTitleBinding instead of a raw view, so the title's children are reached through
   * layoutTitle's own fields and not by further lookups here.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  private ActivityUserChatListBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always receives this layout's root. If attachToParent is true,
    // the parent must be non-null for the addView step.
    View root = inflater.inflate(R.layout.activity_user_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserChatListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the throw below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      // Found here only as a plain View, so the include's root can be of any type. The null check
      // runs before the nested bind, so an absent include is reported under R.id.layoutTitle.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs before recycler, refreshLayout and tv_cancel are checked, so anything the nested bind
      // throws is raised first, ahead of any missing view that comes later in this order.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The nested binding, not the raw title view, is passed on, and the root is cast to
      // LinearLayout only after all lookups succeed.
      return new ActivityUserChatListBinding((LinearLayout) rootView, etSearch,
          binding_layoutTitle, recycler, refreshLayout, tvCancel);
    }
    // Example: if recycler is missing, id still holds R.id.recycler, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
