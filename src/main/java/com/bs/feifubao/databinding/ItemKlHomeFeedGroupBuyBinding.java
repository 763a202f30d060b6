/*
 * Holds typed references to the views of R.layout.item_kl_home_feed_group_buy: two MoneyTextView
 * prices, RadiusTextView labels, plain TextViews, a TagTextView title and their containers. Both
 * inflate overloads inflate without attaching through the inflater and then call bind. bind
 * resolves all seventeen child views by id in a fixed order and throws a NullPointerException
 * naming the first one absent. Only when every lookup succeeds does bind call the private
 * constructor, so no public field of a returned binding is null. rlItemParent is the root itself,
 * which getRoot() also returns.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.TopRoundImageView;
import com.view.text.view.TagTextView;

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ItemKlHomeFeedGroupBuyBinding implements ViewBinding {
  /**
   * Receives the same object as rlItemParent, since bind passes one cast of its argument to both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopRoundImageView ivGroupBuyIcon;

  @NonNull
  public final LinearLayout llGroupBuy;

  /**
   * The fields without and with the Rob suffix (price container, MoneyTextView price, original
   * price, discount) are bound to distinct ids. Updating one set leaves the other untouched.
   */
  @NonNull
  public final ConstraintLayout llGroupBuyPrice;

  @NonNull
  public final LinearLayout llGroupBuyPriceContent;

  @NonNull
  public final ConstraintLayout llGroupBuyPriceRob;

  /**
   * Taken from the root rather than by id lookup, so it can never be missing once bind returns.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final RadiusTextView tvDiscountExpTime;

  @NonNull
  public final TextView tvDistanceGroupBuy;

  @NonNull
  public final TextView tvGoodsDiscount;

  @NonNull
  public final TextView tvGoodsDiscountRob;

  @NonNull
  public final RadiusTextView tvGoodsStock;

  @NonNull
  public final TextView tvGroupBuyMonthSales;

  @NonNull
  public final MoneyTextView tvGroupBuyPrice;

  @NonNull
  public final MoneyTextView tvGroupBuyPriceRob;

  @NonNull
  public final TextView tvGroupBuyStarts;

  @NonNull
  public final TagTextView tvGroupBuyTitle;

  @NonNull
  public final TextView tvOriginalGroupBuyPrice;

  @NonNull
  public final TextView tvOriginalGroupBuyPriceRob;

  /**
   * Private and purely assigning; bind is the only caller. Many parameters share the TextView
   * type, so swapping two arguments in the call still compiles but binds the wrong views.
   */
  private ItemKlHomeFeedGroupBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull TopRoundImageView ivGroupBuyIcon, @NonNull LinearLayout llGroupBuy,
      @NonNull ConstraintLayout llGroupBuyPrice, @NonNull LinearLayout llGroupBuyPriceContent,
      @NonNull ConstraintLayout llGroupBuyPriceRob, @NonNull RelativeLayout rlItemParent,
      @NonNull RadiusTextView tvDiscountExpTime, @NonNull TextView tvDistanceGroupBuy,
      @NonNull TextView tvGoodsDiscount, @NonNull TextView tvGoodsDiscountRob,
      @NonNull RadiusTextView tvGoodsStock, @NonNull TextView tvGroupBuyMonthSales,
      @NonNull MoneyTextView tvGroupBuyPrice, @NonNull MoneyTextView tvGroupBuyPriceRob,
      @NonNull TextView tvGroupBuyStarts, @NonNull TagTextView tvGroupBuyTitle,
      @NonNull TextView tvOriginalGroupBuyPrice, @NonNull TextView tvOriginalGroupBuyPriceRob) {
    this.rootView = rootView;
    this.ivGroupBuyIcon = ivGroupBuyIcon;
    this.llGroupBuy = llGroupBuy;
    this.llGroupBuyPrice = llGroupBuyPrice;
    this.llGroupBuyPriceContent = llGroupBuyPriceContent;
    this.llGroupBuyPriceRob = llGroupBuyPriceRob;
    this.rlItemParent = rlItemParent;
    this.tvDiscountExpTime = tvDiscountExpTime;
    this.tvDistanceGroupBuy = tvDistanceGroupBuy;
    this.tvGoodsDiscount = tvGoodsDiscount;
    this.tvGoodsDiscountRob = tvGoodsDiscountRob;
    this.tvGoodsStock = tvGoodsStock;
    this.tvGroupBuyMonthSales = tvGroupBuyMonthSales;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvGroupBuyPriceRob = tvGroupBuyPriceRob;
    this.tvGroupBuyStarts = tvGroupBuyStarts;
    this.tvGroupBuyTitle = tvGroupBuyTitle;
    this.tvOriginalGroupBuyPrice = tvOriginalGroupBuyPrice;
    this.tvOriginalGroupBuyPriceRob = tvOriginalGroupBuyPriceRob;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. The
    // parent is used only for layout params, and attaching is done explicitly below.
    // attachToParent true requires a non-null parent, or parent.addView throws.
    View root = inflater.inflate(R.layout.item_kl_home_feed_group_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind checks it, so a failed lookup throws with the
    // view already attached.
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedGroupBuyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so after a break id names the view that failed.
      // With iv_group_buy_icon present and ll_group_buy absent, the exception names ll_group_buy
      // and the remaining fifteen views are not searched.
      id = R.id.iv_group_buy_icon;
      TopRoundImageView ivGroupBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuyIcon == null) {
        break missingId;
      }

      id = R.id.ll_group_buy;
      LinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_group_buy_price;
      ConstraintLayout llGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.ll_group_buy_price_content;
      LinearLayout llGroupBuyPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyPriceContent == null) {
        break missingId;
      }

      id = R.id.ll_group_buy_price_rob;
      ConstraintLayout llGroupBuyPriceRob = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyPriceRob == null) {
        break missingId;
      }

      // This cast comes after five lookups, so a root of the wrong type is only reported as a
      // ClassCastException when those five views exist.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_discount_exp_time;
      RadiusTextView tvDiscountExpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExpTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_group_buy;
      TextView tvDistanceGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount;
      TextView tvGoodsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscount == null) {
        break missingId;
      }

      id = R.id.tv_goods_discount_rob;
      TextView tvGoodsDiscountRob = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDiscountRob == null) {
        break missingId;
      }

      id = R.id.tv_goods_stock;
      RadiusTextView tvGoodsStock = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStock == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_month_sales;
      TextView tvGroupBuyMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyMonthSales == null) {
        break missingId;
      }

      // The price and its Rob counterpart are checked separately: if tv_group_buy_price exists but
      // tv_group_buy_price_rob does not, bind still fails, reporting tv_group_buy_price_rob.
      id = R.id.tv_group_buy_price;
      MoneyTextView tvGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_price_rob;
      MoneyTextView tvGroupBuyPriceRob = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPriceRob == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_starts;
      TextView tvGroupBuyStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyStarts == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_title;
      TagTextView tvGroupBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_group_buy_price;
      TextView tvOriginalGroupBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalGroupBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_group_buy_price_rob;
      TextView tvOriginalGroupBuyPriceRob = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalGroupBuyPriceRob == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what backs the
      // @NonNull on every field.
      return new ItemKlHomeFeedGroupBuyBinding((RelativeLayout) rootView, ivGroupBuyIcon, llGroupBuy,
          llGroupBuyPrice, llGroupBuyPriceContent, llGroupBuyPriceRob, rlItemParent,
          tvDiscountExpTime, tvDistanceGroupBuy, tvGoodsDiscount, tvGoodsDiscountRob,
          tvGoodsStock, tvGroupBuyMonthSales, tvGroupBuyPrice, tvGroupBuyPriceRob,
          tvGroupBuyStarts, tvGroupBuyTitle, tvOriginalGroupBuyPrice, tvOriginalGroupBuyPriceRob);
    }
    // Maps the integer id left from the failed lookup to its resource name, so the message
    // identifies the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
