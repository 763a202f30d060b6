/*
 * Gives typed access to the views of the webview_h5_news_activity layout. The inflate methods
 * build that layout and hand its root to bind. bind resolves 13 required ids in a fixed order,
 * wraps the error panel in its own binding and returns an immutable holder. If any id is missing,
 * it throws instead, naming the first id it could not find. The root view is cast rather than
 * searched for, and fills both rootView and root.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class WebviewH5NewsActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout clTitle;

    public final FrameLayout flFullScreen;

    public final ImageView ivBack;

    public final ImageView ivBackWhite;

    public final ImageView ivCollect;

    public final ImageView ivShare;

    public final ImageView ivShareWhite;

    /**
     * A nested binding rather than a view. bind builds it from the view found under rlError,
     * before rl_title is checked.
     */
    public final WebLayoutLoadErrorH5Binding rlError;

    public final RelativeLayout rlTitle;

    /**
     * The same object as rootView, set from the cast root instead of a lookup.
     */
    public final ConstraintLayout root;

    public final TextView tvRight;

    public final TextView tvRight2;

    public final TextView tvTitle;

    public final WebView webview;

    /**
     * Private, so instances exist only after bind has found every view. The constructor itself
     * accepts its arguments unchecked.
     */
    private WebviewH5NewsActivityBinding(ConstraintLayout rootView, ConstraintLayout clTitle,
            FrameLayout flFullScreen, ImageView ivBack, ImageView ivBackWhite, ImageView ivCollect,
            ImageView ivShare, ImageView ivShareWhite, WebLayoutLoadErrorH5Binding rlError,
            RelativeLayout rlTitle, ConstraintLayout root, TextView tvRight, TextView tvRight2,
            TextView tvTitle, WebView webview) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.flFullScreen = flFullScreen;
        this.ivBack = ivBack;
        this.ivBackWhite = ivBackWhite;
        this.ivCollect = ivCollect;
        this.ivShare = ivShare;
        this.ivShareWhite = ivShareWhite;
        this.rlError = rlError;
        this.rlTitle = rlTitle;
        this.root = root;
        this.tvRight = tvRight;
        this.tvRight2 = tvRight2;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The caller must place getRoot() in a hierarchy.
     */
    public static WebviewH5NewsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebviewH5NewsActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.webview_h5_news_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and the first null aborts the rest. For example, with
     * iv_share missing, the exception names iv_share even if tv_title is also absent. A view of
     * the wrong type under any id throws ClassCastException at its assignment instead of counting
     * as missing.
     */
    public static WebviewH5NewsActivityBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.flFullScreen;
            FrameLayout flFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (flFullScreen == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_back_white;
            ImageView ivBackWhite = ViewBindings.findChildViewById(rootView, id);
            if (ivBackWhite == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_share_white;
            ImageView ivShareWhite = ViewBindings.findChildViewById(rootView, id);
            if (ivShareWhite == null) {
                break missingId;
            }

            id = R.id.rlError;
            // Kept as a plain View because it is passed whole to the nested binding's bind rather
            // than stored directly.
            View rlError = ViewBindings.findChildViewById(rootView, id);
            if (rlError == null) {
                break missingId;
            }
            WebLayoutLoadErrorH5Binding binding_rlError = WebLayoutLoadErrorH5Binding.bind(rlError);

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            // Cast, not looked up, so a root that is not a ConstraintLayout throws
            // ClassCastException before tv_right is reached.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_right2;
            TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRight2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Runs only once all 13 lookups have returned non-null views.
            return new WebviewH5NewsActivityBinding((ConstraintLayout) rootView, clTitle, flFullScreen,
                    ivBack, ivBackWhite, ivCollect, ivShare, ivShareWhite, binding_rlError, rlTitle,
                    root, tvRight, tvRight2, tvTitle, webview);
        }
        // getResourceName yields the full name, such as com.bs.feifubao:id/webview, which follows
        // the fixed prefix in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
