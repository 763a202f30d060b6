/*
 * Gives typed access to the views of the activity_mall_order layout. A caller either inflates the
 * layout through one of the inflate methods or passes an already inflated view to bind. Both
 * routes end in bind, which looks up each required child by id and builds the instance only once
 * all of them are found. The resulting object holds final references to the root and to every
 * child, so callers read fields instead of repeating findViewById, and getRoot supplies the view
 * to put on screen.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityMallOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addressChoiseLayout;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final TextView freePrice;

  @NonNull
  public final TextView orderAddressName;

  @NonNull
  public final TextView orderAddressUsername;

  @NonNull
  public final TextView orderAddressUserphone;

  @NonNull
  public final TextView orderChoiseAddress;

  @NonNull
  public final TextView orderChoiseAddressDefault;

  @NonNull
  public final LinearLayout orderChoiseAddressTitle;

  @NonNull
  public final TextView orderPaytype;

  @NonNull
  public final RecyclerView orderRecyclerview;

  @NonNull
  public final EditText orderRequest;

  /**
   * pay_type_layout and paytype_layout (the next field) are separate ids with different view
   * types, LinearLayout here and RelativeLayout there; choose the field by id, not by the
   * near-identical name.
   */
  @NonNull
  public final LinearLayout payTypeLayout;

  @NonNull
  public final RelativeLayout paytypeLayout;

  @NonNull
  public final TextView settlement;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView totalPrice;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null; the
   * constructor just stores them.
   */
  private ActivityMallOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addressChoiseLayout, @NonNull LinearLayout addressLayout,
      @NonNull TagFlowLayout flowlayout, @NonNull TextView freePrice,
      @NonNull TextView orderAddressName, @NonNull TextView orderAddressUsername,
      @NonNull TextView orderAddressUserphone, @NonNull TextView orderChoiseAddress,
      @NonNull TextView orderChoiseAddressDefault, @NonNull LinearLayout orderChoiseAddressTitle,
      @NonNull TextView orderPaytype, @NonNull RecyclerView orderRecyclerview,
      @NonNull EditText orderRequest, @NonNull LinearLayout payTypeLayout,
      @NonNull RelativeLayout paytypeLayout, @NonNull TextView settlement, @NonNull TextView tips,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.addressChoiseLayout = addressChoiseLayout;
    this.addressLayout = addressLayout;
    this.flowlayout = flowlayout;
    this.freePrice = freePrice;
    this.orderAddressName = orderAddressName;
    this.orderAddressUsername = orderAddressUsername;
    this.orderAddressUserphone = orderAddressUserphone;
    this.orderChoiseAddress = orderChoiseAddress;
    this.orderChoiseAddressDefault = orderChoiseAddressDefault;
    this.orderChoiseAddressTitle = orderChoiseAddressTitle;
    this.orderPaytype = orderPaytype;
    this.orderRecyclerview = orderRecyclerview;
    this.orderRequest = orderRequest;
    this.payTypeLayout = payTypeLayout;
    this.paytypeLayout = paytypeLayout;
    this.settlement = settlement;
    this.tips = tips;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view; attaching is done explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mall_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout lacking a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivityMallOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that was not
    // found, which the code after the block reports.
    int id;
    // Any null lookup breaks out of this labeled block and skips the constructor. The ids are
    // checked in a fixed order, so only the first absent one is named. For example, if free_price
    // is absent, the first three lookups succeed, id equals R.id.free_price at the break, and the
    // exception names that id.
    missingId: {
      id = R.id.address_choise_layout;
      // findChildViewById searches beneath rootView and returns null when no view has the id; the
      // assignment casts to the declared type, so a view of another class under this id raises
      // ClassCastException instead of the missing-id error.
      RelativeLayout addressChoiseLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressChoiseLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.flowlayout;
      TagFlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.free_price;
      TextView freePrice = ViewBindings.findChildViewById(rootView, id);
      if (freePrice == null) {
        break missingId;
      }

      id = R.id.order_address_name;
      TextView orderAddressName = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressName == null) {
        break missingId;
      }

      id = R.id.order_address_username;
      TextView orderAddressUsername = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressUsername == null) {
        break missingId;
      }

      id = R.id.order_address_userphone;
      TextView orderAddressUserphone = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressUserphone == null) {
        break missingId;
      }

      id = R.id.order_choise_address;
      TextView orderChoiseAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddress == null) {
        break missingId;
      }

      id = R.id.order_choise_address_default;
      TextView orderChoiseAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddressDefault == null) {
        break missingId;
      }

      id = R.id.order_choise_address_title;
      LinearLayout orderChoiseAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderChoiseAddressTitle == null) {
        break missingId;
      }

      id = R.id.order_paytype;
      TextView orderPaytype = ViewBindings.findChildViewById(rootView, id);
      if (orderPaytype == null) {
        break missingId;
      }

      id = R.id.order_recyclerview;
      RecyclerView orderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_request;
      EditText orderRequest = ViewBindings.findChildViewById(rootView, id);
      if (orderRequest == null) {
        break missingId;
      }

      id = R.id.pay_type_layout;
      LinearLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.paytype_layout;
      RelativeLayout paytypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paytypeLayout == null) {
        break missingId;
      }

      id = R.id.settlement;
      TextView settlement = ViewBindings.findChildViewById(rootView, id);
      if (settlement == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view.
      return new ActivityMallOrderBinding((LinearLayout) rootView, addressChoiseLayout,
          addressLayout, flowlayout, freePrice, orderAddressName, orderAddressUsername,
          orderAddressUserphone, orderChoiseAddress, orderChoiseAddressDefault,
          orderChoiseAddressTitle, orderPaytype, orderRecyclerview, orderRequest, payTypeLayout,
          paytypeLayout, settlement, tips, totalPrice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: the method either returns a complete object or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
