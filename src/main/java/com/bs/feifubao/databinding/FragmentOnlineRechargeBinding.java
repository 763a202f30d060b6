/*
 * Wraps the fragment_online_recharge layout and exposes its root LinearLayout and twenty-five
 * descendant views as typed final fields. Both inflate methods funnel into bind, which looks up
 * each child by ID in a fixed order within the given root. bind throws on the first absent view
 * and creates the binding only once every view is present. Several IDs also appear in
 * FragmentOfflineRechargeBinding, such as et_recharge_money, gridView and tv_integral. Each
 * binding searches only its own root, so the two never share views. Instances hold only the views
 * passed in and have no other state.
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
import androidx.viewbinding.ViewBindings;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.MyGridView;

public final class FragmentOnlineRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearableEditText etRechargeMoney;

    /**
     * Second of two ClearableEditText fields; since both have the same type, only argument order
     * in the constructor keeps it separate from etRechargeMoney.
     */
    @NonNull
    public final ClearableEditText etTransactionId;

    @NonNull
    public final MyGridView gridView;

    @NonNull
    public final ImageView ivBankPay;

    @NonNull
    public final LinearLayout llBank;

    @NonNull
    public final LinearLayout llBankPay;

    @NonNull
    public final LinearLayout llCustom;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llOnlinePay;

    /**
     * One of three ImageView fields, together with ivBankPay and tvIntegral; bind requires each to
     * be assignable to ImageView.
     */
    @NonNull
    public final ImageView paytypeOnlineCheck;

    @NonNull
    public final RelativeLayout rlCustom;

    /**
     * One of two RecyclerView fields, with rvPayChannel. This binding sets no adapter or layout
     * manager on either, so both still need them before they show any items.
     */
    @NonNull
    public final RecyclerView rvBank;

    @NonNull
    public final RecyclerView rvPayChannel;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNum;

    @NonNull
    public final TextView tvCopyName;

    @NonNull
    public final TextView tvCopyNumber;

    @NonNull
    public final TextView tvCustomTip;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final ImageView tvIntegral;

    @NonNull
    public final TextView tvMoneyTip;

    @NonNull
    public final TextView tvOnlinePay;

    @NonNull
    public final TextView tvTipText;

    @NonNull
    public final TextView tvUnit;

    /**
     * Private and called only by bind after all twenty-five lookups returned views, so no field is
     * null. Many parameters share a type, so a swapped argument compiles silently and binds the
     * wrong view.
     */
    private FragmentOnlineRechargeBinding(@NonNull LinearLayout rootView,
            @NonNull ClearableEditText etRechargeMoney, @NonNull ClearableEditText etTransactionId,
            @NonNull MyGridView gridView, @NonNull ImageView ivBankPay, @NonNull LinearLayout llBank,
            @NonNull LinearLayout llBankPay, @NonNull LinearLayout llCustom,
            @NonNull LinearLayout llIntegral, @NonNull LinearLayout llOnlinePay,
            @NonNull ImageView paytypeOnlineCheck, @NonNull RelativeLayout rlCustom,
            @NonNull RecyclerView rvBank, @NonNull RecyclerView rvPayChannel,
            @NonNull TextView tvAgreement, @NonNull TextView tvBankName, @NonNull TextView tvBankNum,
            @NonNull TextView tvCopyName, @NonNull TextView tvCopyNumber, @NonNull TextView tvCustomTip,
            @NonNull TextView tvInstructions, @NonNull ImageView tvIntegral,
            @NonNull TextView tvMoneyTip, @NonNull TextView tvOnlinePay, @NonNull TextView tvTipText,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etRechargeMoney = etRechargeMoney;
        this.etTransactionId = etTransactionId;
        this.gridView = gridView;
        this.ivBankPay = ivBankPay;
        this.llBank = llBank;
        this.llBankPay = llBankPay;
        this.llCustom = llCustom;
        this.llIntegral = llIntegral;
        this.llOnlinePay = llOnlinePay;
        this.paytypeOnlineCheck = paytypeOnlineCheck;
        this.rlCustom = rlCustom;
        this.rvBank = rvBank;
        this.rvPayChannel = rvPayChannel;
        this.tvAgreement = tvAgreement;
        this.tvBankName = tvBankName;
        this.tvBankNum = tvBankNum;
        this.tvCopyName = tvCopyName;
        this.tvCopyNumber = tvCopyNumber;
        this.tvCustomTip = tvCustomTip;
        this.tvInstructions = tvInstructions;
        this.tvIntegral = tvIntegral;
        this.tvMoneyTip = tvMoneyTip;
        this.tvOnlinePay = tvOnlinePay;
        this.tvTipText = tvTipText;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, and attaching is done by addView below. A non-null
        // parent still gives the root layout params. Passing attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_online_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineRechargeBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its resource name.
        int id;
        // Every lookup writes id first, so a break leaves id naming the view not found; success
        // returns from inside, and the code after the block runs only on a break.
        missingId: {
            id = R.id.et_recharge_money;
            ClearableEditText etRechargeMoney = ViewBindings.findChildViewById(rootView, id);
            if (etRechargeMoney == null) {
                break missingId;
            }

            // Checked after et_recharge_money, so if both edit texts are absent the reported ID is
            // et_recharge_money and this lookup never runs.
            id = R.id.et_transaction_id;
            ClearableEditText etTransactionId = ViewBindings.findChildViewById(rootView, id);
            if (etTransactionId == null) {
                break missingId;
            }

            id = R.id.gridView;
            MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.iv_bank_pay;
            ImageView ivBankPay = ViewBindings.findChildViewById(rootView, id);
            if (ivBankPay == null) {
                break missingId;
            }

            id = R.id.ll_bank;
            LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
            if (llBank == null) {
                break missingId;
            }

            id = R.id.ll_bank_pay;
            LinearLayout llBankPay = ViewBindings.findChildViewById(rootView, id);
            if (llBankPay == null) {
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

            id = R.id.ll_online_pay;
            LinearLayout llOnlinePay = ViewBindings.findChildViewById(rootView, id);
            if (llOnlinePay == null) {
                break missingId;
            }

            id = R.id.paytype_online_check;
            ImageView paytypeOnlineCheck = ViewBindings.findChildViewById(rootView, id);
            if (paytypeOnlineCheck == null) {
                break missingId;
            }

            id = R.id.rl_custom;
            RelativeLayout rlCustom = ViewBindings.findChildViewById(rootView, id);
            if (rlCustom == null) {
                break missingId;
            }

            id = R.id.rv_bank;
            RecyclerView rvBank = ViewBindings.findChildViewById(rootView, id);
            if (rvBank == null) {
                break missingId;
            }

            // Moving a lookup in this sequence changes which ID is reported when more than one
            // view is absent, though not the fields of a successful binding.
            id = R.id.rv_pay_channel;
            RecyclerView rvPayChannel = ViewBindings.findChildViewById(rootView, id);
            if (rvPayChannel == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bank_num;
            TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNum == null) {
                break missingId;
            }

            id = R.id.tv_copy_name;
            TextView tvCopyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyName == null) {
                break missingId;
            }

            id = R.id.tv_copy_number;
            TextView tvCopyNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyNumber == null) {
                break missingId;
            }

            id = R.id.tv_custom_tip;
            TextView tvCustomTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomTip == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            // The result is assigned as an ImageView; a view with this ID of an incompatible type
            // throws ClassCastException rather than the missing-view NullPointerException.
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

            // The root must be a LinearLayout or this cast throws ClassCastException, which can
            // happen even after every child was found. The arguments must match the constructor's
            // parameter order one for one.
            return new FragmentOnlineRechargeBinding((LinearLayout) rootView, etRechargeMoney, etTransactionId,
                    gridView, ivBankPay, llBank, llBankPay, llCustom, llIntegral, llOnlinePay,
                    paytypeOnlineCheck, rlCustom, rvBank, rvPayChannel, tvAgreement, tvBankName, tvBankNum,
                    tvCopyName, tvCopyNumber, tvCustomTip, tvInstructions, tvIntegral, tvMoneyTip,
                    tvOnlinePay, tvTipText, tvUnit);
        }
        // Example: if every view up to rv_bank resolves but rv_pay_channel does not, id holds
        // R.id.rv_pay_channel. The message then ends with the package-qualified name
        // id/rv_pay_channel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
