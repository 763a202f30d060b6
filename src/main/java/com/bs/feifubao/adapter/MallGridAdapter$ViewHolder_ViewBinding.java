/*
 * Binds the seven views of a MallGridAdapter.ViewHolder from its item layout and clears them again
 * on unbind. The constructor looks up each view by id in source, checks its type and assigns it to
 * the holder's field. unbind sets those fields back to null and may run only once per binding.
 */
package com.bs.feifubao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bs.feifubao.R;
import com.bs.feifubao.view.TagTextView;

public final class MallGridAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MallGridAdapter.ViewHolder target;

    public MallGridAdapter$ViewHolder_ViewBinding(MallGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is missing or the
        // view has another type, so the layout must contain all seven ids.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TagTextView.class);
        target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
        target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
        target.ivNoStock = Utils.findRequiredViewAsType(source, R.id.iv_no_stock, "field 'ivNoStock'", TextView.class);
    }

    @Override
    public void unbind() {
        MallGridAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the holder's fields, so afterwards this binding keeps no
        // reference to the holder.
        this.target = null;

        target.image = null;
        target.tv_goods_name = null;
        target.summary = null;
        target.price = null;
        target.oldPrice = null;
        target.add = null;
        target.ivNoStock = null;
    }
}
