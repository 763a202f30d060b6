/*
 * Wraps the fragment_offline_recharge layout and exposes its root LinearLayout and twenty-one
 * descendant views as typed final fields. Inflating goes through bind, which looks up each child
 * by ID within the given root in a fixed order. bind throws on the first absent view and
 * constructs the binding only when all are present. The same IDs used by other recharge layouts do
 * not collide here, because lookups are confined to this root's own tree. Each call to inflate or
 * bind returns a new, independent instance over the views it was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.MyGridView;

public final class FragmentOfflineRechargeBinding implements ViewBinding {
    /**
     * The same object bind received, returned by getRoot; bind casts it to LinearLayout, so this
     * type and the layout's root element must agree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearableEditText etRechargeMoney;

    /**
     * MyGridView is a project view type; bind only checks that a view with this ID exists and can
     * be assigned to it, and configures nothing on it.
     */
    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final RelativeLayout rlCustom;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvCustomTip;

    @NonNull
    public final TextView tvDeliveryFee;

    @NonNull
    public final TextView tvInstructions;

    /**
     * The only ImageView field in this binding; every other leaf view except the edit text and
     * grid is a TextView.
     */
    @NonNull
    public final ImageView tvIntegral;

    @NonNull
    public final TextView tvMoneyTip;

    @NonNull
    public final TextView tvOnlinePay;

    @NonNull
    public final TextView tvShippingTime;

    @NonNull
    public final TextView tvSigner;

    @NonNull
    public final TextView tvTipText;

    @NonNull
    public final TextView tvUnit;

    /**
     * Called only from bind after every lookup succeeded, so no argument is null. Fifteen of the
     * parameters are TextView, so a reordered argument would still compile but would put the wrong
     * view in a field.
     */
    private FragmentOfflineRechargeBinding(@NonNull LinearLayout rootView,
            @NonNull ClearableEditText etRechargeMoney, @NonNull MyGridView gridView,
            @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutOne,
            @NonNull LinearLayout layoutTime, @NonNull LinearLayout llCustom,
            @NonNull LinearLayout llIntegral, @NonNull RelativeLayout rlCustom, @NonNull TextView textView2,
            @NonNull TextView tvAddress, @NonNull TextView tvAgreement, @NonNull TextView tvCustomTip,
            @NonNull TextView tvDeliveryFee, @NonNull TextView tvInstructions,
            @NonNull ImageView tvIntegral, @NonNull TextView tvMoneyTip, @NonNull TextView tvOnlinePay,
            @NonNull TextView tvShippingTime, @NonNull TextView tvSigner, @NonNull TextView tvTipText,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etRechargeMoney = etRechargeMoney;
        this.gridView = gridView;
        this.layoutAddress = layoutAddress;
        this.layoutOne = layoutOne;
        this.layoutTime = layoutTime;
        this.llCustom = llCustom;
        this.llIntegral = llIntegral;
        this.rlCustom = rlCustom;
        this.textView2 = textView2;
        this.tvAddress = tvAddress;
        this.tvAgreement = tvAgreement;
        this.tvCustomTip = tvCustomTip;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvInstructions = tvInstructions;
        this.tvIntegral = tvIntegral;
        this.tvMoneyTip = tvMoneyTip;
        this.tvOnlinePay = tvOnlinePay;
        this.tvShippingTime = tvShippingTime;
        this.tvSigner = tvSigner;
        this.tvTipText = tvTipText;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfflineRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and, only if asked, adds the root to parent afterwards. A non-null
        // parent still supplies layout params even when attachToParent is false. attachToParent
        // true with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_offline_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfflineRechargeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // id is assigned before each lookup so that, on a break, it names exactly the view that
        // was not found; the block's normal exit is the return, never a fall-through.
        missingId: {
            id = R.id.et_recharge_money;
            ClearableEditText etRechargeMoney = ViewBindings.findChildViewById(rootView, id);
            if (etRechargeMoney == null) {
                break missingId;
            }

            // The check order here decides which view is reported when several are absent, so
            // adding or moving a lookup changes the reported name.
            id = R.id.gridView;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.layout_address;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_one;
            LinearLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = R.id.layout_time;
            LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.ll_custom;
            LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
            if (llCustom == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.rl_custom;
            RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
            if (rlCustom == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_custom_tip;
            TextView tvCustomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTip == null) {
                break missingId;
            }

            id = R.id.tv_delivery_fee;
            TextView tvDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryFee == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            // The lookup result is assigned to an ImageView, so a view with this ID of an
            // unrelated type throws ClassCastException here instead of taking the missing-view
            // path.
            ImageView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_money_tip;
            TextView tvMoneyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTip == null) {
                break missingId;
            }

            id = R.id.tv_online_pay;
            TextView tvOnlinePay = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlinePay == null) {
                break missingId;
            }

            id = R.id.tv_shipping_time;
            TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingTime == null) {
                break missingId;
            }

            // Example: if both tv_signer and tv_unit are absent, the break happens here first, so
            // the exception names id/tv_signer and tv_unit is never checked.
            id = R.id.tv_signer;
            TextView tvSigner = ViewBindings.findChildViewById(rootView, id);
            if (tvSigner == null) {
                break missingId;
            }

            id = R.id.tv_tip_text;
            TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
            if (tvTipText == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException. Arguments
            // are positional and must follow the constructor's parameter order exactly.
            return new FragmentOfflineRechargeBinding((LinearLayout) rootView, etRechargeMoney, gridView,
                    layoutAddress, layoutOne, layoutTime, llCustom, llIntegral, rlCustom, textView2, tvAddress,
                    tvAgreement, tvCustomTip, tvDeliveryFee, tvInstructions, tvIntegral, tvMoneyTip,
                    tvOnlinePay, tvShippingTime, tvSigner, tvTipText, tvUnit);
        }
        // getResourceName returns the package-qualified form, for example a name ending in
        // id/tv_address. The NullPointerException carries that name, so the failing layout entry
        // can be found from the message alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
