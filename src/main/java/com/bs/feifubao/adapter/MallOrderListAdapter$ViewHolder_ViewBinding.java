/*
 * Fills the view fields of a MallOrderListAdapter.ViewHolder from one inflated order row, and
 * later sets them back to null. The constructor looks up each id inside the given source view.
 * unbind can run only once per binding.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. A null value marks the bindings as cleared, which is why a
   * second unbind throws.
   */
  private MallOrderListAdapter.ViewHolder target;

  public MallOrderListAdapter$ViewHolder_ViewBinding(MallOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception when the id is missing or the view has another
    // type, and the quoted field description goes into that message.
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_recycler_view, "field 'goodsRecyclerView'", RecyclerView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
    target.lastTime = Utils.findRequiredViewAsType(source, R.id.last_time, "field 'lastTime'", TextView.class);
    target.receiveCode = Utils.findRequiredViewAsType(source, R.id.receive_code, "field 'receiveCode'", TextView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", LinearLayout.class);
    target.warehouseIcon = Utils.findRequiredViewAsType(source, R.id.warehouse_icon, "field 'warehouseIcon'", ImageView.class);
    target.warehouseName = Utils.findRequiredViewAsType(source, R.id.warehouse_name, "field 'warehouseName'", TextView.class);
    // Bound as a plain View, so no type check is made here, unlike the typed fields above.
    target.arrow = Utils.findRequiredView(source, R.id.arrow, "field 'arrow'");
  }

  @Override
  public void unbind() {
    // Copied into a local first, because the field is nulled on the next lines but the holder's
    // fields still need clearing through this reference.
    MallOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createTime = null;
    target.status = null;
    target.goodsRecyclerView = null;
    target.totalMoney = null;
    target.goodsCount = null;
    target.lastTime = null;
    target.receiveCode = null;
    target.buttonContainer = null;
    target.warehouseIcon = null;
    target.warehouseName = null;
    target.arrow = null;
  }
}
