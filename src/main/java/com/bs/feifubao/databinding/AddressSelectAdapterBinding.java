/*
 * Binds the address-select item layout, a LinearLayout root holding three text views for address,
 * name and phone. inflate creates the layout and passes it to bind; bind finds the three views in
 * that order and either returns a binding with all three set or throws, naming the first id it
 * could not find.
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

/**
 * 选择收货地址item布局
 */
public final class AddressSelectAdapterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView phoneTv;

    /**
     * Called only from bind after all three lookups succeeded, so no field is null.
     */
    private AddressSelectAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
            @NonNull TextView nameTv, @NonNull TextView phoneTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.nameTv = nameTv;
        this.phoneTv = phoneTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSelectAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressSelectAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the layout root, not the parent, reaches bind; a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.address_select_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressSelectAdapterBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        // id is updated before each lookup, so on a break it names the missing view; if name_tv is
        // absent, phone_tv is never looked up.
        missingId: {
            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new AddressSelectAdapterBinding((LinearLayout) rootView, addressTv, nameTv,
                    phoneTv);
        }
        // The resource name, not the raw integer, goes into the message, so the failing view can
        // be identified from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
