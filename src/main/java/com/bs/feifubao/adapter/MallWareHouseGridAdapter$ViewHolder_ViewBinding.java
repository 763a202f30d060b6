/*
 * Connects the nine view fields of MallWareHouseGridAdapter.ViewHolder to views under a root view,
 * and clears them on unbind. Each typed lookup throws if the id is absent or the view has another
 * class. unbind works once, then throws.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TagTextView;

public final class MallWareHouseGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallWareHouseGridAdapter.ViewHolder target;

  public MallWareHouseGridAdapter$ViewHolder_ViewBinding(MallWareHouseGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TagTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    // The field is named like an image but is looked up as a TextView, which matches the field's
    // declared type.
    target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", TextView.class);
    // findRequiredView only requires the view to exist, so add_cart can be any View subclass in
    // the layout.
    target.add_cart = Utils.findRequiredView(source, R.id.add_cart, "field 'add_cart'");
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    // The field tvPreSale is bound to the id tvPreSaleOut, so renaming either one means changing
    // this line to match.
    target.tvPreSale = Utils.findRequiredViewAsType(source, R.id.tvPreSaleOut, "field 'tvPreSale'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target and then clearing the field means any later unbind sees null and throws
    // IllegalStateException.
    MallWareHouseGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tv_goods_name = null;
    target.summary = null;
    target.price = null;
    target.oldPrice = null;
    target.ivNoStock = null;
    target.add_cart = null;
    target.iv_add_cart = null;
    target.tvPreSale = null;
  }
}
