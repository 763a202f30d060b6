/*
 * Binds the coupon goods layout to typed fields. Its LinearLayout root holds a FrameLayout, an
 * ImageView, five TextViews, an included title view, and a SmartRefreshLayout and a RecyclerView.
 * inflate builds the tree and delegates to bind. bind checks ten children in field order, wraps
 * the title in a LayoutTitleWhiteBinding and casts the root. Every view ends up in a final
 * non-null field. If any lookup fails, no binding is made and the first missing id is reported.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCouponGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout couponInfoLayout;

  @NonNull
  public final ImageView ivCouponIcon;

  /**
   * Nested binding made from the view found under R.id.layoutTitle; the found view itself is not
   * stored.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvAtLeast;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvCouponValidity;

  /**
   * Twelve parameters, in field order. The constructor is private, so only bind calls it, after
   * all its checks pass.
   */
  private ActivityCouponGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout couponInfoLayout, @NonNull ImageView ivCouponIcon,
      @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root,
      @NonNull TextView tvAtLeast, @NonNull TextView tvContent, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponName, @NonNull TextView tvCouponValidity) {
    this.rootView = rootView;
    this.couponInfoLayout = couponInfoLayout;
    this.ivCouponIcon = ivCouponIcon;
    this.layoutTitle = layoutTitle;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.tvAtLeast = tvAtLeast;
    this.tvContent = tvContent;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponName = tvCouponName;
    this.tvCouponValidity = tvCouponValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens through addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coupon_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the fixed order of the fields, and the first null breaks out with id naming
    // that view. If refreshLayout is missing, the four earlier lookups succeed and id is
    // R.id.refreshLayout at the break. The error names that entry, and tv_at_least and the views
    // after it are never searched.
    missingId: {
      id = R.id.coupon_info_layout;
      FrameLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.iv_coupon_icon;
      ImageView ivCouponIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponIcon == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // recycler and refreshLayout are each searched from rootView on their own. The RecyclerView
      // is found wherever it sits below the root, not only inside this refresh layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A cast, not a lookup, because findChildViewById searches only the root's descendants. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_at_least;
      TextView tvAtLeast = ViewBindings.findChildViewById(rootView, id);
      if (tvAtLeast == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_validity;
      TextView tvCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponValidity == null) {
        break missingId;
      }

      return new ActivityCouponGoodsBinding((LinearLayout) rootView, couponInfoLayout, ivCouponIcon,
          binding_layoutTitle, recycler, refreshLayout, root, tvAtLeast, tvContent, tvCouponMoney,
          tvCouponName, tvCouponValidity);
    }
    // Reached only by a break. The id left from the failed lookup is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
