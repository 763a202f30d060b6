/*
 * Binds eleven views of one goods row, found by ID in the row's root view, into the fields of a
 * FestivalsItemGoodsThreeAdapter.ViewHolder, and clears them again on unbind. The constructor
 * fills every field at once and unbind nulls the same set, so the two lists must change together
 * whenever a view is added to or removed from the holder.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public final class FestivalsItemGoodsThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. After that, null marks the binding as released.
   */
  private FestivalsItemGoodsThreeAdapter.ViewHolder target;

  public FestivalsItemGoodsThreeAdapter$ViewHolder_ViewBinding(
      FestivalsItemGoodsThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails during construction if the ID is missing from the row layout or the view
    // is not of the given class. The quoted field name is used in that error message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.tv_no_stock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'tv_no_stock'", TextView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    target.image_fl = Utils.findRequiredViewAsType(source, R.id.image_fl, "field 'image_fl'", RelativeLayout.class);
    target.add_cart = Utils.findRequiredViewAsType(source, R.id.add_cart, "field 'add_cart'", RelativeLayout.class);
    target.tvPreSaleOut = Utils.findRequiredViewAsType(source, R.id.tvPreSaleOut, "field 'tvPreSaleOut'", TextView.class);
  }

  @Override
  public void unbind() {
    FestivalsItemGoodsThreeAdapter.ViewHolder target = this.target;
    // The field is cleared before the views, so a second unbind call finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.tv_title = null;
    target.tv_label = null;
    target.tv_money = null;
    target.oldPrice = null;
    target.tv_no_stock = null;
    target.iv_add_cart = null;
    target.image_fl = null;
    target.add_cart = null;
    target.tvPreSaleOut = null;
  }
}
