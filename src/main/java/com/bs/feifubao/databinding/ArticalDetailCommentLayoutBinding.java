/*
 * Binds the layout for one comment inside an article detail: the commenter's round avatar, name,
 * post time, comment text, and a like area made of an icon, a count and their container. Callers
 * get an instance from inflate, which creates the layout and hands the new root to bind, or by
 * calling bind on a view tree they already hold. bind checks the seven ids one by one in
 * declaration order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id. getRoot gives back the LinearLayout that all
 * seven views sit under.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 文章详情里面的评论布局
 */
public final class ArticalDetailCommentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView postContent;

    @NonNull
    public final TextView postTime;

    /**
     * Typed as the circle image view from the hdodenhof library, so the layout must use that class
     * for this id.
     */
    @NonNull
    public final CircleImageView postUserImg;

    @NonNull
    public final TextView postUserName;

    @NonNull
    public final ImageView postZanImg;

    /**
     * The container around postZanImg and postZanNum, held separately so the whole like area can
     * be handled as one view.
     */
    @NonNull
    public final LinearLayout postZanLayout;

    @NonNull
    public final TextView postZanNum;

    /**
     * Private: bind is the only caller, and it calls only after every lookup returned a view, so
     * all fields are non-null.
     */
    private ArticalDetailCommentLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView postContent, @NonNull TextView postTime,
            @NonNull CircleImageView postUserImg, @NonNull TextView postUserName,
            @NonNull ImageView postZanImg, @NonNull LinearLayout postZanLayout,
            @NonNull TextView postZanNum) {
        this.rootView = rootView;
        this.postContent = postContent;
        this.postTime = postTime;
        this.postUserImg = postUserImg;
        this.postUserName = postUserName;
        this.postZanImg = postZanImg;
        this.postZanLayout = postZanLayout;
        this.postZanNum = postZanNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArticalDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticalDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the returned view is this layout's root and not
        // the parent; attaching then happens by hand below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.artical_detail_comment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticalDetailCommentLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // Before each lookup its id is written to id, so after a break id holds the one that
        // failed. For example, if post_user_img is absent, the block exits after post_time
        // succeeds and the message names post_user_img.
        missingId: {
            id = R.id.post_content;
            TextView postContent = ViewBindings.findChildViewById(rootView, id);
            if (postContent == null) {
                break missingId;
            }

            id = R.id.post_time;
            TextView postTime = ViewBindings.findChildViewById(rootView, id);
            if (postTime == null) {
                break missingId;
            }

            id = R.id.post_user_img;
            // The type is inferred from this variable, so a view with this id of another class
            // throws ClassCastException rather than being reported as missing.
            CircleImageView postUserImg = ViewBindings.findChildViewById(rootView, id);
            if (postUserImg == null) {
                break missingId;
            }

            id = R.id.post_user_name;
            TextView postUserName = ViewBindings.findChildViewById(rootView, id);
            if (postUserName == null) {
                break missingId;
            }

            id = R.id.post_zan_img;
            ImageView postZanImg = ViewBindings.findChildViewById(rootView, id);
            if (postZanImg == null) {
                break missingId;
            }

            id = R.id.post_zan_layout;
            LinearLayout postZanLayout = ViewBindings.findChildViewById(rootView, id);
            if (postZanLayout == null) {
                break missingId;
            }

            id = R.id.post_zan_num;
            TextView postZanNum = ViewBindings.findChildViewById(rootView, id);
            if (postZanNum == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ArticalDetailCommentLayoutBinding((LinearLayout) rootView, postContent,
                    postTime, postUserImg, postUserName, postZanImg, postZanLayout, postZanNum);
        }
        // Converts the numeric id into its resource name so the message names the view; this line
        // runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
