/*
 * Binds the R.layout.activity_home_job layout: a back button, a title bar, an included search
 * layout and a LinearLayout meant to hold content, under a top LinearLayout. Both inflate
 * overloads end in bind. bind finds four children by id, wraps the included search view in a
 * LayoutSearchBinding, and builds the instance only if all of them exist. The top view is passed
 * to the constructor twice, as the private rootView and the public root.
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

public final class ActivityHomeJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the binding LayoutSearchBinding.bind built over the included layout_top_search view, so
   * the search children are reached through it.
   */
  @NonNull
  public final LayoutSearchBinding layoutTopSearch;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * The same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Reached only from bind, so no argument is null.
   */
  private ActivityHomeJobBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the inflated root even when parent
    // is set.
    View root = inflater.inflate(R.layout.activity_home_job, parent, false);
    // Requires parent to be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeJobBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Assigning id before each lookup lets a break report exactly which view was missing; later
    // ids go unchecked.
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
      // Runs only after the null check, so LayoutSearchBinding always gets a real view.
      LayoutSearchBinding binding_layoutTopSearch = LayoutSearchBinding.bind(layoutTopSearch);

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // A type check on the top view rather than a lookup; it throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityHomeJobBinding((LinearLayout) rootView, fragmentContainer, ivBack,
          binding_layoutTopSearch, llTitle, root);
    }
    // Example: if fragment_container is missing, the first check breaks with id set to
    // R.id.fragment_container, and the message ends with id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
