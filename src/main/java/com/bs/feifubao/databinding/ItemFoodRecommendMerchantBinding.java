/*
 * Holds the views of a merchant card under a RadiusLinearLayout root: a logo, name and description
 * texts, a TagFlowLayout and a RecyclerView. inflate creates item_food_recommend_merchant and
 * passes the root to bind. bind resolves six children in a fixed order and either builds the
 * holder or throws, naming the first id that was not found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemFoodRecommendMerchantBinding implements ViewBinding {
  /**
   * Typed as RadiusLinearLayout. bind casts the given view to it, so the layout's root must be
   * that class or the cast throws a ClassCastException.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final TagFlowLayout flowDiscount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvMerchantDesc;

  @NonNull
  public final TextView tvMerchantName;

  private ItemFoodRecommendMerchantBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull TagFlowLayout flowDiscount, @NonNull ImageView ivLogo, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvMerchantDesc,
      @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.flowDiscount = flowDiscount;
    this.ivLogo = ivLogo;
    this.llTop = llTop;
    this.rvGoods = rvGoods;
    this.tvMerchantDesc = tvMerchantDesc;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodRecommendMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added afterwards, so attachToParent true requires a non-null
   * parent. Otherwise parent only supplies layout params for the root.
   */
  @NonNull
  public static ItemFoodRecommendMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_recommend_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodRecommendMerchantBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order flow_discount, iv_logo, ll_top, rv_goods, tv_merchant_desc,
    // tv_merchant_name. If both ll_top and rv_goods are absent, only ll_top is reported, because
    // the first failure breaks out of the block.
    missingId: {
      id = R.id.flow_discount;
      TagFlowLayout flowDiscount = (TagFlowLayout) rootView.findViewById(id);
      if (flowDiscount == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_merchant_desc;
      TextView tvMerchantDesc = (TextView) rootView.findViewById(id);
      if (tvMerchantDesc == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = (TextView) rootView.findViewById(id);
      if (tvMerchantName == null) {
        break missingId;
      }

      return new ItemFoodRecommendMerchantBinding((RadiusLinearLayout) rootView, flowDiscount,
          ivLogo, llTop, rvGoods, tvMerchantDesc, tvMerchantName);
    }
    // Reached only through a break, with id left at the failing lookup. The resource name makes
    // the NullPointerException message point at that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
