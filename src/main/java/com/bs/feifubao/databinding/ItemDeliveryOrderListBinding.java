/*
 * Holds typed references to the views of the item_delivery_order_list layout: a RelativeLayout
 * root with ten required children, including a RecyclerView and a button container. Callers either
 * inflate the layout through one of the two inflate overloads or pass an already inflated view to
 * bind. Both routes end in bind, which looks up every child by ID before calling the private
 * constructor. The constructor is private and bind throws on any missing child, so every instance
 * holds non-null references to all ten views, and none of them changes for the life of the
 * binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemDeliveryOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvPackageCode;

  private ItemDeliveryOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView createTime,
      @NonNull View divider, @NonNull TextView goodsCount,
      @NonNull RecyclerView goodsRecyclerView, @NonNull TextView lastTime,
      @NonNull TextView status, @NonNull TextView totalCount, @NonNull TextView totalMoney,
      @NonNull TextView tvPackageCode) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.createTime = createTime;
    this.divider = divider;
    this.goodsCount = goodsCount;
    this.goodsRecyclerView = goodsRecyclerView;
    this.lastTime = lastTime;
    this.status = status;
    this.totalCount = totalCount;
    this.totalMoney = totalMoney;
    this.tvPackageCode = tvPackageCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view. Any
    // requested attachment happens in the next step, so the returned root is always the layout's
    // own root view and never the parent.
    View root = inflater.inflate(R.layout.item_delivery_order_list, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this dereference throws NullPointerException,
      // so callers asking for attachment must pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each successful lookup falls through to the next. Any null jumps past the return to the code
    // after the block, with id still holding the ID that failed. For example, if create_time is
    // absent, id is R.id.create_time when the block is left, and the button container found
    // earlier is discarded.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total_count;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tv_package_code;
      TextView tvPackageCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCode == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a RelativeLayout.
      return new ItemDeliveryOrderListBinding((RelativeLayout) rootView, buttonContainer,
          createTime, divider, goodsCount, goodsRecyclerView, lastTime, status, totalCount,
          totalMoney, tvPackageCode);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
