/*
 * Connects MallDetailActivity to its layout. The constructor looks up each bound view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that all call the
 * activity's single onViewClicked method. Some clickable views, such as buy now and add to cart,
 * are also stored as fields; others, such as back and share, exist only as click sources. Each
 * clicked view is also kept in a private field, so that unbind can clear the activity's fields and
 * then remove every listener.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.NoScrollWebView;
import com.bs.feifubao.view.TagTextView;

public class MallDetailActivity_ViewBinding implements Unbinder {
  private MallDetailActivity target;

  private View view7f09056b;

  private View view7f09055a;

  private View view7f090559;

  private View view7f090575;

  private View view7f0900c4;

  private View view7f0900be;

  private View view7f090832;

  private View view7f090494;

  private View view7f0904a6;

  private View view7f090574;

  private View view7f09057b;

  private View view7f090568;

  private View view7f090569;

  public MallDetailActivity_ViewBinding(MallDetailActivity target) {
    // Searching from the window's decor view covers everything in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is absent from the layout makes the lookup throw with the field name in
    // the message, so none of these fields is left null.
    target.topContainer = Utils.findRequiredView(source, R.id.top_button_container, "field 'topContainer'");
    target.actionBarTop = Utils.findRequiredView(source, R.id.action_bar_top, "field 'actionBarTop'");
    target.titleContainer = Utils.findRequiredView(source, R.id.layout_top, "field 'titleContainer'");
    // findRequiredViewAsType also checks the class, and throws if the layout view has a different
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mallDetailViewpager = Utils.findRequiredViewAsType(source, R.id.mall_detail_viewpager, "field 'mallDetailViewpager'", ViewPager.class);
    target.mallImageCount = Utils.findRequiredViewAsType(source, R.id.mall_image_count, "field 'mallImageCount'", TextView.class);
    target.mallTitle = Utils.findRequiredViewAsType(source, R.id.mall_title, "field 'mallTitle'", TagTextView.class);
    target.mallSummary = Utils.findRequiredViewAsType(source, R.id.mall_summary, "field 'mallSummary'", TextView.class);
    target.mallPrice = Utils.findRequiredViewAsType(source, R.id.mall_price, "field 'mallPrice'", TextView.class);
    target.mallOldPrice = Utils.findRequiredViewAsType(source, R.id.mall_old_price, "field 'mallOldPrice'", TextView.class);
    target.mallSellCount = Utils.findRequiredViewAsType(source, R.id.mall_sell_count, "field 'mallSellCount'", TextView.class);
    target.mallDetailText1 = Utils.findRequiredViewAsType(source, R.id.mall_detail_text_1, "field 'mallDetailText1'", TextView.class);
    // This view is both a field and a click source; the description string names both uses for
    // lookup errors.
    view = Utils.findRequiredView(source, R.id.mall_detail_4, "field 'mallDetail4' and method 'onViewClicked'");
    target.mallDetail4 = view;
    view7f09056b = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a double tap
    // causes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here calls the same onViewClicked, so that method has to tell clicks
        // apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.mallDetailText2 = Utils.findRequiredViewAsType(source, R.id.mall_detail_text_2, "field 'mallDetailText2'", TextView.class);
    target.mallDetailText2More = Utils.findRequiredView(source, R.id.mall_detail_text_2_more, "field 'mallDetailText2More'");
    target.mallDetailText4 = Utils.findRequiredViewAsType(source, R.id.mall_detail_text_4, "field 'mallDetailText4'", TextView.class);
    target.mallDivider4 = Utils.findRequiredView(source, R.id.line_below_detail_4, "field 'mallDivider4'");
    view = Utils.findRequiredView(source, R.id.mall_buy_now, "field 'mallBuyNow' and method 'onViewClicked'");
    // castView checks the view already found against TextView before storing it in the field,
    // while the raw view is kept for removing the listener.
    target.mallBuyNow = Utils.castView(view, R.id.mall_buy_now, "field 'mallBuyNow'", TextView.class);
    view7f09055a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_add_shop_car, "field 'mallAddToCart' and method 'onViewClicked'");
    target.mallAddToCart = Utils.castView(view, R.id.mall_add_shop_car, "field 'mallAddToCart'", TextView.class);
    view7f090559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_no_stock, "field 'mallNoStock' and method 'onViewClicked'");
    target.mallNoStock = Utils.castView(view, R.id.mall_no_stock, "field 'mallNoStock'", TextView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The web view and the cart badge are plain fields with no click handling.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", NoScrollWebView.class);
    target.mallShopCarCount = Utils.findRequiredViewAsType(source, R.id.mall_shop_car_count, "field 'mallShopCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_to_top, "field 'backToTop' and method 'onViewClicked'");
    target.backToTop = view;
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The dialog shadow and container are bound as plain View, so only View methods are available
    // on them without a cast.
    target.mDialogChooseShadow = Utils.findRequiredView(source, R.id.dialog_choose_shadow, "field 'mDialogChooseShadow'");
    target.mDialogChooseContainer = Utils.findRequiredView(source, R.id.dialog_choose_container, "field 'mDialogChooseContainer'");
    // From here on the views are click sources only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    view7f090832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onViewClicked'");
    view7f090494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
    view7f0904a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_kefu, "method 'onViewClicked'");
    view7f090574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_shop_car_container, "method 'onViewClicked'");
    view7f09057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_detail_1, "method 'onViewClicked'");
    view7f090568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_detail_2, "method 'onViewClicked'");
    view7f090569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MallDetailActivity target = this.target;
    // target is cleared before anything else, so a second call fails at once with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null, so the activity no longer refers to the
    // layout's views after unbind.
    target.topContainer = null;
    target.actionBarTop = null;
    target.titleContainer = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.scrollView = null;
    target.mallDetailViewpager = null;
    target.mallImageCount = null;
    target.mallTitle = null;
    target.mallSummary = null;
    target.mallPrice = null;
    target.mallOldPrice = null;
    target.mallSellCount = null;
    target.mallDetailText1 = null;
    target.mallDetail4 = null;
    target.mallDetailText2 = null;
    target.mallDetailText2More = null;
    target.mallDetailText4 = null;
    target.mallDivider4 = null;
    target.mallBuyNow = null;
    target.mallAddToCart = null;
    target.mallNoStock = null;
    target.webView = null;
    target.mallShopCarCount = null;
    target.backToTop = null;
    target.mDialogChooseShadow = null;
    target.mDialogChooseContainer = null;

    // Removing the listeners means the kept views no longer hold the anonymous listeners, each of
    // which refers to the activity.
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f09055a.setOnClickListener(null);
    view7f09055a = null;
    view7f090559.setOnClickListener(null);
    view7f090559 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f090832.setOnClickListener(null);
    view7f090832 = null;
    view7f090494.setOnClickListener(null);
    view7f090494 = null;
    view7f0904a6.setOnClickListener(null);
    view7f0904a6 = null;
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f09057b.setOnClickListener(null);
    view7f09057b = null;
    view7f090568.setOnClickListener(null);
    view7f090568 = null;
    view7f090569.setOnClickListener(null);
    view7f090569 = null;
  }
}
