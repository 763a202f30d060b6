/*
 * Binds the views of the activity_recruit_detail layout, whose root is a NestedScrollView, to
 * typed, final fields. Both inflate overloads inflate the layout without letting the inflater
 * attach it, optionally add it to the parent themselves, and then delegate to bind. bind checks
 * sixteen required descendants one after another and stops at the first one it cannot find. In
 * that case it throws an exception carrying that view's resource name; otherwise it passes every
 * found view to the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityRecruitDetailBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, typed as NestedScrollView. It is set from the same
     * view that bind searched, cast only after all children were found.
     */
    private final NestedScrollView rootView;

    /**
     * All public fields are assigned once from lookups that bind has already verified, so none is
     * null on an existing instance.
     */
    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView companyDecTv;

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

    @NonNull
    public final RecyclerView rvBanner;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvWechat;

    /**
     * Private, so the only way to obtain an instance is through bind, after all sixteen lookups
     * have passed their null checks.
     */
    private ActivityRecruitDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView addressTv, @NonNull TextView companyDecTv, @NonNull TextView companyTv,
            @NonNull ImageView ivPersonIcon, @NonNull ImageView ivState,
            @NonNull LinearLayout llPhone, @NonNull LinearLayout llWechat,
            @NonNull TextView moneyTv, @NonNull TextView otherPositionTv,
            @NonNull TextView positionDescTv, @NonNull TextView positionRequireTv,
            @NonNull TextView positionTv, @NonNull RecyclerView rvBanner,
            @NonNull TextView tvLocation, @NonNull TextView tvPhone, @NonNull TextView tvWechat) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.companyDecTv = companyDecTv;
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
        this.rvBanner = rvBanner;
        this.tvLocation = tvLocation;
        this.tvPhone = tvPhone;
        this.tvWechat = tvWechat;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated unattached and has no container
        // layout params, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecruitDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that the inflater returns the inflated root rather than parent, which
        // bind needs as its search root. parent, if non-null, is still used for layout params.
        View root = inflater.inflate(R.layout.activity_recruit_detail, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a missing child throws after the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityRecruitDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; on the first miss, id holds the missing view's ID.
        int id;
        // Every failed lookup breaks to the code after this labeled block; falling through to the
        // return is only possible when all sixteen views were found. The order matters for error
        // reports: if addressTv and tvWechat were both absent, the exception would name only
        // address_tv, because it is checked first.
        missingId: {
            id = R.id.address_tv;
            // The generic return type is checked on assignment, so a view with this ID but another
            // class throws a ClassCastException rather than the missing-view exception.
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.company_dec_tv;
            TextView companyDecTv = ViewBindings.findChildViewById(rootView, id);
            if (companyDecTv == null) {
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

            id = R.id.rv_banner;
            RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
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

            // The cast to NestedScrollView happens only here, after all lookups; a root of a
            // different class throws a ClassCastException at this point.
            return new ActivityRecruitDetailBinding((NestedScrollView) rootView, addressTv,
                    companyDecTv, companyTv, ivPersonIcon, ivState, llPhone, llWechat, moneyTv,
                    otherPositionTv, positionDescTv, positionRequireTv, positionTv, rvBanner,
                    tvLocation, tvPhone, tvWechat);
        }
        // Only reachable via a break, so id is the ID that was just looked up and not found;
        // getResourceName converts it to a package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so callers that guard bind must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
