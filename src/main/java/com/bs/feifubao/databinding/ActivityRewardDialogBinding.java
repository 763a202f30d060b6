/*
 * Binds the activity_reward_dialog layout to typed references for an inner LinearLayout with the
 * id layout and three text views: tv_cancel, tv_confirm and tv_content. inflate builds the root
 * view, optionally adds it to the given parent, and hands it to bind. bind resolves the four
 * children in that order and either returns a full binding or throws, naming the first one absent.
 * getRoot exposes the outer LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRewardDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A child LinearLayout found by R.id.layout, separate from the private rootView even though
     * both have the same type.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    private ActivityRewardDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layout, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the returned view is always the dialog layout's root.
        // Attaching, when requested, is the addView call below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_reward_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRewardDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups stop at the first absent view, so a layout lacking both layout and
            // tv_content reports only layout.
            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Requires the view given to bind to be a LinearLayout; any other root type throws
            // ClassCastException at this cast.
            return new ActivityRewardDialogBinding((LinearLayout) rootView, layout, tvCancel,
                    tvConfirm, tvContent);
        }
        // Only reached through a break. Resolves the failing id to its resource name so the
        // NullPointerException below names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
