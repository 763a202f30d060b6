/*
 * Binds the item_remove_takeout_cart layout: a LinearLayout root holding a nested LinearLayout
 * container, a CardView, a CustomRoundAngleImageView and three TextViews, all exposed as final
 * public fields. The inflate overloads create the view tree and delegate to bind. bind looks up
 * the six children in a fixed order and either returns a filled instance or throws with the name
 * of the first id it cannot find. Callers get the row view from getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;

public final class ItemRemoveTakeoutCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commodityContainer;

  @NonNull
  public final TextView commodityName;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final CustomRoundAngleImageView ivIcon;

  @NonNull
  public final TextView shoppingNum;

  @NonNull
  public final TextView skuName;

  private ItemRemoveTakeoutCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commodityContainer, @NonNull TextView commodityName,
      @NonNull CardView cvIcon, @NonNull CustomRoundAngleImageView ivIcon,
      @NonNull TextView shoppingNum, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.commodityContainer = commodityContainer;
    this.commodityName = commodityName;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.shoppingNum = shoppingNum;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoveTakeoutCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoveTakeoutCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false on purpose, so inflate returns the row itself rather than the
    // parent. addView below attaches it only on request, and a null parent with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.item_remove_takeout_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoveTakeoutCartBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run from commodity_container down to skuName. If both cv_icon and skuName are
    // absent, only cv_icon is reported, because the break fires at the first null and id is not
    // reassigned afterwards.
    missingId: {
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

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The lookup's return type is inferred from this variable, so a view with this id but a
      // different class throws ClassCastException at this assignment rather than returning null.
      CustomRoundAngleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.shoppingNum;
      TextView shoppingNum = ViewBindings.findChildViewById(rootView, id);
      if (shoppingNum == null) {
        break missingId;
      }

      id = R.id.skuName;
      TextView skuName = ViewBindings.findChildViewById(rootView, id);
      if (skuName == null) {
        break missingId;
      }

      return new ItemRemoveTakeoutCartBinding((LinearLayout) rootView, commodityContainer,
          commodityName, cvIcon, ivIcon, shoppingNum, skuName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows a readable id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
