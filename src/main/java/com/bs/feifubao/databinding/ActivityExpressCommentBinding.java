/*
 * Binds the views of the express comment layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. Both inflate overloads end in bind. bind looks up the recycler, reuses the root as
 * the refresh layout, and throws if the recycler is absent, so every field of a returned instance
 * is set.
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

/**
 * {@link ViewBinding} class that holds and provides access to all the Views defined in the XML layout file {@link com.bs.feifubao.R.layout#activity_express_comment activity_express_comment.xml }.
 */
public final class ActivityExpressCommentBinding implements ViewBinding {

    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    /**
     * This is the same object as rootView, because bind fills both from one cast of the root.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityExpressCommentBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout smartRefreshLayout) {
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
    public static ActivityExpressCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params.
        // Attaching happens just below, and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_express_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExpressCommentBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the return and reaches the throw, with id still
        // holding the lookup that failed.
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root carries this id itself, so it is taken by casting rather than searched for.
            // A root of any other type throws ClassCastException here.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

            return new ActivityExpressCommentBinding((SmartRefreshLayout) rootView, recycler,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
