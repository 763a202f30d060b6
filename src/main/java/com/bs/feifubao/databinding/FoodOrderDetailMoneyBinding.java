/*
 * Binds the food_order_detail_money layout, a RelativeLayout with price and discount texts, to
 * typed fields. Unlike the other bindings here, one field, allpriceLayout, is the root itself
 * rather than a child. One lookup, for p, is allowed to fail. bind throws only when a required
 * child is missing and leaves p null when it is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class FoodOrderDetailMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This refers to the same object as rootView, because bind sets both from the root.
   */
  @NonNull
  public final RelativeLayout allpriceLayout;

  @NonNull
  public final TextView gongjiTv;

  @NonNull
  public final TextView orderAllPrice;

  @NonNull
  public final TextView orderYhPrice;

  @NonNull
  public final TextView orderYhTv;

  @Nullable
  public final TextView p;

  @NonNull
  public final TextView redPackHongbao;

  private FoodOrderDetailMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allpriceLayout, @NonNull TextView gongjiTv,
      @NonNull TextView orderAllPrice, @NonNull TextView orderYhPrice, @NonNull TextView orderYhTv,
      @Nullable TextView p, @NonNull TextView redPackHongbao) {
    this.rootView = rootView;
    this.allpriceLayout = allpriceLayout;
    this.gongjiTv = gongjiTv;
    this.orderAllPrice = orderAllPrice;
    this.orderYhPrice = orderYhPrice;
    this.orderYhTv = orderYhTv;
    this.p = p;
    this.redPackHongbao = redPackHongbao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodOrderDetailMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodOrderDetailMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but attached only below, so bind receives the
    // layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.food_order_detail_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodOrderDetailMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here without a lookup, so this step never breaks out. It throws
      // ClassCastException if the view is not a RelativeLayout.
      RelativeLayout allpriceLayout = (RelativeLayout) rootView;

      // gongji_tv is the first required lookup, so it is reported when several children are
      // missing.
      id = R.id.gongji_tv;
      TextView gongjiTv = ViewBindings.findChildViewById(rootView, id);
      if (gongjiTv == null) {
        break missingId;
      }

      id = R.id.order_all_price;
      TextView orderAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderAllPrice == null) {
        break missingId;
      }

      id = R.id.order_yh_price;
      TextView orderYhPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderYhPrice == null) {
        break missingId;
      }

      id = R.id.order_yh_tv;
      TextView orderYhTv = ViewBindings.findChildViewById(rootView, id);
      if (orderYhTv == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      TextView p = ViewBindings.findChildViewById(rootView, R.id.p);

      // The p lookup above does not assign id. If red_pack_hongbao is missing, the error therefore
      // names red_pack_hongbao, not p.
      id = R.id.red_pack_hongbao;
      TextView redPackHongbao = ViewBindings.findChildViewById(rootView, id);
      if (redPackHongbao == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as allpriceLayout.
      return new FoodOrderDetailMoneyBinding((RelativeLayout) rootView, allpriceLayout, gongjiTv,
          orderAllPrice, orderYhPrice, orderYhTv, p, redPackHongbao);
    }
    // Reached only through a break. id is never set for p, so a missing p can never produce this
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
