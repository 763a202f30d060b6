/*
 * Binds the item_takeout_submit_order_list layout, an order line showing a food image, name, spec
 * text, new and old price, quantity and a pocket number. The inflate methods build the tree and
 * pass its root to bind. bind finds all eight child views by id and either returns a binding whose
 * fields are all set or throws, naming the first view it could not find.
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

public final class ItemTakeoutSubmitOrderListBinding implements ViewBinding {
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

  /**
   * Unlike the root, namelayout is a LinearLayout found by id below the root, so it is a separate
   * view from getRoot().
   */
  @NonNull
  public final LinearLayout namelayout;

  @NonNull
  public final TextView pocketNumber;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemTakeoutSubmitOrderListBinding(@NonNull LinearLayout rootView,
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
  public static ItemTakeoutSubmitOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutSubmitOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root instead of parent. When
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_takeout_submit_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutSubmitOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go in alphabetical field order; the first absent one breaks here with id still set
    // to it.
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
      // If the view with this id is not a LinearLayout, the assignment throws ClassCastException
      // rather than reaching the missing-view message.
      LinearLayout namelayout = ViewBindings.findChildViewById(rootView, id);
      if (namelayout == null) {
        break missingId;
      }

      id = R.id.pocket_number;
      TextView pocketNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketNumber == null) {
        break missingId;
      }

      // Only the root is cast here; a layout whose root is not a LinearLayout throws
      // ClassCastException.
      return new ItemTakeoutSubmitOrderListBinding((LinearLayout) rootView, foodGuige, foodImg,
          foodName, foodNewprice, foodNum, foodOldprice, namelayout, pocketNumber);
    }
    // Converts the failed id to its resource name; for example, an absent food_num view yields a
    // message ending in id/food_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
