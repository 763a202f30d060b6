/*
 * Binds the item_visa_order_list layout to final typed fields: nineteen child views, mostly
 * LinearLayouts and TextViews, plus the LinearLayout root. Both inflate overloads load the layout
 * and hand the root to bind. bind looks up each child by id in a fixed order and throws at the
 * first one absent, naming its resource. Many ids match those in ItemNewVisaOrderListBinding. This
 * layout adds layout_pay, tv_paid_desc, tv_pay_desc, tv_pay_money and tv_visa_type, and it has no
 * order_info_list_view. Fields are set once in the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemVisaOrderListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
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
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTime2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPaidDesc;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvShippingTime;

  @NonNull
  public final TextView tvShippingTime2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisaType;

  /**
   * Declared only as View, so a view of any type with this id passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind after each argument has been checked for null.
   */
  private ItemVisaOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull LinearLayout layoutAddress,
      @NonNull LinearLayout layoutAddress2, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfo2, @NonNull LinearLayout layoutPay,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutTime2,
      @NonNull TextView tvAddress, @NonNull TextView tvAddress2, @NonNull TextView tvOrder,
      @NonNull TextView tvPaidDesc, @NonNull TextView tvPayDesc, @NonNull TextView tvPayMoney,
      @NonNull TextView tvShippingTime, @NonNull TextView tvShippingTime2,
      @NonNull TextView tvStatus, @NonNull TextView tvVisaType, @NonNull View view) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.layoutAddress = layoutAddress;
    this.layoutAddress2 = layoutAddress2;
    this.layoutInfo = layoutInfo;
    this.layoutInfo2 = layoutInfo2;
    this.layoutPay = layoutPay;
    this.layoutTime = layoutTime;
    this.layoutTime2 = layoutTime2;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvOrder = tvOrder;
    this.tvPaidDesc = tvPaidDesc;
    this.tvPayDesc = tvPayDesc;
    this.tvPayMoney = tvPayMoney;
    this.tvShippingTime = tvShippingTime;
    this.tvShippingTime2 = tvShippingTime2;
    this.tvStatus = tvStatus;
    this.tvVisaType = tvVisaType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisaOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are built for the root at inflation, so its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisaOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching LayoutParams. Attaching is the addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visa_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the root stays attached to the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemVisaOrderListBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so the message names the view
    // that failed.
    int id;
    // Any null lookup breaks out, and the return runs only if all nineteen views are found. For
    // example, with tv_pay_desc absent, the twelve lookups before it succeed, id is left at
    // R.id.tv_pay_desc, and the six after it are never searched.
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

      id = R.id.layout_pay;
      LinearLayout layoutPay = rootView.findViewById(id);
      if (layoutPay == null) {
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

      id = R.id.tv_paid_desc;
      TextView tvPaidDesc = rootView.findViewById(id);
      if (tvPaidDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = rootView.findViewById(id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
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

      id = R.id.tv_visa_type;
      TextView tvVisaType = rootView.findViewById(id);
      if (tvVisaType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root element; any other root throws ClassCastException
      // even after all children were found.
      return new ItemVisaOrderListBinding((LinearLayout) rootView, btnLayout, layoutAddress,
          layoutAddress2, layoutInfo, layoutInfo2, layoutPay, layoutTime, layoutTime2, tvAddress,
          tvAddress2, tvOrder, tvPaidDesc, tvPayDesc, tvPayMoney, tvShippingTime, tvShippingTime2,
          tvStatus, tvVisaType, view);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message, for
    // example one ending in id/tv_pay_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
