/*
 * A payment screen that settles one order by wallet balance, Alipay or WeChat. On each resume
 * getData asks the server for pay info, using the mall endpoint when mType is "2" and the recharge
 * endpoint otherwise. The reply fills the totals, the per-method discount badges, a countdown and
 * a default payment method. Paying by balance first passes a payment-password or fingerprint
 * check, driven by EventBus events, before pay() posts the order. The pay response is handed to
 * the WeChat or Alipay helper, or turned into a "balance_payment" event, and payFinish then routes
 * to a screen chosen by mType. The mType, mPayType, mOrderId, mORderTradeNumber, balance,
 * checkPayPassword and fingerState fields are shared by all of these steps.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
 * Passes itself as the PostCallback to the pay-info requests in getPayInfo, so their replies
 * arrive in success(); the hasData, noData and noNet callbacks do nothing.
 */
public class PhoneChargePayActivity extends BaseActivity implements PostCallback {

    @BindView(R.id.layout_money)
    RelativeLayout layout_money;
    @BindView(R.id.iv_balance_unclick)
    ImageView ivBalanceUnclick;
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.pay_all_money)
    TextView payAllMoney;
    @BindView(R.id.pay_real_money)
    TextView payRealMoney;
    @BindView(R.id.pay_layout_0)
    RelativeLayout pay_layout_0;
    @BindView(R.id.pay_layout_01)
    LinearLayout pay_layout_01;
    @BindView(R.id.pay_layout_02)
    LinearLayout pay_layout_02;
    @BindView(R.id.pay_cb_0)
    MyCheckBox mPayCb0;
    @BindView(R.id.pay_cb_1)
    MyCheckBox mPayCb1;
    @BindView(R.id.pay_cb_2)
    MyCheckBox mPayCb2;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.pay_over_time)
    TextView payOverTime;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_zf_money1)
    TextView tv_zf_money1;
    @BindView(R.id.tv_zf_money2)
    TextView tv_zf_money2;
    @BindView(R.id.tv_zf_money3)
    TextView tv_zf_money3;

    /**
     * Chosen payment method as sent to the server: "3" balance, "2" Alipay, "1" WeChat, set only
     * by selectPayment. pay() sends it as pay_type for mall orders and as payment_type otherwise.
     */
    private String mPayType = "3";
    /**
     * Pay info for non-mall orders, filled by getPayMessage(LivePayVo.DataBean). While both this
     * and mMallPayInfo are null, onViewClicked ignores every click.
     */
    private LivePayVo.DataBean dataBean;
    /**
     * Pay info for mall orders (mType "2"), filled by getPayMessage(MallPayVo.MallPayInfo) and
     * read by selectPayment to price each method.
     */
    private MallPayVo.MallPayInfo mMallPayInfo;
    /**
     * Order handed in through the "order" extra. When it is absent, the screen works only from the
     * KEY_ID extra as a mall order.
     */
    private OrderCrateVO mDataBean;
    /**
     * For mall orders this may hold several ids joined by commas; toNext and Message check for a
     * comma to choose between the order list and a single order's detail.
     */
    private String mOrderId = "";


    /**
     * Wallet balance as a string, overwritten by getPayMessage and searchBalanceInfo;
     * initLayoutMoney compares it with the displayed price.
     */
    private String balance = "0";
    private CountDownTimer timer;
    /**
     * Payment-password state used by commit: "0" sends the user to set a password, "1" prompts for
     * one, and any other value shows a network toast. It stays "1" until searchBalanceInfo
     * replaces it.
     */
    private String checkPayPassword = "1";
    private EditDialog passwordsDialog;
    private BalanceInfoVO balanceInfoVO;
    private String fingerState;
    /**
     * Order kind that picks the endpoints and the destination after paying. "2" means a mall
     * order, "4" hides the balance option and defaults to Alipay, and "0", "1" and "5" select
     * other destinations in toNext.
     */
    private String mType = "";
    /**
     * Trade number for non-mall orders, sent as out_trade_no by pay(). It stays empty on the
     * KEY_ID mall path, where pay() uses mOrderId instead.
     */
    private String mORderTradeNumber = "";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.phone_charge_pay);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // initView may run while already registered; EventBus throws when the same subscriber
        // registers twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDataBean = (OrderCrateVO) bundle.getSerializable("order");
        }
        // Fallback entry path: with no order object, the KEY_ID extra is the mall order id, or a
        // comma-separated list of ids.
        if (mDataBean == null) {
            mOrderId = getIntent().getStringExtra("KEY_ID");
        }

    }

    @Override
    public void bindViewsListener() {

        // The toolbar back button opens the leave-confirmation dialog instead of closing the
        // screen, matching the hardware back key in onKeyDown.
        mBaseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message();

            }
        });
    }


    /**
     * Called from onResume and from the refresh events, so each call re-requests pay info; the
     * reply restarts the countdown through TimeStart.
     */
    @Override
    public void getData() {
        showView();
        if (mDataBean != null) {
            // With an empty trade number nothing is requested, so no pay info arrives and every
            // payment click stays ignored.
            if (mDataBean.getData().getOut_trade_no() == null || mDataBean.getData().getOut_trade_no().equals("")) {
            } else {
                mORderTradeNumber = mDataBean.getData().getOut_trade_no();
                mOrderId = mDataBean.getData().getOrder_id();
                // getmType() is concatenated with "" to turn it into a string, so the later string
                // comparisons work on its text.
                mType = mDataBean.getData().getmType() + "";
                if ("4".equals(mType)) {
                    pay_layout_0.setVisibility(View.GONE);
                }
                getPayInfo(mORderTradeNumber);

            }
        } else {
            if (!TextUtils.isEmpty(mOrderId)) {
                // The KEY_ID path always treats the order as a mall order and shows the balance
                // option.
                mType = "2";
                pay_layout_0.setVisibility(View.VISIBLE);
                getPayInfo(mOrderId);
            }
        }

    }

    /**
     * The server and parameters depend on mType. Mall orders send the stored token and order_id to
     * MallDataUtils and expect a MallPayVo; other orders send out_trade_no to the recharge
     * endpoint and expect a LivePayVo. The class of the reply decides which branch of success()
     * handles it.
     */
    private void getPayInfo(String out_trade_no) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        if ("2".equals(mType)) {
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("order_id", out_trade_no);
            MallDataUtils.post(mActivity, "index.php/api/order/getPayInfo", map, MallPayVo.class, this);
        } else {
            map.put("out_trade_no", out_trade_no);
            FoodHttpDataUtils.foodpost(mActivity, "index.php/api/recharge/getPayInfo", map, LivePayVo.class, this);
        }
    }


    /**
     * Runs after a successful payment. It posts PayResultEvent with status 1 (Message posts 0 when
     * the user leaves), opens the screen for this mType, and then finishes. Type "5" opens nothing
     * here and only posts EventVisa carrying the bundle, and an unknown type just closes the
     * screen.
     */
    private void toNext() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        bundle.putString("KEY_ID", mOrderId);
        bundle.putString("KEY_FROM", "pay");
        bundle.putString("KEY_ORDER_NO", mORderTradeNumber);
        EventBus.getDefault().post(new PayResultEvent(mType, 1));
        if (mType.equals("0")) {
            open(PayStatusActivity.class, bundle, 0);
        } else if (mType.equals("1")) {
            open(FoodMyOrderDetailActivity.class, bundle, 0);
        } else if (mType.equals("2")) {
            if (mOrderId.contains(",")) {
                //商城多个订单进列表
                MyOrderActivity.start(this, "0", "mall", 0);
            } else {
                //商城单个订单进详情
                MallOrderDetailActivity.start(this, mOrderId, "pay");
            }
        } else if (mType.equals("4")) {
            open(NewMyOverActivity.class, bundle, 0);
        } else if (mType.equals("5")) {
            EventBus.getDefault().post(new EventVisa(1).setBundle(bundle));
        }
        finish();
    }


    @OnClick({R.id.pay_layout_0, R.id.pay_layout_01, R.id.pay_layout_02, R.id.ok_tv, R.id.tv_to_money})
    public void onViewClicked(View view) {
        // Guards selectPayment and commit, which read the pay-info objects, until a pay-info reply
        // has arrived.
        if (dataBean == null && mMallPayInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.pay_layout_0:
                //余额
                selectPayment(true, false, false);
                break;
            case R.id.pay_layout_01:
                //支付宝
                selectPayment(false, true, false);
                break;
            case R.id.pay_layout_02:
                //微信
                selectPayment(false, false, true);
                break;
            case R.id.ok_tv:
                // Debounces the confirm button so that a quick double tap does not send two pay
                // requests.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    commit();
                }
                break;
            case R.id.tv_to_money:
                //充值
                startActivity(new Intent(this, NewWalletRechargeActivity.class));
                break;
        }
    }

    //画线
    private void initPaint(String order_php, String pay_php) {
        try {
            if (order_php.equals(pay_php)) {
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
     * 选择支付方式
     *
     * @param yue 余额
     * @param zf  支付宝
     * @param wx  微信
     */
    private void selectPayment(boolean yue, boolean zf, boolean wx) {
        mPayCb0.setChecked(yue);
        mPayCb1.setChecked(zf);
        mPayCb2.setChecked(wx);
        if (yue) {
            mPayType = "3";
            if ("2".equals(mType)) {
                BigDecimal bg1 = new BigDecimal(mMallPayInfo.getPay_price());
                BigDecimal bg = TextUtils.isEmpty(mMallPayInfo.getBalance_reduct()) ? BigDecimal.ZERO : new BigDecimal(mMallPayInfo.getBalance_reduct());
                // BigDecimal keeps the decimal text exact, so "100.50" minus "0.50" prints
                // "100.00" with no float rounding.
                payRealMoney.setText(bg1.subtract(bg) + "");
                initPaint(bg1.subtract(bg).toString(), mMallPayInfo.getPay_price());
            } else {
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal bg1 = new BigDecimal(dataBean.getPay_php());
                    BigDecimal bg = new BigDecimal(dataBean.getPayment_promotion().getBalance_reduce());
                    payRealMoney.setText(bg1.subtract(bg) + "");
                    initPaint(bg1.subtract(bg).toString(), dataBean.getPay_php());
                }
            }

        }
        if (zf) {
            mPayType = "2";
            if ("2".equals(mType)) {
                BigDecimal bg1 = new BigDecimal(mMallPayInfo.getPay_price());
                BigDecimal bg = new BigDecimal(mMallPayInfo.getAlipay_reduct());
                payRealMoney.setText(bg1.subtract(bg) + "");
                initPaint(bg1.subtract(bg).toString(), mMallPayInfo.getPay_price());
            } else {
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal bg1 = new BigDecimal(dataBean.getPay_php());
                    BigDecimal bg = new BigDecimal(dataBean.getPayment_promotion().getOnline_reduce());
                    payRealMoney.setText(bg1.subtract(bg) + "");
                    initPaint(bg1.subtract(bg).toString(), dataBean.getPay_php());
                }
            }

        }
        if (wx) {
            mPayType = "1";
            if ("2".equals(mType)) {
                BigDecimal bg1 = new BigDecimal(mMallPayInfo.getPay_price());
                BigDecimal bg = new BigDecimal(mMallPayInfo.getWechat_reduct());
                payRealMoney.setText(bg1.subtract(bg) + "");
                initPaint(bg1.subtract(bg).toString(), mMallPayInfo.getPay_price());
            } else {
                if (dataBean != null && dataBean.getPayment_promotion() != null) {
                    BigDecimal bg1 = new BigDecimal(dataBean.getPay_php());
                    BigDecimal bg = new BigDecimal(dataBean.getPayment_promotion().getOnline_reduce());
                    payRealMoney.setText(bg1.subtract(bg) + "");
                    initPaint(bg1.subtract(bg).toString(), dataBean.getPay_php());
                }
            }
        }
        initLayoutMoney();

    }

    /**
     * Runs on the main thread. "weixin_pay" leads to the success dialog, "weixin_pay_false" to the
     * failure toast, and "balance_payment", which foodpost posts after a balance payment, leads
     * straight to toNext.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO message) {
        if ("weixin_pay".equals(message.getMessage())) {
            payFinish(1);
        } else if ("weixin_pay_false".equals(message.getMessage())) {
            payFinish(2);
        } else if ("balance_payment".equals(message.getMessage())) {
            showCustomToast("支付成功");
            payFinish(3);
        }
    }


    /**
     * Shows layout_money when the balance is not greater than the shown price, with any "P"
     * stripped. For example, balance "50" and price "95" show it, while balance "100" hides it; an
     * equal balance also shows it. A parse failure hides it.
     */
    private void initLayoutMoney() {
        try {
            if (!TextUtils.isEmpty(payRealMoney.getText().toString()) && !(Double.valueOf(balance) > Double.valueOf(payRealMoney.getText().toString().replace("P", "")))) {
                layout_money.setVisibility(View.VISIBLE);
            } else {
                layout_money.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            layout_money.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * For balance payments this only opens a prompt. The request itself is sent later, when the
     * fingerprint dialog posts finger_print_check_success or the password dialog posts
     * password_confirm_dialog, which goes through checkPaymentPasswords. Alipay and WeChat call
     * pay() at once and differ only by mPayType. For mall orders pay() ignores the trade number
     * passed here and uses mOrderId.
     */
    public void commit() {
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
            //支付宝
            pay(mORderTradeNumber, "");
        } else if ("1".equals(mPayType)) {
            //微信
            pay(mORderTradeNumber, "");
        }
    }

    /**
     * Success codes differ by source: "200" or "201" for recharge pay info, and "200" or "1" for
     * mall pay info. Any other code or reply type only shows the server's desc.
     */
    @Override
    public void success(BaseVO data) {
        if (data instanceof LivePayVo) {
            LivePayVo payVo = (LivePayVo) data;
            if ("200".equals(payVo.getCode()) || "201".equals(payVo.getCode())) {
                getPayMessage(payVo.getData());
            } else {
                Toast.makeText(mActivity, "" + data.getDesc(), Toast.LENGTH_SHORT).show();
            }
        } else if (data instanceof MallPayVo) {
            MallPayVo payVo = (MallPayVo) data;
            if ("200".equals(payVo.getCode()) || "1".equals(payVo.getCode())) {
                getPayMessage(payVo.getData());
            } else {
                Toast.makeText(mActivity, "" + data.getDesc(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "" + data.getDesc(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills the mall screen: the struck-through total, the pay price, the countdown or a static
     * label, the three discount badges and the wallet balance, and then picks a default payment
     * method.
     */
    private void getPayMessage(MallPayVo.MallPayInfo messageBean) {
        mMallPayInfo = messageBean;
        payAllMoney.setText("订单总价：" + mMallPayInfo.getOrder_price() + "P");
        initPaint(mMallPayInfo.getOrder_price(), mMallPayInfo.getPay_price());
        payRealMoney.setText(mMallPayInfo.getPay_price());

        // An empty or "0" remaining time means no deadline, so the label becomes static and the
        // second time view is hidden.
        if (!TextUtils.isEmpty(mMallPayInfo.getRemain_time()) && !"0".equals(mMallPayInfo.getRemain_time())) {
            int over_time = Integer.parseInt(mMallPayInfo.getRemain_time());
            if (over_time > 0) {
                TimeStart(over_time);
            }
        } else {
            payOverTime.setText("支付金额");
            findViewById(R.id.tv_time2).setVisibility(View.GONE);
        }

        if ("0".equals(mMallPayInfo.getBalance_reduct()) || TextUtils.isEmpty(mMallPayInfo.getBalance_reduct())) {
            tv_zf_money1.setVisibility(View.GONE);
        } else {
            tv_zf_money1.setVisibility(View.VISIBLE);
            String balanceReduct1 = "立减" + mMallPayInfo.getBalance_reduct() + "P";
            // Removing "-" lets a reduction sent as a negative number, such as "-5", display as
            // "立减5P".
            tv_zf_money1.setText(balanceReduct1.replaceAll("-", ""));
        }

        if ("0".equals(mMallPayInfo.getAlipay_reduct()) || TextUtils.isEmpty(mMallPayInfo.getAlipay_reduct())) {
            tv_zf_money2.setVisibility(View.GONE);
        } else {
            tv_zf_money2.setVisibility(View.VISIBLE);
            String alipayReduct = "立减" + mMallPayInfo.getAlipay_reduct() + "P";
            tv_zf_money2.setText(alipayReduct.replaceAll("-", ""));
        }

        if ("0".equals(mMallPayInfo.getWechat_reduct()) || TextUtils.isEmpty(mMallPayInfo.getWechat_reduct())) {
            tv_zf_money3.setVisibility(View.GONE);
        } else {
            tv_zf_money3.setVisibility(View.VISIBLE);
            String wechatReduct = "立减" + mMallPayInfo.getWechat_reduct() + "P";
            tv_zf_money3.setText(wechatReduct.replaceAll("-", ""));
        }

        // The balance is stored as a float's text, so "12" becomes "12.0" in both the wallet label
        // and the balance field.
        float balance = Float.parseFloat(mMallPayInfo.getBalance());
        tvWalletNum.setText(balance + "P");
        this.balance = balance + "";
        float balanceReduct = TextUtils.isEmpty(messageBean.getBalance_reduct()) ? 0 : Float.parseFloat(messageBean.getBalance_reduct());
        // Balance payment is allowed when the balance covers the pay price minus the balance
        // discount. For example, balance 90, pay 100 and reduct 10 give 90 >= 90, so it is enabled
        // and selected. Otherwise the row is disabled, so it gets no clicks, and Alipay is
        // selected. Type "4" defaults to Alipay even when the balance suffices.
        if (balance >= (Float.parseFloat(messageBean.getPay_price()) - balanceReduct)) {
            pay_layout_0.setEnabled(true);
            if ("4".equals(mType)) {
                selectPayment(false, true, false);
            } else {
                selectPayment(true, false, false);
            }
        } else {
            pay_layout_0.setEnabled(false);
            selectPayment(false, true, false);
        }

    }

    /**
     * The non-mall counterpart of the mall version. A null argument is still stored before
     * returning, which leaves clicks ignored.
     */
    private void getPayMessage(LivePayVo.DataBean messageBean) {
        dataBean = messageBean;
        if (dataBean == null) {
            return;
        }
        payAllMoney.setText("订单总价：" + dataBean.getOrder_php() + "P");
        initPaint(dataBean.getOrder_php(), dataBean.getPay_php());
        payRealMoney.setText(dataBean.getPay_php());
        // Remain_seconds is parsed before the Always_pay check, so it must be numeric even when
        // the deadline is not shown.
        int over_time = Integer.parseInt(dataBean.getRemain_seconds());
        if ("1".equals(dataBean.getAlways_pay())) {
            payOverTime.setText("支付金额");
            findViewById(R.id.tv_time2).setVisibility(View.GONE);
        } else {
            if (over_time > 0) {
                TimeStart(over_time);
            }
        }

        if (dataBean.getPayment_promotion() != null) {
            if ("0".equals(dataBean.getPayment_promotion().getBalance_reduce())) {
                tv_zf_money1.setVisibility(View.GONE);
            } else {
                tv_zf_money1.setVisibility(View.VISIBLE);
                String balanceReduct1 = "立减" + dataBean.getPayment_promotion().getBalance_reduce() + "P";
                tv_zf_money1.setText(balanceReduct1.replaceAll("-", ""));
            }
            // One online discount covers both Alipay and WeChat, so their badges are shown or
            // hidden together.
            if ("0".equals(dataBean.getPayment_promotion().getOnline_reduce())) {
                tv_zf_money2.setVisibility(View.GONE);
                tv_zf_money3.setVisibility(View.GONE);
            } else {
                String onlineReduct = "立减" + dataBean.getPayment_promotion().getOnline_reduce() + "P";
                tv_zf_money2.setVisibility(View.VISIBLE);
                tv_zf_money3.setVisibility(View.VISIBLE);
                tv_zf_money2.setText(onlineReduct.replaceAll("-", ""));
                tv_zf_money3.setText(onlineReduct.replaceAll("-", ""));
            }
        }
        float balance = Float.parseFloat(messageBean.getBalance());
        // Without a promotion there is no balance discount, so the balance must cover the full pay
        // price.
        float balanceReduct = messageBean.getPayment_promotion() == null ? 0 : Float.parseFloat(messageBean.getPayment_promotion().getBalance_reduce());
        if (balance >= (Float.parseFloat(messageBean.getPay_php()) - balanceReduct)) {
            pay_layout_0.setEnabled(true);
            if ("4".equals(mType)) {
                selectPayment(false, true, false);
            } else {
                selectPayment(true, false, false);
            }
        } else {
            pay_layout_0.setEnabled(false);
            selectPayment(false, true, false);
        }

    }


    @Override
    public void hasData(BaseVO data) {
    }

    @Override
    public void noData(BaseVO data) {
    }

    @Override
    public void noNet() {
    }

    /**
     * Sends the payment request, showing progress until foodpost's callback closes it. Mall orders
     * use order_id and pay_type on the mall host; other orders send out_trade_no and payment_type
     * to the main host with no password field.
     */
    public void pay(String out_trade_no, String pay_password) {
        showProgressDialog();
        Map<String, Object> map = new HashMap();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        if ("2".equals(mType)) {
            map.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
            map.put("order_id", mOrderId);
            map.put("pay_type", mPayType);
            // "1" is the marker passed after a fingerprint check succeeds. It sends an empty
            // password plus an MD5 sign_finger value built around the user id, instead of a typed
            // password.
            if ("1".equals(pay_password)) {
                map.put("pay_password", "");
                map.put("sign_finger", MD5Utils.encrypt("feidushop" + AppApplication.getInstance().getUserId_2() + "tvF5E"));
            } else {
                map.put("pay_password", pay_password);
            }
            foodpost(mActivity, BaseConstant.getMallHost(), "index.php/api/pay/index", map);
        } else {
            map.put("out_trade_no", out_trade_no);
            map.put("payment_type", mPayType);
            foodpost(mActivity, BaseConstant.getMainHost(), "index.php/api/recharge/payOrders", map);
        }

    }

    /**
     * Signs the parameters with MD5Utils.encryption, posts them without cache to the path in
     * classz relative to url, and parses the raw reply itself. Any parse or cast exception ends in
     * a "支付失败" toast, and a transport error in a network toast.
     */
    private void foodpost(BaseActivity activity, String url, String classz, Map<String, Object> map) {
        MD5Utils.encryption(map, activity);
        Novate novate = new Novate.Builder(activity)
                .baseUrl(url)
                .addCache(false)
                .build();
        novate.rxPost(classz, map, new RxStringCallback() {
            @Override
            public void onError(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
                showCustomToast("网络状况不太好");
            }

            @Override
            public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                activity.dismissProgressDialog();
            }

            @Override
            public void onNext(Object tag, String responseBody) {
                Log.i("tags", responseBody + "----------s1");
                activity.dismissProgressDialog();
                try {
                    if (!TextUtils.isEmpty(responseBody)) {
                        JSONObject thisData = new JSONObject(responseBody);
                        // Mall replies succeed with code "1": WeChat gets the whole data object,
                        // and Alipay reads the order string from data.res. Non-mall replies
                        // succeed with "200" or "201": WeChat reads data.wxpay_params, and Alipay
                        // reads data.alipay_string.
                        if ("2".equals(mType)) {
                            BaseResponse response = new Gson().fromJson(responseBody, BaseResponse.class);
                            if ("1".equals(response.getCode())) {
                                if ("1".equals(mPayType)) {
                                    PayResult jd = new Gson().fromJson(responseBody, PayResult.class);
                                    PayUtis.weiXinPay(PhoneChargePayActivity.this, jd.getData());
                                } else if (mPayType.equals("3")) {
                                    // Balance success goes out as an event instead of a direct
                                    // payFinish call, so it takes the same path as other
                                    // "balance_payment" posts in onMessageEvent.
                                    EventBus.getDefault().post(new EBMessageVO("balance_payment"));
                                } else {
                                    JSONObject data = (JSONObject) thisData.get("data");
                                    String alipayString = (String) data.get("res");
                                    // The helper's result code is passed straight to payFinish.
                                    PayUtis.zhiFuBaoPay(PhoneChargePayActivity.this, alipayString, new PayCallback() {
                                        @Override
                                        public void payResult(int isSuccess) {
                                            payFinish(isSuccess);
                                        }
                                    });
                                }
                            } else {
                                showCustomToast(response.getMsg());
                            }
                        } else {
                            String code = (String) thisData.get("code");
                            if (code.equals("200") || code.equals("201")) {
                                if ("1".equals(mPayType)) {
                                    PayResult jd = new Gson().fromJson(responseBody, PayResult.class);
                                    PayUtis.weiXinPay(PhoneChargePayActivity.this, jd.getData().getWxpay_params());
                                } else if (mPayType.equals("3")) {
                                    EventBus.getDefault().post(new EBMessageVO("balance_payment"));
                                } else {
                                    JSONObject data = (JSONObject) thisData.get("data");
                                    String alipayString = (String) data.get("alipay_string");
                                    PayUtis.zhiFuBaoPay(PhoneChargePayActivity.this, alipayString, new PayCallback() {
                                        @Override
                                        public void payResult(int isSuccess) {
                                            payFinish(isSuccess);
                                        }
                                    });
                                }
                            } else {
                                String desc = (String) thisData.get("desc");
                                showCustomToast(desc);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("支付失败");
                }
            }
        });
    }

    /**
     * Code 1 shows a non-cancelable dialog whose button calls toNext. Code 3 calls toNext with no
     * dialog. Any other code shows a failure toast and keeps the screen open so the user can try
     * again.
     */
    public void payFinish(int code) {
        if (code == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setCancelable(false);
            builder.setTitle("提示");
            builder.setMessage("点击查看订单详情");
            builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    dialogInterface.cancel();
                    toNext();
                }
            }).show();
        } else if (code == 3) {
            toNext();
        } else {
            showCustomToast("支付失败");
        }
    }

    /**
     * Refreshes the balance, the password state and the fingerprint state that commit depends on,
     * then updates the wallet text and layout_money. It runs on each resume and on the refresh
     * events.
     */
    private void searchBalanceInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        CommonHttpUtils.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO vo) {
                balanceInfoVO = (BalanceInfoVO) vo;
                BalanceInfoVO.BalanceInfo data = balanceInfoVO.getData();
                balance = data.getBalance();
                checkPayPassword = data.getCheckPayPassword();
                fingerState = data.getFingerState();
                tvWalletNum.setText(balance + "P");
                initLayoutMoney();
            }

            @Override
            public void baseNoData(BaseVO vo) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity baseActivity, int curPayOrderType) {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Member/getBalance", map, BalanceInfoVO.class);
    }


    /**
     * Checks the typed password on the server. "1" closes the dialog and pays with that password;
     * "0" keeps the dialog open with its error shown.
     */
    private void checkPaymentPasswords(String password) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("payPassword", password);
        CommonHttpUtils.post(mActivity, "index.php/api/Member/verifyPayPassword", map, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                // post passes on 300 and 400 answers too; they hold no password result.
                if ("300".equals(vo.getCode()) || "400".equals(vo.getCode())) return;
                BalancePwdPayResultVO balancePwdPayResultVO = (BalancePwdPayResultVO) vo;
                String verifyPayPassword = balancePwdPayResultVO.getData().getVerifyPayPassword();
                if ("1".equals(verifyPayPassword)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.dialogDismiss();
                    }
                    pay(mORderTradeNumber, password);
                } else if ("0".equals(verifyPayPassword)) {
                    if (passwordsDialog != null) {
                        passwordsDialog.showErrorMsg();
                    }
                }
            }
        });
    }

    /**
     * Has no threadMode, so it runs on the posting thread. "password_confirm_dialog" accepts
     * exactly six characters, so "12345" gets the length toast. The two refresh events reload the
     * pay info and the balance. "input_passwords" swaps the fingerprint dialog for the password
     * dialog, "back_finger_print" reopens the fingerprint dialog, and "finger_print_check_success"
     * pays with the "1" marker.
     */
    @Subscribe
    public void handleEventBus(EventBusModel eventBusModel) {
        switch (eventBusModel.getCode()) {
            case "password_confirm_dialog":
                //确认输入的支付密码
                String password = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(password)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                if (password.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(password);
                break;
            case "refresh_payment_pwd_state":
            case "refresh_wallet":
                getData();
                searchBalanceInfo();
                break;
            case "input_passwords":
                //自主输密码
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;
            case "back_finger_print":
                //重新显示指纹对话框
                CommentUtils.showFingerprintDialog(mActivity, 1);
                break;
            case "finger_print_check_success":
                pay(mORderTradeNumber, "1");
                break;
        }
    }

    /**
     * Reloads everything on each return to the screen, for example after setting a payment
     * password or topping up the wallet, so the prices and the password state are current.
     */
    @Override
    protected void onResume() {
        getData();
        searchBalanceInfo();
        super.onResume();
    }

    /**
     * Returning true consumes the back key, so leaving always goes through the confirmation
     * dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Message();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Leave-confirmation dialog sized to 80% of the screen width and 35% of its height. Confirm
     * posts PayResultEvent with status 0 and opens the same screens as toNext, except that type
     * "4" opens nothing and type "5" posts EventVisa(2) without a bundle; it then finishes. Cancel
     * only closes the dialog.
     */
    private void Message() {
        // 自定义布局dialog
        View v = getLayoutInflater().inflate(R.layout.live_payback_dialog, null);
        Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();//定义dialog布局
        window.setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = (int) (d.getHeight() * 0.35);
        lp.width = (int) (d.getWidth() * 0.8);

        window.setAttributes(lp);
        dialog.show();
        TextView confirm = v.findViewById(R.id.confirm);
        TextView cancel = v.findViewById(R.id.cancel);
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
                    if (mOrderId.contains(",")) {
                        //商城多个订单进列表
                        MyOrderActivity.start(PhoneChargePayActivity.this, "0", "mall", 0);
                    } else {
                        //商城单个订单进详情
                        MallOrderDetailActivity.start(PhoneChargePayActivity.this, mOrderId, "pay");
                    }
                } else if (mType.equals("5")) {
                    EventBus.getDefault().post(new EventVisa(2));
                }
                dialog.cancel();
                dialog.dismiss();
                mActivity.finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
    }

    /**
     * Cancels any earlier timer so that repeated getData calls don't stack countdowns, then ticks
     * every second. For example, 90 gives 90000 ms. When time runs out the label shows "00:00" and
     * the screen closes.
     */
    private void TimeStart(int over_time) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(over_time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String timeString = formatTime(millisUntilFinished);
                payOverTime.setText(timeString);
            }

            @Override
            public void onFinish() {
                payOverTime.setText("00:00");
                finish();
            }
        };
        timer.start();
    }

    /**
     * Formats as mm:ss with zero padding. Minutes are not capped, so 65000 ms gives "01:05" and
     * 3725000 ms gives 3725 s, that is 62 min 5 s, or "62:05".
     */
    public String formatTime(long millisecond) {
        long second = millisecond / 1000;
        int minute = (int) (second / 60);
        int calcSecond = (int) (second % 60);
        if (minute < 10) {
            if (calcSecond < 10) {
                return "0" + minute + ":0" + calcSecond;
            } else {
                return "0" + minute + ":" + calcSecond;
            }
        } else {
            if (calcSecond < 10) {
                return "" + minute + ":0" + calcSecond;
            } else {
                return "" + minute + ":" + calcSecond;
            }
        }
    }

    /**
     * Unregisters from EventBus and stops the countdown. Calling onFinish directly also runs its
     * body, which sets "00:00" and calls finish(); any exception there is only logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        try {
            if (timer != null) {
                timer.cancel();
                timer.onFinish();
            }
        } catch (Exception e) {
            Log.i("tags", e.getMessage());
        }
    }

}
