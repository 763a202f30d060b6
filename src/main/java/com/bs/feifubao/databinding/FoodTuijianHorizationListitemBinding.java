/*
 * Binds a RelativeLayout-rooted item layout to four typed fields, two ImageViews and two
 * TextViews. inflate builds the tree and calls bind, which checks each child by id in a fixed
 * order and throws naming the first one absent. The finished binding is immutable, and getRoot
 * returns the RelativeLayout that callers place into their container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodTuijianHorizationListitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView foodTjAdd;

  @NonNull
  public final ImageView foodTjImg;

  @NonNull
  public final TextView foodTjMoney;

  @NonNull
  public final TextView foodTjName;

  private FoodTuijianHorizationListitemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foodTjAdd, @NonNull ImageView foodTjImg, @NonNull TextView foodTjMoney,
      @NonNull TextView foodTjName) {
    this.rootView = rootView;
    this.foodTjAdd = foodTjAdd;
    this.foodTjImg = foodTjImg;
    this.foodTjMoney = foodTjMoney;
    this.foodTjName = foodTjName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodTuijianHorizationListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodTuijianHorizationListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root, not the parent; a non-null
    // parent still lets the inflater give the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.food_tuijian_horization_listitem, parent, false);
    // When attachToParent is true the item is added to parent before bind runs, so the binding
    // comes back already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodTuijianHorizationListitemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.food_tj_add;
      ImageView foodTjAdd = ViewBindings.findChildViewById(rootView, id);
      if (foodTjAdd == null) {
        break missingId;
      }

      id = R.id.food_tj_img;
      ImageView foodTjImg = ViewBindings.findChildViewById(rootView, id);
      if (foodTjImg == null) {
        break missingId;
      }

      id = R.id.food_tj_money;
      TextView foodTjMoney = ViewBindings.findChildViewById(rootView, id);
      if (foodTjMoney == null) {
        break missingId;
      }

      id = R.id.food_tj_name;
      TextView foodTjName = ViewBindings.findChildViewById(rootView, id);
      if (foodTjName == null) {
        break missingId;
      }

      // All four children were checked non-null above; the layout's root must be a RelativeLayout
      // for this cast to succeed.
      return new FoodTuijianHorizationListitemBinding((RelativeLayout) rootView, foodTjAdd,
          foodTjImg, foodTjMoney, foodTjName);
    }
    // id still holds the first missing resource; for example, if food_tj_money is absent the
    // message ends with id/food_tj_money and food_tj_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
