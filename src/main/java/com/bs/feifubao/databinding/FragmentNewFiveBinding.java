/*
 * Binds fragment_new_five. inflate builds the view tree, and bind collects six children beneath
 * its LinearLayout root into final fields: a RoundImageCycleView, a RecyclerView, a
 * ScrollGridView, a TextView, a SmartRefreshLayout and an inner LinearLayout. Only bind calls the
 * private constructor, so every field of each instance is non-null. Callers can inflate fresh or
 * bind a root obtained elsewhere.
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
import com.bs.feifubao.view.RoundImageCycleView;
import com.bs.feifubao.view.grid.ScrollGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNewFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageCycleView imageCycleView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final ScrollGridView scrollGrid;

  /**
   * Declared as a TextView, so the view with ID search_layout must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A LinearLayout nested beneath the root, separate from rootView even though it has the same
   * type.
   */
  @NonNull
  public final LinearLayout titleLayout;

  private FragmentNewFiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageCycleView imageCycleView, @NonNull RecyclerView recyclerContent,
      @NonNull ScrollGridView scrollGrid, @NonNull TextView searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.imageCycleView = imageCycleView;
    this.recyclerContent = recyclerContent;
    this.scrollGrid = scrollGrid;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view the layout root. addView then attaches
    // it when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_new_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.imageCycleView;
      // The result of findChildViewById is cast to the declared type with no check here. A view of
      // another class under this ID fails with ClassCastException at this assignment, not with the
      // missing-view message.
      RoundImageCycleView imageCycleView = ViewBindings.findChildViewById(rootView, id);
      if (imageCycleView == null) {
        break missingId;
      }

      id = R.id.recyclerContent;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.scroll_grid;
      ScrollGridView scrollGrid = ViewBindings.findChildViewById(rootView, id);
      if (scrollGrid == null) {
        break missingId;
      }

      id = R.id.search_layout;
      TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new FragmentNewFiveBinding((LinearLayout) rootView, imageCycleView, recyclerContent,
          scrollGrid, searchLayout, smartRefreshLayout, titleLayout);
    }
    // For example, if only title_layout is absent, the five earlier lookups succeed, id ends as
    // R.id.title_layout, and the message ends in id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
