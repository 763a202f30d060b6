/*
 * Binds the food list screen's views to fields of a FoodListActivity and routes clicks on selected
 * views to its single onViewClicked method, using ButterKnife's binding helpers. The constructor
 * looks up each view by resource id, checks its type and stores it on the activity; for clickable
 * views it also keeps its own reference and attaches a debouncing listener. unbind later clears
 * every activity field and detaches every listener. The binding is meant to be created once the
 * activity's layout is in place and unbound once, since a second unbind throws.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.cpoopc.scrollablelayoutlib.ScrollableLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FoodListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; a null value here means unbind has already run.
   */
  private FoodListActivity target;

  /**
   * Each *ClickView field holds a view that received a listener, so unbind can detach it even
   * after the matching activity field has been set to null.
   */
  private View backClickView;

  private View foodCollectionClickView;

  private View foodShareClickView;

  private View foodTopImgClickView;

  private View listTopYhLayoutClickView;

  private View foodTopYouhuiTvClickView;

  private View shoppingCartClickView;

  private View shoppingNumClickView;

  private View settlementClickView;

  private View bgLayoutClickView;

  private View shopTopLayoutClickView;

  private View detailImgClickView;

  private View backImgClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content must already be set, or the first required lookup throws.
   */
  public FoodListActivity_ViewBinding(FoodListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in source order and the first missing or wrongly typed view throws, leaving the
   * views bound before it with fields set and listeners attached.
   */
  public FoodListActivity_ViewBinding(final FoodListActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent from the
    // layout, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so the layout must keep this element
    // type for this id.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // Every listener here forwards to the same onViewClicked, so that method must tell the clicked
    // views apart, for example by the id of the view it receives; the debouncing base class drops
    // a repeated click that arrives too soon after a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_collection, "field 'foodCollection' and method 'onViewClicked'");
    target.foodCollection = Utils.castView(view, R.id.food_collection, "field 'foodCollection'", ImageView.class);
    foodCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.food_share, "field 'foodShare' and method 'onViewClicked'");
    target.foodShare = Utils.castView(view, R.id.food_share, "field 'foodShare'", ImageView.class);
    foodShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Find-and-cast in one call with no listener: this view is only stored, not made clickable.
    target.layoutFood01 = Utils.findRequiredViewAsType(source, R.id.layout_food01, "field 'layoutFood01'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.food_top_img, "field 'foodTopImg' and method 'onViewClicked'");
    target.foodTopImg = Utils.castView(view, R.id.food_top_img, "field 'foodTopImg'", ImageView.class);
    foodTopImgClickView = view;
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
    // A whole RelativeLayout container is made clickable here, so taps anywhere inside it that its
    // children do not consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.list_top_yh_layout, "field 'list_top_yh_layout' and method 'onViewClicked'");
    target.list_top_yh_layout = Utils.castView(view, R.id.list_top_yh_layout, "field 'list_top_yh_layout'", RelativeLayout.class);
    listTopYhLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.foodNoticeTv = Utils.findRequiredViewAsType(source, R.id.food_notice_tv, "field 'foodNoticeTv'", TextView.class);
    target.foodTopManjian = Utils.findRequiredViewAsType(source, R.id.food_top_manjian, "field 'foodTopManjian'", TextView.class);
    target.foodTopManjianTv = Utils.findRequiredViewAsType(source, R.id.food_top_manjian_tv, "field 'foodTopManjianTv'", TextView.class);
    // This TextView is bound both as a field and as a click source; removing either use means
    // changing the description and unbind as well.
    view = Utils.findRequiredView(source, R.id.food_top_youhui_tv, "field 'foodTopYouhuiTv' and method 'onViewClicked'");
    target.foodTopYouhuiTv = Utils.castView(view, R.id.food_top_youhui_tv, "field 'foodTopYouhuiTv'", TextView.class);
    foodTopYouhuiTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mScrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollableLayout'", ScrollableLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    target.back_nodata = Utils.findRequiredViewAsType(source, R.id.back_nodata, "field 'back_nodata'", ImageView.class);
    target.all_layout1 = Utils.findRequiredViewAsType(source, R.id.all_layout1, "field 'all_layout1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.shopping_cart, "field 'shopping_cart' and method 'onViewClicked'");
    target.shopping_cart = Utils.castView(view, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    shoppingCartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart count TextView is clickable too and goes through the same onViewClicked as the cart
    // icon above, so both views must be handled there.
    view = Utils.findRequiredView(source, R.id.shoppingNum, "field 'shoppingNum' and method 'onViewClicked'");
    target.shoppingNum = Utils.castView(view, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
    shoppingNumClickView = view;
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
    settlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // bgLayout is a clickable LinearLayout whose clicks, like all the others, arrive at
    // onViewClicked with the layout itself as the argument.
    view = Utils.findRequiredView(source, R.id.bg_layout, "field 'bgLayout' and method 'onViewClicked'");
    target.bgLayout = Utils.castView(view, R.id.bg_layout, "field 'bgLayout'", LinearLayout.class);
    bgLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    // The resource id shopproductListView differs from the field name shoppingListView; the
    // description string carries the field name, so renaming either side needs both kept in step.
    target.shoppingListView = Utils.findRequiredViewAsType(source, R.id.shopproductListView, "field 'shoppingListView'", RecyclerView.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShopLayout, "field 'cardShopLayout'", LinearLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    // The field is mShopTopLayout while the id is shop_top_layout; onViewClicked receives the
    // view, so it must match on the id.
    view = Utils.findRequiredView(source, R.id.shop_top_layout, "field 'mShopTopLayout' and method 'onViewClicked'");
    target.mShopTopLayout = Utils.castView(view, R.id.shop_top_layout, "field 'mShopTopLayout'", RelativeLayout.class);
    shopTopLayoutClickView = view;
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
    detailImgClickView = view;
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
    // The reduce and increase icons are bound as plain ImageViews with no listener in this
    // binding, unlike detailImg above.
    target.mDetailReduce = Utils.findRequiredViewAsType(source, R.id._detail_reduce, "field 'mDetailReduce'", ImageView.class);
    target.mDetailIncrease = Utils.findRequiredViewAsType(source, R.id._detail_increase, "field 'mDetailIncrease'", ImageView.class);
    target.detailcontent = Utils.findRequiredViewAsType(source, R.id.detailcontent, "field 'detailcontent'", TextView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", LinearLayout.class);
    // back_img is bound in addition to back, and both send their clicks to onViewClicked, which
    // therefore sees two different back views.
    view = Utils.findRequiredView(source, R.id.back_img, "field 'back_img' and method 'onViewClicked'");
    target.back_img = Utils.castView(view, R.id.back_img, "field 'back_img'", ImageView.class);
    backImgClickView = view;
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
    // Despite its name, no_content_tv1 is checked against LinearLayout, so the element at this id
    // must be a LinearLayout or a subclass of it.
    target.no_content_tv1 = Utils.findRequiredViewAsType(source, R.id.no_content_tv1, "field 'no_content_tv1'", LinearLayout.class);
  }

  /**
   * Copies the target into a local variable and clears the field before any other work, so a
   * second call always fails at the null check instead of running twice.
   */
  @Override
  public void unbind() {
    FoodListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set by the constructor, so code in the activity that runs after
    // unbind sees null instead of a view from a torn-down layout.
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

    // Each listener captures the activity, so removing it stops a view that outlives this binding
    // from keeping the activity reachable or delivering clicks to it.
    backClickView.setOnClickListener(null);
    backClickView = null;
    foodCollectionClickView.setOnClickListener(null);
    foodCollectionClickView = null;
    foodShareClickView.setOnClickListener(null);
    foodShareClickView = null;
    foodTopImgClickView.setOnClickListener(null);
    foodTopImgClickView = null;
    listTopYhLayoutClickView.setOnClickListener(null);
    listTopYhLayoutClickView = null;
    foodTopYouhuiTvClickView.setOnClickListener(null);
    foodTopYouhuiTvClickView = null;
    shoppingCartClickView.setOnClickListener(null);
    shoppingCartClickView = null;
    shoppingNumClickView.setOnClickListener(null);
    shoppingNumClickView = null;
    settlementClickView.setOnClickListener(null);
    settlementClickView = null;
    bgLayoutClickView.setOnClickListener(null);
    bgLayoutClickView = null;
    shopTopLayoutClickView.setOnClickListener(null);
    shopTopLayoutClickView = null;
    detailImgClickView.setOnClickListener(null);
    detailImgClickView = null;
    backImgClickView.setOnClickListener(null);
    backImgClickView = null;
  }
}
