/*
 * Gives typed access to the views of the xpopup_center_tip layout. The inflate methods build the
 * layout and hand its root to bind. bind resolves five child ids in order and returns an immutable
 * holder, or throws naming the first missing id. The title is typed as a RadiusTextView and the
 * root as a RadiusLinearLayout, so both must have those types in the layout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

public final class XpopupCenterTipBinding implements ViewBinding {
    /**
     * Holds the cast root that getRoot returns. It must be a RadiusLinearLayout or bind throws
     * ClassCastException.
     */
    private final RadiusLinearLayout rootView;

    public final TextView tvCancel;

    public final TextView tvConfirm;

    public final TextView tvContent;

    /**
     * Narrower than the TextView fields beside it. The layout must place a RadiusTextView under
     * tv_title.
     */
    public final RadiusTextView tvTitle;

    public final View xpopupDivider2;

    /**
     * Private, so instances come only from bind, once every view was found.
     */
    private XpopupCenterTipBinding(RadiusLinearLayout rootView, TextView tvCancel,
            TextView tvConfirm, TextView tvContent, RadiusTextView tvTitle, View xpopupDivider2) {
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

    public static XpopupCenterTipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static XpopupCenterTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root rather than parent. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.xpopup_center_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in declaration order and stop at the first null. For example, a missing
     * tv_confirm is reported even if tv_title is missing too.
     */
    public static XpopupCenterTipBinding bind(View rootView) {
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
            // The generic lookup casts to RadiusTextView, so a plain TextView under tv_title
            // throws ClassCastException instead of being reported as missing.
            RadiusTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.xpopup_divider2;
            View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (xpopupDivider2 == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root cast happens only here, after
            // the children were found.
            return new XpopupCenterTipBinding((RadiusLinearLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle, xpopupDivider2);
        }
        // getResourceName gives the full name, such as com.bs.feifubao:id/tv_cancel, which follows
        // the fixed prefix in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
