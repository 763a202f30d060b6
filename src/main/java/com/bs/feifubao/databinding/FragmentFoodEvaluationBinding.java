/*
 * Binds the fragment_food_evaluation layout, a RelativeLayout that holds a list and a
 * SmartRefreshLayout, to typed final fields. inflate creates the tree and calls bind; bind
 * resolves both children by id and either returns a complete holder or throws with the missing
 * id's name. getRoot returns the RelativeLayout for the fragment to show.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentFoodEvaluationBinding implements ViewBinding {
  /**
   * bind casts the supplied root to RelativeLayout, so the layout's top-level view must have that
   * class or binding fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView foodPjRecyclerview;

  @NonNull
  public final SmartRefreshLayout foodPjSmartRefreshLayout;

  private FragmentFoodEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView foodPjRecyclerview,
      @NonNull SmartRefreshLayout foodPjSmartRefreshLayout) {
    this.rootView = rootView;
    this.foodPjRecyclerview = foodPjRecyclerview;
    this.foodPjSmartRefreshLayout = foodPjSmartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container: the root keeps no layout params derived from a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachToParent
    // true then adds the view explicitly and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_food_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodEvaluationBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // The list is looked up before the refresh layout, so when both are absent only
    // food_pj_recyclerview is reported. If only the refresh layout is missing, id holds
    // R.id.food_pj_smartRefreshLayout at the break.
    missingId: {
      id = R.id.food_pj_recyclerview;
      RecyclerView foodPjRecyclerview = rootView.findViewById(id);
      if (foodPjRecyclerview == null) {
        break missingId;
      }

      id = R.id.food_pj_smartRefreshLayout;
      SmartRefreshLayout foodPjSmartRefreshLayout = rootView.findViewById(id);
      if (foodPjSmartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentFoodEvaluationBinding((RelativeLayout) rootView, foodPjRecyclerview,
          foodPjSmartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
