/*
 * Gives typed access to the views of the item_taotao layout, whose root is a CardView. Both
 * inflate overloads end in bind. bind resolves ten child ids in sequence and either builds the
 * instance through the private constructor or stops at the first absent id and throws with its
 * name. Unlike the LinearLayout-rooted bindings, none of the fields refers to the root, which is
 * reachable only through getRoot.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemTaotaoBinding implements ViewBinding {
    /**
     * Root of the item layout. It is typed as CardView because bind casts the root view to that
     * class.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Declared as a TextView while its sibling tag fields are ImageViews, so the layout must use a
     * TextView-compatible view under tag_brand_new.
     */
    @NonNull
    public final TextView tagBrandNew;

    @NonNull
    public final ImageView tagTop;

    @NonNull
    public final ImageView tagVideos;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUsername;

    /**
     * Only bind calls this, after each lookup has produced a non-null view.
     */
    private ItemTaotaoBinding(@NonNull CardView rootView, @NonNull FrameLayout flIcon, @NonNull ImageView ivHead,
                              @NonNull ImageView ivIcon, @NonNull TextView tagBrandNew, @NonNull ImageView tagTop,
                              @NonNull ImageView tagVideos, @NonNull TextView tvName, @NonNull TextView tvOldPrice,
                              @NonNull TextView tvPrice, @NonNull TextView tvUsername) {
        this.rootView = rootView;
        this.flIcon = flIcon;
        this.ivHead = ivHead;
        this.ivIcon = ivIcon;
        this.tagBrandNew = tagBrandNew;
        this.tagTop = tagTop;
        this.tagVideos = tagVideos;
        this.tvName = tvName;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvUsername = tvUsername;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTaotaoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaotaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent serves only to create matching layout params. The view is not attached at
        // this point.
        View root = inflater.inflate(R.layout.item_taotao, parent, false);
        // A true flag with a null parent throws from addView, so callers that attach must pass a
        // real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A failed lookup leaves the block early, so later ids are never searched once one is missing.
     */
    @NonNull
    public static ItemTaotaoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.fl_icon;
            FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
            if (flIcon == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tag_brand_new;
            // Each lookup's declared type is enforced on assignment, so a view under tag_brand_new
            // that is not a TextView throws a ClassCastException rather than breaking out.
            TextView tagBrandNew = ViewBindings.findChildViewById(rootView, id);
            if (tagBrandNew == null) {
                break missingId;
            }

            id = R.id.tag_top;
            ImageView tagTop = ViewBindings.findChildViewById(rootView, id);
            if (tagTop == null) {
                break missingId;
            }

            id = R.id.tag_videos;
            ImageView tagVideos = ViewBindings.findChildViewById(rootView, id);
            if (tagVideos == null) {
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

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_username;
            TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            // The CardView cast happens only after all ten children are found, so a root of
            // another class with every child present fails here.
            return new ItemTaotaoBinding((CardView) rootView, flIcon, ivHead, ivIcon, tagBrandNew, tagTop, tagVideos,
                    tvName, tvOldPrice, tvPrice, tvUsername);
        }
        // The reported id is the first absent one in lookup order. If both tag_top and tv_price
        // were missing, only tag_top would be named, since its lookup comes earlier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
