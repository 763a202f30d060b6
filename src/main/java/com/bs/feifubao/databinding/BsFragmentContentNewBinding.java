/*
 * Binds bs_fragment_content_new to a holder of its LinearLayout root, a RoundImageCycleView, a
 * RecyclerView, a TextView under search_layout and a SmartRefreshLayout. Both inflate overloads
 * end in bind, which looks the four children up in that order. It either returns an instance with
 * every field set or throws a NullPointerException naming the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.RoundImageCycleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Use the static factory methods to create instances.
 */
public final class BsFragmentContentNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageCycleView imageCycleView;

    @NonNull
    public final RecyclerView recyclerContent;

    /**
     * Typed as a TextView, so the view with id search_layout must be a TextView or a subclass for
     * bind to succeed.
     */
    @NonNull
    public final TextView searchLayout;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private BsFragmentContentNewBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageCycleView imageCycleView, @NonNull RecyclerView recyclerContent,
            @NonNull TextView searchLayout, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.imageCycleView = imageCycleView;
        this.recyclerContent = recyclerContent;
        this.searchLayout = searchLayout;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsFragmentContentNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsFragmentContentNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; with attachToParent true it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.bs_fragment_content_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsFragmentContentNewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.imageCycleView;
            RoundImageCycleView imageCycleView = ViewBindings.findChildViewById(rootView, id);
            if (imageCycleView == null) {
                break missingId;
            }

            id = R.id.recyclerContent;
            RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.search_layout;
            // The generic result is cast on assignment; a non-TextView here throws
            // ClassCastException.
            TextView searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root cast happens only once all four children are found.
            return new BsFragmentContentNewBinding((LinearLayout) rootView, imageCycleView,
                    recyclerContent, searchLayout, smartRefreshLayout);
        }
        // If imageCycleView and search_layout are both absent, the earlier imageCycleView lookup
        // breaks out first and is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
