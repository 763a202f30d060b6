/*
 * Binds the views of the item_takeout_list_merchant layout to typed fields, so callers can reach
 * each child without repeated lookups. The two inflate methods build the view tree from that
 * layout and hand its root to bind. bind finds 44 required children by id in a fixed order and
 * calls the private constructor to store them only when all are present. If any child is absent,
 * bind stops at the first one and throws NullPointerException naming that id, so an instance never
 * exists with a missing view. Instances hold only view references and keep no other state.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.bs.feifubao.view.FlowLayout;
import com.bs.feifubao.view.RoundedStrokeImageView;

/**
 * Every public field is final and set once in the constructor, and bind constructs only after all
 * 44 lookups return non-null, so any field can be read without a null check. Adding a view means
 * adding its field, a constructor parameter, its assignment and its lookup in bind.
 */
public final class ItemTakeoutListMerchantBinding implements ViewBinding {
   /**
    * Private and reachable only through getRoot. bind casts the given root to FrameLayout, so the
    * layout's root element must stay a FrameLayout or bind fails with ClassCastException.
    */
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final ConstraintLayout clGoodsInfo;

   /**
    * Typed as the app's own FlowLayout. Each field's declared type must match the element in the
    * layout, because a mismatch makes the assignment in bind throw ClassCastException instead of
    * the missing-view error.
    */
   @NonNull
   public final FlowLayout flowActivities;

   @NonNull
   public final ImageView foodItemTopImg;

   @NonNull
   public final ImageView ivAdvPic;

   @NonNull
   public final ImageView ivCollect;

   @NonNull
   public final ImageView ivMenu;

   /**
    * Typed as RoundedStrokeImageView, so the layout must use that class for iv_merchant rather
    * than a plain ImageView.
    */
   @NonNull
   public final RoundedStrokeImageView ivMerchant;

   @NonNull
   public final ImageView ivRest;

   @NonNull
   public final ImageView ivTagMerchantDelivery;

   @NonNull
   public final ImageView ivTagPlatformDelivery;

   @NonNull
   public final ImageView ivTipPic;

   @NonNull
   public final LinearLayout llCollect;

   @NonNull
   public final LinearLayout llCollectRevoke;

   @NonNull
   public final LinearLayout llContent;

   @NonNull
   public final LinearLayout llExchangeMoney;

   @NonNull
   public final LinearLayout llMenu;

   @NonNull
   public final LinearLayout llMerchant;

   @NonNull
   public final LinearLayout llRevokeCollect;

   @NonNull
   public final LinearLayout llRevokeUnlike;

   @NonNull
   public final LinearLayout llScore;

   /**
    * Declared as ConstraintLayout even though its name starts with ll, so code treating it as a
    * LinearLayout will not compile against this field.
    */
   @NonNull
   public final ConstraintLayout llStartingPrice;

   @NonNull
   public final LinearLayout llTagRadiusText;

   @NonNull
   public final LinearLayout llUnlike;

   @NonNull
   public final LinearLayout llUnlikeRevoke;

   /**
    * A RelativeLayout container, not a TextView, despite its name, and the lookup in bind expects
    * that type.
    */
   @NonNull
   public final RelativeLayout noTv;

   @NonNull
   public final TextView tagMerchantDelivery;

   @NonNull
   public final TextView tagPlatformDelivery;

   @NonNull
   public final TextView tvCancelMenu;

   /**
    * tvCod and tvExchange use RadiusTextView from the com.aries.ui library, so their layout
    * elements must be that class.
    */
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
   public final TextView tvMerchantName;

   @NonNull
   public final TextView tvMonthSale;

   @NonNull
   public final TextView tvResting;

   @NonNull
   public final TextView tvRevokeCollectTip;

   @NonNull
   public final TextView tvRevokeUnlikeTip;

   @NonNull
   public final TextView tvScore;

   @NonNull
   public final TextView tvSignatureGoods;

   @NonNull
   public final TextView tvStartingPrice;

   @NonNull
   public final TextView tvUnlike;

   /**
    * Private, so bind is the only way to obtain an instance. Its parameter order must match the
    * argument list bind passes, and because many parameters share a type, a swapped pair would
    * compile and silently bind the wrong views.
    */
   private ItemTakeoutListMerchantBinding(@NonNull FrameLayout rootView,
       @NonNull ConstraintLayout clGoodsInfo, @NonNull FlowLayout flowActivities,
       @NonNull ImageView foodItemTopImg, @NonNull ImageView ivAdvPic, @NonNull ImageView ivCollect,
       @NonNull ImageView ivMenu, @NonNull RoundedStrokeImageView ivMerchant,
       @NonNull ImageView ivRest, @NonNull ImageView ivTagMerchantDelivery,
       @NonNull ImageView ivTagPlatformDelivery, @NonNull ImageView ivTipPic,
       @NonNull LinearLayout llCollect, @NonNull LinearLayout llCollectRevoke,
       @NonNull LinearLayout llContent, @NonNull LinearLayout llExchangeMoney,
       @NonNull LinearLayout llMenu, @NonNull LinearLayout llMerchant,
       @NonNull LinearLayout llRevokeCollect, @NonNull LinearLayout llRevokeUnlike,
       @NonNull LinearLayout llScore, @NonNull ConstraintLayout llStartingPrice,
       @NonNull LinearLayout llTagRadiusText, @NonNull LinearLayout llUnlike,
       @NonNull LinearLayout llUnlikeRevoke, @NonNull RelativeLayout noTv,
       @NonNull TextView tagMerchantDelivery, @NonNull TextView tagPlatformDelivery,
       @NonNull TextView tvCancelMenu, @NonNull RadiusTextView tvCod, @NonNull TextView tvCollect,
       @NonNull TextView tvDeliveryFee, @NonNull TextView tvDistance,
       @NonNull RadiusTextView tvExchange, @NonNull TextView tvExchangeMoney,
       @NonNull TextView tvIsCod, @NonNull TextView tvMerchantName, @NonNull TextView tvMonthSale,
       @NonNull TextView tvResting, @NonNull TextView tvRevokeCollectTip,
       @NonNull TextView tvRevokeUnlikeTip, @NonNull TextView tvScore,
       @NonNull TextView tvSignatureGoods, @NonNull TextView tvStartingPrice,
       @NonNull TextView tvUnlike) {
    // Only stores references, with no lookups or checks here, which is why bind finishes every
    // null check before calling it.
    this.rootView = rootView;
    this.clGoodsInfo = clGoodsInfo;
    this.flowActivities = flowActivities;
    this.foodItemTopImg = foodItemTopImg;
    this.ivAdvPic = ivAdvPic;
    this.ivCollect = ivCollect;
    this.ivMenu = ivMenu;
    this.ivMerchant = ivMerchant;
    this.ivRest = ivRest;
    this.ivTagMerchantDelivery = ivTagMerchantDelivery;
    this.ivTagPlatformDelivery = ivTagPlatformDelivery;
    this.ivTipPic = ivTipPic;
    this.llCollect = llCollect;
    this.llCollectRevoke = llCollectRevoke;
    this.llContent = llContent;
    this.llExchangeMoney = llExchangeMoney;
    this.llMenu = llMenu;
    this.llMerchant = llMerchant;
    this.llRevokeCollect = llRevokeCollect;
    this.llRevokeUnlike = llRevokeUnlike;
    this.llScore = llScore;
    this.llStartingPrice = llStartingPrice;
    this.llTagRadiusText = llTagRadiusText;
    this.llUnlike = llUnlike;
    this.llUnlikeRevoke = llUnlikeRevoke;
    this.noTv = noTv;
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
    this.tvMerchantName = tvMerchantName;
    this.tvMonthSale = tvMonthSale;
    this.tvResting = tvResting;
    this.tvRevokeCollectTip = tvRevokeCollectTip;
    this.tvRevokeUnlikeTip = tvRevokeUnlikeTip;
    this.tvScore = tvScore;
    this.tvSignatureGoods = tvSignatureGoods;
    this.tvStartingPrice = tvStartingPrice;
    this.tvUnlike = tvUnlike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, which is the inflated item view itself and
    // is attached to a parent only if inflate was asked to attach it.
    return rootView;
  }

  @NonNull
  public static ItemTakeoutListMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes in the XML are
    // not turned into LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeoutListMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is used only to build
    // LayoutParams from the root's layout_ attributes, and any attaching is done separately below,
    // so bind still receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_takeout_list_merchant, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException; the single-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks a required id; on success the binding wraps this
    // root.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as it has a FrameLayout root and all 44
   * ids; it does not inflate anything itself.
   */
  @NonNull
  public static ItemTakeoutListMerchantBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out and is reported by id.
    int id;
    // The labeled block lets each failed check jump past the constructor call straight to the
    // error code. Because id is reassigned before every lookup, it still holds the failing id
    // after the break.
    missingId: {
      // Checks run in this order and stop at the first miss. For example, if cl_goods_info is
      // found but flow_activities is not, the second check breaks with id equal to
      // R.id.flow_activities, and no later view is looked up.
      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.flow_activities;
      FlowLayout flowActivities = ViewBindings.findChildViewById(rootView, id);
      if (flowActivities == null) {
        break missingId;
      }

      id = R.id.food_item_top_img;
      ImageView foodItemTopImg = ViewBindings.findChildViewById(rootView, id);
      if (foodItemTopImg == null) {
        break missingId;
      }

      id = R.id.iv_adv_pic;
      ImageView ivAdvPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvPic == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_merchant;
      RoundedStrokeImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.iv_rest;
      ImageView ivRest = ViewBindings.findChildViewById(rootView, id);
      if (ivRest == null) {
        break missingId;
      }

      id = R.id.iv_tag_merchant_delivery;
      ImageView ivTagMerchantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTagMerchantDelivery == null) {
        break missingId;
      }

      id = R.id.iv_tag_platform_delivery;
      ImageView ivTagPlatformDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivTagPlatformDelivery == null) {
        break missingId;
      }

      id = R.id.iv_tip_pic;
      ImageView ivTipPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPic == null) {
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

      id = R.id.ll_exchange_money;
      LinearLayout llExchangeMoney = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeMoney == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_merchant;
      LinearLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
      if (llMerchant == null) {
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

      id = R.id.ll_starting_price;
      ConstraintLayout llStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (llStartingPrice == null) {
        break missingId;
      }

      id = R.id.ll_tag_radius_text;
      LinearLayout llTagRadiusText = ViewBindings.findChildViewById(rootView, id);
      if (llTagRadiusText == null) {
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

      id = R.id.no_tv;
      RelativeLayout noTv = ViewBindings.findChildViewById(rootView, id);
      if (noTv == null) {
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

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_month_sale;
      TextView tvMonthSale = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSale == null) {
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

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      // The last lookup. When several ids are absent, the order above only decides which one is
      // named in the error.
      id = R.id.tv_unlike;
      TextView tvUnlike = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlike == null) {
        break missingId;
      }

      // Reached only when all 44 lookups succeeded. The cast is checked at run time, so a root of
      // another type fails here with ClassCastException.
      return new ItemTakeoutListMerchantBinding((FrameLayout) rootView, clGoodsInfo, flowActivities,
          foodItemTopImg, ivAdvPic, ivCollect, ivMenu, ivMerchant, ivRest, ivTagMerchantDelivery,
          ivTagPlatformDelivery, ivTipPic, llCollect, llCollectRevoke, llContent, llExchangeMoney,
          llMenu, llMerchant, llRevokeCollect, llRevokeUnlike, llScore, llStartingPrice,
          llTagRadiusText, llUnlike, llUnlikeRevoke, noTv, tagMerchantDelivery, tagPlatformDelivery,
          tvCancelMenu, tvCod, tvCollect, tvDeliveryFee, tvDistance, tvExchange, tvExchangeMoney,
          tvIsCod, tvMerchantName, tvMonthSale, tvResting, tvRevokeCollectTip, tvRevokeUnlikeTip,
          tvScore, tvSignatureGoods, tvStartingPrice, tvUnlike);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // for example one ending in id/flow_activities for the case above, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name appended, so the message states which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
