/*
 * Connects FoodHomeActivity to its layout in two passes. First each field is filled by a typed
 * lookup under the root view. Then every id in CLICK_IDS is looked up again and given one shared
 * debouncing listener that calls onViewClicked. Those views are kept in clickViews, index for
 * index with CLICK_IDS, so unbind can detach the listeners after clearing the fields. Construction
 * must follow setting the activity's content view, and unbind works only once.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds FoodHomeActivity's @BindView fields to the views of its layout and sends clicks on the
 * @OnClick ids to target.onViewClicked, as ButterKnife's generated binding would. unbind() clears
 * both and may be called only once.
 */
public class FoodHomeActivity_ViewBinding implements Unbinder {
  /**
   * The 20 ids whose clicks reach onViewClicked. Fifteen of them also back fields below, such as
   * back and settlement. food_search, iv_contact, iv_search_back, tv_search and iv_del are looked
   * up only for the listener. Adding an id here needs no other change, because clickViews is sized
   * from this array and both loops walk it.
   */
  private static final int[] CLICK_IDS = {
      R.id.back, R.id.settlement, R.id.shopping_cart, R.id.bg_layout, R.id.food_share,
      R.id.detail_img, R.id.food_collection, R.id.food_search, R.id.arrow, R.id.food_top_youhui_tv,
      R.id.list_top_yh_layout, R.id.shop_top_layout, R.id.iv_top_head, R.id.iv_contact,
      R.id.iv_search_back, R.id.tv_search, R.id.iv_search_close, R.id.iv_del,
      R.id.layout_balance_exchange, R.id.back_img
  };

  /**
   * Non-null from construction until unbind, which nulls it first and uses that null to reject a
   * second call.
   */
  private FoodHomeActivity target;
  /**
   * Slot i holds the view for CLICK_IDS[i]; slot 0, for example, holds the back view, the same
   * object as target.back. Every slot is filled once the constructor returns, since a missing id
   * throws before it can return.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  public FoodHomeActivity_ViewBinding(FoodHomeActivity target) {
    // Searches the whole window, so every id, including those of the search, detail and cart parts
    // of the screen, must be reachable from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must exist under source with the field's class; a missing or mistyped view throws
   * IllegalStateException naming the field.
   */
  public FoodHomeActivity_ViewBinding(final FoodHomeActivity target, View source) {
    this.target = target;
    // The class argument is both the runtime check and the return type. It must match the activity
    // field's declared type and the view in the layout, or this call throws.
    target.mShopTopLayout = Utils.findRequiredViewAsType(source, R.id.shop_top_layout, "field 'mShopTopLayout'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.ivTopHead = Utils.findRequiredViewAsType(source, R.id.iv_top_head, "field 'ivTopHead'", ImageView.class);
    target.foodTopTimeNum = Utils.findRequiredViewAsType(source, R.id.food_top_time_num, "field 'foodTopTimeNum'", TextView.class);
    target.foodTopPjNum = Utils.findRequiredViewAsType(source, R.id.food_top_pj_num, "field 'foodTopPjNum'", TextView.class);
    target.foodTopMonthNum = Utils.findRequiredViewAsType(source, R.id.food_top_month_num, "field 'foodTopMonthNum'", TextView.class);
    target.selfDelivery = Utils.findRequiredViewAsType(source, R.id.food_top_self_delivery, "field 'selfDelivery'", TextView.class);
    target.foodNoticeTv = Utils.findRequiredViewAsType(source, R.id.food_notice_tv, "field 'foodNoticeTv'", TextView.class);
    // list_top_yh_layout and arrow are checked only as View, so any view class in the layout
    // passes; both are also click targets.
    target.list_top_yh_layout = Utils.findRequiredViewAsType(source, R.id.list_top_yh_layout, "field 'list_top_yh_layout'", View.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrow'", View.class);
    target.foodTopYouhuiTv = Utils.findRequiredViewAsType(source, R.id.food_top_youhui_tv, "field 'foodTopYouhuiTv'", TextView.class);
    target.foodTopManjianTv = Utils.findRequiredViewAsType(source, R.id.food_top_manjian_tv, "field 'foodTopManjianTv'", TextView.class);
    target.foodTopManjian = Utils.findRequiredViewAsType(source, R.id.food_top_manjian, "field 'foodTopManjian'", TextView.class);
    target.foodShare = Utils.findRequiredViewAsType(source, R.id.food_share, "field 'foodShare'", ImageView.class);
    target.foodCollection = Utils.findRequiredViewAsType(source, R.id.food_collection, "field 'foodCollection'", ImageView.class);
    // mEmptyView, like dividerDelivery further down, accepts any view class.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyView'", View.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.cardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'cardLayout'", FrameLayout.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'bgLayout'", LinearLayout.class);
    target.cardShopLayout = Utils.findRequiredViewAsType(source, R.id.cardShopLayout, "field 'cardShopLayout'", LinearLayout.class);
    target.shoppingListView = Utils.findRequiredViewAsType(source, R.id.shopproductListView, "field 'shoppingListView'", RecyclerView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.shopcart_layout = Utils.findRequiredViewAsType(source, R.id.shopcart_layout, "field 'shopcart_layout'", RelativeLayout.class);
    target.shopping_cart = Utils.findRequiredViewAsType(source, R.id.shopping_cart, "field 'shopping_cart'", ImageView.class);
    target.shoppingNum = Utils.findRequiredViewAsType(source, R.id.shoppingNum, "field 'shoppingNum'", TextView.class);
    target.shoppingNum1 = Utils.findRequiredViewAsType(source, R.id.shoppingNum1, "field 'shoppingNum1'", TextView.class);
    target.shoppingPrise = Utils.findRequiredViewAsType(source, R.id.shoppingPrise, "field 'shoppingPrise'", TextView.class);
    target.shoppingOldPrise = Utils.findRequiredViewAsType(source, R.id.shoppingOldPrise, "field 'shoppingOldPrise'", TextView.class);
    target.shoppingYouhuiPrice = Utils.findRequiredViewAsType(source, R.id.shopping_youhui_price, "field 'shoppingYouhuiPrice'", TextView.class);
    target.settlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'settlement'", TextView.class);
    target.shoppingTishi = Utils.findRequiredViewAsType(source, R.id.shopping_tishi, "field 'shoppingTishi'", TextView.class);
    target.cartChajiaPrice = Utils.findRequiredViewAsType(source, R.id.cart_chajia_price, "field 'cartChajiaPrice'", TextView.class);
    target.choise_num = Utils.findRequiredViewAsType(source, R.id.choise_num, "field 'choise_num'", TextView.class);
    target.mDetailReduce = Utils.findRequiredViewAsType(source, R.id._detail_reduce, "field 'mDetailReduce'", ImageView.class);
    target.mDetailIncrease = Utils.findRequiredViewAsType(source, R.id._detail_increase, "field 'mDetailIncrease'", ImageView.class);
    target.shoppingXiuxi = Utils.findRequiredViewAsType(source, R.id.shopping_xiuxi, "field 'shoppingXiuxi'", TextView.class);
    target.all_layout1 = Utils.findRequiredViewAsType(source, R.id.all_layout1, "field 'all_layout1'", RelativeLayout.class);
    target.back_nodata = Utils.findRequiredViewAsType(source, R.id.back_nodata, "field 'back_nodata'", ImageView.class);
    target.back_img = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'back_img'", ImageView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", LinearLayout.class);
    // These three views come from libraries; the layout must use these exact classes or the cast
    // check throws.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scrolllayout, "field 'mScrollLayout'", ScrollableLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    // iv_search_close, bound below, is also a click target, while et_search and rv_search get no
    // listener here.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivSearchClose = Utils.findRequiredViewAsType(source, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.action, "field 'action'", LinearLayout.class);
    target.flowSearchLog = Utils.findRequiredViewAsType(source, R.id.flow_search_log, "field 'flowSearchLog'", TagFlowLayout.class);
    // layout_balance_exchange is a click target; the four balance-exchange views after it get no
    // listener here.
    target.layoutBalanceExchange = Utils.findRequiredViewAsType(source, R.id.layout_balance_exchange, "field 'layoutBalanceExchange'", LinearLayout.class);
    target.ivBalanceExchangeButton = Utils.findRequiredViewAsType(source, R.id.iv_balance_exchange_button, "field 'ivBalanceExchangeButton'", ImageView.class);
    target.tvBalanceExchangeButton = Utils.findRequiredViewAsType(source, R.id.tv_balance_exchange_button, "field 'tvBalanceExchangeButton'", TextView.class);
    target.tvBalanceExchangeText = Utils.findRequiredViewAsType(source, R.id.tv_balance_exchange_text, "field 'tvBalanceExchangeText'", TextView.class);
    target.tvBalanceExchangeContent = Utils.findRequiredViewAsType(source, R.id.tv_balance_exchange_content, "field 'tvBalanceExchangeContent'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llFoodSearch = Utils.findRequiredViewAsType(source, R.id.ll_food_search, "field 'llFoodSearch'", LinearLayout.class);
    target.llFoodDetail = Utils.findRequiredViewAsType(source, R.id.ll_food_detail, "field 'llFoodDetail'", LinearLayout.class);
    target.llDeliveryTag = Utils.findRequiredViewAsType(source, R.id.ll_delivery_tag, "field 'llDeliveryTag'", LinearLayout.class);
    target.tvDeliveryTag = Utils.findRequiredViewAsType(source, R.id.tv_delivery_tag, "field 'tvDeliveryTag'", TextView.class);
    target.dividerDelivery = Utils.findRequiredViewAsType(source, R.id.divider_start_delivery, "field 'dividerDelivery'", View.class);
    target.llSearchLog = Utils.findRequiredViewAsType(source, R.id.ll_search_log, "field 'llSearchLog'", LinearLayout.class);
    target.llShadow = Utils.findRequiredViewAsType(source, R.id.ll_shadow, "field 'llShadow'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // detail_img is the only detail_* view that is a click target; detail_add_cart gets no
    // listener in this binding.
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detailPrice = Utils.findRequiredViewAsType(source, R.id.detail_price, "field 'detailPrice'", TextView.class);
    target.detailMonthNum = Utils.findRequiredViewAsType(source, R.id.detail_month_num, "field 'detailMonthNum'", TextView.class);
    target.detailcontent = Utils.findRequiredViewAsType(source, R.id.detailcontent, "field 'detailcontent'", TextView.class);
    target.detailAddCart = Utils.findRequiredViewAsType(source, R.id.detail_add_cart, "field 'detailAddCart'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.detailTopLayout = Utils.findRequiredViewAsType(source, R.id.detail_top_layout, "field 'detailTopLayout'", RelativeLayout.class);
    target.defaultText = Utils.findRequiredViewAsType(source, R.id.defaultText, "field 'defaultText'", TextView.class);
    // A single listener serves all 20 views. It captures target, so it keeps the activity
    // reachable until unbind detaches it from every view.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // Runs after all field lookups. A missing click id therefore throws with the fields already
    // set on the activity, and since the constructor never returns, unbind can never be called on
    // this binding.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // A view that also backs a field is found a second time here, and it is the same object, so
      // the field and clickViews[i] refer to one view.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      // Replaces any listener the view had; setting another one on these views later would in turn
      // replace this one.
      clickViews[i].setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    // Kept in a local because the next lines clear this.target before the fields are reset.
    FoodHomeActivity target = this.target;
    // A second unbind stops here, before the loop below, where clickViews would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves stay in the hierarchy.
    target.mShopTopLayout = null;
    target.back = null;
    target.tvTopName = null;
    target.ivTopHead = null;
    target.foodTopTimeNum = null;
    target.foodTopPjNum = null;
    target.foodTopMonthNum = null;
    target.selfDelivery = null;
    target.foodNoticeTv = null;
    target.list_top_yh_layout = null;
    target.arrow = null;
    target.foodTopYouhuiTv = null;
    target.foodTopManjianTv = null;
    target.foodTopManjian = null;
    target.foodShare = null;
    target.foodCollection = null;
    target.mEmptyView = null;
    target.mRefreshLayout = null;
    target.cardLayout = null;
    target.bgLayout = null;
    target.cardShopLayout = null;
    target.shoppingListView = null;
    target.ivBanner = null;
    target.tvTip = null;
    target.shopcart_layout = null;
    target.shopping_cart = null;
    target.shoppingNum = null;
    target.shoppingNum1 = null;
    target.shoppingPrise = null;
    target.shoppingOldPrise = null;
    target.shoppingYouhuiPrice = null;
    target.settlement = null;
    target.shoppingTishi = null;
    target.cartChajiaPrice = null;
    target.choise_num = null;
    target.mDetailReduce = null;
    target.mDetailIncrease = null;
    target.shoppingXiuxi = null;
    target.all_layout1 = null;
    target.back_nodata = null;
    target.back_img = null;
    target.nodataLayout = null;
    target.mScrollLayout = null;
    target.indicator = null;
    target.mViewPager = null;
    target.llTitle = null;
    target.ivSearchClose = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.action = null;
    target.flowSearchLog = null;
    target.layoutBalanceExchange = null;
    target.ivBalanceExchangeButton = null;
    target.tvBalanceExchangeButton = null;
    target.tvBalanceExchangeText = null;
    target.tvBalanceExchangeContent = null;
    target.tvDetail = null;
    target.tvEvaluate = null;
    target.llContent = null;
    target.llFoodSearch = null;
    target.llFoodDetail = null;
    target.llDeliveryTag = null;
    target.tvDeliveryTag = null;
    target.dividerDelivery = null;
    target.llSearchLog = null;
    target.llShadow = null;
    target.llEmpty = null;
    target.detailImg = null;
    target.detailName = null;
    target.detailPrice = null;
    target.detailMonthNum = null;
    target.detailcontent = null;
    target.detailAddCart = null;
    target.rvEvaluate = null;
    target.detailTopLayout = null;
    target.defaultText = null;

    // No null check is needed because the constructor filled every slot before it returned.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    // Drops the array so this binding no longer holds the views.
    clickViews = null;
  }
}
