/*
 * Binds the activity_published_house layout: a LinearLayout root with a title include, a
 * RecyclerView and a SmartRefreshLayout beneath it. Either inflate overload ends in bind. bind
 * looks up the three children in order, builds a nested LayoutTitleWhiteBinding for the include,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPublishedHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityPublishedHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishedHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishedHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, then added to parent by hand.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_published_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishedHouseBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id set to the missing view, while success
    // returns from inside.
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is bound as its own binding right after it is found, before recycler is looked
      // up.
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

      // Taken from rootView rather than found by id; the cast throws ClassCastException when the
      // root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityPublishedHouseBinding((LinearLayout) rootView, binding_layoutTitle,
          recycler, refreshLayout, root);
    }
    // id still holds the failed lookup's id, e.g. R.id.recycler if that view is absent, and
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
