/*
 * Binds a delivery order row whose root is a RelativeLayout to an ImageView and a MyListView, the
 * only two children it looks up. The inflate overloads inflate the layout and hand the root to
 * bind, and bind is the only caller of the private constructor. bind checks the image first and
 * the list second, throwing a NullPointerException naming the first missing id, so a returned
 * binding has both references set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

/**
 * A view binding for {@code item_delivery_order.xml} view.
 */
public final class ItemDeliveryOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the RelativeLayout type depends on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView escItemDeliveryOrder;

  @NonNull
  public final MyListView itemListView;

  private ItemDeliveryOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView escItemDeliveryOrder, @NonNull MyListView itemListView) {
    this.rootView = rootView;
    this.escItemDeliveryOrder = escItemDeliveryOrder;
    this.itemListView = itemListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even when attaching, so bind searches the
    // right view.
    View root = inflater.inflate(R.layout.item_delivery_order, parent, false);
    // attachToParent true needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if the list view is missing, id is left at R.id.item_list_view
    // and the message names it.
    missingId: {
      id = R.id.esc_item_delivery_order;
      ImageView escItemDeliveryOrder = ViewBindings.findChildViewById(rootView, id);
      if (escItemDeliveryOrder == null) {
        break missingId;
      }

      id = R.id.item_list_view;
      MyListView itemListView = ViewBindings.findChildViewById(rootView, id);
      if (itemListView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemDeliveryOrderBinding((RelativeLayout) rootView, escItemDeliveryOrder,
          itemListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
