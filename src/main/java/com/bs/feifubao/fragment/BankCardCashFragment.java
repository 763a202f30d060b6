/*
 * Collects bank withdrawal details from five text fields and posts them as a withdrawal request
 * for the logged-in user. Tapping the confirm text runs a debounced check. commit then validates
 * the fields in order and shows a toast for the first empty one. Only when all are filled does it
 * send the request; on success it shows the server message, broadcasts an update event and closes
 * the host activity.
 */
package com.bs.feifubao.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 银行卡提现
 */
public class BankCardCashFragment extends Fragment implements View.OnClickListener {
    private TextView mOkTv;
    private BaseActivity mActivity;
    private EditText mEt01;
    private EditText mEt02;
    private EditText mEt03;
    private EditText mEt04;
    private EditText mEt05;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type. mActivity supplies the toasts, the progress dialog and finish.
        mActivity = (BaseActivity) context;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_back_card_cash, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {
        mOkTv = view.findViewById(R.id.ok_tv);
        mOkTv.setBackground(BaseCommonUtils.setBackgroundShap(getContext(), 30, R.color.colorPrimary, R.color.colorPrimary));
        mEt01 = view.findViewById(R.id.et_01);
        mEt02 = view.findViewById(R.id.et_02);
        mEt03 = view.findViewById(R.id.et_03);
        mEt04 = view.findViewById(R.id.et_04);
        mEt05 = view.findViewById(R.id.et_05);
        mOkTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ok_tv:
                // A second tap on ok_tv within the helper's double-click window is ignored, so one
                // tap sends at most one request.
                if (ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    return;
                }
                commit();
                break;
        }
    }

    /**
     * The fields map to cardholder, phone, branch name, card number and amount, and are checked in
     * that order. Only the first empty one is reported; with both phone and amount empty, only the
     * phone toast appears.
     */
    public void commit() {
        HashMap<String, Object> map = new HashMap<>();
        // TextUtils.isEmpty only tests for zero length, so a field holding spaces passes this
        // check.
        if (TextUtils.isEmpty(mEt01.getText().toString())) {
            mActivity.showCustomToast("请填写持卡人");
        } else if (TextUtils.isEmpty(mEt02.getText().toString())) {
            mActivity.showCustomToast("请填手机号");
        }else if (TextUtils.isEmpty(mEt03.getText().toString())) {
            mActivity.showCustomToast("请填写支行名称");
        } else if (TextUtils.isEmpty(mEt04.getText().toString())) {
            mActivity.showCustomToast("请填写银行卡号");
        } else if (TextUtils.isEmpty(mEt05.getText().toString())) {
            mActivity.showCustomToast("请填写提现金额");
        } else {
            mActivity.showProgressDialog();
            // Requires a logged-in user, since the user info and its data are read without a null
            // check.
            map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
            // The values are sent as raw text, so the amount is neither parsed nor range-checked
            // here.
            map.put("cash", mEt05.getText().toString());
            map.put("bank_name", mEt03.getText().toString());
            map.put("realname", mEt01.getText().toString());
            map.put("account_number", mEt04.getText().toString());
            map.put("mobile", mEt02.getText().toString());
            // The callback runs on success. It posts over_update so other subscribers can refresh,
            // then finishes the host activity, which also removes this fragment.
            HttpGetDataUtil.post(mActivity, "index.php/api/Member/addMemberBalanceWithdraw", map, new PostCallback() {
                @Override
                public void success(BaseVO baseVO) {
                    mActivity.showCustomToast(baseVO.getMessage());
                    EventBus.getDefault().post(new EBMessageVO("over_update"));
                    mActivity.finish();
                }
            });
        }
    }
}
