/*
 * Drives an online balance top-up screen: a grid of preset amounts with a trailing custom-amount
 * entry, a row of payment channels filtered by the chosen amount, and an optional bank-transfer
 * mode that needs a transaction id. initView binds views and reads the DataBean from the fragment
 * arguments, initData fills the grid, tips and bank list, and initListener wires the clicks and
 * text watchers. Picking an amount or typing one refilters the channels through
 * setPayInfoGridData, and hiding the keyboard requests promotion text as request 1099. toNext
 * checks the inputs and sends request 1001, and the shared listener routes both responses by
 * request code.
 */
package com.bs.feifubao.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.activity.recharge.RechargeFeedbackActivity;
import com.bs.feifubao.adapter.PayInfoGridAdapter;
import com.bs.feifubao.adapter.RechargeAmountAdapter;
import com.bs.feifubao.adapter.RechargeBankListAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseFragment;
import com.bs.feifubao.dialog.OtherMoneyDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.OnSoftKeyBoardChangeListener;
import com.bs.feifubao.listener.SoftKeyBoardListener;
import com.bs.feifubao.entity.FoodOrderComfirmResp;
import com.bs.feifubao.model.BalanceRechargeNewVo;
import com.bs.feifubao.model.BalanceRechargeVo;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.model.OtherMoneyRechargeVo;
import com.bs.feifubao.model.RechargeFeedbackVo;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.view.ClearableEditText;
import com.bs.feifubao.view.ItemDecoration;
import com.bs.feifubao.view.MyGridView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class OnlineRechargeFragment extends BSBaseFragment implements AdapterView.OnItemClickListener, OtherMoneyDialog.OtherMoneyDialogListener {

    private MyGridView gridView;
    private RechargeAmountAdapter adapter;
    private TextView tv_online_pay;
    private LinearLayout ll_bank_pay,ll_online_pay;
    private ImageView iv_bank_pay;
    private RecyclerView rv_pay_channel;
    private PayInfoGridAdapter mPayInfoGridAdapter;

    private RecyclerView rv_bank;
    private RechargeBankListAdapter mRechargeBankListAdapter;

    private TextView tv_tip_text;
    private TextView tv_instructions;
    private TextView tv_agreement;
    private TextView tv_copy_name;
    private TextView tv_copy_number;
    private TextView tv_bank_name;
    private TextView tv_bank_num;
    private TextView tv_custom_tip;
    private TextView tv_money_tip;
    private TextView tv_unit;

    private RelativeLayout rl_custom;
    private LinearLayout ll_custom;

    private ClearableEditText et_recharge_money;
    private ClearableEditText et_transaction_id;
    /**
     * Amount sent as recharge_money in request 1001; set from a preset tile, the trimmed custom
     * input in toNext, or the OtherMoneyDialog callback.
     */
    private String rechargeMoney;


    private LinearLayout ll_bank;
    private LinearLayout ll_integral;
    private ImageView tv_integral;
    private ImageView paytype_online_check;


    /**
     * Same list object as data.online_data.recharge_amount_list, so the custom entry added in
     * initData also appears in that list.
     */
    private List<BalanceRechargeNewVo.RechargeAmount> amount_list;
    private BalanceRechargeNewVo.DataBean data;
    private String max_recharge_num;

    @Override
    protected int getContentView() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    protected void initView() {
        gridView = $(R.id.gridView);
        rv_pay_channel = view.findViewById(R.id.rv_pay_channel);
        tv_online_pay = view.findViewById(R.id.tv_online_pay);
        ll_online_pay = view.findViewById(R.id.ll_online_pay);
        ll_bank_pay = view.findViewById(R.id.ll_bank_pay);
        rv_bank = view.findViewById(R.id.rv_bank);
        iv_bank_pay = view.findViewById(R.id.iv_bank_pay);
        tv_copy_name = view.findViewById(R.id.tv_copy_name);
        tv_copy_number = view.findViewById(R.id.tv_copy_number);
        tv_tip_text = view.findViewById(R.id.tv_tip_text);
        ll_bank = view.findViewById(R.id.ll_bank);
        tv_instructions = view.findViewById(R.id.tv_instructions);
        tv_bank_name = view.findViewById(R.id.tv_bank_name);
        tv_bank_num = view.findViewById(R.id.tv_bank_num);

        paytype_online_check = view.findViewById(R.id.paytype_online_check);

        rl_custom = view.findViewById(R.id.rl_custom);
        ll_custom = view.findViewById(R.id.ll_custom);

        tv_money_tip = view.findViewById(R.id.tv_money_tip);
        tv_custom_tip = view.findViewById(R.id.tv_custom_tip);

        ll_integral = view.findViewById(R.id.ll_integral);
        tv_integral = view.findViewById(R.id.tv_integral);
        tv_agreement = view.findViewById(R.id.tv_agreement);
        et_recharge_money = view.findViewById(R.id.et_recharge_money);
        et_transaction_id = view.findViewById(R.id.et_transaction_id);
        tv_unit = view.findViewById(R.id.tv_unit);

        // The arguments must hold the DataBean under "BalanceRechargeVo"; online_data is read
        // right away, before initData checks data for null.
        data = (BalanceRechargeNewVo.DataBean) getArguments().getSerializable("BalanceRechargeVo");
        max_recharge_num = data.online_data.recharge_amount_max;
        mPayInfoGridAdapter = new PayInfoGridAdapter();
        rv_bank.setLayoutManager(new LinearLayoutManager(getContext()));
        mRechargeBankListAdapter = new RechargeBankListAdapter();
        rv_bank.setAdapter(mRechargeBankListAdapter);
        paytype_online_check.setSelected(true);

    }

    @Override
    protected void initData() {
        if (data!=null){
            // The first preset is the default amount until the user taps another tile.
            rechargeMoney=data.online_data.recharge_amount_list.get(0).amount;
            amount_list=data.online_data.recharge_amount_list;
            adapter = new RechargeAmountAdapter(getActivity(), amount_list);
            // A synthetic entry whose amount is the "customize" label string is appended last;
            // onItemClick treats the adapter's last position as this custom-amount tile.
            BalanceRechargeNewVo.RechargeAmount rechargeAmount = new BalanceRechargeNewVo.RechargeAmount();
            rechargeAmount.amount = getString(R.string.recharge_customize);
            amount_list.add(rechargeAmount);
            gridView.setAdapter(adapter);

            if(!TextUtils.isEmpty(data.online_data.tips)) {
                tv_tip_text.setText(data.online_data.tips);
            }

            if(!TextUtils.isEmpty(data.instructions)) {
                tv_instructions.setText(data.instructions);
            }

            tv_agreement.setText(String.format(getString(R.string.recharge_agreement_text_2), data.protocol_data.title));

            // Only the first bank transfer entry fills the beneficiary name and account shown in
            // the bank panel and copied by the copy buttons.
            if (data.online_data.bank_transfer_list.size() > 0) {
                BalanceRechargeNewVo.BankTransfer bankTransfer = data.online_data.bank_transfer_list.get(0);
                tv_bank_name.setText(bankTransfer.beneficiary_name);
                tv_bank_num.setText(bankTransfer.beneficiary_account);
            }

            if (data.online_data.bank_transfer_list.size() > 0) {
                mRechargeBankListAdapter.setNewData(data.online_data.bank_transfer_list);
                ll_bank_pay.setVisibility(View.VISIBLE);
                // A status of "0" on the first bank entry hides the bank checkbox, and the
                // ll_bank_pay click handler then ignores taps, so bank mode can't be chosen.
                if (data.online_data.bank_transfer_list.get(0).status.equals("0")) {
                    iv_bank_pay.setVisibility(View.GONE);
                } else {
                    iv_bank_pay.setVisibility(View.VISIBLE);
                }
            }else{
                ll_bank_pay.setVisibility(View.GONE);
            }

            // Filters the channels for the first preset; index 0 is still a real preset here
            // because the custom entry was appended at the end.
            setPayInfoGridData(amount_list.get(0).amount);
        }

    }

    /**
     * Shows only the payment channels usable for the given amount and picks a layout from how many
     * remain.
     */
    private void setPayInfoGridData(String rechargeMoney){
        List<FoodOrderComfirmResp.PayConfig> list = data.online_data.pay_config;
        // Only whole-number text is filtered; "10.5" fails isDigitsOnly, so the full pay_config
        // list is shown. An empty string passes isDigitsOnly but makes parseDouble throw, which is
        // caught and also leaves the list unfiltered.
        if(TextUtils.isDigitsOnly(rechargeMoney)){
            try {
                double rmValue = Double.parseDouble(rechargeMoney);
                // A channel is kept when use_quota is "0", or when both quotas are whole numbers
                // and min ≤ amount ≤ max. Example: amount "100" keeps min "50"/max "200" and drops
                // min "500"; a channel with min "0.5" is dropped unless use_quota is "0".
                list = data.online_data.pay_config.stream().filter(s->{
                    return "0".equals(s.use_quota) ||
                            (!TextUtils.isEmpty(s.min_quota)&&!TextUtils.isEmpty(s.max_quota)
                                    && TextUtils.isDigitsOnly(s.min_quota)&&TextUtils.isDigitsOnly(s.max_quota)
                                    && Double.parseDouble(s.min_quota) <= rmValue && rmValue <= Double.parseDouble(s.max_quota));
                }).collect(Collectors.toList());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        //五个支付方式时网格显示, 其余横向列表显示并加间距
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // Exactly five channels use a five-column grid; any other count uses a horizontal list.
        if(list!=null&&list.size()==5){
            mLayoutManager = new GridLayoutManager(getContext(), 5);
        }else{
            ItemDecoration itemDecoration = new ItemDecoration(getContext(), getContext().getResources().getColor(R.color.transparent), 17, 10);
            // The spacing decoration is added at most once, so repeated calls on every keystroke
            // don't stack padding; once added it also stays when the grid layout is used.
            if (rv_pay_channel.getItemDecorationCount() < 1) {
                rv_pay_channel.addItemDecoration(itemDecoration);
            }
        }
        rv_pay_channel.setLayoutManager(mLayoutManager);
        rv_pay_channel.setAdapter(mPayInfoGridAdapter);
        // With a null list the adapter keeps whatever channels it showed before.
        if(list!=null) {
            mPayInfoGridAdapter.setNewData(list);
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

        ll_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agreement checkbox toggles here; toNext also sets it when the user confirms
                // the agreement popup.
                tv_integral.setSelected(!tv_integral.isSelected());
            }
        });

        ll_online_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paytype_online_check.setSelected(true);
                iv_bank_pay.setSelected(false);
                // Hiding the bank panel makes isUnBank return true, so no transaction id is
                // required in online mode.
                ll_bank.setVisibility(View.GONE);
                setBtnColor();
            }
        });

        ll_bank_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.online_data.bank_transfer_list.get(0).status.equals("0")) {
                    return;
                }
                paytype_online_check.setSelected(false);
                iv_bank_pay.setSelected(true);
                ll_bank.setVisibility(View.VISIBLE);
                setBtnColor();

            }
        });

        tv_copy_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(tv_bank_name.getText().toString());
            }
        });

        tv_copy_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(tv_bank_num.getText().toString());
            }
        });

        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the agreement is left to a subscriber of the default EventBus; this
                // fragment only posts the "open_agreement" event.
                EventBus.getDefault().post(new EventBusModel("open_agreement"));
            }
        });


        et_recharge_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // The currency unit turns highlighted while any custom amount is typed and
                    // grey when the field is empty.
                    tv_unit.setTextColor(Color.parseColor("#FF4725"));
                } else {
                    tv_unit.setTextColor(Color.parseColor("#999999"));
                }
                setBtnColor();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Channels are refiltered after every non-empty edit; clearing the field keeps the
                // last filtered list.
                if(s.length()>0  && !TextUtils.isEmpty(s)){
                    setPayInfoGridData(s.toString());
                }
            }
        });

        et_transaction_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                setBtnColor();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //软件盘的键盘监听事件
        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            // The promotion lookup runs only when the keyboard closes, not on each keystroke, so
            // request 1099 is sent once per finished edit.
            @Override
            public void keyBoardHide() {
                if (!TextUtils.isEmpty(et_recharge_money.getText().toString())) {
                    getCustomAmountPromotionDescription(et_recharge_money.getText().toString());
                } else {
                    // With an empty amount the promotion description is cleared locally without a
                    // request.
                    tv_money_tip.setText("");
                    tv_money_tip.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast; only when
     * every check passes is request 1001 sent.
     */
    private void toNext(){
        if(rl_custom.getVisibility() == View.VISIBLE){
            rechargeMoney = et_recharge_money.getText().toString().trim();
            if (TextUtils.isEmpty(rechargeMoney)) {
                showCustomToast(et_recharge_money.getHint().toString());
                return;
            }

            // A visible custom tip, filled from the 1099 response, blocks submission and is shown
            // as the toast text.
            if(tv_custom_tip.getVisibility() == View.VISIBLE) {
                showCustomToast(tv_custom_tip.getText().toString());
                return;
            }
        }

        // The channel list reflects the last filter, so an amount no channel accepts stops here.
        if(mPayInfoGridAdapter.getData().isEmpty()){
           showCustomToast("当前金额暂无可用支付方式");
           return;
        }

        // In bank mode (online not selected) the transaction id is required.
        if (!paytype_online_check.isSelected() && TextUtils.isEmpty(et_transaction_id.getText().toString())) {
            showCustomToast(et_transaction_id.getHint().toString());
            return;
        }

        // If the agreement isn't accepted, a popup asks for it; confirming selects the checkbox
        // and calls toNext again, which re-runs every check above.
        if (!tv_integral.isSelected()) {
            XPopupUtil.popRechargeIntegralAtBottom(getContext(), String.format(getString(R.string.recharge_agreement_text_2), data.protocol_data.title), "", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    tv_integral.setSelected(true);
                    toNext();
                }
            });
            return;
        }

        if (isNetWorkConnected(getActivity())) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            String uid = AppApplication.getInstance().getUserId_2();
            params.put("uid", uid);
            params.put("recharge_money", rechargeMoney);
            // Type 1 is online payment; type 4 is bank transfer and also sends the transaction id.
            if (paytype_online_check.isSelected()) {
                params.put("type", 1);
            } else {
                params.put("type", 4);
                params.put("transaction_id", et_transaction_id.getText().toString());
            }
            FoodHttpDataUtils.newGet(getActivity(), "index.php/api/recharge/doRechargeNew", params, listener, 1001);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    /**
     * Returns false to the base class hook; the fragment still posts its agreement event through
     * the default bus.
     */
    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    /**
     * The button only looks active when both the custom amount and the transaction id are
     * satisfied; toNext repeats these checks itself, so the colour doesn't block taps.
     */
    private void setBtnColor() {
        if (isCustom() && isUnBank()) {
            tv_online_pay.setBackgroundResource(R.drawable.bg_btn_r22_ff4725);
        } else {
            tv_online_pay.setBackgroundResource(R.drawable.bg_btn_r22_cccccc);
        }
    }

    /**
     * True for a preset amount (custom row hidden), or when the custom field holds any text.
     */
    private boolean isCustom() {
        if (rl_custom.getVisibility() == View.VISIBLE) {
            if (et_recharge_money.getText().length() > 0) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * True in online mode (bank panel hidden), or when a transaction id has been typed.
     */
    private boolean isUnBank() {
        if (ll_bank.getVisibility() == View.VISIBLE) {
            if (et_transaction_id.getText().length() > 0) {
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.setPos(position);
        // The last position is the custom entry appended in initData.
        if (position == adapter.getCount() - 1) {
            rl_custom.setVisibility(View.VISIBLE);
            // A tip kept from an earlier 1099 response is shown again when the custom row reopens.
            if (!TextUtils.isEmpty(tv_custom_tip.getText().toString())) {
                tv_custom_tip.setVisibility(View.VISIBLE);
            } else {
                tv_custom_tip.setVisibility(View.GONE);
            }
        } else {
            rl_custom.setVisibility(View.GONE);
            tv_custom_tip.setVisibility(View.GONE);
            tv_money_tip.setVisibility(View.GONE);
            // Clearing the field fires the text watcher, which greys the unit and refreshes the
            // button; its afterTextChanged skips empty text, so the explicit refilter below is
            // still needed.
            et_recharge_money.setText("");
            tv_custom_tip.setText("");
            tv_money_tip.setText("");
            // Reads the preset from the shared list, which holds the same entries as the adapter
            // at this position.
            rechargeMoney=data.online_data.recharge_amount_list.get(position).amount;
            setPayInfoGridData(rechargeMoney);
        }
        setBtnColor();
    }

    private void copy(String text) {
        if (getContext() == null) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        }
        // The confirmation toast is shown even when no clipboard service was returned.
        ToastUtils.show(getString(R.string.recharge_detail_text16));
    }

    //获取自定义金额优惠详情描述
    private void getCustomAmountPromotionDescription(String rechargeMoney) {
        // Sends request 1099 with online set to "1"; the listener shows the returned tips and desc
        // under the amount field.
        if (isNetWorkConnected(getActivity())) {
            HashMap<String, Object> params = new HashMap<>();
            String uid = AppApplication.getInstance().getUserId_2();
            params.put("uid", uid);
            params.put("online", "1");
            params.put("recharge_money", rechargeMoney);
            FoodHttpDataUtils.newGet(getActivity(), "api/recharge/getCustomAmountPromotionDescription", params, listener, 1099);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    public void OtherNextOnclick(String rechargeMoney) {
        // Only records the amount; nothing is submitted until toNext runs.
        this.rechargeMoney =rechargeMoney;
    }


    /**
     * Shared callback for requests 1001 and 1099, told apart by the what code; every response
     * first dismisses the progress dialog.
     */
    private HttpRequestListener<String> listener = new HttpRequestListener<String>() {
        @Override
        public void onSuccess(int what, String response) {
            dismissProgressDialog();
            switch (what) {
                case 1001:
                    // The body is parsed twice: first for the status code, then as
                    // RechargeFeedbackVo for its data fields.
                    BalanceRechargeVo balanceRechargeVo = JsonUtil.fromJson(response, BalanceRechargeVo.class);
                    if (balanceRechargeVo.getCode().equals(Constant.HTTP_CODE200)) {
                        RechargeFeedbackVo vo = JsonUtil.fromJson(response, RechargeFeedbackVo.class);
                        //需要支付
                        int need_pay = Integer.parseInt(vo.getData().need_pay);
                        String out_trade_no = vo.getData().out_trade_no;
                        // need_pay 1 opens PayActivity with an order of type "4" carrying only
                        // out_trade_no; any other value opens the feedback screen and finishes the
                        // host activity.
                        if (need_pay == 1) {
                            OrderCrateVO orderCrateVO = new OrderCrateVO();
                            OrderCrateVO.Order order = new OrderCrateVO.Order();
                            order.out_trade_no = out_trade_no;
                            order.order_id = "";
                            order.mType = "4";
                            orderCrateVO.data = order;
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("order", orderCrateVO);
                            Intent intent = new Intent(getActivity(), PayActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else{
                            //反馈页面
                            Intent toIntent = new Intent(getContext(), RechargeFeedbackActivity.class);
                            toIntent.putExtra("tips_one", vo.getData().tips_one);
                            toIntent.putExtra("tips_two", vo.getData().tips_two);
                            toIntent.putExtra("tips_three", vo.getData().tips_three);
                            toIntent.putExtra("view_order", vo.getData().view_order);
                            toIntent.putExtra("out_trade_no", vo.getData().out_trade_no);
                            startActivity(toIntent);
                            requireActivity().finish();
                        }
                    } else
                        showCustomToast(balanceRechargeVo.desc);
                    break;
                case 1099://获取自定义金额优惠详情描述
                    OtherMoneyRechargeVo bean = JsonUtil.fromJson(response, OtherMoneyRechargeVo.class);
                    // With null data both tip views keep their previous text and visibility.
                    if (bean.getData() != null) {
                        if (!TextUtils.isEmpty(bean.getData().tips)) {
                            // A non-empty tips value makes tv_custom_tip visible, which toNext
                            // treats as a blocking message.
                            tv_custom_tip.setVisibility(View.VISIBLE);
                            tv_custom_tip.setText(bean.getData().tips);
                        } else {
                            tv_custom_tip.setText("");
                            tv_custom_tip.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(bean.getData().desc)) {
                            tv_money_tip.setVisibility(View.VISIBLE);
                            tv_money_tip.setText(bean.getData().desc);
                        } else {
                            tv_money_tip.setText("");
                            tv_money_tip.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }

        @Override
        public void onError(int what, int errorResponseCode, String response) {
            dismissProgressDialog();
            // Network and server errors show the raw response text as the toast.
            showCustomToast(response);
        }
    };
}
