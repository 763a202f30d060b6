/*
 * Binds the search activity's views from a root view into its fields and forwards taps on the
 * search field to onViewClicked. Every lookup uses a required-view call, so a layout that lacks
 * any of these ids fails while this object is built. unbind reverses this once: it nulls each
 * field, detaches the click listener, and throws if it is called again.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ProgressWheel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchMallActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SearchMallActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View etSearchView;

  public SearchMallActivity_ViewBinding(SearchMallActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMallActivity_ViewBinding(final SearchMallActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
    // Looked up untyped first because the same view serves as both the etSearch field and the
    // click source.
    View view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
    etSearchView = view;
    // The debouncing listener ignores further taps until the first one has been handled, so one
    // quick double tap opens one search screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mallCart = Utils.findRequiredViewAsType(source, R.id.mall_top_cart, "field 'mallCart'", ImageView.class);
    target.tvShopCarCount = Utils.findRequiredViewAsType(source, R.id.mall_category_list_shop_car_count, "field 'tvShopCarCount'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", RelativeLayout.class);
    // Bound as a plain View because the field is declared as View.
    target.layoutTop = Utils.findRequiredView(source, R.id.layout_top, "field 'layoutTop'");
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", RelativeLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recyclerContent, "field 'recyclerContent'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressWheel.class);
  }

  @Override
  public void unbind() {
    SearchMallActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.layoutLeft = null;
    target.etSearch = null;
    target.mallCart = null;
    target.tvShopCarCount = null;
    target.layoutRight = null;
    target.layoutTop = null;
    target.layoutNoData = null;
    target.recyclerContent = null;
    target.smartRefreshLayout = null;
    target.progress = null;

    // Detaching the listener drops its reference to the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
  }
}
