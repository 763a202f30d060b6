/*
 * Binds the food_red_money_layout1 layout, whose children include a ViewPager and a
 * PagerSlidingTabStrip, to typed fields. Both inflate overloads inflate the layout and call bind.
 * bind looks up six child views in order and either constructs the binding or throws with the name
 * of the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.gxz.PagerSlidingTabStrip;

public final class FoodRedMoneyLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView foodTitle;

  @NonNull
  public final FrameLayout layoutFood01;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView redMoneyNum;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  /**
   * Private, so each instance comes from bind with all six views already found.
   */
  private FoodRedMoneyLayout1Binding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView foodTitle, @NonNull FrameLayout layoutFood01, @NonNull ViewPager pager,
      @NonNull TextView redMoneyNum, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.back = back;
    this.foodTitle = foodTitle;
    this.layoutFood01 = layoutFood01;
    this.pager = pager;
    this.redMoneyNum = redMoneyNum;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodRedMoneyLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodRedMoneyLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes layout parameters, and attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.food_red_money_layout1, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodRedMoneyLayout1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups run in this order, so if both back and tabs were absent, the error would name
      // back.
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.food_title;
      TextView foodTitle = rootView.findViewById(id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.layout_food01;
      FrameLayout layoutFood01 = rootView.findViewById(id);
      if (layoutFood01 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.red_money_num;
      TextView redMoneyNum = rootView.findViewById(id);
      if (redMoneyNum == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // All views are non-null here, but the cast of the root to LinearLayout can still throw
      // ClassCastException.
      return new FoodRedMoneyLayout1Binding((LinearLayout) rootView, back, foodTitle, layoutFood01,
          pager, redMoneyNum, tabs);
    }
    // id still holds the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
