/*
 * Binds the festival detail layout, a FrameLayout root holding an AppBarLayout, a TabLayout, two
 * RecyclerViews, a CircleTextView and many ImageView, TextView, RelativeLayout and plain View
 * children. inflate builds the tree and bind looks up twenty-four child ids one by one, reusing
 * the root itself for the root field. bind either returns an instance holding all twenty-six views
 * or throws naming the first absent id. The constructor is private, so bind is the only way an
 * instance is made.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.CircleTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * {@link ViewBinding} class that holds and provides access to all the Views defined in the XML layout file {@link com.bs.feifubao.R.layout#activity_festival_detail activity_festival_detail.xml }.
 */
public final class ActivityFestivalDetailBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind sets this field and root to the same FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCart;

    @NonNull
    public final ImageView ivGoTop;

    @NonNull
    public final ImageView ivHighlightsImg;

    @NonNull
    public final ImageView ivMenuBack;

    @NonNull
    public final ImageView ivShear;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView ivTopShear;

    /**
     * Declared as RelativeLayout, as is llTop. bind assigns the lookup to this type, so the view
     * with this id in the layout must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llBgRoot;

    @NonNull
    public final LinearLayout llCommentContent;

    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final TabLayout manTab;

    @NonNull
    public final RelativeLayout rlCart;

    /**
     * rlCoupon and rlGoods are two separate RecyclerViews, bound in that order.
     */
    @NonNull
    public final RecyclerView rlCoupon;

    @NonNull
    public final RecyclerView rlGoods;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView tvActivityRules;

    /**
     * bind assigns this lookup to CircleTextView, so the tv_cart_count view must be that class or
     * a subclass.
     */
    @NonNull
    public final CircleTextView tvCartCount;

    @NonNull
    public final TextView tvGoTo;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * These two fields are plain View, so any view class with the id fits. Their lookups can fail
     * only on absence, not on type.
     */
    @NonNull
    public final View vTop;

    @NonNull
    public final View viewTitle;

    /**
     * There are twenty-six parameters in field order, passed by position from bind. The call in
     * bind must keep this order because many neighbours share a type, such as the eight ImageView
     * parameters from ivBack to ivTopShear.
     */
    private ActivityFestivalDetailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar, @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull ImageView ivCart, @NonNull ImageView ivGoTop, @NonNull ImageView ivHighlightsImg, @NonNull ImageView ivMenuBack, @NonNull ImageView ivShear, @NonNull ImageView ivTopBg, @NonNull ImageView ivTopShear, @NonNull RelativeLayout llBgRoot, @NonNull LinearLayout llCommentContent, @NonNull RelativeLayout llTop, @NonNull TabLayout manTab, @NonNull RelativeLayout rlCart, @NonNull RecyclerView rlCoupon, @NonNull RecyclerView rlGoods, @NonNull FrameLayout root, @NonNull TextView tvActivityRules, @NonNull CircleTextView tvCartCount, @NonNull TextView tvGoTo, @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull View vTop, @NonNull View viewTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.flTitle = flTitle;
        this.ivBack = ivBack;
        this.ivCart = ivCart;
        this.ivGoTop = ivGoTop;
        this.ivHighlightsImg = ivHighlightsImg;
        this.ivMenuBack = ivMenuBack;
        this.ivShear = ivShear;
        this.ivTopBg = ivTopBg;
        this.ivTopShear = ivTopShear;
        this.llBgRoot = llBgRoot;
        this.llCommentContent = llCommentContent;
        this.llTop = llTop;
        this.manTab = manTab;
        this.rlCart = rlCart;
        this.rlCoupon = rlCoupon;
        this.rlGoods = rlGoods;
        this.root = root;
        this.tvActivityRules = tvActivityRules;
        this.tvCartCount = tvCartCount;
        this.tvGoTo = tvGoTo;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.vTop = vTop;
        this.viewTitle = viewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFestivalDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFestivalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout params. addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_festival_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFestivalDetailBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the missing view.
        // Lookups after that one are skipped.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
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

            id = R.id.iv_cart;
            ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
            if (ivCart == null) {
                break missingId;
            }

            id = R.id.iv_go_top;
            ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivGoTop == null) {
                break missingId;
            }

            id = R.id.iv_highlights_img;
            ImageView ivHighlightsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivHighlightsImg == null) {
                break missingId;
            }

            id = R.id.iv_menu_back;
            ImageView ivMenuBack = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuBack == null) {
                break missingId;
            }

            id = R.id.iv_shear;
            ImageView ivShear = ViewBindings.findChildViewById(rootView, id);
            if (ivShear == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.iv_top_shear;
            ImageView ivTopShear = ViewBindings.findChildViewById(rootView, id);
            if (ivTopShear == null) {
                break missingId;
            }

            id = R.id.ll_bg_root;
            RelativeLayout llBgRoot = ViewBindings.findChildViewById(rootView, id);
            if (llBgRoot == null) {
                break missingId;
            }

            id = R.id.ll_comment_content;
            LinearLayout llCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (llCommentContent == null) {
                break missingId;
            }

            id = R.id.ll_top;
            RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.man_tab;
            TabLayout manTab = ViewBindings.findChildViewById(rootView, id);
            if (manTab == null) {
                break missingId;
            }

            id = R.id.rl_cart;
            RelativeLayout rlCart = ViewBindings.findChildViewById(rootView, id);
            if (rlCart == null) {
                break missingId;
            }

            id = R.id.rl_coupon;
            RecyclerView rlCoupon = ViewBindings.findChildViewById(rootView, id);
            if (rlCoupon == null) {
                break missingId;
            }

            id = R.id.rl_goods;
            RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
            if (rlGoods == null) {
                break missingId;
            }

            // The root carries the root id, so it is cast rather than searched for. A root that is
            // not a FrameLayout throws ClassCastException here, before the remaining text and view
            // lookups run.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.tv_activity_rules;
            TextView tvActivityRules = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRules == null) {
                break missingId;
            }

            id = R.id.tv_cart_count;
            CircleTextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCartCount == null) {
                break missingId;
            }

            id = R.id.tv_go_to;
            TextView tvGoTo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoTo == null) {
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

            id = R.id.v_top;
            View vTop = ViewBindings.findChildViewById(rootView, id);
            if (vTop == null) {
                break missingId;
            }

            id = R.id.view_title;
            View viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // Reached only after all twenty-four lookups succeed. The root is passed twice, as
            // rootView and as root.
            return new ActivityFestivalDetailBinding((FrameLayout) rootView, appbar, flTitle, ivBack,
                    ivCart, ivGoTop, ivHighlightsImg, ivMenuBack, ivShear, ivTopBg, ivTopShear,
                    llBgRoot, llCommentContent, llTop, manTab, rlCart, rlCoupon, rlGoods, root,
                    tvActivityRules, tvCartCount, tvGoTo, tvTip, tvTitle, vTop, viewTitle);
        }
        // Builds the error text from the resource name of the failed id. A missing man_tab, for
        // example, gives a message ending in id/man_tab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
