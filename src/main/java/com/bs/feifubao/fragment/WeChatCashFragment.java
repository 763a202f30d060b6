/*
 * Collects a holder name, phone number and amount, and submits them as a balance withdrawal. A tap
 * on the confirm button passes a double-tap guard before commit runs. commit stops at the first
 * empty field with a toast; otherwise it shows a progress dialog and posts uid, cash, realname and
 * mobile through HttpGetDataUtil.post. On success it shows the server message, posts an
 * over_update EventBus message and finishes the host activity.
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

public class WeChatCashFragment extends Fragment implements View.OnClickListener {
    private TextView mOkTv;
    private EditText mEt01, mEt02, mEt05;
    private BaseActivity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a BaseActivity; commit needs it
        // for toasts, the progress dialog and finishing.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wechat_cash, container, false);
        return view;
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
        mEt05 = view.findViewById(R.id.et_05);
        mOkTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ok_tv) {
            // Taps that ButtonUtils reports as a fast double click are dropped, so rapid taps do
            // not submit several withdrawals.
            if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                commit();
            }
        }
    }

    public void commit() {
        HashMap<String, Object> map = new HashMap<>();
        // Fields are checked in the order holder, phone, amount, and only for emptiness, so only
        // the first empty one is reported.
        if (TextUtils.isEmpty(mEt01.getText().toString())) {
            mActivity.showCustomToast("请填写持卡人");
            return;
        }
        if (TextUtils.isEmpty(mEt02.getText().toString())) {
            mActivity.showCustomToast("请填手机号");
            return;
        }
        if (TextUtils.isEmpty(mEt05.getText().toString())) {
            mActivity.showCustomToast("请填写提现金额");
            return;
        }
        // The dialog appears only after all three fields pass the check.
        mActivity.showProgressDialog();
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        map.put("cash", mEt05.getText().toString());
        map.put("realname", mEt01.getText().toString());
        map.put("mobile", mEt02.getText().toString());
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/addMemberBalanceWithdraw", map, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                mActivity.showCustomToast(baseVO.getMessage());
                // Subscribers get over_update before this screen's activity is finished.
                EventBus.getDefault().post(new EBMessageVO("over_update"));
                mActivity.finish();
            }
        });
    }
}
