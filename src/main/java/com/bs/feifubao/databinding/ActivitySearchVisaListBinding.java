/*
 * Holds typed references to the eight child views of the activity_search_visa_list layout, whose
 * root is a LinearLayout. The children are a top bar with left and right areas, back and right
 * icons, a search text view, a RecyclerView and a SmartRefreshLayout. Both inflate overloads pass
 * the inflated root to bind. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the binding through the
 * private constructor, so every field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Binding for activity_search_visa_list (搜索签证列表页)。 */
public final class ActivitySearchVisaListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed as TextView, so an EditText in the layout would also satisfy the cast in bind, but
     * callers only see the TextView API through this field.
     */
    @NonNull
    public final TextView etSearch;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout layoutLeft;
    @NonNull
    public final RelativeLayout layoutRight;
    @NonNull
    public final LinearLayout layoutTop;
    /**
     * The recyclerContent and smartRefreshLayout IDs are also used by the same-city list layout.
     * That does not clash, because bind searches only the tree it is given.
     */
    @NonNull
    public final RecyclerView recyclerContent;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Only bind calls this. ivBack and ivRight share a type, as do layoutLeft and layoutTop, so
     * the argument order in that call must match this parameter order.
     */
    private ActivitySearchVisaListBinding(@NonNull LinearLayout rootView,
            @NonNull TextView etSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull LinearLayout layoutLeft,
            @NonNull RelativeLayout layoutRight, @NonNull LinearLayout layoutTop,
            @NonNull RecyclerView recyclerContent,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutTop = layoutTop;
        this.recyclerContent = recyclerContent;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchVisaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root comes back detached with no container layout params.
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static ActivitySearchVisaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and attaches by hand, because with true the inflater
        // returns the parent rather than the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_search_visa_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchVisaListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a null breaks out of this block, id names
        // exactly the view that was missing.
        missingId: {
            id = R.id.et_search;
            TextView etSearch = (TextView) rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = (ImageView) rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = (LinearLayout) rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_right;
            RelativeLayout layoutRight = (RelativeLayout) rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = (LinearLayout) rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.recyclerContent;
            RecyclerView recyclerContent = (RecyclerView) rootView.findViewById(id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // Casting the root requires a LinearLayout; a different root type throws
            // ClassCastException here.
            return new ActivitySearchVisaListBinding((LinearLayout) rootView, etSearch, ivBack,
                    ivRight, layoutLeft, layoutRight, layoutTop, recyclerContent,
                    smartRefreshLayout);
        }
        // getResourceName turns the integer ID into its package:type/entry name, for example one
        // ending in id/iv_back if that view were absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
