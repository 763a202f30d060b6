/*
 * Binds the rate_query_adapter01 layout, a LinearLayout root with five text views and one image
 * view, to public final fields. bind checks name_tv first, then the same five ids, in the same
 * order, that RateQueryAdapterBinding resolves. inflate produces the view tree and hands it to
 * bind. bind either returns a binding in which every field is non-null or throws naming the first
 * id it could not find.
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

public final class RateQueryAdapter01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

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
     * Private and called only from bind after all six lookups succeed, so no field can hold null.
     */
    private RateQueryAdapter01Binding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
                                      @NonNull TextView newTv1, @NonNull TextView newTv2, @NonNull TextView oldTv1,
                                      @NonNull TextView oldTv2, @NonNull ImageView typeImg) {
        this.rootView = rootView;
        this.nameTv = nameTv;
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
    public static RateQueryAdapter01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateQueryAdapter01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent supplies layout parameters only. Attaching is done by addView below, so the
        // returned view is the layout root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.rate_query_adapter01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateQueryAdapter01Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // Lookup order decides which id is reported: name_tv is tried first and type_img last.
        // findViewById matches the root itself as well as any descendant.
        missingId: {
            id = R.id.name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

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

            return new RateQueryAdapter01Binding((LinearLayout) rootView, nameTv, newTv1, newTv2, oldTv1, oldTv2,
                    typeImg);
        }
        // For example, with name_tv and new_tv1 present but new_tv2 absent, id holds new_tv2, and
        // the old_tv1, old_tv2 and type_img lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
