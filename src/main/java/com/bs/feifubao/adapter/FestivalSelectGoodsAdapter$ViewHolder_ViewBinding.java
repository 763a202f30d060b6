/*
 * Looks up the seven views of a FestivalSelectGoodsAdapter.ViewHolder by id and assigns them to
 * its fields. Butter Knife fails the lookup if a view is missing or has the wrong type. unbind
 * clears the same seven fields once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public final class FestivalSelectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FestivalSelectGoodsAdapter.ViewHolder target;

  public FestivalSelectGoodsAdapter$ViewHolder_ViewBinding(final FestivalSelectGoodsAdapter.ViewHolder target,
      final View source) {
    this.target = target;

    // The quoted field name appears in the error Butter Knife raises when the id is missing from
    // source.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", ImageView.class);
    target.tvPreSale = Utils.findRequiredViewAsType(source, R.id.tvPreSale, "field 'tvPreSale'", TextView.class);
  }

  @Override
  public void unbind() {
    FestivalSelectGoodsAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later unbind call takes the throwing branch.
    this.target = null;

    target.image = null;
    target.title = null;
    target.tv_label = null;
    target.price = null;
    target.oldPrice = null;
    target.ivNoStock = null;
    target.tvPreSale = null;
  }
}
