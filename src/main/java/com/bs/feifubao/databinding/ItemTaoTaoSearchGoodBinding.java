/*
 * Gives typed access to the views of the item_tao_tao_search_good layout, with ivMore and
 * llTaoTaoMore added to the set that item_tao_search carries. inflate creates the view tree and
 * always ends in bind. bind checks ten child ids in a fixed order and builds the instance only
 * when all are present, so every public field is non-null and final from construction on. The root
 * must be a LinearLayout, and llItem simply refers to it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTaoTaoSearchGoodBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCoverImage;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivUserChat;

    /**
     * Set from the root view itself, not from a lookup, so it equals getRoot().
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llTaoTaoMore;

    @NonNull
    public final LinearLayout rlTaoTao;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvTaoTaoPrice;

    @NonNull
    public final TextView tvUserName;

    /**
     * Arguments are assigned in the same order as declared. Several share a type, so swapping two
     * ImageViews or TextViews at the call in bind would compile but bind the wrong views.
     */
    private ItemTaoTaoSearchGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverImage,
                                        @NonNull ImageView ivHead, @NonNull ImageView ivMore,
                                        @NonNull ImageView ivUserChat, @NonNull LinearLayout llItem,
                                        @NonNull LinearLayout llTaoTaoMore, @NonNull LinearLayout rlTaoTao,
                                        @NonNull TextView tvName, @NonNull TextView tvOldPrice,
                                        @NonNull TextView tvTaoTaoPrice, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivCoverImage = ivCoverImage;
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.ivUserChat = ivUserChat;
        this.llItem = llItem;
        this.llTaoTaoMore = llTaoTaoMore;
        this.rlTaoTao = rlTaoTao;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvTaoTaoPrice = tvTaoTaoPrice;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent, which leaves the root detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static ItemTaoTaoSearchGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaoTaoSearchGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attach is always false here; attaching is done by hand below, so bind always sees the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.item_tao_tao_search_good, parent, false);
        // parent may be null only when attachToParent is false, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id lookups run in alphabetical order of the id names, and the first one that fails
     * decides which id the exception reports.
     */
    @NonNull
    public static ItemTaoTaoSearchGoodBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_cover_image;
            ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImage == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_more;
            // The ImageView type is enforced by the generic assignment, so a view of another class
            // under iv_more would raise a ClassCastException here.
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.iv_user_chat;
            ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
            if (ivUserChat == null) {
                break missingId;
            }

            // The cast comes after four successful lookups, so a root that is not a LinearLayout
            // surfaces here as a ClassCastException before llTaoTaoMore is checked.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_tao_tao_more;
            LinearLayout llTaoTaoMore = ViewBindings.findChildViewById(rootView, id);
            if (llTaoTaoMore == null) {
                break missingId;
            }

            id = R.id.rl_tao_tao;
            LinearLayout rlTaoTao = ViewBindings.findChildViewById(rootView, id);
            if (rlTaoTao == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_old_price;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tv_tao_tao_price;
            TextView tvTaoTaoPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTaoTaoPrice == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. The root is cast again for the
            // private rootView field.
            return new ItemTaoTaoSearchGoodBinding((LinearLayout) rootView, ivCoverImage, ivHead, ivMore, ivUserChat,
                    llItem, llTaoTaoMore, rlTaoTao, tvName, tvOldPrice, tvTaoTaoPrice, tvUserName);
        }
        // getResourceName turns the failing numeric id back into a readable name. If tv_name were
        // missing, the message would name tv_name, because the lookups before it had passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
