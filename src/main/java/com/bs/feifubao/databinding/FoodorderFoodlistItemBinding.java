/*
 * Binds the foodorder_foodlist_item layout, giving typed access to its seven content views and the
 * namelayout group under a LinearLayout root. inflate creates the tree and forwards its root to
 * bind. bind checks the eight child IDs in a fixed order and builds the binding only when all are
 * found. Callers that already hold an inflated view of this layout can skip inflate and call bind
 * directly.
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

public final class FoodorderFoodlistItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so binding a view
   * with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodGuige;

  @NonNull
  public final ImageView foodImg;

  @NonNull
  public final TextView foodName;

  @NonNull
  public final TextView foodNewprice;

  @NonNull
  public final TextView foodNum;

  @NonNull
  public final TextView foodOldprice;

  @NonNull
  public final LinearLayout namelayout;

  @NonNull
  public final TextView pocketNumber;

  private FoodorderFoodlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foodGuige, @NonNull ImageView foodImg, @NonNull TextView foodName,
      @NonNull TextView foodNewprice, @NonNull TextView foodNum, @NonNull TextView foodOldprice,
      @NonNull LinearLayout namelayout, @NonNull TextView pocketNumber) {
    this.rootView = rootView;
    this.foodGuige = foodGuige;
    this.foodImg = foodImg;
    this.foodName = foodName;
    this.foodNewprice = foodNewprice;
    this.foodNum = foodNum;
    this.foodOldprice = foodOldprice;
    this.namelayout = namelayout;
    this.pocketNumber = pocketNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodorderFoodlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have no container to apply to,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodorderFoodlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. With attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.foodorder_foodlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodorderFoodlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if food_guige and food_img exist but food_name does not, the message reports
    // food_name and the later IDs are never checked.
    missingId: {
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

      id = R.id.food_name;
      TextView foodName = ViewBindings.findChildViewById(rootView, id);
      if (foodName == null) {
        break missingId;
      }

      id = R.id.food_newprice;
      TextView foodNewprice = ViewBindings.findChildViewById(rootView, id);
      if (foodNewprice == null) {
        break missingId;
      }

      id = R.id.food_num;
      TextView foodNum = ViewBindings.findChildViewById(rootView, id);
      if (foodNum == null) {
        break missingId;
      }

      id = R.id.food_oldprice;
      TextView foodOldprice = ViewBindings.findChildViewById(rootView, id);
      if (foodOldprice == null) {
        break missingId;
      }

      id = R.id.namelayout;
      LinearLayout namelayout = ViewBindings.findChildViewById(rootView, id);
      if (namelayout == null) {
        break missingId;
      }

      id = R.id.pocket_number;
      TextView pocketNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketNumber == null) {
        break missingId;
      }

      return new FoodorderFoodlistItemBinding((LinearLayout) rootView, foodGuige, foodImg, foodName,
          foodNewprice, foodNum, foodOldprice, namelayout, pocketNumber);
    }
    // getResourceName gives the ID in package:type/entry form, and that text is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
