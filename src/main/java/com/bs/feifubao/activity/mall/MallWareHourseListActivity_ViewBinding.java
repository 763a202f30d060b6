/*
 * Binds MallWareHourseListActivity's title bar, refresh layout, list and empty-state views by id.
 * It routes clicks on layout_left to the activity's onClick(View) through a debouncing listener.
 * unbind() clears those fields and the listener, and may run only once per binding.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallWareHourseListActivity_ViewBinding implements Unbinder {
  private MallWareHourseListActivity target;

  /**
   * Kept only so unbind() can remove the layout_left click listener.
   */
  private View view7f090671;

  public MallWareHourseListActivity_ViewBinding(MallWareHourseListActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MallWareHourseListActivity_ViewBinding(final MallWareHourseListActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id or a view of an incompatible class throws
    // instead of leaving a field null.
    view = Utils.findRequiredView(source, R.id.layout_left, "field 'layoutLeft' and method 'onClick'");
    target.layoutLeft = Utils.castView(view, R.id.layout_left, "field 'layoutLeft'", LinearLayout.class);
    view7f090671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutRight = Utils.findRequiredViewAsType(source, R.id.layout_right, "field 'layoutRight'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallWareHourseListActivity target = this.target;
    // this.target becomes null on the first call, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLeft = null;
    target.tvTitle = null;
    target.layoutRight = null;
    target.smartRefreshLayout = null;
    target.recyclerContent = null;
    target.layoutNoData = null;

    // Detaching the listener stops clicks from reaching onClick after unbinding.
    view7f090671.setOnClickListener(null);
    view7f090671 = null;
  }
}
