/*
 * Gives typed access to the item_recommend_search layout: a LinearLayout root holding an inner
 * LinearLayout, a RecyclerView and a title text. Inflation and binding meet in bind, which looks
 * up the three children by id in order and builds the holder only when all are found. The
 * RecyclerView is exposed as it is, with no adapter or layout manager set here.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemRecommendSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RecyclerView rvModule;

  @NonNull
  public final TextView tvTitle;

  private ItemRecommendSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RecyclerView rvModule, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rvModule = rvModule;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent is used for layout params only. The addView below attaches
    // the view only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_recommend_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendSearchBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // The order is ll_bg, rv_module, tv_title; a layout lacking both rv_module and tv_title is
    // reported as missing rv_module.
    missingId: {
      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rv_module;
      RecyclerView rvModule = ViewBindings.findChildViewById(rootView, id);
      if (rvModule == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top view
      // is another type.
      return new ItemRecommendSearchBinding((LinearLayout) rootView, llBg, rvModule, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
