/*
 * Gives typed access to the views of the item_tao_search layout, so callers need no repeated id
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind looks up
 * each required child by id, stops at the first absent one, and otherwise builds the instance
 * through the private constructor. A finished binding holds non-null references to eight looked-up
 * children plus the root, all fixed at construction, and the root must be a LinearLayout.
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

public final class ItemTaoSearchBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot returns it, and llItem refers to the same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCoverImage;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivUserChat;

    /**
     * Not found by id: bind fills it with the root view itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llItem;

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
     * Private, so instances come only from bind, which has already checked every view argument
     * against null.
     */
    private ItemTaoSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCoverImage,
                                 @NonNull ImageView ivHead, @NonNull ImageView ivUserChat, @NonNull LinearLayout llItem,
                                 @NonNull LinearLayout rlTaoTao, @NonNull TextView tvName,
                                 @NonNull TextView tvOldPrice, @NonNull TextView tvTaoTaoPrice,
                                 @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivCoverImage = ivCoverImage;
        this.ivHead = ivHead;
        this.ivUserChat = ivUserChat;
        this.llItem = llItem;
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
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemTaoSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaoSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent while inflating with attach set to false lets the inflater make layout
        // params suited to that parent without adding the view yet.
        View root = inflater.inflate(R.layout.item_tao_search, parent, false);
        // With attachToParent true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view inflated from this layout, such as one handed back by an adapter. All
     * lookups happen once here, so later field reads cost nothing.
     */
    @NonNull
    public static ItemTaoSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.iv_cover_image;
            // findChildViewById searches beneath rootView and gives null when no view carries the
            // id, and that null triggers the break.
            ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCoverImage == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_user_chat;
            ImageView ivUserChat = ViewBindings.findChildViewById(rootView, id);
            if (ivUserChat == null) {
                break missingId;
            }

            // The cast runs after the first three lookups, so a root that is not a LinearLayout
            // fails here with a ClassCastException, not with the missing-id message.
            LinearLayout llItem = (LinearLayout) rootView;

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

            return new ItemTaoSearchBinding((LinearLayout) rootView, ivCoverImage, ivHead, ivUserChat, llItem,
                    rlTaoTao, tvName, tvOldPrice, tvTaoTaoPrice, tvUserName);
        }
        // id still holds the last id tried, which is the first missing one in lookup order. If
        // iv_head is absent, for example, iv_cover_image has passed and the message ends with
        // iv_head's full name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
