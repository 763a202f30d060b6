/*
 * Looks up the views of the layout_takeout_shop_search layout and exposes each one as a final
 * field. It can be built in two ways: inflate creates the view tree and then calls bind, or bind
 * is given a tree that already exists. bind looks up every required child by id, in a fixed order,
 * and only calls the private constructor once all of them are found. The empty_layout child is
 * wrapped in its own LayoutSearchNoDataBinding rather than stored as a plain view. If any id is
 * missing, bind throws and names that id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutTakeoutShopSearchBinding implements ViewBinding {
    /**
     * The root of the layout, returned by getRoot. bind casts it to RelativeLayout, so a root of
     * any other type fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field holds a nested binding, not a bare view. It is built by
     * LayoutSearchNoDataBinding.bind on the empty_layout child, so that call also checks its own
     * required views.
     */
    @NonNull
    public final LayoutSearchNoDataBinding emptyLayout;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final TagFlowLayout flowSearchLog;

    @NonNull
    public final ImageView ivSearchBack;

    @NonNull
    public final ImageView ivSearchClose;

    @NonNull
    public final ImageView ivSearchLogClean;

    @NonNull
    public final LinearLayout llSearchLog;

    @NonNull
    public final FrameLayout mReboundScrollView;

    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvSearch;

    @NonNull
    public final LinearLayout searchTopLayout;

    @NonNull
    public final TextView tvSearch;

    /**
     * The constructor is private and only bind calls it, after every lookup has succeeded, so each
     * field of an instance is non-null.
     */
    private LayoutTakeoutShopSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutSearchNoDataBinding emptyLayout, @NonNull EditText etSearch,
            @NonNull TagFlowLayout flowSearchLog, @NonNull ImageView ivSearchBack,
            @NonNull ImageView ivSearchClose, @NonNull ImageView ivSearchLogClean,
            @NonNull LinearLayout llSearchLog, @NonNull FrameLayout mReboundScrollView,
            @NonNull FrameLayout mainLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvSearch, @NonNull LinearLayout searchTopLayout,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.etSearch = etSearch;
        this.flowSearchLog = flowSearchLog;
        this.ivSearchBack = ivSearchBack;
        this.ivSearchClose = ivSearchClose;
        this.ivSearchLogClean = ivSearchLogClean;
        this.llSearchLog = llSearchLog;
        this.mReboundScrollView = mReboundScrollView;
        this.mainLayout = mainLayout;
        this.refreshLayout = refreshLayout;
        this.rvSearch = rvSearch;
        this.searchTopLayout = searchTopLayout;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout params from a container and is not attached
     * to one; the caller must add getRoot() itself.
     */
    @NonNull
    public static LayoutTakeoutShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTakeoutShopSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because with true inflate would return the parent
        // rather than the inflated root, and bind needs the root. Attaching is then done by hand
        // with addView.
        View root = inflater.inflate(R.layout.layout_takeout_shop_search, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTakeoutShopSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw
        // below. At that point id still holds the id whose lookup came back null.
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            // empty_layout is checked first. If it is missing, this whole branch is skipped and
            // the exception names empty_layout, even when other views are missing too.
            if (emptyLayout != null) {
                LayoutSearchNoDataBinding binding_emptyLayout = LayoutSearchNoDataBinding.bind(emptyLayout);
                id = R.id.et_search;
                EditText etSearch = ViewBindings.findChildViewById(rootView, id);
                if (etSearch == null) {
                    break missingId;
                }

                id = R.id.flow_search_log;
                TagFlowLayout flowSearchLog = ViewBindings.findChildViewById(rootView, id);
                if (flowSearchLog == null) {
                    break missingId;
                }

                id = R.id.iv_search_back;
                ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
                if (ivSearchBack == null) {
                    break missingId;
                }

                id = R.id.iv_search_close;
                ImageView ivSearchClose = ViewBindings.findChildViewById(rootView, id);
                if (ivSearchClose == null) {
                    break missingId;
                }

                id = R.id.iv_search_log_clean;
                ImageView ivSearchLogClean = ViewBindings.findChildViewById(rootView, id);
                if (ivSearchLogClean == null) {
                    break missingId;
                }

                id = R.id.ll_search_log;
                LinearLayout llSearchLog = ViewBindings.findChildViewById(rootView, id);
                if (llSearchLog == null) {
                    break missingId;
                }

                id = R.id.mReboundScrollView;
                FrameLayout mReboundScrollView = ViewBindings.findChildViewById(rootView, id);
                if (mReboundScrollView == null) {
                    break missingId;
                }

                id = R.id.main_layout;
                FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                if (mainLayout == null) {
                    break missingId;
                }

                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout == null) {
                    break missingId;
                }

                id = R.id.rv_search;
                RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
                if (rvSearch == null) {
                    break missingId;
                }

                id = R.id.search_top_layout;
                LinearLayout searchTopLayout = ViewBindings.findChildViewById(rootView, id);
                if (searchTopLayout == null) {
                    break missingId;
                }

                id = R.id.tv_search;
                TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
                if (tvSearch == null) {
                    break missingId;
                }

                // The arguments are passed by position, and several of them share a type. Swapping
                // two of them would still compile but would bind the wrong views.
                return new LayoutTakeoutShopSearchBinding((RelativeLayout) rootView, binding_emptyLayout,
                        etSearch, flowSearchLog, ivSearchBack, ivSearchClose, ivSearchLogClean,
                        llSearchLog, mReboundScrollView, mainLayout, refreshLayout, rvSearch,
                        searchTopLayout, tvSearch);
            }
        }
        // getResourceName turns the int id into its full resource name. For example, if et_search
        // and rv_search are both missing, only et_search is reported, because the checks stop at
        // the first null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
