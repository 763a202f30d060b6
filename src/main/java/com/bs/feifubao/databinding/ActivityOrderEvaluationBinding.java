/*
 * Binds the activity_order_evaluation layout, whose only looked-up child is a FrameLayout with id
 * fragment_container. inflate creates the tree and hands it to bind. bind throws
 * NullPointerException naming fragment_container when that view is absent. Otherwise it returns an
 * object whose root field and getRoot both give the top LinearLayout.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ActivityOrderEvaluationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Same object as rootView; it is taken from the argument rather than found by id, so it cannot
     * be reported missing.
     */
    @NonNull
    public final LinearLayout root;

    private ActivityOrderEvaluationBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.root = root;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the next lines add it to parent only when asked, and that
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_order_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderEvaluationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the given view is not a LinearLayout, after
            // fragment_container has already been found.
            LinearLayout root = (LinearLayout) rootView;

            return new ActivityOrderEvaluationBinding((LinearLayout) rootView, fragmentContainer,
                    root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
