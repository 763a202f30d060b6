/*
 * Wraps the view_hf_dialog layout in a typed holder for four RelativeLayout rows and a content
 * text. inflate builds the view tree and hands its root to bind. bind resolves the five children
 * by ID and passes them, with the LinearLayout root, to the private constructor. No binding exists
 * unless every child was found. Otherwise a NullPointerException names the first missing ID.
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

public final class ViewHfDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlCancelQuery;

    @NonNull
    public final RelativeLayout rlGlobe;

    @NonNull
    public final RelativeLayout rlSmart;

    @NonNull
    public final RelativeLayout rlSun;

    @NonNull
    public final TextView tvDialogContent;

    /**
     * Four RelativeLayout parameters come in a row, so their order must match the call in bind
     * exactly. A swap would compile and misassign the views.
     */
    private ViewHfDialogBinding(@NonNull LinearLayout rootView,
                                @NonNull RelativeLayout rlCancelQuery,
                                @NonNull RelativeLayout rlGlobe, @NonNull RelativeLayout rlSmart,
                                @NonNull RelativeLayout rlSun, @NonNull TextView tvDialogContent) {
        this.rootView = rootView;
        this.rlCancelQuery = rlCancelQuery;
        this.rlGlobe = rlGlobe;
        this.rlSmart = rlSmart;
        this.rlSun = rlSun;
        this.tvDialogContent = tvDialogContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHfDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHfDialogBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for it, while false keeps
        // attachment for the step below.
        View root = inflater.inflate(R.layout.view_hf_dialog, parent, false);
        // With attachToParent true, a null parent would fail here, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHfDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Lookups go rl_cancel_query, rl_globe, rl_smart, rl_sun, tv_dialog_content. If
            // rl_globe and rl_sun are both absent, only rl_globe is reported.
            id = R.id.rl_cancel_query;
            // Each result is cast on assignment, so a view of another type under one of these IDs
            // throws ClassCastException instead of the missing-ID error.
            RelativeLayout rlCancelQuery = ViewBindings.findChildViewById(rootView, id);
            if (rlCancelQuery == null) {
                break missingId;
            }

            id = R.id.rl_globe;
            RelativeLayout rlGlobe = ViewBindings.findChildViewById(rootView, id);
            if (rlGlobe == null) {
                break missingId;
            }

            id = R.id.rl_smart;
            RelativeLayout rlSmart = ViewBindings.findChildViewById(rootView, id);
            if (rlSmart == null) {
                break missingId;
            }

            id = R.id.rl_sun;
            RelativeLayout rlSun = ViewBindings.findChildViewById(rootView, id);
            if (rlSun == null) {
                break missingId;
            }

            id = R.id.tv_dialog_content;
            TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws after every child lookup has
            // passed.
            return new ViewHfDialogBinding((LinearLayout) rootView, rlCancelQuery, rlGlobe, rlSmart,
                    rlSun, tvDialogContent);
        }
        // Reached only through a break; id holds the first ID whose lookup came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
