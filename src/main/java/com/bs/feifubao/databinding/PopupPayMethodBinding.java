/*
 * Binds the popup_pay_method layout, whose root is a RadiusLinearLayout, to three typed text
 * views. The inflate overloads build the tree and pass its root to bind, which looks up
 * tv_confirm, tv_content and tv_no in that order and either builds the instance or throws naming
 * the first missing id.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.bs.feifubao.R;

public final class PopupPayMethodBinding implements ViewBinding {
    /**
     * Private root; getRoot returns it as RadiusLinearLayout.
     */
    @NonNull
    private final RadiusLinearLayout rootView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    /**
     * Called only from bind after all three views were found non-null.
     */
    private PopupPayMethodBinding(@NonNull RadiusLinearLayout rootView, @NonNull TextView tvConfirm,
            @NonNull TextView tvContent, @NonNull TextView tvNo) {
        this.rootView = rootView;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
    }

    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPayMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent; a
        // parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.popup_pay_method, parent, false);
        // A true attachToParent needs a non-null parent because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPayMethodBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RadiusLinearLayout.
            return new PopupPayMethodBinding((RadiusLinearLayout) rootView, tvConfirm, tvContent, tvNo);
        }
        // If tv_content is missing, id is R.id.tv_content here and the message ends with a name
        // like package:id/tv_content; tv_no is then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
