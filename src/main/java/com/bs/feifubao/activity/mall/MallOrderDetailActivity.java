/*
 * Shows the details of a single mall order and lets the user act on it. The order id arrives
 * through the launch intent, and every onResume reloads the order from the server. The result
 * lands in success(), which fills the status, address, tips, pickup-code switch, item list and
 * operation buttons, and may start a payment countdown or request red-package share data.
 * Operation buttons call back into onItemClick, which hands the work to MallOrderUtils; that
 * helper reports back through onSuccess(int) while this activity is registered as its listener
 * between onResume and onPause. The screen can also contact the rider or shop over Tencent IM,
 * logging back in to IM first when the SDK reports it is logged out.
 */
package com.bs.feifubao.activity.mall;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.KeyValueRecyclerAdapter;
import com.bs.feifubao.adapter.MallOrderAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.RedPackageDialog;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.MallOrderDetailCallEvent;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.NewMallHttpUtils;
import com.bs.feifubao.interfaces.OnOrderResultListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodRefuseOrder;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.IMUserSignVO;
import com.bs.feifubao.model.MallOrderButton;
import com.bs.feifubao.model.MallOrderDetailModel;
import com.bs.feifubao.model.OperationBean;
import com.bs.feifubao.model.QuickMessageVO;
import com.bs.feifubao.model.RedPackageResponse;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.MallOrderUtils;
import com.bs.feifubao.utils.OperationUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.RedPackageUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.TimeUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.push.ThirdPushTokenMgr;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.youdao.sdk.ydtranslate.Md5Util;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own callback for several sources: success(BaseVO) for the detail request,
 * onSuccess(int) for MallOrderUtils results, onItemClick for the generated operation buttons, and
 * handleIEvent for EventBus messages.
 */
public class MallOrderDetailActivity extends BSBaseActivity implements PostCallback, PostFoodCallback, OnOrderResultListener, OperationUtil.OnItemClickListener {

    @BindView(R.id.status_container)
    View statusContainer;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_layout)
    LinearLayout btnLayout;
    @BindView(R.id.address_info)
    TextView addressInfo;
    @BindView(R.id.address_container)
    View addressContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pay_type_container)
    View paytypeContainer;
    @BindView(R.id.order_info_recycler_view)
    ListView orderInfoRecyclerView;

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.remain_time)
    TextView remainTime;
    @BindView(R.id.send_time)
    TextView sendTime;
    @BindView(R.id.time_container)
    View timeContainer;
    @BindView(R.id.contact_ridder)
    TextView contactRidder;
    @BindView(R.id.contact_customer)
    TextView contactCustomer;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.remark_layout)
    View remarkLayout;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.code_container)
    View codeContainer;

    @BindView(R.id.deliver_info_layout)
    View deliverInfoLayout;
    @BindView(R.id.delivery_name)
    TextView deliveryName;

    @BindView(R.id.tv_rider_memo)
    TextView riderMemo;
    @BindView(R.id.rider_memo_layout)
    View riderMemoLayout;
    @BindView(R.id.hongbao)
    View hongbao;

    @BindView(R.id.ll_cod_tip)
    LinearLayout mLlCodTip;
    @BindView(R.id.tv_cod_tip)
    TextView mTvCodTip;
    @BindView(R.id.tv_balanceg_tips)
    TextView mTvBalancegTips;

    @BindView(R.id.ll_balanceg_tips)
    LinearLayout mLlBalancegTips;

    /**
     * Holds the pickup-code open/close switch. It is visible only when the order's
     * package_code_show is "1" or "2" and the status is not "4", "5" or "6".
     */
    @BindView(R.id.layout_package_code)
    LinearLayout layout_package_code;

    //开启关闭按钮
    @BindView(R.id.tv_open)
    TextView mTvOpen;
    @BindView(R.id.tv_close)
    TextView mTvClose;
    //关闭后的弹窗提示
    @BindView(R.id.tv_package_code_show_tips)
    TextView mTvPackageCodeShowTips;
    //打开后的取货码显示
    @BindView(R.id.tv_code)
    TextView tvCode;

    private MallOrderAdapter mAdapter;
    private KeyValueRecyclerAdapter mOrderInfoAdapter;
    /**
     * The most recently loaded order. It stays null until the first successful detail response.
     * toShare and updateCodeStatus check it before use.
     */
    private MallOrderDetailModel.MallOrderDetail mOrderDetail;
    /**
     * The dialogs opened from onItemClick are kept in these fields so that onPause can dismiss
     * them.
     */
    private Dialog mDeleteDialog;
    private Dialog mCancelDialog;
    /**
     * Share data from the red-package request. It is read by showRedPackage and toShare.
     */
    private RedPackageResponse.RedPackageModel mShareModel;

    /**
     * Taken as-is from the intent, then rewritten in place by getOrderData into a single plain id.
     */
    private String mOrderId;
    /**
     * Where the screen was opened from. The values "pay" and "malldetail" make the red-package
     * dialog pop up on its own. The value is also passed on to the refuse-order payment screen.
     */
    private String mFrom;


    /**
     * Writes the id under both "order_id" and "KEY_ID". initData reads only "KEY_ID" and
     * "KEY_FROM".
     */
    public static void start(Context context, String mOrderId, String from) {
        Intent intent = new Intent(context, MallOrderDetailActivity.class);
        intent.putExtra("order_id", mOrderId);
        intent.putExtra("KEY_ID", mOrderId);
        intent.putExtra("KEY_FROM", from);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_mall_order_detail;
    }

    @Override
    protected void initListener() {

    }

    private Dialog mPayNowDialog;
    private Dialog mConfirmDialog;

    @Override
    public void initView() {
        // Pads the top bar below the status bar and uses dark status-bar icons on the white
        // background.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.layout_top).statusBarDarkFont(true).init();
        titleTextView().setText("订单详情");
        // The handler is used only to post the delayed reload after the countdown ends.
        mHandler = new MyHandler(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MallOrderAdapter(this, 2);
        recyclerView.setAdapter(mAdapter);

        // The order-info ListView shows key/value rows that refreshUserList builds from the loaded
        // detail.
        mOrderInfoAdapter = new KeyValueRecyclerAdapter(this);
        orderInfoRecyclerView.setAdapter(mOrderInfoAdapter);
    }

    /**
     * 分享
     */
    private void toShare() {
        // Sharing needs both the share model and a non-empty order number. The shared link is the
        // share URL followed by the lowercase MD5 hex of the order number.
        if (mShareModel != null && mOrderDetail != null && !TextUtils.isEmpty(mOrderDetail.getOrder_sn())) {
            ShareUtil.share(this, mShareModel.getPic(), mShareModel.getTitle(), mShareModel.getNote(), mShareModel.getShare_copy_text(), mShareModel.getUrl() + Md5Util.MD5(mOrderDetail.getOrder_sn()).toLowerCase(), mShareModel.getMini());
        }
    }


    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    private MyHandler mHandler;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mOrderId = intent.getStringExtra("KEY_ID");
        mFrom = intent.getStringExtra("KEY_FROM");

    }

    /**
     * Builds a clean order id before posting. For input ["101","202"]: the first character '[' is
     * dropped, then the last ']', giving "101","202". The comma is at index 5, so delete(5, 10)
     * removes indices 5 to 9 and keeps the closing quote, giving "101"". Stripping the quotes
     * leaves 101. The bracket step assumes '[' is the first character.
     */
    private void getOrderData() {
        // With no logged-in user, the login screen opens and nothing is requested.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        if (TextUtils.isEmpty(mOrderId)) {
            return;
        }
        // The spinner appears only after both early returns, so a skipped request never shows it.
        showProgressDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", SPUtils.getTalk("KEY_TOKEN", ""));
        StringBuilder sb = new StringBuilder(mOrderId);
        if (mOrderId.contains("[")) {//有可能传过来的是["1560595598"]
            sb.deleteCharAt(0);
        }
        if (mOrderId.contains("]")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (mOrderId.contains(",")) {//有可能是多个
            int index = sb.indexOf(",");
            sb.delete(index, sb.length() - 1);
        }
        mOrderId = sb.toString().replace("\"", "");
        params.put("order_id", mOrderId);

        // The response comes back to this activity's success(BaseVO).
        MallDataUtils.post(this, "index.php/api/order/info", params, true, MallOrderDetailModel.class, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPause = false;
        getOrderData();
        // Removing before adding keeps the activity registered only once, even across repeated
        // resumes.
        MallOrderUtils.get().removeListener(this);
        MallOrderUtils.get().addListener(this);
        //3：IM未登录
        if (V2TIMManager.getInstance().getLoginStatus() == 3) {
            reLoginIM();
        }
    }


    /**
     * 当腾讯IM发生异常时执行的重新登录IM流程
     */
    private void reLoginIM() {

        // Reads the user info into the field, which getUserSign's callback updates as well.
        userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO == null) {
            return;
        }
        if (userInfoVO.getData() == null || TextUtils.isEmpty(userInfoVO.getData().getTencent_user_id()) ||
                TextUtils.isEmpty(userInfoVO.getData().getTencent_user_sig())) {
            getUserSign();
        } else {
            loginIM(userInfoVO.getData().getTencent_user_id(), userInfoVO.getData().getTencent_user_sig(), true);
        }
    }

    private UserInfoVO userInfoVO;

    /**
     * 获取UserSign
     */
    private void getUserSign() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("type", "client");
        IMDataUtils.post(this, "api/message/getUserSig", params, IMUserSignVO.class, new PostCallback() {
            @Override
            public void success(BaseVO baseVO) {
                IMUserSignVO imUserSignVO = (IMUserSignVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code) && imUserSignVO.getData() != null) {
                    String tencent_user_id = imUserSignVO.getData().getTencent_user_id();
                    String user_sig = imUserSignVO.getData().getUser_sig();
                    loginIM(tencent_user_id, user_sig, false);
                    userInfoVO = AppApplication.getInstance().getUserInfoVO();
                    if (userInfoVO != null && userInfoVO.getData() != null) {
                        userInfoVO.getData().setTencent_user_id(tencent_user_id);
                        userInfoVO.getData().setTencent_user_sig(user_sig);
                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                    }
                }
            }
        });
    }

    /**
     * 登录IM
     *
     * @param tencent_user_id
     * @param user_sig
     */
    private void loginIM(String tencent_user_id, String user_sig, boolean retry) {
        V2TIMManager.getInstance().login(tencent_user_id, user_sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Once the IM login succeeds, the device push token is registered with IM.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
            }

            @Override
            public void onError(int code, String desc) {
                //这些错误码时重新获取UserSig再登录
                if (retry && (6014 == code
                        || 6206 == code
                        || 6208 == code
                        || 70001 == code
                        || 70169 == code
                        || 70202 == code
                        || 70500 == code)) {
                    getUserSign();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        dismissDialog(mDeleteDialog);
        dismissDialog(mCancelDialog);
        dismissDialog(mConfirmDialog);
        dismissDialog(mPayNowDialog);
        MallOrderUtils.get().removeListener(this);
        // While this flag is set, the countdown's onFinish skips its reload.
        mPause = true;
    }

    /**
     * Written in onResume and onPause and read only by the countdown timer.
     */
    private boolean mPause;

    @Override
    public void success(BaseVO baseVO) {
        if (baseVO == null) {
            return;
        }
        if (baseVO instanceof MallOrderDetailModel) {
            MallOrderDetailModel model = (MallOrderDetailModel) baseVO;
            MallOrderDetailModel.MallOrderDetail bean;
            // Also assigns bean inside the condition.
            if (model.getData() != null && (bean = model.getData()) != null) {
                mOrderDetail = bean;

                //获取次单的红包
                if (!TextUtils.isEmpty(bean.getOrder_sn()) && !"4".equals(mOrderDetail.getPay_type()) && ("2".equals(mOrderDetail.getStatus()) ||
                        "3".equals(mOrderDetail.getStatus()) ||
                        "4".equals(mOrderDetail.getStatus()))) {
                    getRedPackage();
                    getNewRedPackage();
                }
                //货到付款订单，状态不为5、6时获取红包
                else if (!TextUtils.isEmpty(mOrderDetail.getOrder_sn()) && "4".equals(mOrderDetail.getPay_type()) &&
                        !("5".equals(mOrderDetail.getStatus()) || "6".equals(mOrderDetail.getStatus()))) {
                    getRedPackage();
                    getNewRedPackage();
                }

                //取件码相关开关展示
                if ("1".equals(bean.package_code_show) || "2".equals(bean.package_code_show)) {
                    layout_package_code.setVisibility(View.VISIBLE);
                    // Setting the selection from the server value here also resets any optimistic
                    // toggle from onViewClicked.
                    mTvOpen.setSelected("1".equals(bean.package_code_show));
                    mTvClose.setSelected("2".equals(bean.package_code_show));
                    if (!TextUtils.isEmpty(bean.package_code_show_tips))
                        mTvPackageCodeShowTips.setText(bean.package_code_show_tips);
                    if ("1".equals(bean.package_code_show)) {
                        tvCode.setText(String.format("取件码 %s", bean.code));
                        tvCode.setVisibility(View.VISIBLE);
                    } else {
                        tvCode.setVisibility(View.GONE);
                    }
                } else {
                    layout_package_code.setVisibility(View.GONE);
                    tvCode.setVisibility(View.GONE);
                }

                deliveryName.setText(bean.getDelivery_name());
                tvStatus.setText(bean.getStatus_text());

                // The colour depends on the status. Statuses "4", "5" and "6" also hide the pickup
                // code. For example, package_code_show "1" with status "5" first shows the switch,
                // then this switch hides it.
                switch (mOrderDetail.getStatus()) {
                    //不需要隐藏上面的取货码
                    case "1":
                        tvStatus.setTextColor(getResources().getColor(R.color.red));
                        break;
                    case "2":
                    case "3":
                        tvStatus.setTextColor(getResources().getColor(R.color.yellow_FF7828));
                        break;
                    //隐藏取货码
                    case "4":
                    case "5":
                    case "6":
                        tvStatus.setTextColor(getResources().getColor(R.color.black));
                        tvCode.setVisibility(View.GONE);
                        layout_package_code.setVisibility(View.GONE);
                        break;
                    default:
                        tvStatus.setTextColor(getResources().getColor(R.color.black));
                        break;
                }

                // The payment countdown appears only for status "1" with a positive remain_time in
                // seconds. For example, "900" shows the tip and starts a 900 000 ms timer.
                if ("1".equals(mOrderDetail.getStatus()) && !TextUtils.isEmpty(bean.getRemain_time()) && Integer.parseInt(bean.getRemain_time()) > 0) {
                    tvTips.setVisibility(View.VISIBLE);
                    tvTips.setText("请在剩余时间内完成支付，超时将自动取消订单");
                    remainTime.setText(bean.getRemain_time_text());
                    remainTime.setVisibility(View.VISIBLE);
                    startTimer(bean.getRemain_time());
                } else {

                    tvTips.setVisibility(View.GONE);
                    remainTime.setVisibility(View.GONE);
                }

                if (model.getData() != null) {
                    // The button row appears when there is at least one operation or an evaluation
                    // button. addOperations builds the buttons and sends their clicks to
                    // onItemClick.
                    if ((model.getData().getOperations() != null && model.getData().getOperations().size() > 0) || model.getData().evaluation_button != null) {
                        btnLayout.setVisibility(View.VISIBLE);
                        OperationUtil.addOperations(this, btnLayout, model.getData(), this);
                    } else {
                        btnLayout.setVisibility(View.GONE);
                    }
                } else {
                    btnLayout.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getRemark())) {
                    remark.setText(bean.getRemark());
                    remarkLayout.setVisibility(View.VISIBLE);
                } else {
                    remarkLayout.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(bean.getRider_memo())) {
                    riderMemo.setText(bean.getRider_memo());
                    riderMemoLayout.setVisibility(View.VISIBLE);
                } else {
                    riderMemoLayout.setVisibility(View.GONE);
                }

                // Both lists are rebuilt from the whole detail object.
                mAdapter.refreshData(bean);
                mOrderInfoAdapter.refreshUserList(bean);

                deliverInfoLayout.setVisibility(View.VISIBLE);
                String gender = "";
                //收货人性别，为空时按先生显示
                if (TextUtils.isEmpty(bean.getContactor_sex()) || bean.getContactor_sex().equals("1")) {
                    gender = "(先生)";
                } else if (bean.getContactor_sex().equals("2")) {
                    gender = "(女士)";
                }
                addressInfo.setText(bean.getAddress() + "\n" + bean.getContactor() + gender + " " + bean.getContactor_phone());
                if (!TextUtils.isEmpty(bean.getSend_time_section())) {
                    sendTime.setText(bean.getSend_time_section());
                    timeContainer.setVisibility(View.VISIBLE);
                } else {
                    timeContainer.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(bean.getCode())) {
                    code.setText(bean.getCode());
                    codeContainer.setVisibility(View.VISIBLE);
                } else {
                    codeContainer.setVisibility(View.GONE);
                }

                // The tip block hides only when both tips are empty. If only cod_tips is set, the
                // balance line falls back to "货到付款订单" and the cod line shows the tip.
                if (TextUtils.isEmpty(bean.balanceg_tips) && TextUtils.isEmpty(bean.cod_tips)) {
                    mLlCodTip.setVisibility(View.GONE);
                } else {
                    mLlCodTip.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(bean.balanceg_tips)) {
                        mTvBalancegTips.setText("货到付款订单");
                        mLlBalancegTips.setVisibility(View.VISIBLE);
                    } else {
                        mTvBalancegTips.setText(bean.balanceg_tips);
                        mLlBalancegTips.setVisibility(View.VISIBLE);
                    }

                    if (TextUtils.isEmpty(bean.cod_tips)) {
                        mTvCodTip.setVisibility(View.GONE);
                    } else {
                        mTvCodTip.setText(bean.cod_tips);
                        mTvCodTip.setVisibility(View.VISIBLE);
                    }
                }

                // The contact-rider entry is offered only when the rider has a phone number.
                if (TextUtils.isEmpty(bean.rider_tel)) {
                    contactRidder.setVisibility(View.GONE);
                } else {
                    contactRidder.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    /**
     * 获取新的分享数据
     */
    private void getNewRedPackage() {
        RedPackageUtil.getInstance().getNewRedPackage(this, 5, mOrderDetail.getOrder_sn(), null);
    }

    /**
     * Stores the share data first. The red-package entry appears only for scenes "0" and "5". The
     * dialog pops up on its own only when there is a share URL and the screen was opened from
     * "pay" or "malldetail".
     */
    private void getRedPackage() {

        RedPackageUtil.getInstance().getRedPackageInfo(this, new RedPackageUtil.Callback() {
            @Override
            public void success(RedPackageResponse redPackageResponse) {
                mShareModel = redPackageResponse.getData();
                if ("0".equals(mShareModel.getScene()) || "5".equals(mShareModel.getScene())) {
                    hongbao.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(mShareModel.getUrl())) {
                        return;
                    }
                    if ("pay".equals(mFrom) || "malldetail".equals(mFrom)) {
                        showRedPackage();
                    }
                }

            }
        });
    }

    private void showRedPackage() {
        // Tapping the dialog runs toShare, which still needs mOrderDetail and its order number.
        if (mShareModel != null) {
            new RedPackageDialog(this, view -> toShare()).show();
        }
    }

    @Override
    public void successtofood(BaseVO baseVO) {

    }

    @Override
    public void onError(int errorType) {

    }

    @OnClick({R.id.layout_left, R.id.contact_ridder, R.id.contact_customer, R.id.hongbao, R.id.tv_open, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.contact_customer:
                mqCustom();
                break;
            case R.id.contact_ridder:
                if (!ButtonUtils.isFastDoubleClick()) {
                    getQuickMessageList("1");
                }
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.hongbao:
                showRedPackage();
                break;
            case R.id.tv_open:
                // Tapping the option that is already selected does nothing. The selection is
                // flipped before the request. On success the order is reloaded, which resets the
                // switch from the server value. A failed request puts the selection back.
                if (ButtonUtils.isFastDoubleClick() || mTvOpen.isSelected()) return;
                mTvClose.setSelected(false);
                mTvOpen.setSelected(true);
                updateCodeStatus("1");
                break;
            case R.id.tv_close:
                // Mirrors the tv_open case with state "2".
                if (ButtonUtils.isFastDoubleClick() || mTvClose.isSelected()) return;
                mTvClose.setSelected(true);
                mTvOpen.setSelected(false);
                updateCodeStatus("2");
                break;
            default:
                break;
        }
    }

    /**
     * 获取快捷消息列表
     */
    private void getQuickMessageList(String to_type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "3");
        params.put("order_id", mOrderId);
        params.put("client_type", "client");
        params.put("to_type", to_type);
        //版本号
        params.put("version", "V2");
        NewHttpUtils.post(this, "/api/quick_Message/getQuickMessageList", params, QuickMessageVO.class, new com.bs.feifubao.http.Callback<QuickMessageVO>() {
            @Override
            public void onSuccess(QuickMessageVO quickMessageVO) {
                popListAtBottom(MallOrderDetailActivity.this, quickMessageVO);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("暂无相关数据");
            }

            @Override
            public void onError(String s) {
                ToastUtils.show(s);
            }
        });
    }

    /**
     * 展示快捷消息popu
     *
     * @param context
     * @param quickMessageVO
     */
    private void popListAtBottom(Context context, QuickMessageVO quickMessageVO) {
        new XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(new BottomPopupView(context) {

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_quick_message;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();

                        findViewById(R.id.iv_close).setOnClickListener((v) -> dismiss());

                        RecyclerView rvQuickMessage = (RecyclerView) findViewById(R.id.rv_quick_message);
                        rvQuickMessage.setLayoutManager(new LinearLayoutManager(context));

                        BaseQuickAdapter adapter = new BaseQuickAdapter<QuickMessageVO.DataBean.ListBean, BaseViewHolder>(R.layout.item_quick_message, quickMessageVO.data.list) {
                            @Override
                            protected void convert(BaseViewHolder helper, QuickMessageVO.DataBean.ListBean item) {
                                helper.setText(R.id.tv_data, item.name);
                            }
                        };
                        // The footer is inflated without a parent, so it gets no parent layout
                        // params.
                        View popFooterView = LayoutInflater.from(context).inflate(R.layout.popup_footer_layout, null);
                        adapter.addFooterView(popFooterView);

                        rvQuickMessage.setAdapter(adapter);

                        adapter.setOnItemClickListener((adapter1, view, position) -> {

                            // The sheet is dismissed before the action, so the chat or dial screen
                            // is not opened underneath it.
                            dismiss();

                            // The position indexes the same list that was given to the adapter.
                            QuickMessageVO.DataBean.ListBean listBean = quickMessageVO.data.list.get(position);
                            // Type "1" dials the rider and records the call, but only when a rider
                            // phone number exists. Type "2" sends a quick SMS. Type "3" opens IM.
                            if ("1".equals(listBean.notice_type)) {
                                if (!TextUtils.isEmpty(mOrderDetail.rider_tel)) {
                                    QuickMessageUtils.saveCallRecord(MallOrderDetailActivity.this, listBean.id, mOrderId, "5");
                                    QuickMessageUtils.call(MallOrderDetailActivity.this, mOrderDetail.rider_tel);//拨打电话
                                }
                            } else if ("2".equals(listBean.notice_type)) {
                                QuickMessageUtils.sendQuickSms(MallOrderDetailActivity.this, listBean.id, mOrderId, "2");
                            } else if ("3".equals(listBean.notice_type)) {


                                // chat_type 2 opens the chat directly, using the response's
                                // Im_user_id or, when that is empty, the rider's IM id from the
                                // order.
                                if (listBean.chat_type == 2) {
                                    String im_info = quickMessageVO.data.Im_user_id;
                                    Bundle bundle = new Bundle();
                                    if (TextUtils.isEmpty(quickMessageVO.data.Im_user_id)) {
                                        bundle.putString("KEY_CHAT_ID", mOrderDetail.rider_im_id);

                                        im_info = mOrderDetail.rider_im_id;
                                    } else {
                                        bundle.putString("KEY_CHAT_ID", quickMessageVO.data.Im_user_id);
                                    }

                                    QuickMessageUtils.openChat(mContext, im_info, "", "", true);
                                } else {
                                    // Other chat types resolve the contact through getIMContact
                                    // with the same id fallback and pass the template text along.
                                    if (TextUtils.isEmpty(quickMessageVO.data.Im_user_id)) {
                                        QuickMessageUtils.getIMContact(MallOrderDetailActivity.this, mOrderDetail.rider_im_id, "rider", "1", "3", mOrderId, "", false, listBean.template_content, "");
                                    } else {
                                        QuickMessageUtils.getIMContact(MallOrderDetailActivity.this, quickMessageVO.data.Im_user_id, "rider", "1", "3", mOrderId, "", false, listBean.template_content, "");
                                    }
                                }
                            }
                        });
                    }
                }).show();
    }

    /**
     * 修改取货码开关状态
     *
     * @param state 1开启  2关闭
     */
    private void updateCodeStatus(String state) {
        // Before the first detail load there is no order id, so no request is sent.
        if (mOrderDetail == null) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", mOrderDetail.id);
        map.put("package_code_show", state);
        NewMallHttpUtils.post(mActivity, "/api/order/updateCodeStatus", map, BaseVO.class, new com.bs.feifubao.http.Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO data) {
                // On success it shows the server's open or close tip, or the built-in text when
                // that tip is empty, and then reloads the order.
                String configTip;
                if ("1".equals(state)) {//开启取货码
                    configTip = !TextUtils.isEmpty(mOrderDetail.package_code_open_tips) ? mOrderDetail.package_code_open_tips :
                            "开启取件码\n" +
                                    "取件时务必将取件码告知骑手\n" +
                                    "不然骑手无法交付";
                    XPopupUtil.popConfirmAtCenter(mActivity, configTip, "", null, false);
                } else if ("2".equals(state)) {//关闭取货码
                    configTip = !TextUtils.isEmpty(mOrderDetail.package_code_close_tips) ? mOrderDetail.package_code_close_tips :
                            "取件码是为了保护您的权益\n" +
                                    "如果您决定不要取件码\n" +
                                    "万一您的订单被其他人误拿了\n" +
                                    "菲度平台不能给您提供任何保障，敬请谅解！";
                    XPopupUtil.popConfirmAtCenter(mActivity, configTip, "", null, false);
                }
                // The reload reapplies package_code_show, which sets the switch and the code line
                // from the server.
                getOrderData();
            }

            @Override
            public void onError(String s) {
                // Rolls the switch back to the last loaded server value.
                mTvOpen.setSelected("1".equals(mOrderDetail.package_code_show));
                mTvClose.setSelected("2".equals(mOrderDetail.package_code_show));
                ToastUtils.show(s);
            }
        });
    }

    /**
     * Only one countdown runs at a time, because startTimer cancels any previous one.
     */
    private CountDownTimer mTimer;

    /**
     * time is in seconds. If it cannot be parsed, l stays 0, so the timer finishes at once and
     * onFinish runs.
     */
    private void startTimer(String time) {
        if (TextUtils.isEmpty(time))
            return;
        long l = 0;
        try {
            l = Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // Ticks every second with the remaining milliseconds. For example, 900 seconds gives a 900
        // 000 ms countdown.
        mTimer = new CountDownTimer(l * 1000, 1000) {
            @Override
            public void onTick(long l) {
                remainTime.setText(TimeUtils.formatTime(l));
            }

            @Override
            public void onFinish() {
                // A finished countdown reloads the order three seconds later so the new server
                // status shows, but only while the screen is not paused.
                if (!mPause) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOrderData();
                        }
                    }, 3000);
                }
                // These null checks let onFinish run safely even after the views are gone, such as
                // when onDestroy calls it.
                if (tvTips != null)
                    tvTips.setVisibility(View.GONE);
                if (remainTime != null) {
                    remainTime.setVisibility(View.GONE);
                }
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(int resultCode) {
        switch (resultCode) {
            case 1001:
            case 1002:
                getOrderData();
                break;
            case 1003:
                finish();
                break;
            case 1004:
                dismissProgressDialog();
                startActivity(new Intent(this, SubmitMallOrderActivity.class));
                break;
            case 1005:
                dismissProgressDialog();
                startActivity(new Intent(this, MallCartActivity.class));
                break;
            case 1006:
                dismissProgressDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(MallOrderButton button) {
        if (button == null || button.getOperationsBean() == null)
            return;
        MallOrderDetailModel.MallOrderDetail detail = button.getDetail();
        OperationBean mallBean = button.getOperationsBean();
        switch (mallBean.getOp_id()) {
            case "1":
                mCancelDialog = MallOrderUtils.get().cancelOrder(this, detail.getId(), "index.php/api/order/cancel");
                break;
            case "2":
                mPayNowDialog = MallOrderUtils.get().payNow(this, true, detail.getId());
                break;
            case "3":
                mDeleteDialog = MallOrderUtils.get().deleteConfirm(this, detail.getId());
                break;
            case "6":
                mConfirmDialog = MallOrderUtils.get().confirmReceive(this, detail.getId());
                break;
            case "9":
                mPayNowDialog = MallOrderUtils.get().payDiffPrice(this, true, detail);
                break;
            case "10":
                mPayNowDialog = MallOrderUtils.get().cancelPayDiffOrder(this, detail);
                break;
            case "11":
                showCustomToast("联系客服，可以在订单内加商品");
                break;
            case "12":
                // The spinner is shown before payAgain, and the 1004 to 1006 cases of onSuccess
                // dismiss it.
                showProgressDialog();
                /**再次购买*/
                MallOrderUtils.get().payAgain(this, detail.getId());
                break;
            case "13":/**评价*/
                Intent intent = OrderCommentActivity.actionToActivity(this, detail.getId());
                startActivity(intent);
                break;
            case "14":
                // Integer.parseInt needs a numeric order id and throws otherwise.
                CodRefuseOrder codDifferenceOrder = new CodRefuseOrder(2, Integer.parseInt(detail.getId()), mallBean.getOut_trade_no(), "", "");
                UIHelper.openPayActivityByRefuseOrder(mActivity, codDifferenceOrder, mFrom);
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views and starts screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleIEvent(IEvent event) {
        // A logged-in user is required. The "single" contact type opens the given chat directly.
        // Any other type asks the server for a shop contact by warehouseId and opens the returned
        // group chat on code "200", or shows the error description otherwise.
        if (event instanceof MallOrderDetailCallEvent) {
            MallOrderDetailCallEvent messageEvent = (MallOrderDetailCallEvent) event;

            UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
            if (userInfoVO == null) {
                UIHelper.openCodeLoginActivity(mContext);
                return;
            }

            //建立单聊
            if ("single".equals(messageEvent.contact_type)) {
                QuickMessageUtils.openChat(mContext, messageEvent.chat_id, "", "", false);
                return;
            }

            // getData() is assumed non-null once user info exists.
            String uid = userInfoVO.getData().getUid();

            HashMap<String, Object> params = new HashMap<>();
            params.put("uid", uid);
            params.put("id", messageEvent.warehouseId);
            params.put("contact_type", "shop");
            IMDataUtils.post(this, "api/message/contact", params, IMContactVO.class, new PostCallback() {
                @Override
                public void success(BaseVO baseVO) {
                    IMContactVO tencentIMLoginVO = (IMContactVO) baseVO;

                    if (tencentIMLoginVO.getCode().equals("200")) {

                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_CHAT_ID", tencentIMLoginVO.getData().getGroup_id());/**群id*/
                        bundle.putString("KEY_ORDER_TYPE", "3");/**订单type*/
                        bundle.putString("KEY_ORDER_ID", mOrderId);/**订单id*/

                        QuickMessageUtils.openChat(mContext, tencentIMLoginVO.getData().getGroup_id(), "", "", true);

                    } else {
                        ToastUtils.show(tencentIMLoginVO.getDesc());
                    }
                }
            });


        } else if (event instanceof EventBusModel) {
            EventBusModel eventBus = (EventBusModel) event;
            // A "mallactivity" event closes this screen, and other codes are ignored.
            switch (eventBus.getCode()) {
                case "mallactivity":
                    finish();
                    break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.onFinish();
        }
    }

}
