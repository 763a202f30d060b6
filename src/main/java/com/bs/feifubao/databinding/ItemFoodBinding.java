/*
 * Keeps direct references to the views of the item_food layout so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, which is
 * the only path to the private constructor. bind looks up eighteen child views by resource id, in
 * field order, and stops at the first one it cannot find, throwing a NullPointerException that
 * names that id. The root must be a LinearLayout, and it is also stored as foodListItemLayout.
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
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemFoodBinding implements ViewBinding {
  /**
   * The inflated layout's root, reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final TextView choiseNum;

  @NonNull
  public final CardView cvIcon;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout foodListItemLayout;

  @NonNull
  public final TextView foodTishi;

  @NonNull
  public final TextView foodTypeName;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  @NonNull
  public final ImageView ivIncrease;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RelativeLayout mainitemLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectSpec;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ItemFoodBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull TextView choiseNum, @NonNull CardView cvIcon,
      @NonNull LinearLayout foodListItemLayout, @NonNull TextView foodTishi,
      @NonNull TextView foodTypeName, @NonNull CustomRoundAngleImageView ivIcon,
      @NonNull ImageView ivIncrease, @NonNull ImageView ivReduce,
      @NonNull RelativeLayout mainitemLayout, @NonNull TextView tvContent,
      @NonNull TextView tvDiscount, @NonNull TextView tvMonthSale, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSelectSpec, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.action = action;
    this.choiseNum = choiseNum;
    this.cvIcon = cvIcon;
    this.foodListItemLayout = foodListItemLayout;
    this.foodTishi = foodTishi;
    this.foodTypeName = foodTypeName;
    this.ivIcon = ivIcon;
    this.ivIncrease = ivIncrease;
    this.ivReduce = ivReduce;
    this.mainitemLayout = mainitemLayout;
    this.tvContent = tvContent;
    this.tvDiscount = tvDiscount;
    this.tvMonthSale = tvMonthSale;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvSelectSpec = tvSelectSpec;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater does not turn the root's layout attributes into
    // LayoutParams, so the view has none until a container gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; the inflater
    // never attaches here, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_food, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // A break out of this labelled block jumps to the error path below with id still holding the
    // lookup that failed; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.choise_num;
      TextView choiseNum = ViewBindings.findChildViewById(rootView, id);
      if (choiseNum == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated: the root is cast and reused, so this step
      // can fail only with a ClassCastException when the root is not a LinearLayout.
      LinearLayout foodListItemLayout = (LinearLayout) rootView;

      id = R.id.food_tishi;
      TextView foodTishi = ViewBindings.findChildViewById(rootView, id);
      if (foodTishi == null) {
        break missingId;
      }

      id = R.id.food_type_name;
      TextView foodTypeName = ViewBindings.findChildViewById(rootView, id);
      if (foodTypeName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findChildViewById is generic, so the assignment casts the result; a view of another type
      // under iv_icon throws ClassCastException instead of reaching the null check.
      CustomRoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_increase;
      ImageView ivIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivIncrease == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.mainitem_layout;
      RelativeLayout mainitemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainitemLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select_spec;
      TextView tvSelectSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The rootView argument repeats the earlier cast, which has already succeeded, so it cannot
      // fail at this point.
      return new ItemFoodBinding((LinearLayout) rootView, action, choiseNum, cvIcon,
          foodListItemLayout, foodTishi, foodTypeName, ivIcon, ivIncrease, ivReduce, mainitemLayout,
          tvContent, tvDiscount, tvMonthSale, tvName, tvNum, tvOldPrice, tvPrice, tvSelectSpec,
          tvStock);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into a readable name of the form package:id/entry. Example: if
    // tv_name and tv_stock are both absent, tv_name is checked first and is the only one reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to the caller of bind or inflate, and no partly filled binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
