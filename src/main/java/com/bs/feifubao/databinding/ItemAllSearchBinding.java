/*
 * Turns the item_all_search layout into a typed holder for its 31 named child views. A caller can
 * inflate the layout through either inflate method, and both end in bind, or it can pass an
 * already inflated view straight to bind. bind looks up every id in a fixed order and builds the
 * holder only after all of them are found, so every public field is non-null once built and is
 * never reassigned. The first id that cannot be found becomes a NullPointerException naming that
 * resource. The root itself must also be a LinearLayout for the final cast to succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.RecyclerviewAtViewPager2;
import com.bs.feifubao.view.WarpLinearLayout;

/**
 * The constructor is private, so instances come only from bind. getRoot then returns the same
 * LinearLayout that bind was given.
 */
public final class ItemAllSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowGroupBuyActivities;

  @NonNull
  public final ImageView ivGroupBuy;

  @NonNull
  public final ImageView ivGroupBuyLabel;

  @NonNull
  public final ImageView ivMallHead;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopLabel;

  @NonNull
  public final WarpLinearLayout llActivitys;

  @NonNull
  public final RadiusLinearLayout llFoodShop;

  @NonNull
  public final RadiusLinearLayout llGroupBuy;

  @NonNull
  public final LinearLayout llGroupBuyTitle;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Only the two goods lists are typed RecyclerviewAtViewPager2; rvMall and rvTaoTao are plain
   * RecyclerView, so only these two fields give direct access to the subclass's own members.
   */
  @NonNull
  public final RecyclerviewAtViewPager2 rvGoods;

  @NonNull
  public final RecyclerviewAtViewPager2 rvGroupBuyGoods;

  @NonNull
  public final RecyclerView rvMall;

  @NonNull
  public final RecyclerView rvTaoTao;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGroupBuyCategory;

  @NonNull
  public final TextView tvGroupBuyDistance;

  @NonNull
  public final TextView tvGroupBuyIsSuppose;

  @NonNull
  public final TextView tvGroupBuyName;

  @NonNull
  public final TextView tvGroupBuyPoints;

  @NonNull
  public final TextView tvGroupBuySell;

  @NonNull
  public final TextView tvMallName;

  @NonNull
  public final TextView tvPoints;

  /**
   * These three views are looked up like all the others, so each one must be in the layout for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvSearchTypeIconGroupBuy;

  @NonNull
  public final TextView tvSearchTypeIconMall;

  @NonNull
  public final TextView tvSearchTypeIconTakeout;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvShopName;

  /**
   * Called only from bind, after all 31 lookups have succeeded. It stores each reference as given
   * and checks nothing, so the non-null guarantee rests entirely on bind.
   */
  private ItemAllSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowGroupBuyActivities, @NonNull ImageView ivGroupBuy,
      @NonNull ImageView ivGroupBuyLabel, @NonNull ImageView ivMallHead,
      @NonNull ImageView ivShop, @NonNull ImageView ivShopLabel,
      @NonNull WarpLinearLayout llActivitys, @NonNull RadiusLinearLayout llFoodShop,
      @NonNull RadiusLinearLayout llGroupBuy, @NonNull LinearLayout llGroupBuyTitle,
      @NonNull LinearLayout llMall, @NonNull LinearLayout llShop,
      @NonNull RecyclerviewAtViewPager2 rvGoods, @NonNull RecyclerviewAtViewPager2 rvGroupBuyGoods,
      @NonNull RecyclerView rvMall, @NonNull RecyclerView rvTaoTao, @NonNull TextView tvDistance,
      @NonNull TextView tvGroupBuyCategory, @NonNull TextView tvGroupBuyDistance,
      @NonNull TextView tvGroupBuyIsSuppose, @NonNull TextView tvGroupBuyName,
      @NonNull TextView tvGroupBuyPoints, @NonNull TextView tvGroupBuySell,
      @NonNull TextView tvMallName, @NonNull TextView tvPoints,
      @NonNull TextView tvSearchTypeIconGroupBuy, @NonNull TextView tvSearchTypeIconMall,
      @NonNull TextView tvSearchTypeIconTakeout, @NonNull TextView tvSell,
      @NonNull TextView tvSend, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.flowGroupBuyActivities = flowGroupBuyActivities;
    this.ivGroupBuy = ivGroupBuy;
    this.ivGroupBuyLabel = ivGroupBuyLabel;
    this.ivMallHead = ivMallHead;
    this.ivShop = ivShop;
    this.ivShopLabel = ivShopLabel;
    this.llActivitys = llActivitys;
    this.llFoodShop = llFoodShop;
    this.llGroupBuy = llGroupBuy;
    this.llGroupBuyTitle = llGroupBuyTitle;
    this.llMall = llMall;
    this.llShop = llShop;
    this.rvGoods = rvGoods;
    this.rvGroupBuyGoods = rvGroupBuyGoods;
    this.rvMall = rvMall;
    this.rvTaoTao = rvTaoTao;
    this.tvDistance = tvDistance;
    this.tvGroupBuyCategory = tvGroupBuyCategory;
    this.tvGroupBuyDistance = tvGroupBuyDistance;
    this.tvGroupBuyIsSuppose = tvGroupBuyIsSuppose;
    this.tvGroupBuyName = tvGroupBuyName;
    this.tvGroupBuyPoints = tvGroupBuyPoints;
    this.tvGroupBuySell = tvGroupBuySell;
    this.tvMallName = tvMallName;
    this.tvPoints = tvPoints;
    this.tvSearchTypeIconGroupBuy = tvSearchTypeIconGroupBuy;
    this.tvSearchTypeIconMall = tvSearchTypeIconMall;
    this.tvSearchTypeIconTakeout = tvSearchTypeIconTakeout;
    this.tvSell = tvSell;
    this.tvSend = tvSend;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind. After inflate, this is the freshly inflated root,
    // whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static ItemAllSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML have no parent to build
    // LayoutParams from and are dropped. Use the three-argument form when the view will sit in a
    // known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams can be generated, with attachToRoot false.
    // LayoutInflater therefore returns the inflated root rather than the parent, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.item_all_search, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. Because the view is added before bind runs, a later missing-id failure
    // leaves it already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllSearchBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after an early exit it names the view
    // that failed.
    int id;
    // A labeled block used as an early exit: any failed lookup breaks past the return to the error
    // code below. Control never falls off the end of the block normally, because its last
    // statement returns.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // in this sequence is reported.
      id = R.id.flow_group_buy_activities;
      // The generic result is cast to the declared local type on assignment, so a view of another
      // class at this id throws ClassCastException instead of reaching the missing-id path.
      FlowLayout flowGroupBuyActivities = ViewBindings.findChildViewById(rootView, id);
      if (flowGroupBuyActivities == null) {
        break missingId;
      }

      id = R.id.iv_group_buy;
      ImageView ivGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuy == null) {
        break missingId;
      }

      id = R.id.iv_group_buy_label;
      ImageView ivGroupBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupBuyLabel == null) {
        break missingId;
      }

      id = R.id.iv_mall_head;
      ImageView ivMallHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMallHead == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shop_label;
      ImageView ivShopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLabel == null) {
        break missingId;
      }

      id = R.id.ll_activitys;
      WarpLinearLayout llActivitys = ViewBindings.findChildViewById(rootView, id);
      if (llActivitys == null) {
        break missingId;
      }

      id = R.id.ll_food_shop;
      RadiusLinearLayout llFoodShop = ViewBindings.findChildViewById(rootView, id);
      if (llFoodShop == null) {
        break missingId;
      }

      id = R.id.ll_group_buy;
      RadiusLinearLayout llGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuy == null) {
        break missingId;
      }

      id = R.id.ll_group_buy_title;
      LinearLayout llGroupBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llGroupBuyTitle == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerviewAtViewPager2 rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_group_buy_goods;
      RecyclerviewAtViewPager2 rvGroupBuyGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupBuyGoods == null) {
        break missingId;
      }

      // rv_mall and rv_tao_tao are bound as plain RecyclerView, so any RecyclerView subclass at
      // these ids passes the cast.
      id = R.id.rv_mall;
      RecyclerView rvMall = ViewBindings.findChildViewById(rootView, id);
      if (rvMall == null) {
        break missingId;
      }

      id = R.id.rv_tao_tao;
      RecyclerView rvTaoTao = ViewBindings.findChildViewById(rootView, id);
      if (rvTaoTao == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_category;
      TextView tvGroupBuyCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyCategory == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_distance;
      TextView tvGroupBuyDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyDistance == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_is_suppose;
      TextView tvGroupBuyIsSuppose = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyIsSuppose == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_name;
      TextView tvGroupBuyName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyName == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_points;
      TextView tvGroupBuyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuyPoints == null) {
        break missingId;
      }

      id = R.id.tv_group_buy_sell;
      TextView tvGroupBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBuySell == null) {
        break missingId;
      }

      id = R.id.tv_mall_name;
      TextView tvMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallName == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_search_type_icon_group_buy;
      TextView tvSearchTypeIconGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeIconGroupBuy == null) {
        break missingId;
      }

      id = R.id.tv_search_type_icon_mall;
      TextView tvSearchTypeIconMall = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeIconMall == null) {
        break missingId;
      }

      id = R.id.tv_search_type_icon_takeout;
      TextView tvSearchTypeIconTakeout = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTypeIconTakeout == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the last step, so a root of another type still
      // fails, with ClassCastException, even after all 31 ids were found.
      return new ItemAllSearchBinding((LinearLayout) rootView, flowGroupBuyActivities, ivGroupBuy,
          ivGroupBuyLabel, ivMallHead, ivShop, ivShopLabel, llActivitys, llFoodShop, llGroupBuy,
          llGroupBuyTitle, llMall, llShop, rvGoods, rvGroupBuyGoods, rvMall, rvTaoTao, tvDistance,
          tvGroupBuyCategory, tvGroupBuyDistance, tvGroupBuyIsSuppose, tvGroupBuyName,
          tvGroupBuyPoints, tvGroupBuySell, tvMallName, tvPoints, tvSearchTypeIconGroupBuy,
          tvSearchTypeIconMall, tvSearchTypeIconTakeout, tvSell, tvSend, tvShopName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form so the message names the missing view, for example the tv_shop_name
    // entry when that was the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
