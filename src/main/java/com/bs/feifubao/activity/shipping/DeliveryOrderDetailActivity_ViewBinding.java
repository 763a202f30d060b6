/*
 * Connects DeliveryOrderDetailActivity to its layout: each bound field is filled with the view of
 * its id, found under a source view. The customer, rider and back views get debounced click
 * listeners that forward to onViewClicked. The views carrying listeners are kept so unbind can
 * detach them and null every field, after which the binding cannot be used again.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;

public class DeliveryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private DeliveryOrderDetailActivity target;

  /**
   * Views holding click listeners, remembered only so unbind can remove those listeners.
   */
  private View contactCustomerView;

  private View contactRidderView;

  private View layoutLeftView;

  /**
   * Binds against the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  public DeliveryOrderDetailActivity_ViewBinding(DeliveryOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryOrderDetailActivity_ViewBinding(DeliveryOrderDetailActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    target.packageListView = Utils.findRequiredViewAsType(source, R.id.package_order_info_list_view, "field 'packageListView'", MyListView.class);
    target.freeFeeText = Utils.findRequiredViewAsType(source, R.id.free_fee_text, "field 'freeFeeText'", TextView.class);
    target.freeFee = Utils.findRequiredViewAsType(source, R.id.free_fee, "field 'freeFee'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_detail, "field 'tvStatusDetail'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.remainTime = Utils.findRequiredViewAsType(source, R.id.remain_time, "field 'remainTime'", TextView.class);
    target.btnContainer = Utils.findRequiredViewAsType(source, R.id.btn_container, "field 'btnContainer'", LinearLayout.class);
    target.statusContainer = Utils.findRequiredViewAsType(source, R.id.status_container, "field 'statusContainer'", LinearLayout.class);
    target.totalContainer = Utils.findRequiredViewAsType(source, R.id.total_container, "field 'totalContainer'", LinearLayout.class);
    target.orderInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_info_recycler_view, "field 'orderInfoRecyclerView'", MyListView.class);
    // Views that are both fields and click targets are looked up once, cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.contact_customer, "field 'contactCustomer' and method 'onViewClicked'");
    target.contactCustomer = Utils.castView(view, R.id.contact_customer, "field 'contactCustomer'", TextView.class);
    contactCustomerView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_ridder, "field 'contactRidder' and method 'onViewClicked'");
    target.contactRidder = Utils.castView(view, R.id.contact_ridder, "field 'contactRidder'", TextView.class);
    contactRidderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", TextView.class);
    target.deliverInfoLayout = Utils.findRequiredView(source, R.id.deliver_info_layout, "field 'deliverInfoLayout'");
    target.mTvCodTip = Utils.findRequiredViewAsType(source, R.id.tv_cod_tip, "field 'mTvCodTip'", TextView.class);
    target.cvTip = Utils.findRequiredViewAsType(source, R.id.cv_tip, "field 'cvTip'", CardView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPackageCode = Utils.findRequiredViewAsType(source, R.id.tv_package_code, "field 'tvPackageCode'", TextView.class);
    target.llPackageCode = Utils.findRequiredViewAsType(source, R.id.ll_package_code, "field 'llPackageCode'", LinearLayout.class);
    // The back view has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onViewClicked'");
    layoutLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer references the views; code that runs later, such
    // as the countdown's onTick, has to check them for null.
    target.listView = null;
    target.packageListView = null;
    target.freeFeeText = null;
    target.freeFee = null;
    target.totalMoney = null;
    target.tvStatus = null;
    target.tvStatusDetail = null;
    target.btnLayout = null;
    target.remainTime = null;
    target.btnContainer = null;
    target.statusContainer = null;
    target.totalContainer = null;
    target.orderInfoRecyclerView = null;
    target.contactCustomer = null;
    target.contactRidder = null;
    target.code = null;
    target.addressInfo = null;
    target.deliverInfoLayout = null;
    target.mTvCodTip = null;
    target.cvTip = null;
    target.tvTip = null;
    target.tvPackageCode = null;
    target.llPackageCode = null;

    // Listeners are removed so the views stop calling back into the activity.
    contactCustomerView.setOnClickListener(null);
    contactCustomerView = null;
    contactRidderView.setOnClickListener(null);
    contactRidderView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
  }
}
