/*
 * Binds the item_comment row: a LinearLayout root holding a divider, an avatar, a nested reply
 * RecyclerView and four TextViews. Both inflate overloads end in bind. bind looks up the seven
 * children in a fixed order and constructs the binding only when all of them are present.
 * Otherwise it throws a NullPointerException naming the first ID that is absent.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ItemCommentBinding implements ViewBinding {
    /**
     * divider is kept as a plain View, because bind uses the lookup result without a cast.
     */
    public final View divider;
    public final ImageView ivHead;
    private final LinearLayout rootView;
    /**
     * rvReply is only looked up here. bind does not give it an adapter or a layout manager.
     */
    public final RecyclerView rvReply;
    public final TextView tvComment;
    public final TextView tvName;
    public final TextView tvReply;
    public final TextView tvTime;

    /**
     * The constructor is private. Its arguments come from bind in lookup order, after every child
     * has been checked as non-null.
     */
    private ItemCommentBinding(LinearLayout linearLayout, View view, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = linearLayout;
        this.divider = view;
        this.ivHead = imageView;
        this.rvReply = recyclerView;
        this.tvComment = textView;
        this.tvName = textView2;
        this.tvReply = textView3;
        this.tvTime = textView4;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCommentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If z is true, viewGroup must be non-null, because the view is inflated detached and then
     * added with addView.
     */
    public static ItemCommentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_comment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCommentBinding bind(View view) {
        // The variable i is updated before each lookup so the throw names the right ID. For
        // example, if divider, iv_head and rv_reply are found but tv_comment is missing, i is
        // R.id.tv_comment and the message names tv_comment.
        int i = R.id.divider;
        // The divider needs no cast, so any View type under R.id.divider is accepted. The other
        // lookups cast and throw ClassCastException on a type mismatch.
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.divider);
        if (findChildViewById != null) {
            i = R.id.iv_head;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_head);
            if (imageView != null) {
                i = R.id.rv_reply;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_reply);
                if (recyclerView != null) {
                    i = R.id.tv_comment;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment);
                    if (textView != null) {
                        i = R.id.tv_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (textView2 != null) {
                            i = R.id.tv_reply;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reply);
                            if (textView3 != null) {
                                i = R.id.tv_time;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                if (textView4 != null) {
                                    // This line is reached only after all seven checks pass. The
                                    // root must also be a LinearLayout, or the cast throws.
                                    return new ItemCommentBinding((LinearLayout) view, findChildViewById, imageView, recyclerView, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID still held in i into its full resource name, so the message
        // points to the child that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
