/*
 * Binds the rate_query_adapter layout, a LinearLayout root with four text views and an image view,
 * to public final fields. The inflate overloads create the view tree and defer to bind. bind looks
 * up new_tv1, new_tv2, old_tv1, old_tv2 and type_img in that order and throws on the first one
 * absent. An instance therefore always holds five non-null views plus the root.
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

import com.bs.feifubao.R;

public final class RateQueryAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView newTv1;

    @NonNull
    public final TextView newTv2;

    @NonNull
    public final TextView oldTv1;

    @NonNull
    public final TextView oldTv2;

    @NonNull
    public final ImageView typeImg;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded.
     */
    private RateQueryAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView newTv1,
                                    @NonNull TextView newTv2, @NonNull TextView oldTv1, @NonNull TextView oldTv2,
                                    @NonNull ImageView typeImg) {
        this.rootView = rootView;
        this.newTv1 = newTv1;
        this.newTv2 = newTv2;
        this.oldTv1 = oldTv1;
        this.oldTv2 = oldTv2;
        this.typeImg = typeImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateQueryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout parameters by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateQueryAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing attach false keeps the return value the layout root. Attaching is done
        // explicitly by addView, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.rate_query_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateQueryAdapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.new_tv1;
            TextView newTv1 = rootView.findViewById(id);
            if (newTv1 == null) {
                break missingId;
            }

            id = R.id.new_tv2;
            TextView newTv2 = rootView.findViewById(id);
            if (newTv2 == null) {
                break missingId;
            }

            id = R.id.old_tv1;
            TextView oldTv1 = rootView.findViewById(id);
            if (oldTv1 == null) {
                break missingId;
            }

            id = R.id.old_tv2;
            TextView oldTv2 = rootView.findViewById(id);
            if (oldTv2 == null) {
                break missingId;
            }

            id = R.id.type_img;
            ImageView typeImg = rootView.findViewById(id);
            if (typeImg == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all five lookups succeed. A root of
            // another class that contains every id throws ClassCastException here rather than the
            // missing-view exception.
            return new RateQueryAdapterBinding((LinearLayout) rootView, newTv1, newTv2, oldTv1, oldTv2, typeImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
