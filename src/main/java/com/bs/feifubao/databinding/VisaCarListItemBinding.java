/*
 * Binds the visa_car_list_item layout to typed fields: a LinearLayout root holding a choice
 * layout, increase and reduce images, and money, shopping-car count and title texts. Both inflate
 * overloads end in bind, which resolves the six children under the given root in a fixed order and
 * fails on the first one absent. bind also accepts a root inflated elsewhere. All fields are final
 * and set once in the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class VisaCarListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final ImageView increase;

  @NonNull
  public final TextView money;

  @NonNull
  public final ImageView reduce;

  @NonNull
  public final TextView shoppingCarNum;

  @NonNull
  public final TextView tvTitle;

  private VisaCarListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choiceLayout, @NonNull ImageView increase, @NonNull TextView money,
      @NonNull ImageView reduce, @NonNull TextView shoppingCarNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.choiceLayout = choiceLayout;
    this.increase = increase;
    this.money = money;
    this.reduce = reduce;
    this.shoppingCarNum = shoppingCarNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisaCarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no container layout
    // parameters yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisaCarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. The view is attached below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.visa_car_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisaCarListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If both choiceLayout and money are missing,
      // choiceLayout is named, because the block is left at its check.
      id = R.id.choiceLayout;
      LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.increase;
      ImageView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.reduce;
      ImageView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.shopping_car_num;
      TextView shoppingCarNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCarNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type, after
      // all six lookups have succeeded.
      return new VisaCarListItemBinding((LinearLayout) rootView, choiceLayout, increase, money,
          reduce, shoppingCarNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
