/*
 * Binds the item_takeout_shop_list layout, rooted at a LinearLayout, to typed fields for each of
 * its required child views. Construction always runs through bind. The inflate overloads build the
 * tree and call bind, which checks each id in alphabetical order, throws on the first absent one,
 * and otherwise passes all found views to the private constructor. Fields are public and final, so
 * callers read views directly and the object keeps no other state. Changing the layout's ids or
 * view classes requires this class to change in step.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemTakeoutShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowActivities;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCollectRevoke;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llRevokeCollect;

  @NonNull
  public final LinearLayout llRevokeUnlike;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llStartingPrice;

  @NonNull
  public final LinearLayout llUnlike;

  @NonNull
  public final LinearLayout llUnlikeRevoke;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tagMerchantDelivery;

  @NonNull
  public final TextView tagPlatformDelivery;

  @NonNull
  public final TextView tvCancelMenu;

  @NonNull
  public final RadiusTextView tvCod;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final TextView tvExchangeMoney;

  @NonNull
  public final TextView tvIsCod;

  @NonNull
  public final TextView tvMonthSale;

  @NonNull
  public final RadiusTextView tvPickup;

  @NonNull
  public final TextView tvResting;

  @NonNull
  public final TextView tvRevokeCollectTip;

  @NonNull
  public final TextView tvRevokeUnlikeTip;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSignatureGoods;

  @NonNull
  public final TextView tvStartingPrice;

  @NonNull
  public final TextView tvUnlike;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call in
   * bind, because many parameters share a type and a swapped pair would still compile.
   */
  private ItemTakeoutShopListBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout flowActivities, @NonNull ImageView ivCollect,
      @NonNull ImageView ivImage, @NonNull ImageView ivMenu, @NonNull ImageView ivTopImg,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llCollectRevoke,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llRevokeCollect, @NonNull LinearLayout llRevokeUnlike,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llStartingPrice, @NonNull LinearLayout llUnlike,
      @NonNull LinearLayout llUnlikeRevoke, @NonNull RecyclerView rvGoods,
      @NonNull TextView tagMerchantDelivery, @NonNull TextView tagPlatformDelivery,
      @NonNull TextView tvCancelMenu, @NonNull RadiusTextView tvCod, @NonNull TextView tvCollect,
      @NonNull TextView tvDeliveryFee, @NonNull TextView tvDistance,
      @NonNull RadiusTextView tvExchange, @NonNull TextView tvExchangeMoney,
      @NonNull TextView tvIsCod, @NonNull TextView tvMonthSale, @NonNull RadiusTextView tvPickup,
      @NonNull TextView tvResting, @NonNull TextView tvRevokeCollectTip,
      @NonNull TextView tvRevokeUnlikeTip, @NonNull TextView tvScore, @NonNull TextView tvShopName,
      @NonNull TextView tvSignatureGoods, @NonNull TextView tvStartingPrice,
      @NonNull TextView tvUnlike) {
    // Plain assignments with no checks; the fields are non-null only because bind rejects nulls
    // before calling here.
    this.rootView = rootView;
    this.flowActivities = flowActivities;
    this.ivCollect = ivCollect;
    this.ivImage = ivImage;
    this.ivMenu = ivMenu;
    this.ivTopImg = ivTopImg;
    this.llCollect = llCollect;
    this.llCollectRevoke = llCollectRevoke;
    this.llContent = llContent;
    this.llMenu = llMenu;
    this.llRevokeCollect = llRevokeCollect;
    this.llRevokeUnlike = llRevokeUnlike;
    this.llScore = llScore;
    this.llShop = llShop;
    this.llStartingPrice = llStartingPrice;
    this.llUnlike = llUnlike;
    this.llUnlikeRevoke = llUnlikeRevoke;
    this.rvGoods = rvGoods;
    this.tagMerchantDelivery = tagMerchantDelivery;
    this.tagPlatformDelivery = tagPlatformDelivery;
    this.tvCancelMenu = tvCancelMenu;
    this.tvCod = tvCod;
    this.tvCollect = tvCollect;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDistance = tvDistance;
    this.tvExchange = tvExchange;
    this.tvExchangeMoney = tvExchangeMoney;
    this.tvIsCod = tvIsCod;
    this.tvMonthSale = tvMonthSale;
    this.tvPickup = tvPickup;
    this.tvResting = tvResting;
    this.tvRevokeCollectTip = tvRevokeCollectTip;
    this.tvRevokeUnlikeTip = tvRevokeUnlikeTip;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
    this.tvSignatureGoods = tvSignatureGoods;
    this.tvStartingPrice = tvStartingPrice;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed narrower than the View of
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemTakeoutShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout size attributes have no parent to become
    // LayoutParams, so a later addView falls back to defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, while still generating
    // LayoutParams from a non-null parent. An attachToParent of true then needs parent to be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_takeout_shop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemTakeoutShopListBinding bind(@NonNull View rootView) {
    // Looks up each child view; on the first missing one, leaves the block with its id.
    int id;
    // id is assigned before each lookup rather than after, which lets the code after the block
    // name the view that failed; once one lookup fails, later ids stay unchecked.
    missingId: {
      id = R.id.flow_activities;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. Its
      // generic result is cast at this assignment, so a view of another class at this id throws
      // ClassCastException rather than taking the null branch.
      TagFlowLayout flowActivities = ViewBindings.findChildViewById(rootView, id);
      if (flowActivities == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect_revoke;
      LinearLayout llCollectRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llCollectRevoke == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_revoke_collect;
      LinearLayout llRevokeCollect = ViewBindings.findChildViewById(rootView, id);
      if (llRevokeCollect == null) {
        break missingId;
      }

      id = R.id.ll_revoke_unlike;
      LinearLayout llRevokeUnlike = ViewBindings.findChildViewById(rootView, id);
      if (llRevokeUnlike == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.ll_starting_price;
      LinearLayout llStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llStartingPrice == null) {
        break missingId;
      }

      id = R.id.ll_unlike;
      LinearLayout llUnlike = ViewBindings.findChildViewById(rootView, id);
      if (llUnlike == null) {
        break missingId;
      }

      id = R.id.ll_unlike_revoke;
      LinearLayout llUnlikeRevoke = ViewBindings.findChildViewById(rootView, id);
      if (llUnlikeRevoke == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tag_merchant_delivery;
      TextView tagMerchantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagMerchantDelivery == null) {
        break missingId;
      }

      id = R.id.tag_platform_delivery;
      TextView tagPlatformDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tagPlatformDelivery == null) {
        break missingId;
      }

      id = R.id.tv_cancel_menu;
      TextView tvCancelMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMenu == null) {
        break missingId;
      }

      id = R.id.tv_cod;
      // The expected class comes only from this local's declared type, and the id alone does not
      // check it, so the layout and this declaration must agree.
      RadiusTextView tvCod = ViewBindings.findChildViewById(rootView, id);
      if (tvCod == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_delivery_fee;
      TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryFee == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      RadiusTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_money;
      TextView tvExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMoney == null) {
        break missingId;
      }

      id = R.id.tv_is_cod;
      TextView tvIsCod = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCod == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
        break missingId;
      }

      id = R.id.tv_pickup;
      RadiusTextView tvPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvPickup == null) {
        break missingId;
      }

      id = R.id.tv_resting;
      TextView tvResting = ViewBindings.findChildViewById(rootView, id);
      if (tvResting == null) {
        break missingId;
      }

      id = R.id.tv_revoke_collect_tip;
      TextView tvRevokeCollectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeCollectTip == null) {
        break missingId;
      }

      id = R.id.tv_revoke_unlike_tip;
      TextView tvRevokeUnlikeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRevokeUnlikeTip == null) {
        break missingId;
      }

      // Lookups from here run only when every earlier id was found; a layout missing both ll_menu
      // and tv_score reports only ll_menu.
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_signature_goods;
      TextView tvSignatureGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureGoods == null) {
        break missingId;
      }

      id = R.id.tv_starting_price;
      TextView tvStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPrice == null) {
        break missingId;
      }

      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Reached only when each lookup returned non-null; the cast still throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemTakeoutShopListBinding((LinearLayout) rootView, flowActivities, ivCollect,
          ivImage, ivMenu, ivTopImg, llCollect, llCollectRevoke, llContent, llMenu, llRevokeCollect,
          llRevokeUnlike, llScore, llShop, llStartingPrice, llUnlike, llUnlikeRevoke, rvGoods,
          tagMerchantDelivery, tagPlatformDelivery, tvCancelMenu, tvCod, tvCollect, tvDeliveryFee,
          tvDistance, tvExchange, tvExchangeMoney, tvIsCod, tvMonthSale, tvPickup, tvResting,
          tvRevokeCollectTip, tvRevokeUnlikeTip, tvScore, tvShopName, tvSignatureGoods,
          tvStartingPrice, tvUnlike);
    }
    // getResourceName turns the int id into a full resource name ending in id/ plus the entry,
    // such as id/tv_unlike, so the message is readable; it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure propagates out of both inflate overloads as well unless a caller
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
