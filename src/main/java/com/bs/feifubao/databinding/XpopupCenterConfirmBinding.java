/*
 * Gives typed access to the views of the xpopup_center_confirm layout: a RadiusLinearLayout root
 * holding four TextViews and a plain View. The inflate methods build the layout and pass its root
 * to bind. bind resolves the five child ids in order and returns an immutable holder, or throws
 * naming the first id it could not find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class XpopupCenterConfirmBinding implements ViewBinding {
    /**
     * Typed as RadiusLinearLayout from the com.aries.ui radius views, so getRoot returns that
     * type. bind casts to it and fails on any other root.
     */
    private final RadiusLinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    /**
     * Declared as a plain View, so its lookup casts to nothing narrower and accepts any view type
     * under xpopup_divider2.
     */
    public final View xpopupDivider2;

    /**
     * Private, so instances come only from bind, after all five lookups succeeded.
     */
    private XpopupCenterConfirmBinding(RadiusLinearLayout rootView, TextView tvCancel,
            TextView tvConfirm, TextView tvContent, TextView tvTitle, View xpopupDivider2) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.xpopupDivider2 = xpopupDivider2;
    }

    @Override
    public RadiusLinearLayout getRoot() {
        return rootView;
    }

    public static XpopupCenterConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopupCenterConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than parent. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.xpopup_center_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first null lookup ends the search. With both tv_content and xpopup_divider2 missing, the
     * error names tv_content. A TextView slot holding a view of another type throws
     * ClassCastException at assignment.
     */
    public static XpopupCenterConfirmBinding bind(View rootView) {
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

            // Reached only when every lookup found a view. A root that is not a RadiusLinearLayout
            // throws ClassCastException here.
            return new XpopupCenterConfirmBinding((RadiusLinearLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle, xpopupDivider2);
        }
        // Builds the message from the full resource name, so an id such as tv_title appears as
        // com.bs.feifubao:id/tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
