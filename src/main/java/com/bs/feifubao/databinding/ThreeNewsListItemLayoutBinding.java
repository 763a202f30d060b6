/*
 * Builds a view tree from a list-item layout whose root is a LinearLayout and keeps ten of its
 * child views in typed final fields, so callers need no repeated lookups. The inflate overloads
 * create the tree and always pass it to bind. bind can also be called on its own for a tree
 * inflated elsewhere. An instance exists only after every child id has been found, so each public
 * field is non-null; otherwise bind throws before construction.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ThreeNewsListItemLayoutBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, not View, so getRoot can return the narrower type; bind fills it by
     * casting the root it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardview;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final RecyclerView newsImgRecyclerview;

    @NonNull
    public final RelativeLayout newsLayout;

    @NonNull
    public final RelativeLayout newscommentLayout;

    @NonNull
    public final RelativeLayout tagTv;

    @NonNull
    public final TextView timeTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final LinearLayout view01;

    /**
     * Private, so every instance comes from bind, which has already found each argument.
     */
    private ThreeNewsListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
            @NonNull ImageView img1, @NonNull RecyclerView newsImgRecyclerview,
            @NonNull RelativeLayout newsLayout, @NonNull RelativeLayout newscommentLayout,
            @NonNull RelativeLayout tagTv, @NonNull TextView timeTv, @NonNull TextView titleTv,
            @NonNull TextView tvDelete, @NonNull LinearLayout view01) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.img1 = img1;
        this.newsImgRecyclerview = newsImgRecyclerview;
        this.newsLayout = newsLayout;
        this.newscommentLayout = newscommentLayout;
        this.tagTv = tagTv;
        this.timeTv = timeTv;
        this.titleTv = titleTv;
        this.tvDelete = tvDelete;
        this.view01 = view01;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThreeNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot make LayoutParams for the root, so its layout_
        // attributes have no effect until a parent supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThreeNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false but still passes parent so the root gets LayoutParams
        // of the parent's type; attaching happens below. parent must be non-null whenever
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.three_news_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeNewsListItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the missing view;
        // checks run in this fixed order and only the first miss is reported.
        missingId: {
            id = R.id.cardview;
            // findViewById searches the root and all its descendants; the generic result is cast
            // to the declared type at this assignment, so a view of another class under this id
            // throws ClassCastException here.
            CardView cardview = rootView.findViewById(id);
            if (cardview == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.news_img_recyclerview;
            RecyclerView newsImgRecyclerview = rootView.findViewById(id);
            if (newsImgRecyclerview == null) {
                break missingId;
            }

            id = R.id.news_layout;
            RelativeLayout newsLayout = rootView.findViewById(id);
            if (newsLayout == null) {
                break missingId;
            }

            id = R.id.newscomment_layout;
            RelativeLayout newscommentLayout = rootView.findViewById(id);
            if (newscommentLayout == null) {
                break missingId;
            }

            id = R.id.tag_tv;
            RelativeLayout tagTv = rootView.findViewById(id);
            if (tagTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = rootView.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.view01;
            LinearLayout view01 = rootView.findViewById(id);
            if (view01 == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded; the cast still throws
            // ClassCastException if the root itself is not a LinearLayout.
            return new ThreeNewsListItemLayoutBinding((LinearLayout) rootView, cardview, img1,
                    newsImgRecyclerview, newsLayout, newscommentLayout, tagTv, timeTv, titleTv,
                    tvDelete, view01);
        }
        // Example: if the tree lacks img1, the block exits with id equal to R.id.img1, and
        // getResourceName returns it in package:type/entry form, such as com.bs.feifubao:id/img1,
        // which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
