/*
 * Wraps the view_finger_print layout in a typed holder with four TextView children and a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind resolves each
 * child by ID in field order and builds the binding only if all four exist. The fields are final
 * and set once in the private constructor. A missing ID instead raises a NullPointerException
 * naming that resource.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewFingerPrintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvFingerPrintMsg;

    @NonNull
    public final TextView tvInputPassword;

    @NonNull
    public final TextView tvLine;

    /**
     * All four children are TextViews, so the order of arguments in bind alone decides which field
     * gets which view.
     */
    private ViewFingerPrintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
                                   @NonNull TextView tvFingerPrintMsg,
                                   @NonNull TextView tvInputPassword, @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvFingerPrintMsg = tvFingerPrintMsg;
        this.tvInputPassword = tvInputPassword;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent and no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater for layout params only; attachment follows below, once.
        View root = inflater.inflate(R.layout.view_finger_print, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFingerPrintBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Lookups run tv_close, tv_finger_print_msg, tv_input_password, tv_line. If tv_close
            // is missing, that is reported and the other three are not checked.
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_finger_print_msg;
            TextView tvFingerPrintMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerPrintMsg == null) {
                break missingId;
            }

            id = R.id.tv_input_password;
            TextView tvInputPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvInputPassword == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException on this
            // cast.
            return new ViewFingerPrintBinding((LinearLayout) rootView, tvClose, tvFingerPrintMsg,
                    tvInputPassword, tvLine);
        }
        // id is the first ID not found, set just before the break that led here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
