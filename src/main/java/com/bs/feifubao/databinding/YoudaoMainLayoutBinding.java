/*
 * Inflates a screen layout whose root is a RelativeLayout and holds fourteen of its child views in
 * typed final fields. These are image views, text views, linear layouts, a nested RelativeLayout
 * and one EditText. Both inflate overloads end in bind, which looks up every id in a fixed order
 * and builds the instance only when all are present. Callers may also bind a tree they inflated
 * themselves. Because construction happens only after every lookup succeeds, no public field is
 * ever null, and a missing view surfaces as an exception from bind rather than a later null
 * dereference.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class YoudaoMainLayoutBinding implements ViewBinding {
    /**
     * Kept as RelativeLayout so getRoot can return that type; it is the cast root passed to bind,
     * not one of the looked-up children.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView editDel;

    @NonNull
    public final ImageView fromandto;

    /**
     * The only editable field here; its lookup must resolve to an EditText or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final EditText fromlanguage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView languageSelectFrom;

    @NonNull
    public final TextView languageSelectTo;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutRight;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView photoTv;

    /**
     * A child found by id inside the root, distinct from rootView even though both are
     * RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final TextView tolanguage;

    @NonNull
    public final TextView tvRight;

    /**
     * Private, so instances come only from bind after all fourteen lookups returned non-null
     * views.
     */
    private YoudaoMainLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView editDel,
            @NonNull ImageView fromandto, @NonNull EditText fromlanguage, @NonNull ImageView ivBack,
            @NonNull ImageView ivRight, @NonNull TextView languageSelectFrom,
            @NonNull TextView languageSelectTo, @NonNull LinearLayout layoutLeft,
            @NonNull LinearLayout layoutRight, @NonNull LinearLayout layoutTop,
            @NonNull TextView photoTv, @NonNull RelativeLayout titleBar, @NonNull TextView tolanguage,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.editDel = editDel;
        this.fromandto = fromandto;
        this.fromlanguage = fromlanguage;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.languageSelectFrom = languageSelectFrom;
        this.languageSelectTo = languageSelectTo;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
        this.layoutTop = layoutTop;
        this.photoTv = photoTv;
        this.titleBar = titleBar;
        this.tolanguage = tolanguage;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoudaoMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root receives no LayoutParams from any container until it
        // is later added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoudaoMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches below, so the returned binding always wraps the
        // inflated root itself rather than the parent. parent must be non-null when attachToParent
        // is true, as addView is called on it.
        View root = inflater.inflate(R.layout.youdao_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that holds these ids; findViewById searches the root and all its
     * descendants, and each result is cast to the declared field type at its assignment.
     */
    @NonNull
    public static YoudaoMainLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id is set before each lookup, so breaking out leaves id holding the first id not found;
        // later ids are never checked, so only one missing view is reported per call.
        missingId: {
            id = R.id.edit_del;
            ImageView editDel = rootView.findViewById(id);
            if (editDel == null) {
                break missingId;
            }

            id = R.id.fromandto;
            ImageView fromandto = rootView.findViewById(id);
            if (fromandto == null) {
                break missingId;
            }

            id = R.id.fromlanguage;
            // A view with this id that is not an EditText fails the implicit generic cast here
            // with ClassCastException, not with the missing-view message.
            EditText fromlanguage = rootView.findViewById(id);
            if (fromlanguage == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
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

            id = R.id.layout_left;
            LinearLayout layoutLeft = rootView.findViewById(id);
            if (layoutLeft == null) {
                break missingId;
            }

            id = R.id.layout_right;
            LinearLayout layoutRight = rootView.findViewById(id);
            if (layoutRight == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.photo_tv;
            TextView photoTv = rootView.findViewById(id);
            if (photoTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            RelativeLayout titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tolanguage;
            TextView tolanguage = rootView.findViewById(id);
            if (tolanguage == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded; the root cast still fails with
            // ClassCastException if the root is not a RelativeLayout.
            return new YoudaoMainLayoutBinding((RelativeLayout) rootView, editDel, fromandto,
                    fromlanguage, ivBack, ivRight, languageSelectFrom, languageSelectTo, layoutLeft,
                    layoutRight, layoutTop, photoTv, titleBar, tolanguage, tvRight);
        }
        // Example: if only tv_right is absent, the first thirteen checks pass, id ends as
        // R.id.tv_right, and the message ends with its package:type/entry name, such as
        // com.bs.feifubao:id/tv_right.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
