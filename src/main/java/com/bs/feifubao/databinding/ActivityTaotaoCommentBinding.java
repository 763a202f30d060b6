/*
 * Binds the activity_taotao_comment layout to typed fields: a LinearLayout root whose descendants
 * include a title section, a RecyclerView and a SmartRefreshLayout. inflate builds the view tree
 * and hands it to bind. bind checks the three required children in a fixed order and throws,
 * naming the first one it cannot find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTaotaoCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The layoutTitle child is held as a nested binding, so its child views are reached through
     * this field.
     */
    @NonNull
    public final LayoutTitleWhiteBinding layoutTitle;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Same LinearLayout as the private rootView, exposed under a public name.
     */
    @NonNull
    public final LinearLayout root;

    private ActivityTaotaoCommentBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleWhiteBinding layoutTitle, @NonNull RecyclerView recycler,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaotaoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaotaoCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params but returns the
        // inflated view. addView attaches only when asked and needs a non-null parent then.
        View root = inflater.inflate(R.layout.activity_taotao_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaotaoCommentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // Checked first, so a layout missing both layoutTitle and recycler reports
            // layoutTitle. The nested bind runs only after the null check has passed.
            id = R.id.layoutTitle;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

            id = R.id.recycler;
            // A view of the wrong class at this id raises ClassCastException here instead of the
            // missing-view error.
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            return new ActivityTaotaoCommentBinding((LinearLayout) rootView, binding_layoutTitle, recycler,
                    refreshLayout, root);
        }
        // The message carries the resource name of the id that was last assigned before the break,
        // which is the first view found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
