/*
 * Connects MallCategoryListActivity to its layout. The constructor looks up the cart badge, the
 * tab strip and the pager and stores them in the activity's fields. It also sends clicks on the
 * back, search and cart views to the activity's single onClick method. unbind undoes every step
 * and may run only once.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallCategoryListActivity_ViewBinding implements Unbinder {
  private MallCategoryListActivity target;

  private View view7f090561;

  private View view7f090566;

  private View view7f090564;

  public MallCategoryListActivity_ViewBinding(MallCategoryListActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public MallCategoryListActivity_ViewBinding(final MallCategoryListActivity target, View source) {
    this.target = target;

    View view;
    // A required view that is missing from the layout, or has another type, makes the lookup
    // throw, so no bound field is left null.
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.mall_category_list_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.mall_category_list_rv_topCategory, "field 'rvCategory'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.mall_category_list_view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.mall_category_list_iv_back, "method 'onClick'");
    view7f090561 = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_category_list_tv_search_layout, "method 'onClick'");
    view7f090566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mall_category_list_shop_car_container, "method 'onClick'");
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail at once with IllegalStateException instead
    // of clearing the fields again.
    MallCategoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopCarCount = null;
    target.rvCategory = null;
    target.viewPager = null;

    // The clicked views are kept in these fields only so their listeners can be removed here.
    view7f090561.setOnClickListener(null);
    view7f090561 = null;
    view7f090566.setOnClickListener(null);
    view7f090566 = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
  }
}
