/*
 * Gives a merchant feed item direct, non-null references to the views in
 * R.layout.item_kl_home_feed_merchant. Both inflate overloads end in bind, which may also be
 * called on an existing view. bind checks nine children by id in order and stops at the first
 * missing one, throwing a NullPointerException with its resource name. Only after all lookups
 * succeed is the private constructor called. The RelativeLayout root is stored as rootView and
 * again as rlItemParent.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemKlHomeFeedMerchantBinding implements ViewBinding {
  /**
   * Same object as rlItemParent; getRoot() returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TagFlowLayout flowTag;

  @NonNull
  public final TopRoundImageView ivIcon;

  @NonNull
  public final ImageView ivIconStar;

  @NonNull
  public final ImageView ivTipTakeoutMerIcon;

  @NonNull
  public final RelativeLayout llStarts;

  @NonNull
  public final LinearLayout llTakeoutMer;

  /**
   * Filled from the root cast in bind, not from an id lookup, so it refers to the whole item view.
   */
  @NonNull
  public final RelativeLayout rlItemParent;

  @NonNull
  public final TextView tvMonthSales;

  @NonNull
  public final TextView tvStarts;

  @NonNull
  public final TagTextView tvTitle;

  private ItemKlHomeFeedMerchantBinding(@NonNull RelativeLayout rootView,
      @NonNull TagFlowLayout flowTag, @NonNull TopRoundImageView ivIcon,
      @NonNull ImageView ivIconStar, @NonNull ImageView ivTipTakeoutMerIcon,
      @NonNull RelativeLayout llStarts, @NonNull LinearLayout llTakeoutMer,
      @NonNull RelativeLayout rlItemParent, @NonNull TextView tvMonthSales,
      @NonNull TextView tvStarts, @NonNull TagTextView tvTitle) {
    this.rootView = rootView;
    this.flowTag = flowTag;
    this.ivIcon = ivIcon;
    this.ivIconStar = ivIconStar;
    this.ivTipTakeoutMerIcon = ivTipTakeoutMerIcon;
    this.llStarts = llStarts;
    this.llTakeoutMer = llTakeoutMer;
    this.rlItemParent = rlItemParent;
    this.tvMonthSales = tvMonthSales;
    this.tvStarts = tvStarts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKlHomeFeedMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKlHomeFeedMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root that bind
    // expects rather than the parent. A true attachToParent with a null parent throws at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_kl_home_feed_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView comes first, so a missing child makes bind throw after the root has already joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ItemKlHomeFeedMerchantBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so at a break it holds the id that was not found. If
      // flow_tag and iv_icon exist but iv_icon_star does not, the message names iv_icon_star.
      id = R.id.flow_tag;
      TagFlowLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      TopRoundImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_star;
      ImageView ivIconStar = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStar == null) {
        break missingId;
      }

      id = R.id.iv_tip_takeout_mer_icon;
      ImageView ivTipTakeoutMerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTakeoutMerIcon == null) {
        break missingId;
      }

      id = R.id.ll_starts;
      RelativeLayout llStarts = ViewBindings.findChildViewById(rootView, id);
      if (llStarts == null) {
        break missingId;
      }

      id = R.id.ll_takeout_mer;
      LinearLayout llTakeoutMer = ViewBindings.findChildViewById(rootView, id);
      if (llTakeoutMer == null) {
        break missingId;
      }

      // The cast follows six successful lookups. A missing view among those six is reported before
      // the root type is ever checked.
      RelativeLayout rlItemParent = (RelativeLayout) rootView;

      id = R.id.tv_month_sales;
      TextView tvMonthSales = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSales == null) {
        break missingId;
      }

      id = R.id.tv_starts;
      TextView tvStarts = ViewBindings.findChildViewById(rootView, id);
      if (tvStarts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKlHomeFeedMerchantBinding((RelativeLayout) rootView, flowTag, ivIcon,
          ivIconStar, ivTipTakeoutMerIcon, llStarts, llTakeoutMer, rlItemParent, tvMonthSales,
          tvStarts, tvTitle);
    }
    // Resolves the leftover id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
