/*
 * Holds typed references to the two required views of the activity_order_comment layout: a
 * BaseRatingBar from the willy ratingbar library and a RecyclerView. inflate creates the tree and
 * passes it to bind. bind finds rating_delivery, then rv_comment_goods, and builds the object only
 * when both exist; otherwise it throws NullPointerException naming the first absent id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.willy.ratingbar.BaseRatingBar;

public final class ActivityOrderCommentBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts the given view to LinearLayout, so the layout must have one at
     * its root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseRatingBar ratingDelivery;

    @NonNull
    public final RecyclerView rvCommentGoods;

    private ActivityOrderCommentBinding(@NonNull LinearLayout rootView,
            @NonNull BaseRatingBar ratingDelivery, @NonNull RecyclerView rvCommentGoods) {
        this.rootView = rootView;
        this.ratingDelivery = ratingDelivery;
        this.rvCommentGoods = rvCommentGoods;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can make matching layout params; attaching
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Because id is set before each lookup, if rating_delivery is found but rv_comment_goods
        // is absent, the block exits with id equal to R.id.rv_comment_goods.
        missingId: {
            id = R.id.rating_delivery;
            BaseRatingBar ratingDelivery = ViewBindings.findChildViewById(rootView, id);
            if (ratingDelivery == null) {
                break missingId;
            }

            id = R.id.rv_comment_goods;
            RecyclerView rvCommentGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvCommentGoods == null) {
                break missingId;
            }

            return new ActivityOrderCommentBinding((LinearLayout) rootView, ratingDelivery,
                    rvCommentGoods);
        }
        // getResourceName converts the int id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
