/*
 * Connects MallOrderDetailActivity's fields to views in its layout and sends clicks from six of
 * them to the activity's onViewClicked. The constructor looks up each view by id and checks its
 * type where the field needs a specific widget. It attaches a debouncing listener to each
 * clickable view and keeps its own reference so unbind can detach it. unbind may run once; it
 * nulls each field it set, then removes the listeners. A missing id or a view of the wrong type
 * fails during binding, not later.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  private MallOrderDetailActivity target;

  /**
   * Private references to the clickable views, used only in unbind. layout_left is clicked but
   * never stored on the activity, so viewLayoutLeft is its only handle.
   */
  private View viewContactRidder;

  private View viewContactCustomer;

  private View viewHongbao;

  private View viewTvClose;

  private View viewTvOpen;

  private View viewLayoutLeft;

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    // Binds against the activity's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Plain View fields such as statusContainer accept any widget type; the AsType lookups below
    // also check the class.
    target.statusContainer = Utils.findRequiredView(source, R.id.status_container, "field 'statusContainer'");
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.remainTime = Utils.findRequiredViewAsType(source, R.id.remain_time, "field 'remainTime'", TextView.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.remarkLayout = Utils.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout'");
    target.riderMemoLayout = Utils.findRequiredView(source, R.id.rider_memo_layout, "field 'riderMemoLayout'");
    target.riderMemo = Utils.findRequiredViewAsType(source, R.id.tv_rider_memo, "field 'riderMemo'", TextView.class);
    // The requested class is ListView, so the order_info_recycler_view element in the layout must
    // be a ListView for binding to succeed.
    target.orderInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_info_recycler_view, "field 'orderInfoRecyclerView'", ListView.class);
    // For a view that is both a field and a click target, findRequiredView fetches a plain View
    // and castView checks and narrows it for the field. The untyped view is kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.contact_ridder, "field 'contactRidder' and method 'onViewClicked'");
    target.contactRidder = Utils.castView(view, R.id.contact_ridder, "field 'contactRidder'", TextView.class);
    viewContactRidder = view;
    // Each click listener forwards the clicked view itself, so one onViewClicked method receives
    // all six sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.addressInfo = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'addressInfo'", TextView.class);
    target.codeContainer = Utils.findRequiredView(source, R.id.code_container, "field 'codeContainer'");
    target.timeContainer = Utils.findRequiredView(source, R.id.time_container, "field 'timeContainer'");
    target.addressContainer = Utils.findRequiredView(source, R.id.address_container, "field 'addressContainer'");
    target.paytypeContainer = Utils.findRequiredView(source, R.id.pay_type_container, "field 'paytypeContainer'");
    view = Utils.findRequiredView(source, R.id.contact_customer, "field 'contactCustomer' and method 'onViewClicked'");
    target.contactCustomer = Utils.castView(view, R.id.contact_customer, "field 'contactCustomer'", TextView.class);
    viewContactCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.deliveryName = Utils.findRequiredViewAsType(source, R.id.delivery_name, "field 'deliveryName'", TextView.class);
    target.deliverInfoLayout = Utils.findRequiredView(source, R.id.deliver_info_layout, "field 'deliverInfoLayout'");
    view = Utils.findRequiredView(source, R.id.hongbao, "field 'hongbao' and method 'onViewClicked'");
    target.hongbao = view;
    viewHongbao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlCodTip = Utils.findRequiredViewAsType(source, R.id.ll_cod_tip, "field 'mLlCodTip'", LinearLayout.class);
    target.mLlBalancegTips = Utils.findRequiredViewAsType(source, R.id.ll_balanceg_tips, "field 'mLlBalancegTips'", LinearLayout.class);
    target.mTvCodTip = Utils.findRequiredViewAsType(source, R.id.tv_cod_tip, "field 'mTvCodTip'", TextView.class);
    target.mTvBalancegTips = Utils.findRequiredViewAsType(source, R.id.tv_balanceg_tips, "field 'mTvBalancegTips'", TextView.class);
    target.layout_package_code = Utils.findRequiredViewAsType(source, R.id.layout_package_code, "field 'layout_package_code'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'mTvOpen' and method 'onViewClicked'");
    target.mTvOpen = Utils.castView(view, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    viewTvOpen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPackageCodeShowTips = Utils.findRequiredViewAsType(source, R.id.tv_package_code_show_tips, "field 'mTvPackageCodeShowTips'", TextView.class);
    // layout_left is bound for clicks only; no field on the activity refers to it.
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onViewClicked'");
    viewLayoutLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusContainer = null;
    target.tvTips = null;
    target.tvStatus = null;
    target.remainTime = null;
    target.btnLayout = null;
    target.recyclerView = null;
    target.remark = null;
    target.remarkLayout = null;
    target.riderMemoLayout = null;
    target.riderMemo = null;
    target.orderInfoRecyclerView = null;
    target.contactRidder = null;
    target.tvCode = null;
    target.code = null;
    target.sendTime = null;
    target.addressInfo = null;
    target.codeContainer = null;
    target.timeContainer = null;
    target.addressContainer = null;
    target.paytypeContainer = null;
    target.contactCustomer = null;
    target.deliveryName = null;
    target.deliverInfoLayout = null;
    target.hongbao = null;
    target.mLlCodTip = null;
    target.mLlBalancegTips = null;
    target.mTvCodTip = null;
    target.mTvBalancegTips = null;
    target.layout_package_code = null;
    target.mTvClose = null;
    target.mTvOpen = null;
    target.mTvPackageCodeShowTips = null;

    // Listeners are removed after the fields are nulled; the private view references keep these
    // views reachable for this step.
    viewContactRidder.setOnClickListener(null);
    viewContactRidder = null;
    viewContactCustomer.setOnClickListener(null);
    viewContactCustomer = null;
    viewHongbao.setOnClickListener(null);
    viewHongbao = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvOpen.setOnClickListener(null);
    viewTvOpen = null;
    viewLayoutLeft.setOnClickListener(null);
    viewLayoutLeft = null;
  }
}
