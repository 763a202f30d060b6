/*
 * Holds typed references to the eight named child views of the item_takeout_list_adv_shop_item_2
 * layout under its RelativeLayout root. inflate builds the view tree and passes it to bind, which
 * checks each id in turn and throws on the first missing one, so a constructed binding never holds
 * null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTakeoutListAdvShopItem2Binding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView image;

    /**
     * Declared as RelativeLayout; the view with id image_fl must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    public final RelativeLayout imageFl;

    public final ImageView ivNoStock;

    public final LinearLayout llTitle;

    public final TextView oldPrice;

    public final TextView price;

    public final TextView tvTag;

    public final TextView tvTitle;

    private ItemTakeoutListAdvShopItem2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView image, @NonNull RelativeLayout imageFl,
            @NonNull ImageView ivNoStock, @NonNull LinearLayout llTitle,
            @NonNull TextView oldPrice, @NonNull TextView price, @NonNull TextView tvTag,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.image = image;
        this.imageFl = imageFl;
        this.ivNoStock = ivNoStock;
        this.llTitle = llTitle;
        this.oldPrice = oldPrice;
        this.price = price;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTakeoutListAdvShopItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to LayoutInflater so the layout root itself comes back, then adds it to parent
     * only if asked. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemTakeoutListAdvShopItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_takeout_list_adv_shop_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTakeoutListAdvShopItem2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // Same single-exit pattern: id always holds the id of the last lookup tried, so after a
        // break it is the missing one. Example: with old_price absent, image, image_fl,
        // iv_no_stock and ll_title succeed, id becomes R.id.old_price, and the message names
        // old_price.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_fl;
            RelativeLayout imageFl = ViewBindings.findChildViewById(rootView, id);
            if (imageFl == null) {
                break missingId;
            }

            id = R.id.iv_no_stock;
            ImageView ivNoStock = ViewBindings.findChildViewById(rootView, id);
            if (ivNoStock == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.old_price;
            TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
            if (oldPrice == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all eight children were found; a root of
            // another class throws ClassCastException here.
            return new ItemTakeoutListAdvShopItem2Binding((RelativeLayout) rootView, image, imageFl,
                    ivNoStock, llTitle, oldPrice, price, tvTag, tvTitle);
        }
        // getResourceName resolves the numeric id into a readable name for the message, and no
        // partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
