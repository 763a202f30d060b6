/*
 * Gives a dish feed item typed, non-null handles to the views in R.layout.item_kl_home_feed_dish,
 * so callers can fill it without searching the view tree each time. Both inflate overloads end in
 * bind, and a caller may also pass an already inflated view to bind directly. bind resolves each
 * required child by id and throws before construction if one is absent, so a returned binding
 * never has a null field. The root must be a RelativeLayout, and it is held both as rootView and
 * as rlItemParent.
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
import com.bs.feifubao.view.TopRoundImageView;
import com.view.text.view.TagTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemKlHomeFeedDishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowTagDish;

  @NonNull
  public final TopRoundImageView ivIconDish;

  @NonNull
  public final ImageView ivIconStar;

  @NonNull
  public final ImageView ivTipDishIcon;

  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final RelativeLayout llStartsDish;

  /**
   * Not found by id: bind assigns the root itself here, so this field and getRoot() return the
   * same view.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvMonthSalesDish;

  @NonNull
  public final TextView tvStartsDish;

  @NonNull
  public final TagTextView tvTitleDish;

  private ItemKlHomeFeedDishBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowTagDish, @NonNull TopRoundImageView ivIconDish,
      @NonNull ImageView ivIconStar, @NonNull ImageView ivTipDishIcon,
      @NonNull LinearLayout llDish, @NonNull RelativeLayout llStartsDish,
      @NonNull RelativeLayout rlItemParent, @NonNull TextView tvMonthSalesDish,
      @NonNull TextView tvStartsDish, @NonNull TagTextView tvTitleDish) {
    this.rootView = rootView;
    this.flowTagDish = flowTagDish;
    this.ivIconDish = ivIconDish;
    this.ivIconStar = ivIconStar;
    this.ivTipDishIcon = ivTipDishIcon;
    this.llDish = llDish;
    this.llStartsDish = llStartsDish;
    this.rlItemParent = rlItemParent;
    this.tvMonthSalesDish = tvMonthSalesDish;
    this.tvStartsDish = tvStartsDish;
    this.tvTitleDish = tvTitleDish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedDishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below. Passing
    // true with a null parent reaches parent.addView and throws.
    View root = inflater.inflate(R.layout.item_kl_home_feed_dish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedDishBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that at a break it still holds the id that failed. If
      // flow_tag_dish is found but iv_icon_dish is not, the message names iv_icon_dish and the
      // later views are never searched.
      id = R.id.flow_tag_dish;
      TagFlowLayout flowTagDish = ViewBindings.findChildViewById(rootView, id);
      if (flowTagDish == null) {
        break missingId;
      }

      id = R.id.iv_icon_dish;
      TopRoundImageView ivIconDish = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDish == null) {
        break missingId;
      }

      id = R.id.iv_icon_star;
      ImageView ivIconStar = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStar == null) {
        break missingId;
      }

      id = R.id.iv_tip_dish_icon;
      ImageView ivTipDishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDishIcon == null) {
        break missingId;
      }

      id = R.id.ll_dish;
      LinearLayout llDish = ViewBindings.findChildViewById(rootView, id);
      if (llDish == null) {
        break missingId;
      }

      id = R.id.ll_starts_dish;
      RelativeLayout llStartsDish = ViewBindings.findChildViewById(rootView, id);
      if (llStartsDish == null) {
        break missingId;
      }

      // This cast runs only after the six lookups above succeed, so a root that is not a
      // RelativeLayout but also lacks one of those views reports the missing view, not a
      // ClassCastException.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_month_sales_dish;
      TextView tvMonthSalesDish = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSalesDish == null) {
        break missingId;
      }

      id = R.id.tv_starts_dish;
      TextView tvStartsDish = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsDish == null) {
        break missingId;
      }

      id = R.id.tv_title_dish;
      TagTextView tvTitleDish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDish == null) {
        break missingId;
      }

      return new ItemKlHomeFeedDishBinding((RelativeLayout) rootView, flowTagDish, ivIconDish,
          ivIconStar, ivTipDishIcon, llDish, llStartsDish, rlItemParent, tvMonthSalesDish,
          tvStartsDish, tvTitleDish);
    }
    // Turns the stored integer id into its resource name so the message shows which layout id was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
