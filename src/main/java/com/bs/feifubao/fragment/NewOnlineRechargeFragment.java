/*
 * Lets the user pick a recharge amount from a grid and send it to the doRecharge endpoint. The
 * grid shows the server's amounts followed by one custom-amount cell. The chosen value is kept in
 * rechargeMoney. A tap on the last cell opens OtherMoneyDialog, and the amount entered there is
 * written back into that cell. When the pay button is tapped, toNext sends the amount with request
 * code 1001. A 200 reply with need_pay equal to 1 is turned into an OrderCrateVO that opens
 * PhoneChargePayTakeOutActivity.
 */
package com.bs.feifubao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhoneChargePayTakeOutActivity;
import com.bs.feifubao.adapter.NewOnlineRechargeAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.dialog.OtherMoneyDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BalanceRechargeVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.view.MyGridView;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线充值fragment
 */
public class NewOnlineRechargeFragment extends BSBaseFragment implements AdapterView.OnItemClickListener, OtherMoneyDialog.OtherMoneyDialogListener {

    private MyGridView gridView;
    private NewOnlineRechargeAdapter adapter;
    private TextView tv_online_pay, tv_online_pay_tip;
    /**
     * Amount sent as recharge_money; while it is empty, toNext shows a prompt instead of sending a
     * request.
     */
    private String rechargeMoney;
    private OtherMoneyDialog otherMoneyDialog;
    private String max_recharge_num;//在线充值单笔最大金额

    /**
     * Recharge settings read from the fragment arguments; initData, the click handlers and the
     * dialog all read amounts, the minimum and the limit from this object.
     */
    private BalanceRechargeVo.DataBean data;
    /**
     * Server amounts followed by one extra entry for the custom amount; that last entry starts as
     * the label and is overwritten by each amount entered in the dialog.
     */
    private String[] amount_list;

    @Override
    protected int getContentView() {
        return R.layout.fragment_online_recharge2;
    }

    @Override
    protected void initView() {
        gridView = (MyGridView) $(R.id.gridView);
        tv_online_pay = view.findViewById(R.id.tv_online_pay);
        tv_online_pay_tip = view.findViewById(R.id.tv_online_pay_tip);
        // Reads the arguments stored under the key "BalanceRechargeVo".
        data = (BalanceRechargeVo.DataBean) getArguments().getSerializable("BalanceRechargeVo");
        max_recharge_num = data.max_recharge_num;
        // For a limit of "5000" the tip reads 为了您的账户安全，在线充值单笔限额5000P，可多次充值.
        StringBuffer stringBuffer = new StringBuffer().append("为了您的账户安全，在线充值单笔限额").append(max_recharge_num).append("P，可多次充值");
        tv_online_pay_tip.setText(stringBuffer.toString());
    }

    @Override
    protected void initData() {
        if (data != null) {
            //默认第一个充值金额选中
            rechargeMoney = data.getAmount_list()[0];
            amount_list = data.getAmount_list();
            //给amount_list末尾加一个“其他金额”
            amount_list = NewOnlineRechargeAdapter.addElementToArray(amount_list, "其他金额");
            // Every index below the last cell still lines up with data.getAmount_list(), which
            // onItemClick uses for the preset amounts.
            adapter = new NewOnlineRechargeAdapter(getActivity(), amount_list);
            gridView.setAdapter(adapter);
        }
    }

    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int requestCode, String value) {
            // The progress dialog closes for every request code before the reply is examined.
            dismissProgressDialog();
            switch (requestCode) {
                case 1001:
                    // Gson supplies only the status code; the data fields are read again with
                    // JSONObject below.
                    BalanceRechargeVo recharhVo = new Gson().fromJson(value, BalanceRechargeVo.class);
                    if (recharhVo.getCode().equals(Constant.HTTP_CODE200)) {
                        try {
                            String data = new JSONObject(value).getString("data");
                            // getInt or getString throws JSONException when data lacks need_pay or
                            // out_trade_no; the catch only prints it, so no payment screen opens.
                            int need_pay = new JSONObject(data).getInt("need_pay");
                            String out_trade_no = new JSONObject(data).getString("out_trade_no");
                            // Only need_pay equal to 1 opens the payment screen; any other value
                            // ends the flow here.
                            if(need_pay == 1){
                                OrderCrateVO orderCrateVO = new OrderCrateVO();
                                OrderCrateVO.DataBean dataBean = new OrderCrateVO.DataBean();
                                dataBean.setOut_trade_no(out_trade_no);
                                dataBean.setOrder_id("");
                                // The order carries only the trade number, an empty order id and
                                // type "4" for the payment screen.
                                dataBean.setmType("4");
                                orderCrateVO.setData(dataBean);
                                Bundle bundle2 = new Bundle();
                                bundle2.putSerializable("order", orderCrateVO);
                                Intent intent = new Intent(getActivity(), PhoneChargePayTakeOutActivity.class);
                                intent.putExtras(bundle2);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onError(int requestCode, int errorType, String errorMsg) {
            // A failure only closes the progress dialog; no message is shown.
            dismissProgressDialog();
        }
    };

    private void toNext() {
        if (TextUtils.isEmpty(rechargeMoney)) {
            showCustomToast("请选择充值金额");
            return;
        }
        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("uid", AppApplication.getInstance().getUserId_2());
            params.put("recharge_money", rechargeMoney);
            params.put("type", 1);
            // Request code 1001 routes the reply to the matching case in listener.
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/recharge/doRecharge", params, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    protected void initListener() {
        gridView.setOnItemClickListener(this);
        tv_online_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toNext();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped cell is marked and the grid is redrawn before the amount is chosen.
        adapter.setPos(position);
        adapter.notifyDataSetChanged();
        // Last cell is the custom amount. Before anything is entered it holds the label, so the
        // parse fails and rechargeMoney becomes empty. After the dialog has stored "500" there, a
        // tap yields "500". The dialog opens in both cases.
        if (position == adapter.getCount() - 1) {
            try {
                rechargeMoney = "" + Integer.valueOf(amount_list[position]);
            } catch (Exception e) {
                rechargeMoney = "";
                e.printStackTrace();
            }
            initDialog();
        } else {
            // A preset cell takes its amount from the server list at the same index.
            rechargeMoney = data.getAmount_list()[position];
        }
    }

    private void initDialog() {
        // The dialog is built once, with the minimum from data and the single-payment limit as the
        // maximum, and is reused on later taps.
        if (otherMoneyDialog == null) {
            otherMoneyDialog = new OtherMoneyDialog(getActivity(), R.style.bs_my_dialog_theme, this, data.getMin_amount(), null, max_recharge_num);
            otherMoneyDialog.setCanceledOnTouchOutside(true);
        }
        otherMoneyDialog.show();
    }

    @Override
    public void OtherNextOnclick(String leixing) {
        // The entered value becomes the amount to send and also the text of the last cell, so a
        // later tap on that cell parses it instead of the label.
        this.rechargeMoney = leixing;
        if (data != null && amount_list.length != 0) {
            //控制只能有一个变化位置
            amount_list[amount_list.length - 1] = leixing;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}
