/*
 * Binds a MallCouponActivity to its layout by finding the recycler_view and no_empty views and
 * storing them in the activity's recyclerView and noEmpty fields; unbind clears both.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallCouponActivity_ViewBinding implements Unbinder {
  private MallCouponActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public MallCouponActivity_ViewBinding(MallCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallCouponActivity_ViewBinding(MallCouponActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noEmpty = Utils.findRequiredViewAsType(source, R.id.no_empty, "field 'noEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MallCouponActivity target = this.target;
    // Works once per binding; a null target marks it as cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noEmpty = null;
  }
}
