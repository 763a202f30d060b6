/*
 * Fills FoodEvaluationFragment's seven annotated view fields by looking up each id in a source
 * view, and sets them back to null in unbind. The constructor binds and unbind clears, and unbind
 * works once. The header fields bound here are replaced later by the fragment's own initView.
 */
package com.bs.feifubao.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoodEvaluationFragment_ViewBinding implements Unbinder {
  private FoodEvaluationFragment target;

  public FoodEvaluationFragment_ViewBinding(FoodEvaluationFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type; the quoted field name
    // goes into the error when it does not.
    target.foodPjRecyclerview = Utils.findRequiredViewAsType(source, R.id.food_pj_recyclerview, "field 'foodPjRecyclerview'", RecyclerView.class);
    target.foodPjSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.food_pj_smartRefreshLayout, "field 'foodPjSmartRefreshLayout'", SmartRefreshLayout.class);
    target.foodPjAllNum = Utils.findRequiredViewAsType(source, R.id.food_pj_all_num, "field 'foodPjAllNum'", TextView.class);
    target.foodPjPeisongNum = Utils.findRequiredViewAsType(source, R.id.food_pj_peisong_num, "field 'foodPjPeisongNum'", TextView.class);
    target.foodPjPeisongRatingbar = Utils.findRequiredViewAsType(source, R.id.food_pj_peisong_ratingbar, "field 'foodPjPeisongRatingbar'", RatingBar.class);
    target.foodPjCaipinNum = Utils.findRequiredViewAsType(source, R.id.food_pj_caipin_num, "field 'foodPjCaipinNum'", TextView.class);
    target.foodPjCaipinRatingbar = Utils.findRequiredViewAsType(source, R.id.food_pj_caipin_ratingbar, "field 'foodPjCaipinRatingbar'", RatingBar.class);
  }

  @Override
  public void unbind() {
    FoodEvaluationFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.foodPjRecyclerview = null;
    target.foodPjSmartRefreshLayout = null;
    target.foodPjAllNum = null;
    target.foodPjPeisongNum = null;
    target.foodPjPeisongRatingbar = null;
    target.foodPjCaipinNum = null;
    target.foodPjCaipinRatingbar = null;
  }
}
