/*
 * Wires a DeliveryOrderListAdapter.ViewHolder's nine annotated view fields to the views found by
 * id in the row layout, and clears them again on unbind. Each lookup uses ButterKnife's
 * findRequiredViewAsType, which throws when the id is missing or the view has another type.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class DeliveryOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeliveryOrderListAdapter.ViewHolder target;

  /**
   * Each description string names its field and appears only in the error message of a failed
   * lookup.
   */
  public DeliveryOrderListAdapter$ViewHolder_ViewBinding(DeliveryOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    target.tvPackageCode = Utils.findRequiredViewAsType(source, R.id.tv_package_code, "field 'tvPackageCode'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryOrderListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind fails with IllegalStateException
    // rather than passing. After unbind, the holder's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTime = null;
    target.status = null;
    target.goodsRecyclerView = null;
    target.totalMoney = null;
    target.goodsCount = null;
    target.lastTime = null;
    target.totalCount = null;
    target.buttonContainer = null;
    target.tvPackageCode = null;
  }
}
