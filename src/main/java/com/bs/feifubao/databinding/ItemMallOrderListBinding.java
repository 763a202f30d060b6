/*
 * Binds the item_mall_order_list layout, which has a RelativeLayout root, to 13 final view fields.
 * inflate builds the tree and hands it to bind. bind resolves each id in a fixed order and throws
 * a NullPointerException naming the first id that is absent, so a returned instance always has
 * every field set. The fields never change after the private constructor assigns them, and getRoot
 * exposes the RelativeLayout that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemMallOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * Declared LinearLayout, so bind fails with a ClassCastException if the layout gives this id to
   * a different container class.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView createTime;

  /**
   * Declared as plain View, so any view class with this id passes bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  /**
   * Same id name as a LinearLayout field in ItemMallOrderDetailBinding, but typed RelativeLayout
   * here; each binding casts to the class its own layout uses.
   */
  @NonNull
  public final RelativeLayout itemMallOrderListWarehouseInfo;

  @NonNull
  public final TextView lastTime;

  @NonNull
  public final TextView receiveCode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final ImageView warehouseIcon;

  @NonNull
  public final TextView warehouseName;

  /**
   * Assigns the views bind found, in parameter order, without checking them again.
   */
  private ItemMallOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull LinearLayout buttonContainer, @NonNull TextView createTime, @NonNull View divider,
      @NonNull TextView goodsCount, @NonNull RecyclerView goodsRecyclerView,
      @NonNull RelativeLayout itemMallOrderListWarehouseInfo, @NonNull TextView lastTime,
      @NonNull TextView receiveCode, @NonNull TextView status, @NonNull TextView totalMoney,
      @NonNull ImageView warehouseIcon, @NonNull TextView warehouseName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buttonContainer = buttonContainer;
    this.createTime = createTime;
    this.divider = divider;
    this.goodsCount = goodsCount;
    this.goodsRecyclerView = goodsRecyclerView;
    this.itemMallOrderListWarehouseInfo = itemMallOrderListWarehouseInfo;
    this.lastTime = lastTime;
    this.receiveCode = receiveCode;
    this.status = status;
    this.totalMoney = totalMoney;
    this.warehouseIcon = warehouseIcon;
    this.warehouseName = warehouseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached and its XML layout
    // params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. The add below runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mall_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break exits with id holding the failing id. For example, if status is absent, id equals
    // R.id.status, and the total_money, warehouse_icon and warehouse_name lookups never run.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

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

      id = R.id.item_mall_order_list_warehouse_info;
      // The generic lookup is cast to RelativeLayout at this assignment, so a view of another
      // class with this id throws a ClassCastException instead of returning null.
      RelativeLayout itemMallOrderListWarehouseInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemMallOrderListWarehouseInfo == null) {
        break missingId;
      }

      id = R.id.last_time;
      TextView lastTime = ViewBindings.findChildViewById(rootView, id);
      if (lastTime == null) {
        break missingId;
      }

      id = R.id.receive_code;
      TextView receiveCode = ViewBindings.findChildViewById(rootView, id);
      if (receiveCode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.warehouse_icon;
      ImageView warehouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (warehouseIcon == null) {
        break missingId;
      }

      id = R.id.warehouse_name;
      TextView warehouseName = ViewBindings.findChildViewById(rootView, id);
      if (warehouseName == null) {
        break missingId;
      }

      // Reached only after all 13 lookups return non-null views; the root cast is the last step
      // that can fail.
      return new ItemMallOrderListBinding((RelativeLayout) rootView, arrow, buttonContainer,
          createTime, divider, goodsCount, goodsRecyclerView, itemMallOrderListWarehouseInfo,
          lastTime, receiveCode, status, totalMoney, warehouseIcon, warehouseName);
    }
    // Converts the failing id to its resource name, so the exception text below names the view,
    // for example ending in id/receive_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
