/*
 * Binds the food_list_trade_widget layout to one object whose public final fields give typed
 * access to sixteen child views under a LinearLayout root. Callers use inflate, which inflates the
 * layout and passes the new root to bind, or they call bind directly on a view already inflated
 * from this layout. bind looks up each required child in a fixed order and throws on the first one
 * it cannot find. A constructed instance therefore always has every field set. No field changes
 * after construction, so a holder can keep the binding for the life of its view.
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

public final class FoodListTradeWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is kept private so the root is reached only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout choiceLayout;

  @NonNull
  public final LinearLayout commodityContainer;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final TextView commodityNum;

  @NonNull
  public final TextView commodityPrise;

  @NonNull
  public final TextView increase;

  @NonNull
  public final ImageView pocketAddCheckBox;

  @NonNull
  public final LinearLayout pocketAddContainer;

  @NonNull
  public final TextView pocketAddNumber;

  @NonNull
  public final LinearLayout pocketContainer;

  @NonNull
  public final TextView pocketEmpty;

  @NonNull
  public final TextView pocketNumber;

  @NonNull
  public final TextView reduce;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView skuname;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FoodListTradeWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox,
      @NonNull LinearLayout choiceLayout, @NonNull LinearLayout commodityContainer,
      @NonNull TextView commodityName, @NonNull TextView commodityNum,
      @NonNull TextView commodityPrise, @NonNull TextView increase,
      @NonNull ImageView pocketAddCheckBox, @NonNull LinearLayout pocketAddContainer,
      @NonNull TextView pocketAddNumber, @NonNull LinearLayout pocketContainer,
      @NonNull TextView pocketEmpty, @NonNull TextView pocketNumber, @NonNull TextView reduce,
      @NonNull TextView shoppingNum, @NonNull TextView skuname) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.choiceLayout = choiceLayout;
    this.commodityContainer = commodityContainer;
    this.commodityName = commodityName;
    this.commodityNum = commodityNum;
    this.commodityPrise = commodityPrise;
    this.increase = increase;
    this.pocketAddCheckBox = pocketAddCheckBox;
    this.pocketAddContainer = pocketAddContainer;
    this.pocketAddNumber = pocketAddNumber;
    this.pocketContainer = pocketContainer;
    this.pocketEmpty = pocketEmpty;
    this.pocketNumber = pocketNumber;
    this.reduce = reduce;
    this.shoppingNum = shoppingNum;
    this.skuname = skuname;
  }

  /**
   * The covariant override narrows the return type from View to LinearLayout, so callers need no
   * cast. It returns the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListTradeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the layout on its own. LayoutInflater then
    // has no parent to resolve the root's layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListTradeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater build layout params for the
    // parent's type. It still returns the layout's own root instead of the parent. Attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.food_list_trade_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListTradeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after the block.
    // At that point id still holds the ID that was being searched for.
    missingId: {
      id = R.id.check_box;
      // findChildViewById searches below rootView and returns null when no view has the ID, which
      // triggers the break.
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.choiceLayout;
      LinearLayout choiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (choiceLayout == null) {
        break missingId;
      }

      id = R.id.commodity_container;
      LinearLayout commodityContainer = ViewBindings.findChildViewById(rootView, id);
      if (commodityContainer == null) {
        break missingId;
      }

      id = R.id.commodityName;
      TextView commodityName = ViewBindings.findChildViewById(rootView, id);
      if (commodityName == null) {
        break missingId;
      }

      id = R.id.commodityNum;
      TextView commodityNum = ViewBindings.findChildViewById(rootView, id);
      if (commodityNum == null) {
        break missingId;
      }

      id = R.id.commodityPrise;
      TextView commodityPrise = ViewBindings.findChildViewById(rootView, id);
      if (commodityPrise == null) {
        break missingId;
      }

      id = R.id.increase;
      TextView increase = ViewBindings.findChildViewById(rootView, id);
      if (increase == null) {
        break missingId;
      }

      id = R.id.pocket_add_check_box;
      ImageView pocketAddCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddCheckBox == null) {
        break missingId;
      }

      id = R.id.pocket_add_container;
      LinearLayout pocketAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddContainer == null) {
        break missingId;
      }

      id = R.id.pocket_add_number;
      TextView pocketAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketAddNumber == null) {
        break missingId;
      }

      id = R.id.pocket_container;
      LinearLayout pocketContainer = ViewBindings.findChildViewById(rootView, id);
      if (pocketContainer == null) {
        break missingId;
      }

      id = R.id.pocket_empty;
      TextView pocketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (pocketEmpty == null) {
        break missingId;
      }

      id = R.id.pocket_number;
      TextView pocketNumber = ViewBindings.findChildViewById(rootView, id);
      if (pocketNumber == null) {
        break missingId;
      }

      id = R.id.reduce;
      TextView reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.shoppingNum;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.skuname;
      TextView skuname = ViewBindings.findChildViewById(rootView, id);
      if (skuname == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new FoodListTradeWidgetBinding((LinearLayout) rootView, checkBox, choiceLayout,
          commodityContainer, commodityName, commodityNum, commodityPrise, increase,
          pocketAddCheckBox, pocketAddContainer, pocketAddNumber, pocketContainer, pocketEmpty,
          pocketNumber, reduce, shoppingNum, skuname);
    }
    // This is reached only through a break, and id names the first lookup, in the order above,
    // that failed. For example, if check_box is found but choiceLayout is not, the message names
    // choiceLayout. getResourceName turns the int into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
