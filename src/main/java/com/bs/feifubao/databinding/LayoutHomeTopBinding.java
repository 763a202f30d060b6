/*
 * Wraps the inflated home top layout and holds typed references to its root LinearLayout and
 * twenty child views: banners, cards, a countdown, recycler lists and text views. Callers reach
 * those views through the fields instead of searching the tree. Both inflate overloads end in
 * bind, which looks up every child by resource ID in a fixed order and builds the object only once
 * all twenty are found. A missing view stops the lookups at once and raises a NullPointerException
 * that names that ID.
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

public final class LayoutHomeTopBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, so callers get the outer LinearLayout through the
   * ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerCenter;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final CardView cardDaliyStore;

  @NonNull
  public final CardView cardDelivery;

  @NonNull
  public final CardView cardTopMenu;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final ImageView ivCloseDeliveryCard;

  @NonNull
  public final CardView layoutBargain;

  @NonNull
  public final FrameLayout llSystemNotice;

  @NonNull
  public final RecyclerView rvBargain;

  @NonNull
  public final AutoPollRecyclerView rvDeliveryCard;

  @NonNull
  public final RecyclerView rvMerchant;

  @NonNull
  public final RecyclerView rvTopMenuFirst;

  @NonNull
  public final RecyclerView rvTopMenuSecond;

  @NonNull
  public final TextView tvBargain;

  @NonNull
  public final TextView tvBargainMore;

  @NonNull
  public final TextView tvRefreshMerchant;

  @NonNull
  public final RadiusTextView tvSystemNoticeMsg;

  @NonNull
  public final TextView tvSystemNoticeTime;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument
   * non-null; the constructor itself does no checks.
   */
  private LayoutHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerCenter,
      @NonNull Banner bannerTop, @NonNull CardView cardDaliyStore, @NonNull CardView cardDelivery,
      @NonNull CardView cardTopMenu, @NonNull CountDownView countdownView,
      @NonNull ImageView ivCloseDeliveryCard, @NonNull CardView layoutBargain,
      @NonNull FrameLayout llSystemNotice, @NonNull RecyclerView rvBargain,
      @NonNull AutoPollRecyclerView rvDeliveryCard, @NonNull RecyclerView rvMerchant,
      @NonNull RecyclerView rvTopMenuFirst, @NonNull RecyclerView rvTopMenuSecond,
      @NonNull TextView tvBargain, @NonNull TextView tvBargainMore,
      @NonNull TextView tvRefreshMerchant, @NonNull RadiusTextView tvSystemNoticeMsg,
      @NonNull TextView tvSystemNoticeTime, @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.bannerCenter = bannerCenter;
    this.bannerTop = bannerTop;
    this.cardDaliyStore = cardDaliyStore;
    this.cardDelivery = cardDelivery;
    this.cardTopMenu = cardTopMenu;
    this.countdownView = countdownView;
    this.ivCloseDeliveryCard = ivCloseDeliveryCard;
    this.layoutBargain = layoutBargain;
    this.llSystemNotice = llSystemNotice;
    this.rvBargain = rvBargain;
    this.rvDeliveryCard = rvDeliveryCard;
    this.rvMerchant = rvMerchant;
    this.rvTopMenuFirst = rvTopMenuFirst;
    this.rvTopMenuSecond = rvTopMenuSecond;
    this.tvBargain = tvBargain;
    this.tvBargainMore = tvBargainMore;
    this.tvRefreshMerchant = tvRefreshMerchant;
    this.tvSystemNoticeMsg = tvSystemNoticeMsg;
    this.tvSystemNoticeTime = tvSystemNoticeTime;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, so adding this one view to a
    // container shows the whole layout.
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // false so that attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws a
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws, the view has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // after the block, with id still set to the ID that failed.
    missingId: {
      id = R.id.banner_center;
      // findChildViewById searches beneath the root, so each ID must belong to a descendant; if a
      // view with this ID exists but is not a Banner, the assignment throws ClassCastException
      // instead of reaching the break.
      Banner bannerCenter = ViewBindings.findChildViewById(rootView, id);
      if (bannerCenter == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.card_daliy_store;
      CardView cardDaliyStore = ViewBindings.findChildViewById(rootView, id);
      if (cardDaliyStore == null) {
        break missingId;
      }

      id = R.id.card_delivery;
      CardView cardDelivery = ViewBindings.findChildViewById(rootView, id);
      if (cardDelivery == null) {
        break missingId;
      }

      id = R.id.card_top_menu;
      CardView cardTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardTopMenu == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountDownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.iv_close_delivery_card;
      ImageView ivCloseDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDeliveryCard == null) {
        break missingId;
      }

      id = R.id.layout_bargain;
      CardView layoutBargain = ViewBindings.findChildViewById(rootView, id);
      if (layoutBargain == null) {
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
      AutoPollRecyclerView rvDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (rvDeliveryCard == null) {
        break missingId;
      }

      id = R.id.rv_merchant;
      RecyclerView rvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvMerchant == null) {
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

      id = R.id.tv_refresh_merchant;
      TextView tvRefreshMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvRefreshMerchant == null) {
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

      // Reached only when all twenty lookups returned non-null; the cast needs the layout's
      // outermost element to be a LinearLayout, otherwise it throws ClassCastException.
      return new LayoutHomeTopBinding((LinearLayout) rootView, bannerCenter, bannerTop,
          cardDaliyStore, cardDelivery, cardTopMenu, countdownView, ivCloseDeliveryCard,
          layoutBargain, llSystemNotice, rvBargain, rvDeliveryCard, rvMerchant, rvTopMenuFirst,
          rvTopMenuSecond, tvBargain, tvBargainMore, tvRefreshMerchant, tvSystemNoticeMsg,
          tvSystemNoticeTime, tvTimeType);
    }
    // Converts the numeric id into its full resource name, so the message shows something like the
    // package-qualified rv_merchant entry rather than a bare integer. Lookups stop at the first
    // failure, so only one missing view is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
