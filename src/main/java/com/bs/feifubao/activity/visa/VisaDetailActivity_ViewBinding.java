/*
 * Connects VisaDetailActivity's annotated view fields and its click handler to the views of its
 * layout. The constructor looks up each id in the source view, which the one-argument form takes
 * from the window's decor view. It casts each view to the field's type and stores it in the
 * activity. Clickable ids also get a debouncing listener that forwards to onViewClicked and are
 * kept in this object's own fields. unbind reverses this by nulling the activity's fields,
 * removing each listener and dropping the stored views, and it may run only once.
 */
package com.bs.feifubao.activity.visa;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.NoScrollWebView;
import com.bs.feifubao.view.VisaImageCycleView;

public class VisaDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private VisaDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View buyNowView;
  private View reduceView;
  private View increaseView;
  private View shoppingCartView;
  private View shoppingNumView;
  private View settlementView;
  private View bgLayoutView;
  private View ivBackView;
  private View ivRightView;

  @UiThread
  public VisaDetailActivity_ViewBinding(VisaDetailActivity target) {
    // The decor view covers the whole window, so the content view must already be set when this
    // runs or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisaDetailActivity_ViewBinding(final VisaDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout change that drops one of these ids fails at binding
    // time.
    target.visa_title = Utils.findRequiredViewAsType(source, R.id.visa_title, "field 'visa_title'", TextView.class);
    target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
    target.imageCycleView = Utils.findRequiredViewAsType(source, R.id.imageCycleView, "field 'imageCycleView'", VisaImageCycleView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    // Views with a click handler are found once as plain View and then cast for the typed field;
    // the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.buy_now, "field 'buyNow' and method 'onViewClicked'");
    target.buyNow = Utils.castView(view, R.id.buy_now, "field 'buyNow'", TextView.class);
    buyNowView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted back
    // to the main thread, and that guard is shared by every such listener, so a double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce, "field 'reduce' and method 'onViewClicked'");
    target.reduce = Utils.castView(view, R.id.reduce, "field 'reduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoppingCarNum = Utils.findRequiredViewAsType(source, R.id.shopping_car_num, "field 'shoppingCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.increase, "field 'increase' and method 'onViewClicked'");
    target.increase = Utils.castView(view, R.id.increase, "field 'increase'", ImageView.class);
    increaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.choiceLayout = Utils.findRequiredViewAsType(source, R.id.choiceLayout, "field 'choiceLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onViewClicked'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The badge gets a forwarding listener like the other clickable views, so taps on it also
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.shoppingNum, "field 'shoppingNum' and method 'onViewClicked'");
    target.shoppingNum = Utils.castView(view, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
    shoppingNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.shoppingTishi = Utils.findRequiredViewAsType(source, R.id.shopping_tishi, "field 'shoppingTishi'", TextView.class);
    target.shoppingXiuxi = Utils.findRequiredViewAsType(source, R.id.shopping_xiuxi, "field 'shoppingXiuxi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settlement, "field 'settlement' and method 'onViewClicked'");
    target.settlement = Utils.castView(view, R.id.settlement, "field 'settlement'", TextView.class);
    settlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bgLayout' and method 'onViewClicked'");
    target.bgLayout = Utils.castView(view, R.id.bg_layout, "field 'bgLayout'", LinearLayout.class);
    bgLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    target.shoppingListView = Utils.findRequiredViewAsType(source, R.id.shopproductListView, "field 'shoppingListView'", RecyclerView.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShopLayout, "field 'cardShopLayout'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    target.cartChajiaPrice = Utils.findRequiredViewAsType(source, R.id.cart_chajia_price, "field 'cartChajiaPrice'", TextView.class);
    target.shopcart_layout = Utils.findRequiredViewAsType(source, R.id.shopcart_layout, "field 'shopcart_layout'", RelativeLayout.class);
    // iv_back and iv_right have no field in the activity; they are looked up only to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    ivRightView = view;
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
    VisaDetailActivity target = this.target;
    // Throws on a second call, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views through this binding once
    // unbound.
    target.visa_title = null;
    target.tv_proportion = null;
    target.tv_day = null;
    target.webView = null;
    target.imageCycleView = null;
    target.money = null;
    target.buyNow = null;
    target.reduce = null;
    target.shoppingCarNum = null;
    target.increase = null;
    target.choiceLayout = null;
    target.shopping_cart = null;
    target.shoppingNum = null;
    target.shoppingPrise = null;
    target.shoppingYouhuiPrice = null;
    target.shoppingTishi = null;
    target.shoppingXiuxi = null;
    target.settlement = null;
    target.bgLayout = null;
    target.defaultText = null;
    target.shoppingListView = null;
    target.cardShopLayout = null;
    target.cardLayout = null;
    target.cartChajiaPrice = null;
    target.shopcart_layout = null;

    // Listeners are removed from the stored views because each one holds the activity through
    // target.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    increaseView.setOnClickListener(null);
    increaseView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    shoppingNumView.setOnClickListener(null);
    shoppingNumView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    bgLayoutView.setOnClickListener(null);
    bgLayoutView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
