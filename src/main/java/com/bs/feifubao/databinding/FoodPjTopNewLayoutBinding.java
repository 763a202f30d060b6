package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * The type Food pj top new layout binding.
 */
public final class FoodPjTopNewLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout; changing the layout's top-level tag breaks bind with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Food pj all num.
   */
  @NonNull
  public final TextView foodPjAllNum;

  /**
   * The Food pj caipin num.
   */
  @NonNull
  public final TextView foodPjCaipinNum;

  /**
   * The Food pj caipin ratingbar.
   */
  @NonNull
  public final RatingBar foodPjCaipinRatingbar;

  /**
   * The Food pj peisong num.
   */
  @NonNull
  public final TextView foodPjPeisongNum;

  /**
   * The Food pj peisong ratingbar.
   */
  @NonNull
  public final RatingBar foodPjPeisongRatingbar;

  /**
   * The Pj line.
   */
  @NonNull
  public final LinearLayout pjLine;

  /**
   * The Pj re.
   */
  @NonNull
  public final LinearLayout pjRe;

  /**
   * The Tts.
   */
  @NonNull
  public final LinearLayout tts;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private FoodPjTopNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foodPjAllNum, @NonNull TextView foodPjCaipinNum,
      @NonNull RatingBar foodPjCaipinRatingbar, @NonNull TextView foodPjPeisongNum,
      @NonNull RatingBar foodPjPeisongRatingbar, @NonNull LinearLayout pjLine,
      @NonNull LinearLayout pjRe, @NonNull LinearLayout tts) {
    this.rootView = rootView;
    this.foodPjAllNum = foodPjAllNum;
    this.foodPjCaipinNum = foodPjCaipinNum;
    this.foodPjCaipinRatingbar = foodPjCaipinRatingbar;
    this.foodPjPeisongNum = foodPjPeisongNum;
    this.foodPjPeisongRatingbar = foodPjPeisongRatingbar;
    this.pjLine = pjLine;
    this.pjRe = pjRe;
    this.tts = tts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food pj top new layout binding.
   *
   * @param inflater the inflater
   * @return the food pj top new layout binding
   */
  @NonNull
  public static FoodPjTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food pj top new layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food pj top new layout binding
   */
  @NonNull
  public static FoodPjTopNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root rather than the parent, and the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.food_pj_top_new_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food pj top new layout binding.
   *
   * @param rootView the root view
   * @return the food pj top new layout binding
   */
  @NonNull
  public static FoodPjTopNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Uses the same ids as FoodPjTopLayoutBinding except no_content_tv, nodata_layout and
    // rv_label, which this bind never looks up. The first missing view ends the block.
    missingId: {
      id = R.id.food_pj_all_num;
      TextView foodPjAllNum = ViewBindings.findChildViewById(rootView, id);
      if (foodPjAllNum == null) {
        break missingId;
      }

      id = R.id.food_pj_caipin_num;
      TextView foodPjCaipinNum = ViewBindings.findChildViewById(rootView, id);
      if (foodPjCaipinNum == null) {
        break missingId;
      }

      id = R.id.food_pj_caipin_ratingbar;
      RatingBar foodPjCaipinRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (foodPjCaipinRatingbar == null) {
        break missingId;
      }

      id = R.id.food_pj_peisong_num;
      TextView foodPjPeisongNum = ViewBindings.findChildViewById(rootView, id);
      if (foodPjPeisongNum == null) {
        break missingId;
      }

      id = R.id.food_pj_peisong_ratingbar;
      RatingBar foodPjPeisongRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (foodPjPeisongRatingbar == null) {
        break missingId;
      }

      id = R.id.pj_line;
      LinearLayout pjLine = ViewBindings.findChildViewById(rootView, id);
      if (pjLine == null) {
        break missingId;
      }

      id = R.id.pj_re;
      LinearLayout pjRe = ViewBindings.findChildViewById(rootView, id);
      if (pjRe == null) {
        break missingId;
      }

      id = R.id.tts;
      LinearLayout tts = ViewBindings.findChildViewById(rootView, id);
      if (tts == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new FoodPjTopNewLayoutBinding((LinearLayout) rootView, foodPjAllNum, foodPjCaipinNum,
          foodPjCaipinRatingbar, foodPjPeisongNum, foodPjPeisongRatingbar, pjLine, pjRe, tts);
    }
    // The message names only the first missing id, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
