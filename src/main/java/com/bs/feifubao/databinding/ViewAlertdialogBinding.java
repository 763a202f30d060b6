/*
 * Wraps the view_alertdialog layout in a typed holder for two buttons, a divider image, a message
 * and a title. inflate builds the views and hands the root to bind. bind resolves five children by
 * ID and reuses the root for the sixth field. If a lookup fails, no binding is returned; a
 * NullPointerException names the first missing ID instead.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;

public final class ViewAlertdialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNeg;

    @NonNull
    public final Button btnPos;

    @NonNull
    public final ImageView imgLine;

    @NonNull
    public final LinearLayout lLayoutBg;

    @NonNull
    public final TextView txtMsg;

    @NonNull
    public final TextView txtTitle;

    private ViewAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNeg,
                                   @NonNull Button btnPos, @NonNull ImageView imgLine,
                                   @NonNull LinearLayout lLayoutBg, @NonNull TextView txtMsg,
                                   @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.imgLine = imgLine;
        this.lLayoutBg = lLayoutBg;
        this.txtMsg = txtMsg;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that parent without adding
        // it. The add is done below, once.
        View root = inflater.inflate(R.layout.view_alertdialog, parent, false);
        // parent must be non-null when attachToParent is true, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertdialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its ID, which is reported below.
        int id;
        missingId: {
            // Lookups go btn_neg, btn_pos, img_line, txt_msg, txt_title. With both btn_pos and
            // txt_msg absent, only btn_pos is reported.
            id = R.id.btn_neg;
            Button btnNeg = ViewBindings.findChildViewById(rootView, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btn_pos;
            Button btnPos = ViewBindings.findChildViewById(rootView, id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.img_line;
            ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
            if (imgLine == null) {
                break missingId;
            }

            // lLayoutBg is not looked up: it is the root itself, so it and getRoot() return the
            // same object, and this step can never break out.
            LinearLayout lLayoutBg = (LinearLayout) rootView;

            id = R.id.txt_msg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; that is checked both here and by the earlier cast
            // for lLayoutBg, which fails first.
            return new ViewAlertdialogBinding((LinearLayout) rootView, btnNeg, btnPos, imgLine,
                    lLayoutBg, txtMsg, txtTitle);
        }
        // Reached only via a break, so id names the first child that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
