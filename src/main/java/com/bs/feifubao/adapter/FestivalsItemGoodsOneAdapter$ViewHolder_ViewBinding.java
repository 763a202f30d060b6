/*
 * Binds the fourteen view fields of the goods row holder by looking up each view by id in the row
 * and casting it to the field's declared type; unbind() clears them all again. If a required view
 * is missing from the layout, the ButterKnife lookup fails when the holder is created, and the
 * quoted field name appears in the error.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public final class FestivalsItemGoodsOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FestivalsItemGoodsOneAdapter.ViewHolder target;

  public FestivalsItemGoodsOneAdapter$ViewHolder_ViewBinding(
      FestivalsItemGoodsOneAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_label is looked up as an ImageView, matching its declared type in the holder.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.tv_no_stock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'tv_no_stock'", TextView.class);
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
    target.tv_mun = Utils.findRequiredViewAsType(source, R.id.tv_mun, "field 'tv_mun'", TextView.class);
    target.iv_nomor = Utils.findRequiredViewAsType(source, R.id.iv_nomor, "field 'iv_nomor'", ImageView.class);
    // add_cart_more and image_fl are both RelativeLayout containers rather than single widgets.
    target.add_cart_more = Utils.findRequiredViewAsType(source, R.id.add_cart_more, "field 'add_cart_more'", RelativeLayout.class);
    target.tv_add_cart_more = Utils.findRequiredViewAsType(source, R.id.tv_add_cart_more, "field 'tv_add_cart_more'", TextView.class);
    target.image_fl = Utils.findRequiredViewAsType(source, R.id.image_fl, "field 'image_fl'", RelativeLayout.class);
    target.tvPreSaleOut = Utils.findRequiredViewAsType(source, R.id.tvPreSaleOut, "field 'tvPreSaleOut'", TextView.class);
  }

  @Override
  public void unbind() {
    FestivalsItemGoodsOneAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the holder object lives on.
    target.image = null;
    target.title = null;
    target.tv_title = null;
    target.tv_label = null;
    target.tv_money = null;
    target.oldPrice = null;
    target.tv_no_stock = null;
    target.iv_add_cart = null;
    target.tv_mun = null;
    target.iv_nomor = null;
    target.add_cart_more = null;
    target.tv_add_cart_more = null;
    target.image_fl = null;
    target.tvPreSaleOut = null;
  }
}
