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

/**
 * The type Food pj top layout binding.
 */
public final class FoodPjTopLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top-level tag must remain a
   * LinearLayout.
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
   * The No content tv.
   */
  @NonNull
  public final TextView noContentTv;

  /**
   * The Nodata layout.
   */
  @NonNull
  public final RelativeLayout nodataLayout;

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
   * The Rv label.
   */
  @NonNull
  public final RecyclerView rvLabel;

  /**
   * The Tts.
   */
  @NonNull
  public final LinearLayout tts;

  /**
   * Private, so the only way in is bind, after all eleven views are found; no field can be null.
   */
  private FoodPjTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foodPjAllNum, @NonNull TextView foodPjCaipinNum,
      @NonNull RatingBar foodPjCaipinRatingbar, @NonNull TextView foodPjPeisongNum,
      @NonNull RatingBar foodPjPeisongRatingbar, @NonNull TextView noContentTv,
      @NonNull RelativeLayout nodataLayout, @NonNull LinearLayout pjLine,
      @NonNull LinearLayout pjRe, @NonNull RecyclerView rvLabel, @NonNull LinearLayout tts) {
    this.rootView = rootView;
    this.foodPjAllNum = foodPjAllNum;
    this.foodPjCaipinNum = foodPjCaipinNum;
    this.foodPjCaipinRatingbar = foodPjCaipinRatingbar;
    this.foodPjPeisongNum = foodPjPeisongNum;
    this.foodPjPeisongRatingbar = foodPjPeisongRatingbar;
    this.noContentTv = noContentTv;
    this.nodataLayout = nodataLayout;
    this.pjLine = pjLine;
    this.pjRe = pjRe;
    this.rvLabel = rvLabel;
    this.tts = tts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food pj top layout binding.
   *
   * @param inflater the inflater
   * @return the food pj top layout binding
   */
  @NonNull
  public static FoodPjTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food pj top layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food pj top layout binding
   */
  @NonNull
  public static FoodPjTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root rather than the parent. With
    // attachToParent true, a null parent throws NullPointerException at the next line.
    View root = inflater.inflate(R.layout.food_pj_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food pj top layout binding.
   *
   * @param rootView the root view
   * @return the food pj top layout binding
   */
  @NonNull
  public static FoodPjTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, so when several views are absent only the earliest one in
    // this order is reported.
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

      // Lookups do not check visibility, so no_content_tv and nodata_layout must exist in the
      // layout even when the screen keeps them hidden.
      id = R.id.no_content_tv;
      TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
      if (noContentTv == null) {
        break missingId;
      }

      id = R.id.nodata_layout;
      RelativeLayout nodataLayout = ViewBindings.findChildViewById(rootView, id);
      if (nodataLayout == null) {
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

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tts;
      LinearLayout tts = ViewBindings.findChildViewById(rootView, id);
      if (tts == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view of the expected type.
      return new FoodPjTopLayoutBinding((LinearLayout) rootView, foodPjAllNum, foodPjCaipinNum,
          foodPjCaipinRatingbar, foodPjPeisongNum, foodPjPeisongRatingbar, noContentTv,
          nodataLayout, pjLine, pjRe, rvLabel, tts);
    }
    // id holds the failed lookup, so the thrown message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
