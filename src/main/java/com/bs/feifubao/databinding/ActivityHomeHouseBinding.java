/*
 * Binds the R.layout.activity_home_house layout: a back button, a title bar, an included search
 * layout and a LinearLayout meant to hold content, all under a top LinearLayout. inflate builds
 * the tree and passes it to bind. bind finds four children by id and wraps the included search
 * view in a LayoutSearchBinding. It then calls the private constructor, which receives the top
 * view twice, as rootView and as the public root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityHomeHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the LayoutSearchBinding for the included search view with id layout_top_search, not the
   * view itself.
   */
  @NonNull
  public final LayoutSearchBinding layoutTopSearch;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * The same object as rootView, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this, after every lookup succeeded.
   */
  private ActivityHomeHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView ivBack,
      @NonNull LayoutSearchBinding layoutTopSearch, @NonNull RelativeLayout llTitle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.layoutTopSearch = layoutTopSearch;
    this.llTitle = llTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.activity_home_house, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHouseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is updated before each search so that a break leaves it naming the missing view; the
    // first miss in this order ends the block.
    missingId: {
      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top_search;
      View layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }
      // The included view is bound by LayoutSearchBinding, which checks the search layout's own
      // children.
      LayoutSearchBinding binding_layoutTopSearch = LayoutSearchBinding.bind(layoutTopSearch);

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The top view needs no search; this cast throws ClassCastException if it is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityHomeHouseBinding((LinearLayout) rootView, fragmentContainer, ivBack,
          binding_layoutTopSearch, llTitle, root);
    }
    // Example: with ll_title absent, id stays R.id.ll_title and the message ends with id/ll_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
