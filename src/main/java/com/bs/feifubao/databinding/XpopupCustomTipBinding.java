/*
 * Gives typed access to the views of the xpopup_custom_tip layout: a LinearLayout root with four
 * TextViews and a plain View. The inflate methods build the layout and hand its root to bind. bind
 * resolves the five child ids in order and returns an immutable holder, or throws with the
 * resource name of the first id it could not find. The @NonNull and @Nullable marks document the
 * expected nullness, but bind does not check a null rootView before its lookups.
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

public final class XpopupCustomTipBinding implements ViewBinding {
    /**
     * Set from the root cast to LinearLayout in bind, and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain View, so its lookup accepts any view type under xpopup_divider2.
     */
    @NonNull
    public final View xpopupDivider2;

    private XpopupCustomTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle,
            @NonNull View xpopupDivider2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.xpopupDivider2 = xpopupDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XpopupCustomTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XpopupCustomTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root, which bind needs. parent
        // may be null, as the @Nullable mark allows, but only while attachToParent is false, since
        // addView is called on it otherwise.
        View root = inflater.inflate(R.layout.xpopup_custom_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XpopupCustomTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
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

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xpopup_divider2;
            View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider2 == null) {
                break missingId;
            }

            // Reached only after all five views were found. A root that is not a LinearLayout
            // throws ClassCastException here.
            return new XpopupCustomTipBinding((LinearLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle, xpopupDivider2);
        }
        // Converts the failing id to a name such as com.bs.feifubao:id/tv_content, which is
        // appended to the fixed prefix of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
