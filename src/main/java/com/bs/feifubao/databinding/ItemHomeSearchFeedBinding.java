/*
 * Holds direct, typed references to the views of the item_home_search_feed layout, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * inflate methods, which hand the new tree to bind, or call bind on a root that is already
 * inflated. bind looks up each required child by id under the root and throws as soon as one is
 * absent. Otherwise it passes every found view to the private constructor, which stores them in
 * final fields. The root must be a RelativeLayout, and the tvPreSaleOut child is wrapped in its
 * own ItemPreSaleTextViewBinding rather than kept as a bare view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.MyBanner;
import com.bs.feifubao.view.TagTextView;
import com.bs.feifubao.view.TopRoundImageView;
import com.bs.feifubao.view.shinebutton.ShineButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.fabiomsr.moneytextview.MoneyTextView;

/**
 * Besides getRoot, every member is a reference fixed at construction, so one instance always
 * belongs to the single tree it was bound to and cannot be pointed at another one.
 */
public final class ItemHomeSearchFeedBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout, so getRoot returns the exact object
   * passed in; rlItemParent below refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a view that bind found non-null, so
   * after a successful bind none of them is null and callers need no null checks.
   */
  @NonNull
  public final MyBanner bannerAd;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final TagFlowLayout flowTagDish;

  @NonNull
  public final ImageView ivGroupBuyAdvIcon;

  @NonNull
  public final ImageView ivGroupBuyIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconDish;

  @NonNull
  public final ImageView ivIconNews;

  @NonNull
  public final ImageView ivIconShopMall;

  @NonNull
  public final TopRoundImageView ivIconSingleNews;

  @NonNull
  public final ShineButton ivSingleNewsLike;

  @NonNull
  public final ImageView ivTipDishIcon;

  @NonNull
  public final ImageView ivTipShopMallIcon;

  @NonNull
  public final ImageView ivTipTakeoutMerIcon;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout llGroupBuyAdv;

  /**
   * Declared as a ConstraintLayout although its neighbours here are LinearLayouts; bind assigns
   * the lookup to this type, so a layout holding a different class under this id fails in bind
   * with a ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final ConstraintLayout llGroupBuyPrice;

  @NonNull
  public final LinearLayout llGroupBuyPriceContent;

  /**
   * Same rule as llGroupBuyPrice: the layout must hold a ConstraintLayout under this id for bind
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout llGroupBuyPriceRob;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llShopMall;

  @NonNull
  public final LinearLayout llSingleNews;

  @NonNull
  public final LinearLayout llStarts;

  @NonNull
  public final LinearLayout llStartsDish;

  @NonNull
  public final LinearLayout llTakeoutMer;

  /**
   * Not filled by a child lookup: bind casts the root itself into this field, so it is the same
   * object as rootView and the value of getRoot().
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvDescShopMall;

  @NonNull
  public final RadiusTextView tvDiscountExpTime;

  @NonNull
  public final TextView tvDiscountShopMall;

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

  /**
   * bind only checks that a view with this id exists and has this class; it sets no amount or text
   * on this field or on the other MoneyTextView fields.
   */
  @NonNull
  public final MoneyTextView tvGroupBuyPrice;

  @NonNull
  public final MoneyTextView tvGroupBuyPriceRob;

  @NonNull
  public final TextView tvGroupBuyStarts;

  @NonNull
  public final TagTextView tvGroupBuyTitle;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvMonthSalesDish;

  @NonNull
  public final TextView tvOriginalGroupBuyPrice;

  @NonNull
  public final TextView tvOriginalGroupBuyPriceRob;

  @NonNull
  public final TextView tvOriginalPriceShopMall;

  /**
   * Unlike the other fields, this is a nested binding. bind finds the child under id tvPreSaleOut
   * as a plain View and wraps it with ItemPreSaleTextViewBinding.bind, so the inner views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final MoneyTextView tvPriceShopMall;

  @NonNull
  public final TextView tvSingleNewsLikeCount;

  @NonNull
  public final TextView tvSingleNewsTitle;

  @NonNull
  public final TextView tvStarts;

  @NonNull
  public final TextView tvStartsDish;

  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final TagTextView tvTitleDish;

  @NonNull
  public final TagTextView tvTitleNews;

  @NonNull
  public final TagTextView tvTitleShopMall;

  /**
   * Private, so bind is the only path that creates an instance. The parameter list is positional
   * and has long runs of the same type, such as ImageView and LinearLayout, so its order must stay
   * in step with the argument list in bind; a swap of two same-typed arguments still compiles.
   */
  private ItemHomeSearchFeedBinding(@NonNull RelativeLayout rootView, @NonNull MyBanner bannerAd,
      @NonNull TagFlowLayout flowTag, @NonNull TagFlowLayout flowTagDish,
      @NonNull ImageView ivGroupBuyAdvIcon, @NonNull ImageView ivGroupBuyIcon,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIconDish, @NonNull ImageView ivIconNews,
      @NonNull ImageView ivIconShopMall, @NonNull TopRoundImageView ivIconSingleNews,
      @NonNull ShineButton ivSingleNewsLike, @NonNull ImageView ivTipDishIcon,
      @NonNull ImageView ivTipShopMallIcon, @NonNull ImageView ivTipTakeoutMerIcon,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llDish, @NonNull LinearLayout llGroupBuy,
      @NonNull LinearLayout llGroupBuyAdv, @NonNull ConstraintLayout llGroupBuyPrice,
      @NonNull LinearLayout llGroupBuyPriceContent,
      @NonNull ConstraintLayout llGroupBuyPriceRob, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llShopMall, @NonNull LinearLayout llSingleNews,
      @NonNull LinearLayout llStarts, @NonNull LinearLayout llStartsDish,
      @NonNull LinearLayout llTakeoutMer, @NonNull RelativeLayout rlItemParent,
      @NonNull TextView tvDescShopMall, @NonNull RadiusTextView tvDiscountExpTime,
      @NonNull TextView tvDiscountShopMall, @NonNull TextView tvDistanceGroupBuy,
      @NonNull TextView tvGoodsDiscount, @NonNull TextView tvGoodsDiscountRob,
      @NonNull RadiusTextView tvGoodsStock, @NonNull TextView tvGroupBuyMonthSales,
      @NonNull MoneyTextView tvGroupBuyPrice, @NonNull MoneyTextView tvGroupBuyPriceRob,
      @NonNull TextView tvGroupBuyStarts, @NonNull TagTextView tvGroupBuyTitle,
      @NonNull TextView tvMonthSales, @NonNull TextView tvMonthSalesDish,
      @NonNull TextView tvOriginalGroupBuyPrice, @NonNull TextView tvOriginalGroupBuyPriceRob,
      @NonNull TextView tvOriginalPriceShopMall, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut,
      @NonNull MoneyTextView tvPriceShopMall, @NonNull TextView tvSingleNewsLikeCount,
      @NonNull TextView tvSingleNewsTitle, @NonNull TextView tvStarts,
      @NonNull TextView tvStartsDish, @NonNull TagTextView tvTitle,
      @NonNull TagTextView tvTitleDish, @NonNull TagTextView tvTitleNews,
      @NonNull TagTextView tvTitleShopMall) {
    // Stores the arguments without checks of its own; the non-null state of the fields rests
    // entirely on bind having rejected absent views first.
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flowTag = flowTag;
    this.flowTagDish = flowTagDish;
    this.ivGroupBuyAdvIcon = ivGroupBuyAdvIcon;
    this.ivGroupBuyIcon = ivGroupBuyIcon;
    this.ivIcon = ivIcon;
    this.ivIconDish = ivIconDish;
    this.ivIconNews = ivIconNews;
    this.ivIconShopMall = ivIconShopMall;
    this.ivIconSingleNews = ivIconSingleNews;
    this.ivSingleNewsLike = ivSingleNewsLike;
    this.ivTipDishIcon = ivTipDishIcon;
    this.ivTipShopMallIcon = ivTipShopMallIcon;
    this.ivTipTakeoutMerIcon = ivTipTakeoutMerIcon;
    this.llAd = llAd;
    this.llDish = llDish;
    this.llGroupBuy = llGroupBuy;
    this.llGroupBuyAdv = llGroupBuyAdv;
    this.llGroupBuyPrice = llGroupBuyPrice;
    this.llGroupBuyPriceContent = llGroupBuyPriceContent;
    this.llGroupBuyPriceRob = llGroupBuyPriceRob;
    this.llNews = llNews;
    this.llShopMall = llShopMall;
    this.llSingleNews = llSingleNews;
    this.llStarts = llStarts;
    this.llStartsDish = llStartsDish;
    this.llTakeoutMer = llTakeoutMer;
    this.rlItemParent = rlItemParent;
    this.tvDescShopMall = tvDescShopMall;
    this.tvDiscountExpTime = tvDiscountExpTime;
    this.tvDiscountShopMall = tvDiscountShopMall;
    this.tvDistanceGroupBuy = tvDistanceGroupBuy;
    this.tvGoodsDiscount = tvGoodsDiscount;
    this.tvGoodsDiscountRob = tvGoodsDiscountRob;
    this.tvGoodsStock = tvGoodsStock;
    this.tvGroupBuyMonthSales = tvGroupBuyMonthSales;
    this.tvGroupBuyPrice = tvGroupBuyPrice;
    this.tvGroupBuyPriceRob = tvGroupBuyPriceRob;
    this.tvGroupBuyStarts = tvGroupBuyStarts;
    this.tvGroupBuyTitle = tvGroupBuyTitle;
    this.tvMonthSales = tvMonthSales;
    this.tvMonthSalesDish = tvMonthSalesDish;
    this.tvOriginalGroupBuyPrice = tvOriginalGroupBuyPrice;
    this.tvOriginalGroupBuyPriceRob = tvOriginalGroupBuyPriceRob;
    this.tvOriginalPriceShopMall = tvOriginalPriceShopMall;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvPriceShopMall = tvPriceShopMall;
    this.tvSingleNewsLikeCount = tvSingleNewsLikeCount;
    this.tvSingleNewsTitle = tvSingleNewsTitle;
    this.tvStarts = tvStarts;
    this.tvStartsDish = tvStartsDish;
    this.tvTitle = tvTitle;
    this.tvTitleDish = tvTitleDish;
    this.tvTitleNews = tvTitleNews;
    this.tvTitleShopMall = tvTitleShopMall;
  }

  /**
   * Returns the stored root, typed as RelativeLayout so callers get its layout methods without a
   * cast; it is the same object as rlItemParent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSearchFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no parent to consult, LayoutInflater cannot
    // build layout params, so the layout_ attributes on the root element are dropped until the
    // view is added to some container.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater create layout params that match that parent even though it
   * never attaches here. When attachToParent is true the parent must be non-null, or the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ItemHomeSearchFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so the value returned is the
    // inflated RelativeLayout itself. With attach set to true, inflate would return the parent
    // instead and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.item_home_search_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookup as a direct bind call. A layout lacking a required id therefore fails
    // here, after the root has already been added to the parent when attachToParent is true.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout containing every id listed below.
   * ViewBindings.findChildViewById searches beneath the root and skips the root itself, so the
   * root's own id is never among those matched.
   */
  @NonNull
  public static ItemHomeSearchFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its id is reported in the exception below.
    int id;
    // A labelled block replaces deeply nested ifs: a break jumps straight past the return to the
    // exception code after the block, and only a full pass with every view present reaches the
    // constructor call.
    missingId: {
      // Each lookup result goes into a local of the field's exact type. A view with the right id
      // but the wrong class therefore throws ClassCastException at the assignment instead of
      // taking the missing-id path.
      id = R.id.banner_ad;
      MyBanner bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      TagFlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.flow_tag_dish;
      TagFlowLayout flowTagDish = ViewBindings.findChildViewById(rootView, id);
      if (flowTagDish == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_adv_icon;
      ImageView ivGroupBuyAdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuyAdvIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_icon;
      ImageView ivGroupBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuyIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_dish;
      ImageView ivIconDish = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDish == null) {
        break missingId;
      }

      id = R.id.iv_icon_news;
      ImageView ivIconNews = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNews == null) {
        break missingId;
      }

      id = R.id.iv_icon_shop_mall;
      ImageView ivIconShopMall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconShopMall == null) {
        break missingId;
      }

      id = R.id.iv_icon_single_news;
      TopRoundImageView ivIconSingleNews = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSingleNews == null) {
        break missingId;
      }

      id = R.id.iv_single_news_like;
      ShineButton ivSingleNewsLike = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleNewsLike == null) {
        break missingId;
      }

      id = R.id.iv_tip_dish_icon;
      ImageView ivTipDishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipDishIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip_shop_mall_icon;
      ImageView ivTipShopMallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipShopMallIcon == null) {
        break missingId;
      }

      id = R.id.iv_tip_takeout_mer_icon;
      ImageView ivTipTakeoutMerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTakeoutMerIcon == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_dish;
      LinearLayout llDish = ViewBindings.findChildViewById(rootView, id);
      if (llDish == null) {
        break missingId;
      }

      id = R.id.ll_group_buy;
      LinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_group_buy_adv;
      LinearLayout llGroupBuyAdv = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyAdv == null) {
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

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_shop_mall;
      LinearLayout llShopMall = ViewBindings.findChildViewById(rootView, id);
      if (llShopMall == null) {
        break missingId;
      }

      id = R.id.ll_single_news;
      LinearLayout llSingleNews = ViewBindings.findChildViewById(rootView, id);
      if (llSingleNews == null) {
        break missingId;
      }

      id = R.id.ll_starts;
      LinearLayout llStarts = ViewBindings.findChildViewById(rootView, id);
      if (llStarts == null) {
        break missingId;
      }

      id = R.id.ll_starts_dish;
      LinearLayout llStartsDish = ViewBindings.findChildViewById(rootView, id);
      if (llStartsDish == null) {
        break missingId;
      }

      id = R.id.ll_takeout_mer;
      LinearLayout llTakeoutMer = ViewBindings.findChildViewById(rootView, id);
      if (llTakeoutMer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and the cast sits in the middle of the lookups.
      // With a root that is not a RelativeLayout, a view missing among the earlier lookups is
      // reported by the NullPointerException below; if all of them are present, this line throws
      // ClassCastException first.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      // Lookups resume in the order of the constructor's parameters, which keeps each local
      // matched to its position in the final constructor call.
      id = R.id.tv_desc_shop_mall;
      TextView tvDescShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvDescShopMall == null) {
        break missingId;
      }

      id = R.id.tv_discount_exp_time;
      RadiusTextView tvDiscountExpTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountExpTime == null) {
        break missingId;
      }

      id = R.id.tv_discount_shop_mall;
      TextView tvDiscountShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountShopMall == null) {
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

      id = R.id.tv_month_sales;
      TextView tvMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_month_sales_dish;
      TextView tvMonthSalesDish = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSalesDish == null) {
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

      id = R.id.tv_original_price_shop_mall;
      TextView tvOriginalPriceShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceShopMall == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Fetched as a plain View, since only the nested binding on the next step gives this child a
      // concrete type.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any failure it raises for its own
      // children surfaces before the views after it are checked.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_price_shop_mall;
      MoneyTextView tvPriceShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShopMall == null) {
        break missingId;
      }

      id = R.id.tv_single_news_like_count;
      TextView tvSingleNewsLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleNewsLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_single_news_title;
      TextView tvSingleNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_starts;
      TextView tvStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvStarts == null) {
        break missingId;
      }

      id = R.id.tv_starts_dish;
      TextView tvStartsDish = ViewBindings.findChildViewById(rootView, id);
      if (tvStartsDish == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_dish;
      TagTextView tvTitleDish = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDish == null) {
        break missingId;
      }

      id = R.id.tv_title_news;
      TagTextView tvTitleNews = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNews == null) {
        break missingId;
      }

      id = R.id.tv_title_shop_mall;
      TagTextView tvTitleShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShopMall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and rlItemParent,
      // also the root, is passed separately, so two fields end up holding the same object.
      return new ItemHomeSearchFeedBinding((RelativeLayout) rootView, bannerAd, flowTag, flowTagDish,
          ivGroupBuyAdvIcon, ivGroupBuyIcon, ivIcon, ivIconDish, ivIconNews, ivIconShopMall,
          ivIconSingleNews, ivSingleNewsLike, ivTipDishIcon, ivTipShopMallIcon, ivTipTakeoutMerIcon,
          llAd, llDish, llGroupBuy, llGroupBuyAdv, llGroupBuyPrice, llGroupBuyPriceContent,
          llGroupBuyPriceRob, llNews, llShopMall, llSingleNews, llStarts, llStartsDish,
          llTakeoutMer, rlItemParent, tvDescShopMall, tvDiscountExpTime, tvDiscountShopMall,
          tvDistanceGroupBuy, tvGoodsDiscount, tvGoodsDiscountRob, tvGoodsStock,
          tvGroupBuyMonthSales, tvGroupBuyPrice, tvGroupBuyPriceRob, tvGroupBuyStarts,
          tvGroupBuyTitle, tvMonthSales, tvMonthSalesDish, tvOriginalGroupBuyPrice,
          tvOriginalGroupBuyPriceRob, tvOriginalPriceShopMall, binding_tvPreSaleOut, tvPriceShopMall,
          tvSingleNewsLikeCount, tvSingleNewsTitle, tvStarts, tvStartsDish, tvTitle, tvTitleDish,
          tvTitleNews, tvTitleShopMall);
    }
    // getResourceName returns the package:type/entry form. For example, if tv_title were the view
    // not found, the name built here would be com.bs.feifubao:id/tv_title rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses concat to append that name to the fixed message, so logs show a readable id. Nothing
    // has been constructed at this point, and a root that inflate already added to a parent stays
    // attached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
