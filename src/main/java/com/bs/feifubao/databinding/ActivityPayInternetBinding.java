/*
 * Wraps the activity_pay_internet layout, rooted in a ReboundScrollView, in final fields for three
 * EditTexts, a container and two TextViews. inflate builds the tree and hands it to bind, which
 * checks six required children in order and throws a NullPointerException naming the first missing
 * one; otherwise the private constructor stores them.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

public final class ActivityPayInternetBinding implements ViewBinding {
    @NonNull
    private final ReboundScrollView rootView;

    @NonNull
    public final EditText et02;

    @NonNull
    public final EditText et03;

    @NonNull
    public final EditText et04;

    /**
     * Found under the ID layout01, with no underscore; bind uses that exact resource name.
     */
    @NonNull
    public final LinearLayout layout01;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final TextView tv01;

    /**
     * Parameter order must match the argument list in bind's return statement, since swapped
     * EditTexts would still compile.
     */
    private ActivityPayInternetBinding(@NonNull ReboundScrollView rootView, @NonNull EditText et02,
            @NonNull EditText et03, @NonNull EditText et04, @NonNull LinearLayout layout01, @NonNull TextView okTv,
            @NonNull TextView tv01) {
        this.rootView = rootView;
        this.et02 = et02;
        this.et03 = et03;
        this.et04 = et04;
        this.layout01 = layout01;
        this.okTv = okTv;
        this.tv01 = tv01;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the layout's own root is returned; with attachToParent
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_pay_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayInternetBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the failed ID,
        // skipping the return.
        missingId: {
            id = R.id.et_02;
            EditText et02 = ViewBindings.findChildViewById(rootView, id);
            if (et02 == null) {
                break missingId;
            }

            id = R.id.et_03;
            EditText et03 = ViewBindings.findChildViewById(rootView, id);
            if (et03 == null) {
                break missingId;
            }

            id = R.id.et_04;
            EditText et04 = ViewBindings.findChildViewById(rootView, id);
            if (et04 == null) {
                break missingId;
            }

            id = R.id.layout01;
            LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
            if (layout01 == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups succeed, so a root of another type
            // throws ClassCastException instead of the missing-view message.
            return new ActivityPayInternetBinding((ReboundScrollView) rootView, et02, et03, et04, layout01, okTv,
                    tv01);
        }
        // Converts the failed numeric ID into its package:type/entry resource name so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
