/*
 * Binds bs_activity_layout to a holder of its RelativeLayout root, an ImageView under
 * custom_service and a FloatViewBall under float_view. inflate builds the tree and passes it to
 * bind, which either fills every field or throws.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.utils.FloatViewBall;

/**
 * Use the static factory methods to create instances.
 */
public final class BsActivityLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    /**
     * Never looked up by id: bind takes the root itself, so this field and getRoot return the same
     * object.
     */
    @NonNull
    public final RelativeLayout activityLayout;

    @NonNull
    public final ImageView customService;

    @NonNull
    public final FloatViewBall floatView;

    private BsActivityLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout activityLayout, @NonNull ImageView customService,
            @NonNull FloatViewBall floatView) {
        this.rootView = rootView;
        this.activityLayout = activityLayout;
        this.customService = customService;
        this.floatView = floatView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is added after inflation,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.bs_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsActivityLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException even when both children exist.
            RelativeLayout activityLayout = (RelativeLayout) rootView;

            id = R.id.custom_service;
            ImageView customService = ViewBindings.findChildViewById(rootView, id);
            if (customService == null) {
                break missingId;
            }

            id = R.id.float_view;
            FloatViewBall floatView = ViewBindings.findChildViewById(rootView, id);
            if (floatView == null) {
                break missingId;
            }

            return new BsActivityLayoutBinding((RelativeLayout) rootView, activityLayout,
                    customService, floatView);
        }
        // With both children absent, custom_service is checked first, so only its name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
