/*
 * Binds the home page header layout to typed fields. These cover a banner, a delivery card with
 * its AutoPollRecyclerView, a countdown view, several icons, a bargain card with its list and
 * labels, an exchange-rate row, notice views, two menu lists, and an included search layout
 * wrapped as a nested LayoutSearchBinding. inflate creates R.layout.layout_home_page_top and
 * passes the root to bind. bind looks up twenty-one IDs in a fixed order and hands the nested part
 * to LayoutSearchBinding.bind. The result is either a complete binding or an exception naming the
 * first ID not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ibooker.zcountdownviewlib.CountDownView;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoPollRecyclerView;
import com.youth.banner.Banner;

public final class LayoutHomePageTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final CardView cardDelivery;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivCloseDeliveryCard;

  @NonNull
  public final ImageView ivNearbyShop;

  @NonNull
  public final ImageView ivRecommendShop;

  @NonNull
  public final CardView layoutBargain;

  /**
   * Holds a binding rather than a view: it wraps the included search layout, whose children are
   * reached through its own fields and whose root through its getRoot.
   */
  @NonNull
  public final LayoutSearchBinding layoutTopSearch;

  @NonNull
  public final LinearLayout llExchangeRate;

  @NonNull
  public final FrameLayout llSystemNotice;

  @NonNull
  public final RecyclerView rvBargain;

  @NonNull
  public final AutoPollRecyclerView rvDeliveryCard;

  @NonNull
  public final RecyclerView rvTopMenuFirst;

  @NonNull
  public final RecyclerView rvTopMenuSecond;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvBargainMore;

  @NonNull
  public final TextView tvExchangeRate;

  @NonNull
  public final RadiusTextView tvSystemNoticeMsg;

  @NonNull
  public final TextView tvSystemNoticeTime;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Private so that instances come only from bind, after every view and the nested binding have
   * been resolved.
   */
  private LayoutHomePageTopBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTop,
      @NonNull CardView cardDelivery, @NonNull CountDownView countdownView,
      @NonNull ImageView ivChange, @NonNull ImageView ivCloseDeliveryCard,
      @NonNull ImageView ivNearbyShop, @NonNull ImageView ivRecommendShop,
      @NonNull CardView layoutBargain, @NonNull LayoutSearchBinding layoutTopSearch,
      @NonNull LinearLayout llExchangeRate, @NonNull FrameLayout llSystemNotice,
      @NonNull RecyclerView rvBargain, @NonNull AutoPollRecyclerView rvDeliveryCard,
      @NonNull RecyclerView rvTopMenuFirst, @NonNull RecyclerView rvTopMenuSecond,
      @NonNull TextView tvBargain, @NonNull TextView tvBargainMore,
      @NonNull TextView tvExchangeRate, @NonNull RadiusTextView tvSystemNoticeMsg,
      @NonNull TextView tvSystemNoticeTime, @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.cardDelivery = cardDelivery;
    this.countdownView = countdownView;
    this.ivChange = ivChange;
    this.ivCloseDeliveryCard = ivCloseDeliveryCard;
    this.ivNearbyShop = ivNearbyShop;
    this.ivRecommendShop = ivRecommendShop;
    this.layoutBargain = layoutBargain;
    this.layoutTopSearch = layoutTopSearch;
    this.llExchangeRate = llExchangeRate;
    this.llSystemNotice = llSystemNotice;
    this.rvBargain = rvBargain;
    this.rvDeliveryCard = rvDeliveryCard;
    this.rvTopMenuFirst = rvTopMenuFirst;
    this.rvTopMenuSecond = rvTopMenuSecond;
    this.tvBargain = tvBargain;
    this.tvBargainMore = tvBargainMore;
    this.tvExchangeRate = tvExchangeRate;
    this.tvSystemNoticeMsg = tvSystemNoticeMsg;
    this.tvSystemNoticeTime = tvSystemNoticeTime;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when non-null, only supplies layout params; attaching happens explicitly below and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_page_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageTopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its lookup, so a break leaves id at the first failure in this
    // order; for example, with both countdownView and tv_time_type absent, the message names
    // countdownView.
    missingId: {
      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.card_delivery;
      CardView cardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardDelivery == null) {
        break missingId;
      }

      id = R.id.countdownView;
      // The typed assignment casts the found view, so a view of another class under this ID throws
      // ClassCastException rather than taking the missing-ID path.
      CountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_close_delivery_card;
      ImageView ivCloseDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDeliveryCard == null) {
        break missingId;
      }

      id = R.id.iv_nearby_shop;
      ImageView ivNearbyShop = ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyShop == null) {
        break missingId;
      }

      id = R.id.iv_recommend_shop;
      ImageView ivRecommendShop = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendShop == null) {
        break missingId;
      }

      id = R.id.layout_bargain;
      CardView layoutBargain = ViewBindings.findChildViewById(rootView, id);
      if (layoutBargain == null) {
        break missingId;
      }

      id = R.id.layout_top_search;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // are resolved by the nested binding below.
      View layoutTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopSearch == null) {
        break missingId;
      }
      // This nested bind runs in the middle of the sequence, so any exception it throws propagates
      // from here before ll_exchange_rate and later IDs are checked, and does not go through the
      // missingId path and its message.
      LayoutSearchBinding binding_layoutTopSearch = LayoutSearchBinding.bind(layoutTopSearch);

      id = R.id.ll_exchange_rate;
      LinearLayout llExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeRate == null) {
        break missingId;
      }

      id = R.id.ll_system_notice;
      FrameLayout llSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSystemNotice == null) {
        break missingId;
      }

      id = R.id.rv_bargain;
      RecyclerView rvBargain = ViewBindings.findChildViewById(rootView, id);
      if (rvBargain == null) {
        break missingId;
      }

      id = R.id.rv_delivery_card;
      // Same cast-at-assignment rule: only an AutoPollRecyclerView is accepted under
      // rv_delivery_card.
      AutoPollRecyclerView rvDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryCard == null) {
        break missingId;
      }

      id = R.id.rv_top_menu_first;
      RecyclerView rvTopMenuFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMenuFirst == null) {
        break missingId;
      }

      id = R.id.rv_top_menu_second;
      RecyclerView rvTopMenuSecond = ViewBindings.findChildViewById(rootView, id);
      if (rvTopMenuSecond == null) {
        break missingId;
      }

      id = R.id.tv_bargain;
      TextView tvBargain = ViewBindings.findChildViewById(rootView, id);
      if (tvBargain == null) {
        break missingId;
      }

      id = R.id.tv_bargain_more;
      TextView tvBargainMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainMore == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rate;
      TextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_system_notice_msg;
      RadiusTextView tvSystemNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNoticeMsg == null) {
        break missingId;
      }

      id = R.id.tv_system_notice_time;
      TextView tvSystemNoticeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNoticeTime == null) {
        break missingId;
      }

      id = R.id.tv_time_type;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The nested search binding is
      // passed as its own object, not as a view.
      return new LayoutHomePageTopBinding((LinearLayout) rootView, bannerTop, cardDelivery,
          countdownView, ivChange, ivCloseDeliveryCard, ivNearbyShop, ivRecommendShop, layoutBargain,
          binding_layoutTopSearch, llExchangeRate, llSystemNotice, rvBargain, rvDeliveryCard,
          rvTopMenuFirst, rvTopMenuSecond, tvBargain, tvBargainMore, tvExchangeRate,
          tvSystemNoticeMsg, tvSystemNoticeTime, tvTimeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id left by the failed step into its resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
