/*
 * Connects the order-detail screen's views to fields of FoodMyOrderDetailActivity and sends clicks
 * on four of them to the activity's onViewClicked. The constructor finds each view by resource id
 * under a source view and casts it to the field's widget type. It stores the result in the
 * activity. For the four clickable views it also attaches a debounced listener and keeps the view
 * in a field here. unbind reverses all of this: it nulls every activity field and detaches those
 * four listeners, and it works only once per binding.
 */
package com.bs.feifubao.activity.food;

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

public class FoodMyOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released, which is what the check in unbind tests.
   */
  private FoodMyOrderDetailActivity target;

  /**
   * This and the three fields below hold the clickable views, so unbind can still reach them to
   * remove listeners after it has nulled the matching activity fields.
   */
  private View sendPhoneBoundView;

  private View sendQsPhoneLayoutBoundView;

  private View sendCopyBoundView;

  private View hongbaoBoundView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set;
   * otherwise each required lookup fails.
   */
  public FoodMyOrderDetailActivity_ViewBinding(FoodMyOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the four anonymous listeners capture it and call back into it on each
   * click.
   */
  public FoodMyOrderDetailActivity_ViewBinding(final FoodMyOrderDetailActivity target,
      View source) {
    this.target = target;

    // Scratch reference reused for the four clickable lookups, each of which needs the raw view
    // twice: once for the field and once for the listener.
    View view;
    // A required lookup throws if the id is missing under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.sendOrderRecyclerview = Utils.findRequiredViewAsType(source, R.id.send_order_recyclerview, "field 'sendOrderRecyclerview'", RecyclerView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.send_time, "field 'sendTime'", TextView.class);
    target.tv_status_title = Utils.findRequiredViewAsType(source, R.id.tv_status_title, "field 'tv_status_title'", TextView.class);
    target.sendShopName = Utils.findRequiredViewAsType(source, R.id.send_shop_name, "field 'sendShopName'", TextView.class);
    // The view is found first and cast second, so the same object is both stored in the activity
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.send_phone, "field 'sendPhone' and method 'onViewClicked'");
    target.sendPhone = Utils.castView(view, R.id.send_phone, "field 'sendPhone'", ImageView.class);
    sendPhoneBoundView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so one double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the clicked view, so that method has
        // to tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    target.sendShopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.send_shop_baozhuang_price, "field 'sendShopBaozhuangPrice'", TextView.class);
    target.baozhuangLayout1 = Utils.findRequiredViewAsType(source, R.id.baozhuang_layout1, "field 'baozhuangLayout1'", LinearLayout.class);
    target.sendShopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.send_shop_peisong_price, "field 'sendShopPeisongPrice'", TextView.class);
    target.sendShopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.send_shop_peisong_promote_price, "field 'sendShopPeisongPromotePrice'", TextView.class);
    target.peisongLayout1 = Utils.findRequiredViewAsType(source, R.id.peisong_layout1, "field 'peisongLayout1'", LinearLayout.class);
    target.sendManjianPrice = Utils.findRequiredViewAsType(source, R.id.send_manjian_price, "field 'sendManjianPrice'", TextView.class);
    target.manjianLayout = Utils.findRequiredViewAsType(source, R.id.manjian_layout, "field 'manjianLayout'", LinearLayout.class);
    target.sendNewPrice = Utils.findRequiredViewAsType(source, R.id.send_new_price, "field 'sendNewPrice'", TextView.class);
    target.newLayout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'newLayout'", RelativeLayout.class);
    target.sendQuanPrice = Utils.findRequiredViewAsType(source, R.id.send_quan_price, "field 'sendQuanPrice'", TextView.class);
    target.quanLayout1 = Utils.findRequiredViewAsType(source, R.id.quan_layout1, "field 'quanLayout1'", RelativeLayout.class);
    target.sendSjQuanPrice = Utils.findRequiredViewAsType(source, R.id.send_sj_quan_price, "field 'sendSjQuanPrice'", TextView.class);
    target.sjQuanLayout1 = Utils.findRequiredViewAsType(source, R.id.sj_quan_layout1, "field 'sjQuanLayout1'", RelativeLayout.class);
    // Field names and ids do not always match (sendOrderAllPrice uses order_all_price); a rename
    // on either side must keep this pairing.
    target.sendOrderAllPrice = Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'sendOrderAllPrice'", TextView.class);
    target.gongjiTv = Utils.findRequiredViewAsType(source, R.id.gongji_tv, "field 'gongjiTv'", TextView.class);
    target.sendOrderYhPrice = Utils.findRequiredViewAsType(source, R.id.order_yh_price, "field 'sendOrderYhPrice'", TextView.class);
    target.sendOrderYhPriceTv = Utils.findRequiredViewAsType(source, R.id.order_yh_tv, "field 'sendOrderYhPriceTv'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.orderlistLayout01 = Utils.findRequiredViewAsType(source, R.id.orderlist_layout01, "field 'orderlistLayout01'", RelativeLayout.class);
    target.qsTv = Utils.findRequiredViewAsType(source, R.id.qs_tv, "field 'qsTv'", TextView.class);
    target.qsTv1 = Utils.findRequiredViewAsType(source, R.id.qs_tv1, "field 'qsTv1'", TextView.class);
    target.sendQsPhone01 = Utils.findRequiredViewAsType(source, R.id.send_qs_phone01, "field 'sendQsPhone01'", ImageView.class);
    // The description text uses the underscore field name; it only feeds error messages and must
    // name the field it reports on.
    view = Utils.findRequiredView(source, R.id.send_qs_phone_layout, "field 'send_qs_phone_layout' and method 'onViewClicked'");
    target.send_qs_phone_layout = Utils.castView(view, R.id.send_qs_phone_layout, "field 'send_qs_phone_layout'", LinearLayout.class);
    sendQsPhoneLayoutBoundView = view;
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
    sendCopyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sendPaytype = Utils.findRequiredViewAsType(source, R.id.send_paytype, "field 'sendPaytype'", TextView.class);
    target.sendDowntime = Utils.findRequiredViewAsType(source, R.id.send_downtime, "field 'sendDowntime'", TextView.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", LinearLayout.class);
    // No castView step: the field holds a plain View, so whatever widget the layout uses for this
    // id is accepted.
    view = Utils.findRequiredView(source, R.id.hongbao, "field 'hongbao' and method 'onViewClicked'");
    target.hongbao = view;
    hongbaoBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_status = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'layout_status'", LinearLayout.class);
    target.mSendCancelTime = Utils.findRequiredViewAsType(source, R.id.send_cancel_time, "field 'mSendCancelTime'", TextView.class);
    // Another mismatched pair: field mSendCancleTimeLayout1 is bound to id send_canceltime_layout.
    target.mSendCancleTimeLayout1 = Utils.findRequiredViewAsType(source, R.id.send_canceltime_layout, "field 'mSendCancleTimeLayout1'", LinearLayout.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_code2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tv_code2'", TextView.class);
    // Every lookup here is required, so one missing id in the layout aborts construction before
    // the later fields or listeners are set.
    target.layout_code = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layout_code'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied and then cleared before any work, so a second unbind call finds null and
    // throws instead of repeating the teardown.
    FoodMyOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the activity drop its references to the view tree; any code
    // that reads these fields after unbind will see null.
    target.sendOrderRecyclerview = null;
    target.sendTime = null;
    target.tv_status_title = null;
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
    target.sendOrderYhPriceTv = null;
    target.tv_remarks = null;
    target.tv_status = null;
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
    target.hongbao = null;
    target.layout_status = null;
    target.mSendCancelTime = null;
    target.mSendCancleTimeLayout1 = null;
    target.tv_code = null;
    target.tv_code2 = null;
    target.layout_code = null;

    // Listeners are removed through the saved views rather than the activity fields, which are
    // already null at this point. Each saved view is used without a null check, so this step
    // depends on the constructor having finished.
    sendPhoneBoundView.setOnClickListener(null);
    sendPhoneBoundView = null;
    sendQsPhoneLayoutBoundView.setOnClickListener(null);
    sendQsPhoneLayoutBoundView = null;
    sendCopyBoundView.setOnClickListener(null);
    sendCopyBoundView = null;
    hongbaoBoundView.setOnClickListener(null);
    hongbaoBoundView = null;
  }
}
