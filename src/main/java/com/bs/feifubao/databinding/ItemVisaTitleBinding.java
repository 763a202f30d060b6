/*
 * Binds the item_visa_title layout, whose root is a LinearLayout, to typed fields for that root
 * and two text views. inflate builds the view tree and delegates to bind. bind resolves tv_content
 * and then tv_title, and either constructs the binding or throws naming the first id it could not
 * find.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ItemVisaTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private ItemVisaTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
                                 @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVisaTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisaTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflates with attach false and attaches through addView instead, so the return value is
        // always the layout's own root. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_visa_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisaTitleBinding bind(@NonNull View rootView) {
        // The root view itself is also exposed as "layout".
        LinearLayout layout = (LinearLayout) rootView;

        int id;
        missingId: {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemVisaTitleBinding((LinearLayout) rootView, layout, tvContent, tvTitle);
        }
        // id names the lookup that returned null, for example tv_title when tv_content was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
