/*
 * Connects a MallGoodsDetailActivity to its detail layout. The constructor finds each required
 * view by id and stores it in the matching activity field. For sixteen of these views it also
 * installs a debounced click listener that passes the clicked view to target.onViewClicked. Seven
 * of those sixteen have no activity field and are held only in this binding's ViewRef fields.
 * unbind reverses this work by nulling the activity's fields and removing every listener, and it
 * may run only once per binding.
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
import com.liys.view.LineCentreProView;

public class MallGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses null as its already-cleared marker.
   */
  private MallGoodsDetailActivity target;

  /**
   * Each ViewRef holds a view that received a click listener, so unbind can detach it; for the
   * seven click-only views these are the only fields that name them.
   */
  private View ivRightViewRef;
  private View mallBuyNowViewRef;
  private View mallAddToCartViewRef;
  private View mallNoStockViewRef;
  private View llOperationLeftViewRef;
  private View tvOperationRightViewRef;
  private View tvOperationViewRef;
  private View backToTopViewRef;
  private View mIvCollectViewRef;
  private View ivMenuBackViewRef;
  private View ivMenuShareViewRef;
  private View layoutLeftViewRef;
  private View mallKefuViewRef;
  private View mallShopCarContainerViewRef;
  private View tvGoMallViewRef;
  private View tvBarGoMallViewRef;

  /**
   * Searches from the window's decor view, which holds the whole layout, so it has to run after
   * the content view is set.
   */
  public MallGoodsDetailActivity_ViewBinding(MallGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it; a missing id or a view of
   * the wrong class throws, with a message built from the description string that names the field
   * or method.
   */
  public MallGoodsDetailActivity_ViewBinding(final MallGoodsDetailActivity target, View source) {
    this.target = target;

    // A reused scratch variable: each clickable view is first found as a plain View, so the same
    // reference can be cast into its field, saved as a ViewRef and given a listener.
    View view;
    target.titleContainer = Utils.findRequiredView(source, R.id.layout_top, "field 'titleContainer'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightViewRef = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener passes on the clicked view itself, so that view, and not the listener,
        // identifies which control was pressed.
        target.onViewClicked(clicked);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mallDetailViewpager = Utils.findRequiredViewAsType(source, R.id.mall_detail_viewpager, "field 'mallDetailViewpager'", ViewPager.class);
    target.mallImageCount = Utils.findRequiredViewAsType(source, R.id.mall_image_count, "field 'mallImageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mall_buy_now, "field 'mallBuyNow' and method 'onViewClicked'");
    target.mallBuyNow = Utils.castView(view, R.id.mall_buy_now, "field 'mallBuyNow'", TextView.class);
    mallBuyNowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_add_shop_car, "field 'mallAddToCart' and method 'onViewClicked'");
    target.mallAddToCart = Utils.castView(view, R.id.mall_add_shop_car, "field 'mallAddToCart'", TextView.class);
    mallAddToCartViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_no_stock, "field 'mallNoStock' and method 'onViewClicked'");
    target.mallNoStock = Utils.castView(view, R.id.mall_no_stock, "field 'mallNoStock'", TextView.class);
    mallNoStockViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Layout containers that need no listener are bound as plain View fields with no cast.
    target.goodsInfoLayout = Utils.findRequiredView(source, R.id.goods_info_layout, "field 'goodsInfoLayout'");
    target.bargainInfoLayout = Utils.findRequiredView(source, R.id.bargain_info_layout, "field 'bargainInfoLayout'");
    target.tvBargainPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_price, "field 'tvBargainPrice'", TextView.class);
    target.tvBargainRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_bargain_retail_price, "field 'tvBargainRetailPrice'", TextView.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progress_layout, "field 'progressLayout'");
    target.lineCentreProView = Utils.findRequiredViewAsType(source, R.id.lineCentreProView, "field 'lineCentreProView'", LineCentreProView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.bottomLayout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayout'");
    target.bottomRightLayout = Utils.findRequiredView(source, R.id.bottom_right_layout, "field 'bottomRightLayout'");
    target.bottomRightBargainLayout = Utils.findRequiredView(source, R.id.bottom_right_bargain_layout, "field 'bottomRightBargainLayout'");
    view = Utils.findRequiredView(source, R.id.ll_operation_left, "field 'llOperationLeft' and method 'onViewClicked'");
    // llOperationLeft is a plain View field, so the found view is assigned directly rather than
    // through castView; backToTop below is handled the same way.
    target.llOperationLeft = view;
    llOperationLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOperationLeft = Utils.findRequiredViewAsType(source, R.id.tv_operation_left, "field 'tvOperationLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_operation_right, "field 'tvOperationRight' and method 'onViewClicked'");
    target.tvOperationRight = Utils.castView(view, R.id.tv_operation_right, "field 'tvOperationRight'", TextView.class);
    tvOperationRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_operation, "field 'tvOperation' and method 'onViewClicked'");
    target.tvOperation = Utils.castView(view, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    tvOperationViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mallShopCarCount = Utils.findRequiredViewAsType(source, R.id.mall_shop_car_count, "field 'mallShopCarCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_to_top, "field 'backToTop' and method 'onViewClicked'");
    target.backToTop = view;
    backToTopViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mDialogChooseShadow = Utils.findRequiredView(source, R.id.dialog_choose_shadow, "field 'mDialogChooseShadow'");
    target.mDialogChooseContainer = Utils.findRequiredView(source, R.id.dialog_choose_container, "field 'mDialogChooseContainer'");
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'mIvCollect' and method 'onViewClicked'");
    target.mIvCollect = Utils.castView(view, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    mIvCollectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    // From here on the views are bound for clicks only: the description names just the method, and
    // no activity field receives them.
    view = Utils.findRequiredView(source, R.id.iv_menu_back, "method 'onViewClicked'");
    ivMenuBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_menu_share, "method 'onViewClicked'");
    ivMenuShareViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_left, "method 'onViewClicked'");
    layoutLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_kefu, "method 'onViewClicked'");
    mallKefuViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_shop_car_container, "method 'onViewClicked'");
    mallShopCarContainerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_mall, "method 'onViewClicked'");
    tvGoMallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the last of the sixteen listeners; adding a clickable view means adding a ViewRef
    // field, a block here and a matching removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_bar_go_mall, "method 'onViewClicked'");
    tvBarGoMallViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the activity's fields can still be
    // cleared after the binding is marked as cleared.
    MallGoodsDetailActivity target = this.target;
    // Without this guard a second call would fail on the already-null ViewRefs; with it, the
    // double unbind is reported directly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-nine activity fields the constructor set, leaving none of them pointing at
    // a view.
    target.titleContainer = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.scrollView = null;
    target.mallDetailViewpager = null;
    target.mallImageCount = null;
    target.mallBuyNow = null;
    target.mallAddToCart = null;
    target.mallNoStock = null;
    target.goodsInfoLayout = null;
    target.bargainInfoLayout = null;
    target.tvBargainPrice = null;
    target.tvBargainRetailPrice = null;
    target.progressLayout = null;
    target.lineCentreProView = null;
    target.tvStock = null;
    target.bottomLayout = null;
    target.bottomRightLayout = null;
    target.bottomRightBargainLayout = null;
    target.llOperationLeft = null;
    target.tvOperationLeft = null;
    target.tvOperationRight = null;
    target.tvOperation = null;
    target.mallShopCarCount = null;
    target.backToTop = null;
    target.mDialogChooseShadow = null;
    target.mDialogChooseContainer = null;
    target.mIvCollect = null;
    target.tv_collect = null;

    // Removing each listener breaks the link from the view to the listener and, through its
    // captured target, to the activity; nulling the ViewRef then lets the binding drop the view as
    // well.
    ivRightViewRef.setOnClickListener(null);
    ivRightViewRef = null;
    mallBuyNowViewRef.setOnClickListener(null);
    mallBuyNowViewRef = null;
    mallAddToCartViewRef.setOnClickListener(null);
    mallAddToCartViewRef = null;
    mallNoStockViewRef.setOnClickListener(null);
    mallNoStockViewRef = null;
    llOperationLeftViewRef.setOnClickListener(null);
    llOperationLeftViewRef = null;
    tvOperationRightViewRef.setOnClickListener(null);
    tvOperationRightViewRef = null;
    tvOperationViewRef.setOnClickListener(null);
    tvOperationViewRef = null;
    backToTopViewRef.setOnClickListener(null);
    backToTopViewRef = null;
    mIvCollectViewRef.setOnClickListener(null);
    mIvCollectViewRef = null;
    ivMenuBackViewRef.setOnClickListener(null);
    ivMenuBackViewRef = null;
    ivMenuShareViewRef.setOnClickListener(null);
    ivMenuShareViewRef = null;
    layoutLeftViewRef.setOnClickListener(null);
    layoutLeftViewRef = null;
    mallKefuViewRef.setOnClickListener(null);
    mallKefuViewRef = null;
    mallShopCarContainerViewRef.setOnClickListener(null);
    mallShopCarContainerViewRef = null;
    tvGoMallViewRef.setOnClickListener(null);
    tvGoMallViewRef = null;
    tvBarGoMallViewRef.setOnClickListener(null);
    tvBarGoMallViewRef = null;
  }
}
