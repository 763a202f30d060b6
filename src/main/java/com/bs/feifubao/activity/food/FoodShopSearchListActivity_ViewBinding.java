/*
 * Looks up the three views of FoodShopSearchListActivity by id and stores them in its fields, then
 * clears them in unbind. The one-argument constructor searches the window's decor view and the
 * two-argument one a given root; findRequiredViewAsType fails when an id is missing or its view
 * has another type.
 */
package com.bs.feifubao.activity.food;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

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

    target.foodshopRecyclerview = Utils.findRequiredViewAsType(source, R.id.foodshop_recyclerview, "field 'foodshopRecyclerview'", RecyclerView.class);
    target.foodshopSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.foodshop_smartRefreshLayout, "field 'foodshopSmartRefreshLayout'", SmartRefreshLayout.class);
    target.noContentLayout = Utils.findRequiredViewAsType(source, R.id.no_content_layout, "field 'noContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodShopSearchListActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodshopRecyclerview = null;
    target.foodshopSmartRefreshLayout = null;
    target.noContentLayout = null;
  }
}
