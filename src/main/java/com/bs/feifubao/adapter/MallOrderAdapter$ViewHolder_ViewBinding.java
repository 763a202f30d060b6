/*
 * Connects the views of one MallOrderAdapter.ViewHolder to its fields and later releases them. The
 * constructor looks up each view by id in the given root and assigns it, and
 * Utils.findRequiredView fails if an id is absent or the view has the wrong type. unbind nulls the
 * same fields and clears the target, so it can succeed only once.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallOrderAdapter.ViewHolder target;

  /**
   * ButterKnife.bind in the ViewHolder constructor reaches this constructor, so every listed id
   * must exist in whichever layout the holder was inflated from, item or detail.
   */
  public MallOrderAdapter$ViewHolder_ViewBinding(MallOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    target.divider = Utils.findRequiredView(source, R.id.divider_below_title, "field 'divider'");
    target.dividerTotal = Utils.findRequiredView(source, R.id.divider_above_total, "field 'dividerTotal'");
    target.totalContainer = Utils.findRequiredView(source, R.id.total_container, "field 'totalContainer'");
    target.deliveryFastigiumStr = Utils.findRequiredViewAsType(source, R.id.delivery_fastigium_str, "field 'deliveryFastigiumStr'", TextView.class);
    target.deliveryFeeOld = Utils.findRequiredViewAsType(source, R.id.delivery_fee_old, "field 'deliveryFeeOld'", TextView.class);
    target.deliveryFee = Utils.findRequiredViewAsType(source, R.id.delivery_fee, "field 'deliveryFee'", TextView.class);
    target.freeFee = Utils.findRequiredViewAsType(source, R.id.free_fee, "field 'freeFee'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.goodsRecyclerview = Utils.findRequiredViewAsType(source, R.id.goods_recyclerview, "field 'goodsRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MallOrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, which limits unbind to a single use per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.dividerTotal = null;
    target.totalContainer = null;
    target.deliveryFastigiumStr = null;
    target.deliveryFeeOld = null;
    target.deliveryFee = null;
    target.freeFee = null;
    target.totalMoney = null;
    target.goodsRecyclerview = null;
  }
}
