/*
 * Binds the fragment_city_tab_recommend layout so callers reach its banner, top row and two lists
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind, or a caller holding an existing tree calls bind directly. bind finds each
 * required child by id and fills the final fields once, and getRoot hands back the scrolling
 * container to use as the fragment's view. A missing child stops construction with an exception
 * that names the id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.youth.banner.Banner;

public final class FragmentCityTabRecommendBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts whatever root it receives to NestedScrollView, so a
   * tree with a different root type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvTopMenu;

  private FragmentCityTabRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull Banner banner, @NonNull LinearLayout llTop, @NonNull RecyclerView recycler,
      @NonNull RecyclerView rvTopMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTop = llTop;
    this.recycler = recycler;
    this.rvTopMenu = rvTopMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityTabRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped; use the three-argument form when the destination ViewGroup
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityTabRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params. Attaching is
    // done by the explicit addView below, which means attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_city_tab_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityTabRecommendBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported. If banner is found but ll_top is not, id still holds R.id.ll_top when the break
    // reaches the throw, and recycler and rv_top_menu are never searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rv_top_menu;
      RecyclerView rvTopMenu = rootView.findViewById(id);
      if (rvTopMenu == null) {
        break missingId;
      }

      return new FragmentCityTabRecommendBinding((NestedScrollView) rootView, banner, llTop,
          recycler, rvTopMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
