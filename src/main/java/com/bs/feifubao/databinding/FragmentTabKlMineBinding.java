/*
 * Binds the views of the fragment_tab_kl_mine layout to typed, final fields so a screen can use
 * them without repeated id lookups. Control runs inflate(inflater), then inflate(inflater, parent,
 * attach), then bind, then the private constructor; bind can also be called alone on a view tree
 * that already exists. bind resolves each child by its resource id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names that id. The layout's
 * root must be a CoordinatorLayout, because bind casts it before building the object. An instance
 * holds only final references set once in the constructor, so it has no state that changes after
 * creation.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.MaterialHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Each public field refers to one view inside the layout and is set only in the constructor. No
 * field here is ever null after bind returns, because bind throws before construction if any
 * lookup fails.
 */
public final class FragmentTabKlMineBinding implements ViewBinding {
    /**
     * Holds the layout's root, the same object given to bind, after the cast. It stays private and
     * is exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Button btnLogin;

    /**
     * Kept apart from rootView even though both are CoordinatorLayouts: this one comes from the
     * lookup of R.id.coordinator in bind, while rootView is whatever view was passed to bind.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final CardView cvPersonalInfo;

    @NonNull
    public final CardView cvRedPacket;

    /**
     * Typed as the app's own MaterialHeader. The view with the header id in the layout must
     * therefore be that class, or the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final MaterialHeader header;

    @NonNull
    public final ImageButton ivCustomer24;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivHeadChina;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageButton ivSetting;

    @NonNull
    public final ImageView ivUserArrow;

    @NonNull
    public final LinearLayout llFollowingCount;

    @NonNull
    public final LinearLayout llLikeCount;

    @NonNull
    public final LinearLayout llMenuAccountParent;

    @NonNull
    public final LinearLayout llMenuCommonParent;

    @NonNull
    public final LinearLayout llMenuLifeParent;

    @NonNull
    public final LinearLayout llMiddleTitleParent;

    @NonNull
    public final LinearLayout llNoteCount;

    @NonNull
    public final LinearLayout llSettingParent;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LinearLayout llUser;

    @NonNull
    public final LinearLayout llUserChina;

    @NonNull
    public final LinearLayout llUserNoteInfo;

    @NonNull
    public final LinearLayout llUserUnlogin;

    @NonNull
    public final RecyclerView rvMenuAccount;

    @NonNull
    public final RecyclerView rvMenuLife;

    @NonNull
    public final RecyclerView rvMenuTools;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Declared as a plain View, so the view with the space id may be of any View subclass.
     */
    @NonNull
    public final View space;

    @NonNull
    public final TextView tvBannerSubTitle;

    @NonNull
    public final TextView tvBannerTitle;

    @NonNull
    public final TextView tvFollowingCount;

    @NonNull
    public final TextView tvFollowingCountTitle;

    @NonNull
    public final TextView tvLikeCount;

    @NonNull
    public final TextView tvLikeCountTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameChina;

    @NonNull
    public final TextView tvNoteCount;

    @NonNull
    public final TextView tvNoteCountTitle;

    @NonNull
    public final TextView tvPersonalIndex;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to obtain an instance. The parameters must stay in the same
     * order as the arguments at the end of bind. Many neighbouring parameters share a type, such
     * as the runs of LinearLayout and TextView, so swapping two of them still compiles but binds a
     * field to the wrong view.
     */
    private FragmentTabKlMineBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull Button btnLogin, @NonNull CoordinatorLayout coordinator, @NonNull CardView cvPersonalInfo,
            @NonNull CardView cvRedPacket, @NonNull MaterialHeader header, @NonNull ImageButton ivCustomer24,
            @NonNull ImageView ivHead, @NonNull ImageView ivHeadChina, @NonNull ImageView ivRedPacket,
            @NonNull ImageButton ivSetting, @NonNull ImageView ivUserArrow, @NonNull LinearLayout llFollowingCount,
            @NonNull LinearLayout llLikeCount, @NonNull LinearLayout llMenuAccountParent,
            @NonNull LinearLayout llMenuCommonParent, @NonNull LinearLayout llMenuLifeParent,
            @NonNull LinearLayout llMiddleTitleParent, @NonNull LinearLayout llNoteCount,
            @NonNull LinearLayout llSettingParent, @NonNull LinearLayout llTitle, @NonNull LinearLayout llUser,
            @NonNull LinearLayout llUserChina, @NonNull LinearLayout llUserNoteInfo,
            @NonNull LinearLayout llUserUnlogin, @NonNull RecyclerView rvMenuAccount,
            @NonNull RecyclerView rvMenuLife, @NonNull RecyclerView rvMenuTools,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View space, @NonNull TextView tvBannerSubTitle,
            @NonNull TextView tvBannerTitle, @NonNull TextView tvFollowingCount,
            @NonNull TextView tvFollowingCountTitle, @NonNull TextView tvLikeCount,
            @NonNull TextView tvLikeCountTitle, @NonNull TextView tvName, @NonNull TextView tvNameChina,
            @NonNull TextView tvNoteCount, @NonNull TextView tvNoteCountTitle, @NonNull TextView tvPersonalIndex,
            @NonNull TextView tvTitle) {
        // Plain assignments with no checks. Non-null values rest on bind having returned early for
        // any missing view.
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnLogin = btnLogin;
        this.coordinator = coordinator;
        this.cvPersonalInfo = cvPersonalInfo;
        this.cvRedPacket = cvRedPacket;
        this.header = header;
        this.ivCustomer24 = ivCustomer24;
        this.ivHead = ivHead;
        this.ivHeadChina = ivHeadChina;
        this.ivRedPacket = ivRedPacket;
        this.ivSetting = ivSetting;
        this.ivUserArrow = ivUserArrow;
        this.llFollowingCount = llFollowingCount;
        this.llLikeCount = llLikeCount;
        this.llMenuAccountParent = llMenuAccountParent;
        this.llMenuCommonParent = llMenuCommonParent;
        this.llMenuLifeParent = llMenuLifeParent;
        this.llMiddleTitleParent = llMiddleTitleParent;
        this.llNoteCount = llNoteCount;
        this.llSettingParent = llSettingParent;
        this.llTitle = llTitle;
        this.llUser = llUser;
        this.llUserChina = llUserChina;
        this.llUserNoteInfo = llUserNoteInfo;
        this.llUserUnlogin = llUserUnlogin;
        this.rvMenuAccount = rvMenuAccount;
        this.rvMenuLife = rvMenuLife;
        this.rvMenuTools = rvMenuTools;
        this.smartRefreshLayout = smartRefreshLayout;
        this.space = space;
        this.tvBannerSubTitle = tvBannerSubTitle;
        this.tvBannerTitle = tvBannerTitle;
        this.tvFollowingCount = tvFollowingCount;
        this.tvFollowingCountTitle = tvFollowingCountTitle;
        this.tvLikeCount = tvLikeCount;
        this.tvLikeCountTitle = tvLikeCountTitle;
        this.tvName = tvName;
        this.tvNameChina = tvNameChina;
        this.tvNoteCount = tvNoteCount;
        this.tvNoteCountTitle = tvNoteCountTitle;
        this.tvPersonalIndex = tvPersonalIndex;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root stored at construction. It is the object that was cast in bind, not a new
     * lookup, so it is identical to the view that inflate produced or that the caller passed to
     * bind.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching. With no parent, the inflater cannot turn
     * the root's layout_ attributes into LayoutParams, so the caller must supply sizing when it
     * adds the root somewhere.
     */
    @NonNull
    public static FragmentTabKlMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the root gets LayoutParams generated by that parent even if
     * attachToParent is false. This matters when the caller adds the root to the parent later.
     */
    @NonNull
    public static FragmentTabKlMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is passed as false on purpose. Inflating with attach set to true returns the
        // parent instead of the new root, and bind would then look for the views under the wrong
        // object and cast the wrong object.
        View root = inflater.inflate(R.layout.fragment_tab_kl_mine, parent, false);
        // The root is added by hand only when asked. If attachToParent is true and parent is null,
        // addView throws a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same checks as any view passed to bind
        // directly, so a layout that lacks an id fails here too.
        return bind(root);
    }

    /**
     * Precondition: rootView must contain every listed id under it and must itself be a
     * CoordinatorLayout. Lookups run in field order. If an id is missing, bind throws before
     * reaching the cast. If every id resolves but the root is another type, the cast at
     * construction throws a ClassCastException instead.
     */
    @NonNull
    public static FragmentTabKlMineBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error
        // report. Only the successful path returns from inside the block.
        missingId: {
            // The id is stored before each lookup, so that on a break the variable still holds the
            // id that failed. Setting it after the lookup would make the error name the previous
            // view.
            id = R.id.app_bar_layout;
            // findChildViewById is generic, so the result is cast to the declared local type at
            // this assignment. A view of another class under this id throws a ClassCastException
            // here rather than returning null.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.cv_personal_info;
            CardView cvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvPersonalInfo == null) {
                break missingId;
            }

            id = R.id.cv_red_packet;
            CardView cvRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (cvRedPacket == null) {
                break missingId;
            }

            id = R.id.header;
            // Same pattern for the app's own header class. A layout that puts a different view
            // class under this id fails at this assignment.
            MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_customer24;
            ImageButton ivCustomer24 = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomer24 == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_china;
            ImageView ivHeadChina = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadChina == null) {
                break missingId;
            }

            id = R.id.iv_red_packet;
            ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageButton ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.iv_user_arrow;
            ImageView ivUserArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivUserArrow == null) {
                break missingId;
            }

            // Example of the failure path: if the layout lacks ll_following_count, id is
            // R.id.ll_following_count when the break happens. None of the later lookups run, and
            // the message names that id.
            id = R.id.ll_following_count;
            LinearLayout llFollowingCount = ViewBindings.findChildViewById(rootView, id);
            if (llFollowingCount == null) {
                break missingId;
            }

            id = R.id.ll_like_count;
            LinearLayout llLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (llLikeCount == null) {
                break missingId;
            }

            id = R.id.ll_menu_account_parent;
            LinearLayout llMenuAccountParent = ViewBindings.findChildViewById(rootView, id);
            if (llMenuAccountParent == null) {
                break missingId;
            }

            id = R.id.ll_menu_common_parent;
            LinearLayout llMenuCommonParent = ViewBindings.findChildViewById(rootView, id);
            if (llMenuCommonParent == null) {
                break missingId;
            }

            id = R.id.ll_menu_life_parent;
            LinearLayout llMenuLifeParent = ViewBindings.findChildViewById(rootView, id);
            if (llMenuLifeParent == null) {
                break missingId;
            }

            id = R.id.ll_middle_title_parent;
            LinearLayout llMiddleTitleParent = ViewBindings.findChildViewById(rootView, id);
            if (llMiddleTitleParent == null) {
                break missingId;
            }

            id = R.id.ll_note_count;
            LinearLayout llNoteCount = ViewBindings.findChildViewById(rootView, id);
            if (llNoteCount == null) {
                break missingId;
            }

            id = R.id.ll_setting_parent;
            LinearLayout llSettingParent = ViewBindings.findChildViewById(rootView, id);
            if (llSettingParent == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.ll_user;
            LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
            if (llUser == null) {
                break missingId;
            }

            id = R.id.ll_user_china;
            LinearLayout llUserChina = ViewBindings.findChildViewById(rootView, id);
            if (llUserChina == null) {
                break missingId;
            }

            id = R.id.ll_user_note_info;
            LinearLayout llUserNoteInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserNoteInfo == null) {
                break missingId;
            }

            id = R.id.ll_user_unlogin;
            LinearLayout llUserUnlogin = ViewBindings.findChildViewById(rootView, id);
            if (llUserUnlogin == null) {
                break missingId;
            }

            id = R.id.rv_menu_account;
            RecyclerView rvMenuAccount = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuAccount == null) {
                break missingId;
            }

            id = R.id.rv_menu_life;
            RecyclerView rvMenuLife = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuLife == null) {
                break missingId;
            }

            id = R.id.rv_menu_tools;
            RecyclerView rvMenuTools = ViewBindings.findChildViewById(rootView, id);
            if (rvMenuTools == null) {
                break missingId;
            }

            // This resource id is written in camel case, unlike the snake_case ids around it. The
            // R field must match the id exactly as it is spelled in the layout.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The lookup is typed as View, so any widget under this id satisfies it, and only a
            // null result stops binding.
            id = R.id.space;
            View space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_banner_sub_title;
            TextView tvBannerSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_banner_title;
            TextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBannerTitle == null) {
                break missingId;
            }

            id = R.id.tv_following_count;
            TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingCount == null) {
                break missingId;
            }

            id = R.id.tv_following_count_title;
            TextView tvFollowingCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_like_count;
            TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tv_like_count_title;
            TextView tvLikeCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_china;
            TextView tvNameChina = ViewBindings.findChildViewById(rootView, id);
            if (tvNameChina == null) {
                break missingId;
            }

            id = R.id.tv_note_count;
            TextView tvNoteCount = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCount == null) {
                break missingId;
            }

            id = R.id.tv_note_count_title;
            TextView tvNoteCountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteCountTitle == null) {
                break missingId;
            }

            id = R.id.tv_personal_index;
            TextView tvPersonalIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalIndex == null) {
                break missingId;
            }

            // The last lookup. Reaching the next statement means every required child was found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to CoordinatorLayout happens only after all lookups pass. The argument
            // order mirrors the constructor's parameter list exactly.
            return new FragmentTabKlMineBinding((CoordinatorLayout) rootView, appBarLayout, btnLogin, coordinator,
                    cvPersonalInfo, cvRedPacket, header, ivCustomer24, ivHead, ivHeadChina, ivRedPacket, ivSetting,
                    ivUserArrow, llFollowingCount, llLikeCount, llMenuAccountParent, llMenuCommonParent,
                    llMenuLifeParent, llMiddleTitleParent, llNoteCount, llSettingParent, llTitle, llUser, llUserChina,
                    llUserNoteInfo, llUserUnlogin, rvMenuAccount, rvMenuLife, rvMenuTools, smartRefreshLayout, space,
                    tvBannerSubTitle, tvBannerTitle, tvFollowingCount, tvFollowingCountTitle, tvLikeCount,
                    tvLikeCountTitle, tvName, tvNameChina, tvNoteCount, tvNoteCountTitle, tvPersonalIndex, tvTitle);
        }
        // Reached only through a break. getResourceName turns the stored integer into a readable
        // name in package:type/entry form, for example com.bs.feifubao:id/ll_following_count, so
        // the message points at the layout entry instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of a null return, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
