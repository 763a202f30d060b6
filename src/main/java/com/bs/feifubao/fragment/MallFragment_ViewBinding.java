/*
 * Connects MallFragment's view fields and click handlers to the views found under a layout root,
 * and clears them again on unbind. Each of the five click targets forwards to MallFragment.onClick
 * through a debouncing listener. Each target is also kept in its own field so unbind can detach
 * its listener later. A missing id, or a view of the wrong type, makes the lookup throw while the
 * binding is built.
 */
package com.bs.feifubao.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ImageCycleView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private MallFragment target;

  private View messageView;

  private View applictionInView;

  private View couponsView;

  private View cardView;

  private View orderView;

  /**
   * The source view must contain every id looked up here, since each lookup is required. The field
   * names in the message strings appear in the exception text when a lookup fails.
   */
  public MallFragment_ViewBinding(final MallFragment target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search'", TextView.class);
    target.imageCycleView = Utils.findRequiredViewAsType(source, R.id.imageCycleView, "field 'imageCycleView'", ImageCycleView.class);
    target.recyclerViewCategory = Utils.findRequiredViewAsType(source, R.id.recyclerCategory, "field 'recyclerViewCategory'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recyclerContent, "field 'recyclerContent'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mallShopCar = Utils.findRequiredView(source, R.id.mall_shop_car, "field 'mallShopCar'");
    target.mallShopCarImage = Utils.findRequiredViewAsType(source, R.id.mall_shop_car_image, "field 'mallShopCarImage'", ImageView.class);
    target.mallShopCarCount = Utils.findRequiredViewAsType(source, R.id.mall_shop_car_count, "field 'mallShopCarCount'", TextView.class);
    target.llRecyclerCategory = Utils.findRequiredViewAsType(source, R.id.ll_recyclerCategory, "field 'llRecyclerCategory'", LinearLayout.class);
    // The local view is reused for each click target in turn. Each target is copied to a field
    // before its listener is attached.
    view = Utils.findRequiredView(source, R.id.layout_message, "method 'onClick'");
    messageView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_appliction_in, "method 'onClick'");
    applictionInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_coupons, "method 'onClick'");
    couponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_card, "method 'onClick'");
    cardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mall_order, "method 'onClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.imageCycleView = null;
    target.recyclerViewCategory = null;
    target.recyclerView = null;
    target.appbar = null;
    target.recyclerContent = null;
    target.emptyView = null;
    target.smartRefreshLayout = null;
    target.mallShopCar = null;
    target.mallShopCarImage = null;
    target.mallShopCarCount = null;
    target.llRecyclerCategory = null;

    messageView.setOnClickListener(null);
    messageView = null;
    applictionInView.setOnClickListener(null);
    applictionInView = null;
    couponsView.setOnClickListener(null);
    couponsView = null;
    cardView.setOnClickListener(null);
    cardView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
