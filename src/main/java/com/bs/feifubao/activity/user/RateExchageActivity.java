/*
 * Converts a typed amount between two currencies chosen from a list passed in by the opener.
 * initView takes the list and finds the default pair by id; the pickers and the swap button change
 * mFrom or mTo, redraw the pair through showPair and clear the old result. convert sends the
 * currency names and the amount to the currency service and shows the text it returns.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityRateExchageBinding;
import com.bs.feifubao.entity.ExchangeRateConvertResp;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.model.RateQueryIndexVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Currency converter opened from the exchange-rate screen with its currency "list" and the
 * default pair ("fromid", "toid"). The typed amount is converted by the currency service.
 */
public class RateExchageActivity extends NewBaseActivity<ActivityRateExchageBinding> {

    /**
     * Starts empty, so find and choose still work when no list was passed; the pickers then do
     * nothing.
     */
    private List<RateQueryIndexVO.DataBean.CurrencyListBean> mCurrencyList = new ArrayList<>();
    /**
     * Null until found or chosen; convert refuses to run while either side is null.
     */
    private RateQueryIndexVO.DataBean.CurrencyListBean mFrom;
    private RateQueryIndexVO.DataBean.CurrencyListBean mTo;

    @Override
    @SuppressWarnings("unchecked")
    public void initView(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Object list = extras.getSerializable("list");
            // Only a List is taken; any other extra leaves the empty list in place.
            if (list instanceof List) {
                mCurrencyList = (List<RateQueryIndexVO.DataBean.CurrencyListBean>) list;
            }
            mFrom = find(extras.getString("fromid"));
            // toid is read as any Serializable and turned into text, so an id passed as a number
            // still matches the text ids.
            mTo = find(String.valueOf(extras.getSerializable("toid")));
        }
        showPair();
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.fromLayout.setOnClickListener(v -> choose(true));
        mBinding.toLayout.setOnClickListener(v -> choose(false));
        mBinding.okTvChange.setOnClickListener(v -> {
            RateQueryIndexVO.DataBean.CurrencyListBean from = mFrom;
            mFrom = mTo;
            mTo = from;
            showPair();
            // The old result is cleared because it belonged to the previous direction.
            mBinding.moneyTv.setText("");
        });
        mBinding.okTv.setOnClickListener(v -> convert());
        mBinding.rateMoreTv.setOnClickListener(v -> startActivity(new Intent(mContext, RateQueryActivity.class)));
    }

    private RateQueryIndexVO.DataBean.CurrencyListBean find(String id) {
        for (RateQueryIndexVO.DataBean.CurrencyListBean bean : mCurrencyList) {
            // Returns the first currency whose id equals the given one, or null, which leaves that
            // side unset and blank.
            if (bean.getId() != null && bean.getId().equals(id)) {
                return bean;
            }
        }
        return null;
    }

    private void showPair() {
        // A null side keeps whatever text and image the layout already had.
        if (mFrom != null) {
            mBinding.fromTv.setText(mFrom.getCurrency());
            GlideManager.loadImg(mFrom.getImage(), mBinding.fromImg);
        }
        if (mTo != null) {
            mBinding.toTv.setText(mTo.getCurrency());
            GlideManager.loadImg(mTo.getImage(), mBinding.toImg);
        }
    }

    private void choose(boolean from) {
        if (mCurrencyList.isEmpty()) {
            return;
        }
        String[] names = new String[mCurrencyList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mCurrencyList.get(i).getCurrency();
        }
        new AlertDialog.Builder(this).setItems(names, (dialog, which) -> {
            if (from) {
                // which is the tapped row, and names was built in list order, so the index picks
                // the matching currency.
                mFrom = mCurrencyList.get(which);
            } else {
                mTo = mCurrencyList.get(which);
            }
            showPair();
            mBinding.moneyTv.setText("");
        }).show();
    }

    private void convert() {
        String money = mBinding.moneyEt.getText().toString().trim();
        if (TextUtils.isEmpty(money) || mFrom == null || mTo == null) {
            UIHelper.showCustomToast(this, "请输入金额");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The currency names, not the ids, are sent as the codes.
        params.put("from_code", mFrom.getCurrency());
        params.put("to_code", mTo.getCurrency());
        params.put("money", money);
        NewHttpUtils.post(mContext, "apiv1/app.Currency_Exchange/currencyExchangeRateConvert", params,
                ExchangeRateConvertResp.class, new Callback<ExchangeRateConvertResp>() {
                    @Override
                    public void onSuccess(ExchangeRateConvertResp resp) {
                        if (resp != null) {
                            // The returned data is shown as given; a null reply leaves the field
                            // unchanged.
                            mBinding.moneyTv.setText(resp.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        UIHelper.showCustomToast(mContext, msg);
                    }
                });
    }
}
