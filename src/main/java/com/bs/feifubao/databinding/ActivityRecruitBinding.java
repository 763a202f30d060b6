/*
 * Binds the views of the activity_recruit layout to typed, final fields so callers can reach them
 * without doing their own ID lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also be called directly on a root that was inflated elsewhere. bind
 * resolves twelve required descendants in a fixed order and builds the holder only once all of
 * them are found; otherwise it throws, naming the first missing ID. Fields are set only in the
 * private constructor, so the view references never change after binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StickyScrollView;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityRecruitBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout only after every child
     * lookup has succeeded, so a root of another type surfaces there as a ClassCastException.
     */
    private final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flTopTitle;

    @NonNull
    public final LuRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlWrite;

    @NonNull
    public final StickyScrollView scrollView;

    @NonNull
    public final TextView searchEt;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final TwinklingRefreshLayout trefreshJob;

    @NonNull
    public final TextView tvJobLeft;

    @NonNull
    public final TextView tvJobRight;

    @NonNull
    public final TextView tvTitleBack;

    /**
     * Private so that instances come only from bind, which has already checked each argument
     * against null.
     */
    private ActivityRecruitBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull View divider, @NonNull FrameLayout flTopTitle,
            @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlWrite,
            @NonNull StickyScrollView scrollView, @NonNull TextView searchEt,
            @NonNull LinearLayout searchLayout, @NonNull TwinklingRefreshLayout trefreshJob,
            @NonNull TextView tvJobLeft, @NonNull TextView tvJobRight,
            @NonNull TextView tvTitleBack) {
        this.rootView = rootView;
        this.banner = banner;
        this.divider = divider;
        this.flTopTitle = flTopTitle;
        this.recyclerView = recyclerView;
        this.rlWrite = rlWrite;
        this.scrollView = scrollView;
        this.searchEt = searchEt;
        this.searchLayout = searchLayout;
        this.trefreshJob = trefreshJob;
        this.tvJobLeft = tvJobLeft;
        this.tvJobRight = tvJobRight;
        this.tvTitleBack = tvTitleBack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the root gets no layout params from a container
        // and the caller decides where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than parent. A non-null parent still supplies layout params, and attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.activity_recruit, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so if a required child is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
        int id;
        // A failed lookup breaks out of this labeled block to the error path below, skipping
        // construction; reaching the return means all twelve lookups succeeded. Because they run
        // in this order, if both banner and divider were absent, the exception would name only the
        // banner ID.
        missingId: {
            id = R.id.banner;
            // findChildViewById searches below rootView, and the result is checked against the
            // declared type on assignment. A view with this ID but a different class therefore
            // throws a ClassCastException instead of taking the missing-ID path.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.fl_top_title;
            FrameLayout flTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTopTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_write;
            RelativeLayout rlWrite = ViewBindings.findChildViewById(rootView, id);
            if (rlWrite == null) {
                break missingId;
            }

            id = R.id.scrollView;
            StickyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.search_et;
            TextView searchEt = ViewBindings.findChildViewById(rootView, id);
            if (searchEt == null) {
                break missingId;
            }

            id = R.id.search_layout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.trefresh_job;
            TwinklingRefreshLayout trefreshJob = ViewBindings.findChildViewById(rootView, id);
            if (trefreshJob == null) {
                break missingId;
            }

            id = R.id.tv_job_left;
            TextView tvJobLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvJobLeft == null) {
                break missingId;
            }

            id = R.id.tv_job_right;
            TextView tvJobRight = ViewBindings.findChildViewById(rootView, id);
            if (tvJobRight == null) {
                break missingId;
            }

            id = R.id.tv_title_back;
            TextView tvTitleBack = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBack == null) {
                break missingId;
            }

            return new ActivityRecruitBinding((LinearLayout) rootView, banner, divider, flTopTitle,
                    recyclerView, rlWrite, scrollView, searchEt, searchLayout, trefreshJob,
                    tvJobLeft, tvJobRight, tvTitleBack);
        }
        // Reached only through a break, so id holds the failed lookup. getResourceName turns the
        // numeric ID into its package:type/entry name so that the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so code that wraps bind must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
