/*
 * Connects an activity's order screen to its layout. It finds each required view by id, casts it
 * and stores it in a field of the target activity. Clicks on three of those views are sent to the
 * target's single onViewClicked method. The constructor must run after the layout is in place,
 * because any missing or wrongly typed view makes the lookup throw. unbind reverses the work once:
 * it nulls the target's fields and detaches the three listeners, and a second call throws.
 */
package com.bs.feifubao.activity.shoppingmall;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class ShopingFoodOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it; a null value is how a repeated unbind is detected.
   */
  private ShopingFoodOrderActivity target;

  /**
   * These three clickable views are kept only so unbind can remove their click listeners after the
   * target's own fields have been cleared.
   */
  private View addressChoiseLayoutView;
  private View orderChoiseAddressView;
  private View settlementView;

  @UiThread
  public ShopingFoodOrderActivity_ViewBinding(ShopingFoodOrderActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopingFoodOrderActivity_ViewBinding(final ShopingFoodOrderActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, since the raw View is needed both for the cast field and for
    // attaching the listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from the source tree or the view is not a
    // TextView; the quoted description ends up in that error message.
    target.orderAddressName = Utils.findRequiredViewAsType(source, R.id.order_address_name, "field 'orderAddressName'", TextView.class);
    target.orderAddressUsername = Utils.findRequiredViewAsType(source, R.id.order_address_username, "field 'orderAddressUsername'", TextView.class);
    target.orderAddressUserphone = Utils.findRequiredViewAsType(source, R.id.order_address_userphone, "field 'orderAddressUserphone'", TextView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both uses of this id.
    view = Utils.findRequiredView(source, R.id.address_choise_layout, "field 'addressChoiseLayout' and method 'onViewClicked'");
    target.addressChoiseLayout = Utils.castView(view, R.id.address_choise_layout, "field 'addressChoiseLayout'", RelativeLayout.class);
    addressChoiseLayoutView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener captures the final target and passes the clicked view, so the one shared
        // handler can tell the three sources apart by id.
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
    target.quanPrice = Utils.findRequiredViewAsType(source, R.id.quan_price, "field 'quanPrice'", TextView.class);
    target.quanLayout1 = Utils.findRequiredViewAsType(source, R.id.quan_layout1, "field 'quanLayout1'", RelativeLayout.class);
    target.SjquanLayout1 = Utils.findRequiredViewAsType(source, R.id.sj_quan_layout1, "field 'SjquanLayout1'", RelativeLayout.class);
    target.sjQuanPrice = Utils.findRequiredViewAsType(source, R.id.sj_quan_price, "field 'sjQuanPrice'", TextView.class);
    target.orderAllPrice = Utils.findRequiredViewAsType(source, R.id.order_all_price, "field 'orderAllPrice'", TextView.class);
    target.orderYhPrice = Utils.findRequiredViewAsType(source, R.id.order_yh_price, "field 'orderYhPrice'", TextView.class);
    target.orderPaytype = Utils.findRequiredViewAsType(source, R.id.order_paytype, "field 'orderPaytype'", TextView.class);
    target.orderRequest = Utils.findRequiredViewAsType(source, R.id.order_request, "field 'orderRequest'", EditText.class);
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    // Third and last clickable view; it is bound like the address views, with its own saved View
    // for later listener removal.
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, on the UI thread, while this binding is still active.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopingFoodOrderActivity target = this.target;
    // A second call finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released from this point on.
    this.target = null;

    // Nulling every bound field drops the target's references to the views.
    target.orderAddressName = null;
    target.orderAddressUsername = null;
    target.orderAddressUserphone = null;
    target.addressChoiseLayout = null;
    target.orderChoiseAddress = null;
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
    target.orderPaytype = null;
    target.orderRequest = null;
    target.shoppingYouhuiPrice = null;
    target.shoppingPrise = null;
    target.settlement = null;

    // The anonymous listeners hold the captured target, so detaching them stops the views from
    // keeping the activity reachable.
    addressChoiseLayoutView.setOnClickListener(null);
    addressChoiseLayoutView = null;
    orderChoiseAddressView.setOnClickListener(null);
    orderChoiseAddressView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
  }
}
