/*
 * Runs a payment screen for one order: it loads the order's amounts and payment options from one
 * of two backends, lets the user pick balance or one of up to three online methods, and submits
 * the payment. Each onResume calls loadPayInfo, which sends the request through getPayInfo, and
 * searchBalanceInfo, which refreshes the wallet state. Replies reach success() and then one of the
 * two getPayMessage overloads, which fill the labels and slots and preselect a method through
 * selectPayment. commit() either starts a password or fingerprint step, whose results come back as
 * EventBus events, or calls pay() directly. pay() posts through foodpost, and a success ends in
 * payFinish and toNext, which open the screen chosen by mType and close this one.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.food.FoodMyOrderDetailActivity;
import com.bs.feifubao.activity.mall.MallOrderDetailActivity;
import com.bs.feifubao.activity.user.MyOrderActivity;
import com.bs.feifubao.activity.user.NewChangePaymentPwdActivity;
import com.bs.feifubao.activity.user.NewMyOverActivity;
import com.bs.feifubao.activity.user.NewWalletRechargeActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.EditDialog;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.MallDataUtils;
import com.peldetec.library.interfaces.PayCallback;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.model.BaseResponse;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.EventVisa;
import com.bs.feifubao.model.LivePayVo;
import com.bs.feifubao.model.MallPayVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.peldetec.library.mode.PayResult;
import com.bs.feifubao.model.PayResultEvent;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.peldetec.library.utils.PayUtis;
import com.bs.feifubao.view.MyCheckBox;
import com.google.gson.Gson;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements PostCallback because getPayInfo passes this activity as the callback, so the pay-info
 * replies arrive in success().
 */
public class PhoneChargePayTakeOutActivity extends BaseActivity implements PostCallback {
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.iv_balance_unclick)
    ImageView ivBalanceUnclick;
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.pay_all_money)
    TextView payAllMoney;
    @BindView(R.id.pay_over_time)
    TextView payOverTime;
    @BindView(R.id.pay_real_money)
    TextView payRealMoney;
    @BindView(R.id.layout_money)
    RelativeLayout layout_money;
    @BindView(R.id.pay_layout_0)
    RelativeLayout pay_layout_0;
    @BindView(R.id.pay_cb_0)
    MyCheckBox mPayCb0;
    /**
     * Not bound by ButterKnife; baseSetContentView inflates it with no parent, and getFLView hands
     * it out for the "ali" config entry.
     */
    View zhifubao;
    /**
     * selectPayment sets all four checkboxes from its flags. Exactly one is checked when one flag
     * is true, and none when the first configured entry matches no known key.
     */
    MyCheckBox mPayCb1;
    MyCheckBox mPayCb2;
    MyCheckBox mPayCb3;
    LinearLayout pay_layout_01;
    LinearLayout pay_layout_02;
    LinearLayout pay_layout_03;
    TextView tv_zf_money2;
    TextView tv_zf_money3;
    TextView tv_zf_money4;
    @BindView(R.id.tv_zf_money1)
    TextView tv_zf_money1;
    View wx;
    View nwx;
    @BindView(R.id.play_fl_01)
    FrameLayout flPlay01;
    @BindView(R.id.play_fl_02)
    FrameLayout flPlay02;
    @BindView(R.id.play_fl_03)
    FrameLayout flPlay03;
    private LayoutInflater inflater;
    private OrderCrateVO mDataBean;
    private MallPayVo.MallPayInfo mMallPayInfo;
    /**
     * selectPayment also sets "20" for the third slot view. commit and foodpost branch on these
     * string codes.
     */
    private String mPayType = "3";//2:支付宝 1 ：微信 3:余额支付
    private String mOrderId = "";//订单号
    /**
     * Kept as text and parsed with Double.valueOf in initLayoutMoney. Both the mall getPayMessage
     * and searchBalanceInfo overwrite it.
     */
    private String balance = "0";//  余额
    /**
     * Starts at "1" until searchBalanceInfo answers. commit sends "0" to password setup and shows
     * a network toast for any other value.
     */
    private String checkPayPassword = "1";//0:未设置 1：已设置
    private String fingerState;//0:未开启 1：已开启
    private BalanceInfoVO balanceInfoVO;
    private EditDialog passwordsDialog;
    private CountDownTimer timer;
    /**
     * "2" selects the mall endpoints and reply format, and any other value selects the recharge
     * ones. toNext and Message also use it to pick the next screen.
     */
    private String mType = "";
    /**
     * Set only when the order bundle has a non-empty out_trade_no. pay() sends it as out_trade_no
     * in the recharge flow, and toNext passes it as KEY_ORDER_NO.
     */
    private String mORderTradeNumber="";
    /**
     * Holds the recharge-flow pay info. onViewClicked ignores every click until either this or
     * mMallPayInfo is set.
     */
    private LivePayVo.DataBean dataBean;

    @Override
    public void baseSetContentView() {
        // Binding must follow contentInflateView so the @BindView ids exist in the inflated
        // layout.
        contentInflateView(R.layout.phone_charge_pay_take_out);
        ButterKnife.bind(this);
        inflater = LayoutInflater.from(mActivity);
        // The three online option views are inflated detached so that getPayMessage can later
        // place each one into whichever FrameLayout slot the server's pay_config order assigns.
        zhifubao = inflater.inflate(R.layout.pay_type_view_take_out_zhifubao, null);
        mPayCb1 = zhifubao.findViewById(R.id.pay_cb_1);
        pay_layout_01 = zhifubao.findViewById(R.id.pay_layout_01);
        tv_zf_money2 = zhifubao.findViewById(R.id.tv_zf_money2);
        // Tapping this row selects the second flag in selectPayment, which sets mPayType to "2".
        pay_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayment(false, true, false, false);
            }
        });

        // This view's row maps to the third flag, so a tap sets mPayType to "1".
        wx = inflater.inflate(R.layout.pay_type_view_take_out_wx, null);
        mPayCb2 = wx.findViewById(R.id.pay_cb_2);
        pay_layout_02 = wx.findViewById(R.id.pay_layout_02);
        tv_zf_money3 = wx.findViewById(R.id.tv_zf_money3);
        pay_layout_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayment(false, false, true, false);
            }
        });
        // This view's row maps to the fourth flag, so a tap sets mPayType to "20".
        nwx = inflater.inflate(R.layout.pay_type_view_take_out_nwx, null);
        mPayCb3 = nwx.findViewById(R.id.pay_cb_3);
        pay_layout_03 = nwx.findViewById(R.id.pay_layout_03);
        tv_zf_money4 = nwx.findViewById(R.id.tv_zf_money4);
        pay_layout_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPayment(false, false, false, true);
            }
        });
    }

    @Override
    public void initView() {
        // EventBus throws if a subscriber is registered twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // When no serialized order is passed, the plain KEY_ID string is taken as a mall order
            // id, and loadPayInfo then forces mType to "2".
            mDataBean = (OrderCrateVO) bundle.getSerializable("order");
        }
        if (mDataBean == null) {
            mOrderId = getIntent().getStringExtra("KEY_ID");
        }
        pay_layout_03.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindViewsListener() {
        // The toolbar back button opens the same leave-confirmation dialog as the hardware back
        // key.
        mBaseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();
            }
        });

    }

    // 从后台拉取数据
    private void loadPayInfo() {
        showView();
        if (mDataBean != null) {
            // An order bundle with an empty out_trade_no sends no request, so the screen stays
            // unfilled and onViewClicked keeps ignoring taps.
            if (mDataBean.getData().getOut_trade_no() != null && !mDataBean.getData().getOut_trade_no().equals("")) {
                mORderTradeNumber = mDataBean.getData().getOut_trade_no();
                mOrderId = mDataBean.getData().getOrder_id();
                mType = mDataBean.getData().getmType() + "";
                // Type "4" hides the balance row, and getPayMessage also skips preselecting
                // balance for this type.
                if ("4".equals(mType)) {
                    pay_layout_0.setVisibility(View.GONE);
                }
                getPayInfo(mORderTradeNumber);
            }
        } else if (!TextUtils.isEmpty(mOrderId)) {
            // A bare KEY_ID is treated as a mall order. The balance row is shown again because an
            // earlier type "4" load may have hidden it.
            mType = "2";
            pay_layout_0.setVisibility(View.VISIBLE);
            getPayInfo(mOrderId);
        }
    }

    /**
     * 获取支付信息
     */
    private void getPayInfo(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        // The mall request sends the token and order_id and expects a MallPayVo. Any other type
        // sends out_trade_no to the recharge endpoint and expects a LivePayVo. Both replies return
        // to success().
        if ("2".equals(mType)) {
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            params.put("order_id", id);
            MallDataUtils.post(mActivity, "index.php/api/order/getPayInfo", params, MallPayVo.class, this);
        } else {
            params.put("out_trade_no", id);
            FoodHttpDataUtils.foodpost(mActivity, "index.php/api/recharge/getPayInfo", params, LivePayVo.class, this);
        }
    }

    /**
     * 下一步
     */
    private void toNext() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        bundle.putString("KEY_ID", mOrderId);
        bundle.putString("KEY_FROM", "pay");
        bundle.putString("KEY_ORDER_NO", mORderTradeNumber);
        // A PayResultEvent with status 1 is posted before navigating. The leave dialog in Message
        // posts the same event with status 0.
        EventBus.getDefault().post(new PayResultEvent(mType, 1));
        if (mType.equals("0")) {
            open(PayStatusActivity.class, bundle, 0);
        } else if (mType.equals("1")) {
            open(FoodMyOrderDetailActivity.class, bundle, 0);
        } else if (mType.equals("2")) {
            // An id containing a comma opens the mall order list instead of a single order's
            // detail screen.
            if (mOrderId.contains(","))
                MyOrderActivity.start(this, "0", "mall", 0);
            else
                MallOrderDetailActivity.start(this, mOrderId, "pay");
        } else if (mType.equals("4")) {
            open(NewMyOverActivity.class, bundle, 0);
        } else if (mType.equals("5")) {//用户签证
            // Type "5" opens no screen here; the bundle travels with an EventVisa event instead.
            EventBus.getDefault().post(new EventVisa(1).setBundle(bundle));
        }
        // The activity finishes after every branch, so any other type just closes the screen.
        finish();
    }

    @OnClick({R.id.ok_tv, R.id.pay_layout_0, R.id.tv_to_money})
    public void onViewClicked(View view) {
        // Clicks do nothing until pay info has loaded, because selectPayment reads mMallPayInfo or
        // dataBean.
        if (dataBean == null && mMallPayInfo == null) return;
        switch (view.getId()) {
            case R.id.ok_tv:
                // ButtonUtils filters a rapid second tap so commit does not send two payment
                // requests.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv))
                    commit();
                break;
            case R.id.pay_layout_0:
                selectPayment(true, false, false, false);
                break;
            case R.id.tv_to_money:
                // The wallet is topped up on another screen. Coming back triggers onResume, which
                // reloads the balance and pay info.
                startActivity(new Intent(this, NewWalletRechargeActivity.class));
                break;

        }
    }

    //显示有无中划线
    private void initPaint(String pay_php, String php) {
        try {
            // The two amounts are compared as strings. Example: "95" against "100" differs, so the
            // total label is shown struck through. Equal strings hide the label, but "100.00"
            // against "100" counts as different.
            if (pay_php.equals(php)) {
                payAllMoney.setVisibility(View.GONE);
                payAllMoney.getPaint().setFlags(0);
            } else {
                payAllMoney.setVisibility(View.VISIBLE);
                payAllMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The four flags stand for balance ("3") and the option views from the second, third and
     * fourth rows ("2", "1", "20"). Each true flag recomputes the payable amount with BigDecimal
     * as pay price minus that method's reduction. Example: pay_price "120.50" with balance_reduct
     * "5" shows "115.50".
     */
    private void selectPayment(boolean isPayType0, boolean isPayType1, boolean isPayType2, boolean isPayType3) {
        mPayCb0.setChecked(isPayType0);
        mPayCb1.setChecked(isPayType1);
        mPayCb2.setChecked(isPayType2);
        mPayCb3.setChecked(isPayType3);
        if (isPayType0) {
            mPayType = "3";
            if ("2".equals(mType)) {
                BigDecimal pay_php = new BigDecimal(mMallPayInfo.getPay_price());
                // Only the mall balance reduction accepts an empty string as zero; the other
                // reductions are parsed as they come.
                BigDecimal balance_reduce = TextUtils.isEmpty(mMallPayInfo.getBalance_reduct()) ? BigDecimal.ZERO : new BigDecimal(mMallPayInfo.getBalance_reduct());
                payRealMoney.setText("" + pay_php.subtract(balance_reduce));
                initPaint(pay_php.subtract(balance_reduce).toString(), mMallPayInfo.getPay_price());
            } else {
                // Without payment_promotion the recharge flow leaves payRealMoney at the plain
                // pay_php that getPayMessage set.
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal pay_php = new BigDecimal(dataBean.getPay_php());
                    BigDecimal balance_reduce = new BigDecimal(dataBean.getPayment_promotion().getBalance_reduce());
                    payRealMoney.setText("" + pay_php.subtract(balance_reduce));
                    initPaint(pay_php.subtract(balance_reduce).toString(), dataBean.getPay_php());
                }
            }
        }
        if (isPayType1) {
            mPayType = "2";
            if ("2".equals(mType)) {
                BigDecimal pay_php = new BigDecimal(mMallPayInfo.getPay_price());
                BigDecimal online_reduce = new BigDecimal(mMallPayInfo.getAlipay_reduct());
                payRealMoney.setText("" + pay_php.subtract(online_reduce));
                initPaint(pay_php.subtract(online_reduce).toString(), mMallPayInfo.getPay_price());
            } else {
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal pay_php = new BigDecimal(dataBean.getPay_php());
                    BigDecimal online_reduce = new BigDecimal(dataBean.getPayment_promotion().getOnline_reduce());
                    payRealMoney.setText("" + pay_php.subtract(online_reduce));
                    initPaint(pay_php.subtract(online_reduce).toString(), dataBean.getPay_php());
                }
            }

        }
        if (isPayType2) {
            mPayType = "1";
            if ("2".equals(mType)) {
                BigDecimal pay_php = new BigDecimal(mMallPayInfo.getPay_price());
                BigDecimal online_reduce = new BigDecimal(mMallPayInfo.getWechat_reduct());
                payRealMoney.setText("" + pay_php.subtract(online_reduce));
                initPaint(pay_php.subtract(online_reduce).toString(), mMallPayInfo.getPay_price());
            } else {
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal pay_php = new BigDecimal(dataBean.getPay_php());
                    BigDecimal online_reduce = new BigDecimal(dataBean.getPayment_promotion().getOnline_reduce());
                    payRealMoney.setText("" + pay_php.subtract(online_reduce));
                    initPaint(pay_php.subtract(online_reduce).toString(), dataBean.getPay_php());
                }
            }
        }
        // Code "20" uses the wechat reduction in the mall flow and online_reduce in the recharge
        // flow, the same values the "1" branch uses.
        if (isPayType3) {
            mPayType = "20";
            if ("2".equals(mType)) {
                BigDecimal pay_php = new BigDecimal(mMallPayInfo.getPay_price());
                BigDecimal online_reduce = new BigDecimal(mMallPayInfo.getWechat_reduct());
                payRealMoney.setText("" + pay_php.subtract(online_reduce));
                initPaint(pay_php.subtract(online_reduce).toString(), mMallPayInfo.getPay_price());
            } else {
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal pay_php = new BigDecimal(dataBean.getPay_php());
                    BigDecimal online_reduce = new BigDecimal(dataBean.getPayment_promotion().getOnline_reduce());
                    payRealMoney.setText("" + pay_php.subtract(online_reduce));
                    initPaint(pay_php.subtract(online_reduce).toString(), dataBean.getPay_php());
                }
            }
        }

        // Runs after every selection because the shortfall hint depends on the amount just written
        // to payRealMoney.
        initLayoutMoney();
    }

    private void initLayoutMoney() {
        try {
            // The hint is shown when the balance is not above the payable amount, and ties count
            // as short. Example: balance "50" and text "80" show it, while "90" and "80" hide it.
            // A "P" suffix is stripped, and an empty or unparsable value hides it.
            if (TextUtils.isEmpty(payRealMoney.getText().toString()) || Double.valueOf(balance) > Double.valueOf(payRealMoney.getText().toString().replace("P", ""))) {
                layout_money.setVisibility(View.GONE);
            } else {
                layout_money.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            layout_money.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    //接收到分配的广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO messageEventBus) {
        // "weixin_pay" leads to payFinish(1), a success dialog, and "weixin_pay_false" to
        // payFinish(2), a failure toast. foodpost itself posts "balance_payment" after a balance
        // payment succeeds.
        if ("weixin_pay".equals(messageEventBus.getMessage())) {
            payFinish(1);
        } else if ("weixin_pay_false".equals(messageEventBus.getMessage())) {
            payFinish(2);
        } else if ("balance_payment".equals(messageEventBus.getMessage())) {
            showCustomToast("支付成功");
            payFinish(3);
        }
    }

    @Override
    public void getData() {
    }

    @Override
    public void success(BaseVO baseVO) {
        // Recharge replies count as successful on code "200" or "201", and mall replies on "200"
        // or "1". Any other code or reply type only shows its desc as a toast.
        if (baseVO instanceof LivePayVo) {
            LivePayVo vo = (LivePayVo) baseVO;
            if ("200".equals(vo.getCode()) || "201".equals(vo.getCode())) {
                getPayMessage(vo.getData());
            } else {
                Toast.makeText(mActivity, baseVO.getDesc() + "", Toast.LENGTH_SHORT).show();
            }
        } else
            if (baseVO instanceof MallPayVo) {
            MallPayVo vo = (MallPayVo) baseVO;
            if ("200".equals(vo.getCode()) || "1".equals(vo.getCode())) {
                getPayMessage(vo.getData());
            } else {
                Toast.makeText(mActivity, baseVO.getDesc() + "", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, baseVO.getDesc() + "", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The mall overload fills the screen from MallPayInfo. Its selectPayment calls rely on
     * mMallPayInfo being assigned first.
     */
    private void getPayMessage(MallPayVo.MallPayInfo data) {
        mMallPayInfo = data;
        payAllMoney.setText("订单总价：" + mMallPayInfo.getOrder_price() + "P");
        initPaint(mMallPayInfo.getOrder_price(), mMallPayInfo.getPay_price());
        payRealMoney.setText(mMallPayInfo.getPay_price());
        // An empty or "0" remain_time shows a static "支付金额" label with no countdown. Otherwise the
        // value is parsed as whole seconds, and a negative result starts no timer.
        if (!TextUtils.isEmpty(mMallPayInfo.getRemain_time()) && !"0".equals(mMallPayInfo.getRemain_time())) {
            int potentialTime = Integer.parseInt(mMallPayInfo.getRemain_time());
            if (potentialTime > 0) {
                TimeStart(potentialTime);
            }
        } else {
            payOverTime.setText("支付金额");
            findViewById(R.id.tv_time2).setVisibility(View.GONE);
        }

        // A reduction label is hidden for "0" or empty. Otherwise it reads 立减 plus the value plus
        // "P" with every '-' removed, so "-5" displays as 立减5P.
        if ("0".equals(mMallPayInfo.getBalance_reduct()) || TextUtils.isEmpty(mMallPayInfo.getBalance_reduct())) {
            tv_zf_money1.setVisibility(View.GONE);
        } else {
            tv_zf_money1.setVisibility(View.VISIBLE);
            tv_zf_money1.setText(("立减" + mMallPayInfo.getBalance_reduct() + "P").replaceAll("-", ""));
        }
        if ("0".equals(mMallPayInfo.getAlipay_reduct()) || TextUtils.isEmpty(mMallPayInfo.getAlipay_reduct())) {
            tv_zf_money2.setVisibility(View.GONE);
        } else {
            tv_zf_money2.setVisibility(View.VISIBLE);
            tv_zf_money2.setText(("立减" + mMallPayInfo.getAlipay_reduct() + "P").replaceAll("-", ""));
        }
        if ("0".equals(mMallPayInfo.getWechat_reduct()) || TextUtils.isEmpty(mMallPayInfo.getWechat_reduct())) {
            tv_zf_money3.setVisibility(View.GONE);
        } else {
            tv_zf_money3.setVisibility(View.VISIBLE);
            tv_zf_money3.setText(("立减" + mMallPayInfo.getWechat_reduct() + "P").replaceAll("-", ""));
        }
        // The fourth option's label shows the same wechat reduction as the third.
        if ("0".equals(mMallPayInfo.getWechat_reduct()) || TextUtils.isEmpty(mMallPayInfo.getWechat_reduct())) {
            tv_zf_money4.setVisibility(View.GONE);
        } else {
            tv_zf_money4.setVisibility(View.VISIBLE);
            tv_zf_money4.setText(("立减" + mMallPayInfo.getWechat_reduct() + "P").replaceAll("-", ""));
        }
        // Parsing through float changes the text form: a balance of "10" becomes "10.0" in both
        // the label and the balance field.
        float surplusMoney = Float.parseFloat(mMallPayInfo.getBalance());//余额钱
        tvWalletNum.setText(surplusMoney + "P");
        balance = "" + surplusMoney;
        float wallet_reduct = TextUtils.isEmpty(data.getBalance_reduct()) ? 0 : Float.parseFloat(data.getBalance_reduct());
        // Example: pay_price "100" and balance_reduct "5" need 95, so a balance of 95 or more
        // enables the balance row.
        float needPayMoney = Float.parseFloat(mMallPayInfo.getPay_price()) - wallet_reduct;

        // All slots are hidden, then filled in pay_config order, and only the first three entries
        // are used. Each slot is emptied before adding because onResume repeats this and reuses
        // the same option views.
        flPlay01.setVisibility(View.GONE);
        flPlay02.setVisibility(View.GONE);
        flPlay03.setVisibility(View.GONE);
        String pay_config_first = "";
        if (data.pay_config != null) {
            int size = data.pay_config.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    flPlay01.removeAllViews();
                    flPlay01.addView(getFLView(data.pay_config.get(i)));
                    flPlay01.setVisibility(View.VISIBLE);
                    // The first configured entry becomes the default online method whenever
                    // balance is not preselected.
                    pay_config_first = data.pay_config.get(i);
                } else if (i == 1) {
                    flPlay02.removeAllViews();
                    flPlay02.addView(getFLView(data.pay_config.get(i)));
                    flPlay02.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    flPlay03.removeAllViews();
                    flPlay03.addView(getFLView(data.pay_config.get(i)));
                    flPlay03.setVisibility(View.VISIBLE);
                }
            }
        }
        // With enough balance, balance is preselected except for type "4", whose balance row is
        // hidden. Otherwise the balance row is disabled, which stops its click binding, and the
        // first configured method is selected.
        if (surplusMoney >= needPayMoney) {
            pay_layout_0.setEnabled(true);
            if ("4".equals(mType))
                selectPayment(false, "ali".equals(pay_config_first), "wx".equals(pay_config_first), "fu_wx".equals(pay_config_first));
            else
                selectPayment(true, false, false, false);
        } else {
            pay_layout_0.setEnabled(false);
            selectPayment(false, "ali".equals(pay_config_first), "wx".equals(pay_config_first), "fu_wx".equals(pay_config_first));
        }
    }

    /**
     * The recharge overload does the same as the mall one from LivePayVo data. A null payload
     * returns early and leaves dataBean null, so taps stay ignored.
     */
    private void getPayMessage(LivePayVo.DataBean data) {
        dataBean = data;
        if (dataBean == null) {
            return;
        }
        payAllMoney.setText("订单总价：" + data.getOrder_php() + "P");
        initPaint(data.getOrder_php(), data.getPay_php());
        payRealMoney.setText(data.getPay_php());
        // Parsed before the always_pay check, so remain_seconds must be integer text even when no
        // countdown is shown.
        int potentialTime = Integer.parseInt(data.getRemain_seconds());
        // always_pay "1" replaces the countdown with a static label.
        if ("1".equals(data.getAlways_pay())) {
            payOverTime.setText("支付金额");
            findViewById(R.id.tv_time2).setVisibility(View.GONE);
        } else {
            if (potentialTime > 0) {
                TimeStart(potentialTime);
            }
        }

        if (dataBean.getPayment_promotion() != null) {
            if ("0".equals(dataBean.getPayment_promotion().getBalance_reduce())) {
                tv_zf_money1.setVisibility(View.GONE);
            } else {
                tv_zf_money1.setVisibility(View.VISIBLE);
                tv_zf_money1.setText(("立减" + dataBean.getPayment_promotion().getBalance_reduce() + "P").replaceAll("-", ""));
            }
            // A single online_reduce value drives all three online labels.
            if ("0".equals(dataBean.getPayment_promotion().getOnline_reduce())) {
                tv_zf_money2.setVisibility(View.GONE);
                tv_zf_money3.setVisibility(View.GONE);
                tv_zf_money4.setVisibility(View.GONE);
            } else {
                tv_zf_money2.setVisibility(View.VISIBLE);
                tv_zf_money3.setVisibility(View.VISIBLE);
                tv_zf_money4.setVisibility(View.VISIBLE);
                tv_zf_money2.setText(("立减" + dataBean.getPayment_promotion().getOnline_reduce() + "P").replaceAll("-", ""));
                tv_zf_money3.setText(("立减" + dataBean.getPayment_promotion().getOnline_reduce() + "P").replaceAll("-", ""));
                tv_zf_money4.setText(("立减" + dataBean.getPayment_promotion().getOnline_reduce() + "P").replaceAll("-", ""));
            }
        }

        float surplusMoney = Float.parseFloat(dataBean.getBalance());//余额钱
        // Unlike the mall overload, this one writes neither balance nor tvWalletNum;
        // searchBalanceInfo sets both.
        float wallet_reduct = dataBean.getPayment_promotion() == null ? 0 : Float.parseFloat(dataBean.getPayment_promotion().getBalance_reduce());
        float needPayMoney = Float.parseFloat(dataBean.getPay_php()) - wallet_reduct;

        flPlay01.setVisibility(View.GONE);
        flPlay02.setVisibility(View.GONE);
        flPlay03.setVisibility(View.GONE);
        String pay_config_first = "";
        if (dataBean.pay_config != null) {
            int size = dataBean.pay_config.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    flPlay01.removeAllViews();
                    flPlay01.addView(getFLView(dataBean.pay_config.get(i)));
                    flPlay01.setVisibility(View.VISIBLE);
                    pay_config_first = dataBean.pay_config.get(i);
                } else if (i == 1) {
                    flPlay02.removeAllViews();
                    flPlay02.addView(getFLView(dataBean.pay_config.get(i)));
                    flPlay02.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    flPlay03.removeAllViews();
                    flPlay03.addView(getFLView(dataBean.pay_config.get(i)));
                    flPlay03.setVisibility(View.VISIBLE);
                }
            }
        }

        if (surplusMoney >= needPayMoney) {
            pay_layout_0.setEnabled(true);
            if ("4".equals(mType))
                selectPayment(false, "ali".equals(pay_config_first), "wx".equals(pay_config_first), "fu_wx".equals(pay_config_first));
            else
                selectPayment(true, false, false, false);
        } else {
            pay_layout_0.setEnabled(false);
            selectPayment(false, "ali".equals(pay_config_first), "wx".equals(pay_config_first), "fu_wx".equals(pay_config_first));
        }
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void noNet() {

    }

    /**
     * Maps the config keys "wx", "ali" and "fu_wx" to the inflated option views, and returns null
     * for any other key.
     */
    public View getFLView(String type) {
        if ("wx".equals(type))
            return wx;
        else if ("ali".equals(type))
            return zhifubao;
        else if ("fu_wx".equals(type))
            return nwx;
        return null;
    }

    /**
     * A payPasswords value of "1" marks the fingerprint path from handleEventBus. The mall request
     * then sends an empty password and sign_finger, the MD5 of the user id between two fixed
     * strings. The mall branch sends mOrderId rather than order_id, and the recharge branch sends
     * no password field.
     */
    public void pay(String order_id, String payPasswords) {
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        if ("2".equals(mType)) {
            params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            params.put("order_id", mOrderId);
            params.put("pay_type", mPayType);
            if ("1".equals(payPasswords)) {
                params.put("pay_password", "");
                params.put("sign_finger", MD5Utils.encrypt("YOUR_SIGN_PREFIX" + AppApplication.getInstance().getUserId_2() + "YOUR_SIGN_SUFFIX"));
            } else
                params.put("pay_password", payPasswords);
            // Mall payments go to the mall host, and recharge payments to the main host, both
            // through foodpost.
            foodpost(mActivity, BaseConstant.getMallHost(), "index.php/api/pay/index", params);
        } else {
            params.put("out_trade_no", order_id);
            params.put("payment_type", mPayType);
            foodpost(mActivity, BaseConstant.getMainHost(), "index.php/api/recharge/payOrders", params);
        }
    }

    /**
     * MD5Utils.encryption is given the parameter map before posting. A fresh Novate client with
     * caching off is built per call, and every callback path dismisses the progress dialog.
     */
    private void foodpost(BaseActivity baseActivity, String mainHost, String url, Map<String, Object> parmnt) {
        MD5Utils.encryption(parmnt, baseActivity);
        Novate mNovate = new Novate.Builder(baseActivity)
                .baseUrl(mainHost)
                .addCache(false)
                .build();
        mNovate.rxPost(url, parmnt, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable throwable) {
                baseActivity.dismissProgressDialog();
                showCustomToast("网络状况不太好");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                baseActivity.dismissProgressDialog();

            }

            @Override
            public void onNext(Object tag, String s) {
                Log.i("tags", s + "----------s1");
                baseActivity.dismissProgressDialog();
                try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject jsonObject = new JSONObject(s);
                        // Mall replies succeed on code "1". The "1" and "20" types hand the whole
                        // data object to weiXinPay, and other online types read data.res.
                        if ("2".equals(mType)) {
                            BaseResponse baseResponse = new Gson().fromJson(s, BaseResponse.class);
                            if ("1".equals(baseResponse.getCode())) {
                                if ("1".equals(mPayType)) {
                                    Gson gson = new Gson();
                                    PayResult result = gson.fromJson(s, PayResult.class);
                                    PayUtis.weiXinPay(PhoneChargePayTakeOutActivity.this, result.getData());
                                } else if ("20".equals(mPayType)) {
                                    Gson gson = new Gson();
                                    PayResult result = gson.fromJson(s, PayResult.class);
                                    PayUtis.weiXinPay(PhoneChargePayTakeOutActivity.this, result.getData());
                                } else if (mPayType.equals("3")) {
                                    // A balance payment needs no client step, so success travels
                                    // through EventBus to onMessageEvent, which shows a toast and
                                    // calls payFinish(3).
                                    EventBus.getDefault().post(new EBMessageVO("balance_payment"));
                                } else {
                                    JSONObject data = (JSONObject) jsonObject.get("data");
                                    String res = (String) data.get("res");
                                    // The result code returned by zhiFuBaoPay goes straight to
                                    // payFinish.
                                    PayUtis.zhiFuBaoPay(PhoneChargePayTakeOutActivity.this, res, new PayCallback() {
                                        @Override
                                        public void payResult(int type) {
                                            payFinish(type);
                                        }
                                    });
                                }
                            } else {
                                showCustomToast(baseResponse.getMsg());
                            }
                        } else {
                            // Recharge replies succeed on "200" or "201". This branch reads
                            // data.wxpay_params and data.alipay_string instead of the mall fields.
                            String code = (String) jsonObject.get("code");
                            if (code.equals("200") || code.equals("201")) {
                                if ("1".equals(mPayType)) {
                                    Gson gson = new Gson();
                                    PayResult result = gson.fromJson(s, PayResult.class);
                                    PayUtis.weiXinPay(PhoneChargePayTakeOutActivity.this, result.getData().getWxpay_params());
                                } else if (mPayType.equals("20")) {
                                    Gson gson = new Gson();
                                    PayResult result = gson.fromJson(s, PayResult.class);
                                    PayUtis.weiXinPay(PhoneChargePayTakeOutActivity.this, result.getData().getWxpay_params());
                                } else if (mPayType.equals("3")) {
                                    EventBus.getDefault().post(new EBMessageVO("balance_payment"));
                                } else {
                                    JSONObject data = (JSONObject) jsonObject.get("data");
                                    String alipay_string = (String) data.get("alipay_string");
                                    PayUtis.zhiFuBaoPay(PhoneChargePayTakeOutActivity.this, alipay_string, new PayCallback() {
                                        @Override
                                        public void payResult(int type) {
                                            payFinish(type);
                                        }
                                    });
                                }
                            } else {
                                String desc = (String) jsonObject.get("desc");
                                showCustomToast(desc);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or cast failure while handling the reply ends in a "支付失败" toast.
                    showCustomToast("支付失败");
                }
            }
        });
    }

    /**
     * Type 1 shows a non-cancelable dialog whose button calls toNext. Type 3 goes to toNext
     * directly, and any other type shows a failure toast and stays on this screen.
     */
    public void payFinish(int type) {
        if (type == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setCancelable(false);
            builder.setTitle("提示");
            builder.setMessage("点击查看订单详情");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    dialog.cancel();
                    toNext();
                }
            }).show();
        } else {
            if (type == 3) {
                toNext();
            } else {
                showCustomToast("支付失败");
            }
        }

    }

    /**
     * 提交
     */
    public void commit() {
        // Balance payment needs a password. "0" opens password setup. "1" opens the fingerprint
        // dialog when fingerState is "1" and the password dialog otherwise, and their results
        // return as EventBusModel events. Online methods call pay directly.
        if ("3".equals(mPayType)) {
            if ("0".equals(checkPayPassword)) {
                openActivity(NewChangePaymentPwdActivity.class);
            } else if ("1".equals(checkPayPassword)) {
                if ("1".equals(fingerState)) {
                    CommentUtils.showFingerprintDialog(mActivity, 1);
                } else {
                    passwordsDialog = CommentUtils.showInputPasswords(mActivity, 0);
                }
            } else {
                showCustomToast("网络状况不太好");
            }
        } else if ("2".equals(mPayType)) {
            pay(mORderTradeNumber, "");
        } else if ("1".equals(mPayType)) {
            pay(mORderTradeNumber, "");
        } else if ("20".equals(mPayType)) {
            pay(mORderTradeNumber, "");
        }
    }



    /**
     * 查找余额信息
     */
    private void searchBalanceInfo() {
        // Refreshes balance, checkPayPassword and fingerState, then re-evaluates the shortfall
        // hint. It runs on each resume and on the wallet and password refresh events.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        CommonHttpUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                balanceInfoVO = (BalanceInfoVO) baseVO;
                BalanceInfoVO.BalanceInfo dataBean = balanceInfoVO.getData();
                balance = dataBean.getBalance();
                checkPayPassword = dataBean.getCheckPayPassword();
                fingerState = dataBean.getFingerState();
                tvWalletNum.setText(balance + "P");
                initLayoutMoney();
            }

            @Override
            public void finishActivity(Activity baseActivity, int num) {
            }

            @Override
            public void baseNoData(BaseVO baseVO) {
            }

            @Override
            public void baseNoNet() {
            }
        }, "index.php/api/Member/getBalance", params, BalanceInfoVO.class);
    }

    /**
     * 检查支付密码是否正确
     */
    private void checkPaymentPasswords(final String payPasswords) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("payPassword", payPasswords);
        CommonHttpUtils.post(mActivity, "index.php/api/Member/verifyPayPassword", params, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                // post passes on 300 and 400 answers too; they hold no password result.
                if ("300".equals(baseVO.getCode()) || "400".equals(baseVO.getCode())) return;
                // A verifyPayPassword of "1" closes the dialog and pays with the typed password.
                // "0" keeps the dialog open with its error message, and other values do nothing.
                BalancePwdPayResultVO balancePwdPayResultVO = (BalancePwdPayResultVO) baseVO;
                BalancePwdPayResultVO.DataBean dataBean = balancePwdPayResultVO.getData();
                String verifyPayPassword = dataBean.getVerifyPayPassword();
                if ("1".equals(verifyPayPassword)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    pay(mORderTradeNumber, payPasswords);
                } else if ("0".equals(verifyPayPassword)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });
    }

    /**
     * 指纹校验结果回调
     */
    @Subscribe
    public void handleEventBus(EventBusModel messageEventBus) {
        // This subscriber has no threadMode, so EventBus runs it on the posting thread, unlike
        // onMessageEvent.
        switch (messageEventBus.getCode()) {
            case "finger_print_check_success": //指纹设置验证成功
                pay(mORderTradeNumber, "1");
                break;
            case "refresh_payment_pwd_state"://刷新支付密码
                getData();
                searchBalanceInfo();
                break;
            case "refresh_wallet": // 钱包刷新
                getData();
                searchBalanceInfo();
                break;
            case "password_confirm_dialog"://确定密码验证支付订单
                // Reads the dialog created earlier by commit or by the "input_passwords" case.
                // Input must be exactly six characters before it is checked on the server.
                String editText = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(editText)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                if (editText.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                // 支付密码的正确性
                checkPaymentPasswords(editText);
                break;
            case "input_passwords": //跳转输入密码页
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;
            case "back_finger_print"://返回指纹校验
                CommentUtils.showFingerprintDialog(mActivity, 1);
                break;
        }
    }


    @Override
    protected void onResume() {
        // Reloading on every resume refreshes amounts after a top-up or an external payment app. A
        // new countdown replaces the old one because TimeStart cancels it first.
        loadPayInfo();
        searchBalanceInfo();
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that leaving always goes through the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Message();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The dialog is sized to 80% of the display's width and 35% of its height. Confirming posts
     * PayResultEvent status 0, opens the screen for mType, and finishes. Type "4" has no branch
     * there and just closes.
     */
    private void Message() {
        View inflate = getLayoutInflater().inflate(R.layout.live_payback_dialog, null);
        // 将布局设置给Dialog
        Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        //获得窗体的宽高
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        //获取窗口属性
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.35);
        p.width = (int) (d.getWidth() * 0.8);
        dialogWindow.setAttributes(p);
        dialog.show();
        TextView confirm = (TextView) inflate.findViewById(R.id.confirm);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", mOrderId);
                bundle.putString("KEY_FROM", "pay");
                bundle.putString("KEY_ID", mOrderId);
                EventBus.getDefault().post(new PayResultEvent(mType, 0));
                if (mType.equals("0")) {
                    open(PayStatusActivity.class, bundle, 0);
                } else if (mType.equals("1")) {
                    open(FoodMyOrderDetailActivity.class, bundle, 0);
                } else if (mType.equals("2")) {
                    if (mOrderId.contains(","))
                        MyOrderActivity.start(PhoneChargePayTakeOutActivity.this, "0", "mall", 0);
                    else
                        MallOrderDetailActivity.start(PhoneChargePayTakeOutActivity.this, mOrderId, "pay");
                } else if (mType.equals("5")) {//用户签证
                    EventBus.getDefault().post(new EventVisa(2));
                }
                dialog.cancel();
                dialog.dismiss();
                mActivity.finish();
            }
        });
        //设置点击取消按钮的事件
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
    }

    private void TimeStart(int time) {
        if (timer != null) {
            timer.cancel();
        }
        // Example: 125 seconds starts at 02:05 and ticks each second. When it ends the label shows
        // 00:00 and the screen closes.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String endTime = formatTime(millisUntilFinished);
                payOverTime.setText(endTime);
            }

            @Override
            public void onFinish() {
                payOverTime.setText("00:00");
                finish();
            }
        };
        timer.start();
    }

    public String formatTime(long millisecond) {
        // Output is minutes:seconds with no hour field. Example: 125000 ms gives "02:05", and
        // 3725000 ms gives "62:05".
        long second = millisecond / 1000;
        int minute = (int) (second / 60);
        second = second % 60;
        if (minute < 10) {
            if (second < 10) {
                return "0" + minute + ":" + "0" + second;
            } else {
                return "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                return minute + ":" + "0" + second;
            } else {
                return minute + ":" + second;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (timer != null) {
                timer.cancel();
                // onFinish is invoked directly after cancel, so it runs its label update and
                // finish() call; any exception is only logged.
                timer.onFinish();
            }
        } catch (Exception e) {
            Log.i("tags", e.getMessage());
        }

    }
}
