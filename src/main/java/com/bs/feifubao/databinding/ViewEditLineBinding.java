/*
 * Wraps the view_edit_line layout in a typed holder for an input field with a label, unit texts
 * and a right-hand image inside a RelativeLayout. inflate builds the view tree and forwards its
 * root to bind. bind finds the six children by ID and passes them, with the LinearLayout root, to
 * the private constructor. It uses the same six IDs as ViewEditBinding against a different layout,
 * so both layouts have to define all of them. Any absent ID ends in a NullPointerException that
 * names it.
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

public final class ViewEditLineBinding implements ViewBinding {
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
     * The order of parameters matches the arguments in bind. The three adjacent TextView slots
     * would accept a swap silently.
     */
    private ViewEditLineBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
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
    public static ViewEditLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives back a root that is not attached, for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEditLineBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attaching is done below so the root is added
        // once.
        View root = inflater.inflate(R.layout.view_edit_line, parent, false);
        // A non-null parent is required whenever attachToParent is true, as addView is called on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEditLineBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Checks go et_content, iv_right_img, rl_right_layout, tv_edit_name, tv_unit,
            // tv_unit_and_img. With tv_unit and tv_unit_and_img both absent, tv_unit is reported.
            id = R.id.et_content;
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
            // The assignment casts to RelativeLayout, so another view type under rl_right_layout
            // throws ClassCastException here.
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

            // The root must be a LinearLayout, or this cast fails after all six children were
            // found.
            return new ViewEditLineBinding((LinearLayout) rootView, etContent, ivRightImg,
                    rlRightLayout, tvEditName, tvUnit, tvUnitAndImg);
        }
        // This runs only after a break, with id set to the first missing resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
