/*
 * Gives typed access to the nine required children of the item_exchange_rate_layout layout under a
 * RelativeLayout root: three image views, one LinearLayout and five text views. Inflation through
 * either inflate overload ends in bind. bind resolves the children by ID one after another and
 * throws on the first one missing, so the constructor only ever receives non-null views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemExchangeRateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFrom;

  @NonNull
  public final ImageView ivNotation;

  @NonNull
  public final ImageView ivTo;

  @NonNull
  public final LinearLayout llExchangeRateContent;

  /**
   * Bound from the ID tv_2 in bind.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvFromCountry;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvToCountry;

  @NonNull
  public final TextView tvToValue;

  /**
   * Called only from bind once every lookup has succeeded; the arguments follow the same order as
   * the lookups there.
   */
  private ItemExchangeRateLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFrom,
      @NonNull ImageView ivNotation, @NonNull ImageView ivTo,
      @NonNull LinearLayout llExchangeRateContent, @NonNull TextView tv2,
      @NonNull TextView tvFromCountry, @NonNull TextView tvFromValue,
      @NonNull TextView tvToCountry, @NonNull TextView tvToValue) {
    this.rootView = rootView;
    this.ivFrom = ivFrom;
    this.ivNotation = ivNotation;
    this.ivTo = ivTo;
    this.llExchangeRateContent = llExchangeRateContent;
    this.tv2 = tv2;
    this.tvFromCountry = tvFromCountry;
    this.tvFromValue = tvFromValue;
    this.tvToCountry = tvToCountry;
    this.tvToValue = tvToValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not computed against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the return value is always the
    // inflated root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_exchange_rate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup leaves id set to that child's ID. For example, if tv_from_value is missing
    // after six successful lookups, the block exits there, and tv_to_country and tv_to_value are
    // never checked.
    missingId: {
      id = R.id.iv_from;
      ImageView ivFrom = ViewBindings.findChildViewById(rootView, id);
      if (ivFrom == null) {
        break missingId;
      }

      id = R.id.iv_notation;
      ImageView ivNotation = ViewBindings.findChildViewById(rootView, id);
      if (ivNotation == null) {
        break missingId;
      }

      id = R.id.iv_to;
      ImageView ivTo = ViewBindings.findChildViewById(rootView, id);
      if (ivTo == null) {
        break missingId;
      }

      id = R.id.ll_exchange_rate_content;
      LinearLayout llExchangeRateContent = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRateContent == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_from_country;
      TextView tvFromCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCountry == null) {
        break missingId;
      }

      id = R.id.tv_from_value;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tv_to_country;
      TextView tvToCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvToCountry == null) {
        break missingId;
      }

      id = R.id.tv_to_value;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new ItemExchangeRateLayoutBinding((RelativeLayout) rootView, ivFrom, ivNotation, ivTo,
          llExchangeRateContent, tv2, tvFromCountry, tvFromValue, tvToCountry, tvToValue);
    }
    // The numeric ID is resolved to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
