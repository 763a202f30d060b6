/*
 * ButterKnife Unbinder for the cart's per-warehouse row holder. The constructor finds each
 * required view in the inflated row by id and stores it in the holder's matching field, and unbind
 * later drops those references.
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

public class MallCartAdapter$MallCartViewHolder_ViewBinding implements Unbinder {
  private MallCartAdapter.MallCartViewHolder target;

  /**
   * findRequiredViewAsType throws when the id is missing from the row layout or the view has a
   * different type; the quoted field text is used only in that error message.
   */
  public MallCartAdapter$MallCartViewHolder_ViewBinding(MallCartAdapter.MallCartViewHolder target, View source) {
    this.target = target;

    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.ivShelfDelivery = Utils.findRequiredViewAsType(source, R.id.iv_shelf_delivery, "field 'ivShelfDelivery'", ImageView.class);
    target.rvChangePurchase = Utils.findRequiredViewAsType(source, R.id.rv_change_purchase, "field 'rvChangePurchase'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
    target.llTopStore = Utils.findRequiredViewAsType(source, R.id.ll_top_store, "field 'llTopStore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call finds null and throws
    // instead of silently passing.
    MallCartAdapter.MallCartViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStore = null;
    target.ivCheck = null;
    target.tvStore = null;
    target.ivShelfDelivery = null;
    target.rvChangePurchase = null;
    target.rvGoods = null;
    target.llStore = null;
    target.llTopStore = null;
  }
}
