/*
 * Gives typed access to the views of the item_home_exchange_rate_layout: a RelativeLayout root
 * holding two SecurityEditText value fields, their AppCompatTextView companions, country rows,
 * arrow and icon images, divider views and a tips text. A caller either inflates the layout
 * through one of the inflate overloads or passes an existing root to bind. Both paths end in bind,
 * which resolves the children by id in a set order and builds the binding only when all of them
 * are found. The root appears twice, as the private rootView returned by getRoot and as the public
 * llExchangeRate field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.keyboard.SecurityEditText;

public final class ItemHomeExchangeRateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerLineFrom;

  @NonNull
  public final View dividerLineTo;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivExchangeItem;

  @NonNull
  public final AppCompatImageView ivFromArrow;

  @NonNull
  public final ImageView ivIconRate;

  @NonNull
  public final AppCompatImageView ivToArrow;

  @NonNull
  public final LinearLayout llCountryFrom;

  @NonNull
  public final LinearLayout llCountryTo;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for it by id.
   */
  @NonNull
  public final RelativeLayout llExchangeRate;

  @NonNull
  public final RelativeLayout rlCountryToLeft;

  @NonNull
  public final RelativeLayout rlCountryTopLeft;

  @NonNull
  public final LinearLayout rlMiddleParent;

  @NonNull
  public final AppCompatTextView tvExchangeRateTips;

  @NonNull
  public final SecurityEditText tvFromValue;

  @NonNull
  public final AppCompatTextView tvFromValueChinese;

  @NonNull
  public final SecurityEditText tvToValue;

  @NonNull
  public final AppCompatTextView tvToValueChinese;

  /**
   * Only bind calls this private constructor, after checking each looked-up argument for null, so
   * the NonNull marks on the fields hold for any instance.
   */
  private ItemHomeExchangeRateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerLineFrom, @NonNull View dividerLineTo, @NonNull ImageView ivArrowRight,
      @NonNull AppCompatImageView ivExchangeItem, @NonNull AppCompatImageView ivFromArrow,
      @NonNull ImageView ivIconRate, @NonNull AppCompatImageView ivToArrow,
      @NonNull LinearLayout llCountryFrom, @NonNull LinearLayout llCountryTo,
      @NonNull RelativeLayout llExchangeRate, @NonNull RelativeLayout rlCountryToLeft,
      @NonNull RelativeLayout rlCountryTopLeft, @NonNull LinearLayout rlMiddleParent,
      @NonNull AppCompatTextView tvExchangeRateTips, @NonNull SecurityEditText tvFromValue,
      @NonNull AppCompatTextView tvFromValueChinese, @NonNull SecurityEditText tvToValue,
      @NonNull AppCompatTextView tvToValueChinese) {
    this.rootView = rootView;
    this.dividerLineFrom = dividerLineFrom;
    this.dividerLineTo = dividerLineTo;
    this.ivArrowRight = ivArrowRight;
    this.ivExchangeItem = ivExchangeItem;
    this.ivFromArrow = ivFromArrow;
    this.ivIconRate = ivIconRate;
    this.ivToArrow = ivToArrow;
    this.llCountryFrom = llCountryFrom;
    this.llCountryTo = llCountryTo;
    this.llExchangeRate = llExchangeRate;
    this.rlCountryToLeft = rlCountryToLeft;
    this.rlCountryTopLeft = rlCountryTopLeft;
    this.rlMiddleParent = rlMiddleParent;
    this.tvExchangeRateTips = tvExchangeRateTips;
    this.tvFromValue = tvFromValue;
    this.tvFromValueChinese = tvFromValueChinese;
    this.tvToValue = tvToValue;
    this.tvToValueChinese = tvToValueChinese;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeExchangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeExchangeRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that this call returns the inflated root rather than the parent,
    // which is what bind needs. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_home_exchange_rate_layout, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeExchangeRateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run in this fixed order, so when several views are absent only the first in the
    // sequence is reported. For example, if both iv_from_arrow and tv_to_value are missing, the
    // message names iv_from_arrow.
    missingId: {
      id = R.id.divider_line_from;
      View dividerLineFrom = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineFrom == null) {
        break missingId;
      }

      id = R.id.divider_line_to;
      View dividerLineTo = ViewBindings.findChildViewById(rootView, id);
      if (dividerLineTo == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_exchange_item;
      AppCompatImageView ivExchangeItem = ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeItem == null) {
        break missingId;
      }

      id = R.id.iv_from_arrow;
      AppCompatImageView ivFromArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFromArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon_rate;
      ImageView ivIconRate = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRate == null) {
        break missingId;
      }

      id = R.id.iv_to_arrow;
      AppCompatImageView ivToArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivToArrow == null) {
        break missingId;
      }

      id = R.id.ll_country_from;
      LinearLayout llCountryFrom = ViewBindings.findChildViewById(rootView, id);
      if (llCountryFrom == null) {
        break missingId;
      }

      id = R.id.ll_country_to;
      LinearLayout llCountryTo = ViewBindings.findChildViewById(rootView, id);
      if (llCountryTo == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup. A root of any other type throws
      // ClassCastException here, before the remaining children are checked.
      RelativeLayout llExchangeRate = (RelativeLayout) rootView;

      id = R.id.rl_country_to_left;
      RelativeLayout rlCountryToLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryToLeft == null) {
        break missingId;
      }

      id = R.id.rl_country_top_left;
      RelativeLayout rlCountryTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlCountryTopLeft == null) {
        break missingId;
      }

      id = R.id.rl_middle_parent;
      LinearLayout rlMiddleParent = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleParent == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate_tips;
      AppCompatTextView tvExchangeRateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRateTips == null) {
        break missingId;
      }

      id = R.id.tv_from_value;
      // The lookup is generic, so the declared variable fixes the type. A view of another class
      // under this id fails with ClassCastException here rather than breaking out of the block.
      SecurityEditText tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tv_from_value_chinese;
      AppCompatTextView tvFromValueChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValueChinese == null) {
        break missingId;
      }

      id = R.id.tv_to_value;
      SecurityEditText tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.tv_to_value_chinese;
      AppCompatTextView tvToValueChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvToValueChinese == null) {
        break missingId;
      }

      // Every lookup succeeded here, so each field gets a non-null view. The root is passed twice,
      // once as rootView and once as llExchangeRate.
      return new ItemHomeExchangeRateLayoutBinding((RelativeLayout) rootView, dividerLineFrom,
          dividerLineTo, ivArrowRight, ivExchangeItem, ivFromArrow, ivIconRate, ivToArrow,
          llCountryFrom, llCountryTo, llExchangeRate, rlCountryToLeft, rlCountryTopLeft,
          rlMiddleParent, tvExchangeRateTips, tvFromValue, tvFromValueChinese, tvToValue,
          tvToValueChinese);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so nothing forces callers of bind
    // or inflate to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
