/*
 * Binds the views of the activity_recruit_search layout to typed, final fields. Both inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and then call bind. bind
 * resolves ten required descendants in a fixed order and constructs the holder only when all are
 * present. Otherwise it throws, naming the first ID it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public final class ActivityRecruitSearchBinding implements ViewBinding {

    /**
     * Returned by getRoot; set from the view passed to bind, cast to LinearLayout only after all
     * child lookups succeed.
     */
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final LuRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTopTitle;

    @NonNull
    public final RelativeLayout rlWrite;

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
     * Private, so instances exist only after bind has found every child, and no public field can
     * hold null.
     */
    private ActivityRecruitSearchBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull LuRecyclerView recyclerView, @NonNull RelativeLayout rlTopTitle,
            @NonNull RelativeLayout rlWrite, @NonNull TextView searchEt,
            @NonNull LinearLayout searchLayout, @NonNull TwinklingRefreshLayout trefreshJob,
            @NonNull TextView tvJobLeft, @NonNull TextView tvJobRight,
            @NonNull TextView tvTitleBack) {
        this.rootView = rootView;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.rlTopTitle = rlTopTitle;
        this.rlWrite = rlWrite;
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
    public static ActivityRecruitSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params and the caller must
        // add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the inflated root rather than parent. parent, if
        // non-null, still supplies layout params, and attaching is done separately.
        View root = inflater.inflate(R.layout.activity_recruit_search, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attach happens first, so a missing child throws after the root is already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitSearchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
        int id;
        // A failed lookup breaks out to the error path after this block, skipping construction.
        // With the lookups in this order, if divider and tv_title_back were both missing, the
        // exception would report only divider.
        missingId: {
            id = R.id.divider;
            // The assigned type is checked on assignment, so a view with this ID but another class
            // throws a ClassCastException instead of the missing-view exception.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            LuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_top_title;
            RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTopTitle == null) {
                break missingId;
            }

            id = R.id.rl_write;
            RelativeLayout rlWrite = ViewBindings.findChildViewById(rootView, id);
            if (rlWrite == null) {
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

            return new ActivityRecruitSearchBinding((LinearLayout) rootView, divider, recyclerView,
                    rlTopTitle, rlWrite, searchEt, searchLayout, trefreshJob, tvJobLeft, tvJobRight,
                    tvTitleBack);
        }
        // Only a break reaches here, so id is the failed lookup; getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so any caller guarding bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
