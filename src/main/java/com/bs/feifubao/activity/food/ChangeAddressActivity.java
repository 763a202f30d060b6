/*
 * Shows a delivery address change, choosing between two layouts by whether the AddressChange holds
 * an address id. Both change buttons open the same Flutter address-list route. The views are
 * rebuilt from change when events are bound and again on every onResume.
 */
package com.bs.feifubao.activity.food;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bs.feifubao.R;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityChangeAddressBinding;
import com.bs.feifubao.entity.AddressChange;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ChangeAddressActivity extends NewBaseActivity<ActivityChangeAddressBinding> {
    AddressChange change;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The navigation bar is white, the title layout is padded below the status bar, and the
        // status bar uses light text.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("修改收获地址");
        // Nothing in this class fills change after it is created here, so loadAddress shows
        // whatever the new object holds.
        change = new AddressChange();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        loadAddress();

        mBinding.tvChange.setOnClickListener(v -> {
            FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/address/list");
        });
        mBinding.tvOtherAddress.setOnClickListener(v -> {
            FlutterBoostActivityUtils.INSTANCE.openFlutterPage(mContext, "/klife/uc/address/list");
        });

    }

    public void loadAddress() {
        Log.i(TAG, "loadAddress: ");
        // With no address id, only the original address and the change button are shown. With an
        // id, the new address and payment rows are shown as well, and the button is hidden.
        if (TextUtils.isEmpty(change.getAddress_id())) {
            mBinding.llNewAddress.setVisibility(View.GONE);
            mBinding.llPay.setVisibility(View.GONE);
            mBinding.tvChange.setVisibility(View.VISIBLE);
            mBinding.tvName.setText(change.getOrigin_name());
            mBinding.tvPhone.setText(change.getOrigin_mobile());
            mBinding.tvAddress.setText(change.getOrigin_address());
            mBinding.tvNotify.setText(change.getOrigin_address_type());
        } else {
            mBinding.llNewAddress.setVisibility(View.VISIBLE);
            mBinding.llPay.setVisibility(View.VISIBLE);
            mBinding.tvChange.setVisibility(View.GONE);
            mBinding.tvName.setText(change.getOrigin_name());
            mBinding.tvPhone.setText(change.getOrigin_mobile());
            mBinding.tvAddress.setText(change.getOrigin_address());
            mBinding.tvNotify.setText(change.getOrigin_address_type());

            mBinding.tvNewName.setText(change.getName());
            mBinding.tvNewPhone.setText(change.getMobile());
            mBinding.tvNewAddress.setText(change.getAddress());
            mBinding.tvNewNotify.setText(change.getAddress_type());
            // Appending an empty string turns the amount into a String, so setText takes it as
            // text for any numeric type the getter returns.
            mBinding.tvNum.setText(change.getPay_money() + "");
            mBinding.tvTip.setText(change.getPay_type());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the layout choice whenever the screen comes back to the foreground, such as
        // after the Flutter page closes.
        loadAddress();
    }
}
