/*
 * Binds the fragment_mall_goods_search layout: a RelativeLayout root with a SmartRefreshLayout, a
 * MaterialHeader and a RecyclerView, three LinearLayout, ImageView and TextView trios whose ids
 * end in discount, price and sales, a cart RelativeLayout with a count TextView, and an included
 * no-data sub-layout. bind resolves the children one by one in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The included sub-layout is wrapped by
 * LayoutSearchNoDataBinding.bind, so its field holds a binding. Both inflate overloads create the
 * tree, attach it if asked, and finish in bind.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMallGoodsSearchBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialHeader header;

  public final ImageView ivSortDiscount;

  public final ImageView ivSortPrice;

  public final ImageView ivSortSales;

  /**
   * Binding for the included no-data layout, not a raw view; its children are reached through it.
   */
  public final LayoutSearchNoDataBinding layoutNoData;

  public final LinearLayout llSortDiscount;

  public final LinearLayout llSortParent;

  public final LinearLayout llSortPrice;

  public final LinearLayout llSortSales;

  public final RelativeLayout rlCart;

  public final RecyclerView rvDelivery;

  /**
   * Holds the view found under R.id.smartRefreshLayout; the header is a separate field resolved by
   * its own lookup.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  public final TextView tvCartCount;

  public final TextView tvSortDiscount;

  public final TextView tvSortPrice;

  public final TextView tvSortSales;

  private FragmentMallGoodsSearchBinding(RelativeLayout rootView, MaterialHeader header,
      ImageView ivSortDiscount, ImageView ivSortPrice, ImageView ivSortSales,
      LayoutSearchNoDataBinding layoutNoData, LinearLayout llSortDiscount,
      LinearLayout llSortParent, LinearLayout llSortPrice, LinearLayout llSortSales,
      RelativeLayout rlCart, RecyclerView rvDelivery, SmartRefreshLayout smartRefreshLayout,
      TextView tvCartCount, TextView tvSortDiscount, TextView tvSortPrice, TextView tvSortSales) {
    this.rootView = rootView;
    this.header = header;
    this.ivSortDiscount = ivSortDiscount;
    this.ivSortPrice = ivSortPrice;
    this.ivSortSales = ivSortSales;
    this.layoutNoData = layoutNoData;
    this.llSortDiscount = llSortDiscount;
    this.llSortParent = llSortParent;
    this.llSortPrice = llSortPrice;
    this.llSortSales = llSortSales;
    this.rlCart = rlCart;
    this.rvDelivery = rvDelivery;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCartCount = tvCartCount;
    this.tvSortDiscount = tvSortDiscount;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSales = tvSortSales;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentMallGoodsSearchBinding inflate(LayoutInflater inflater) {
    // Same as passing no parent and no attach, so the returned root is not added to any ViewGroup.
    return inflate(inflater, null, false);
  }

  public static FragmentMallGoodsSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated unattached; when attaching is requested, addView does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_goods_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMallGoodsSearchBinding bind(View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    // Every failing lookup breaks out of this block to the throw below; only a complete set of
    // views reaches the return.
    missingId: {
      // Lookups run in constructor order, so when several views are absent the earliest in this
      // sequence is the one reported, starting with header.
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_sort_discount;
      ImageView ivSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivSortDiscount == null) {
        break missingId;
      }

      id = R.id.iv_sort_price;
      ImageView ivSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivSortPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort_sales;
      ImageView ivSortSales = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSales == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // Looked up as a plain View, since only its presence is checked before it is wrapped in its
      // own binding.
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      // An exception from this nested bind propagates straight out of this method; it does not
      // pass through the missing-id throw below.
      LayoutSearchNoDataBinding binding_layoutNoData = LayoutSearchNoDataBinding.bind(layoutNoData);

      id = R.id.ll_sort_discount;
      LinearLayout llSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llSortDiscount == null) {
        break missingId;
      }

      id = R.id.ll_sort_parent;
      LinearLayout llSortParent = ViewBindings.findChildViewById(rootView, id);
      if (llSortParent == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_sort_sales;
      LinearLayout llSortSales = ViewBindings.findChildViewById(rootView, id);
      if (llSortSales == null) {
        break missingId;
      }

      id = R.id.rl_cart;
      RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
      if (rlCart == null) {
        break missingId;
      }

      id = R.id.rv_delivery;
      RecyclerView rvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDelivery == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      id = R.id.tv_sort_discount;
      TextView tvSortDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDiscount == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_sales;
      TextView tvSortSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSales == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root itself is cast rather than looked
      // up.
      return new FragmentMallGoodsSearchBinding((RelativeLayout) rootView, header, ivSortDiscount,
          ivSortPrice, ivSortSales, binding_layoutNoData, llSortDiscount, llSortParent,
          llSortPrice, llSortSales, rlCart, rvDelivery, smartRefreshLayout, tvCartCount,
          tvSortDiscount, tvSortPrice, tvSortSales);
    }
    // Example: if only rl_cart is missing, the nine lookups before it pass, id is R.id.rl_cart
    // when the break happens, and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name directly after the fixed prefix, which already ends in a space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
