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

/**
 * The type Food red money listitem binding.
 */
public final class FoodRedMoneyListitemBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout; another top-level tag in the layout throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Red desc tv.
   */
  @NonNull
  public final TextView redDescTv;

  /**
   * The Red money tv.
   */
  @NonNull
  public final TextView redMoneyTv;

  /**
   * The Red quan shiyong img.
   */
  @NonNull
  public final ImageView redQuanShiyongImg;

  /**
   * The Red shopname.
   */
  @NonNull
  public final TextView redShopname;

  /**
   * The Red shopname type.
   */
  @NonNull
  public final TextView redShopnameType;

  /**
   * The Red status tv.
   */
  @NonNull
  public final TextView redStatusTv;

  /**
   * The Red time tv.
   */
  @NonNull
  public final TextView redTimeTv;

  /**
   * The Redmoney layout.
   */
  @NonNull
  public final LinearLayout redmoneyLayout;

  /**
   * Private, so every instance comes from bind after all eight views were found, and no field is
   * ever null.
   */
  private FoodRedMoneyListitemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView redDescTv, @NonNull TextView redMoneyTv,
      @NonNull ImageView redQuanShiyongImg, @NonNull TextView redShopname,
      @NonNull TextView redShopnameType, @NonNull TextView redStatusTv,
      @NonNull TextView redTimeTv, @NonNull LinearLayout redmoneyLayout) {
    this.rootView = rootView;
    this.redDescTv = redDescTv;
    this.redMoneyTv = redMoneyTv;
    this.redQuanShiyongImg = redQuanShiyongImg;
    this.redShopname = redShopname;
    this.redShopnameType = redShopnameType;
    this.redStatusTv = redStatusTv;
    this.redTimeTv = redTimeTv;
    this.redmoneyLayout = redmoneyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate food red money listitem binding.
   *
   * @param inflater the inflater
   * @return the food red money listitem binding
   */
  @NonNull
  public static FoodRedMoneyListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate food red money listitem binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the food red money listitem binding
   */
  @NonNull
  public static FoodRedMoneyListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root rather than the parent. With
    // attachToParent true, a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.food_red_money_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind food red money listitem binding.
   *
   * @param rootView the root view
   * @return the food red money listitem binding
   */
  @NonNull
  public static FoodRedMoneyListitemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order and stop at the first miss. A layout lacking several views fails
    // on the earliest one only.
    missingId: {
      id = R.id.red_desc_tv;
      TextView redDescTv = ViewBindings.findChildViewById(rootView, id);
      if (redDescTv == null) {
        break missingId;
      }

      id = R.id.red_money_tv;
      TextView redMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (redMoneyTv == null) {
        break missingId;
      }

      id = R.id.red_quan_shiyong_img;
      // The view under red_quan_shiyong_img must be an ImageView or subclass. Otherwise this
      // assignment throws ClassCastException instead of the missing-view error.
      ImageView redQuanShiyongImg = ViewBindings.findChildViewById(rootView, id);
      if (redQuanShiyongImg == null) {
        break missingId;
      }

      id = R.id.red_shopname;
      TextView redShopname = ViewBindings.findChildViewById(rootView, id);
      if (redShopname == null) {
        break missingId;
      }

      id = R.id.red_shopname_type;
      TextView redShopnameType = ViewBindings.findChildViewById(rootView, id);
      if (redShopnameType == null) {
        break missingId;
      }

      id = R.id.red_status_tv;
      TextView redStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (redStatusTv == null) {
        break missingId;
      }

      id = R.id.red_time_tv;
      TextView redTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (redTimeTv == null) {
        break missingId;
      }

      id = R.id.redmoney_layout;
      LinearLayout redmoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (redmoneyLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every constructor argument is
      // non-null.
      return new FoodRedMoneyListitemBinding((LinearLayout) rootView, redDescTv, redMoneyTv,
          redQuanShiyongImg, redShopname, redShopnameType, redStatusTv, redTimeTv, redmoneyLayout);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
