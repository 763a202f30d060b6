/*
 * Binds the activity_block_merchant layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. bind makes one id lookup, for the recycler, and takes the refresh layout from the
 * root view itself. It then builds the binding, or throws a NullPointerException naming the
 * recycler id.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityBlockMerchantBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Same object as rootView, exposed under its own name; it is not found by id.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityBlockMerchantBinding(@NonNull SmartRefreshLayout rootView
                                         , @NonNull RecyclerView recycler
                                         , @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlockMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlockMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's SmartRefreshLayout, not
        // parent; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_block_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlockMerchantBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed view is not a SmartRefreshLayout, before the
            // cast in the constructor call is reached.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new ActivityBlockMerchantBinding((SmartRefreshLayout) rootView, recycler
                    , smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
