/*
 * Binds the views of the activity_search_same_city layout, whose top view is a LinearLayout, into
 * typed, non-null fields. inflate builds the layout and hands its top view to bind. bind looks up
 * each child by id in a fixed order and calls the private constructor only when all are found; the
 * first missing one ends in a NullPointerException carrying its resource name. The root field is
 * the top view itself, and etSearch is typed as a plain TextView here.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivitySearchSameCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView, unlike the EditText fields of the same name in the other search bindings, so
     * only TextView methods are available and bind accepts any TextView found under et_search.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final RecyclerView foodRecycle;

    @NonNull
    public final RecyclerView foodRecycle2;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final RelativeLayout noContentLayout;

    @NonNull
    public final TextView noContentTv;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvFive;

    @NonNull
    public final TextView tvThree;

    /**
     * Only bind calls this private constructor, after every lookup returned a view, so no field is
     * ever null.
     */
    private ActivitySearchSameCityBinding(@NonNull LinearLayout rootView, @NonNull TextView etSearch,
            @NonNull RecyclerView foodRecycle, @NonNull RecyclerView foodRecycle2,
            @NonNull ImageView ivBack, @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutTop,
            @NonNull RelativeLayout noContentLayout, @NonNull TextView noContentTv,
            @NonNull LinearLayout root, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvFive, @NonNull TextView tvThree) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.foodRecycle = foodRecycle;
        this.foodRecycle2 = foodRecycle2;
        this.ivBack = ivBack;
        this.layoutLeft = layoutLeft;
        this.layoutTop = layoutTop;
        this.noContentLayout = noContentLayout;
        this.noContentTv = noContentTv;
        this.root = root;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvFive = tvFive;
        this.tvThree = tvThree;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchSameCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller adds getRoot() to a
        // container or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchSameCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is always the inflated top view; parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.activity_search_same_city, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here, before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchSameCityBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any lookup that returns null breaks out of this block to the throw; id is set before
        // each lookup so it holds the failed id at that point.
        missingId: {
            id = R.id.et_search;
            // The declared TextView type casts the found view, so a view under et_search that is
            // not a TextView throws ClassCastException rather than being reported as missing.
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.foodRecycle;
            RecyclerView foodRecycle = ViewBindings.findChildViewById(rootView, id);
            if (foodRecycle == null) {
                break missingId;
            }

            id = R.id.foodRecycle2;
            RecyclerView foodRecycle2 = ViewBindings.findChildViewById(rootView, id);
            if (foodRecycle2 == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_left;
            LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.no_content_layout;
            RelativeLayout noContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (noContentLayout == null) {
                break missingId;
            }

            id = R.id.no_content_tv;
            TextView noContentTv = ViewBindings.findChildViewById(rootView, id);
            if (noContentTv == null) {
                break missingId;
            }

            // Cast, not a lookup: it throws ClassCastException if the top view is not a
            // LinearLayout, and is reached only after the eight lookups above succeed.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_five;
            TextView tvFive = ViewBindings.findChildViewById(rootView, id);
            if (tvFive == null) {
                break missingId;
            }

            id = R.id.tv_three;
            TextView tvThree = ViewBindings.findChildViewById(rootView, id);
            if (tvThree == null) {
                break missingId;
            }

            return new ActivitySearchSameCityBinding((LinearLayout) rootView, etSearch, foodRecycle,
                    foodRecycle2, ivBack, layoutLeft, layoutTop, noContentLayout, noContentTv, root,
                    smartRefreshLayout, tvFive, tvThree);
        }
        // Worked case: if tv_five is absent, the lookups up to smartRefreshLayout succeed, id
        // equals R.id.tv_five at the break, and the message ends with that id's resource name;
        // tv_three is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
