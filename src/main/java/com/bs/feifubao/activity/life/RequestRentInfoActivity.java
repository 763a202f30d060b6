/*
 * Publishes or edits a want-to-rent house request. initView takes the listing id when one is
 * passed in, and submit collects the fifteen form fields and the wechat contact into a single post
 * to the house publishing service. A success closes the screen with RESULT_OK; a failure only
 * shows the message.
 */
package com.bs.feifubao.activity.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityRequestRentInfoBinding;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.HouseListVO;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * Form for a want-to-rent request (type 2). Opened empty to publish, or with the "houseBean" extra to edit
 * one of the user's own listings. The form's fields are sent as params1 to params15, as the
 * layout names them, with the wechat contact, to the house publishing service.
 */
public class RequestRentInfoActivity extends NewBaseActivity<ActivityRequestRentInfoBinding> {

    /**
     * Stays empty for a new request and takes the passed listing's id when editing; it is sent as
     * "id" in both cases.
     */
    private String mHouseId = "";

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(true).init();
        mBinding.tvTitle.setText("发布求租信息");
        mBinding.tvTopRight.setText("发布");
        HouseListVO.DataBean.HouseBean houseBean = (HouseListVO.DataBean.HouseBean) getIntent().getSerializableExtra("houseBean");
        if (houseBean != null) {
            mHouseId = houseBean.getHouse_id();
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.llBack.setOnClickListener(v -> finish());
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvTopRight.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Position in this array decides the parameter name: index 0 becomes params1 and index 14
        // params15, so reordering views renames the values the service receives.
        TextView[] fields = {mBinding.params1Et, mBinding.params2Tv, mBinding.params3Et, mBinding.params4Tv,
                mBinding.params5Et, mBinding.params6Tv, mBinding.params7Tv, mBinding.params8Et, mBinding.params9Tv,
                mBinding.params10Tv, mBinding.params11Tv, mBinding.params12Tv, mBinding.params13Tv,
                mBinding.params14Et, mBinding.params15Et};
        // Only the first field must be filled; the rest, and wechat, can go out as empty strings.
        if (TextUtils.isEmpty(mBinding.params1Et.getText().toString().trim())) {
            UIHelper.showCustomToast(this, "请填写完整信息");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Type "2" marks a want-to-rent request to the shared publishing service.
        params.put("type", "2");
        params.put("id", mHouseId);
        for (int i = 0; i < fields.length; i++) {
            params.put("params" + (i + 1), fields[i].getText().toString().trim());
        }
        params.put("wechat", mBinding.etWechat.getText().toString().trim());
        NewHttpUtils.post(mContext, Constant.HOUSE_ADD_URL, params, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO vo) {
                UIHelper.showCustomToast(mContext, vo.getDesc());
                // RESULT_OK tells the opening screen that a listing was published or changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String msg) {
                // The form keeps its input after a failure, so the user can resend.
                UIHelper.showCustomToast(mContext, msg);
            }
        });
    }
}
