/*
 * Binds the activity_bid layout, a FrameLayout-rooted screen with a bid button, two text inputs, a
 * row of image views, address and receive-info sections, price and guarantee text views and an
 * included title bar. Inflating and binding are split: inflate only creates the tree, while bind
 * checks every required child by id and passes them, in declaration order, to a private
 * constructor. bind either returns a binding with every field set or throws on the first missing
 * id. Once the constructor runs, no code here reassigns a field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityBidBinding implements ViewBinding {
    /**
     * The FrameLayout returned by getRoot; it is the exact view handed to bind, cast without any
     * id lookup.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button btnBid;

    @NonNull
    public final EditText etBidPrice;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final FrameLayout flFist;

    @NonNull
    public final ImageView ivFirst01;

    @NonNull
    public final ImageView ivFirst02;

    @NonNull
    public final ImageView ivFirst03;

    @NonNull
    public final ImageView ivFirstEnd;

    @NonNull
    public final ImageView ivFirstNext;

    @NonNull
    public final ImageView ivIcon;

    /**
     * A nested binding rather than a view, built from the subtree found under the layoutTitle id.
     */
    @NonNull
    public final LayoutTitleWhiteBinding layoutTitle;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llReceiveInfo;

    /**
     * Same object as rootView; the two fields refer to one FrameLayout.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvCloseTip;

    @NonNull
    public final TextView tvGuaranteeFee;

    @NonNull
    public final TextView tvGuaranteeTip;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceiveAddress;

    @NonNull
    public final TextView tvReceiveName;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPricePre;

    /**
     * Parameters come in field-declaration order and bind must pass them in that order. Many
     * neighbours share a type, such as the five ImageViews, so a swapped pair would still compile
     * and bind the wrong views.
     */
    private ActivityBidBinding(@NonNull FrameLayout rootView
                               , @NonNull Button btnBid
                               , @NonNull EditText etBidPrice
                               , @NonNull EditText etRemark
                               , @NonNull FrameLayout flFist
                               , @NonNull ImageView ivFirst01
                               , @NonNull ImageView ivFirst02
                               , @NonNull ImageView ivFirst03
                               , @NonNull ImageView ivFirstEnd
                               , @NonNull ImageView ivFirstNext
                               , @NonNull ImageView ivIcon
                               , @NonNull LayoutTitleWhiteBinding layoutTitle
                               , @NonNull LinearLayout llAddress
                               , @NonNull LinearLayout llReceiveInfo
                               , @NonNull FrameLayout root
                               , @NonNull TextView tvCloseTip
                               , @NonNull TextView tvGuaranteeFee
                               , @NonNull TextView tvGuaranteeTip
                               , @NonNull TextView tvName
                               , @NonNull TextView tvPrice
                               , @NonNull TextView tvReceiveAddress
                               , @NonNull TextView tvReceiveName
                               , @NonNull TextView tvTotalPrice
                               , @NonNull TextView tvTotalPricePre) {
        this.rootView = rootView;
        this.btnBid = btnBid;
        this.etBidPrice = etBidPrice;
        this.etRemark = etRemark;
        this.flFist = flFist;
        this.ivFirst01 = ivFirst01;
        this.ivFirst02 = ivFirst02;
        this.ivFirst03 = ivFirst03;
        this.ivFirstEnd = ivFirstEnd;
        this.ivFirstNext = ivFirstNext;
        this.ivIcon = ivIcon;
        this.layoutTitle = layoutTitle;
        this.llAddress = llAddress;
        this.llReceiveInfo = llReceiveInfo;
        this.root = root;
        this.tvCloseTip = tvCloseTip;
        this.tvGuaranteeFee = tvGuaranteeFee;
        this.tvGuaranteeTip = tvGuaranteeTip;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvReceiveAddress = tvReceiveAddress;
        this.tvReceiveName = tvReceiveName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPricePre = tvTotalPricePre;
    }

    /**
     * Returns the top FrameLayout with a narrower type than ViewBinding's View-typed getRoot, so
     * callers need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate returns this layout's root rather than parent;
        // a non-null parent still lets LayoutInflater derive layout params from it.
        View root = inflater.inflate(R.layout.activity_bid, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, on the same tree either way, since bind only searches
        // below the inflated root.
        return bind(root);
    }

    /**
     * Runs 22 id lookups in field-declaration order and stops at the first null. Example: if only
     * iv_first_end is absent, the first seven lookups succeed, the eighth returns null and breaks
     * out, and the message names iv_first_end. Later ids are never checked, so when several are
     * absent only the earliest is reported.
     */
    @NonNull
    public static ActivityBidBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_bid;
            // findChildViewById is generic, so the target type comes from this variable; a view of
            // another class under this id fails with ClassCastException at the assignment, not
            // with the missing-id message.
            Button btnBid = ViewBindings.findChildViewById(rootView, id);
            if (btnBid == null) {
                break missingId;
            }

            id = R.id.et_bid_price;
            EditText etBidPrice = ViewBindings.findChildViewById(rootView, id);
            if (etBidPrice == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.fl_fist;
            FrameLayout flFist = ViewBindings.findChildViewById(rootView, id);
            if (flFist == null) {
                break missingId;
            }

            id = R.id.iv_first_01;
            ImageView ivFirst01 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst01 == null) {
                break missingId;
            }

            id = R.id.iv_first_02;
            ImageView ivFirst02 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst02 == null) {
                break missingId;
            }

            id = R.id.iv_first_03;
            ImageView ivFirst03 = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst03 == null) {
                break missingId;
            }

            id = R.id.iv_first_end;
            ImageView ivFirstEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstEnd == null) {
                break missingId;
            }

            id = R.id.iv_first_next;
            ImageView ivFirstNext = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstNext == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.layoutTitle;
            // Only checked for presence here; its inner views are resolved by
            // LayoutTitleWhiteBinding.bind on the following line.
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            LayoutTitleWhiteBinding binding_layoutTitle = LayoutTitleWhiteBinding.bind(layoutTitle);

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_receive_info;
            LinearLayout llReceiveInfo = ViewBindings.findChildViewById(rootView, id);
            if (llReceiveInfo == null) {
                break missingId;
            }

            // Cast, not looked up: a top element that is not a FrameLayout throws
            // ClassCastException here.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tv_close_tip;
            TextView tvCloseTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseTip == null) {
                break missingId;
            }

            id = R.id.tv_guarantee_fee;
            TextView tvGuaranteeFee = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaranteeFee == null) {
                break missingId;
            }

            id = R.id.tv_guarantee_tip;
            TextView tvGuaranteeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvGuaranteeTip == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_receive_address;
            TextView tvReceiveAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveAddress == null) {
                break missingId;
            }

            id = R.id.tv_receive_name;
            TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveName == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price_pre;
            TextView tvTotalPricePre = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPricePre == null) {
                break missingId;
            }

            // rootView and root are the same object, passed once for getRoot and once for the
            // public field.
            return new ActivityBidBinding((FrameLayout) rootView, btnBid, etBidPrice, etRemark
                    , flFist, ivFirst01, ivFirst02, ivFirst03
                    , ivFirstEnd, ivFirstNext, ivIcon, binding_layoutTitle
                    , llAddress, llReceiveInfo, root, tvCloseTip
                    , tvGuaranteeFee, tvGuaranteeTip, tvName, tvPrice
                    , tvReceiveAddress, tvReceiveName, tvTotalPrice, tvTotalPricePre);
        }
        // Callers that handle binding failures must catch NullPointerException; the message is the
        // fixed prefix plus the resource name of the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
