/*
 * Binds the activity_taotao_buyer layout, with its FrameLayout root, to typed fields: a search
 * EditText, flFist, four ImageViews, a nested title binding, a RecyclerView and a
 * SmartRefreshLayout. Both inflate methods funnel into bind. bind looks up each required child by
 * id in a fixed order and either returns a binding with every field set or throws, naming the
 * first id it could not find. Fields are final and set once in the private constructor, so a
 * binding keeps pointing at the view tree it was bound to.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTaotaoBuyerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flFist;

    @NonNull
    public final ImageView ivFirst01;

    @NonNull
    public final ImageView ivFirst02;

    @NonNull
    public final ImageView ivFirstEnd;

    @NonNull
    public final ImageView ivFirstNext;

    /**
     * The layoutTitle child is kept as its own binding object rather than a raw View, so its
     * children are reached through this field's own fields.
     */
    @NonNull
    public final LayoutTitleWhiteBinding layoutTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Same FrameLayout as the private rootView; both names refer to the layout's root.
     */
    @NonNull
    public final FrameLayout root;

    private ActivityTaotaoBuyerBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
            @NonNull FrameLayout flFist, @NonNull ImageView ivFirst01, @NonNull ImageView ivFirst02,
            @NonNull ImageView ivFirstEnd, @NonNull ImageView ivFirstNext,
            @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flFist = flFist;
        this.ivFirst01 = ivFirst01;
        this.ivFirst02 = ivFirst02;
        this.ivFirstEnd = ivFirstEnd;
        this.ivFirstNext = ivFirstNext;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaotaoBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no parent-derived layout params and leaves it unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaotaoBuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps the parent's layout params but
        // returns the inflated view itself. addView then attaches it when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_taotao_buyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaotaoBuyerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run in the order below and stop at the first miss. If both fl_fist and
        // iv_first_01 were absent, id would still hold fl_fist when the block is left, so only
        // that name is reported.
        missingId: {
            id = R.id.et_search;
            // findChildViewById returns a generic type, so a view of a different class at this id
            // fails with ClassCastException at the assignment, not with the missing-view error.
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_fist;
            FrameLayout flFist = ViewBindings.findChildViewById(rootView, id);
            if (flFist == null) {
                break missingId;
            }

            id = R.id.iv_first_01;
            ImageView ivFirst01 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst01 == null) {
                break missingId;
            }

            id = R.id.iv_first_02;
            ImageView ivFirst02 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst02 == null) {
                break missingId;
            }

            id = R.id.iv_first_end;
            ImageView ivFirstEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstEnd == null) {
                break missingId;
            }

            id = R.id.iv_first_next;
            ImageView ivFirstNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstNext == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // Found as a plain View and wrapped only after the null check, so a missing
            // layoutTitle is reported under its own id rather than failing inside the nested bind.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;

            return new ActivityTaotaoBuyerBinding((FrameLayout) rootView, etSearch, flFist, ivFirst01, ivFirst02,
                    ivFirstEnd, ivFirstNext, binding_layoutTitle, recycler, refreshLayout, root);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
