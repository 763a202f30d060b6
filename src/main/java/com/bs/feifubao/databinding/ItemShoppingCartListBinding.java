/*
 * Binds the item_shopping_cart_list layout: its root must be a LinearLayout, and nineteen views
 * under it, two of them CardView, are resolved into public final fields. A caller either inflates
 * through one of the two inflate methods, which both end in bind, or calls bind on a root it
 * already has. bind checks each id in turn and builds the object through the private constructor
 * only after all are found; otherwise it throws a NullPointerException naming the first missing
 * id. Nothing here sets text, listeners or images; the binding only holds references.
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

/**
 * Every field here has been checked once in bind, so callers can use them without null checks.
 */
public final class ItemShoppingCartListBinding implements ViewBinding {
  /**
   * Same object bind received, kept as its cast LinearLayout type and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cardview and cardview01 are separate CardView lookups; bind fails if either id is absent.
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
  public final ImageView foodStateImg;

  @NonNull
  public final TextView foodStatus;

  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView pocketNumber;

  @NonNull
  public final RelativeLayout rlMj;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFoodDel;

  /**
   * Reachable only from bind, after all nineteen lookups succeeded; it stores the references as
   * given, without checks of its own.
   */
  private ItemShoppingCartListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull CardView cardview01, @NonNull TextView cartAdd, @NonNull TextView cartMinus,
      @NonNull ImageView foodCheckbox, @NonNull TextView foodGuige, @NonNull ImageView foodImg,
      @NonNull RelativeLayout foodItemLayout, @NonNull TextView foodName, @NonNull TextView foodNum,
      @NonNull TextView foodOldPrice, @NonNull TextView foodPrice, @NonNull ImageView foodStateImg,
      @NonNull TextView foodStatus, @NonNull RelativeLayout layoutItem,
      @NonNull TextView pocketNumber, @NonNull RelativeLayout rlMj, @NonNull TextView tvDelete,
      @NonNull TextView tvFoodDel) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.cardview01 = cardview01;
    this.cartAdd = cartAdd;
    this.cartMinus = cartMinus;
    this.foodCheckbox = foodCheckbox;
    this.foodGuige = foodGuige;
    this.foodImg = foodImg;
    this.foodItemLayout = foodItemLayout;
    this.foodName = foodName;
    this.foodNum = foodNum;
    this.foodOldPrice = foodOldPrice;
    this.foodPrice = foodPrice;
    this.foodStateImg = foodStateImg;
    this.foodStatus = foodStatus;
    this.layoutItem = layoutItem;
    this.pocketNumber = pocketNumber;
    this.rlMj = rlMj;
    this.tvDelete = tvDelete;
    this.tvFoodDel = tvFoodDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the layout root whatever attachToParent says, while a
    // non-null parent still lets the inflater create LayoutParams for it.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    // Attaching happens before bind, so if a view is missing the root has already been added to
    // parent when the exception is thrown; parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds these ids; a view found under an id but of another class
   * than the field fails with ClassCastException at its assignment.
   */
  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when more than one is absent,
      // because the first null ends the search.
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

      id = R.id.food_state_img;
      ImageView foodStateImg = ViewBindings.findChildViewById(rootView, id);
      if (foodStateImg == null) {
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

      id = R.id.rl_mj;
      RelativeLayout rlMj = ViewBindings.findChildViewById(rootView, id);
      if (rlMj == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_food_del;
      TextView tvFoodDel = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodDel == null) {
        break missingId;
      }

      // This (LinearLayout) cast is the only check on the root's own type and throws
      // ClassCastException if it fails.
      return new ItemShoppingCartListBinding((LinearLayout) rootView, cardview, cardview01, cartAdd,
          cartMinus, foodCheckbox, foodGuige, foodImg, foodItemLayout, foodName, foodNum,
          foodOldPrice, foodPrice, foodStateImg, foodStatus, layoutItem, pocketNumber, rlMj,
          tvDelete, tvFoodDel);
    }
    // Example: if tv_food_del is the only absent view, every earlier lookup passes, id ends as
    // R.id.tv_food_del, and the message ends with its resource name, id/tv_food_del after the
    // package prefix; getResourceName throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
