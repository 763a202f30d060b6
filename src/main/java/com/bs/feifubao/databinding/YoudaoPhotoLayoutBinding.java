/*
 * Inflates a screen layout whose root is a RelativeLayout and holds fourteen of its child views in
 * typed final fields. These include three Buttons, two ImageViews, text views, two nested
 * RelativeLayouts and one project-defined BorderTextView. Each inflate overload ends in bind,
 * which finds every id in a fixed order and constructs the binding only when all are present, so
 * no public field is null. A tree inflated elsewhere can be passed straight to bind; a missing
 * child makes bind throw instead of returning a partial binding.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.BorderTextView;

public final class YoudaoPhotoLayoutBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout so getRoot returns that type without a cast at call sites; bind
     * obtains it by casting the root view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout baseHeadLayout;

    @NonNull
    public final Button cameraBtn;

    @NonNull
    public final ImageView fromandto;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final Button imgBtn;

    @NonNull
    public final TextView languageSelectFrom;

    @NonNull
    public final TextView languageSelectTo;

    @NonNull
    public final TextView original;

    @NonNull
    public final TextView photoTv;

    @NonNull
    public final Button recognizeBtn;

    /**
     * Declared as the project class BorderTextView, so the view under this id must be that class
     * or a subclass for bind to succeed.
     */
    @NonNull
    public final BorderTextView resultText;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tvBack;

    @NonNull
    public final TextView tvTitleText;

    /**
     * Private, so instances come only from bind once all fourteen lookups returned non-null views.
     */
    private YoudaoPhotoLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout baseHeadLayout, @NonNull Button cameraBtn,
            @NonNull ImageView fromandto, @NonNull ImageView imageView, @NonNull Button imgBtn,
            @NonNull TextView languageSelectFrom, @NonNull TextView languageSelectTo,
            @NonNull TextView original, @NonNull TextView photoTv, @NonNull Button recognizeBtn,
            @NonNull BorderTextView resultText, @NonNull RelativeLayout titleBar,
            @NonNull TextView tvBack, @NonNull TextView tvTitleText) {
        this.rootView = rootView;
        this.baseHeadLayout = baseHeadLayout;
        this.cameraBtn = cameraBtn;
        this.fromandto = fromandto;
        this.imageView = imageView;
        this.imgBtn = imgBtn;
        this.languageSelectFrom = languageSelectFrom;
        this.languageSelectTo = languageSelectTo;
        this.original = original;
        this.photoTv = photoTv;
        this.recognizeBtn = recognizeBtn;
        this.resultText = resultText;
        this.titleBar = titleBar;
        this.tvBack = tvBack;
        this.tvTitleText = tvTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoudaoPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root receives no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoudaoPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false so the returned root is always the layout's own root; attaching,
        // which needs a non-null parent, happens below.
        View root = inflater.inflate(R.layout.youdao_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree holding these ids; findViewById searches the root and all its descendants.
     */
    @NonNull
    public static YoudaoPhotoLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is updated before each lookup, so on a break it names the first missing view and
        // later ids are not checked.
        missingId: {
            id = R.id.base_head_layout;
            RelativeLayout baseHeadLayout = rootView.findViewById(id);
            if (baseHeadLayout == null) {
                break missingId;
            }

            id = R.id.cameraBtn;
            Button cameraBtn = rootView.findViewById(id);
            if (cameraBtn == null) {
                break missingId;
            }

            id = R.id.fromandto;
            ImageView fromandto = rootView.findViewById(id);
            if (fromandto == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgBtn;
            Button imgBtn = rootView.findViewById(id);
            if (imgBtn == null) {
                break missingId;
            }

            id = R.id.languageSelectFrom;
            TextView languageSelectFrom = rootView.findViewById(id);
            if (languageSelectFrom == null) {
                break missingId;
            }

            id = R.id.languageSelectTo;
            TextView languageSelectTo = rootView.findViewById(id);
            if (languageSelectTo == null) {
                break missingId;
            }

            id = R.id.original;
            TextView original = rootView.findViewById(id);
            if (original == null) {
                break missingId;
            }

            id = R.id.photo_tv;
            TextView photoTv = rootView.findViewById(id);
            if (photoTv == null) {
                break missingId;
            }

            id = R.id.recognizeBtn;
            Button recognizeBtn = rootView.findViewById(id);
            if (recognizeBtn == null) {
                break missingId;
            }

            id = R.id.resultText;
            // The generic findViewById result is cast at this assignment, so a plain TextView
            // under this id throws ClassCastException here rather than the missing-view exception.
            BorderTextView resultText = rootView.findViewById(id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_back;
            TextView tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_title_text;
            TextView tvTitleText = rootView.findViewById(id);
            if (tvTitleText == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded; the root cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new YoudaoPhotoLayoutBinding((RelativeLayout) rootView, baseHeadLayout, cameraBtn,
                    fromandto, imageView, imgBtn, languageSelectFrom, languageSelectTo, original,
                    photoTv, recognizeBtn, resultText, titleBar, tvBack, tvTitleText);
        }
        // Example: if cameraBtn is absent, only base_head_layout has been checked before it, id
        // ends as R.id.cameraBtn, and the message ends with a name such as
        // com.bs.feifubao:id/cameraBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
