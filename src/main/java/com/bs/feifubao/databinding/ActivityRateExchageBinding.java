/*
 * Holds typed references to the thirteen child views of the activity_rate_exchage layout, whose
 * root is a ReboundScrollView. Both inflate overloads end in bind, which looks each view up by ID
 * in field order and passes the results to the private constructor. Every failed lookup calls
 * genericMissingId, which throws a NullPointerException naming the missing ID. As a result, bind
 * either returns a fully populated binding or throws.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

/** Binding for activity_rate_exchage (汇率兑换页)。 */
public final class ActivityRateExchageBinding implements ViewBinding {
    @NonNull
    private final ReboundScrollView rootView;
    @NonNull
    public final ImageView fromImg;
    @NonNull
    public final LinearLayout fromLayout;
    @NonNull
    public final TextView fromTv;
    @NonNull
    public final ImageView image01;
    @NonNull
    public final ImageView image02;
    @NonNull
    public final EditText moneyEt;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView okTvChange;
    @NonNull
    public final TextView rateMoreTv;
    @NonNull
    public final ImageView toImg;
    @NonNull
    public final LinearLayout toLayout;
    @NonNull
    public final TextView toTv;

    /**
     * Only bind calls this. Many parameters are TextView or ImageView, so the argument order in
     * that call must match the parameter order, or fields silently point at the wrong views.
     */
    private ActivityRateExchageBinding(@NonNull ReboundScrollView rootView,
            @NonNull ImageView fromImg, @NonNull LinearLayout fromLayout,
            @NonNull TextView fromTv, @NonNull ImageView image01, @NonNull ImageView image02,
            @NonNull EditText moneyEt, @NonNull TextView moneyTv, @NonNull TextView okTv,
            @NonNull TextView okTvChange, @NonNull TextView rateMoreTv,
            @NonNull ImageView toImg, @NonNull LinearLayout toLayout,
            @NonNull TextView toTv) {
        this.rootView = rootView;
        this.fromImg = fromImg;
        this.fromLayout = fromLayout;
        this.fromTv = fromTv;
        this.image01 = image01;
        this.image02 = image02;
        this.moneyEt = moneyEt;
        this.moneyTv = moneyTv;
        this.okTv = okTv;
        this.okTvChange = okTvChange;
        this.rateMoreTv = rateMoreTv;
        this.toImg = toImg;
        this.toLayout = toLayout;
        this.toTv = toTv;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateExchageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement of the root to the
        // caller.
        return inflate(inflater,null, false);
    }

    @NonNull
    public static ActivityRateExchageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches afterwards, so the returned view is the layout
        // root rather than parent, which bind relies on.
        View root = inflater.inflate(R.layout.activity_rate_exchage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRateExchageBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the same order as the fields. The first null ends bind through
        // genericMissingId, so later IDs are never checked.
        id = R.id.from_img;
        ImageView fromImg = (ImageView) rootView.findViewById(id);
        if (fromImg == null) {
            // genericMissingId always throws, so this return never completes; it exists only so
            // the branch has a value of the method's return type.
            return genericMissingId(rootView, id);
        }
        id = R.id.from_layout;
        LinearLayout fromLayout = (LinearLayout) rootView.findViewById(id);
        if (fromLayout == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.from_tv;
        TextView fromTv = (TextView) rootView.findViewById(id);
        if (fromTv == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.image01;
        ImageView image01 = (ImageView) rootView.findViewById(id);
        if (image01 == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.image02;
        ImageView image02 = (ImageView) rootView.findViewById(id);
        if (image02 == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.money_et;
        EditText moneyEt = (EditText) rootView.findViewById(id);
        if (moneyEt == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.money_tv;
        TextView moneyTv = (TextView) rootView.findViewById(id);
        if (moneyTv == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.ok_tv;
        TextView okTv = (TextView) rootView.findViewById(id);
        if (okTv == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.ok_tv_change;
        TextView okTvChange = (TextView) rootView.findViewById(id);
        if (okTvChange == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.rate_more_tv;
        TextView rateMoreTv = (TextView) rootView.findViewById(id);
        if (rateMoreTv == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.to_img;
        ImageView toImg = (ImageView) rootView.findViewById(id);
        if (toImg == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.to_layout;
        LinearLayout toLayout = (LinearLayout) rootView.findViewById(id);
        if (toLayout == null) {
            return genericMissingId(rootView, id);
        }
        id = R.id.to_tv;
        TextView toTv = (TextView) rootView.findViewById(id);
        if (toTv == null) {
            return genericMissingId(rootView, id);
        }
        // The root cast throws ClassCastException unless the view given to bind is a
        // ReboundScrollView.
        return new ActivityRateExchageBinding((ReboundScrollView) rootView, fromImg, fromLayout,
                fromTv, image01, image02, moneyEt, moneyTv, okTv, okTvChange, rateMoreTv, toImg,
                toLayout, toTv);
    }

    /**
     * Typed to return the binding so each branch in bind can write return genericMissingId(...).
     * It resolves the ID to its package:type/entry name and always throws NullPointerException, so
     * it never produces a value.
     */
    private static ActivityRateExchageBinding genericMissingId(@NonNull View rootView, int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
