/*
 * Binds the express home layout: a LinearLayout root holding an EditText, a CircleImageView, a
 * RecyclerView, a RadiusTextView and several FrameLayout, ImageView, LinearLayout and TextView
 * children. inflate builds the view tree and hands it to bind. bind resolves each id in a fixed
 * order and either builds an instance with all twenty fields set or throws naming the first id it
 * could not find. The constructor is private, so bind is the only way an instance is made.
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

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} class that holds and provides access to all the Views defined in the XML layout file {@link com.bs.feifubao.R.layout#activity_express_home activity_express_home.xml }.
 */
public final class ActivityExpressHomeBinding implements ViewBinding {
    /**
     * This is the layout's top view, returned by getRoot, and it is the same object as the root
     * field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final LinearLayout llAirInfo;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llMineExpress;

    @NonNull
    public final LinearLayout llMineOrder;

    @NonNull
    public final LinearLayout llMinePackage;

    @NonNull
    public final LinearLayout llShipInfo;

    @NonNull
    public final RecyclerView recycler;

    /**
     * This refers to the same LinearLayout as rootView, exposed under the layout's own id name.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvBottomTip;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMoreComment;

    @NonNull
    public final TextView tvRule;

    /**
     * This is typed as RadiusTextView, so bind assigns its lookup to that type and the view with
     * this id in the layout must be one.
     */
    @NonNull
    public final RadiusTextView tvSubmit;

    @NonNull
    public final TextView tvTip;

    /**
     * Parameters follow field order and bind passes them by position. Reordering here without
     * changing the call in bind would swap views that share a type, such as the six LinearLayout
     * arguments.
     */
    private ActivityExpressHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
                                       @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull CircleImageView ivHead,
                                       @NonNull LinearLayout llAirInfo, @NonNull LinearLayout llBack,
                                       @NonNull LinearLayout llMineExpress, @NonNull LinearLayout llMineOrder,
                                       @NonNull LinearLayout llMinePackage, @NonNull LinearLayout llShipInfo,
                                       @NonNull RecyclerView recycler, @NonNull LinearLayout root,
                                       @NonNull TextView tvBottomTip, @NonNull TextView tvComment, @NonNull TextView tvMore,
                                       @NonNull TextView tvMoreComment, @NonNull TextView tvRule,
                                       @NonNull RadiusTextView tvSubmit, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.ivHead = ivHead;
        this.llAirInfo = llAirInfo;
        this.llBack = llBack;
        this.llMineExpress = llMineExpress;
        this.llMineOrder = llMineOrder;
        this.llMinePackage = llMinePackage;
        this.llShipInfo = llShipInfo;
        this.recycler = recycler;
        this.root = root;
        this.tvBottomTip = tvBottomTip;
        this.tvComment = tvComment;
        this.tvMore = tvMore;
        this.tvMoreComment = tvMoreComment;
        this.tvRule = tvRule;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExpressHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated tree stays detached and the caller decides where to
        // put getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExpressHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only contributes layout
        // params. addView below does the attaching, which needs parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_express_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so it sees the full tree whether or not the tree
        // was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityExpressHomeBinding bind(@NonNull View rootView) {
        // Each step assigns the id before searching, so when a step breaks out this value names
        // the missing view in the exception.
        int id;
        // Any break leaves the block before the return, so the method either returns a complete
        // binding or falls through to the throw. Views after the first missing one are never
        // looked up.
        missingId: {
            id = R.id.et_content;
            // The generic lookup result is assigned to the declared type. A view with this id but
            // of another class would fail with ClassCastException rather than the missing-id
            // error.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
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

            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ll_air_info;
            LinearLayout llAirInfo = ViewBindings.findChildViewById(rootView, id);
            if (llAirInfo == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.ll_mine_express;
            LinearLayout llMineExpress = ViewBindings.findChildViewById(rootView, id);
            if (llMineExpress == null) {
                break missingId;
            }

            id = R.id.ll_mine_order;
            LinearLayout llMineOrder = ViewBindings.findChildViewById(rootView, id);
            if (llMineOrder == null) {
                break missingId;
            }

            id = R.id.ll_mine_package;
            LinearLayout llMinePackage = ViewBindings.findChildViewById(rootView, id);
            if (llMinePackage == null) {
                break missingId;
            }

            id = R.id.ll_ship_info;
            LinearLayout llShipInfo = ViewBindings.findChildViewById(rootView, id);
            if (llShipInfo == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The layout's root view itself carries the "root" id.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_bottom_tip;
            TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomTip == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_more_comment;
            TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreComment == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            RadiusTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new ActivityExpressHomeBinding((LinearLayout) rootView, etContent, flTitle, ivBack,
                    ivHead, llAirInfo, llBack, llMineExpress, llMineOrder, llMinePackage, llShipInfo,
                    recycler, root, tvBottomTip, tvComment, tvMore, tvMoreComment, tvRule, tvSubmit,
                    tvTip);
        }
        // getResourceName turns the numeric id into its full resource name. For tv_tip, for
        // example, the name ends in id/tv_tip and is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a missing view shows up when bind runs instead of as
        // a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
