/*
 * Binds the fragment_food_order layout, giving typed access to the PinnedHeaderListView, a noData
 * TextView, the content RelativeLayout and a category RecyclerView under a LinearLayout root.
 * inflate creates the view tree and passes it to bind; bind resolves the four children by id in a
 * fixed order and builds the holder only when all of them are found. getRoot returns the
 * LinearLayout for use as the fragment's view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.PinnedHeaderListView;

public final class FragmentFoodOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts its argument to LinearLayout, so a layout with another root
   * class fails at bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PinnedHeaderListView lvFood;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvCategory;

  private FragmentFoodOrderBinding(@NonNull LinearLayout rootView,
      @NonNull PinnedHeaderListView lvFood, @NonNull TextView noData,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.lvFood = lvFood;
    this.noData = noData;
    this.rlContent = rlContent;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes produce no layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents the inflater from attaching; parent is used only for layout params. With
    // attachToParent true the addView below attaches the view, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_food_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodOrderBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up view so a missing one can be reported by name.
    int id;
    // Searches stop at the first null and the later ids are never looked up. Example: lv_food and
    // noData resolve, rl_content does not; id is R.id.rl_content at the break, so that name is
    // reported and rv_category is skipped.
    missingId: {
      id = R.id.lv_food;
      PinnedHeaderListView lvFood = rootView.findViewById(id);
      if (lvFood == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      return new FragmentFoodOrderBinding((LinearLayout) rootView, lvFood, noData, rlContent,
          rvCategory);
    }
    // Builds the message from the resource name rather than the raw int so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
