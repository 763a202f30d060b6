/*
 * Binds item_select_city, a ConstraintLayout root holding a logo image, a LinearLayout and a city
 * name text. clItemView is not looked up by ID: bind uses the root itself, so clItemView and
 * getRoot return the same object. Both inflate overloads funnel into bind, which checks the three
 * children in order and throws on the first absent one, so every field is set once an instance
 * exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; taken from the cast root, not found among the children.
   */
  @NonNull
  public final ConstraintLayout clItemView;

  @NonNull
  public final ImageView ivCityLogo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCityName;

  private ItemSelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemView, @NonNull ImageView ivCityLogo,
      @NonNull LinearLayout llItem, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.clItemView = clItemView;
    this.ivCityLogo = ivCityLogo;
    this.llItem = llItem;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout parameters from parent but never attaches; attachToParent true
    // then adds the view itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // rather than a missing-ID message.
      ConstraintLayout clItemView = (ConstraintLayout) rootView;

      id = R.id.iv_city_logo;
      // The result type comes from the assignment, so a child under this ID of another class also
      // fails with ClassCastException here.
      ImageView ivCityLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCityLogo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      return new ItemSelectCityBinding((ConstraintLayout) rootView, clItemView, ivCityLogo, llItem,
          tvCityName);
    }
    // getResourceName turns the int ID held in id into its full name, ending in id/ and the entry,
    // so a missing logo reads as iv_city_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
