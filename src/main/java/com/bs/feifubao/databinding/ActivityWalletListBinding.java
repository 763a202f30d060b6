/*
 * Binds the activity_wallet_list layout, including a SmartRefreshLayout and an androidx
 * RecyclerView, to final typed fields. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and hand the root to bind. bind looks up each required id in
 * field order and casts the root to LinearLayout. It throws a NullPointerException naming the
 * first id it cannot find, and getRoot returns the bound root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are created only in bind, so every public field is non-null for the binding's
 * lifetime.
 */
public final class ActivityWalletListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageOne, imageTwo and imageThree are TextView fields; the layout elements with those ids must
   * be TextViews, or bind fails with ClassCastException when it assigns them.
   */
  @NonNull
  public final TextView imageOne;

  @NonNull
  public final TextView imageThree;

  @NonNull
  public final TextView imageTwo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final LinearLayout llTab;

  /**
   * recyclerView and smartRefreshLayout use camel-case ids, unlike the snake_case ids of the other
   * views, so the layout must declare R.id.recyclerView and R.id.smartRefreshLayout with exactly
   * that spelling.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must stay in the same order as the call in bind, since most of them share a type
   * and a swap would still compile.
   */
  private ActivityWalletListBinding(@NonNull LinearLayout rootView, @NonNull TextView imageOne,
      @NonNull TextView imageThree, @NonNull TextView imageTwo, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutThree,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout layoutTwo, @NonNull LinearLayout llTab,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView titleOne,
      @NonNull TextView titleThree, @NonNull TextView titleTwo, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.ivBack = ivBack;
    this.layoutLeft = layoutLeft;
    this.layoutOne = layoutOne;
    this.layoutRight = layoutRight;
    this.layoutThree = layoutThree;
    this.layoutTop = layoutTop;
    this.layoutTwo = layoutTwo;
    this.llTab = llTab;
    this.recyclerView = recyclerView;
    this.root = root;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleOne = titleOne;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are created for the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because attaching would make inflate return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wallet_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true; a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is kept outside the block so that, after a break, it names the lookup that failed; later
    // lookups are skipped.
    missingId: {
      id = R.id.image_one;
      TextView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_three;
      TextView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_two;
      TextView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_one;
      LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.layout_three;
      LinearLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs only after every lookup above it has succeeded; a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_one;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.title_three;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.title_two;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen view references are found; the root is passed both as the
      // private rootView and as the public root.
      return new ActivityWalletListBinding((LinearLayout) rootView, imageOne, imageThree, imageTwo,
          ivBack, layoutLeft, layoutOne, layoutRight, layoutThree, layoutTop, layoutTwo, llTab,
          recyclerView, root, smartRefreshLayout, titleOne, titleThree, titleTwo, tvRight, tvTitle);
    }
    // Example: if layout_one is found but layout_right is missing, id holds R.id.layout_right, and
    // the message ends with its resource name in package:id/layout_right form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
