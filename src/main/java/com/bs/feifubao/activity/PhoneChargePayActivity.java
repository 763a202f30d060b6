/*
 * Shows the payment screen for a recharge order that already exists, and pays it either from the
 * wallet balance or through one of two external payment routes. getData loads the wallet state
 * and, when the passed order carries a trade number, requests the pay details. Their response
 * arrives in success, which fills in the amounts, starts the countdown and preselects a route. The
 * ok_tv click runs commit: balance payment first passes a password or fingerprint check whose
 * results come back as EventBus events, and every route ends in pay, whose response is handled
 * according to mPayType. The shared fields are set by these asynchronous callbacks, and each
 * successful path opens an order screen chosen by mType and then finishes.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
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

import com.bs.feifubao.R;
import com.bs.feifubao.activity.shoppingmall.MyOrderDetailActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.mode.BalanceInfoVO;
import com.bs.feifubao.model.BalancePwdPayResultVO;
import com.bs.feifubao.mode.LivePayVo;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.dialog.EditDialog;
import com.bs.feifubao.view.MyCheckBox;
import com.google.gson.Gson;
import com.tamic.novate.Novate;
import com.tamic.novate.callback.RxStringCallback;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.peldetec.library.http.HttpGetDataUtil;
import com.peldetec.library.interfaces.PayCallback;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.peldetec.library.mode.PayResult;
import com.peldetec.library.utils.PayUtis;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PhoneChargePayActivity extends BaseActivity implements PostCallback {

    @BindView(R.id.base_back_tv)
    TextView base_back_tv;
    @BindView(R.id.ll_payment_num_info)
    LinearLayout llPaymentNumInfo;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_lv)
    TextView payLv;
    @BindView(R.id.pay_p)
    TextView payP;
    @BindView(R.id.pay_all_money)
    TextView payAllMoney;
    @BindView(R.id.pay_youhui_money)
    TextView payYouhuiMoney;
    @BindView(R.id.pay_real_money)
    TextView payRealMoney;
    @BindView(R.id.pay_layout_0)
    LinearLayout pay_layout_0;
    @BindView(R.id.pay_cb_0)
    MyCheckBox mPayCb0;
    @BindView(R.id.pay_layout_01)
    LinearLayout pay_layout_01;
    @BindView(R.id.pay_cb_1)
    MyCheckBox mPayCb1;
    @BindView(R.id.pay_layout_02)
    LinearLayout pay_layout_02;
    @BindView(R.id.pay_cb_2)
    MyCheckBox mPayCb2;
    @BindView(R.id.tv_wallet_num)
    TextView tvWalletNum;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.iv_balance_unclick)
    ImageView ivBalanceUnclick;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.layout4)
    RelativeLayout layout4;
    @BindView(R.id.pay_over_time)
    TextView payOverTime;
    /**
     * Payment route code sent as payment_type: "3" is balance, "2" and "1" are the external routes
     * handled in foodpost. It defaults to "3", so commit takes the balance path until
     * selectPayment changes it.
     */
    private String mPayType = "3";
    /**
     * Stays null until searchBalanceInfo succeeds; commit reads "1" here as choosing the
     * fingerprint dialog over the password dialog.
     */
    private String fingerState;
    /**
     * "0" or "1" from the balance query. A null value, before the query returns or when it fails,
     * sends commit to its final else branch.
     */
    private String checkPayPassword;
    private OrderCrateVO mDataBean;
    /**
     * Passed as "order_id" to whichever order screen is opened after payment or on leaving.
     */
    private String mOrderId = "";
    private BalanceInfoVO balanceInfoVO;
    /**
     * Display only: the check that enables balance payment uses the balance returned with the pay
     * info instead.
     */
    private String balance = "0";
    /**
     * Created by commit or by the "input_passwords" event, and read by the password_confirm_dialog
     * handler and by checkPaymentPasswords.
     */
    private EditDialog passwordsDialog;
    /**
     * Selects the screen opened at the end: "0" opens PayStatusActivity, "1"
     * FoodMyOrderDetailActivity and "2" MyOrderDetailActivity. Any other value opens nothing, but
     * the activity still finishes.
     */
    private String mType = "";
    /**
     * Trade number used both to fetch the pay details and for every pay request.
     */
    private String mORderTradeNumber = "";
    CountDownTimer timer;

    @Override
    public void baseSetContentView() {
        setContentView(R.layout.phone_charge_pay);
        // Bound after setContentView so the @BindView fields resolve against the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
        llPaymentNumInfo.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras, mDataBean stays null and getData never requests the pay details.
            mDataBean = (OrderCrateVO) bundle.getSerializable("order");
        }
    }

    @Override
    public void bindViewsListener() {
        base_back_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back action shares the exit-confirmation dialog with the hardware
                // back key.
                Message();
            }
        });
    }


    @Override
    public void getData() {
        showView();
        // Runs independently of getPayInfo, so the two responses may arrive in either order.
        searchBalanceInfo();
        // Only a non-empty out_trade_no triggers loading; otherwise the amount fields are never
        // filled.
        if (mDataBean != null && mDataBean.getData().getOut_trade_no() != null && !mDataBean.getData().getOut_trade_no().equals("")) {
            mORderTradeNumber = mDataBean.getData().getOut_trade_no();
            mOrderId = mDataBean.getData().getOrder_id();
            // String concatenation turns the numeric type into "0", "1" or "2" for the later
            // equals checks.
            mType = mDataBean.getData().getmType() + "";
            Log.v("tags", "mtype====" + mType);
            getPayInfo(mORderTradeNumber);
        }
    }

    @Override
    public void success(BaseVO baseVo) {
        // This activity was passed as the PostCallback for getPayInfo, so the LivePayVo response
        // lands here. Codes "200" and "201" both count as success.
        if (baseVo instanceof LivePayVo) {
            LivePayVo payVo = (LivePayVo) baseVo;
            if ("200".equals(payVo.getCode()) || "201".equals(payVo.getCode())) {
                getPayMessage(payVo.getData());
            } else {
                Toast.makeText(mActivity, "" + baseVo.getDesc(), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "" + baseVo.getDesc(), Toast.LENGTH_SHORT).show();
        }
    }

    //填入支付内容
    private void getPayMessage(LivePayVo.DataBean dataBean) {
        payMoney.setText(dataBean.getPay_cny() + "");//需要支付金额
        payLv.setText(dataBean.getRate() + "");//汇率
        payP.setText(dataBean.getPay_php() + "");
        payAllMoney.setText(dataBean.getOrder_php() + "P");//P币金额
        payYouhuiMoney.setText("-" + dataBean.getCoupon_money() + "P");//优惠券金额
        payRealMoney.setText(dataBean.getPay_php() + "P");//实际支付P币金额
        // Hides the coupon row only for the exact strings "0.00" or "0"; "0.0" would leave it
        // visible.
        if (dataBean.getCoupon_money().equals("0.00") || dataBean.getCoupon_money().equals("0")) {
            layout4.setVisibility(View.GONE);
        }
        //倒计时
        TimeStart(Integer.parseInt(dataBean.getRemain_seconds()));
        // Compares as floats. For example, a balance of "50.00" against pay_php "49.99" enables
        // and preselects the balance row. A shortfall dims and disables that row and preselects
        // the second route instead.
        if (Float.parseFloat(dataBean.getBalance()) >= Float.parseFloat(dataBean.getPay_php())) {
            pay_layout_0.setEnabled(true);
            pay_layout_0.setAlpha(1f);
            selectPayment(true, false, false);
        } else {
            pay_layout_0.setEnabled(false);
            pay_layout_0.setAlpha(0.6f);
            selectPayment(false, true, false);
        }
    }

    /**
     * Checks the boxes to match the flags, then applies them in order, so the last true flag wins:
     * b2 over b1 over b0. With all flags false, mPayType keeps its previous value.
     */
    private void selectPayment(boolean b0, boolean b1, boolean b2) {
        mPayCb0.setChecked(b0);
        mPayCb1.setChecked(b1);
        mPayCb2.setChecked(b2);
        mPayType = b0 ? "3" : mPayType;
        mPayType = b1 ? "2" : mPayType;
        mPayType = b2 ? "1" : mPayType;
    }

    @OnClick({R.id.pay_layout_0, R.id.pay_layout_01, R.id.pay_layout_02, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // While the balance is short, pay_layout_0 is disabled, so this case is not reached
            // from a tap.
            case R.id.pay_layout_0:
                selectPayment(true, false, false);
                break;
            case R.id.pay_layout_01:
                selectPayment(false, true, false);
                break;
            case R.id.pay_layout_02:
                selectPayment(false, false, true);
                break;
            case R.id.ok_tv:
                // commit runs only when isFastDoubleClick returns false for this button id.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv))
                    commit();
                break;
        }
    }

    /**
     * Delivered on the main thread because it shows toasts and starts activities.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EBMessageVO event) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        if ("weixin_pay".equals(event.getMessage())) {
            // Both outcome messages go to the same confirmation dialog in payFinish.
            payFinish(1);
            return;
        } else if ("weixin_pay_false".equals(event.getMessage())) {
            payFinish(2);
            return;
        } else if ("balance_payment".equals(event.getMessage())) {
            showCustomToast("支付成功");
            if (mType.equals("0")) {
                open(PayStatusActivity.class, bundle, 0);
            } else if (mType.equals("1")) {
                open(FoodMyOrderDetailActivity.class, bundle, 0);
            } else if (mType.equals("2")) {
                open(MyOrderDetailActivity.class, bundle, 0);
            }
            finish();
            return;
        }

    }

    /**
     * For balance payment, the next step depends on the checkPayPassword state loaded by
     * searchBalanceInfo. The check then continues through handleEventBus, which calls pay on
     * success. The external routes go straight to pay.
     */
    public void commit() {
        if ("3".equals(mPayType)) {//余额支付
            if ("0".equals(checkPayPassword)) {
                // No payment password is set yet. handleEventBus reloads the balance state when
                // "refresh_payment_pwd_state" arrives.
                openActivity(PaymentPwdActivity.class);//跳转到设置支付密码
            } else if ("1".equals(checkPayPassword)) {
                if ("1".equals(fingerState)) {
                    CommentUtils.showFingerprintDialog(mActivity, 1);
                } else {
                    // Kept in a field so the confirm handler can later read the entered text from
                    // it.
                    passwordsDialog = CommentUtils.showInputPasswords(mActivity, 0);
                }
            } else {
                showCustomToast("网络状况不太好");
            }
        } else if ("2".equals(mPayType)) {//支付宝支付
            // Both external routes send the same request; only the handling of the response
            // differs by mPayType.
            pay(mORderTradeNumber);
        } else if ("1".equals(mPayType)) {//微信支付
            pay(mORderTradeNumber);
        }

    }


    /**
     * Only success is acted on for this activity's callback; the empty methods mean a no-data or
     * no-network result leaves the screen unfilled.
     */
    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    @Override
    public void noNet() {

    }

    private void getPayInfo(String out_trade_no) {
        // Falls back to an empty uid when no user is logged in, and still sends the request.
        String uid = AppApplication.getInstance().getUserInfoVO() != null
                ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("out_trade_no", out_trade_no);
        // The response arrives in success because this activity is passed as the callback.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/recharge/getPayInfo", map, LivePayVo.class, this);
    }

    public void pay(String trade_no) {
        String uid = AppApplication.getInstance().getUserInfoVO() != null
                ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        // The progress dialog is dismissed in each of foodpost's onError, onCancel and onNext
        // callbacks.
        showProgressDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("out_trade_no", trade_no);
        // Sends the route selected at the moment of the request.
        map.put("payment_type", mPayType);
        foodpost(mActivity, "index.php/api/recharge/payOrders", map);
    }

    private void foodpost(BaseActivity mactivity, String url, Map<String, Object> map) {
        final BaseActivity activity = mactivity;
        // Adds the device's ANDROID_ID under the key equipment_num.
        String equipment_num = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        map.put("equipment_num", equipment_num);
        // Called after equipment_num is added, so the map is complete when encryption runs.
        FoodHttpDataUtils.encryption(map);
        // Builds a new client for each call, with caching turned off.
        new Novate.Builder(activity)
                .baseUrl(BaseConstant.DOMAIN_NAME)
                .addCache(false)
                .build()
                .rxPost(url, map, new RxStringCallback() {
                    @Override
                    public void onError(Object tag, com.tamic.novate.Throwable e) {
                        activity.dismissProgressDialog();
                        // Any transport error ends with the generic network toast and no retry.
                        showCustomToast("网络状况不太好");
                    }

                    @Override
                    public void onCancel(Object tag, com.tamic.novate.Throwable e) {
                        activity.dismissProgressDialog();
                    }

                    @Override
                    public void onNext(Object tag, String s) {
                        Log.i("tags", s + "----------s1");
                        activity.dismissProgressDialog();
                        try {
                            JSONObject jsonObject;
                            String data;
                            // An empty response body is only logged, and the screen stays as it
                            // was.
                            if (!TextUtils.isEmpty(s)) {
                                jsonObject = new JSONObject(s);
                                // The code is cast to String; a numeric JSON code would throw,
                                // which the catch below turns into the network toast.
                                String code = (String) jsonObject.get("code");
                                if (code.equals("200") || code.equals("201")) {

                                    if ("1".equals(mPayType)) {//微信
                                        // Parses the whole response into PayResult and hands its
                                        // wxpay_params to PayUtis.weiXinPay.
                                        PayResult payResult = new Gson().fromJson(s, PayResult.class);
                                        PayUtis.weiXinPay(PhoneChargePayActivity.this, payResult.getData().getWxpay_params());
                                    } else if (mPayType.equals("3")) {//余额支付
                                        // Hands off to onMessageEvent rather than navigating here.
                                        EventBus.getDefault().post(new EBMessageVO("balance_payment"));
                                    } else {//支付宝
                                        // Reads data.alipay_string and passes it to zhiFuBaoPay;
                                        // the integer result reported by that callback goes on to
                                        // payFinish.
                                        data = (String) ((JSONObject) jsonObject.get("data")).get("alipay_string");
                                        PayUtis.zhiFuBaoPay(PhoneChargePayActivity.this, data, new PayCallback() {
                                            @Override
                                            public void payResult(int result) {
                                                payFinish(result);
                                            }
                                        });
                                    }

                                } else {
                                    // A non-success code shows the server's desc text.
                                    String desc = (String) jsonObject.get("desc");
                                    showCustomToast(desc);
                                }
                            } else {
                                Log.i("lyk", "没有返回数据,s=" + s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showCustomToast("网络状况不太好");
                        }
                    }
                });
    }

    /**
     * 支付结果回调
     */
    public void payFinish(int payResult) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", mOrderId);
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // Not cancelable, so the only way out of the dialog is the button, which always navigates
        // and finishes.
        builder.setCancelable(false);
        builder.setTitle("提示");
        builder.setMessage("点击查看订单详情");

        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (mType.equals("0")) {
                    open(PayStatusActivity.class, bundle, 0);
                } else if (mType.equals("1")) {
                    open(FoodMyOrderDetailActivity.class, bundle, 0);
                } else if (mType.equals("2")) {
                    open(MyOrderDetailActivity.class, bundle, 0);
                }
                // Finishes the activity before dismissing the dialog.
                mActivity.finish();
                dialog.dismiss();
                dialog.cancel();
            }
        }).show();
    }

    /**
     * 余额查询
     */
    private void searchBalanceInfo() {
        // On success, fills balance, checkPayPassword and fingerState. The other callbacks are
        // empty, so on failure the fields keep their previous values, which are null at first.
        String uid = AppApplication.getInstance().getUserInfoVO() != null
                ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        //封装请求参数
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void show() {
            }

            @Override
            public void baseHasData(BaseVO baseVo) {

                balanceInfoVO = (BalanceInfoVO) baseVo;
                BalanceInfoVO.DataBean dataBean = balanceInfoVO.getData();
                balance = dataBean.getBalance();
                checkPayPassword = dataBean.getCheckPayPassword();
                fingerState = dataBean.getFingerState();
                // Uses the same "P" suffix as the other amount fields.
                tvWalletNum.setText(balance + "P");
            }

            @Override
            public void baseNoData(BaseVO baseVo) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void finishActivity(Activity activity, int requestCode) {

            }
        }, "index.php/api/Member/getBalance", map, BalanceInfoVO.class);
    }

    /**
     * 验证支付密码
     */
    private void checkPaymentPasswords(String passwords) {
        // The server decides the outcome: "1" closes the dialog and pays, "0" shows the error
        // message and leaves the dialog open for another attempt, and any other value does
        // nothing.
        String uid = AppApplication.getInstance().getUserInfoVO() != null
                ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        //封装请求参数
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("payPassword", passwords);
        HttpGetDataUtil.post(mActivity, "index.php/api/Member/verifyPayPassword", map, BalancePwdPayResultVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVo) {
                BalancePwdPayResultVO balancePwdResult = (BalancePwdPayResultVO) baseVo;
                String verifyPayPassword = balancePwdResult.getData().getVerifyPayPassword();
                Log.i("lyk", new Gson().toJson(balancePwdResult));
                if ("1".equals(verifyPayPassword)) {
                    if (passwordsDialog != null)
                        passwordsDialog.dialogDismiss();
                    pay(mORderTradeNumber);

                } else if ("0".equals(verifyPayPassword)) {
                    if (passwordsDialog != null)
                        passwordsDialog.showErrorMsg();
                }
            }
        });
    }


    /**
     * No threadMode is given, so EventBus's default POSTING mode runs this handler on the thread
     * of whichever code posted the event.
     */
    @Subscribe
    public void handleEventBus(EventBusModel model) {
        switch (model.getCode()) {
            case "finger_print_check_success":
                // A passed fingerprint check pays directly, without a server password check.
                pay(mORderTradeNumber);
                break;
            case "password_confirm_dialog":
                // The password dialog must already exist from commit or "input_passwords"; the
                // entered text is validated locally before any request.
                String payPassword = passwordsDialog.getEditText();
                if (TextUtils.isEmpty(payPassword)) {
                    showCustomToast("支付密码不能为空");
                    return;
                }
                // Requires exactly six characters; for example, "12345" is rejected with a toast
                // and no request is sent.
                if (payPassword.length() != 6) {
                    showCustomToast("支付密码位数不正确");
                    return;
                }
                checkPaymentPasswords(payPassword);
                break;
            case "refresh_payment_pwd_state":
                // Reloads the password and fingerprint state, so the next commit takes the right
                // branch.
                searchBalanceInfo();
                break;
            case "input_passwords":
                passwordsDialog = CommentUtils.showInputPasswords(mActivity, 1);
                break;
            case "back_finger_print":
                CommentUtils.showFingerprintDialog(mActivity, 1);
                break;
        }
    }

    //点击手机返回键时触发
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true stops the default back behaviour, so the activity stays open until the
        // dialog's confirm button is pressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //拦截返回键
            Message();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exit-confirmation dialog sized from the display: for a 1080×1920 screen it is 864 wide and
     * 672 high.
     */
    private void Message() {
        View inflate = getLayoutInflater().inflate(R.layout.live_payback_dialog, null);
        final Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        Display d = mActivity.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.height = (int) (d.getHeight() * 0.35); //高度设置为屏幕的0.35
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        window.setAttributes(p);
        dialog.show();
        TextView confirm = (TextView) inflate.findViewById(R.id.confirm);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("order_id", mOrderId);
                // Confirming leaves to the order screen chosen by mType; cancelling below only
                // closes the dialog and stays on this page.
                if (mType.equals("0")) {
                    open(PayStatusActivity.class, bundle, 0);
                } else if (mType.equals("1")) {
                    open(FoodMyOrderDetailActivity.class, bundle, 0);
                } else if (mType.equals("2")) {
                    open(MyOrderDetailActivity.class, bundle, 0);
                }
                dialog.cancel();
                dialog.dismiss();
                mActivity.finish();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
    }

    //计时器
    private void TimeStart(int time) {
        // Takes seconds and converts them to milliseconds with a one-second tick. For example, 125
        // seconds first shows "02:05" and ends with "00:00" in onFinish.
        timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String formatTime = formatTime(millisUntilFinished);
                payOverTime.setText(formatTime);
            }

            @Override
            public void onFinish() {
                Log.v("tags", "倒计时完毕了");
                payOverTime.setText("00:00");
            }
        };
        timer.start();
    }

    //将毫秒级别的时间 转换成固定格式的string
    public String formatTime(long millis) {
        // Integer division truncates, so 65999 ms gives 65 s and "01:05". Minutes are not capped:
        // 3,725,000 ms gives "62:05", and values of 100 minutes or more print three digits.
        String time;
        int second = (int) (millis / 1000);
        int minute = second / 60;
        second = second % 60;
        if (minute < 10) {
            if (second < 10) {
                time = "0" + minute + ":0" + second;
            } else {
                time = "0" + minute + ":" + second;
            }
        } else {
            if (second < 10) {
                time = minute + ":0" + second;
            } else {
                time = minute + ":" + second;
            }
        }
        return time;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
        // cancel stops further ticks, and onFinish is then called directly to set "00:00". Any
        // exception from these calls is only logged.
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
