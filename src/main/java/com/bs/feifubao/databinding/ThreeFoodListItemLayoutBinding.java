/*
 * Gives typed access to the three_food_list_item_layout layout: a LinearLayout root and ten
 * required child views, among them TextViews, a CircleImageView, a RatingBar, a RecyclerView, a
 * LinearLayout and a RelativeLayout. Both inflate overloads pass the inflated root to bind. bind
 * looks up the ten ids one after another in a fixed order, and stops at the first that is missing.
 * Only when all ten are found does it call the private constructor, so no field of a returned
 * binding is null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ThreeFoodListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id, unlike rootView, so it is a different LinearLayout from the root.
   */
  @NonNull
  public final LinearLayout foodCommentLayout;

  @NonNull
  public final TextView foodPjItemContent;

  /**
   * A CircleImageView from the de.hdodenhof library; the lookup only succeeds if the view with
   * this id is of that class.
   */
  @NonNull
  public final CircleImageView foodPjItemImg;

  @NonNull
  public final RatingBar foodPjItemRatingbar;

  /**
   * Only holds the RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView foodPjItemRecyclerview;

  @NonNull
  public final TextView foodPjItemSjTv;

  @NonNull
  public final TextView foodPjItemTime;

  @NonNull
  public final TextView foodPjItemTitlename;

  /**
   * A RelativeLayout, unlike foodCommentLayout, which is a LinearLayout; the two are bound from
   * different ids.
   */
  @NonNull
  public final RelativeLayout foodlistCommentLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so bind is the only path to an instance; the argument order must match the call at
   * the end of bind.
   */
  private ThreeFoodListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout foodCommentLayout, @NonNull TextView foodPjItemContent,
      @NonNull CircleImageView foodPjItemImg, @NonNull RatingBar foodPjItemRatingbar,
      @NonNull RecyclerView foodPjItemRecyclerview, @NonNull TextView foodPjItemSjTv,
      @NonNull TextView foodPjItemTime, @NonNull TextView foodPjItemTitlename,
      @NonNull RelativeLayout foodlistCommentLayout, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.foodCommentLayout = foodCommentLayout;
    this.foodPjItemContent = foodPjItemContent;
    this.foodPjItemImg = foodPjItemImg;
    this.foodPjItemRatingbar = foodPjItemRatingbar;
    this.foodPjItemRecyclerview = foodPjItemRecyclerview;
    this.foodPjItemSjTv = foodPjItemSjTv;
    this.foodPjItemTime = foodPjItemTime;
    this.foodPjItemTitlename = foodPjItemTitlename;
    this.foodlistCommentLayout = foodlistCommentLayout;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeFoodListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeFoodListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the list item's own root, with layout params taken
    // from parent when one is given. This matters when parent is a RecyclerView and the item is
    // later added by its adapter.
    View root = inflater.inflate(R.layout.three_food_list_item_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeFoodListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so after a break id holds the first id in this
      // order that was not found.
      id = R.id.food_comment_layout;
      // findChildViewById's return type comes from this assignment, so a view with this id of a
      // different type throws ClassCastException rather than breaking out.
      LinearLayout foodCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodCommentLayout == null) {
        break missingId;
      }

      id = R.id.food_pj_item_content;
      TextView foodPjItemContent = ViewBindings.findChildViewById(rootView, id);
      if (foodPjItemContent == null) {
        break missingId;
      }

      // For example, if food_pj_item_img is missing, the two lookups above succeed, this one
      // breaks with id set to food_pj_item_img, and the seven lookups after it are never run.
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

      id = R.id.foodlist_comment_layout;
      RelativeLayout foodlistCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodlistCommentLayout == null) {
        break missingId;
      }

      // Last of the ten required lookups; reaching the return below means all of them succeeded.
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all ten
      // children were found.
      return new ThreeFoodListItemLayoutBinding((LinearLayout) rootView, foodCommentLayout,
          foodPjItemContent, foodPjItemImg, foodPjItemRatingbar, foodPjItemRecyclerview,
          foodPjItemSjTv, foodPjItemTime, foodPjItemTitlename, foodlistCommentLayout, tvDelete);
    }
    // Only the breaks lead here; the name of whichever id failed is put in the message, so one run
    // reports only one missing view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
