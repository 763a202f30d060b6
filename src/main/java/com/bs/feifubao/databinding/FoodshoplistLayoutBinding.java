/*
 * Gives direct, typed access to fifteen views of the foodshoplist_layout layout, whose root is a
 * RelativeLayout. inflate builds the layout from the resource and calls bind. bind searches the
 * root's hierarchy for each ID in a fixed sequence, from back to title_layout; when all are
 * present, the private constructor stores the found views in final fields. The first lookup that
 * returns null stops the sequence, and bind throws a NullPointerException carrying that view's
 * resource name. Callers therefore get either every field filled or no binding at all.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for {@link RelativeLayout}-rooted layouts.
 */
@UiThread
public final class FoodshoplistLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  /**
   * Typed as plain View, so any widget carrying the divider1 ID is accepted. For the other fields,
   * a view of another class under their ID fails the implicit cast of the generic findViewById
   * result with a ClassCastException.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView foodCart;

  @NonNull
  public final TextView foodTitle;

  @NonNull
  public final TextView foodType01;

  @NonNull
  public final TextView foodType02;

  @NonNull
  public final TextView foodType03;

  @NonNull
  public final RecyclerView foodshopRecyclerview;

  @NonNull
  public final SmartRefreshLayout foodshopSmartRefreshLayout;

  @NonNull
  public final RelativeLayout layoutFood01;

  @NonNull
  public final RelativeLayout noContentLayout;

  @NonNull
  public final TextView noContentTv;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final RelativeLayout startCartLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  private FoodshoplistLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull View divider1, @NonNull ImageView foodCart, @NonNull TextView foodTitle,
      @NonNull TextView foodType01, @NonNull TextView foodType02, @NonNull TextView foodType03,
      @NonNull RecyclerView foodshopRecyclerview,
      @NonNull SmartRefreshLayout foodshopSmartRefreshLayout,
      @NonNull RelativeLayout layoutFood01, @NonNull RelativeLayout noContentLayout,
      @NonNull TextView noContentTv, @NonNull TextView shoppingNum,
      @NonNull RelativeLayout startCartLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.back = back;
    this.divider1 = divider1;
    this.foodCart = foodCart;
    this.foodTitle = foodTitle;
    this.foodType01 = foodType01;
    this.foodType02 = foodType02;
    this.foodType03 = foodType03;
    this.foodshopRecyclerview = foodshopRecyclerview;
    this.foodshopSmartRefreshLayout = foodshopSmartRefreshLayout;
    this.layoutFood01 = layoutFood01;
    this.noContentLayout = noContentLayout;
    this.noContentTv = noContentTv;
    this.shoppingNum = shoppingNum;
    this.startCartLayout = startCartLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodshoplistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is returned detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodshoplistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachment, when requested, happens through addView,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.foodshoplist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodshoplistLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can name it. Example: if back, divider1
    // and food_cart resolve but food_title does not, the block exits with id equal to
    // R.id.food_title, and the message names food_title.
    int id;
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.food_cart;
      ImageView foodCart = rootView.findViewById(id);
      if (foodCart == null) {
        break missingId;
      }

      id = R.id.food_title;
      TextView foodTitle = rootView.findViewById(id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.food_type01;
      TextView foodType01 = rootView.findViewById(id);
      if (foodType01 == null) {
        break missingId;
      }

      id = R.id.food_type02;
      TextView foodType02 = rootView.findViewById(id);
      if (foodType02 == null) {
        break missingId;
      }

      id = R.id.food_type03;
      TextView foodType03 = rootView.findViewById(id);
      if (foodType03 == null) {
        break missingId;
      }

      id = R.id.foodshop_recyclerview;
      RecyclerView foodshopRecyclerview = rootView.findViewById(id);
      if (foodshopRecyclerview == null) {
        break missingId;
      }

      id = R.id.foodshop_smartRefreshLayout;
      SmartRefreshLayout foodshopSmartRefreshLayout = rootView.findViewById(id);
      if (foodshopSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.layout_food01;
      RelativeLayout layoutFood01 = rootView.findViewById(id);
      if (layoutFood01 == null) {
        break missingId;
      }

      id = R.id.no_content_layout;
      RelativeLayout noContentLayout = rootView.findViewById(id);
      if (noContentLayout == null) {
        break missingId;
      }

      id = R.id.no_content_tv;
      TextView noContentTv = rootView.findViewById(id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.shoppingNum;
      TextView shoppingNum = rootView.findViewById(id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.start_cart_layout;
      RelativeLayout startCartLayout = rootView.findViewById(id);
      if (startCartLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new FoodshoplistLayoutBinding((RelativeLayout) rootView, back, divider1, foodCart,
          foodTitle, foodType01, foodType02, foodType03, foodshopRecyclerview,
          foodshopSmartRefreshLayout, layoutFood01, noContentLayout, noContentTv, shoppingNum,
          startCartLayout, titleLayout);
    }
    // Converts the remembered ID into its resource name for the exception text; the lookups after
    // the failing one are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
