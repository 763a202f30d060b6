/*
 * Wires the three views of a HomeBomAdapter3 row holder by id, and releases them again on unbind.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class HomeBomAdapter3$MyViewHolder_ViewBinding implements Unbinder {
  private HomeBomAdapter3.MyViewHolder target;

  public HomeBomAdapter3$MyViewHolder_ViewBinding(HomeBomAdapter3.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing from source or the
    // view is not of the given type.
    target.itemHomeGoodImage = Utils.findRequiredViewAsType(source, R.id.item_home_good_image, "field 'itemHomeGoodImage'", ImageView.class);
    target.itemHomeGoodTitle = Utils.findRequiredViewAsType(source, R.id.item_home_good_title, "field 'itemHomeGoodTitle'", TextView.class);
    target.itemHomeGoodPrice = Utils.findRequiredViewAsType(source, R.id.item_home_good_price, "field 'itemHomeGoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBomAdapter3.MyViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeGoodImage = null;
    target.itemHomeGoodTitle = null;
    target.itemHomeGoodPrice = null;
  }
}
