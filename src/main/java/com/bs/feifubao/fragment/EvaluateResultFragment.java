/*
 * Offers to block a merchant, taking the merchant id from the fragment arguments. The block button
 * posts the id to the block endpoint and closes the host activity on success, or shows the error
 * message as a toast. The "next time" button closes the activity without any request, and the back
 * icon goes through the activity's back handling.
 */
package com.bs.feifubao.fragment;

import android.os.Bundle;

import com.bs.feifubao.base.NewBaseFragment;
import com.bs.feifubao.databinding.FragmentEvaluateResultBinding;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class EvaluateResultFragment extends NewBaseFragment<FragmentEvaluateResultBinding> {

    String merchant_id;


    /**
     * Used by the system to rebuild the fragment; merchant_id then comes back from the arguments.
     */
    public EvaluateResultFragment() {
    }

    /**
     * merchant_id is kept in this field and in the fragment arguments.
     */
    public EvaluateResultFragment(String merchant_id ) {
        this.merchant_id = merchant_id;
        Bundle args = new Bundle();
        args.putString("merchant_id", merchant_id);
        setArguments(args);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Reading the id from the arguments, rather than relying on the field, keeps it valid
        // after the system rebuilds the fragment through the no-argument constructor.
        merchant_id = getArguments().getString("merchant_id");
        ImmersionBar.with(this).titleBar(mBinding.layoutTitle.flTitle).statusBarDarkFont(false).init();
        mBinding.layoutTitle.tvTitle.setText("拉黑商家");
        mBinding.tvBlock.setOnClickListener(view -> {
            blockMerchant();
        });
        mBinding.tvNextTime.setOnClickListener(view -> {
            getActivity().finish();
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    /**
     * Sends merchant_id with scene 1. The screen stays open on error, so the user can tap block
     * again.
     */
    private void blockMerchant(){
        Map<String,Object> map = new HashMap<>();
        map.put("merchant_id",merchant_id);
        map.put("scene",1);
        NewHttpUtils.post(getContext(),"/api/takeout/blockMerchant",map, BaseResp.class,new Callback<BaseResp>(){
            @Override
            public void onSuccess(BaseResp data) {
                getActivity().finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
