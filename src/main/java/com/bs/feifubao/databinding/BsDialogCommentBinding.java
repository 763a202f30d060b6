/*
 * Binds bs_dialog_comment to a holder of its LinearLayout root and four TextViews: cancel,
 * confirm, content and title. inflate inflates the layout and calls bind, and bind looks each
 * TextView up once. It either returns an instance with every field set or throws a
 * NullPointerException naming the first absent id.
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

/**
 * Use the static factory methods to create instances.
 */
public final class BsDialogCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same LinearLayout as rootView; it is the root itself, not a looked-up child.
     */
    @NonNull
    public final LinearLayout layoutDialog;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private BsDialogCommentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDialog, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutDialog = layoutDialog;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root carries default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens by hand, so attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.bs_dialog_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsDialogCommentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // The cast comes before every lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any id is checked.
            LinearLayout layoutDialog = (LinearLayout) rootView;

            id = R.id.tv_cancel;
            // A view with this id that is not a TextView fails with ClassCastException here, since
            // the generic result is cast on assignment.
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new BsDialogCommentBinding((LinearLayout) rootView, layoutDialog, tvCancel,
                    tvConfirm, tvContent, tvTitle);
        }
        // Only the first missing id in lookup order is named; with tv_confirm and tv_title both
        // absent, the message names tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
