/*
 * Binds and releases the seven views of a PartitiionActGoodsAdapter.ViewHolder. The constructor
 * looks up each id in the source view and casts it to the field's type, and Utils throws when a
 * view is missing or has another type. unbind nulls every field so the holder no longer points at
 * the views.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public final class PartitiionActGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartitiionActGoodsAdapter.ViewHolder target;

  public PartitiionActGoodsAdapter$ViewHolder_ViewBinding(PartitiionActGoodsAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later clear this same holder.
    this.target = target;

    target.iv_title_pic = Utils.findRequiredViewAsType(source, R.id.iv_title_pic, "field 'iv_title_pic'", ImageView.class);
    target.ll_good1 = Utils.findRequiredViewAsType(source, R.id.ll_good1, "field 'll_good1'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.price1 = Utils.findRequiredViewAsType(source, R.id.price1, "field 'price1'", TextView.class);
    target.ll_good2 = Utils.findRequiredViewAsType(source, R.id.ll_good2, "field 'll_good2'", LinearLayout.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", ImageView.class);
    target.price2 = Utils.findRequiredViewAsType(source, R.id.price2, "field 'price2'", TextView.class);
  }

  @Override
  public void unbind() {
    PartitiionActGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_pic = null;
    target.ll_good1 = null;
    target.image1 = null;
    target.price1 = null;
    target.ll_good2 = null;
    target.image2 = null;
    target.price2 = null;
  }
}
