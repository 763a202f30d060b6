/*
 * Connects MallSubmitOrderActivity's fields to views in its layout. Clicks on four views go to the
 * activity's onViewClick: the address row, the pay-type row, the settlement button and the right
 * header area. Lookups fail at bind time if an id is missing or its view is not the requested
 * class, such as the TagFlowLayout behind mFlowLayout or the EditText behind orderRequest. unbind
 * may run once; it nulls each bound field, then detaches the four listeners through the references
 * this class keeps.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MallSubmitOrderActivity_ViewBinding implements Unbinder {
  private MallSubmitOrderActivity target;

  /**
   * Held only so unbind can remove the listeners. layout_right has no activity field, so
   * viewLayoutRight is its sole reference.
   */
  private View viewAddressLayout;

  private View viewPaytypeLayout;

  private View viewSettlement;

  private View viewLayoutRight;

  public MallSubmitOrderActivity_ViewBinding(MallSubmitOrderActivity target) {
    // Searches the activity's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MallSubmitOrderActivity_ViewBinding(final MallSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // layout_left is bound as a field only and gets no click listener here. layout_right, further
    // down, gets a listener but no field.
    target.leftLayout = Utils.findRequiredView(source, R.id.layout_left, "field 'leftLayout'");
    target.rightText = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'rightText'", TextView.class);
    target.orderChoiseAddressDefault = Utils.findRequiredViewAsType(source, R.id.order_choise_address_default, "field 'orderChoiseAddressDefault'", TextView.class);
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressUsername = Utils.findRequiredViewAsType(source, R.id.order_address_username, "field 'orderAddressUsername'", TextView.class);
    target.orderAddressUserphone = Utils.findRequiredViewAsType(source, R.id.order_address_userphone, "field 'orderAddressUserphone'", TextView.class);
    target.addressChoiseLayout = Utils.findRequiredViewAsType(source, R.id.address_choise_layout, "field 'addressChoiseLayout'", RelativeLayout.class);
    target.orderChoiseAddress = Utils.findRequiredViewAsType(source, R.id.order_choise_address, "field 'orderChoiseAddress'", TextView.class);
    // findRequiredView gets the raw view, castView checks it is a LinearLayout before assigning
    // it, and the raw view is kept for the listener.
    view = Utils.findRequiredView(source, R.id.address_layout, "field 'addressLayout' and method 'onViewClick'");
    target.addressLayout = Utils.castView(view, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    viewAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.orderRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_recyclerview, "field 'orderRecyclerview'", RecyclerView.class);
    target.orderPaytype = Utils.findRequiredViewAsType(source, R.id.order_paytype, "field 'orderPaytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paytype_layout, "field 'paytypeLayout' and method 'onViewClick'");
    // paytypeLayout (a clickable RelativeLayout) and payTypeLayout (a LinearLayout bound below)
    // are separate fields on separate ids; their names differ only in case.
    target.paytypeLayout = Utils.castView(view, R.id.paytype_layout, "field 'paytypeLayout'", RelativeLayout.class);
    viewPaytypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.payTypeLayout = Utils.findRequiredViewAsType(source, R.id.pay_type_layout, "field 'payTypeLayout'", LinearLayout.class);
    target.orderRequest = Utils.findRequiredViewAsType(source, R.id.order_request, "field 'orderRequest'", EditText.class);
    target.freePrice = Utils.findRequiredViewAsType(source, R.id.free_price, "field 'freePrice'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClick'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    viewSettlement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Requires the flowlayout id to be a TagFlowLayout from the flow-layout library; any other
    // class fails the binding.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClick'");
    viewLayoutRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallSubmitOrderActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftLayout = null;
    target.rightText = null;
    target.orderChoiseAddressDefault = null;
    target.orderAddressName = null;
    target.orderAddressUsername = null;
    target.orderAddressUserphone = null;
    target.addressChoiseLayout = null;
    target.orderChoiseAddress = null;
    target.addressLayout = null;
    target.orderRecyclerview = null;
    target.orderPaytype = null;
    target.paytypeLayout = null;
    target.tips = null;
    target.payTypeLayout = null;
    target.orderRequest = null;
    target.freePrice = null;
    target.totalPrice = null;
    target.settlement = null;
    target.mFlowLayout = null;

    viewAddressLayout.setOnClickListener(null);
    viewAddressLayout = null;
    viewPaytypeLayout.setOnClickListener(null);
    viewPaytypeLayout = null;
    viewSettlement.setOnClickListener(null);
    viewSettlement = null;
    viewLayoutRight.setOnClickListener(null);
    viewLayoutRight = null;
  }
}
