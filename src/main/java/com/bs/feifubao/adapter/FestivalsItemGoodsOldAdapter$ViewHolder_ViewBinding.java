/*
 * Binds the old-adapter row holder's image, title and label fields by looking up each view by id
 * in the row and casting it to the field's type; unbind() then nulls them so the holder stops
 * referencing the views.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public final class FestivalsItemGoodsOldAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FestivalsItemGoodsOldAdapter.ViewHolder target;

  public FestivalsItemGoodsOldAdapter$ViewHolder_ViewBinding(
      FestivalsItemGoodsOldAdapter.ViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  public void unbind() {
    FestivalsItemGoodsOldAdapter.ViewHolder target = this.target;
    // A second unbind() call fails fast here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.tv_label = null;
  }
}
