/*
 * Binds the bs_item_shopping_list layout, whose root must be a LinearLayout. bind looks up
 * seventeen required descendants by id in a fixed order and builds the binding only if all are
 * present. The first absent id ends the search with a NullPointerException carrying that id's
 * resource name. Both inflate methods funnel into bind, so inflating and binding an existing view
 * share the same checks. Callers then work through the public final fields and getRoot.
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

public final class BsItemShoppingListBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to LinearLayout; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both cardview and cardview01 are androidx CardView instances found under separate ids, so the
   * layout needs two distinct elements.
   */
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
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView pocketNumber;

  @NonNull
  public final TextView tvDelete;

  /**
   * Only bind calls this, so each reference it stores is already known to be non-null.
   */
  private BsItemShoppingListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull CardView cardview01, @NonNull TextView cartAdd, @NonNull TextView cartMinus,
      @NonNull ImageView foodCheckbox, @NonNull ImageView foodDel, @NonNull TextView foodGuige,
      @NonNull ImageView foodImg, @NonNull RelativeLayout foodItemLayout,
      @NonNull TextView foodName, @NonNull TextView foodNum, @NonNull TextView foodOldPrice,
      @NonNull TextView foodPrice, @NonNull TextView foodStatus,
      @NonNull RelativeLayout layoutItem, @NonNull TextView pocketNumber,
      @NonNull TextView tvDelete) {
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
    this.layoutItem = layoutItem;
    this.pocketNumber = pocketNumber;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with a null parent and no attach.
   */
  @NonNull
  public static BsItemShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsItemShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.bs_item_shopping_list, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, for example a recycled row, as long as it holds all
   * seventeen ids and is a LinearLayout.
   */
  @NonNull
  public static BsItemShoppingListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it names exactly the view that was missing.
    int id;
    // Any break jumps past the return straight to the error lines below the block.
    missingId: {
      id = R.id.cardview;
      // Looks only among rootView's descendants; a match on rootView itself would not count.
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

      id = R.id.layout_item;
      RelativeLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.pocket_number;
      TextView pocketNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketNumber == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point. A root of another type fails with
      // ClassCastException here, after every lookup has passed.
      return new BsItemShoppingListBinding((LinearLayout) rootView, cardview, cardview01, cartAdd,
          cartMinus, foodCheckbox, foodDel, foodGuige, foodImg, foodItemLayout, foodName, foodNum,
          foodOldPrice, foodPrice, foodStatus, layoutItem, pocketNumber, tvDelete);
    }
    // If, say, cardview through food_del are present but food_guige is not, id is R.id.food_guige
    // and its resource name is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
