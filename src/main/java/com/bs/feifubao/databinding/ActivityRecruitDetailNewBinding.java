/*
 * Binds the activity_recruit_detail_new layout to typed fields, including a nested binding for an
 * included title layout. The inflate overloads inflate the layout unattached, optionally add it to
 * a parent, and pass the root to bind. bind casts the root to LinearLayout partway through and
 * resolves nineteen descendants by ID in a fixed order. For the title layout, it wraps the found
 * view with LayoutTitleWhiteBinding.bind instead of storing it directly. The first lookup that
 * returns null ends the sequence with an exception naming that ID; otherwise all views go to the
 * private constructor.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRecruitDetailNewBinding implements ViewBinding {

    /**
     * Returned by getRoot. It is the same object that is also stored in the public root field,
     * both coming from one cast of the view given to bind.
     */
    private final LinearLayout rootView;

    /**
     * Public fields are each set once in the constructor from values bind has already
     * null-checked.
     */
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView companyDecsTv;

    @NonNull
    public final TextView companyTv;

    @NonNull
    public final ImageView ivPersonIcon;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView otherPositionTv;

    @NonNull
    public final TextView positionDescTv;

    @NonNull
    public final TextView positionRequireTv;

    @NonNull
    public final TextView positionTv;

    /**
     * Not found by ID: bind takes it from the cast of the root itself, so it can never be missing
     * and is the same object as rootView.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView rvBanner;

    /**
     * Holds a binding object rather than a view, so the title's own children are reached through
     * this field's members.
     */
    @NonNull
    public final LayoutTitleWhiteBinding titleLayout;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWork;

    /**
     * Private, so every instance is built by bind after all lookups and the title binding have
     * succeeded.
     */
    private ActivityRecruitDetailNewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addressTv, @NonNull TextView companyDecsTv, @NonNull TextView companyTv,
            @NonNull ImageView ivPersonIcon, @NonNull ImageView ivState,
            @NonNull LinearLayout llPhone, @NonNull LinearLayout llWechat,
            @NonNull TextView moneyTv, @NonNull TextView otherPositionTv,
            @NonNull TextView positionDescTv, @NonNull TextView positionRequireTv,
            @NonNull TextView positionTv, @NonNull LinearLayout root,
            @NonNull RecyclerView rvBanner, @NonNull LayoutTitleWhiteBinding titleLayout,
            @NonNull TextView tvEducation, @NonNull TextView tvLocation, @NonNull TextView tvPhone,
            @NonNull TextView tvWechat, @NonNull TextView tvWork) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.companyDecsTv = companyDecsTv;
        this.companyTv = companyTv;
        this.ivPersonIcon = ivPersonIcon;
        this.ivState = ivState;
        this.llPhone = llPhone;
        this.llWechat = llWechat;
        this.moneyTv = moneyTv;
        this.otherPositionTv = otherPositionTv;
        this.positionDescTv = positionDescTv;
        this.positionRequireTv = positionRequireTv;
        this.positionTv = positionTv;
        this.root = root;
        this.rvBanner = rvBanner;
        this.titleLayout = titleLayout;
        this.tvEducation = tvEducation;
        this.tvLocation = tvLocation;
        this.tvPhone = tvPhone;
        this.tvWechat = tvWechat;
        this.tvWork = tvWork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is unattached and has no container layout params
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the layout root itself,
        // which bind needs. A non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_recruit_detail_new, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing required view throws while the root is
        // already in parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitDetailNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
        int id;
        // A break from this labeled block skips construction and lands on the error path; reaching
        // the return means all nineteen lookups succeeded. Because checks run in this order, if
        // address_tv and tv_work were both missing, only address_tv would be named.
        missingId: {
            id = R.id.address_tv;
            // The declared type is checked on assignment, so a view with this ID but another class
            // throws a ClassCastException instead of reaching the missing-view exception.
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.company_decs_tv;
            TextView companyDecsTv = ViewBindings.findChildViewById(rootView, id);
            if (companyDecsTv == null) {
                break missingId;
            }

            id = R.id.company_tv;
            TextView companyTv = ViewBindings.findChildViewById(rootView, id);
            if (companyTv == null) {
                break missingId;
            }

            id = R.id.iv_person_icon;
            ImageView ivPersonIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPersonIcon == null) {
                break missingId;
            }

            id = R.id.iv_state;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.ll_wechat;
            LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
            if (llWechat == null) {
                break missingId;
            }

            id = R.id.money_tv;
            TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.other_position_tv;
            TextView otherPositionTv = ViewBindings.findChildViewById(rootView, id);
            if (otherPositionTv == null) {
                break missingId;
            }

            id = R.id.position_desc_tv;
            TextView positionDescTv = ViewBindings.findChildViewById(rootView, id);
            if (positionDescTv == null) {
                break missingId;
            }

            id = R.id.position_require_tv;
            TextView positionRequireTv = ViewBindings.findChildViewById(rootView, id);
            if (positionRequireTv == null) {
                break missingId;
            }

            id = R.id.position_tv;
            TextView positionTv = ViewBindings.findChildViewById(rootView, id);
            if (positionTv == null) {
                break missingId;
            }

            // The root cast happens between the position_tv and rv_banner lookups. A root that is
            // not a LinearLayout therefore throws a ClassCastException here, before the remaining
            // IDs are checked.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.rv_banner;
            RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // The included layout is fetched as a plain View so that it gets the same null check
            // as the other children before it is wrapped.
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // The title's child views are resolved by LayoutTitleWhiteBinding.bind, and this runs
            // before tv_education and the later IDs are looked up.
            LayoutTitleWhiteBinding binding_titleLayout = LayoutTitleWhiteBinding.bind(titleLayout);

            id = R.id.tv_education;
            TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
            if (tvEducation == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_work;
            TextView tvWork = ViewBindings.findChildViewById(rootView, id);
            if (tvWork == null) {
                break missingId;
            }

            // rootView is cast again for the first argument; it and root refer to the same object.
            return new ActivityRecruitDetailNewBinding((LinearLayout) rootView, addressTv,
                    companyDecsTv, companyTv, ivPersonIcon, ivState, llPhone, llWechat, moneyTv,
                    otherPositionTv, positionDescTv, positionRequireTv, positionTv, root, rvBanner,
                    binding_titleLayout, tvEducation, tvLocation, tvPhone, tvWechat, tvWork);
        }
        // Only reached via a break, so id is the lookup that failed; getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, so code that wraps bind must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
