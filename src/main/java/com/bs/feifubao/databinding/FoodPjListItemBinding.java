package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The type Food pj list item binding.
 */
public final class FoodPjListItemBinding implements ViewBinding {
  /**
   * bind casts the root view to RelativeLayout, so the layout's top-level tag must stay a
   * RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The Food pj item content.
   */
  @NonNull
  public final TextView foodPjItemContent;

  /**
   * The Food pj item delivery time.
   */
  @NonNull
  public final TextView foodPjItemDeliveryTime;

  /**
   * The Food pj item img.
   */
  @NonNull
  public final CircleImageView foodPjItemImg;

  /**
   * The Food pj item ratingbar.
   */
  @NonNull
  public final RatingBar foodPjItemRatingbar;

  /**
   * The Food pj item recyclerview.
   */
  @NonNull
  public final RecyclerView foodPjItemRecyclerview;

  /**
   * The Food pj item rider type.
   */
  @NonNull
  public final TextView foodPjItemRiderType;

  /**
   * The Food pj item sj tv.
   */
  @NonNull
  public final TextView foodPjItemSjTv;

  /**
   * The Food pj item time.
   */
  @NonNull
  public final TextView foodPjItemTime;

  /**
   * The Food pj item titlename.
   */
  @NonNull
  public final TextView foodPjItemTitlename;

  /**
   * Private, so instances come only from bind, which has already found every view; that is what
   * lets every field be non-null.
   */
  private FoodPjListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView foodPjItemContent, @NonNull TextView foodPjItemDeliveryTime,
      @NonNull CircleImageView foodPjItemImg, @NonNull RatingBar foodPjItemRatingbar,
      @NonNull RecyclerView foodPjItemRecyclerview, @NonNull TextView foodPjItemRiderType,
      @NonNull TextView foodPjItemSjTv, @NonNull TextView foodPjItemTime,
      @NonNull TextView foodPjItemTitlename) {
    this.rootView = rootView;
    this.foodPjItemContent = foodPjItemContent;
    this.foodPjItemDeliveryTime = foodPjItemDeliveryTime;
    this.foodPjItemImg = foodPjItemImg;
    this.foodPjItemRatingbar = foodPjItemRatingbar;
    this.foodPjItemRecyclerview = foodPjItemRecyclerview;
    this.foodPjItemRiderType = foodPjItemRiderType;
    this.foodPjItemSjTv = foodPjItemSjTv;
    this.foodPjItemTime = foodPjItemTime;
    this.foodPjItemTitlename = foodPjItemTitlename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food pj list item binding.
   *
   * @param inflater the inflater
   * @return the food pj list item binding
   */
  @NonNull
  public static FoodPjListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so its layout_ attributes
    // take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food pj list item binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food pj list item binding
   */
  @NonNull
  public static FoodPjListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // call returns this layout's own root rather than the parent; that root is what bind must
    // receive.
    View root = inflater.inflate(R.layout.food_pj_list_item, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food pj list item binding.
   *
   * @param rootView the root view
   * @return the food pj list item binding
   */
  @NonNull
  public static FoodPjListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // The first lookup that finds nothing leaves this block and the remaining lookups are skipped,
    // so only one missing id is reported, the earliest in this order.
    missingId: {
      id = R.id.food_pj_item_content;
      // The returned view is cast to the declared type; a view of another type under this id
      // throws ClassCastException here instead of reaching the missing-view path.
      TextView foodPjItemContent = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemContent == null) {
        break missingId;
      }

      id = R.id.food_pj_item_delivery_time;
      TextView foodPjItemDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemDeliveryTime == null) {
        break missingId;
      }

      id = R.id.food_pj_item_img;
      CircleImageView foodPjItemImg = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemImg == null) {
        break missingId;
      }

      id = R.id.food_pj_item_ratingbar;
      RatingBar foodPjItemRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemRatingbar == null) {
        break missingId;
      }

      id = R.id.food_pj_item_recyclerview;
      RecyclerView foodPjItemRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemRecyclerview == null) {
        break missingId;
      }

      id = R.id.food_pj_item_rider_type;
      TextView foodPjItemRiderType = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemRiderType == null) {
        break missingId;
      }

      id = R.id.food_pj_item_sj_tv;
      TextView foodPjItemSjTv = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemSjTv == null) {
        break missingId;
      }

      id = R.id.food_pj_item_time;
      TextView foodPjItemTime = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemTime == null) {
        break missingId;
      }

      id = R.id.food_pj_item_titlename;
      TextView foodPjItemTitlename = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemTitlename == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FoodPjListItemBinding((RelativeLayout) rootView, foodPjItemContent,
          foodPjItemDeliveryTime, foodPjItemImg, foodPjItemRatingbar, foodPjItemRecyclerview,
          foodPjItemRiderType, foodPjItemSjTv, foodPjItemTime, foodPjItemTitlename);
    }
    // id still holds the lookup that failed, so the message names that view's resource rather than
    // a generic failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
