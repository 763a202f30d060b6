/*
 * Connects a DeliveryOrderActivity to the views of its layout. The constructor looks up each view
 * by id and stores it in the matching field of the activity. It also routes clicks on six views to
 * the activity's onViewClicked, which receives the clicked view and so must branch on its id.
 * unbind clears every field set here, detaches the six listeners and drops the activity reference,
 * and it can succeed only once per instance.
 */
package com.bs.feifubao.activity.shipping;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MyListView;
import com.bs.feifubao.view.TagTextView2;

public class DeliveryOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as already
   * cleared.
   */
  private DeliveryOrderActivity target;

  /**
   * Handles to the six clickable views, kept only so unbind can remove their listeners; other
   * views are referenced solely through the activity's fields.
   */
  private View addressChoiseLayoutView;
  private View orderChoiseAddressView;
  private View timeLayoutView;
  private View paytypeLayoutView;
  private View settlementView;
  private View layoutLeftView;

  /**
   * Looks views up under the window's decor view, so it must run after the activity's layout is
   * set, or the required lookups throw.
   */
  public DeliveryOrderActivity_ViewBinding(DeliveryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryOrderActivity_ViewBinding(final DeliveryOrderActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, cast into the
    // activity's field where one exists, and stored in one of the handle fields above.
    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the description string when
    // the id is absent under source or the view is not of the requested class.
    target.orderChoiseAddressDefault = Utils.findRequiredViewAsType(source, R.id.order_choise_address_default, "field 'orderChoiseAddressDefault'", TextView.class);
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TagTextView2.class);
    target.orderAddressUsername = Utils.findRequiredViewAsType(source, R.id.order_address_username, "field 'orderAddressUsername'", TextView.class);
    target.orderAddressUserphone = Utils.findRequiredViewAsType(source, R.id.order_address_userphone, "field 'orderAddressUserphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_choise_layout, "field 'addressChoiseLayout' and method 'onViewClicked'");
    target.addressChoiseLayout = Utils.castView(view, R.id.address_choise_layout, "field 'addressChoiseLayout'", LinearLayout.class);
    addressChoiseLayoutView = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same method with the clicked view; the activity tells them
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_choise_address, "field 'orderChoiseAddress' and method 'onViewClicked'");
    target.orderChoiseAddress = Utils.castView(view, R.id.order_choise_address, "field 'orderChoiseAddress'", TextView.class);
    orderChoiseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAvgtime = Utils.findRequiredViewAsType(source, R.id.order_avgtime, "field 'orderAvgtime'", TextView.class);
    target.iv_first_right = Utils.findRequiredViewAsType(source, R.id.iv_first_right, "field 'iv_first_right'", ImageView.class);
    target.fastigiumStr = Utils.findRequiredViewAsType(source, R.id.fastigium_str, "field 'fastigiumStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onViewClicked'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", RelativeLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.address_layout, "field 'addressLayout'", LinearLayout.class);
    // Both order lists are MyListView instances; a layout using a different list class for either
    // id would fail the cast here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", MyListView.class);
    target.packageListView = Utils.findRequiredViewAsType(source, R.id.package_order_info_list_view, "field 'packageListView'", MyListView.class);
    target.orderPaytype = Utils.findRequiredViewAsType(source, R.id.order_paytype, "field 'orderPaytype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paytype_layout, "field 'paytypeLayout' and method 'onViewClicked'");
    target.paytypeLayout = Utils.castView(view, R.id.paytype_layout, "field 'paytypeLayout'", LinearLayout.class);
    paytypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    // The settlement view is both an activity field and a click source, like the other four views
    // looked up with findRequiredView and castView.
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.freeFeeText = Utils.findRequiredViewAsType(source, R.id.free_fee_text, "field 'freeFeeText'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.freeFee = Utils.findRequiredViewAsType(source, R.id.free_fee, "field 'freeFee'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.tvRebateTips = Utils.findRequiredViewAsType(source, R.id.tv_rebate_tips, "field 'tvRebateTips'", TextView.class);
    target.tvPackageCode = Utils.findRequiredViewAsType(source, R.id.order_package_code, "field 'tvPackageCode'", TextView.class);
    target.rl_pay_info = Utils.findRequiredViewAsType(source, R.id.rl_pay_info, "field 'rl_pay_info'", RecyclerView.class);
    target.paytype_online_check = Utils.findRequiredViewAsType(source, R.id.paytype_online_check, "field 'paytype_online_check'", ImageView.class);
    target.paytype_delivery_check = Utils.findRequiredViewAsType(source, R.id.paytype_delivery_check, "field 'paytype_delivery_check'", ImageView.class);
    target.paytype_online_layout = Utils.findRequiredViewAsType(source, R.id.paytype_online_layout, "field 'paytype_online_layout'", LinearLayout.class);
    target.paytype_delivery_layout = Utils.findRequiredViewAsType(source, R.id.paytype_delivery_layout, "field 'paytype_delivery_layout'", LinearLayout.class);
    target.tv_time_title = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tv_time_title'", TextView.class);
    target.iv_def_time = Utils.findRequiredViewAsType(source, R.id.iv_def_time, "field 'iv_def_time'", ImageView.class);
    // layout_left has no field on the activity: only its listener is bound, and layoutLeftView is
    // the one reference kept to it.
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
    // Copies the target and nulls the field before doing anything else, so a second unbind hits
    // the check and throws instead of clearing twice.
    DeliveryOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set by the constructor; activity code that reads one of these after
    // unbind gets null.
    target.orderChoiseAddressDefault = null;
    target.orderAddressName = null;
    target.orderAddressUsername = null;
    target.orderAddressUserphone = null;
    target.addressChoiseLayout = null;
    target.orderChoiseAddress = null;
    target.orderAvgtime = null;
    target.iv_first_right = null;
    target.fastigiumStr = null;
    target.timeLayout = null;
    target.addressLayout = null;
    target.listView = null;
    target.packageListView = null;
    target.orderPaytype = null;
    target.paytypeLayout = null;
    target.shoppingYouhuiPrice = null;
    target.shoppingPrise = null;
    target.settlement = null;
    target.freeFeeText = null;
    target.tv_unit = null;
    target.freeFee = null;
    target.totalMoney = null;
    target.tvRebateTips = null;
    target.tvPackageCode = null;
    target.rl_pay_info = null;
    target.paytype_online_check = null;
    target.paytype_delivery_check = null;
    target.paytype_online_layout = null;
    target.paytype_delivery_layout = null;
    target.tv_time_title = null;
    target.iv_def_time = null;

    // Each anonymous listener captures the activity, so each is removed before its handle is
    // dropped; otherwise the views would keep the activity reachable.
    addressChoiseLayoutView.setOnClickListener(null);
    addressChoiseLayoutView = null;
    orderChoiseAddressView.setOnClickListener(null);
    orderChoiseAddressView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    paytypeLayoutView.setOnClickListener(null);
    paytypeLayoutView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    layoutLeftView.setOnClickListener(null);
    layoutLeftView = null;
  }
}
