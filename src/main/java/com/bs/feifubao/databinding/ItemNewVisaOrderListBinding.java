/*
 * Binds the item_new_visa_order_list layout to final typed fields, giving callers fifteen child
 * views and the LinearLayout root without their own lookups. Both inflate overloads load the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent. bind can also be called directly on a root inflated elsewhere.
 * Fields are set once in the private constructor, so an instance stays tied to one view tree.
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

import com.bs.feifubao.R;

public final class ItemNewVisaOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutAddress2;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfo2;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTime2;

  /**
   * A RecyclerView nested in the item; it shows no rows until a layout manager and an adapter are
   * set on it.
   */
  @NonNull
  public final RecyclerView orderInfoListView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvShippingTime2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemNewVisaOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutAddress2, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfo2, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTime2, @NonNull RecyclerView orderInfoListView,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvOrder,
      @NonNull TextView tvShippingTime, @NonNull TextView tvShippingTime2,
      @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.layoutAddress = layoutAddress;
    this.layoutAddress2 = layoutAddress2;
    this.layoutInfo = layoutInfo;
    this.layoutInfo2 = layoutInfo2;
    this.layoutTime = layoutTime;
    this.layoutTime2 = layoutTime2;
    this.orderInfoListView = orderInfoListView;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvOrder = tvOrder;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTime2 = tvShippingTime2;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewVisaOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams for the root, so the root's layout_
    // attributes from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewVisaOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the LayoutParams match it. Attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_new_visa_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewVisaOrderListBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up, so that after a break the error below names the exact view
    // that was missing.
    int id;
    // A null from any lookup breaks out of this block, and the return inside runs only when all
    // fifteen succeed. For example, if tv_order is absent, the ten earlier lookups pass, id is
    // left at R.id.tv_order, and the later views are never searched.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = rootView.findViewById(id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_address2;
      LinearLayout layoutAddress2 = rootView.findViewById(id);
      if (layoutAddress2 == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_info2;
      LinearLayout layoutInfo2 = rootView.findViewById(id);
      if (layoutInfo2 == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_time2;
      LinearLayout layoutTime2 = rootView.findViewById(id);
      if (layoutTime2 == null) {
        break missingId;
      }

      id = R.id.order_info_list_view;
      RecyclerView orderInfoListView = rootView.findViewById(id);
      if (orderInfoListView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address2;
      TextView tvAddress2 = rootView.findViewById(id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time;
      TextView tvShippingTime = rootView.findViewById(id);
      if (tvShippingTime == null) {
        break missingId;
      }

      id = R.id.tv_shipping_time2;
      TextView tvShippingTime2 = rootView.findViewById(id);
      if (tvShippingTime2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new ItemNewVisaOrderListBinding((LinearLayout) rootView, btnLayout, layoutAddress,
          layoutAddress2, layoutInfo, layoutInfo2, layoutTime, layoutTime2, orderInfoListView,
          tvAddress, tvAddress2, tvOrder, tvShippingTime, tvShippingTime2, tvStatus, view);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, for example one
    // ending in id/tv_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
