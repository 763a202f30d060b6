/*
 * Binds bs_dialog_transfer_account to a holder of its LinearLayout root and four TextViews:
 * cancel, confirm, content and money. Both inflate overloads route to bind, which looks the
 * TextViews up in that order. It returns an instance only when all four exist, and otherwise
 * throws a NullPointerException that names the failed id.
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
public final class BsDialogTransferAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The root itself rather than a child found by id, so it and rootView are the same
     * LinearLayout.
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
    public final TextView tvMoney;

    private BsDialogTransferAccountBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutDialog, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.layoutDialog = layoutDialog;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsDialogTransferAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsDialogTransferAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept from the inflater and applied below, so parent sets layout params
        // even when nothing is attached.
        View root = inflater.inflate(R.layout.bs_dialog_transfer_account, parent, false);
        // Requires a non-null parent; a null one throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsDialogTransferAccountBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            // Cast before the lookups, so a root of another type fails with ClassCastException
            // first.
            LinearLayout layoutDialog = (LinearLayout) rootView;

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

            // Checked last; if tv_money and an earlier id are both absent, the earlier one is
            // reported.
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            return new BsDialogTransferAccountBinding((LinearLayout) rootView, layoutDialog,
                    tvCancel, tvConfirm, tvContent, tvMoney);
        }
        // id was assigned just before the break, so it always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
