/*
 * Binds the layout_tab_mall_top layout, a LinearLayout holding banner views, a MagicIndicator, a
 * MyViewPager, several RecyclerViews and an included section, to typed fields. inflate builds the
 * view tree and passes its root to bind; bind checks fifteen children in a fixed order, wraps the
 * included layoutSeckill view in its own binding, and reuses the root as mallTopLayout. Any child
 * it cannot find ends the lookups at once with a NullPointerException naming that id, so a partly
 * filled binding is never returned.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CustomRoundAngleImageView;
import com.bs.feifubao.view.HorizontalScrollSlideView;
import com.bs.feifubao.view.MyViewPager;
import com.bs.feifubao.view.RoundImageCycleView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutTabMallTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRoundAngleImageView bannerAd;

  @NonNull
  public final RoundImageCycleView cvTop;

  @NonNull
  public final CardView cvTopBanner;

  @NonNull
  public final HorizontalScrollSlideView horScrollView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivShop;

  /**
   * Binding for the included section; its inner views are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutSeckillNewgoodsBinding layoutSeckill;

  /**
   * The root itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout mallTopLayout;

  @NonNull
  public final RecyclerView recyclerAds;

  @NonNull
  public final RelativeLayout rlCategory;

  @NonNull
  public final RelativeLayout rlHor;

  @NonNull
  public final RecyclerView rvPartitionAct;

  @NonNull
  public final View shadowIndicator;

  @NonNull
  public final View vTabTopSpace;

  @NonNull
  public final MyViewPager vpCategory;

  /**
   * Private: instances come only from bind, after every argument has been found and the included
   * section bound.
   */
  private LayoutTabMallTopBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRoundAngleImageView bannerAd, @NonNull RoundImageCycleView cvTop,
      @NonNull CardView cvTopBanner, @NonNull HorizontalScrollSlideView horScrollView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivHand, @NonNull ImageView ivShop,
      @NonNull LayoutSeckillNewgoodsBinding layoutSeckill, @NonNull LinearLayout mallTopLayout,
      @NonNull RecyclerView recyclerAds, @NonNull RelativeLayout rlCategory,
      @NonNull RelativeLayout rlHor, @NonNull RecyclerView rvPartitionAct,
      @NonNull View shadowIndicator, @NonNull View vTabTopSpace, @NonNull MyViewPager vpCategory) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.cvTop = cvTop;
    this.cvTopBanner = cvTopBanner;
    this.horScrollView = horScrollView;
    this.indicator = indicator;
    this.ivHand = ivHand;
    this.ivShop = ivShop;
    this.layoutSeckill = layoutSeckill;
    this.mallTopLayout = mallTopLayout;
    this.recyclerAds = recyclerAds;
    this.rlCategory = rlCategory;
    this.rlHor = rlHor;
    this.rvPartitionAct = rvPartitionAct;
    this.shadowIndicator = shadowIndicator;
    this.vTabTopSpace = vTabTopSpace;
    this.vpCategory = vpCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabMallTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabMallTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater size layout params for it;
    // addView attaches afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tab_mall_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabMallTopBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed; with fifteen checks in order, a root missing
    // both iv_hand and vp_category reports iv_hand, since it is checked sixth.
    missingId: {
      id = R.id.banner_ad;
      CustomRoundAngleImageView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.cv_top;
      RoundImageCycleView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.cv_top_banner;
      CardView cvTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvTopBanner == null) {
        break missingId;
      }

      id = R.id.hor_scroll_view;
      HorizontalScrollSlideView horScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horScrollView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.layoutSeckill;
      // Found first as a plain View so its null check and error message work like every other
      // child before the nested binding takes over.
      View layoutSeckill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeckill == null) {
        break missingId;
      }
      // Delegates to LayoutSeckillNewgoodsBinding.bind on the included root; any exception that
      // method throws is not caught here and reaches the caller without the missing-id message
      // below.
      LayoutSeckillNewgoodsBinding binding_layoutSeckill = LayoutSeckillNewgoodsBinding.bind(layoutSeckill);

      // Reused from the root rather than searched for, so it needs no null check; the cast
      // requires a LinearLayout root.
      LinearLayout mallTopLayout = (LinearLayout) rootView;

      id = R.id.recyclerAds;
      RecyclerView recyclerAds = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAds == null) {
        break missingId;
      }

      id = R.id.rl_category;
      RelativeLayout rlCategory = ViewBindings.findChildViewById(rootView, id);
      if (rlCategory == null) {
        break missingId;
      }

      id = R.id.rl_hor;
      RelativeLayout rlHor = ViewBindings.findChildViewById(rootView, id);
      if (rlHor == null) {
        break missingId;
      }

      id = R.id.rv_partition_act;
      RecyclerView rvPartitionAct = ViewBindings.findChildViewById(rootView, id);
      if (rvPartitionAct == null) {
        break missingId;
      }

      id = R.id.shadow_indicator;
      // Typed as plain View, so any widget class may sit under this id and v_tab_top_space.
      View shadowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (shadowIndicator == null) {
        break missingId;
      }

      id = R.id.v_tab_top_space;
      View vTabTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vTabTopSpace == null) {
        break missingId;
      }

      id = R.id.vp_category;
      MyViewPager vpCategory = ViewBindings.findChildViewById(rootView, id);
      if (vpCategory == null) {
        break missingId;
      }

      // Every lookup succeeded; the nested binding, not the raw included view, is what gets stored
      // in layoutSeckill.
      return new LayoutTabMallTopBinding((LinearLayout) rootView, bannerAd, cvTop, cvTopBanner,
          horScrollView, indicator, ivHand, ivShop, binding_layoutSeckill, mallTopLayout,
          recyclerAds, rlCategory, rlHor, rvPartitionAct, shadowIndicator, vTabTopSpace, vpCategory);
    }
    // Resolves the failed numeric id to its resource name so the exception identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
