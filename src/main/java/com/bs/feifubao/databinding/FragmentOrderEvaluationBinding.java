/*
 * Binds the fragment_order_evaluation layout to thirty-five typed view fields plus its
 * LinearLayout root, so callers reach each edit box, image, list, StarView and label without doing
 * their own lookups. inflate turns the layout into views and hands the root to bind. bind resolves
 * every ID in a fixed order and either returns a filled holder or throws at the first ID it cannot
 * find. The holder keeps no other state: every field is final and is set once, in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.StarView;

public final class FragmentOrderEvaluationBinding implements ViewBinding {
    /**
     * The top view as given to bind. It is private and reached only through getRoot, which returns
     * it typed as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The two EditText fields are held exactly as found in the layout; nothing in this binding
     * reads or sets their text.
     */
    @NonNull
    public final EditText etMerchant;

    @NonNull
    public final EditText etRider;

    /**
     * flTitle is held as a FrameLayout and fragmentContainer as a NestedScrollView, the exact
     * types bind looks them up as.
     */
    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final NestedScrollView fragmentContainer;

    /**
     * These are five ImageView fields. bind checks fields in the order they are declared, so when
     * several views are missing, the error names the earliest one, starting with ivAnonymous here.
     */
    @NonNull
    public final ImageView ivAnonymous;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBlack;

    @NonNull
    public final ImageView ivMerchantHead;

    @NonNull
    public final ImageView ivRiderHead;

    /**
     * layoutBlack and the four ll fields are LinearLayouts. bind checks only that each view
     * exists, not what it contains.
     */
    @NonNull
    public final LinearLayout layoutBlack;

    @NonNull
    public final LinearLayout llMerchant;

    @NonNull
    public final LinearLayout llRider;

    @NonNull
    public final LinearLayout llRiderLay;

    @NonNull
    public final LinearLayout llRiderTags;

    /**
     * These are four RecyclerView fields. The binding sets no adapter or layout manager on them,
     * so each must be configured elsewhere before it shows any items.
     */
    @NonNull
    public final RecyclerView recyclerFoods;

    @NonNull
    public final RecyclerView rvFoodAddPic;

    @NonNull
    public final RecyclerView rvRiderAddPic;

    @NonNull
    public final RecyclerView rvTab;

    /**
     * The four StarView fields use the same generic lookup as the platform views. That lookup
     * casts to the field's type, so a view of another type at one of these IDs fails with
     * ClassCastException.
     */
    @NonNull
    public final StarView svMerchant;

    @NonNull
    public final StarView svPackage;

    @NonNull
    public final StarView svRider;

    @NonNull
    public final StarView svTaste;

    /**
     * Thirteen TextView fields, the largest group. Like every other field here, each is non-null
     * once bind returns.
     */
    @NonNull
    public final TextView tvIsOnTime;

    @NonNull
    public final TextView tvMerchant;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvPackage;

    @NonNull
    public final TextView tvRider;

    @NonNull
    public final TextView tvRiderDate;

    @NonNull
    public final TextView tvRiderName;

    @NonNull
    public final TextView tvRiderNum;

    @NonNull
    public final TextView tvRiderTag;

    @NonNull
    public final TextView tvSumit;

    @NonNull
    public final TextView tvTaste;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Field declarations, constructor parameters and bind's lookups all follow the same order.
     * Keep them aligned when adding a view: the constructor takes views by position, and many
     * arguments share a type, so a swap would still compile.
     */
    private FragmentOrderEvaluationBinding(@NonNull LinearLayout rootView,
                                           @NonNull EditText etMerchant, @NonNull EditText etRider,
                                           @NonNull FrameLayout flTitle,
                                           @NonNull NestedScrollView fragmentContainer,
                                           @NonNull ImageView ivAnonymous,
                                           @NonNull ImageView ivBack,
                                           @NonNull ImageView ivBlack,
                                           @NonNull ImageView ivMerchantHead,
                                           @NonNull ImageView ivRiderHead,
                                           @NonNull LinearLayout layoutBlack,
                                           @NonNull LinearLayout llMerchant,
                                           @NonNull LinearLayout llRider,
                                           @NonNull LinearLayout llRiderLay,
                                           @NonNull LinearLayout llRiderTags,
                                           @NonNull RecyclerView recyclerFoods,
                                           @NonNull RecyclerView rvFoodAddPic,
                                           @NonNull RecyclerView rvRiderAddPic,
                                           @NonNull RecyclerView rvTab, @NonNull StarView svMerchant,
                                           @NonNull StarView svPackage, @NonNull StarView svRider,
                                           @NonNull StarView svTaste, @NonNull TextView tvIsOnTime,
                                           @NonNull TextView tvMerchant,
                                           @NonNull TextView tvMerchantName,
                                           @NonNull TextView tvPackage, @NonNull TextView tvRider,
                                           @NonNull TextView tvRiderDate,
                                           @NonNull TextView tvRiderName,
                                           @NonNull TextView tvRiderNum,
                                           @NonNull TextView tvRiderTag, @NonNull TextView tvSumit,
                                           @NonNull TextView tvTaste, @NonNull TextView tvTip,
                                           @NonNull TextView tvTitle) {
        // Each argument is stored as given; the constructor neither checks nor changes any view.
        this.rootView = rootView;
        this.etMerchant = etMerchant;
        this.etRider = etRider;
        this.flTitle = flTitle;
        this.fragmentContainer = fragmentContainer;
        this.ivAnonymous = ivAnonymous;
        this.ivBack = ivBack;
        this.ivBlack = ivBlack;
        this.ivMerchantHead = ivMerchantHead;
        this.ivRiderHead = ivRiderHead;
        this.layoutBlack = layoutBlack;
        this.llMerchant = llMerchant;
        this.llRider = llRider;
        this.llRiderLay = llRiderLay;
        this.llRiderTags = llRiderTags;
        this.recyclerFoods = recyclerFoods;
        this.rvFoodAddPic = rvFoodAddPic;
        this.rvRiderAddPic = rvRiderAddPic;
        this.rvTab = rvTab;
        this.svMerchant = svMerchant;
        this.svPackage = svPackage;
        this.svRider = svRider;
        this.svTaste = svTaste;
        this.tvIsOnTime = tvIsOnTime;
        this.tvMerchant = tvMerchant;
        this.tvMerchantName = tvMerchantName;
        this.tvPackage = tvPackage;
        this.tvRider = tvRider;
        this.tvRiderDate = tvRiderDate;
        this.tvRiderName = tvRiderName;
        this.tvRiderNum = tvRiderNum;
        this.tvRiderTag = tvRiderTag;
        this.tvSumit = tvSumit;
        this.tvTaste = tvTaste;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root then gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout params without attaching the view; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.fragment_order_evaluation, parent, false);
        // When attachToParent is true, parent must be non-null. Attaching happens before bind, so
        // if bind throws, the new root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderEvaluationBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it holds the ID of the view that
        // was not found.
        int id;
        // The labelled block replaces thirty-five separate throws: any failed lookup breaks out
        // past the return to the single error path at the end.
        missingId:
        {
            // Lookups run from et_merchant to tv_title. findChildViewById searches only below
            // rootView, so a root that is not a ViewGroup fails at this first ID.
            id = R.id.et_merchant;
            EditText etMerchant = ViewBindings.findChildViewById(rootView, id);
            if (etMerchant == null) {
                break missingId;
            }

            id = R.id.et_rider;
            EditText etRider = ViewBindings.findChildViewById(rootView, id);
            if (etRider == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.fragment_container;
            NestedScrollView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.iv_anonymous;
            ImageView ivAnonymous = ViewBindings.findChildViewById(rootView, id);
            if (ivAnonymous == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_black;
            ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
            if (ivBlack == null) {
                break missingId;
            }

            id = R.id.iv_merchant_head;
            ImageView ivMerchantHead = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantHead == null) {
                break missingId;
            }

            id = R.id.iv_rider_head;
            ImageView ivRiderHead = ViewBindings.findChildViewById(rootView, id);
            if (ivRiderHead == null) {
                break missingId;
            }

            id = R.id.layout_black;
            LinearLayout layoutBlack = ViewBindings.findChildViewById(rootView, id);
            if (layoutBlack == null) {
                break missingId;
            }

            id = R.id.ll_merchant;
            LinearLayout llMerchant = ViewBindings.findChildViewById(rootView, id);
            if (llMerchant == null) {
                break missingId;
            }

            id = R.id.ll_rider;
            LinearLayout llRider = ViewBindings.findChildViewById(rootView, id);
            if (llRider == null) {
                break missingId;
            }

            id = R.id.ll_rider_lay;
            LinearLayout llRiderLay = ViewBindings.findChildViewById(rootView, id);
            if (llRiderLay == null) {
                break missingId;
            }

            id = R.id.ll_rider_tags;
            LinearLayout llRiderTags = ViewBindings.findChildViewById(rootView, id);
            if (llRiderTags == null) {
                break missingId;
            }

            id = R.id.recycler_foods;
            RecyclerView recyclerFoods = ViewBindings.findChildViewById(rootView, id);
            if (recyclerFoods == null) {
                break missingId;
            }

            id = R.id.rv_food_add_pic;
            RecyclerView rvFoodAddPic = ViewBindings.findChildViewById(rootView, id);
            if (rvFoodAddPic == null) {
                break missingId;
            }

            id = R.id.rv_rider_add_pic;
            RecyclerView rvRiderAddPic = ViewBindings.findChildViewById(rootView, id);
            if (rvRiderAddPic == null) {
                break missingId;
            }

            id = R.id.rv_tab;
            RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
            if (rvTab == null) {
                break missingId;
            }

            // The assignment to StarView casts the found view. A view of another type at
            // sv_merchant throws ClassCastException here instead of taking the break.
            id = R.id.sv_merchant;
            StarView svMerchant = ViewBindings.findChildViewById(rootView, id);
            if (svMerchant == null) {
                break missingId;
            }

            id = R.id.sv_package;
            StarView svPackage = ViewBindings.findChildViewById(rootView, id);
            if (svPackage == null) {
                break missingId;
            }

            id = R.id.sv_rider;
            StarView svRider = ViewBindings.findChildViewById(rootView, id);
            if (svRider == null) {
                break missingId;
            }

            id = R.id.sv_taste;
            StarView svTaste = ViewBindings.findChildViewById(rootView, id);
            if (svTaste == null) {
                break missingId;
            }

            id = R.id.tv_is_on_time;
            TextView tvIsOnTime = ViewBindings.findChildViewById(rootView, id);
            if (tvIsOnTime == null) {
                break missingId;
            }

            id = R.id.tv_merchant;
            TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchant == null) {
                break missingId;
            }

            id = R.id.tv_merchant_name;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tv_package;
            TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
            if (tvPackage == null) {
                break missingId;
            }

            id = R.id.tv_rider;
            TextView tvRider = ViewBindings.findChildViewById(rootView, id);
            if (tvRider == null) {
                break missingId;
            }

            id = R.id.tv_rider_date;
            TextView tvRiderDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderDate == null) {
                break missingId;
            }

            id = R.id.tv_rider_name;
            TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderName == null) {
                break missingId;
            }

            id = R.id.tv_rider_num;
            TextView tvRiderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderNum == null) {
                break missingId;
            }

            id = R.id.tv_rider_tag;
            TextView tvRiderTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderTag == null) {
                break missingId;
            }

            id = R.id.tv_sumit;
            TextView tvSumit = ViewBindings.findChildViewById(rootView, id);
            if (tvSumit == null) {
                break missingId;
            }

            id = R.id.tv_taste;
            TextView tvTaste = ViewBindings.findChildViewById(rootView, id);
            if (tvTaste == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is reached only when all thirty-five lookups succeed. The cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentOrderEvaluationBinding((LinearLayout) rootView, etMerchant, etRider,
                    flTitle, fragmentContainer, ivAnonymous, ivBack, ivBlack, ivMerchantHead,
                    ivRiderHead, layoutBlack, llMerchant, llRider, llRiderLay, llRiderTags,
                    recyclerFoods, rvFoodAddPic, rvRiderAddPic, rvTab, svMerchant, svPackage,
                    svRider, svTaste, tvIsOnTime, tvMerchant, tvMerchantName, tvPackage, tvRider,
                    tvRiderDate, tvRiderName, tvRiderNum, tvRiderTag, tvSumit, tvTaste, tvTip,
                    tvTitle);
        }
        // Example: if every view up to iv_black is found but iv_merchant_head is absent, id is
        // R.id.iv_merchant_head. getResourceName then gives a package:type/entry name ending in
        // id/iv_merchant_head.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning null, keeps the @NonNull promise made by bind and by
        // both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
