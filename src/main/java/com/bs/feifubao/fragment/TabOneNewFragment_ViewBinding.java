/*
 * Connects views from an inflated layout to fields of a TabOneNewFragment and sends clicks on nine
 * of those views to the fragment's onViewClicked method. The constructor looks up each view by
 * resource id inside the source view, checks its type and stores it in the matching fragment
 * field. For each clickable view it also keeps the view in a private field of its own and attaches
 * a debouncing listener that forwards to the fragment. unbind reverses this: it nulls every
 * fragment field, removes each listener and drops the kept views. It may run only once per binding
 * instance.
 */
package com.bs.feifubao.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TextViewSwitcher;
import com.bs.feifubao.view.AutoSwipeRefreshLayout;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;
import com.youth.banner.Banner;

public class TabOneNewFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set to null by unbind, so a null value means the binding has already
   * been cleared.
   */
  private TabOneNewFragment target;

  /**
   * The nine fields ending in Bound keep the clickable views themselves, so that unbind can still
   * reach them and remove their listeners after it has nulled the fragment's fields.
   */
  private View goodfoodsTitleMoreBound;
  private View type02LayoutBound;
  private View moreNewsBound;
  private View type6Layout1Bound;
  private View type12LayoutBound;
  private View searchEtBound;
  private View searchEt01Bound;
  private View customsImgBound;
  private View homeCouponsImgBound;

  /**
   * Must run on the main thread; any required id missing from source, or a view of the wrong type,
   * stops binding with an exception and leaves the fragment partly bound.
   */
  @UiThread
  public TabOneNewFragment_ViewBinding(final TabOneNewFragment target, View source) {
    this.target = target;

    target.mTaboneFragmentLayout = Utils.findRequiredViewAsType(source, R.id.tabone_fragment_layout, "field 'mTaboneFragmentLayout'", LinearLayout.class);
    target.goodfoodsTitleName = Utils.findRequiredViewAsType(source, R.id.goodfoods_title_name, "field 'goodfoodsTitleName'", TextView.class);
    // One local reused for every clickable view: it is looked up, cast, stored in a Bound field
    // and given a listener, in that order.
    View view;
    // The description names both the field and the method, so a missing view is reported against
    // both in the exception message.
    view = Utils.findRequiredView(source, R.id.goodfoods_title_more, "field 'goodfoodsTitleMore' and method 'onViewClicked'");
    // castView checks the view found on the line above against ImageView before it is assigned to
    // the fragment field.
    target.goodfoodsTitleMore = Utils.castView(view, R.id.goodfoods_title_more, "field 'goodfoodsTitleMore'", ImageView.class);
    goodfoodsTitleMoreBound = view;
    // The debouncing listener collapses rapid repeated taps into a single call, so quick double
    // taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same handler with the clicked view, so onViewClicked has to
        // tell the sources apart from that view.
        target.onViewClicked(clicked);
      }
    });
    target.shoppinghotTitleName = Utils.findRequiredViewAsType(source, R.id.shoppinghot_title_name, "field 'shoppinghotTitleName'", TextView.class);
    // This view is bound without a listener, unlike goodfoodsTitleMore above, so taps on it do not
    // reach onViewClicked.
    target.shoppinghotTitleMore = Utils.findRequiredViewAsType(source, R.id.shoppinghot_title_more, "field 'shoppinghotTitleMore'", ImageView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    // The resource id decides which view is bound, not the field name: mType01Layout is filled
    // from R.id.type2_layout.
    target.mType01Layout = Utils.findRequiredViewAsType(source, R.id.type2_layout, "field 'mType01Layout'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.type02_layout, "field 'mType02Layout' and method 'onViewClicked'");
    target.mType02Layout = Utils.castView(view, R.id.type02_layout, "field 'mType02Layout'", LinearLayout.class);
    type02LayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // mType02Img is filled from R.id.type11_img, which is a different id from R.id.type11_layout,
    // used for mType11Layout further down.
    target.mType02Img = Utils.findRequiredViewAsType(source, R.id.type11_img, "field 'mType02Img'", ImageView.class);
    target.mMenuRecyclerview = Utils.findRequiredViewAsType(source, R.id.type12_menu_recyclerview, "field 'mMenuRecyclerview'", RecyclerView.class);
    target.mType03Layout = Utils.findRequiredViewAsType(source, R.id.menu_type01_layout, "field 'mType03Layout'", RelativeLayout.class);
    target.mType04Layout = Utils.findRequiredViewAsType(source, R.id.menu_type02_layout, "field 'mType04Layout'", LinearLayout.class);
    target.mMenu04Recyclerview = Utils.findRequiredViewAsType(source, R.id.type04_menu_recyclerview, "field 'mMenu04Recyclerview'", RecyclerView.class);
    target.mOrderstatusRecyclerview = Utils.findRequiredViewAsType(source, R.id.orderstatus_recyclerview, "field 'mOrderstatusRecyclerview'", RecyclerView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", LinearLayout.class);
    target.mType06Layout = Utils.findRequiredViewAsType(source, R.id.type06_layout, "field 'mType06Layout'", LinearLayout.class);
    // banner02 is bound to R.id.banner13, and banner03 to R.id.banner14 further down; both are
    // Banner views, like mBanner.
    target.banner02 = Utils.findRequiredViewAsType(source, R.id.banner13, "field 'banner02'", Banner.class);
    target.mType07Layout = Utils.findRequiredViewAsType(source, R.id.type3_layout, "field 'mType07Layout'", RelativeLayout.class);
    target.NewsImg = Utils.findRequiredViewAsType(source, R.id._news_img, "field 'NewsImg'", ImageView.class);
    target.mRolltext = Utils.findRequiredViewAsType(source, R.id.rolltext, "field 'mRolltext'", TextViewSwitcher.class);
    // The id begins with an underscore, and this view is a TextView rather than an image, unlike
    // most of the other clickable views.
    view = Utils.findRequiredView(source, R.id._more_news, "field 'MoreNews' and method 'onViewClicked'");
    target.MoreNews = Utils.castView(view, R.id._more_news, "field 'MoreNews'", TextView.class);
    moreNewsBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mType08Layout = Utils.findRequiredViewAsType(source, R.id.type08layout, "field 'mType08Layout'", LinearLayout.class);
    target.shoppingTjRecyclerview = Utils.findRequiredViewAsType(source, R.id.shopping_tj_recyclerview, "field 'shoppingTjRecyclerview'", RecyclerView.class);
    target.mType09Layout = Utils.findRequiredViewAsType(source, R.id.type14_layout, "field 'mType09Layout'", LinearLayout.class);
    target.banner03 = Utils.findRequiredViewAsType(source, R.id.banner14, "field 'banner03'", Banner.class);
    target.mType10LayoutView = Utils.findRequiredViewAsType(source, R.id.type10_layout_view, "field 'mType10LayoutView'", LinearLayout.class);
    target.mType10Layout = Utils.findRequiredViewAsType(source, R.id.type10_layout, "field 'mType10Layout'", LinearLayout.class);
    target.advRecyclerview = Utils.findRequiredViewAsType(source, R.id.adv_recyclerview, "field 'advRecyclerview'", RecyclerView.class);
    target.mType11LayoutView = Utils.findRequiredViewAsType(source, R.id.type11_layout_view, "field 'mType11LayoutView'", LinearLayout.class);
    target.mType11Layout = Utils.findRequiredViewAsType(source, R.id.type11_layout, "field 'mType11Layout'", LinearLayout.class);
    // The clickable RelativeLayout is itself the click source, so taps on any child that does not
    // handle clicks also reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.type6_layout1, "field 'type6Layout1' and method 'onViewClicked'");
    target.type6Layout1 = Utils.castView(view, R.id.type6_layout1, "field 'type6Layout1'", RelativeLayout.class);
    type6Layout1Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.homefoodRecyclerview = Utils.findRequiredViewAsType(source, R.id.homefood_recyclerview, "field 'homefoodRecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.type12_layout, "field 'mType12Layout' and method 'onViewClicked'");
    target.mType12Layout = Utils.castView(view, R.id.type12_layout, "field 'mType12Layout'", LinearLayout.class);
    type12LayoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mType13Layout = Utils.findRequiredViewAsType(source, R.id.type13_layout, "field 'mType13Layout'", LinearLayout.class);
    target.ShoppingListRecyclerview = Utils.findRequiredViewAsType(source, R.id._shopping_list_recyclerview, "field 'ShoppingListRecyclerview'", RecyclerView.class);
    target.tjShoppingLayout = Utils.findRequiredViewAsType(source, R.id.tj_shopping_layout, "field 'tjShoppingLayout'", LinearLayout.class);
    // The scroll container and the refresh layout below are custom view classes, and castView
    // checks for those exact types.
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", ScrollviewNestedRecyclerview.class);
    target.mAutoSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mAutoSwipeRefreshLayout'", AutoSwipeRefreshLayout.class);
    // Both search fields, mSearchEt here and mSearchEt01 below, forward to the same handler, each
    // through its own listener.
    view = Utils.findRequiredView(source, R.id.search_et, "field 'mSearchEt' and method 'onViewClicked'");
    target.mSearchEt = Utils.castView(view, R.id.search_et, "field 'mSearchEt'", TextView.class);
    searchEtBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_et01, "field 'mSearchEt01' and method 'onViewClicked'");
    target.mSearchEt01 = Utils.castView(view, R.id.search_et01, "field 'mSearchEt01'", TextView.class);
    searchEt01Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
    target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.home_search_layout, "field 'homeSearchLayout'", LinearLayout.class);
    // The resource id starts with a capital letter, R.id.Customs_img, and that spelling must match
    // the layout exactly.
    view = Utils.findRequiredView(source, R.id.Customs_img, "field 'CustomsImg' and method 'onViewClicked'");
    target.CustomsImg = Utils.castView(view, R.id.Customs_img, "field 'CustomsImg'", ImageView.class);
    customsImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_coupons_img, "field 'mHomeCouponsImg' and method 'onViewClicked'");
    target.mHomeCouponsImg = Utils.castView(view, R.id.home_coupons_img, "field 'mHomeCouponsImg'", ImageView.class);
    homeCouponsImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first, because this.target is cleared on the next line but is still
    // needed to null the fragment's fields.
    TabOneNewFragment target = this.target;
    // A second call, or a call after a failed clear, throws instead of repeating the work on a
    // fragment that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be garbage collected while the fragment object
    // lives on, for example between onDestroyView and a later view creation.
    target.mTaboneFragmentLayout = null;
    target.goodfoodsTitleName = null;
    target.goodfoodsTitleMore = null;
    target.shoppinghotTitleName = null;
    target.shoppinghotTitleMore = null;
    target.title_layout = null;
    target.mType01Layout = null;
    target.mBanner = null;
    target.mType02Layout = null;
    target.mType02Img = null;
    target.mMenuRecyclerview = null;
    target.mType03Layout = null;
    target.mType04Layout = null;
    target.mMenu04Recyclerview = null;
    target.mOrderstatusRecyclerview = null;
    target.mOrderStatus = null;
    target.mType06Layout = null;
    target.banner02 = null;
    target.mType07Layout = null;
    target.NewsImg = null;
    target.mRolltext = null;
    target.MoreNews = null;
    target.mType08Layout = null;
    target.shoppingTjRecyclerview = null;
    target.mType09Layout = null;
    target.banner03 = null;
    target.mType10LayoutView = null;
    target.mType10Layout = null;
    target.advRecyclerview = null;
    target.mType11LayoutView = null;
    target.mType11Layout = null;
    target.type6Layout1 = null;
    target.homefoodRecyclerview = null;
    target.mType12Layout = null;
    target.mType13Layout = null;
    target.ShoppingListRecyclerview = null;
    target.tjShoppingLayout = null;
    target.sv_home = null;
    target.mAutoSwipeRefreshLayout = null;
    target.mSearchEt = null;
    target.mSearchEt01 = null;
    target.mSearchLayout = null;
    target.homeSearchLayout = null;
    target.CustomsImg = null;
    target.mHomeCouponsImg = null;

    // Each anonymous listener holds the fragment through the captured target parameter, so
    // removing it keeps the views from holding the fragment. The order of the Bound fields here
    // matches the order in which the listeners were attached.
    goodfoodsTitleMoreBound.setOnClickListener(null);
    goodfoodsTitleMoreBound = null;
    type02LayoutBound.setOnClickListener(null);
    type02LayoutBound = null;
    moreNewsBound.setOnClickListener(null);
    moreNewsBound = null;
    type6Layout1Bound.setOnClickListener(null);
    type6Layout1Bound = null;
    type12LayoutBound.setOnClickListener(null);
    type12LayoutBound = null;
    searchEtBound.setOnClickListener(null);
    searchEtBound = null;
    searchEt01Bound.setOnClickListener(null);
    searchEt01Bound = null;
    customsImgBound.setOnClickListener(null);
    customsImgBound = null;
    homeCouponsImgBound.setOnClickListener(null);
    // After this line no view or listener refers back to the fragment, and this binding cannot be
    // used again.
    homeCouponsImgBound = null;
  }
}
