/*
 * Finds the recycler_view and no_empty views under a MallCouponsActivity's layout and assigns them
 * to its recyclerView and noEmpty fields, which initData and getCouponList then use. unbind nulls
 * both fields.
 */
package com.bs.feifubao.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallCouponsActivity_ViewBinding implements Unbinder {
  private MallCouponsActivity target;

  public MallCouponsActivity_ViewBinding(MallCouponsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both lookups are required, so a missing id or a view of another class throws during
   * construction.
   */
  public MallCouponsActivity_ViewBinding(MallCouponsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.noEmpty = Utils.findRequiredViewAsType(source, R.id.no_empty, "field 'noEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MallCouponsActivity target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.noEmpty = null;
  }
}
