/*
 * Holds typed references to the views of the mall category layout, whose root is a RelativeLayout.
 * inflate creates the tree from R.layout.activity_mall_category and passes it to bind. bind looks
 * up eleven required children by id and hands them, together with the cast root, to the private
 * constructor. getRoot and the public root field return the same RelativeLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;

public final class ActivityMallCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlCart;

  /**
   * The same object as rootView; it is taken by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvCartCount;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, and only once all eleven lookups have returned non-null.
   */
  private ActivityMallCategoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llSearch, @NonNull LinearLayout llShowAll,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlCart,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvCategory, @NonNull TextView tvCartCount,
      @NonNull TextView tvSearchHint, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llSearch = llSearch;
    this.llShowAll = llShowAll;
    this.llTitle = llTitle;
    this.llTop = llTop;
    this.rlCart = rlCart;
    this.root = root;
    this.rvCategory = rvCategory;
    this.tvCartCount = tvCartCount;
    this.tvSearchHint = tvSearchHint;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the returned View is this
    // layout's root. A given parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_mall_category, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every id below. Checks run top to bottom, and the
   * first miss stops the method.
   */
  @NonNull
  public static ActivityMallCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return, so control falls to the throw with id set to
    // the lookup that failed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.ll_show_all;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      // Example: if rl_cart is absent, id stays R.id.rl_cart and the exception names it.
      // rv_category, tv_cart_count, tv_search_hint and viewpager are then never checked.
      if (rlCart == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot trigger the missing-view path. It throws
      // ClassCastException if the root is of another type.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field.
      return new ActivityMallCategoryBinding((RelativeLayout) rootView, ivBack, ivSearch, llSearch,
          llShowAll, llTitle, llTop, rlCart, root, rvCategory, tvCartCount, tvSearchHint, viewpager);
    }
    // Reached only by a break. getResourceName converts the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
