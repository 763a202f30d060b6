/*
 * Binds the home page content layout, a LinearLayout root, to typed fields: a Banner, a delivery
 * CardView with an ImageView, an AutoPollRecyclerView, two menu RecyclerViews, layouts, a divider
 * view and two notice text views. inflate builds R.layout.layout_home_page_con and forwards to
 * bind. bind resolves each descendant by ID, takes the root itself as llLayoutTop, and either
 * constructs the binding or throws naming the first missing ID. The constructor only stores what
 * bind found, so every field is ready once a binding exists.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoPollRecyclerView;
import com.youth.banner.Banner;

public final class LayoutHomePageConBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final CardView cardDelivery;

  @NonNull
  public final ImageView ivCloseDeliveryCard;

  /**
   * Not a separate child: it refers to the root LinearLayout, so changes made through this field
   * or getRoot affect the same view.
   */
  @NonNull
  public final LinearLayout llLayoutTop;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final FrameLayout llSystemNotice;

  @NonNull
  public final View mainLine;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final AutoPollRecyclerView rvDeliveryCard;

  @NonNull
  public final RecyclerView rvTopMenuFirst;

  @NonNull
  public final RecyclerView rvTopMenuSecond;

  @NonNull
  public final RadiusTextView tvSystemNoticeMsg;

  @NonNull
  public final TextView tvSystemNoticeTime;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private LayoutHomePageConBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTop,
      @NonNull CardView cardDelivery, @NonNull ImageView ivCloseDeliveryCard,
      @NonNull LinearLayout llLayoutTop, @NonNull LinearLayout llMenu,
      @NonNull FrameLayout llSystemNotice, @NonNull View mainLine, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlIndicator, @NonNull AutoPollRecyclerView rvDeliveryCard,
      @NonNull RecyclerView rvTopMenuFirst, @NonNull RecyclerView rvTopMenuSecond,
      @NonNull RadiusTextView tvSystemNoticeMsg, @NonNull TextView tvSystemNoticeTime) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.cardDelivery = cardDelivery;
    this.ivCloseDeliveryCard = ivCloseDeliveryCard;
    this.llLayoutTop = llLayoutTop;
    this.llMenu = llMenu;
    this.llSystemNotice = llSystemNotice;
    this.mainLine = mainLine;
    this.rlBanner = rlBanner;
    this.rlIndicator = rlIndicator;
    this.rvDeliveryCard = rvDeliveryCard;
    this.rvTopMenuFirst = rvTopMenuFirst;
    this.rvTopMenuSecond = rvTopMenuSecond;
    this.tvSystemNoticeMsg = tvSystemNoticeMsg;
    this.tvSystemNoticeTime = tvSystemNoticeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePageConBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePageConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; the attach is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_page_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePageConBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the first missing view, in the order
    // listed here; for example, if card_delivery and ll_menu are both absent, only card_delivery
    // is named.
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

      id = R.id.iv_close_delivery_card;
      ImageView ivCloseDeliveryCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDeliveryCard == null) {
        break missingId;
      }

      // The root view itself is the ll_layout_top layout
      LinearLayout llLayoutTop = (LinearLayout) rootView;

      // Lookups resume after llLayoutTop, which needed no null check: findChildViewById searches
      // only below rootView, so a view carrying the root's own ID cannot be found that way and is
      // taken from rootView by cast instead.
      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_system_notice;
      FrameLayout llSystemNotice = ViewBindings.findChildViewById(rootView, id);
      if (llSystemNotice == null) {
        break missingId;
      }

      id = R.id.main_line;
      View mainLine = ViewBindings.findChildViewById(rootView, id);
      if (mainLine == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_indicator;
      RelativeLayout rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rv_delivery_card;
      // The generic lookup is cast at this assignment, so a view of another class under
      // rv_delivery_card throws ClassCastException here instead of being reported as missing.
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

      // rootView is passed twice, once as the binding root and once as llLayoutTop; the cast
      // requires the layout root to be a LinearLayout.
      return new LayoutHomePageConBinding((LinearLayout) rootView, bannerTop, cardDelivery,
          ivCloseDeliveryCard, llLayoutTop, llMenu, llSystemNotice, mainLine, rlBanner, rlIndicator,
          rvDeliveryCard, rvTopMenuFirst, rvTopMenuSecond, tvSystemNoticeMsg, tvSystemNoticeTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the remembered numeric id into its resource name for the exception
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
