/*
 * Binds bs_dialog_sign_out to a holder of its LinearLayout root and three TextViews for confirm,
 * content and title, with no cancel view. bind looks them up in that order and returns a fully set
 * instance or throws, and both inflate overloads end in bind.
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
public final class BsDialogSignOutBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the root view itself, so it and getRoot refer to one object.
     */
    @NonNull
    public final LinearLayout layoutDialog;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private BsDialogSignOutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDialog, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layoutDialog = layoutDialog;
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
    public static BsDialogSignOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsDialogSignOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; it is added to parent afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.bs_dialog_sign_out, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsDialogSignOutBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Casting first means a non-LinearLayout root fails with ClassCastException ahead of
            // any missing-id error.
            LinearLayout layoutDialog = (LinearLayout) rootView;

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

            // Reached only when all three lookups return non-null views.
            return new BsDialogSignOutBinding((LinearLayout) rootView, layoutDialog, tvConfirm,
                    tvContent, tvTitle);
        }
        // getResourceName turns the id of the failed lookup into a name; a missing tv_content, for
        // example, gives a message ending in id/tv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
