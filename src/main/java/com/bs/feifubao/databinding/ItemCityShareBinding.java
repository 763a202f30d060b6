/*
 * Binds the item_city_share row, whose LinearLayout root holds twelve required children: an avatar
 * ImageView, a nested warning LinearLayout, a nine-photo grid, a RadiusTextView and eight
 * TextViews. Both inflate overloads end in bind. bind checks the children one after another in a
 * fixed order and builds the binding only after all twelve are found. Otherwise it throws a
 * NullPointerException naming the first ID that could not be found.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusTextView;
import com.bs.feifubao.R;
import com.bs.feifubao.view.bgninephoto.BGANinePhotoLayout;

public final class ItemCityShareBinding implements ViewBinding {
    public final ImageView ivHead;
    /**
     * llWarn is a LinearLayout inside the root, separate from rootView, and is found under
     * R.id.ll_warn.
     */
    public final LinearLayout llWarn;
    /**
     * photoLayout is typed as the project's BGANinePhotoLayout, so the view under R.id.photoLayout
     * must be that class or the cast in bind fails.
     */
    public final BGANinePhotoLayout photoLayout;
    private final LinearLayout rootView;
    public final TextView tvComment;
    public final TextView tvContent;
    /**
     * tvExamineStatus is typed as the library RadiusTextView rather than a plain TextView, and
     * bind casts to that exact type.
     */
    public final RadiusTextView tvExamineStatus;
    public final TextView tvHelp;
    public final TextView tvLike;
    public final TextView tvTime;
    public final TextView tvTop;
    public final TextView tvUsername;
    public final TextView tvWarnTxt;

    /**
     * The constructor is private. Its parameters follow the order of the lookups in bind, not the
     * order in which the fields are declared.
     */
    private ItemCityShareBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, BGANinePhotoLayout bGANinePhotoLayout, TextView textView, TextView textView2, RadiusTextView radiusTextView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = linearLayout;
        this.ivHead = imageView;
        this.llWarn = linearLayout2;
        this.photoLayout = bGANinePhotoLayout;
        this.tvComment = textView;
        this.tvContent = textView2;
        this.tvExamineStatus = radiusTextView;
        this.tvHelp = textView3;
        this.tvLike = textView4;
        this.tvTime = textView5;
        this.tvTop = textView6;
        this.tvUsername = textView7;
        this.tvWarnTxt = textView8;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemCityShareBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. When z is true the view is added with addView, so
     * viewGroup must not be null in that case.
     */
    public static ItemCityShareBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_city_share, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemCityShareBinding bind(View view) {
        // The variable i records the ID of the current lookup so the final throw can name it. For
        // example, if the first eight lookups succeed and tv_top is missing, i has just been set
        // to R.id.tv_top and the message names tv_top.
        int i = R.id.iv_head;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_head);
        if (imageView != null) {
            i = R.id.ll_warn;
            // findChildViewById returns null when no descendant has the ID. Each cast here throws
            // ClassCastException if the view found has the wrong type.
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_warn);
            if (linearLayout != null) {
                i = R.id.photoLayout;
                BGANinePhotoLayout bGANinePhotoLayout = (BGANinePhotoLayout) ViewBindings.findChildViewById(view, R.id.photoLayout);
                if (bGANinePhotoLayout != null) {
                    i = R.id.tv_comment;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_comment);
                    if (textView != null) {
                        i = R.id.tv_content;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_content);
                        if (textView2 != null) {
                            i = R.id.tv_examine_status;
                            RadiusTextView radiusTextView = (RadiusTextView) ViewBindings.findChildViewById(view, R.id.tv_examine_status);
                            if (radiusTextView != null) {
                                i = R.id.tv_help;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_help);
                                if (textView3 != null) {
                                    i = R.id.tv_like;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_like);
                                    if (textView4 != null) {
                                        i = R.id.tv_time;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                                        if (textView5 != null) {
                                            i = R.id.tv_top;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_top);
                                            if (textView6 != null) {
                                                i = R.id.tv_username;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_username);
                                                if (textView7 != null) {
                                                    i = R.id.tv_warn_txt;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_warn_txt);
                                                    if (textView8 != null) {
                                                        // This line is reached only when all twelve lookups
                                                        // are non-null. The root itself must also be a
                                                        // LinearLayout.
                                                        return new ItemCityShareBinding((LinearLayout) view, imageView, linearLayout, bGANinePhotoLayout, textView, textView2, radiusTextView, textView3, textView4, textView5, textView6, textView7, textView8);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into the full resource name of the missing child for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
