package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

/**
 * The type Food red money layout binding.
 */
public final class FoodRedMoneyLayoutBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must keep a LinearLayout as its
   * top-level tag.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Red money num.
   */
  @NonNull
  public final TextView redMoneyNum;

  /**
   * The Redmoney recyclerview.
   */
  @NonNull
  public final RecyclerView redmoneyRecyclerview;

  private FoodRedMoneyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redMoneyNum, @NonNull RecyclerView redmoneyRecyclerview) {
    this.rootView = rootView;
    this.redMoneyNum = redMoneyNum;
    this.redmoneyRecyclerview = redmoneyRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food red money layout binding.
   *
   * @param inflater the inflater
   * @return the food red money layout binding
   */
  @NonNull
  public static FoodRedMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food red money layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food red money layout binding
   */
  @NonNull
  public static FoodRedMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than the parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.food_red_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food red money layout binding.
   *
   * @param rootView the root view
   * @return the food red money layout binding
   */
  @NonNull
  public static FoodRedMoneyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // red_money_num is checked before redmoney_recyclerview. If both are missing, only
    // red_money_num is reported.
    missingId: {
      id = R.id.red_money_num;
      TextView redMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (redMoneyNum == null) {
        break missingId;
      }

      id = R.id.redmoney_recyclerview;
      RecyclerView redmoneyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (redmoneyRecyclerview == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, which is why both fields can be declared
      // non-null.
      return new FoodRedMoneyLayoutBinding((LinearLayout) rootView, redMoneyNum,
          redmoneyRecyclerview);
    }
    // id holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
