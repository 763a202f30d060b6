/*
 * Binds the popup_pay_password layout, whose root is a CardView, to six typed fields: two Buttons,
 * a SplitEditTextView, an ImageView and two TextViews. The inflate overloads create the tree and
 * pass its root to bind; bind looks up each id in a fixed order, builds the instance through the
 * private constructor when all six are present and throws naming the first absent id otherwise.
 * Instances hold only these final references and do no lookups afterwards.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.al.open.SplitEditTextView;
import com.bs.feifubao.R;

public final class PopupPayPasswordBinding implements ViewBinding {
    /**
     * Private root; getRoot exposes it typed as CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnComfirm;

    /**
     * Held as SplitEditTextView, so bind casts the et_password view to that class and throws
     * ClassCastException for any other view class under that id.
     */
    @NonNull
    public final SplitEditTextView etPassword;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvTip;

    /**
     * Private so instances come only from bind, once all six references are known to be non-null.
     */
    private PopupPayPasswordBinding(@NonNull CardView rootView, @NonNull Button btnCancel, @NonNull Button btnComfirm,
            @NonNull SplitEditTextView etPassword, @NonNull ImageView ivBack, @NonNull TextView tvForget,
            @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnComfirm = btnComfirm;
        this.etPassword = etPassword;
        this.ivBack = ivBack;
        this.tvForget = tvForget;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root instead of the
        // parent, which bind needs to cast to CardView; the parent, if given, supplies layout
        // params.
        View root = inflater.inflate(R.layout.popup_pay_password, parent, false);
        // attachToParent true needs a non-null parent since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPayPasswordBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_comfirm;
            Button btnComfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnComfirm == null) {
                break missingId;
            }

            id = R.id.et_password;
            SplitEditTextView etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_forget;
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast throws ClassCastException if
            // the root is not a CardView.
            return new PopupPayPasswordBinding((CardView) rootView, btnCancel, btnComfirm, etPassword, ivBack,
                    tvForget, tvTip);
        }
        // For example, if btn_cancel and btn_comfirm are found but et_password is not, id is
        // R.id.et_password and the name reads like package:id/et_password.
        String missingId = rootView.getResources().getResourceName(id);
        // The remaining ids are not checked once one is missing, so only the first absent view
        // appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
