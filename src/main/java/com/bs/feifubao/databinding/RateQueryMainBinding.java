/*
 * Binds the rate_query_main layout, a RelativeLayout root with twenty child views of mixed types,
 * to public final fields. The inflate overloads create the view tree and pass its root to bind.
 * bind resolves each child by id in a fixed order and throws naming the first one that is missing.
 * Only after every lookup succeeds does bind cast the root and call the private constructor, so an
 * instance never holds a null field.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ScrollviewNestedRecyclerview;

public final class RateQueryMainBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which narrows the return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final LinearLayout bankLayout;

    @NonNull
    public final LinearLayout changeLayout;

    /**
     * Declared as RecyclerView, so bind accepts a RecyclerView or any subclass of it under
     * country_recyclerview.
     */
    @NonNull
    public final RecyclerView countryRecyclerview;

    @NonNull
    public final LinearLayout from01;

    @NonNull
    public final LinearLayout from02;

    @NonNull
    public final LinearLayout fromLayout;

    @NonNull
    public final TextView fromTv;

    /**
     * Typed as TextView, so bind accepts any TextView or subclass under money_et; callers that
     * need a narrower type must cast it themselves.
     */
    @NonNull
    public final TextView moneyEt;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView moreRate;

    @NonNull
    public final TextView moreRateTv;

    /**
     * Held as ScrollviewNestedRecyclerview, so bind fails with ClassCastException if the view
     * under myScrollview has another class.
     */
    @NonNull
    public final ScrollviewNestedRecyclerview myScrollview;

    @NonNull
    public final RelativeLayout rateTopLayout;

    @NonNull
    public final TextView rateTv;

    @NonNull
    public final TextView registAccountTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final ImageView topImg;

    @NonNull
    public final TextView typeTv;

    /**
     * Typed as plain View, this is the one lookup in bind that cannot fail on the class of what it
     * finds; it fails only when the id is absent.
     */
    @NonNull
    public final View view;

    /**
     * The parameters follow the same order as the lookups in bind, and bind passes them
     * positionally. Many share the TextView or LinearLayout type, so swapping two arguments would
     * still compile but would bind fields to the wrong views.
     */
    private RateQueryMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
                                 @NonNull LinearLayout bankLayout, @NonNull LinearLayout changeLayout,
                                 @NonNull RecyclerView countryRecyclerview, @NonNull LinearLayout from01,
                                 @NonNull LinearLayout from02, @NonNull LinearLayout fromLayout,
                                 @NonNull TextView fromTv, @NonNull TextView moneyEt, @NonNull TextView moneyTv,
                                 @NonNull TextView moreRate, @NonNull TextView moreRateTv,
                                 @NonNull ScrollviewNestedRecyclerview myScrollview,
                                 @NonNull RelativeLayout rateTopLayout, @NonNull TextView rateTv,
                                 @NonNull TextView registAccountTv, @NonNull TextView titleTv, @NonNull ImageView topImg,
                                 @NonNull TextView typeTv, @NonNull View view) {
        this.rootView = rootView;
        this.back = back;
        this.bankLayout = bankLayout;
        this.changeLayout = changeLayout;
        this.countryRecyclerview = countryRecyclerview;
        this.from01 = from01;
        this.from02 = from02;
        this.fromLayout = fromLayout;
        this.fromTv = fromTv;
        this.moneyEt = moneyEt;
        this.moneyTv = moneyTv;
        this.moreRate = moreRate;
        this.moreRateTv = moreRateTv;
        this.myScrollview = myScrollview;
        this.rateTopLayout = rateTopLayout;
        this.rateTv = rateTv;
        this.registAccountTv = registAccountTv;
        this.titleTv = titleTv;
        this.topImg = topImg;
        this.typeTv = typeTv;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateQueryMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root carries no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateQueryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Attach stays false even when attachToParent is true, so the inflater returns the layout
        // root and not the parent. The root is then attached by addView below, which requires a
        // non-null parent in that case.
        View root = inflater.inflate(R.layout.rate_query_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateQueryMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The twenty lookups run in field order, from back down to view. Each assignment casts
        // findViewById's result to the declared type. A view that has the right id but the wrong
        // class therefore throws ClassCastException at that line instead of being reported as
        // missing.
        missingId: {
            id = R.id.back;
            TextView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.bank_layout;
            LinearLayout bankLayout = rootView.findViewById(id);
            if (bankLayout == null) {
                break missingId;
            }

            id = R.id.change_layout;
            LinearLayout changeLayout = rootView.findViewById(id);
            if (changeLayout == null) {
                break missingId;
            }

            id = R.id.country_recyclerview;
            RecyclerView countryRecyclerview = rootView.findViewById(id);
            if (countryRecyclerview == null) {
                break missingId;
            }

            id = R.id.from_01;
            LinearLayout from01 = rootView.findViewById(id);
            if (from01 == null) {
                break missingId;
            }

            id = R.id.from_02;
            LinearLayout from02 = rootView.findViewById(id);
            if (from02 == null) {
                break missingId;
            }

            id = R.id.from_layout;
            LinearLayout fromLayout = rootView.findViewById(id);
            if (fromLayout == null) {
                break missingId;
            }

            id = R.id.from_tv;
            TextView fromTv = rootView.findViewById(id);
            if (fromTv == null) {
                break missingId;
            }

            id = R.id.money_et;
            TextView moneyEt = rootView.findViewById(id);
            if (moneyEt == null) {
                break missingId;
            }

            id = R.id.money_tv;
            TextView moneyTv = rootView.findViewById(id);
            if (moneyTv == null) {
                break missingId;
            }

            id = R.id.more_rate;
            TextView moreRate = rootView.findViewById(id);
            if (moreRate == null) {
                break missingId;
            }

            id = R.id.more_rate_tv;
            TextView moreRateTv = rootView.findViewById(id);
            if (moreRateTv == null) {
                break missingId;
            }

            id = R.id.myScrollview;
            ScrollviewNestedRecyclerview myScrollview = rootView.findViewById(id);
            if (myScrollview == null) {
                break missingId;
            }

            id = R.id.rate_top_layout;
            RelativeLayout rateTopLayout = rootView.findViewById(id);
            if (rateTopLayout == null) {
                break missingId;
            }

            id = R.id.rate_tv;
            TextView rateTv = rootView.findViewById(id);
            if (rateTv == null) {
                break missingId;
            }

            id = R.id.regist_account_tv;
            TextView registAccountTv = rootView.findViewById(id);
            if (registAccountTv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.top_img;
            ImageView topImg = rootView.findViewById(id);
            if (topImg == null) {
                break missingId;
            }

            id = R.id.type_tv;
            TextView typeTv = rootView.findViewById(id);
            if (typeTv == null) {
                break missingId;
            }

            // This is the last lookup, so a missing view id is reported only when every other
            // child was found.
            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only here, after all lookups. A root of another
            // class that contains every id throws ClassCastException rather than the missing-view
            // exception.
            return new RateQueryMainBinding((RelativeLayout) rootView, back, bankLayout, changeLayout,
                    countryRecyclerview, from01, from02, fromLayout, fromTv, moneyEt, moneyTv, moreRate, moreRateTv,
                    myScrollview, rateTopLayout, rateTv, registAccountTv, titleTv, topImg, typeTv, view);
        }
        // For example, if back, bank_layout and change_layout are found but country_recyclerview
        // is not, id holds country_recyclerview. The message names it, and the remaining sixteen
        // lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
