/*
 * Binds bs_actionbar_fragment_city_list to a typed holder of its LinearLayout root and three
 * children found by id: an ImageCycleView, a MyGridView and a RecyclerView. Both inflate overloads
 * end in bind, which looks up each child once and either returns an instance with every field set
 * or throws.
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
import com.bs.feifubao.view.ImageCycleView;
import com.bs.feifubao.view.MyGridView;

/**
 * Use the static factory methods to create instances.
 */
public final class BsActionbarFragmentCityListBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageCycleView imageCycleView;

    @NonNull
    public final MyGridView recyclerCategory;

    @NonNull
    public final RecyclerView recyclerIcon;

    private BsActionbarFragmentCityListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageCycleView imageCycleView, @NonNull MyGridView recyclerCategory,
            @NonNull RecyclerView recyclerIcon) {
        this.rootView = rootView;
        this.imageCycleView = imageCycleView;
        this.recyclerCategory = recyclerCategory;
        this.recyclerIcon = recyclerIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsActionbarFragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsActionbarFragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand below, and
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.bs_actionbar_fragment_city_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsActionbarFragmentCityListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; a missing one breaks out with its id.
        int id;
        missingId: {
            id = R.id.imageCycleView;
            // findChildViewById returns a generic type, so a view with this id but another class
            // fails with ClassCastException at this assignment rather than taking the missing-id
            // path.
            ImageCycleView imageCycleView = ViewBindings.findChildViewById(rootView, id);
            if (imageCycleView == null) {
                break missingId;
            }

            id = R.id.recycler_category;
            MyGridView recyclerCategory = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCategory == null) {
                break missingId;
            }

            id = R.id.recyclerIcon;
            RecyclerView recyclerIcon = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIcon == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new BsActionbarFragmentCityListBinding((LinearLayout) rootView, imageCycleView,
                    recyclerCategory, recyclerIcon);
        }
        // id holds the lookup that failed; with recycler_category absent, the message ends in
        // id/recycler_category.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
