/*
 * Holds typed references to the nineteen child views of the activity_pay_electricity layout, whose
 * root is a ReboundScrollView. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called on a view tree that already exists. bind looks up each
 * required child by resource ID in a fixed order. If any lookup returns null, it throws a
 * NullPointerException naming that ID; otherwise it passes every view to the private constructor,
 * so each public field is set once and is never null afterwards.
 */
package com.bs.feifubao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.feifubao.R;
import com.bs.feifubao.view.ReboundScrollView;

/** Binding for activity_pay_electricity (缴费页)。 */
public final class ActivityPayElectricityBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached through getRoot, which returns it as a
     * ReboundScrollView instead of the plain View that ViewBinding declares.
     */
    @NonNull
    private final ReboundScrollView rootView;
    /**
     * Each public field is final and set only by the constructor, which bind calls after all
     * nineteen lookups have found a view, so callers can use any of them without a null check.
     */
    @NonNull
    public final EditText accountNumber;
    @NonNull
    public final EditText accountPrice;
    @NonNull
    public final EditText billNumber;
    @NonNull
    public final TextView okTv;
    @NonNull
    public final TextView overSure;
    @NonNull
    public final TextView overTime;
    @NonNull
    public final ImageView phoneDemoImg;
    /**
     * Photo grid view from the photopicker library. The layout must declare this class, or a
     * subclass, at phone_layout, because bind casts the found view to it and any other type throws
     * ClassCastException.
     */
    @NonNull
    public final BGASortableNinePhotoLayout phoneLayout;
    @NonNull
    public final RelativeLayout rlOpenScanBillNo;
    @NonNull
    public final RelativeLayout rlOpenScanHouseNo;
    @NonNull
    public final RelativeLayout rlOpenScanIdNo;
    @NonNull
    public final TextView serviceCharge;
    @NonNull
    public final EditText serviceIdNumber;
    @NonNull
    public final TextView serviceProvider;
    @NonNull
    public final EditText userTv;
    @NonNull
    public final LinearLayout view01;
    @NonNull
    public final LinearLayout view02;
    @NonNull
    public final LinearLayout view03;
    @NonNull
    public final LinearLayout view04;

    /**
     * Private, so bind is the only way to build an instance. Several parameters share a type (five
     * are EditText), so swapping two arguments in the call from bind would still compile but
     * attach a field to the wrong view; keep both orders aligned.
     */
    private ActivityPayElectricityBinding(@NonNull ReboundScrollView rootView,
            @NonNull EditText accountNumber, @NonNull EditText accountPrice,
            @NonNull EditText billNumber, @NonNull TextView okTv,
            @NonNull TextView overSure, @NonNull TextView overTime,
            @NonNull ImageView phoneDemoImg, @NonNull BGASortableNinePhotoLayout phoneLayout,
            @NonNull RelativeLayout rlOpenScanBillNo,
            @NonNull RelativeLayout rlOpenScanHouseNo,
            @NonNull RelativeLayout rlOpenScanIdNo, @NonNull TextView serviceCharge,
            @NonNull EditText serviceIdNumber, @NonNull TextView serviceProvider,
            @NonNull EditText userTv, @NonNull LinearLayout view01,
            @NonNull LinearLayout view02, @NonNull LinearLayout view03,
            @NonNull LinearLayout view04) {
        this.rootView = rootView;
        this.accountNumber = accountNumber;
        this.accountPrice = accountPrice;
        this.billNumber = billNumber;
        this.okTv = okTv;
        this.overSure = overSure;
        this.overTime = overTime;
        this.phoneDemoImg = phoneDemoImg;
        this.phoneLayout = phoneLayout;
        this.rlOpenScanBillNo = rlOpenScanBillNo;
        this.rlOpenScanHouseNo = rlOpenScanHouseNo;
        this.rlOpenScanIdNo = rlOpenScanIdNo;
        this.serviceCharge = serviceCharge;
        this.serviceIdNumber = serviceIdNumber;
        this.serviceProvider = serviceProvider;
        this.userTv = userTv;
        this.view01 = view01;
        this.view02 = view02;
        this.view03 = view03;
        this.view04 = view04;
    }

    @Override
    @NonNull
    public ReboundScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayElectricityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated detached and its own layout_
        // attributes are not turned into layout params.
        return inflate(inflater,  null, false);
    }

    @NonNull
    public static ActivityPayElectricityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here and the view is added by hand below, because with
        // true the inflater would return the parent instead of the layout root, and bind needs the
        // root. parent is still passed so the root gets layout params that suit that container.
        View root = inflater.inflate(R.layout.activity_pay_electricity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayElectricityBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the ID whose
        // lookup failed and can be resolved into a name for the exception.
        int id;
        // Each lookup stores its ID first and breaks out on null. A successful pass leaves the
        // block only through the return, so the lines after the block run only when a view is
        // missing.
        missingId: {
            id = R.id.account_number;
            // findViewById searches the root and all its descendants, so nested views are found.
            // The cast throws ClassCastException if the view carrying this ID is not an EditText.
            EditText accountNumber = (EditText) rootView.findViewById(id);
            if (accountNumber == null) {
                break missingId;
            }

            id = R.id.account_price;
            EditText accountPrice = (EditText) rootView.findViewById(id);
            if (accountPrice == null) {
                break missingId;
            }

            id = R.id.bill_number;
            EditText billNumber = (EditText) rootView.findViewById(id);
            if (billNumber == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = (TextView) rootView.findViewById(id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.over_sure;
            TextView overSure = (TextView) rootView.findViewById(id);
            if (overSure == null) {
                break missingId;
            }

            id = R.id.over_time;
            TextView overTime = (TextView) rootView.findViewById(id);
            if (overTime == null) {
                break missingId;
            }

            id = R.id.phone_demo_img;
            ImageView phoneDemoImg = (ImageView) rootView.findViewById(id);
            if (phoneDemoImg == null) {
                break missingId;
            }

            id = R.id.phone_layout;
            BGASortableNinePhotoLayout phoneLayout = (BGASortableNinePhotoLayout) rootView.findViewById(id);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.rl_open_scan_bill_no;
            RelativeLayout rlOpenScanBillNo = (RelativeLayout) rootView.findViewById(id);
            if (rlOpenScanBillNo == null) {
                break missingId;
            }

            id = R.id.rl_open_scan_house_no;
            RelativeLayout rlOpenScanHouseNo = (RelativeLayout) rootView.findViewById(id);
            if (rlOpenScanHouseNo == null) {
                break missingId;
            }

            id = R.id.rl_open_scan_id_no;
            RelativeLayout rlOpenScanIdNo = (RelativeLayout) rootView.findViewById(id);
            if (rlOpenScanIdNo == null) {
                break missingId;
            }

            id = R.id.service_charge;
            TextView serviceCharge = (TextView) rootView.findViewById(id);
            if (serviceCharge == null) {
                break missingId;
            }

            id = R.id.service_id_number;
            EditText serviceIdNumber = (EditText) rootView.findViewById(id);
            if (serviceIdNumber == null) {
                break missingId;
            }

            id = R.id.service_provider;
            TextView serviceProvider = (TextView) rootView.findViewById(id);
            if (serviceProvider == null) {
                break missingId;
            }

            id = R.id.user_tv;
            EditText userTv = (EditText) rootView.findViewById(id);
            if (userTv == null) {
                break missingId;
            }

            id = R.id.view01;
            LinearLayout view01 = (LinearLayout) rootView.findViewById(id);
            if (view01 == null) {
                break missingId;
            }

            id = R.id.view02;
            LinearLayout view02 = (LinearLayout) rootView.findViewById(id);
            if (view02 == null) {
                break missingId;
            }

            id = R.id.view03;
            LinearLayout view03 = (LinearLayout) rootView.findViewById(id);
            if (view03 == null) {
                break missingId;
            }

            id = R.id.view04;
            LinearLayout view04 = (LinearLayout) rootView.findViewById(id);
            if (view04 == null) {
                break missingId;
            }

            // Casting the root requires bind to be given a ReboundScrollView; a tree with another
            // root type fails here with ClassCastException even when every child was found.
            return new ActivityPayElectricityBinding((ReboundScrollView) rootView, accountNumber,
                    accountPrice, billNumber, okTv, overSure, overTime, phoneDemoImg, phoneLayout,
                    rlOpenScanBillNo, rlOpenScanHouseNo, rlOpenScanIdNo, serviceCharge,
                    serviceIdNumber, serviceProvider, userTv, view01, view02, view03, view04);
        }
        // getResourceName gives the full package:type/entry form, so if bill_number were absent
        // the message would end in id/bill_number, pointing straight at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
