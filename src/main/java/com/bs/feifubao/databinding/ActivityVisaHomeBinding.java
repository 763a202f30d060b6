/*
 * Wraps an inflated layout whose root is a RelativeLayout and exposes two of its child views, a
 * LinearLayout container and a plain View. Either inflate overload builds the tree from
 * R.layout.activity_visa_home and passes it to bind. bind can also be called directly on a tree
 * that already exists. bind only builds an instance once both ids are found, so both public fields
 * are never null.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;

public final class ActivityVisaHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final View fragmentStatusBar;

    private ActivityVisaHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout fragmentContainer, @NonNull View fragmentStatusBar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.fragmentStatusBar = fragmentStatusBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisaHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisaHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater take layout params
        // from parent, and attaching is left to the addView call below. Calling with
        // attachToParent true and a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_visa_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisaHomeBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be reported by name.
        int id;
        // A break skips the return and falls through to the error lines, with id still set to the
        // lookup that failed. For example, a tree without fragment_status_bar produces a message
        // naming that id.
        missingId: {
            id = R.id.fragment_container;
            LinearLayout fragmentContainer = (LinearLayout) rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.fragment_status_bar;
            View fragmentStatusBar = rootView.findViewById(id);
            if (fragmentStatusBar == null) {
                break missingId;
            }

            return new ActivityVisaHomeBinding((RelativeLayout) rootView, fragmentContainer,
                    fragmentStatusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
