/*
 * Connects FoodOrderActivity's view fields to the views of its layout and sends eight of their
 * clicks to a single handler on the activity. The constructor searches a root view for each id,
 * casts the view to the field's type and stores it on the target. For eight of them it also keeps
 * the raw view and attaches a debouncing listener that calls target.onViewClicked. unbind nulls
 * every field it set, then detaches those eight listeners, and it can run only once per instance.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class FoodOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to the activity by the constructor and back to null by unbind; the null marks a binding
   * that has already been released.
   */
  private FoodOrderActivity target;

  /**
   * There is one private field per clickable view, eight in all, so unbind can still detach each
   * listener after the activity's own fields are cleared.
   */
  private View addressChoiseLayoutView;
  private View orderChoiseAddressView;
  private View timeLayoutView;
  private View quanPriceView;
  private View sjQuanPriceView;
  private View canjuLayoutView;
  private View paytypeLayoutView;
  private View settlementView;

  /**
   * Searches the whole window through its decor view, which requires the activity's layout to be
   * set already.
   */
  @UiThread
  public FoodOrderActivity_ViewBinding(FoodOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodOrderActivity_ViewBinding(final FoodOrderActivity target, View source) {
    this.target = target;

    View view;
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressUsername = Utils.findRequiredViewAsType(source, R.id.order_address_username, "field 'orderAddressUsername'", TextView.class);
    target.orderAddressUserphone = Utils.findRequiredViewAsType(source, R.id.order_address_userphone, "field 'orderAddressUserphone'", TextView.class);
    // addressChoiseLayout and orderChoiseAddress are separate click targets that both reach the
    // same onViewClicked, so the handler must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.address_choise_layout, "field 'addressChoiseLayout' and method 'onViewClicked'");
    target.addressChoiseLayout = Utils.castView(view, R.id.address_choise_layout, "field 'addressChoiseLayout'", RelativeLayout.class);
    addressChoiseLayoutView = view;
    // A click that arrives while the previous click's reset is still pending on the main thread is
    // dropped, which keeps one fast double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.orderTv01 = Utils.findRequiredViewAsType(source, R.id.order_tv01, "field 'orderTv01'", TextView.class);
    target.orderAvgtime = Utils.findRequiredViewAsType(source, R.id.order_avgtime, "field 'orderAvgtime'", TextView.class);
    // Both the field and the error text use the underscore name time_layout; the quoted strings
    // feed only the exception thrown when a required view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'time_layout' and method 'onViewClicked'");
    target.time_layout = Utils.castView(view, R.id.time_layout, "field 'time_layout'", RelativeLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderShopName = Utils.findRequiredViewAsType(source, R.id.order_shop_name, "field 'orderShopName'", TextView.class);
    target.orderRecyclerview = Utils.findRequiredViewAsType(source, R.id.order_recyclerview, "field 'orderRecyclerview'", RecyclerView.class);
    target.shopBaozhuangPrice = Utils.findRequiredViewAsType(source, R.id.shop_baozhuang_price, "field 'shopBaozhuangPrice'", TextView.class);
    target.shopPeisongPrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_price, "field 'shopPeisongPrice'", TextView.class);
    target.shopPeisongPromotePrice = Utils.findRequiredViewAsType(source, R.id.shop_peisong_promote_price, "field 'shopPeisongPromotePrice'", TextView.class);
    target.baozhuang_layout1 = Utils.findRequiredViewAsType(source, R.id.baozhuang_layout1, "field 'baozhuang_layout1'", RelativeLayout.class);
    target.peisong_layout1 = Utils.findRequiredViewAsType(source, R.id.peisong_layout1, "field 'peisong_layout1'", RelativeLayout.class);
    target.manjianPrice = Utils.findRequiredViewAsType(source, R.id.manjian_price, "field 'manjianPrice'", TextView.class);
    target.manjian_layout = Utils.findRequiredViewAsType(source, R.id.manjian_layout, "field 'manjian_layout'", RelativeLayout.class);
    target.newPrice = Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", TextView.class);
    target.new_layout = Utils.findRequiredViewAsType(source, R.id.new_layout, "field 'new_layout'", RelativeLayout.class);
    // For quan_price the TextView itself takes the click, while quanLayout1, bound just after it,
    // has no listener; sj_quan_price follows the same pattern.
    view = Utils.findRequiredView(source, R.id.quan_price, "field 'quanPrice' and method 'onViewClicked'");
    target.quanPrice = Utils.castView(view, R.id.quan_price, "field 'quanPrice'", TextView.class);
    quanPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quanLayout1 = Utils.findRequiredViewAsType(source, R.id.quan_layout1, "field 'quanLayout1'", RelativeLayout.class);
    // The field SjquanLayout1 starts with a capital letter, unlike its neighbours, so code in the
    // activity must use exactly that spelling.
    target.SjquanLayout1 = Utils.findRequiredViewAsType(source, R.id.sj_quan_layout1, "field 'SjquanLayout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sj_quan_price, "field 'sjQuanPrice' and method 'onViewClicked'");
    target.sjQuanPrice = Utils.castView(view, R.id.sj_quan_price, "field 'sjQuanPrice'", TextView.class);
    sjQuanPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderAllPrice = Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'orderAllPrice'", TextView.class);
    target.orderYhPrice = Utils.findRequiredViewAsType(source, R.id.order_yh_price, "field 'orderYhPrice'", TextView.class);
    target.canjuNum = Utils.findRequiredViewAsType(source, R.id.canju_num, "field 'canjuNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.canju_layout, "field 'canju_layout' and method 'onViewClicked'");
    target.canju_layout = Utils.castView(view, R.id.canju_layout, "field 'canju_layout'", RelativeLayout.class);
    canjuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderPaytype = Utils.findRequiredViewAsType(source, R.id.order_paytype, "field 'orderPaytype'", TextView.class);
    // orderRequest is the one EditText here and is bound with no listener, so reading its text is
    // left to the activity.
    target.orderRequest = Utils.findRequiredViewAsType(source, R.id.order_request, "field 'orderRequest'", EditText.class);
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paytype_layout, "field 'mPaytypeLayout' and method 'onViewClicked'");
    target.mPaytypeLayout = Utils.castView(view, R.id.paytype_layout, "field 'mPaytypeLayout'", RelativeLayout.class);
    paytypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // settlement is the last view bound, so if any earlier lookup throws, the constructor stops
    // there and no later listeners are attached.
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodOrderActivity target = this.target;
    // Refuses a repeated unbind up front, because the listener views below would already be null
    // and the first setOnClickListener call would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. A field added to the constructor needs
    // its matching null here, or the activity keeps holding that view after unbind.
    target.orderAddressName = null;
    target.orderAddressUsername = null;
    target.orderAddressUserphone = null;
    target.addressChoiseLayout = null;
    target.orderChoiseAddress = null;
    target.orderTv01 = null;
    target.orderAvgtime = null;
    target.time_layout = null;
    target.orderShopName = null;
    target.orderRecyclerview = null;
    target.shopBaozhuangPrice = null;
    target.shopPeisongPrice = null;
    target.shopPeisongPromotePrice = null;
    target.baozhuang_layout1 = null;
    target.peisong_layout1 = null;
    target.manjianPrice = null;
    target.manjian_layout = null;
    target.newPrice = null;
    target.new_layout = null;
    target.quanPrice = null;
    target.quanLayout1 = null;
    target.SjquanLayout1 = null;
    target.sjQuanPrice = null;
    target.orderAllPrice = null;
    target.orderYhPrice = null;
    target.canjuNum = null;
    target.canju_layout = null;
    target.orderPaytype = null;
    target.orderRequest = null;
    target.shoppingYouhuiPrice = null;
    target.shoppingPrise = null;
    target.mPaytypeLayout = null;
    target.settlement = null;

    // Removing each listener drops the anonymous class that captured the target, so the views no
    // longer keep the activity reachable; the private field is cleared right after.
    addressChoiseLayoutView.setOnClickListener(null);
    addressChoiseLayoutView = null;
    orderChoiseAddressView.setOnClickListener(null);
    orderChoiseAddressView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    quanPriceView.setOnClickListener(null);
    quanPriceView = null;
    sjQuanPriceView.setOnClickListener(null);
    sjQuanPriceView = null;
    canjuLayoutView.setOnClickListener(null);
    canjuLayoutView = null;
    paytypeLayoutView.setOnClickListener(null);
    paytypeLayoutView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
  }
}
