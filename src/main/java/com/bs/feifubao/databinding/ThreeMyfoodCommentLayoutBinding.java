package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for resource layout/three_myfood_comment_layout.
 *
 * <p>References to views with IDs are generated as public fields.
 *
 * <p>Use {@link inflate(LayoutInflater,ViewGroup,boolean)} or {@link bind(View)} (depending on
 * what you have) to acquire an instance of this view binding.
 */
public final class ThreeMyfoodCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView foodRecyclerview;

  @NonNull
  public final SmartRefreshLayout foodSmartRefreshLayout;

  @NonNull
  public final RelativeLayout noContent;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ThreeMyfoodCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView foodRecyclerview,
      @NonNull SmartRefreshLayout foodSmartRefreshLayout, @NonNull RelativeLayout noContent) {
    this.rootView = rootView;
    this.foodRecyclerview = foodRecyclerview;
    this.foodSmartRefreshLayout = foodSmartRefreshLayout;
    this.noContent = noContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeMyfoodCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeMyfoodCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. The manual addView below
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.three_myfood_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeMyfoodCommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each ID is stored before its lookup. The first null leaves the block with id naming that
    // view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.food_recyclerview;
      RecyclerView foodRecyclerview = rootView.findViewById(id);
      if (foodRecyclerview == null) {
        break missingId;
      }

      id = R.id.food_smartRefreshLayout;
      // A view with this ID that is not a SmartRefreshLayout throws ClassCastException here
      // instead of giving null.
      SmartRefreshLayout foodSmartRefreshLayout = rootView.findViewById(id);
      if (foodSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_content;
      RelativeLayout noContent = rootView.findViewById(id);
      if (noContent == null) {
        break missingId;
      }

      // This throws ClassCastException unless the bound view is a LinearLayout.
      return new ThreeMyfoodCommentLayoutBinding((LinearLayout) rootView, foodRecyclerview,
          foodSmartRefreshLayout, noContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
