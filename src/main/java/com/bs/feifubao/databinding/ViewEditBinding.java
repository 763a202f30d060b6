/*
 * Wraps the view_edit layout in a typed holder for an input field with a label, unit texts and a
 * right-hand image inside a RelativeLayout. inflate builds the views and passes the root to bind.
 * bind finds six children by ID and hands them, with the LinearLayout root, to the private
 * constructor. Each field is final and non-null once built. A missing ID prevents construction and
 * raises a NullPointerException that names it.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivRightImg;

    @NonNull
    public final RelativeLayout rlRightLayout;

    @NonNull
    public final TextView tvEditName;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvUnitAndImg;

    /**
     * Arguments arrive in the order bind passes them. Three TextView parameters sit side by side,
     * so a swap there would compile yet bind the wrong views.
     */
    private ViewEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                            @NonNull ImageView ivRightImg, @NonNull RelativeLayout rlRightLayout,
                            @NonNull TextView tvEditName, @NonNull TextView tvUnit,
                            @NonNull TextView tvUnitAndImg) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.ivRightImg = ivRightImg;
        this.rlRightLayout = rlRightLayout;
        this.tvEditName = tvEditName;
        this.tvUnit = tvUnit;
        this.tvUnitAndImg = tvUnitAndImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                          boolean attachToParent) {
        // The parent only informs the layout params; false stops the inflater from adding the
        // root, so the add below is the only one.
        View root = inflater.inflate(R.layout.view_edit, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // The six lookups run in a fixed order and stop at the first miss, so only one missing
            // ID is ever reported per call.
            id = R.id.et_content;
            // The found view is cast to EditText on assignment, so a different view type under
            // et_content throws ClassCastException.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_right_img;
            ImageView ivRightImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRightImg == null) {
                break missingId;
            }

            id = R.id.rl_right_layout;
            RelativeLayout rlRightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRightLayout == null) {
                break missingId;
            }

            id = R.id.tv_edit_name;
            TextView tvEditName = ViewBindings.findChildViewById(rootView, id);
            if (tvEditName == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit_and_img;
            TextView tvUnitAndImg = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitAndImg == null) {
                break missingId;
            }

            // Fails with ClassCastException if the layout's root is not a LinearLayout.
            return new ViewEditBinding((LinearLayout) rootView, etContent, ivRightImg, rlRightLayout,
                    tvEditName, tvUnit, tvUnitAndImg);
        }
        // id holds the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
