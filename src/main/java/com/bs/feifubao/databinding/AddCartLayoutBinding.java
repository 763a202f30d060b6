/*
 * Builds the view objects for the add-to-cart layout and holds direct references to its named
 * views. A caller either gets the views by calling one of the inflate methods, which creates the
 * layout and then calls bind, or hands an already inflated tree to bind. bind looks up 19 child
 * views by id in a fixed order and stops at the first one that is absent, reporting that id in the
 * exception. The constructor runs only after every lookup has succeeded, so every public field of
 * a returned instance is non-null. The root RelativeLayout fills both rootView and
 * dialogChooseContainer.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.sku.view.SkuSelectScrollView;

/**
 * 加入购物车dialog
 */
public final class AddCartLayoutBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is the same
     * object stored in dialogChooseContainer.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView choose;

    @NonNull
    public final SkuSelectScrollView chooseRecyclerView;

    @NonNull
    public final LinearLayout chooseSkuContainer;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View contentEmptySku;

    @NonNull
    public final EditText count;

    @NonNull
    public final ImageView countAdd;

    @NonNull
    public final ImageView countReduce;

    @NonNull
    public final TextView countText;

    /**
     * Not found by id like the other fields: bind assigns the root view itself, so this field and
     * getRoot() return one object.
     */
    @NonNull
    public final RelativeLayout dialogChooseContainer;

    @NonNull
    public final TextView dialogComplete;

    @NonNull
    public final TextView dialogMallAddShopCar;

    @NonNull
    public final TextView dialogMallBuyNow;

    @NonNull
    public final TextView dialogMallNoStock;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView stock;

    /**
     * Private so that only bind can create an instance, and bind calls this only after all lookups
     * returned non-null views.
     */
    private AddCartLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView choose,
            @NonNull SkuSelectScrollView chooseRecyclerView, @NonNull LinearLayout chooseSkuContainer,
            @NonNull ImageView close, @NonNull View contentEmptySku, @NonNull EditText count,
            @NonNull ImageView countAdd, @NonNull ImageView countReduce, @NonNull TextView countText,
            @NonNull RelativeLayout dialogChooseContainer, @NonNull TextView dialogComplete,
            @NonNull TextView dialogMallAddShopCar, @NonNull TextView dialogMallBuyNow,
            @NonNull TextView dialogMallNoStock, @NonNull ImageView image, @NonNull LinearLayout llTop,
            @NonNull TextView name, @NonNull TextView oldPrice, @NonNull TextView price,
            @NonNull TextView stock) {
        this.rootView = rootView;
        this.choose = choose;
        this.chooseRecyclerView = chooseRecyclerView;
        this.chooseSkuContainer = chooseSkuContainer;
        this.close = close;
        this.contentEmptySku = contentEmptySku;
        this.count = count;
        this.countAdd = countAdd;
        this.countReduce = countReduce;
        this.countText = countText;
        this.dialogChooseContainer = dialogChooseContainer;
        this.dialogComplete = dialogComplete;
        this.dialogMallAddShopCar = dialogMallAddShopCar;
        this.dialogMallBuyNow = dialogMallBuyNow;
        this.dialogMallNoStock = dialogMallNoStock;
        this.image = image;
        this.llTop = llTop;
        this.name = name;
        this.oldPrice = oldPrice;
        this.price = price;
        this.stock = stock;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes take effect only once the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false and adds the view by hand below, because inflating with attach set
        // to true returns the parent rather than the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.add_cart_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddCartLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id holding the first
        // missing view in this order. For example, if only price is absent, the break happens
        // after oldPrice succeeds and id is R.id.price.
        missingId: {
            id = R.id.choose;
            // The generic return type is inferred from the variable, so a view with this id but of
            // another class fails with ClassCastException here rather than being reported as
            // missing.
            TextView choose = ViewBindings.findChildViewById(rootView, id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.choose_recycler_view;
            SkuSelectScrollView chooseRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (chooseRecyclerView == null) {
                break missingId;
            }

            id = R.id.choose_sku_container;
            LinearLayout chooseSkuContainer = ViewBindings.findChildViewById(rootView, id);
            if (chooseSkuContainer == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_empty_sku;
            View contentEmptySku = ViewBindings.findChildViewById(rootView, id);
            if (contentEmptySku == null) {
                break missingId;
            }

            id = R.id.count;
            EditText count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.count_add;
            ImageView countAdd = ViewBindings.findChildViewById(rootView, id);
            if (countAdd == null) {
                break missingId;
            }

            id = R.id.count_reduce;
            ImageView countReduce = ViewBindings.findChildViewById(rootView, id);
            if (countReduce == null) {
                break missingId;
            }

            id = R.id.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root itself, with no lookup; a root that is not a RelativeLayout throws
            // ClassCastException here, before the remaining lookups run.
            RelativeLayout dialogChooseContainer = (RelativeLayout) rootView;

            id = R.id.dialog_complete;
            TextView dialogComplete = ViewBindings.findChildViewById(rootView, id);
            if (dialogComplete == null) {
                break missingId;
            }

            id = R.id.dialog_mall_add_shop_car;
            TextView dialogMallAddShopCar = ViewBindings.findChildViewById(rootView, id);
            if (dialogMallAddShopCar == null) {
                break missingId;
            }

            id = R.id.dialog_mall_buy_now;
            TextView dialogMallBuyNow = ViewBindings.findChildViewById(rootView, id);
            if (dialogMallBuyNow == null) {
                break missingId;
            }

            id = R.id.dialog_mall_no_stock;
            TextView dialogMallNoStock = ViewBindings.findChildViewById(rootView, id);
            if (dialogMallNoStock == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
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

            id = R.id.stock;
            TextView stock = ViewBindings.findChildViewById(rootView, id);
            if (stock == null) {
                break missingId;
            }

            // Reached only when none of the 19 lookups broke out of the block.
            return new AddCartLayoutBinding((RelativeLayout) rootView, choose, chooseRecyclerView,
                    chooseSkuContainer, close, contentEmptySku, count, countAdd, countReduce,
                    countText, dialogChooseContainer, dialogComplete, dialogMallAddShopCar,
                    dialogMallBuyNow, dialogMallNoStock, image, llTop, name, oldPrice, price, stock);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, so the
        // message names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at once here instead of leaving a null field to fail later in the
        // caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
