/*
 * Holds direct references to the views of the item_kl_home_feed_common layout, so feed item code
 * can read them as fields instead of looking each one up again. A caller gets an instance in one
 * of two ways: it inflates the layout through one of the two inflate methods, or it passes an
 * already inflated root to bind. Both paths end in bind, which looks up each required id once and
 * then passes all results to the private constructor. If any id is absent, bind stops at the first
 * gap and throws a NullPointerException naming that id, so a returned instance never holds a null
 * field. The only state kept is these final references, set once and never reassigned.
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

import de.hdodenhof.circleimageview.CircleImageView;

import org.fabiomsr.moneytextview.MoneyTextView;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot without knowing
 * the concrete fields; every field is final and assigned exactly once, in the constructor.
 */
public final class ItemKlHomeFeedCommonBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a RelativeLayout; bind passes the same object into
   * rlItemParent, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is declared with the exact view class bind expects at its id, because bind
   * assigns each lookup result to a local of that type; if the layout uses another widget class at
   * an id, bind fails with a ClassCastException instead of returning a binding.
   */
  @NonNull
  public final MyBanner bannerAd;

  /**
   * flowTag and flowTagDish come from the distinct ids flow_tag and flow_tag_dish, and bind
   * requires both to exist before it returns anything.
   */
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
  public final TopRoundImageView ivIconCoverImage;

  @NonNull
  public final ImageView ivIconDish;

  @NonNull
  public final ImageView ivIconNews;

  @NonNull
  public final ImageView ivIconShopMall;

  @NonNull
  public final TopRoundImageView ivIconSingleNews;

  @NonNull
  public final ImageView ivNoteAdvIcon;

  /**
   * Both like buttons, ivNoteLike and ivSingleNewsLike, are ShineButton instances found under
   * separate ids, so each one is required on its own by bind.
   */
  @NonNull
  public final ShineButton ivNoteLike;

  @NonNull
  public final CircleImageView ivPublisherHead;

  @NonNull
  public final ShineButton ivSingleNewsLike;

  @NonNull
  public final ImageView ivTipDishIcon;

  @NonNull
  public final ImageView ivTipShopMallIcon;

  @NonNull
  public final ImageView ivTipTakeoutMerIcon;

  /**
   * The container fields from llAd to llTakeoutMer are found by id like every other view; bind
   * requires each of them even though they are only layout groups.
   */
  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llDish;

  @NonNull
  public final LinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout llGroupBuyAdv;

  /**
   * Declared as ConstraintLayout although its name starts like the LinearLayout fields; the
   * declared type, not the prefix, is what the lookup in bind is checked against, and the same
   * holds for llGroupBuyPriceRob and the CardView llNoteAdv.
   */
  @NonNull
  public final ConstraintLayout llGroupBuyPrice;

  @NonNull
  public final LinearLayout llGroupBuyPriceContent;

  @NonNull
  public final ConstraintLayout llGroupBuyPriceRob;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llNote;

  @NonNull
  public final CardView llNoteAdv;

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
   * Not found by id: bind fills it by casting the root itself, so rlItemParent and rootView always
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvDescShopMall;

  /**
   * tvDiscountExpTime and tvGoodsStock are RadiusTextView, a subclass type bind checks at their
   * ids, while most other text fields need only a plain TextView.
   */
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
   * The three price fields tvGroupBuyPrice, tvGroupBuyPriceRob and tvPriceShopMall are
   * MoneyTextView, while their original-price partners are plain TextView; bind checks each id
   * against its own declared type.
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
  public final TextView tvNoteLike;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvOriginalGroupBuyPrice;

  @NonNull
  public final TextView tvOriginalGroupBuyPriceRob;

  @NonNull
  public final TextView tvOriginalPriceShopMall;

  /**
   * Unlike every other field this holds a binding object, not a view: bind finds the view with id
   * tvPreSaleOut and stores what ItemPreSaleTextViewBinding.bind builds from it, and the raw view
   * is not kept.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  @NonNull
  public final MoneyTextView tvPriceShopMall;

  @NonNull
  public final TextView tvPublisherName;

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
   * Called only from bind, which has already rejected every missing view, so the constructor
   * stores its arguments without checks. Its parameter order must match the argument list at the
   * end of bind one for one. Many neighbouring parameters share a type, so a swap would still
   * compile yet put, for example, tvMonthSales into tvMonthSalesDish.
   */
  private ItemKlHomeFeedCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull MyBanner bannerAd, @NonNull TagFlowLayout flowTag,
      @NonNull TagFlowLayout flowTagDish, @NonNull ImageView ivGroupBuyAdvIcon,
      @NonNull ImageView ivGroupBuyIcon, @NonNull ImageView ivIcon,
      @NonNull TopRoundImageView ivIconCoverImage, @NonNull ImageView ivIconDish,
      @NonNull ImageView ivIconNews, @NonNull ImageView ivIconShopMall,
      @NonNull TopRoundImageView ivIconSingleNews, @NonNull ImageView ivNoteAdvIcon,
      @NonNull ShineButton ivNoteLike, @NonNull CircleImageView ivPublisherHead,
      @NonNull ShineButton ivSingleNewsLike, @NonNull ImageView ivTipDishIcon,
      @NonNull ImageView ivTipShopMallIcon, @NonNull ImageView ivTipTakeoutMerIcon,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llDish, @NonNull LinearLayout llGroupBuy,
      @NonNull LinearLayout llGroupBuyAdv, @NonNull ConstraintLayout llGroupBuyPrice,
      @NonNull LinearLayout llGroupBuyPriceContent, @NonNull ConstraintLayout llGroupBuyPriceRob,
      @NonNull LinearLayout llNews, @NonNull LinearLayout llNote, @NonNull CardView llNoteAdv,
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
      @NonNull TextView tvNoteLike, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvOriginalGroupBuyPrice, @NonNull TextView tvOriginalGroupBuyPriceRob,
      @NonNull TextView tvOriginalPriceShopMall, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut,
      @NonNull MoneyTextView tvPriceShopMall, @NonNull TextView tvPublisherName,
      @NonNull TextView tvSingleNewsLikeCount, @NonNull TextView tvSingleNewsTitle,
      @NonNull TextView tvStarts, @NonNull TextView tvStartsDish, @NonNull TagTextView tvTitle,
      @NonNull TagTextView tvTitleDish, @NonNull TagTextView tvTitleNews,
      @NonNull TagTextView tvTitleShopMall) {
    // rootView and rlItemParent receive the same reference from bind: once as the cast first
    // argument and once as the local made by the cast earlier in bind.
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.flowTag = flowTag;
    this.flowTagDish = flowTagDish;
    this.ivGroupBuyAdvIcon = ivGroupBuyAdvIcon;
    this.ivGroupBuyIcon = ivGroupBuyIcon;
    this.ivIcon = ivIcon;
    this.ivIconCoverImage = ivIconCoverImage;
    this.ivIconDish = ivIconDish;
    this.ivIconNews = ivIconNews;
    this.ivIconShopMall = ivIconShopMall;
    this.ivIconSingleNews = ivIconSingleNews;
    this.ivNoteAdvIcon = ivNoteAdvIcon;
    this.ivNoteLike = ivNoteLike;
    this.ivPublisherHead = ivPublisherHead;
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
    this.llNote = llNote;
    this.llNoteAdv = llNoteAdv;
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
    this.tvNoteLike = tvNoteLike;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOriginalGroupBuyPrice = tvOriginalGroupBuyPrice;
    this.tvOriginalGroupBuyPriceRob = tvOriginalGroupBuyPriceRob;
    this.tvOriginalPriceShopMall = tvOriginalPriceShopMall;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvPriceShopMall = tvPriceShopMall;
    this.tvPublisherName = tvPublisherName;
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
   * Returns the RelativeLayout handed to bind; after inflate this is the freshly inflated layout
   * root, which is the view to place into a list or container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. As LayoutInflater does for a null root, the root
   * element's layout_ attributes are then not turned into LayoutParams, so a caller that adds the
   * root to a container later must supply parameters or use the three-argument overload.
   */
  @NonNull
  public static ItemKlHomeFeedCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below is made on null and throws a NullPointerException.
   */
  @NonNull
  public static ItemKlHomeFeedCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With a non-null
    // parent, LayoutInflater still builds the root's LayoutParams from it, but it returns the
    // inflated root itself rather than the parent, and the root is the view bind needs. With true,
    // the parent would come back and every lookup would run against the wrong view.
    View root = inflater.inflate(R.layout.item_kl_home_feed_common, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation, so the root keeps the LayoutParams built from
      // parent. Because this runs before bind, a layout with a missing id is already inside parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedCommonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup failed; the statements after the block read it to name the missing view.
    int id;
    // Labeled block used as a single exit: each failed lookup breaks out of it to the error path,
    // and a complete run returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // Each step sets id before its lookup, so the value left in id at a break is exactly the one
      // that was not found.
      id = R.id.banner_ad;
      // findChildViewById returns null when no view under rootView carries the id. Its generic
      // result is assigned to a typed local, so a view of another class fails here with a
      // ClassCastException rather than producing null.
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

      id = R.id.iv_icon_cover_image;
      TopRoundImageView ivIconCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCoverImage == null) {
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

      id = R.id.iv_note_adv_icon;
      ImageView ivNoteAdvIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteAdvIcon == null) {
        break missingId;
      }

      id = R.id.iv_note_like;
      ShineButton ivNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (ivNoteLike == null) {
        break missingId;
      }

      id = R.id.iv_publisher_head;
      CircleImageView ivPublisherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPublisherHead == null) {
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

      // Lookups run in this fixed sequence and stop at the first miss. When several ids are
      // absent, only the earliest in the sequence is reported, and the next one shows up only once
      // that is resolved.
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

      id = R.id.ll_note;
      LinearLayout llNote = ViewBindings.findChildViewById(rootView, id);
      if (llNote == null) {
        break missingId;
      }

      id = R.id.ll_note_adv;
      CardView llNoteAdv = ViewBindings.findChildViewById(rootView, id);
      if (llNoteAdv == null) {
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

      // The root is cast, not looked up. If rootView is not a RelativeLayout, this throws a
      // ClassCastException here, after every lookup above has succeeded, and the same cast is
      // repeated when the constructor is called.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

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

      id = R.id.tv_note_like;
      TextView tvNoteLike = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteLike == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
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

      // R.id fields mirror the ids written in the layout, so this camel-case id must be spelled
      // exactly as it appears there, unlike the snake_case ids around it.
      id = R.id.tvPreSaleOut;
      // Found as a plain View because only its presence matters at this step; typed access to what
      // it contains comes from the nested binding built next.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so this call has already run
      // even if a later id turns out to be missing and the whole bind throws.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_price_shop_mall;
      MoneyTextView tvPriceShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShopMall == null) {
        break missingId;
      }

      id = R.id.tv_publisher_name;
      TextView tvPublisherName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublisherName == null) {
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

      // Last lookup in the sequence; passing it means every required id is present and the root
      // cast has already succeeded, so construction cannot fail for a missing view.
      id = R.id.tv_title_shop_mall;
      TagTextView tvTitleShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShopMall == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, with binding_tvPreSaleOut in the tvPreSaleOut slot and rlItemParent next to the
      // cast rootView it duplicates.
      return new ItemKlHomeFeedCommonBinding((RelativeLayout) rootView, bannerAd, flowTag,
          flowTagDish, ivGroupBuyAdvIcon, ivGroupBuyIcon, ivIcon, ivIconCoverImage, ivIconDish,
          ivIconNews, ivIconShopMall, ivIconSingleNews, ivNoteAdvIcon, ivNoteLike, ivPublisherHead,
          ivSingleNewsLike, ivTipDishIcon, ivTipShopMallIcon, ivTipTakeoutMerIcon, llAd, llDish,
          llGroupBuy, llGroupBuyAdv, llGroupBuyPrice, llGroupBuyPriceContent, llGroupBuyPriceRob,
          llNews, llNote, llNoteAdv, llShopMall, llSingleNews, llStarts, llStartsDish, llTakeoutMer,
          rlItemParent, tvDescShopMall, tvDiscountExpTime, tvDiscountShopMall, tvDistanceGroupBuy,
          tvGoodsDiscount, tvGoodsDiscountRob, tvGoodsStock, tvGroupBuyMonthSales, tvGroupBuyPrice,
          tvGroupBuyPriceRob, tvGroupBuyStarts, tvGroupBuyTitle, tvMonthSales, tvMonthSalesDish,
          tvNoteLike, tvNoteTitle, tvOriginalGroupBuyPrice, tvOriginalGroupBuyPriceRob,
          tvOriginalPriceShopMall, binding_tvPreSaleOut, tvPriceShopMall, tvPublisherName,
          tvSingleNewsLikeCount, tvSingleNewsTitle, tvStarts, tvStartsDish, tvTitle, tvTitleDish,
          tvTitleNews, tvTitleShopMall);
    }
    // Runs only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry. For example, if the layout lacks tv_note_title, every lookup from
    // banner_ad through tv_note_like succeeds, id is left at R.id.tv_note_title, and the name ends
    // in id/tv_note_title. An id unknown to the resources would make getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, matching the null the failed lookup returned. The
    // message joins the fixed prefix with that resource name, for example Missing required view
    // with ID: package:id/tv_note_title, so the broken id can be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
