/*
 * Connects FoodMyOrderDetailActivity's view fields to the views of its layout and routes three of
 * their clicks to the activity. The constructor looks up every view by its id under a root view,
 * casts it to the field's type and assigns it to the target. For three of those views it also
 * keeps the raw view in a private field and installs a debouncing listener that calls
 * target.onViewClicked. unbind reverses this by nulling every field it set on the target, then
 * removing the three listeners, and the cleared target field marks that an instance has already
 * been unbound.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.yinglan.scrolllayout.ScrollLayout;

public class FoodMyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is the state unbind checks to
   * refuse a second call.
   */
  private FoodMyOrderDetailActivity target;

  /**
   * Kept apart from the target's typed fields because unbind nulls those first and still needs
   * these views to detach their listeners.
   */
  private View sendPhoneView;
  private View sendQsPhoneLayoutView;
  private View sendCopyView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and fail.
   */
  @UiThread
  public FoodMyOrderDetailActivity_ViewBinding(FoodMyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodMyOrderDetailActivity_ViewBinding(final FoodMyOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if no view has this id under source or if it is not a
    // RecyclerView; the quoted text only names the field in that error message.
    target.sendOrderRecyclerview = Utils.findRequiredViewAsType(source, R.id.send_order_recyclerview, "field 'sendOrderRecyclerview'", RecyclerView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.sendTips = Utils.findRequiredViewAsType(source, R.id.send_tips, "field 'sendTips'", TextView.class);
    target.sendShopName = Utils.findRequiredViewAsType(source, R.id.send_shop_name, "field 'sendShopName'", TextView.class);
    // Looked up as a plain View first so the same object can be cast for the field and also kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.send_phone, "field 'sendPhone' and method 'onViewClicked'");
    target.sendPhone = Utils.castView(view, R.id.send_phone, "field 'sendPhone'", ImageView.class);
    sendPhoneView = view;
    // The debouncing listener ignores a click that arrives before the reset from the previous
    // click has run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same handler, so the activity must tell the clicks apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.sendShopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.send_shop_baozhuang_price, "field 'sendShopBaozhuangPrice'", TextView.class);
    target.baozhuangLayout1 = Utils.findRequiredViewAsType(source, R.id.baozhuang_layout1, "field 'baozhuangLayout1'", RelativeLayout.class);
    target.sendShopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.send_shop_peisong_price, "field 'sendShopPeisongPrice'", TextView.class);
    target.sendShopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.send_shop_peisong_promote_price, "field 'sendShopPeisongPromotePrice'", TextView.class);
    target.peisongLayout1 = Utils.findRequiredViewAsType(source, R.id.peisong_layout1, "field 'peisongLayout1'", RelativeLayout.class);
    target.sendManjianPrice = Utils.findRequiredViewAsType(source, R.id.send_manjian_price, "field 'sendManjianPrice'", TextView.class);
    target.manjianLayout = Utils.findRequiredViewAsType(source, R.id.manjian_layout, "field 'manjianLayout'", RelativeLayout.class);
    target.sendNewPrice = Utils.findRequiredViewAsType(source, R.id.send_new_price, "field 'sendNewPrice'", TextView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", RelativeLayout.class);
    target.sendQuanPrice = Utils.findRequiredViewAsType(source, R.id.send_quan_price, "field 'sendQuanPrice'", TextView.class);
    target.quanLayout1 = Utils.findRequiredViewAsType(source, R.id.quan_layout1, "field 'quanLayout1'", RelativeLayout.class);
    target.sendSjQuanPrice = Utils.findRequiredViewAsType(source, R.id.send_sj_quan_price, "field 'sendSjQuanPrice'", TextView.class);
    target.sjQuanLayout1 = Utils.findRequiredViewAsType(source, R.id.sj_quan_layout1, "field 'sjQuanLayout1'", RelativeLayout.class);
    target.sendOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.send_order_all_price, "field 'sendOrderAllPrice'", TextView.class);
    target.gongjiTv = Utils.findRequiredViewAsType(source, R.id.gongji_tv, "field 'gongjiTv'", TextView.class);
    target.sendOrderYhPrice = Utils.findRequiredViewAsType(source, R.id.send_order_yh_price, "field 'sendOrderYhPrice'", TextView.class);
    target.allpriceLayout = Utils.findRequiredViewAsType(source, R.id.allprice_layout, "field 'allpriceLayout'", RelativeLayout.class);
    target.orderlistLayout01 = Utils.findRequiredViewAsType(source, R.id.orderlist_layout01, "field 'orderlistLayout01'", RelativeLayout.class);
    target.qsTv = Utils.findRequiredViewAsType(source, R.id.qs_tv, "field 'qsTv'", TextView.class);
    target.qsTv1 = Utils.findRequiredViewAsType(source, R.id.qs_tv1, "field 'qsTv1'", TextView.class);
    target.sendQsPhone01 = Utils.findRequiredViewAsType(source, R.id.send_qs_phone01, "field 'sendQsPhone01'", ImageView.class);
    // Here the RelativeLayout send_qs_phone_layout is the click target, while sendQsPhone01, bound
    // just above, gets no listener.
    view = Utils.findRequiredView(source, R.id.send_qs_phone_layout, "field 'send_qs_phone_layout' and method 'onViewClicked'");
    target.send_qs_phone_layout = Utils.castView(view, R.id.send_qs_phone_layout, "field 'send_qs_phone_layout'", RelativeLayout.class);
    sendQsPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendTime01 = Utils.findRequiredViewAsType(source, R.id.send_time01, "field 'sendTime01'", TextView.class);
    target.sendAddress = Utils.findRequiredViewAsType(source, R.id.send_address, "field 'sendAddress'", TextView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.send_type, "field 'sendType'", TextView.class);
    target.peisongLayout = Utils.findRequiredViewAsType(source, R.id.peisong_layout, "field 'peisongLayout'", RelativeLayout.class);
    target.orderTv = Utils.findRequiredViewAsType(source, R.id.order_tv, "field 'orderTv'", TextView.class);
    target.sendOrdernunmber = Utils.findRequiredViewAsType(source, R.id.send_ordernunmber, "field 'sendOrdernunmber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.send_copy, "field 'sendCopy' and method 'onViewClicked'");
    target.sendCopy = Utils.castView(view, R.id.send_copy, "field 'sendCopy'", TextView.class);
    sendCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendPaytype = Utils.findRequiredViewAsType(source, R.id.send_paytype, "field 'sendPaytype'", TextView.class);
    target.sendDowntime = Utils.findRequiredViewAsType(source, R.id.send_downtime, "field 'sendDowntime'", TextView.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
    target.order_yh_layout = Utils.findRequiredViewAsType(source, R.id.order_yh_layout, "field 'order_yh_layout'", RelativeLayout.class);
    // Any layout used with this activity must contain each of these ids with the matching widget
    // type, including the ScrollLayout, or construction throws on the first one missing.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mSendCancelTime = Utils.findRequiredViewAsType(source, R.id.send_cancel_time, "field 'mSendCancelTime'", TextView.class);
    target.mSendCancleTimeLayout1 = Utils.findRequiredViewAsType(source, R.id.send_canceltime_layout, "field 'mSendCancleTimeLayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodMyOrderDetailActivity target = this.target;
    // Makes a second unbind fail with a clear message instead of a NullPointerException on the
    // already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer points at the activity even if a later
    // step throws.
    this.target = null;

    // After this block the activity's view fields are null, so any code that still reads them
    // after unbind gets a NullPointerException.
    target.sendOrderRecyclerview = null;
    target.sendTime = null;
    target.sendTips = null;
    target.sendShopName = null;
    target.sendPhone = null;
    target.sendShopBaozhuangPrice = null;
    target.baozhuangLayout1 = null;
    target.sendShopPeisongPrice = null;
    target.sendShopPeisongPromotePrice = null;
    target.peisongLayout1 = null;
    target.sendManjianPrice = null;
    target.manjianLayout = null;
    target.sendNewPrice = null;
    target.newLayout = null;
    target.sendQuanPrice = null;
    target.quanLayout1 = null;
    target.sendSjQuanPrice = null;
    target.sjQuanLayout1 = null;
    target.sendOrderAllPrice = null;
    target.gongjiTv = null;
    target.sendOrderYhPrice = null;
    target.allpriceLayout = null;
    target.orderlistLayout01 = null;
    target.qsTv = null;
    target.qsTv1 = null;
    target.sendQsPhone01 = null;
    target.send_qs_phone_layout = null;
    target.sendTime01 = null;
    target.sendAddress = null;
    target.sendType = null;
    target.peisongLayout = null;
    target.orderTv = null;
    target.sendOrdernunmber = null;
    target.sendCopy = null;
    target.sendPaytype = null;
    target.sendDowntime = null;
    target.mBtnLayout = null;
    target.order_yh_layout = null;
    target.mScrollLayout = null;
    target.mSendCancelTime = null;
    target.mSendCancleTimeLayout1 = null;

    // The anonymous listeners capture the target, so detaching them stops the views from keeping
    // the activity reachable.
    sendPhoneView.setOnClickListener(null);
    sendPhoneView = null;
    sendQsPhoneLayoutView.setOnClickListener(null);
    sendQsPhoneLayoutView = null;
    sendCopyView.setOnClickListener(null);
    sendCopyView = null;
  }
}
