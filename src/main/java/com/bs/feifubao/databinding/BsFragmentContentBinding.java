/*
 * Binds bs_fragment_content to a holder of its LinearLayout root and four children: a
 * RoundImageCycleView, two RecyclerViews and a SmartRefreshLayout from the smartrefresh library.
 * Callers use inflate, which calls bind, or call bind on an existing tree. bind fills all four
 * fields or throws, so the holder never exposes a null view.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
public final class BsFragmentContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageCycleView imageCycleView;

    @NonNull
    public final RecyclerView recyclerContent;

    @NonNull
    public final RecyclerView rlRecommendNews;

    /**
     * Looked up by id like the others, so it must sit below the root, not be the root itself.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private BsFragmentContentBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageCycleView imageCycleView, @NonNull RecyclerView recyclerContent,
            @NonNull RecyclerView rlRecommendNews,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.imageCycleView = imageCycleView;
        this.recyclerContent = recyclerContent;
        this.rlRecommendNews = rlRecommendNews;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attachment: the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false; attachment is done by hand below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.bs_fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsFragmentContentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.imageCycleView;
            // A view with this id but of another class fails with ClassCastException on
            // assignment, not through the missing-id path.
            RoundImageCycleView imageCycleView = ViewBindings.findChildViewById(rootView, id);
            if (imageCycleView == null) {
                break missingId;
            }

            id = R.id.recyclerContent;
            RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.rl_recommend_news;
            RecyclerView rlRecommendNews = ViewBindings.findChildViewById(rootView, id);
            if (rlRecommendNews == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-LinearLayout root fails
            // here rather than earlier.
            return new BsFragmentContentBinding((LinearLayout) rootView, imageCycleView,
                    recyclerContent, rlRecommendNews, smartRefreshLayout);
        }
        // id holds the last lookup attempted; with smartRefreshLayout alone absent, the message
        // ends in id/smartRefreshLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
