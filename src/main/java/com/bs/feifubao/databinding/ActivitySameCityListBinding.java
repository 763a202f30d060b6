/*
 * Holds typed references to the seven child views of the activity_same_city_list layout, whose
 * root is a RelativeLayout. The children include an AppBarLayout, two RecyclerViews, a
 * SmartRefreshLayout and a GSYVideoPlayer video view. The inflate overloads produce the root and
 * call bind, which resolves each child by ID and throws a NullPointerException naming the first
 * one it cannot find. Only a fully resolved set reaches the private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Binding for activity_same_city_list (同城列表页)。 */
public final class ActivitySameCityListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appbar;
    /**
     * Bound as a TextView, so the element at layout_no_data must be a TextView or a subclass for
     * the cast in bind to succeed.
     */
    @NonNull
    public final TextView layoutNoData;
    @NonNull
    public final RecyclerView recyclerContent;
    @NonNull
    public final RecyclerView recyclerTitle;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Video player view from the GSYVideoPlayer library, looked up and cast in bind like any other
     * child.
     */
    @NonNull
    public final StandardGSYVideoPlayer videoView;
    @NonNull
    public final RelativeLayout videoViewContainer;

    /**
     * Only bind calls this, and the two RecyclerView parameters share a type, so swapping
     * recyclerContent and recyclerTitle in that call would compile but bind each field to the
     * other list.
     */
    private ActivitySameCityListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull TextView layoutNoData,
            @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerTitle,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull StandardGSYVideoPlayer videoView,
            @NonNull RelativeLayout videoViewContainer) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.layoutNoData = layoutNoData;
        this.recyclerContent = recyclerContent;
        this.recyclerTitle = recyclerTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.videoView = videoView;
        this.videoViewContainer = videoViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySameCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false: the root is inflated detached and receives no layout params from
        // a container.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static ActivitySameCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the root by hand, so bind receives the
        // layout root instead of the parent container.
        View root = inflater.inflate(R.layout.activity_same_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySameCityListBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, and a break lands after this block only when that lookup
        // returned null; success leaves through the return.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            TextView layoutNoData = (TextView) rootView.findViewById(id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.recyclerContent;
            RecyclerView recyclerContent = (RecyclerView) rootView.findViewById(id);
            if (recyclerContent == null) {
                break missingId;
            }

            id = R.id.recyclerTitle;
            RecyclerView recyclerTitle = (RecyclerView) rootView.findViewById(id);
            if (recyclerTitle == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.video_view;
            StandardGSYVideoPlayer videoView = (StandardGSYVideoPlayer) rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.video_view_container;
            RelativeLayout videoViewContainer = (RelativeLayout) rootView.findViewById(id);
            if (videoViewContainer == null) {
                break missingId;
            }

            // Casting the root requires a RelativeLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new ActivitySameCityListBinding((RelativeLayout) rootView, appbar, layoutNoData,
                    recyclerContent, recyclerTitle, smartRefreshLayout, videoView,
                    videoViewContainer);
        }
        // Resolves the failing ID to its package:type/entry name so the exception names the
        // missing layout element rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
