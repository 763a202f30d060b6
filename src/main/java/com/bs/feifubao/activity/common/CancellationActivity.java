/*
 * Lets a logged-in user apply to close their account. It shows the masked phone number, sends an
 * SMS code for action 107 to that phone, and submits the code with the reason passed in the
 * intent. getNewCode requests the code and starts the MessageButtonCode countdown, which locks the
 * button until it ends. A separate codeTips request decides whether a customer-service link for
 * missing codes is shown. A successful submit clears local login state, posts logout events, logs
 * out of the IM SDK and finishes with RESULT_OK.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityCancellationBinding;
import com.bs.feifubao.entity.BaseResp;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.LogoutEvent;
import com.bs.feifubao.event.StopServiceEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MessageButtonCode;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 *注销
 */
public class CancellationActivity extends NewBaseActivity<ActivityCancellationBinding> {

    /**
     * Closure reason from the intent built by actionToActivity, sent as type_name on submit; it is
     * null if the extra is absent.
     */
    private String reason;
    /**
     * 获取验证码
     */
    private CountDownTimer mTimer;
    /**
     * Phone from the stored user info, sent with code requests and the submit; it must have at
     * least seven characters for the masking below.
     */
    private String         phone;
    /**
     * Tips text from codeTips, only checked for emptiness before the link is shown.
     */
    private String mNoCodeReceivedTips;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("申请注销账号");
        // Requires a logged-in user whose info holds a phone; otherwise this chain has nothing to
        // read.
        phone = AppApplication.getInstance().getUserInfoVO().data.getUser_tel();
        // Masks the 4th to 7th characters, so "13812345678" shows as "138****5678"; substring(7,
        // ...) throws for a phone shorter than seven characters.
        mBinding.tvTip.setText("您正在申请注销筷子生活账号" + phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
        reason = getIntent().getStringExtra("reason");

        // 60-second countdown ticking each second. The label shows whole seconds left, so 42500 ms
        // reads "42s后重发 ". Only getCode starts it.
        mTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s后重发 ");
            }

            @Override
            public void onFinish() {
                //重新获取验证码

                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText("获取验证码");
            }
        };

        // Sent once per creation with no effect on the rest of the flow; only the tips link
        // depends on its reply.
        getNoCodeReceivedTips();

        // Countdown for codes requested by getNewCode with action 107. While running it disables
        // and greys the button; when it ends it restores the button in orange with a retry label.
        buttonCode = new MessageButtonCode(CancellationActivity.this, "107", new MessageButtonCode.CountDownTimerListener() {

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetCode.setEnabled(false);
                mBinding.tvGetCode.setText("已发送" + "(" + millisUntilFinished / 1000 + ")");
                mBinding.tvGetCode.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14);
                mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.gray_cccccc));
            }

            @Override
            public void onFinish() {
                //重新获取验证码


                mBinding.tvGetCode.setEnabled(true);
                mBinding.tvGetCode.setText("重新获取验证码");
                mBinding.tvGetCode.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14);
                mBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_FF4725));
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only while the code field has non-whitespace text.
                mBinding.btnSubmit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
        mBinding.tvGetCode.setOnClickListener(v -> {
            getNewCode();
        });

        mBinding.btnSubmit.setOnClickListener(v -> submit(mBinding.etCode.getText().toString().trim()));
    }

    /**
     * 获取收不到验证码的方式
     */
    private void getNoCodeReceivedTips() {
        HashMap<String, Object> map = new HashMap<>();
        // codeTips request with an empty body and request code -1; errors are ignored, so the link
        // keeps its layout state.
        CommonHttpUtils.newPost(mContext, "index.php/api/common/codeTips", map, new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int code, String paramsMap) {
                try {
                    CodeTipsVO codeTipsVO = JsonUtil.fromJson(paramsMap, CodeTipsVO.class);
                    if (codeTipsVO == null || codeTipsVO.getData() == null) {
                        return;
                    }
                    // Both 200 and 201 count as success. Login status 1 with non-empty tips shows
                    // the link, any other status hides it, and empty tips leave its visibility
                    // unchanged.
                    if (Constant.HTTP_CODE200.equals(codeTipsVO.code) || Constant.HTTP_CODE201.equals(codeTipsVO.code)) {
                        //显示按钮
                        if (1 == codeTipsVO.getData().getLogin_status()) {
                            mNoCodeReceivedTips = codeTipsVO.getData().getLogin_tips();
                            if (TextUtils.isEmpty(mNoCodeReceivedTips)) {
                                return;
                            }
                            mBinding.tvCodeReceiveTips.setVisibility(View.VISIBLE);
                            mBinding.tvCodeReceiveTips.setOnClickListener(v -> {
                                // The link opens the 24-hour customer-service conversation.
                                QuickMessageUtils.open24HourCustomerConversation((Activity) mContext);
                            });
                        } else {//隐藏按钮
                            mBinding.tvCodeReceiveTips.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    // Malformed JSON is only logged; the link keeps its current state.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, int requestCode, String msg) {

            }
        }, -1);
    }

    /**
     * Posts the phone to the Newlogin SMS endpoint. On success it disables the button and starts
     * mTimer; on error it shows the message as a toast.
     */
    private void getCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        NewHttpUtils.post(mContext, "/api/Newlogin/getSmsCode", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                mBinding.tvGetCode.setEnabled(false);
                mTimer.start();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    //执行按钮计时操作
    private MessageButtonCode buttonCode;

    private void getNewCode() {
        // No request is sent offline; a network-message toast is shown instead.
        if (NetworkUtil.isNetworkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> mapData = new HashMap<>();
            mapData.put("mobile", phone);
            // Action type 107 matches the type given to buttonCode when it was built.
            mapData.put("action_type", "107");
            CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode", mapData, new HttpRequestListener<String>() {
                @Override
                public void onSuccess(int code, String response) {
                    // The dialog is dismissed first, so the early return on a null parse still
                    // clears it.
                    dismissProgressDialog();
                    BaseVO baseVO = JsonUtil.fromJson(response, BaseVO.class);

                    if (baseVO == null)
                        return;

                    // Both 200 and 201 start the countdown; any other code cancels it so the
                    // button can be used again. The server's desc is shown as a toast in both
                    // cases.
                    if (Constant.HTTP_CODE200.equals(baseVO.getCode()) || Constant.HTTP_CODE201.equals(baseVO.getCode())) {
                        if (buttonCode != null)
                            buttonCode.start(mContext);
                    } else {
                        if (buttonCode != null)
                            buttonCode.cancel();
                    }
                    showCustomToast(baseVO.getDesc());
                }

                @Override
                public void onError(int code, int requestCode, String msg) {
                    dismissProgressDialog();
                    showCustomToast(msg);
                }
            }, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }


    private void submit(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("type_name", reason);
        map.put("mobile", phone);
        // The trimmed code, non-empty because the submit button is enabled only then.
        map.put("code", code);
        NewHttpUtils.post(mContext, "/api/close_account/apply", map, BaseResp.class, new Callback<BaseResp>() {
            @Override
            public void onStart() {
                // The progress dialog opens when the request starts and is closed in onCompleted.
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(BaseResp baseResp) {
                // Local user info is cleared first, then the stop-service, logout and login-change
                // events are posted, notifications and the push alias are cleared, and the IM
                // session is logged out.
                ToastUtils.show("注销成功");
                //清除本地的用户信息
                AppApplication.getInstance().saveUserInfoVO(null);
                //后台解绑设备，退出登录，清除信息
                EventBus.getDefault().post(new StopServiceEvent());
                EventBus.getDefault().post(new LogoutEvent());
                EventBus.getDefault().post(new LoginChangeEvent());
                //清除本地通知
                JPushInterface.clearLocalNotifications(mContext);
                //app清除客户端别名
                AppApplication.getInstance().delJGAlias();
                // The IM logout result is ignored; the activity finishes without waiting for it.
                V2TIMManager.getInstance().logout(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                // RESULT_OK lets a caller that started this activity for a result react to the
                // closed account.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds the launch intent with the reason extra; the caller starts it.
     */
    public static Intent actionToActivity(Context context, String reason) {
        Intent intent = new Intent(context, CancellationActivity.class);
        intent.putExtra("reason", reason);
        return intent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both countdowns are cancelled so their callbacks do not touch the binding after
        // destruction.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (buttonCode != null) {
            buttonCode.cancel();
        }
    }
}
