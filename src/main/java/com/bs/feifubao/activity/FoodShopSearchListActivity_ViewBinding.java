/*
 * Binds the three views of FoodShopSearchListActivity to its fields by id and clears them again.
 * The one-argument constructor searches the window's decor view, and unbind nulls the fields and
 * may run only once.
 */
package com.bs.feifubao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FoodShopSearchListActivity_ViewBinding implements Unbinder {
  private FoodShopSearchListActivity target;

  @UiThread
  public FoodShopSearchListActivity_ViewBinding(FoodShopSearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoodShopSearchListActivity_ViewBinding(FoodShopSearchListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the quoted field in the
    // message.
    target.foodshopRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodshop_recyclerview, "field 'foodshopRecyclerview'", RecyclerView.class);
    target.foodshopSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.foodshop_smartRefreshLayout, "field 'foodshopSmartRefreshLayout'", SmartRefreshLayout.class);
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.no_content_layout, "field 'noContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodShopSearchListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodshopRecyclerview = null;
    target.foodshopSmartRefreshLayout = null;
    target.noContentLayout = null;
  }
}
