/*
 * Wraps the fragment_city_recommend_taotao_page layout, whose root view is itself the
 * RecyclerView, so bind never searches by ID and reuses the root as the recycler field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

/**
 * A view binding for {@link RecyclerView}-rooted layouts.
 */
@UiThread
public final class FragmentCityRecommendTaotaoPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Both parameters receive the same object from bind, so rootView and recycler always refer to
   * one view.
   */
  private FragmentCityRecommendTaotaoPageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityRecommendTaotaoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityRecommendTaotaoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_city_recommend_taotao_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityRecommendTaotaoPageBinding bind(@NonNull View rootView) {
    // Besides this check, the only way bind fails is a ClassCastException below when the view is
    // not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as the recycler instead of being looked up among its children.
    RecyclerView recycler = (RecyclerView) rootView;

    return new FragmentCityRecommendTaotaoPageBinding((RecyclerView) rootView, recycler);
  }
}
