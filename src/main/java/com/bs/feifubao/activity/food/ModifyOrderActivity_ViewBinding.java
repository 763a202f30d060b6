/*
 * Connects ModifyOrderActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches a debounced click listener to six
 * views, and each of those listeners forwards to the activity's single onViewClicked(View).
 * References to the clickable views are kept here so that unbind() can detach their listeners.
 * unbind() may run only once; after it, the activity's view fields and these references are all
 * null.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ModifyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(). Null afterwards, which is how a second unbind() call
   * is detected.
   */
  private ModifyOrderActivity target;

  /**
   * The six clickable views are kept only so unbind() can remove their listeners; the activity's
   * own fields for two of them are cleared separately.
   */
  private View addressChoiseLayoutView;

  private View orderChoiseAddressView;

  private View timeLayoutView;

  private View paytypeLayoutView;

  private View settlementView;

  private View tvCloseView;

  public ModifyOrderActivity_ViewBinding(ModifyOrderActivity target) {
    // Uses the window's decor view as the search root, so every id below must be inside the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyOrderActivity_ViewBinding(final ModifyOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, if the
    // id is missing or the view is not of the given class, so a layout change that drops one of
    // these ids fails here at bind time.
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressUsername = Utils.findRequiredViewAsType(source, R.id.order_address_username, "field 'orderAddressUsername'", TextView.class);
    target.orderAddressUserphone = Utils.findRequiredViewAsType(source, R.id.order_address_userphone, "field 'orderAddressUserphone'", TextView.class);
    // This view is both stored in a field and given a click listener, so it is looked up once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.address_choise_layout, "field 'addressChoiseLayout' and method 'onViewClicked'");
    target.addressChoiseLayout = Utils.castView(view, R.id.address_choise_layout, "field 'addressChoiseLayout'", RelativeLayout.class);
    addressChoiseLayoutView = view;
    // DebouncingOnClickListener filters rapid repeat clicks across all of its instances, so a
    // double tap on settlement does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, so onViewClicked has to tell the sources apart
        // by v's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_choise_address, "field 'orderChoiseAddress' and method 'onViewClicked'");
    target.orderChoiseAddress = Utils.castView(view, R.id.order_choise_address, "field 'orderChoiseAddress'", TextView.class);
    orderChoiseAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orderTv01 = Utils.findRequiredViewAsType(source, R.id.order_tv01, "field 'orderTv01'", TextView.class);
    target.orderAvgtime = Utils.findRequiredViewAsType(source, R.id.order_avgtime, "field 'orderAvgtime'", TextView.class);
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'orderShopName'", TextView.class);
    target.orderRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_recyclerview, "field 'orderRecyclerview'", RecyclerView.class);
    target.shopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.shop_baozhuang_price, "field 'shopBaozhuangPrice'", TextView.class);
    target.shopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_price, "field 'shopPeisongPrice'", TextView.class);
    target.shopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_promote_price, "field 'shopPeisongPromotePrice'", TextView.class);
    target.orderAllPrice = Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'orderAllPrice'", TextView.class);
    target.orderYhPrice = Utils.findRequiredViewAsType(source, R.id.order_yh_price, "field 'orderYhPrice'", TextView.class);
    target.canjuNum = Utils.findRequiredViewAsType(source, R.id.canju_num, "field 'canjuNum'", TextView.class);
    target.orderPaytype = Utils.findRequiredViewAsType(source, R.id.order_paytype, "field 'orderPaytype'", TextView.class);
    target.orderRequest = Utils.findRequiredViewAsType(source, R.id.order_request, "field 'orderRequest'", EditText.class);
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    // No activity field exists for this view; it is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onViewClicked'");
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.paytype_layout, "method 'onViewClicked'");
    paytypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement, "method 'onViewClicked'");
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyOrderActivity target = this.target;
    // Guards against a second unbind(), which would otherwise hit nulls in the listener-clearing
    // steps below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips even if a later step throws.
    this.target = null;

    target.orderAddressName = null;
    target.orderAddressUsername = null;
    target.orderAddressUserphone = null;
    target.addressChoiseLayout = null;
    target.orderChoiseAddress = null;
    target.orderTv01 = null;
    target.orderAvgtime = null;
    target.orderShopName = null;
    target.orderRecyclerview = null;
    target.shopBaozhuangPrice = null;
    target.shopPeisongPrice = null;
    target.shopPeisongPromotePrice = null;
    target.orderAllPrice = null;
    target.orderYhPrice = null;
    target.canjuNum = null;
    target.orderPaytype = null;
    target.orderRequest = null;
    target.shoppingPrise = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity.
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
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
