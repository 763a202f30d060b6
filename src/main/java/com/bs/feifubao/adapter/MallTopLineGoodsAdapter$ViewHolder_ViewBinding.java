/*
 * Connects the six view fields of MallTopLineGoodsAdapter.ViewHolder to views under a root view,
 * and clears them again. The holder's constructor calls ButterKnife.bind to set them up. unbind
 * nulls the fields and can run only once.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public final class MallTopLineGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallTopLineGoodsAdapter.ViewHolder target;

  public MallTopLineGoodsAdapter$ViewHolder_ViewBinding(MallTopLineGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, so a layout change breaks binding right away.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking target and then setting the field to null makes the binding one-shot: a second unbind
    // finds null and throws IllegalStateException.
    MallTopLineGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.tv_label = null;
    target.price = null;
    target.oldPrice = null;
    target.ivNoStock = null;
  }
}
