/*
 * Wires and releases the three view fields of HomeRecommendGoodsAdapter.MyViewHolder in the
 * ButterKnife binding pattern. The constructor looks up each id in the item view and casts it, and
 * unbind nulls the fields so the holder drops its view references.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class HomeRecommendGoodsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendGoodsAdapter.MyViewHolder target;

  public HomeRecommendGoodsAdapter$MyViewHolder_ViewBinding(
      HomeRecommendGoodsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type, and the quoted
    // field name is used in that error message.
    target.itemHomeGoodImage = Utils.findRequiredViewAsType(source, R.id.item_home_good_image, "field 'itemHomeGoodImage'", ImageView.class);
    target.itemHomeGoodTitle = Utils.findRequiredViewAsType(source, R.id.item_home_good_title, "field 'itemHomeGoodTitle'", TextView.class);
    target.itemHomeGoodPrice = Utils.findRequiredViewAsType(source, R.id.item_home_good_price, "field 'itemHomeGoodPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRecommendGoodsAdapter.MyViewHolder target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeGoodImage = null;
    target.itemHomeGoodTitle = null;
    target.itemHomeGoodPrice = null;
  }
}
