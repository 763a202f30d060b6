/*
 * Fills the image and text fields of a MallOrderListItemAdapter.ViewHolder from one goods row, and
 * sets them back to null on unbind.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;

public class MallOrderListItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MallOrderListItemAdapter.ViewHolder target;

  public MallOrderListItemAdapter$ViewHolder_ViewBinding(MallOrderListItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find its id with the expected view type, otherwise it throws with the
    // quoted field name in the message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderListItemAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivTag = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvDesc = null;
    target.tvCount = null;
  }
}
