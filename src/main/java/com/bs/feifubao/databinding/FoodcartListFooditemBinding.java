/*
 * Binds the views of the foodcart_list_fooditem layout to typed fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root to bind directly. bind looks
 * up fifteen required views by id in a fixed order and throws on the first one that is absent.
 * Only when all fifteen are found does the private constructor store them, so every field of a
 * returned instance is set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodcartListFooditemBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot. bind casts the view it is given to LinearLayout,
   * so a root of another type fails with a ClassCastException even when every child is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CardView cardview01;

  @NonNull
  public final TextView cartAdd;

  @NonNull
  public final TextView cartMinus;

  @NonNull
  public final ImageView foodCheckbox;

  @NonNull
  public final ImageView foodDel;

  @NonNull
  public final TextView foodGuige;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final RelativeLayout foodItemLayout;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodNum;

  @NonNull
  public final TextView foodOldPrice;

  @NonNull
  public final TextView foodPrice;

  @NonNull
  public final TextView foodStatus;

  @NonNull
  public final TextView tvDelete;

  private FoodcartListFooditemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull CardView cardview01, @NonNull TextView cartAdd, @NonNull TextView cartMinus,
      @NonNull ImageView foodCheckbox, @NonNull ImageView foodDel, @NonNull TextView foodGuige,
      @NonNull ImageView foodImg, @NonNull RelativeLayout foodItemLayout,
      @NonNull TextView foodName, @NonNull TextView foodNum, @NonNull TextView foodOldPrice,
      @NonNull TextView foodPrice, @NonNull TextView foodStatus, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview01 = cardview01;
    this.cartAdd = cartAdd;
    this.cartMinus = cartMinus;
    this.foodCheckbox = foodCheckbox;
    this.foodDel = foodDel;
    this.foodGuige = foodGuige;
    this.foodImg = foodImg;
    this.foodItemLayout = foodItemLayout;
    this.foodName = foodName;
    this.foodNum = foodNum;
    this.foodOldPrice = foodOldPrice;
    this.foodPrice = foodPrice;
    this.foodStatus = foodStatus;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodcartListFooditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodcartListFooditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment and adds the root with addView afterwards, so
    // parent must be non-null whenever attachToParent is true or the addView call throws a
    // NullPointerException. A non-null parent still lets the inflater build matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.foodcart_list_fooditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, go through bind, so the same missing-view checks apply to every
    // inflated root.
    return bind(root);
  }

  @NonNull
  public static FoodcartListFooditemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if both cart_add and food_num are absent, the error names cart_add because it is
    // checked earlier.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.cardview01;
      CardView cardview01 = ViewBindings.findChildViewById(rootView, id);
      if (cardview01 == null) {
        break missingId;
      }

      id = R.id.cart_add;
      TextView cartAdd = ViewBindings.findChildViewById(rootView, id);
      if (cartAdd == null) {
        break missingId;
      }

      id = R.id.cart_minus;
      TextView cartMinus = ViewBindings.findChildViewById(rootView, id);
      if (cartMinus == null) {
        break missingId;
      }

      id = R.id.food_checkbox;
      ImageView foodCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (foodCheckbox == null) {
        break missingId;
      }

      id = R.id.food_del;
      ImageView foodDel = ViewBindings.findChildViewById(rootView, id);
      if (foodDel == null) {
        break missingId;
      }

      id = R.id.food_guige;
      TextView foodGuige = ViewBindings.findChildViewById(rootView, id);
      if (foodGuige == null) {
        break missingId;
      }

      id = R.id.food_img;
      ImageView foodImg = ViewBindings.findChildViewById(rootView, id);
      if (foodImg == null) {
        break missingId;
      }

      id = R.id.food_item_layout;
      RelativeLayout foodItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodItemLayout == null) {
        break missingId;
      }

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_num;
      TextView foodNum = ViewBindings.findChildViewById(rootView, id);
      if (foodNum == null) {
        break missingId;
      }

      id = R.id.food_old_price;
      TextView foodOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodOldPrice == null) {
        break missingId;
      }

      id = R.id.food_price;
      TextView foodPrice = ViewBindings.findChildViewById(rootView, id);
      if (foodPrice == null) {
        break missingId;
      }

      id = R.id.food_status;
      TextView foodStatus = ViewBindings.findChildViewById(rootView, id);
      if (foodStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast of rootView happens here, after
      // the lookups.
      return new FoodcartListFooditemBinding((LinearLayout) rootView, cardview, cardview01,
          cartAdd, cartMinus, foodCheckbox, foodDel, foodGuige, foodImg, foodItemLayout, foodName,
          foodNum, foodOldPrice, foodPrice, foodStatus, tvDelete);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
