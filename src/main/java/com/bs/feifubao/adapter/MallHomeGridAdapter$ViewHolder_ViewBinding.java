/*
 * Connects each widget field of a mall grid item's view holder to its view in the item layout, and
 * later clears those fields again. The constructor looks up every view by resource id under the
 * given root and casts it to the field's type; unbind then nulls the same fields and may succeed
 * only once per binding.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TagTextView;

public class MallHomeGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; unbind sets it to null so that a second unbind can be
   * detected.
   */
  private MallHomeGridAdapter.ViewHolder target;

  @UiThread
  public MallHomeGridAdapter$ViewHolder_ViewBinding(MallHomeGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing from the layout, so a layout
    // without one of these views fails here at bind time.
    target.clItemContainer = Utils.findRequiredViewAsType(source, R.id.clItemContainer, "field 'clItemContainer'", ConstraintLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TagTextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", TextView.class);
    // add_cart is kept as a plain View, so no cast is made.
    target.add_cart = Utils.findRequiredView(source, R.id.add_cart, "field 'add_cart'");
    target.iv_add_cart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'iv_add_cart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallHomeGridAdapter.ViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clItemContainer = null;
    target.image = null;
    target.tv_goods_name = null;
    target.summary = null;
    target.price = null;
    target.oldPrice = null;
    target.ivNoStock = null;
    target.add_cart = null;
    target.iv_add_cart = null;
  }
}
