/*
 * Binds the activity_takeout_shop layout, rooted at a RelativeLayout, to 20 typed public fields.
 * These include a MagicIndicator, a ScrollableLayout, a ViewPager, image and linear layout views
 * and a text view. Five included layouts are held as their own binding objects, and root is the
 * same object as the private rootView. inflate builds the view tree and hands its root to bind.
 * bind looks up the 19 required children by id in a fixed order and jumps to a single error path
 * at the first miss, so only a fully bound instance reaches the private constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.bs.feifubao.R;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTakeoutShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopBg;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llShadow;

  @NonNull
  public final LinearLayout llTakeoutShopSearch;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Public alias of rootView; both reference the view passed to bind.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollableLayout scrollLayout;

  /**
   * Nested bindings for included layouts; each was created by that class's bind on the include's
   * root view.
   */
  @NonNull
  public final LayoutTakeoutGoodsDetailBinding takeoutGoodsLayout;

  @NonNull
  public final LayoutTakeoutShopCartBinding takeoutShopCartLayout;

  @NonNull
  public final LayoutTakeoutShopRestingBinding takeoutShopRestingLayout;

  @NonNull
  public final LayoutTakeoutShopSearchBinding takeoutShopSearchLayout;

  @NonNull
  public final LayoutTakeoutShopTopBinding takeoutShopTop;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so instances come only from bind; root and rootView receive the same object.
   */
  private ActivityTakeoutShopBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivCollect,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShare, @NonNull ImageView ivShopBg,
      @NonNull LinearLayout llGoodsDetail, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llShadow, @NonNull LinearLayout llTakeoutShopSearch,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout root,
      @NonNull ScrollableLayout scrollLayout,
      @NonNull LayoutTakeoutGoodsDetailBinding takeoutGoodsLayout,
      @NonNull LayoutTakeoutShopCartBinding takeoutShopCartLayout,
      @NonNull LayoutTakeoutShopRestingBinding takeoutShopRestingLayout,
      @NonNull LayoutTakeoutShopSearchBinding takeoutShopSearchLayout,
      @NonNull LayoutTakeoutShopTopBinding takeoutShopTop, @NonNull TextView tvMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.ivShopBg = ivShopBg;
    this.llGoodsDetail = llGoodsDetail;
    this.llSearch = llSearch;
    this.llShadow = llShadow;
    this.llTakeoutShopSearch = llTakeoutShopSearch;
    this.llTitle = llTitle;
    this.root = root;
    this.scrollLayout = scrollLayout;
    this.takeoutGoodsLayout = takeoutGoodsLayout;
    this.takeoutShopCartLayout = takeoutShopCartLayout;
    this.takeoutShopRestingLayout = takeoutShopRestingLayout;
    this.takeoutShopSearchLayout = takeoutShopSearchLayout;
    this.takeoutShopTop = takeoutShopTop;
    this.tvMessage = tvMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeoutShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeoutShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind rather than the parent;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_takeout_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeoutShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this block to the error path, skipping the rest of the
    // lookups and the constructor.
    missingId: {
      id = R.id.indicator;
      // The result is cast to the declared type, so a view with this id of another class throws
      // ClassCastException rather than the missing-view message.
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_bg;
      ImageView ivShopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBg == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail;
      LinearLayout llGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_shadow;
      LinearLayout llShadow = ViewBindings.findChildViewById(rootView, id);
      if (llShadow == null) {
        break missingId;
      }

      id = R.id.ll_takeout_shop_search;
      LinearLayout llTakeoutShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTakeoutShopSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The cast follows the ll_title lookup, so a miss among the first 11 lookups is still
      // reported for any root class; a non-RelativeLayout root throws ClassCastException here
      // before the later lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_layout;
      ScrollableLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Each of the five includes below is found as a View and wrapped at once, so earlier nested
      // bind calls have already run if a later lookup fails.
      id = R.id.takeout_goods_layout;
      View takeoutGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoutGoodsLayout == null) {
        break missingId;
      }
      LayoutTakeoutGoodsDetailBinding binding_takeoutGoodsLayout = LayoutTakeoutGoodsDetailBinding.bind(takeoutGoodsLayout);

      id = R.id.takeout_shop_cart_layout;
      View takeoutShopCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoutShopCartLayout == null) {
        break missingId;
      }
      LayoutTakeoutShopCartBinding binding_takeoutShopCartLayout = LayoutTakeoutShopCartBinding.bind(takeoutShopCartLayout);

      id = R.id.takeout_shop_resting_layout;
      View takeoutShopRestingLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoutShopRestingLayout == null) {
        break missingId;
      }
      LayoutTakeoutShopRestingBinding binding_takeoutShopRestingLayout = LayoutTakeoutShopRestingBinding.bind(takeoutShopRestingLayout);

      id = R.id.takeout_shop_search_layout;
      View takeoutShopSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeoutShopSearchLayout == null) {
        break missingId;
      }
      LayoutTakeoutShopSearchBinding binding_takeoutShopSearchLayout = LayoutTakeoutShopSearchBinding.bind(takeoutShopSearchLayout);

      id = R.id.takeout_shop_top;
      View takeoutShopTop = ViewBindings.findChildViewById(rootView, id);
      if (takeoutShopTop == null) {
        break missingId;
      }
      LayoutTakeoutShopTopBinding binding_takeoutShopTop = LayoutTakeoutShopTopBinding.bind(takeoutShopTop);

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last of the 19 lookups; the view with this id must be the androidx ViewPager class or a
      // subclass.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private rootView and once for the public root
      // field.
      return new ActivityTakeoutShopBinding((RelativeLayout) rootView, indicator, ivBack, ivCollect,
          ivSearch, ivShare, ivShopBg, llGoodsDetail, llSearch, llShadow, llTakeoutShopSearch,
          llTitle, root, scrollLayout, binding_takeoutGoodsLayout, binding_takeoutShopCartLayout,
          binding_takeoutShopRestingLayout, binding_takeoutShopSearchLayout, binding_takeoutShopTop,
          tvMessage, viewPager);
    }
    // id names the failed lookup. For example, with takeout_shop_resting_layout absent, the first
    // 14 lookups succeed and two nested bindings are already built; the message then names
    // takeout_shop_resting_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
