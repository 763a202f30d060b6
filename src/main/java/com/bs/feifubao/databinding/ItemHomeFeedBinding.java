/*
 * Binds the item_home_feed layout, whose root is a CardView, to typed fields: a TagFlowLayout, an
 * icon, two LinearLayout rows, a MoneyTextView price and TextViews for title, discount, sales,
 * timing and three top tips. inflate builds the tree and defers to bind. bind finds each child by
 * id in sequence and either returns a complete binding or throws with the first absent id. Nothing
 * changes after construction: every field is final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ItemHomeFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to add to a container. The public fields hold the views found
   * below it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStarts;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvIsCod;

  @NonNull
  public final TextView tvMinConsume;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final MoneyTextView tvPrice;

  @NonNull
  public final TextView tvReadyFoodMinuteText;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvStarts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip1;

  @NonNull
  public final TextView tvTopTip2;

  @NonNull
  public final TextView tvTopTip3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and its null checks
   * cover every looked-up argument.
   */
  private ItemHomeFeedBinding(@NonNull CardView rootView, @NonNull TagFlowLayout flowTag,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llPrice, @NonNull LinearLayout llStarts,
      @NonNull TextView tvDiscount, @NonNull TextView tvIsCod, @NonNull TextView tvMinConsume,
      @NonNull TextView tvMonthSales, @NonNull TextView tvOriginalPrice,
      @NonNull MoneyTextView tvPrice, @NonNull TextView tvReadyFoodMinuteText,
      @NonNull TextView tvSaleTime, @NonNull TextView tvStarts, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTip1, @NonNull TextView tvTopTip2, @NonNull TextView tvTopTip3) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivIcon = ivIcon;
    this.llPrice = llPrice;
    this.llStarts = llStarts;
    this.tvDiscount = tvDiscount;
    this.tvIsCod = tvIsCod;
    this.tvMinConsume = tvMinConsume;
    this.tvMonthSales = tvMonthSales;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvReadyFoodMinuteText = tvReadyFoodMinuteText;
    this.tvSaleTime = tvSaleTime;
    this.tvStarts = tvStarts;
    this.tvTitle = tvTitle;
    this.tvTopTip1 = tvTopTip1;
    this.tvTopTip2 = tvTopTip2;
    this.tvTopTip3 = tvTopTip3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the item's own root, which bind needs. Passing
    // the parent still lets the inflater give the root that parent's layout params.
    View root = inflater.inflate(R.layout.item_home_feed, parent, false);
    // Attaching after inflation needs a non-null parent; with a null parent and true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the first check. If flow_tag alone is missing, id still holds R.id.flow_tag when
      // the block is left, and the message names it.
      id = R.id.flow_tag;
      TagFlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_starts;
      LinearLayout llStarts = ViewBindings.findChildViewById(rootView, id);
      if (llStarts == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_is_cod;
      TextView tvIsCod = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCod == null) {
        break missingId;
      }

      id = R.id.tv_min_consume;
      TextView tvMinConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvMinConsume == null) {
        break missingId;
      }

      id = R.id.tv_month_sales;
      TextView tvMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      // tv_price must be a MoneyTextView or a subclass. Any other view class under this id throws
      // ClassCastException here instead of breaking out.
      MoneyTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ready_food_minute_text;
      TextView tvReadyFoodMinuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyFoodMinuteText == null) {
        break missingId;
      }

      id = R.id.tv_sale_time;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_starts;
      TextView tvStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvStarts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_tip1;
      TextView tvTopTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip1 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip2;
      TextView tvTopTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip2 == null) {
        break missingId;
      }

      id = R.id.tv_top_tip3;
      TextView tvTopTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root cast throws
      // ClassCastException if bind was given a view other than a CardView.
      return new ItemHomeFeedBinding((CardView) rootView, flowTag, ivIcon, llPrice, llStarts,
          tvDiscount, tvIsCod, tvMinConsume, tvMonthSales, tvOriginalPrice, tvPrice,
          tvReadyFoodMinuteText, tvSaleTime, tvStarts, tvTitle, tvTopTip1, tvTopTip2, tvTopTip3);
    }
    // Converts the failing id to its resource name for a readable message. An id that the
    // resources do not know makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For example, when only the last
    // lookup fails it ends with the name of tv_top_tip3.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
