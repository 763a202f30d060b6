/*
 * Gives typed access to the views of the webview_comprehensive_activity layout, so callers reach
 * each view through a field instead of looking it up. The inflate methods build the layout and
 * pass its root to bind, and a caller that already has the tree can call bind directly. bind
 * resolves every required id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name. Otherwise it builds one instance holding the root, each child view
 * and a nested binding for the error panel. All fields are final and set once in the private
 * constructor, so a returned instance never changes.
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

public final class WebviewComprehensiveActivityBinding implements ViewBinding {
    /**
     * Backs getRoot. The public root field refers to this same view, because bind passes the one
     * cast root into both constructor slots.
     */
    private final ConstraintLayout rootView;

    public final ImageView baseBackTv;

    public final ImageView baseCollectionTv;

    public final RelativeLayout baseHeadLayout;

    public final TextView baseOkTv;

    public final TextView baseRightTv;

    public final TextView baseTitleTv;

    public final ConstraintLayout clTitle;

    public final FrameLayout flFullScreen;

    public final ImageView ivBack;

    public final ImageView ivBackWhite;

    public final ImageView ivCollect;

    public final ImageView ivRight;

    public final ImageView ivRight2;

    public final ImageView ivShare;

    public final ImageView ivShareWhite;

    public final RelativeLayout rlActivityTitle;

    /**
     * Unlike the fields around it, this holds a nested binding rather than a view. bind creates it
     * from the view found under rlError, and the panel's own children are reached through it.
     */
    public final WebLayoutLoadErrorH5Binding rlError;

    public final RelativeLayout rlRight;

    /**
     * Same object as rootView. bind fills it by casting the root view instead of searching for it,
     * so this slot never triggers the missing-view error.
     */
    public final ConstraintLayout root;

    public final TextView tvRight;

    public final TextView tvRight2;

    public final TextView tvTitle;

    public final WebView webview;

    /**
     * Private, so every instance comes from bind after all required views were found. No argument
     * is checked here.
     */
    private WebviewComprehensiveActivityBinding(ConstraintLayout rootView, ImageView baseBackTv,
            ImageView baseCollectionTv, RelativeLayout baseHeadLayout, TextView baseOkTv,
            TextView baseRightTv, TextView baseTitleTv, ConstraintLayout clTitle,
            FrameLayout flFullScreen, ImageView ivBack, ImageView ivBackWhite, ImageView ivCollect,
            ImageView ivRight, ImageView ivRight2, ImageView ivShare, ImageView ivShareWhite,
            RelativeLayout rlActivityTitle, WebLayoutLoadErrorH5Binding rlError,
            RelativeLayout rlRight, ConstraintLayout root, TextView tvRight, TextView tvRight2,
            TextView tvTitle, WebView webview) {
        this.rootView = rootView;
        this.baseBackTv = baseBackTv;
        this.baseCollectionTv = baseCollectionTv;
        this.baseHeadLayout = baseHeadLayout;
        this.baseOkTv = baseOkTv;
        this.baseRightTv = baseRightTv;
        this.baseTitleTv = baseTitleTv;
        this.clTitle = clTitle;
        this.flFullScreen = flFullScreen;
        this.ivBack = ivBack;
        this.ivBackWhite = ivBackWhite;
        this.ivCollect = ivCollect;
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.ivShare = ivShare;
        this.ivShareWhite = ivShareWhite;
        this.rlActivityTitle = rlActivityTitle;
        this.rlError = rlError;
        this.rlRight = rlRight;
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
     * Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
     * the result stays detached. The caller must add getRoot() to a hierarchy itself.
     */
    public static WebviewComprehensiveActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is then used in addView.
     * With attachToParent false, parent only informs inflation.
     */
    public static WebviewComprehensiveActivityBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Passing true would make inflate return parent instead
        // of the layout root, and bind would then search the wrong tree. Attaching is done by the
        // explicit addView below instead.
        View root = inflater.inflate(R.layout.webview_comprehensive_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A binding is returned only if every lookup succeeds. One null skips the rest and reaches the
     * throw after the block. Lookups run in field order, so with both iv_share and webview absent
     * the error names iv_share. Both casts of rootView to ConstraintLayout throw
     * ClassCastException if the tree has another root type.
     */
    public static WebviewComprehensiveActivityBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each break jumps past the return at the end of this block, so the code after the block
        // runs only on failure. At that point id still holds the id whose lookup failed.
        missingId: {
            id = R.id.base_back_tv;
            // findChildViewById is generic, so this assignment casts the found view to ImageView.
            // A view of another type under this id throws ClassCastException rather than counting
            // as missing.
            ImageView baseBackTv = ViewBindings.findChildViewById(rootView, id);
            if (baseBackTv == null) {
                break missingId;
            }

            id = R.id.base_collection_tv;
            ImageView baseCollectionTv = ViewBindings.findChildViewById(rootView, id);
            if (baseCollectionTv == null) {
                break missingId;
            }

            id = R.id.base_head_layout;
            RelativeLayout baseHeadLayout = ViewBindings.findChildViewById(rootView, id);
            if (baseHeadLayout == null) {
                break missingId;
            }

            id = R.id.base_ok_tv;
            TextView baseOkTv = ViewBindings.findChildViewById(rootView, id);
            if (baseOkTv == null) {
                break missingId;
            }

            id = R.id.base_right_tv;
            TextView baseRightTv = ViewBindings.findChildViewById(rootView, id);
            if (baseRightTv == null) {
                break missingId;
            }

            id = R.id.base_title_tv;
            TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleTv == null) {
                break missingId;
            }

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

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_right2;
            ImageView ivRight2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRight2 == null) {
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

            id = R.id.rl_activity_title;
            RelativeLayout rlActivityTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlActivityTitle == null) {
                break missingId;
            }

            id = R.id.rlError;
            // Kept as a plain View because it is only handed to the nested binding's bind, which
            // runs before rl_right is looked up.
            View rlError = ViewBindings.findChildViewById(rootView, id);
            if (rlError == null) {
                break missingId;
            }
            WebLayoutLoadErrorH5Binding binding_rlError = WebLayoutLoadErrorH5Binding.bind(rlError);

            id = R.id.rl_right;
            RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
            if (rlRight == null) {
                break missingId;
            }

            // Taken from rootView directly rather than looked up. A root that is not a
            // ConstraintLayout throws ClassCastException here, before tv_right is checked.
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

            // Reached only when all 22 lookups returned non-null views.
            return new WebviewComprehensiveActivityBinding((ConstraintLayout) rootView, baseBackTv,
                    baseCollectionTv, baseHeadLayout, baseOkTv, baseRightTv, baseTitleTv, clTitle,
                    flFullScreen, ivBack, ivBackWhite, ivCollect, ivRight, ivRight2, ivShare,
                    ivShareWhite, rlActivityTitle, binding_rlError, rlRight, root, tvRight, tvRight2,
                    tvTitle, webview);
        }
        // Turns the numeric id into its full resource name, for example
        // com.bs.feifubao:id/webview, so the message says which view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message is the fixed prefix
        // followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
