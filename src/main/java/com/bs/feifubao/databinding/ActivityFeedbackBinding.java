/*
 * Binds the feedback layout: a LinearLayout root with an EditText, a FrameLayout, an ImageView, a
 * LinearLayout, a NiceSpinner, a TextView and a RecyclerView. inflate creates the tree and passes
 * it to bind, which resolves the seven child ids in order and throws on the first missing one. A
 * returned instance therefore has every field set.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

import org.angmarch.views.NiceSpinner;

/**
 * {@link ViewBinding} class that holds and provides access to all the Views defined in the XML layout file {@link com.bs.feifubao.R.layout#activity_feedback activity_feedback.xml }.
 */
public final class ActivityFeedbackBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTv;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llBack;

    /**
     * This is a third-party spinner type, and bind assigns the lookup to it, so the view with this
     * id in the layout must be a NiceSpinner.
     */
    @NonNull
    public final NiceSpinner niceSpinner;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final RecyclerView rvPic;

    /**
     * Only bind calls this, passing views by position in field order.
     */
    private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText editTv, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llBack, @NonNull NiceSpinner niceSpinner, @NonNull TextView okTv, @NonNull RecyclerView rvPic) {
        this.rootView = rootView;
        this.editTv = editTv;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.llBack = llBack;
        this.niceSpinner = niceSpinner;
        this.okTv = okTv;
        this.rvPic = rvPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only provides layout params. addView
        // below attaches the view, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block skips the return, leaving id naming the lookup that failed, and
        // that id becomes the exception message below.
        missingId: {
            id = R.id.edit_tv;
            EditText editTv = ViewBindings.findChildViewById(rootView, id);
            if (editTv == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.nice_spinner;
            NiceSpinner niceSpinner = ViewBindings.findChildViewById(rootView, id);
            if (niceSpinner == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.rv_pic;
            RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
            if (rvPic == null) {
                break missingId;
            }

            // No field other than rootView refers to the root, so the root is reachable only
            // through getRoot after this cast. A root that is not a LinearLayout throws
            // ClassCastException here.
            return new ActivityFeedbackBinding((LinearLayout) rootView, editTv, flTitle, ivBack,
                    llBack, niceSpinner, okTv, rvPic);
        }
        // Converts the failed numeric id to its full resource name, so the message shows the XML
        // id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
