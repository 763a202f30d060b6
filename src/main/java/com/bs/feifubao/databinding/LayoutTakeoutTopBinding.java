/*
 * Looks up the views of the layout_takeout_top layout, whose root is a FloatLinearLayout, and
 * exposes four child views as fields. inflate creates the tree and passes it to bind. bind finds
 * each child by id in turn and throws, naming the first id that is missing, before it builds the
 * binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.AutoPollMerchantsRecyclerView;
import com.bs.feifubao.view.FloatLinearLayout;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutTakeoutTopBinding implements ViewBinding {
    /**
     * The root is cast to FloatLinearLayout in bind. A layout whose root is of another type fails
     * with ClassCastException instead of producing a binding.
     */
    @NonNull
    private final FloatLinearLayout rootView;

    @NonNull
    public final Banner bannerAdvShop;

    @NonNull
    public final TagFlowLayout flowKeyword;

    @NonNull
    public final AutoPollMerchantsRecyclerView rvAdvMerchants;

    @NonNull
    public final RecyclerView rvMenu;

    private LayoutTakeoutTopBinding(@NonNull FloatLinearLayout rootView,
            @NonNull Banner bannerAdvShop, @NonNull TagFlowLayout flowKeyword,
            @NonNull AutoPollMerchantsRecyclerView rvAdvMerchants, @NonNull RecyclerView rvMenu) {
        this.rootView = rootView;
        this.bannerAdvShop = bannerAdvShop;
        this.flowKeyword = flowKeyword;
        this.rvAdvMerchants = rvAdvMerchants;
        this.rvMenu = rvMenu;
    }

    @Override
    @NonNull
    public FloatLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTakeoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached anywhere and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTakeoutTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the inflated root rather than the parent. When
        // attachToParent is true, the root is then added to parent by hand, so parent must be
        // non-null.
        View root = inflater.inflate(R.layout.layout_takeout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTakeoutTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.bannerAdvShop;
            Banner bannerAdvShop = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdvShop == null) {
                break missingId;
            }

            id = R.id.flow_keyword;
            TagFlowLayout flowKeyword = ViewBindings.findChildViewById(rootView, id);
            if (flowKeyword == null) {
                break missingId;
            }

            id = R.id.rv_adv_merchants;
            AutoPollMerchantsRecyclerView rvAdvMerchants = ViewBindings.findChildViewById(rootView, id);
            if (rvAdvMerchants == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            // All four lookups have succeeded by this point, so every field of the binding is
            // non-null.
            return new LayoutTakeoutTopBinding((FloatLinearLayout) rootView, bannerAdvShop,
                    flowKeyword, rvAdvMerchants, rvMenu);
        }
        // The int id is turned into its full resource name for the exception message. Only the
        // first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
