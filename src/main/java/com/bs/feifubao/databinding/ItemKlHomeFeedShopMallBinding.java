/*
 * Binds a layout with a RelativeLayout root holding images, a LinearLayout, three plain TextViews,
 * a MoneyTextView, a TagTextView and one included sub-layout. The included part is wrapped in its
 * own ItemPreSaleTextViewBinding instead of a view reference. The inflate overloads inflate the
 * layout and call bind. bind looks up each child in field-name order, delegates the included part
 * to the nested binding's bind, and builds the instance only when everything resolves. A missing
 * id ends in an exception naming it, so all fields of an instance are non-null.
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

import org.fabiomsr.moneytextview.MoneyTextView;

public final class ItemKlHomeFeedShopMallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TopRoundImageView ivIconShopMall;

  @NonNull
  public final ImageView ivTipShopMallIcon;

  @NonNull
  public final LinearLayout llShopMall;

  /**
   * Same object as rootView, taken by a cast in bind.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvDescShopMall;

  @NonNull
  public final TextView tvDiscountShopMall;

  @NonNull
  public final TextView tvOriginalPriceShopMall;

  /**
   * A nested binding, not a view: its getRoot() is the included view found under id tvPreSaleOut,
   * and its own fields reach that view's children.
   */
  @NonNull
  public final ItemPreSaleTextViewBinding tvPreSaleOut;

  /**
   * Typed as the library's MoneyTextView; bind throws ClassCastException if the view with this id
   * is of another type.
   */
  @NonNull
  public final MoneyTextView tvPriceShopMall;

  @NonNull
  public final TagTextView tvTitleShopMall;

  /**
   * Private; only bind constructs instances, after all ten references, including the nested
   * binding, have been obtained.
   */
  private ItemKlHomeFeedShopMallBinding(@NonNull RelativeLayout rootView,
      @NonNull TopRoundImageView ivIconShopMall, @NonNull ImageView ivTipShopMallIcon,
      @NonNull LinearLayout llShopMall, @NonNull RelativeLayout rlItemParent,
      @NonNull TextView tvDescShopMall, @NonNull TextView tvDiscountShopMall,
      @NonNull TextView tvOriginalPriceShopMall, @NonNull ItemPreSaleTextViewBinding tvPreSaleOut,
      @NonNull MoneyTextView tvPriceShopMall, @NonNull TagTextView tvTitleShopMall) {
    this.rootView = rootView;
    this.ivIconShopMall = ivIconShopMall;
    this.ivTipShopMallIcon = ivTipShopMallIcon;
    this.llShopMall = llShopMall;
    this.rlItemParent = rlItemParent;
    this.tvDescShopMall = tvDescShopMall;
    this.tvDiscountShopMall = tvDiscountShopMall;
    this.tvOriginalPriceShopMall = tvOriginalPriceShopMall;
    this.tvPreSaleOut = tvPreSaleOut;
    this.tvPriceShopMall = tvPriceShopMall;
    this.tvTitleShopMall = tvTitleShopMall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedShopMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned binding's root stands alone until the caller adds
    // it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedShopMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately below, and that step needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_kl_home_feed_shop_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedShopMallBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id naming
    // that view. Lookups run in field-name order, so the earliest missing name is the one
    // reported.
    missingId: {
      id = R.id.iv_icon_shop_mall;
      TopRoundImageView ivIconShopMall = ViewBindings.findChildViewById(rootView, id);
      if (ivIconShopMall == null) {
        break missingId;
      }

      id = R.id.iv_tip_shop_mall_icon;
      ImageView ivTipShopMallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipShopMallIcon == null) {
        break missingId;
      }

      id = R.id.ll_shop_mall;
      LinearLayout llShopMall = ViewBindings.findChildViewById(rootView, id);
      if (llShopMall == null) {
        break missingId;
      }

      // The root carries this id; findChildViewById only searches descendants, so the root is cast
      // instead.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_desc_shop_mall;
      TextView tvDescShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvDescShopMall == null) {
        break missingId;
      }

      id = R.id.tv_discount_shop_mall;
      TextView tvDiscountShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountShopMall == null) {
        break missingId;
      }

      id = R.id.tv_original_price_shop_mall;
      TextView tvOriginalPriceShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceShopMall == null) {
        break missingId;
      }

      id = R.id.tvPreSaleOut;
      // Fetched as a plain View because only its root is needed here; the typed children are
      // resolved by the nested bind.
      View tvPreSaleOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPreSaleOut == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own exception naming an id inside
      // the included layout. In that case this method never reaches the price and title lookups.
      ItemPreSaleTextViewBinding binding_tvPreSaleOut = ItemPreSaleTextViewBinding.bind(tvPreSaleOut);

      id = R.id.tv_price_shop_mall;
      MoneyTextView tvPriceShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceShopMall == null) {
        break missingId;
      }

      id = R.id.tv_title_shop_mall;
      TagTextView tvTitleShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShopMall == null) {
        break missingId;
      }

      return new ItemKlHomeFeedShopMallBinding((RelativeLayout) rootView, ivIconShopMall,
          ivTipShopMallIcon, llShopMall, rlItemParent, tvDescShopMall, tvDiscountShopMall,
          tvOriginalPriceShopMall, binding_tvPreSaleOut, tvPriceShopMall, tvTitleShopMall);
    }
    // Only the ids checked in this method reach here; failures inside the nested binding surface
    // from ItemPreSaleTextViewBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
