/*
 * Fills MallCategoryFragment's three bound view fields from the given root view, failing if any
 * required view is missing or of the wrong type; unbind clears them again.
 */
package com.bs.feifubao.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.NoScrollViewPagerN;

public class MallCategoryFragment_ViewBinding implements Unbinder {
  private MallCategoryFragment target;

  public MallCategoryFragment_ViewBinding(MallCategoryFragment target, View source) {
    this.target = target;

    target.noData = Utils.findRequiredViewAsType(source, R.id.frag_mall_category_noData, "field 'noData'", TextView.class);
    target.mainlist = Utils.findRequiredViewAsType(source, R.id.frag_mall_category_leftList, "field 'mainlist'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.frag_mall_category_viewPager, "field 'viewPager'", NoScrollViewPagerN.class);
  }

  @Override
  public void unbind() {
    MallCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind call throw.
    this.target = null;

    target.noData = null;
    target.mainlist = null;
    target.viewPager = null;
  }
}
