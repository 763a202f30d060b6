/*
 * Binds the activity_yellow_pages_backup layout: a LinearLayout root with a search row, a divider
 * and a refreshable list. inflate builds the tree and passes it to bind, which looks up the five
 * children in order and constructs the object only when all are found; the first missing id is
 * named in a NullPointerException. Its ids, field types and checks match
 * ActivityYellowPagesBinding, so a tree that satisfies one bind satisfies the other, but each
 * class inflates its own layout resource.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;

public final class ActivityYellowPagesBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LuRecyclerView recyclerView;

  /**
   * Typed as TextView, so an EditText or any other TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView searchEt;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AutoSwipeRefreshLayout swipeRefreshLayout;

  private ActivityYellowPagesBackupBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LuRecyclerView recyclerView, @NonNull TextView searchEt,
      @NonNull LinearLayout searchLayout, @NonNull AutoSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYellowPagesBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is done without attaching; the root is added to parent afterwards only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityYellowPagesBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yellow_pages_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYellowPagesBackupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The list and its refresh wrapper are required separately; e.g. a tree holding
      // swipe_refresh_layout but no recycler_view fails here, with recycler_view named.
      id = R.id.recycler_view;
      LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      TextView searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      AutoSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after all five children were found.
      return new ActivityYellowPagesBackupBinding((LinearLayout) rootView, divider, recyclerView,
          searchEt, searchLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
