/*
 * Gives typed access to the views of one inflated list-item layout: an image, a rating bar,
 * several text views and a delete label. Both inflate methods load the layout and pass its root to
 * bind, and callers can also call bind on a view they already hold. bind looks up each required
 * child in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first id that is missing.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ThreeFoodcollectionListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final TextView foodPeisong;

  @NonNull
  public final RatingBar foodRatingbar;

  @NonNull
  public final TextView foodTitlename;

  /**
   * This is not looked up by id. bind assigns the root view itself here, so this field and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout foodlistLayout;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFoodRatingbar;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private ThreeFoodcollectionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foodImg, @NonNull TextView foodPeisong, @NonNull RatingBar foodRatingbar,
      @NonNull TextView foodTitlename, @NonNull LinearLayout foodlistLayout,
      @NonNull TextView startTv, @NonNull TextView tvDelete, @NonNull TextView tvFoodRatingbar) {
    this.rootView = rootView;
    this.foodImg = foodImg;
    this.foodPeisong = foodPeisong;
    this.foodRatingbar = foodRatingbar;
    this.foodTitlename = foodTitlename;
    this.foodlistLayout = foodlistLayout;
    this.startTv = startTv;
    this.tvDelete = tvDelete;
    this.tvFoodRatingbar = tvFoodRatingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeFoodcollectionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because inflating with true would return
   * the parent rather than the item root. Passing parent still lets the root's layout parameters
   * be built. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ThreeFoodcollectionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_foodcollection_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeFoodcollectionListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_peisong;
      TextView foodPeisong = ViewBindings.findChildViewById(rootView, id);
      if (foodPeisong == null) {
        break missingId;
      }

      id = R.id.food_ratingbar;
      RatingBar foodRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (foodRatingbar == null) {
        break missingId;
      }

      id = R.id.food_titlename;
      TextView foodTitlename = ViewBindings.findChildViewById(rootView, id);
      if (foodTitlename == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is cast directly instead of
      // being looked up. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout.
      LinearLayout foodlistLayout = (LinearLayout) rootView;

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_food_ratingbar;
      TextView tvFoodRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodRatingbar == null) {
        break missingId;
      }

      return new ThreeFoodcollectionListItemLayoutBinding((LinearLayout) rootView, foodImg,
          foodPeisong, foodRatingbar, foodTitlename, foodlistLayout, startTv, tvDelete,
          tvFoodRatingbar);
    }
    // Reached only by a break, with id still holding the lookup that failed. For a missing
    // food_peisong the message reads "Missing required view with ID: <package>:id/food_peisong".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
