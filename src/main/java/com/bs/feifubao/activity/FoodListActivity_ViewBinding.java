/*
 * Wires the FoodListActivity layout to the activity. The constructor looks up each view by
 * resource id, casts it to the widget type of the activity's field and stores it there. For
 * thirteen of these views it also installs a debounced click listener that forwards to the
 * activity's single onViewClicked(View) method. Those clickable views are also kept in this
 * object's own fields, so unbind() can detach their listeners after it has nulled the activity's
 * fields; unbind() succeeds only once.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A non-null target means the bindings are live; unbind() sets it to null, and that null is what
 * marks the binding as cleared.
 */
public class FoodListActivity_ViewBinding implements Unbinder {
  private FoodListActivity target;

  /**
   * Untyped references to the clickable views, kept only so unbind() can remove their listeners;
   * the activity's typed fields are nulled first and cannot be used for that.
   */
  private View backView;
  private View foodCollectionView;
  private View foodShareView;
  private View foodTopImgView;
  private View listTopYhLayoutView;
  private View foodTopYouhuiTvView;
  private View shoppingCartView;
  private View shoppingNumView;
  private View settlementView;
  private View bgLayoutView;
  private View shopTopLayoutView;
  private View detailImgView;
  private View backImgView;

  /**
   * Binds against the window's decor view, so views are found only once the content layout has
   * been set on the window; calling this earlier makes the first required lookup throw.
   */
  @UiThread
  public FoodListActivity_ViewBinding(FoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodListActivity_ViewBinding(final FoodListActivity target, View source) {
    this.target = target;

    // view is reused for every clickable binding: it receives the untyped lookup, is cast into the
    // activity field, saved into the matching xxxView field and then given its listener.
    View view;
    // Clickable views are looked up with findRequiredView and then castView, so the untyped View
    // stays at hand for setOnClickListener and the saved reference; plain views use
    // findRequiredViewAsType, which does both steps in one call.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debouncing listener is still waiting for the main thread to re-enable them, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this anonymous class, so the
        // listener keeps the activity reachable as long as the view holds it; every listener
        // passes its own view, so onViewClicked must tell them apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_collection, "field 'foodCollection' and method 'onViewClicked'");
    target.foodCollection = Utils.castView(view, R.id.food_collection, "field 'foodCollection'", ImageView.class);
    foodCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_share, "field 'foodShare' and method 'onViewClicked'");
    target.foodShare = Utils.castView(view, R.id.food_share, "field 'foodShare'", ImageView.class);
    foodShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutFood01 gets no listener, so a single typed lookup is enough.
    target.layoutFood01 = Utils.findRequiredViewAsType(source, R.id.layout_food01, "field 'layoutFood01'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.food_top_img, "field 'foodTopImg' and method 'onViewClicked'");
    target.foodTopImg = Utils.castView(view, R.id.food_top_img, "field 'foodTopImg'", ImageView.class);
    foodTopImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodTopTitleName = Utils.findRequiredViewAsType(source, R.id.food_top_title_name, "field 'foodTopTitleName'", TextView.class);
    target.foodTopPjNum = Utils.findRequiredViewAsType(source, R.id.food_top_pj_num, "field 'foodTopPjNum'", TextView.class);
    target.foodTopMonthNum = Utils.findRequiredViewAsType(source, R.id.food_top_month_num, "field 'foodTopMonthNum'", TextView.class);
    target.foodTopTimeNum = Utils.findRequiredViewAsType(source, R.id.food_top_time_num, "field 'foodTopTimeNum'", TextView.class);
    // The activity field is typed RelativeLayout, so the element with this id must be a
    // RelativeLayout or a subclass, or castView throws.
    view = Utils.findRequiredView(source, R.id.list_top_yh_layout, "field 'list_top_yh_layout' and method 'onViewClicked'");
    target.list_top_yh_layout = Utils.castView(view, R.id.list_top_yh_layout, "field 'list_top_yh_layout'", RelativeLayout.class);
    listTopYhLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodNoticeTv = Utils.findRequiredViewAsType(source, R.id.food_notice_tv, "field 'foodNoticeTv'", TextView.class);
    target.foodTopManjian = Utils.findRequiredViewAsType(source, R.id.food_top_manjian, "field 'foodTopManjian'", TextView.class);
    target.foodTopManjianTv = Utils.findRequiredViewAsType(source, R.id.food_top_manjian_tv, "field 'foodTopManjianTv'", TextView.class);
    // setOnClickListener also makes this TextView clickable, so it responds to taps even if the
    // layout does not mark it clickable.
    view = Utils.findRequiredView(source, R.id.food_top_youhui_tv, "field 'foodTopYouhuiTv' and method 'onViewClicked'");
    target.foodTopYouhuiTv = Utils.castView(view, R.id.food_top_youhui_tv, "field 'foodTopYouhuiTv'", TextView.class);
    foodTopYouhuiTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast checks the runtime class, so the layout must use MagicIndicator, ViewPager and
    // ScrollableLayout, or subclasses of them, for these three ids.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    target.back_nodata = Utils.findRequiredViewAsType(source, R.id.back_nodata, "field 'back_nodata'", ImageView.class);
    target.all_layout1 = Utils.findRequiredViewAsType(source, R.id.all_layout1, "field 'all_layout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onViewClicked'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    shoppingCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shoppingNum gets the same kind of listener as shopping_cart, so taps on the count and on the
    // cart image both reach onViewClicked, each with its own view.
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
    target.shoppingOldPrise = Utils.findRequiredViewAsType(source, R.id.shoppingOldPrise, "field 'shoppingOldPrise'", TextView.class);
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
    // Field and id differ here (shoppingListView from shopproductListView); only the id has to
    // match the layout, and the quoted string is used only in error messages.
    target.shoppingListView = Utils.findRequiredViewAsType(source, R.id.shopproductListView, "field 'shoppingListView'", ListView.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShopLayout, "field 'cardShopLayout'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.cardLayout, "field 'cardLayout'", FrameLayout.class);
    // mShopTopLayout is clickable, while mShopTopLayout1, bound next, gets no listener.
    view = Utils.findRequiredView(source, R.id.shop_top_layout, "field 'mShopTopLayout' and method 'onViewClicked'");
    target.mShopTopLayout = Utils.castView(view, R.id.shop_top_layout, "field 'mShopTopLayout'", RelativeLayout.class);
    shopTopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopTopLayout1 = Utils.findRequiredViewAsType(source, R.id.shop_top_layout1, "field 'mShopTopLayout1'", RelativeLayout.class);
    target.mFooddetailLayout = Utils.findRequiredViewAsType(source, R.id.fooddetail_layout, "field 'mFooddetailLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_img, "field 'detailImg' and method 'onViewClicked'");
    target.detailImg = Utils.castView(view, R.id.detail_img, "field 'detailImg'", ImageView.class);
    detailImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailMonthNum = Utils.findRequiredViewAsType(source, R.id.detail_month_num, "field 'detailMonthNum'", TextView.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
    target.detailAddCart = Utils.findRequiredViewAsType(source, R.id.detail_add_cart, "field 'detailAddCart'", TextView.class);
    // These ids begin with an underscore as written; the reduce and increase images get no
    // listener from this binding.
    target.mDetailReduce = Utils.findRequiredViewAsType(source, R.id._detail_reduce, "field 'mDetailReduce'", ImageView.class);
    target.mDetailIncrease = Utils.findRequiredViewAsType(source, R.id._detail_increase, "field 'mDetailIncrease'", ImageView.class);
    target.detailcontent = Utils.findRequiredViewAsType(source, R.id.detailcontent, "field 'detailcontent'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    backImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailTopLayout = Utils.findRequiredViewAsType(source, R.id.detail_top_layout, "field 'detailTopLayout'", RelativeLayout.class);
    target.shoppingNum1 = Utils.findRequiredViewAsType(source, R.id.shoppingNum1, "field 'shoppingNum1'", TextView.class);
    target.cartChajiaPrice = Utils.findRequiredViewAsType(source, R.id.cart_chajia_price, "field 'cartChajiaPrice'", TextView.class);
    target.choise_num = Utils.findRequiredViewAsType(source, R.id.choise_num, "field 'choise_num'", TextView.class);
    target.shopcart_layout = Utils.findRequiredViewAsType(source, R.id.shopcart_layout, "field 'shopcart_layout'", RelativeLayout.class);
    target.showdata_layout = Utils.findRequiredViewAsType(source, R.id.showdata_layout, "field 'showdata_layout'", LinearLayout.class);
    // no_content_tv1 is cast to LinearLayout, so the element with that id must be a LinearLayout
    // or a subclass, whatever its name suggests.
    target.no_content_tv1 = Utils.findRequiredViewAsType(source, R.id.no_content_tv1, "field 'no_content_tv1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodListActivity target = this.target;
    // Calling unbind() a second time throws, because the first call has already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the work below means the guard fires on any later call, even if
    // something below throws.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity stops referencing its view
    // tree; activity code that reads these fields afterwards gets null.
    target.back = null;
    target.foodCollection = null;
    target.foodShare = null;
    target.layoutFood01 = null;
    target.foodTopImg = null;
    target.foodTopTitleName = null;
    target.foodTopPjNum = null;
    target.foodTopMonthNum = null;
    target.foodTopTimeNum = null;
    target.list_top_yh_layout = null;
    target.foodNoticeTv = null;
    target.foodTopManjian = null;
    target.foodTopManjianTv = null;
    target.foodTopYouhuiTv = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.mScrollableLayout = null;
    target.nodataLayout = null;
    target.back_nodata = null;
    target.all_layout1 = null;
    target.shopping_cart = null;
    target.shoppingNum = null;
    target.shoppingPrise = null;
    target.shoppingOldPrise = null;
    target.shoppingYouhuiPrice = null;
    target.shoppingTishi = null;
    target.shoppingXiuxi = null;
    target.settlement = null;
    target.bgLayout = null;
    target.defaultText = null;
    target.shoppingListView = null;
    target.cardShopLayout = null;
    target.cardLayout = null;
    target.mShopTopLayout = null;
    target.mShopTopLayout1 = null;
    target.mFooddetailLayout = null;
    target.detailImg = null;
    target.detailName = null;
    target.detailMonthNum = null;
    target.detailPrice = null;
    target.detailAddCart = null;
    target.mDetailReduce = null;
    target.mDetailIncrease = null;
    target.detailcontent = null;
    target.action = null;
    target.back_img = null;
    target.detailTopLayout = null;
    target.shoppingNum1 = null;
    target.cartChajiaPrice = null;
    target.choise_num = null;
    target.shopcart_layout = null;
    target.showdata_layout = null;
    target.no_content_tv1 = null;

    // Removing each listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it alive; nulling the saved field then leaves this
    // binding holding no views.
    backView.setOnClickListener(null);
    backView = null;
    foodCollectionView.setOnClickListener(null);
    foodCollectionView = null;
    foodShareView.setOnClickListener(null);
    foodShareView = null;
    foodTopImgView.setOnClickListener(null);
    foodTopImgView = null;
    listTopYhLayoutView.setOnClickListener(null);
    listTopYhLayoutView = null;
    foodTopYouhuiTvView.setOnClickListener(null);
    foodTopYouhuiTvView = null;
    shoppingCartView.setOnClickListener(null);
    shoppingCartView = null;
    shoppingNumView.setOnClickListener(null);
    shoppingNumView = null;
    settlementView.setOnClickListener(null);
    settlementView = null;
    bgLayoutView.setOnClickListener(null);
    bgLayoutView = null;
    shopTopLayoutView.setOnClickListener(null);
    shopTopLayoutView = null;
    detailImgView.setOnClickListener(null);
    detailImgView = null;
    backImgView.setOnClickListener(null);
    backImgView = null;
  }
}
