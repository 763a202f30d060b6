/*
 * ButterKnife binding that finds the title, description and image views of a category grid cell
 * and assigns them to the ViewHolder. unbind() nulls those fields and may run only once; a second
 * call throws IllegalStateException.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class CateGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CateGridAdapter.ViewHolder target;

  public CateGridAdapter$ViewHolder_ViewBinding(CateGridAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, naming the field in
    // the message.
    target.itemCategoryGridTitle = Utils.findRequiredViewAsType(source, R.id.item_category_grid_title, "field 'itemCategoryGridTitle'", TextView.class);
    target.itemCategoryGridDescription = Utils.findRequiredViewAsType(source, R.id.item_category_grid_description, "field 'itemCategoryGridDescription'", TextView.class);
    target.itemCategoryGridImage = Utils.findRequiredViewAsType(source, R.id.item_category_grid_image, "field 'itemCategoryGridImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CateGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCategoryGridTitle = null;
    target.itemCategoryGridDescription = null;
    target.itemCategoryGridImage = null;
  }
}
