/*
 * Wraps the view_actionsheet layout in a typed holder for a title, a cancel text, a scroll
 * container and the LinearLayout inside it. inflate creates the view tree and forwards the root to
 * bind. bind finds the four children by ID and passes them, with the LinearLayout root, to the
 * private constructor. If any child is absent, no binding is built and a NullPointerException
 * names the first missing ID.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewActionsheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lLayoutContent;

    @NonNull
    public final ScrollView sLayoutContent;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtTitle;

    private ViewActionsheetBinding(@NonNull LinearLayout rootView,
                                   @NonNull LinearLayout lLayoutContent, @NonNull ScrollView sLayoutContent,
                                   @NonNull TextView txtCancel, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.lLayoutContent = lLayoutContent;
        this.sLayoutContent = sLayoutContent;
        this.txtCancel = txtCancel;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, with no layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done separately below so it
        // happens once.
        View root = inflater.inflate(R.layout.view_actionsheet, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionsheetBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Checks run in the order lLayout_content, sLayout_content, txt_cancel, txt_title, and
            // the first miss decides the reported ID.
            id = R.id.lLayout_content;
            LinearLayout lLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (lLayoutContent == null) {
                break missingId;
            }

            id = R.id.sLayout_content;
            // The assignment casts the found view to ScrollView, so any other view type under this
            // ID throws ClassCastException here.
            ScrollView sLayoutContent = ViewBindings.findChildViewById(rootView, id);
            if (sLayoutContent == null) {
                break missingId;
            }

            id = R.id.txt_cancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Requires the layout's root to be a LinearLayout; a different root type fails on this
            // cast.
            return new ViewActionsheetBinding((LinearLayout) rootView, lLayoutContent, sLayoutContent,
                    txtCancel, txtTitle);
        }
        // This runs only after a break, with id set to the first absent resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
