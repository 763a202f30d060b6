/*
 * Wraps the user_info_activity layout in a typed holder with twelve child views plus its
 * LinearLayout root. inflate turns the layout resource into a view tree and passes the root to
 * bind. bind resolves each child by ID, in the same order as the fields, and builds the binding
 * only when all twelve are found. The fields are final and assigned once in the private
 * constructor, so callers always go through inflate or bind. Any absent ID stops the lookup and
 * raises a NullPointerException that names it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UserInfoActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView headImg;

    @NonNull
    public final LinearLayout layout01;

    @NonNull
    public final LinearLayout layout02;

    @NonNull
    public final LinearLayout layout03;

    @NonNull
    public final LinearLayout layout033;

    @NonNull
    public final LinearLayout layout04;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv033;

    @NonNull
    public final TextView tv04;

    /**
     * Parameter order must match the argument order used in bind. All twelve children share types
     * in runs, so swapping two LinearLayout or TextView arguments would still compile but bind the
     * wrong views.
     */
    private UserInfoActivityBinding(@NonNull LinearLayout rootView,
                                    @NonNull CircleImageView headImg, @NonNull LinearLayout layout01,
                                    @NonNull LinearLayout layout02, @NonNull LinearLayout layout03,
                                    @NonNull LinearLayout layout033, @NonNull LinearLayout layout04,
                                    @NonNull LinearLayout llCode, @NonNull TextView tv01,
                                    @NonNull TextView tv02, @NonNull TextView tv03,
                                    @NonNull TextView tv033, @NonNull TextView tv04) {
        this.rootView = rootView;
        this.headImg = headImg;
        this.layout01 = layout01;
        this.layout02 = layout02;
        this.layout03 = layout03;
        this.layout033 = layout033;
        this.layout04 = layout04;
        this.llCode = llCode;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv033 = tv033;
        this.tv04 = tv04;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement and layout params to
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here lets the inflater create fitting layout params, while false keeps it
        // from adding the root; the add happens only in the step below.
        View root = inflater.inflate(R.layout.user_info_activity, parent, false);
        // Requires a non-null parent whenever attachToParent is true, since addView is called on
        // it with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoActivityBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first miss. If head_img is present but
            // layout_01 and tv_04 are both absent, only layout_01 is reported.
            id = R.id.head_img;
            // The result is cast to CircleImageView on assignment. A view of another type under
            // head_img therefore fails with a ClassCastException rather than the missing-ID error.
            CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.layout_01;
            LinearLayout layout01 = ViewBindings.findChildViewById(rootView, id);
            if (layout01 == null) {
                break missingId;
            }

            id = R.id.layout_02;
            LinearLayout layout02 = ViewBindings.findChildViewById(rootView, id);
            if (layout02 == null) {
                break missingId;
            }

            id = R.id.layout_03;
            LinearLayout layout03 = ViewBindings.findChildViewById(rootView, id);
            if (layout03 == null) {
                break missingId;
            }

            id = R.id.layout_033;
            LinearLayout layout033 = ViewBindings.findChildViewById(rootView, id);
            if (layout033 == null) {
                break missingId;
            }

            id = R.id.layout_04;
            LinearLayout layout04 = ViewBindings.findChildViewById(rootView, id);
            if (layout04 == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_03;
            TextView tv03 = ViewBindings.findChildViewById(rootView, id);
            if (tv03 == null) {
                break missingId;
            }

            id = R.id.tv_033;
            TextView tv033 = ViewBindings.findChildViewById(rootView, id);
            if (tv033 == null) {
                break missingId;
            }

            id = R.id.tv_04;
            TextView tv04 = ViewBindings.findChildViewById(rootView, id);
            if (tv04 == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after every
            // child lookup has already passed.
            return new UserInfoActivityBinding((LinearLayout) rootView, headImg, layout01, layout02,
                    layout03, layout033, layout04, llCode, tv01, tv02, tv03, tv033, tv04);
        }
        // id still holds the last ID assigned before the break, which is the first one not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
