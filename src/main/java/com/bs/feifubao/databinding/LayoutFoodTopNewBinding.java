/*
 * Binds the views of the layout_food_top_new layout, which include a banner, a marquee, three
 * recycler lists and a pager with its indicator, to typed fields. Both inflate overloads inflate
 * the layout and pass the root to bind, and bind can also take a root inflated elsewhere. bind
 * looks up eleven required ids below the root in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The binding is built only when every view is present.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator;

/**
 * Immutable: every field is final and is set only by the private constructor, which bind alone
 * calls.
 */
public final class LayoutFoodTopNewBinding implements ViewBinding {
  /**
   * The root view that bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is guaranteed non-null after bind, because a failed lookup throws
   * before the constructor runs.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator indicatorSecondMenu;

  @NonNull
  public final RadiusLinearLayout llAdvert;

  @NonNull
  public final RadiusLinearLayout llPreferred;

  @NonNull
  public final RadiusLinearLayout llTopMenu;

  @NonNull
  public final MarqueeView marquee;

  @NonNull
  public final RecyclerView rvAdvert;

  @NonNull
  public final RecyclerView rvFirstMenu;

  @NonNull
  public final RecyclerView rvRecommendMerchant;

  @NonNull
  public final TextView tvMorePreferred;

  @NonNull
  public final ViewPager vpSecondMenu;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private LayoutFoodTopNewBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull CircleIndicator indicatorSecondMenu, @NonNull RadiusLinearLayout llAdvert,
      @NonNull RadiusLinearLayout llPreferred, @NonNull RadiusLinearLayout llTopMenu,
      @NonNull MarqueeView marquee, @NonNull RecyclerView rvAdvert,
      @NonNull RecyclerView rvFirstMenu, @NonNull RecyclerView rvRecommendMerchant,
      @NonNull TextView tvMorePreferred, @NonNull ViewPager vpSecondMenu) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicatorSecondMenu = indicatorSecondMenu;
    this.llAdvert = llAdvert;
    this.llPreferred = llPreferred;
    this.llTopMenu = llTopMenu;
    this.marquee = marquee;
    this.rvAdvert = rvAdvert;
    this.rvFirstMenu = rvFirstMenu;
    this.rvRecommendMerchant = rvRecommendMerchant;
    this.tvMorePreferred = tvMorePreferred;
    this.vpSecondMenu = vpSecondMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodTopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodTopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; the attach itself happens
    // below, so the inflated root is still the view handed to bind.
    View root = inflater.inflate(R.layout.layout_food_top_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * The lookups use ViewBindings.findChildViewById, which skips the root itself, so every id here
   * must belong to a descendant.
   */
  @NonNull
  public static LayoutFoodTopNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Falling out of this block happens only through a break, which leaves id set to the lookup
    // that failed.
    missingId: {
      // Example: if banner and indicator_second_menu are found but ll_advert is missing, the break
      // leaves id at R.id.ll_advert, and the remaining eight ids are not searched.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator_second_menu;
      CircleIndicator indicatorSecondMenu = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSecondMenu == null) {
        break missingId;
      }

      id = R.id.ll_advert;
      RadiusLinearLayout llAdvert = ViewBindings.findChildViewById(rootView, id);
      if (llAdvert == null) {
        break missingId;
      }

      id = R.id.ll_preferred;
      RadiusLinearLayout llPreferred = ViewBindings.findChildViewById(rootView, id);
      if (llPreferred == null) {
        break missingId;
      }

      id = R.id.ll_top_menu;
      RadiusLinearLayout llTopMenu = ViewBindings.findChildViewById(rootView, id);
      if (llTopMenu == null) {
        break missingId;
      }

      id = R.id.marquee;
      MarqueeView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.rv_advert;
      RecyclerView rvAdvert = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvert == null) {
        break missingId;
      }

      id = R.id.rv_first_menu;
      RecyclerView rvFirstMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstMenu == null) {
        break missingId;
      }

      id = R.id.rv_recommend_merchant;
      RecyclerView rvRecommendMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendMerchant == null) {
        break missingId;
      }

      id = R.id.tv_more_preferred;
      TextView tvMorePreferred = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePreferred == null) {
        break missingId;
      }

      id = R.id.vp_second_menu;
      ViewPager vpSecondMenu = ViewBindings.findChildViewById(rootView, id);
      if (vpSecondMenu == null) {
        break missingId;
      }

      // Casting the root only after all eleven lookups means a non-LinearLayout root fails with
      // ClassCastException, not with a missing-view message.
      return new LayoutFoodTopNewBinding((LinearLayout) rootView, banner, indicatorSecondMenu,
          llAdvert, llPreferred, llTopMenu, marquee, rvAdvert, rvFirstMenu, rvRecommendMerchant,
          tvMorePreferred, vpSecondMenu);
    }
    // The numeric id is turned into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
