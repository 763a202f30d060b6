/*
 * Lets a user who signed in through a third-party account bind a phone number. The static start
 * method packs the platform type, openid, nickname and avatar URL into the intent. initView reads
 * the type back to word the labels. The phone field's listeners enable the confirm button once the
 * trimmed number has at least 10 characters. Confirm or the code button posts an SMS-code request,
 * and on a 200/201 reply opens VerificationCodeActivity with the area code, the number, the
 * countdown and the original four extras. A "close_login" event marks the binding done; otherwise
 * onDestroy revokes the third-party authorization.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.VerificationCodeActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.GetUserSmsCodeVO;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.StringUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.tamic.novate.util.NetworkUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 第三方绑定手机号界面
 */
public class NewBondActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {

    /**
     * Set to true only by the "close_login" event, and read in onDestroy to skip revoking the
     * third-party authorization once binding has finished.
     */
    private boolean mBindSuccess = false;//是否绑定成功
    private ImageView login_cancel;
    private TextView tv_third_bind_tips;
    private TextView tv_user_other;
    private TextView spinner;
    private ImageView btn_et_01_clear;//清除手机号
    private EditText mEt_01;//手机号
    private ImageView btn_et_02_clear;
    private EditText mEt_02;
    private TextView mOk_tv;//确定

    private TextView mCode_tv;//获取验证码
    CountDownTimer mCountDownTimer;
    private TextView mTvCodeReceiveTips;//没有收到验证码的tips
    private String mNoCodeReceivedTips;
    private CodeTipsVO mCodeTipsVO;

    private LinearLayout mLl_photo_yzm;

    private ImageView mIv_yzm_get;
    private EditText mEt_yzm_get;

    private Button mBt_yzm_cancle;
    private Button mBt_yzm_go;

    /**
     * Also picks the deauthorization branch in signOutThirdPerformer; values other than 1, 2, 3
     * and 5 match no case there, so nothing is revoked.
     */
    private String mThirdLoginType;//三方登录的类型：1-微信，2-QQ,3-谷歌,5-facebook

    /**
     * The chosen entry becomes the picker text, which goes in front of the number for the
     * voice-verification page and is passed separately to VerificationCodeActivity.
     */
    private final String[] AREA_CODE = new String[]{
            "+63", "+86"
    };

    /**
     * @param thirdType 第三方类型（微信，QQ，谷歌，facebook）
     * @param openid 第三方帐号唯一标识
     * @param nickName 第三方用户昵称
     * @param iconUrl 第三方用户头像地址
     *
     */
    public static void start(Context context, String thirdType, String openid, String nickName, String iconUrl) {
        // The extra keys must stay in step with the getStringExtra calls in initView and
        // getNewCode, which read the same four names back.
        Intent intent = new Intent(context, NewBondActivity.class);
        intent.putExtra("thirdType", thirdType);
        intent.putExtra("openid", openid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("iconUrl", iconUrl);
        context.startActivity(intent);
    }


    /**
     * Tells the base class this screen wants EventBus events; handleEventBus below is the
     * subscriber that receives them.
     */
    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    @Override
    public void baseSetContentView() {
        ImmersionBar.with(this).navigationBarColor(R.color.white)
                .statusBarColor(R.color.day_backgroup_color).titleBar(R.id.base_head_layout)
                .statusBarDarkFont(true).fitsSystemWindows(true).init();
        contentInflateView(R.layout.activity_new_bond);
    }

    @Override
    public void initView() {
        mStatusView.setVisibility(View.VISIBLE);
        mBaseHeadLayout.setVisibility(View.GONE);
        spinner = findViewById(R.id.tv_phone_section);
        mEt_01 = findViewById(R.id.et_01);
        mEt_02 = findViewById(R.id.et_02);
        mCode_tv = findViewById(R.id.code_tv);
        mTvCodeReceiveTips = findViewById(R.id.tv_code_receive_tips);
        mOk_tv = findViewById(R.id.ok_tv);
        tv_user_other = findViewById(R.id.tv_user_other);
        login_cancel = findViewById(R.id.login_cancel);
        tv_third_bind_tips = findViewById(R.id.tv_third_bind_tips);
        mLl_photo_yzm = findViewById(R.id.ll_photo_yzm);
        mIv_yzm_get = findViewById(R.id.iv_yzm_get);
        mEt_yzm_get = findViewById(R.id.et_yzm_get);
        mBt_yzm_cancle = findViewById(R.id.bt_yzm_cancle);
        mBt_yzm_go = findViewById(R.id.bt_yzm_go);
        //清除手机号按钮
        btn_et_01_clear = findViewById(R.id.btn_et_01_clear);
        btn_et_02_clear = findViewById(R.id.btn_et_02_clear);

        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertView mAlertView = new AlertView("选择号段", null, "取消", null, AREA_CODE, NewBondActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        // Positions outside 0..AREA_CODE.length-1 are ignored, so the picker text
                        // only ever changes to one of the listed codes.
                        if (position >= 0 && position <= AREA_CODE.length - 1) {
                            Log.e("position:", position + "");
                            spinner.setText(AREA_CODE[position]);
                            // Keeps the cursor at the end of the number, then caps it at 11
                            // characters; this filter replaces any filters on the field and is
                            // only set after a code is picked.
                            mEt_01.setSelection(mEt_01.getText().toString().length());
                            mEt_01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                        }
                    }
                });
                mAlertView.show();
            }
        });

        mThirdLoginType = getIntent().getStringExtra("thirdType");
        // With no thirdType extra, both labels keep their layout text and the other-account link's
        // visibility is left unchanged.
        if (!TextUtils.isEmpty(mThirdLoginType)) {
            String oauthName = "";
            // There is no default branch, so an unknown type leaves oauthName empty, and the
            // format calls below insert nothing where the platform name goes.
            switch (mThirdLoginType) {
                case "1":
                    oauthName = "微信";
                    break;
                case "2":
                    oauthName = "QQ";
                    break;
                case "3":
                    oauthName = "谷歌";
                    break;
                case "5":
                    oauthName = "facebook";
                    break;
            }
            String otherOauthAccount = "使用其他%s账号";
            otherOauthAccount = String.format(otherOauthAccount, oauthName);
            tv_user_other.setText(otherOauthAccount);
            tv_user_other.setVisibility(View.VISIBLE);

            String bindThirdPerformer = "绑定后可%s一键登录筷子生活";
            bindThirdPerformer = String.format(bindThirdPerformer, oauthName);
            tv_third_bind_tips.setText(bindThirdPerformer);

        }
    }

    @Override
    public void bindViewsListener() {
        mOk_tv.setOnClickListener(this);
        login_cancel.setOnClickListener(this);
        tv_user_other.setOnClickListener(this);
        mCode_tv.setOnClickListener(this);
        mIv_yzm_get.setOnClickListener(this);
        mBt_yzm_cancle.setOnClickListener(this);
        mBt_yzm_go.setOnClickListener(this);
        mTvCodeReceiveTips.setOnClickListener(this);

        // The code field uses the shared helper, while the phone field gets its own focus listener
        // below because focus changes also have to re-check the confirm button.
        CommentUtils.setOnFocusChangeListener(mEt_02, btn_et_02_clear);

        mEt_01.setOnFocusChangeListener((v, hasFocus) -> {
            int length = mEt_01.getText().length();
            mEt_01.setSelection(length);
            if (hasFocus) {
                if (length > 0) {
                    btn_et_01_clear.setVisibility(View.VISIBLE);
                    // Confirm is enabled only when the trimmed number has 10 or more characters:
                    // "912345678" (9) disables it and "9123456789" (10) enables it. No upper bound
                    // is checked here.
                    if (TextUtils.isEmpty(mEt_01.getText().toString().trim()) || mEt_01.getText().toString().trim().length() <= 9) {
                        mOk_tv.setAlpha(0.5f);
                        mOk_tv.setEnabled(false);
                    } else {
                        mOk_tv.setAlpha(1.0f);
                        mOk_tv.setEnabled(true);
                    }
                }else{
                    btn_et_01_clear.setVisibility(View.GONE);
                }
            } else {
                btn_et_01_clear.setVisibility(View.GONE);
            }
        });

        //输入01的时候
        mEt_01.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s; both hold the same text, so an empty field shows
                // smaller hint-sized text and any input switches to 20sp.
                if (mEt_01.getText().toString().length() > 0) {
                    //20sp
                    mEt_01.setTextSize(20);
                } else {
                    //16sp
                    mEt_01.setTextSize(16);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Repeats the focus listener's length rule on every edit, so the button's state
                // follows typing as well as focus changes.
                if (s.toString().length() > 0) {
                    btn_et_01_clear.setVisibility(View.VISIBLE);

                    if (TextUtils.isEmpty(mEt_01.getText().toString().trim()) || mEt_01.getText().toString().trim().length() <= 9) {
                        mOk_tv.setAlpha(0.5f);
                        mOk_tv.setEnabled(false);
                    } else {
                        mOk_tv.setAlpha(1.0f);
                        mOk_tv.setEnabled(true);
                    }

                } else {
                    // An empty field always hides the clear icon and disables confirm, whatever
                    // the focus.
                    btn_et_01_clear.setVisibility(View.GONE);
                    mOk_tv.setAlpha(0.5f);
                    mOk_tv.setEnabled(false);
                }
            }
        });


        //01清除按钮点击
        btn_et_01_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged, which hides this icon and disables
                // confirm. Refocusing puts the cursor back in the field.
                mEt_01.setText("");
                mEt_01.setSelection(0);
                mEt_01.requestFocus();
            }
        });
        btn_et_02_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEt_02.setText("");
                mEt_02.setSelection(0);
                mEt_02.requestFocus();
            }
        });
    }

    @Override
    public void getData() {

        // Puts the cursor after any prefilled text and focuses the phone field when the screen
        // opens.
        int length = mEt_01.getText().toString().length();
        mEt_01.setSelection(length);
        mEt_01.requestFocus();

        showView();

        // Starts the tips request whose reply decides whether the "no code received" link is
        // shown.
        getNoCodeReceivedTips();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_yzm_cancle:
                mEt_yzm_get.setText("");
                mLl_photo_yzm.setVisibility(View.GONE);
                break;
            case R.id.tv_user_other:
                signOutThirdPerformer(true);
                break;
            case R.id.ok_tv:
                // Only emptiness is checked on confirm; the 10-character minimum is enforced by
                // enabling or disabling this button in the listeners above.
                if (TextUtils.isEmpty(mEt_01.getText().toString().trim())) {
                    showCustomToast(getString(R.string.enter_correct_phone_number));
                    return;
                }
                getNewCode();
                break;
            case R.id.code_tv:
                // The code button checks the network first, then requires a trimmed length of 10
                // or 11 before requesting a code.
                if (!NetworkUtil.isNetworkAvailable(NewBondActivity.this)) {
                    showCustomToast(getString(R.string.network_status_tips));
                    return;
                }
                if (TextUtils.isEmpty(mEt_01.getText().toString().trim()) || mEt_01.getText().toString().trim().length() < 10 || mEt_01.getText().toString().trim().length() > 11) {
                    showCustomToast(getString(R.string.enter_correct_phone_number));
                    return;
                }
                getNewCode();
                break;
            case R.id.login_cancel:
                finish();
                break;
            case R.id.tv_code_receive_tips:

                Map<String, Object> map = new HashMap<>();
                HttpParamsUtils.addParams(AppApplication.getInstance(), map);

                // Builds the full number from the picker text and the trimmed input, e.g. "+63"
                // and "9123456789" give "+639123456789", before StringUtils.replaceSpaceStr2 is
                // applied.
                String mobile = spinner.getText().toString() + mEt_01.getText().toString().trim();
                mobile = StringUtils.replaceSpaceStr2(mobile);
                map.put("mobile", mobile);
                // The tips are only added once getNoCodeReceivedTips has parsed a reply with a
                // data part; before that the page gets just the common params and the mobile.
                if (mCodeTipsVO != null && mCodeTipsVO.getData() != null) {
                    map.put("CodeTipsVO", JsonUtil.toJson(mCodeTipsVO.getData()));
                }
                // The voice-verification screen is a Flutter page opened over a transparent
                // background, with the map above as its arguments.
                FlutterBoostActivityUtils.INSTANCE.openFlutterPageWithBgTransparent(this, "VoiceVerificationPage", map);
                break;
            default:
                break;
        }
    }

    /**
     * 第三方账号登出
     */
    private void signOutThirdPerformer(boolean isManualCancel) {
        // Only completion is handled. The screen closes after a successful revoke only when the
        // user chose another account; the onDestroy call passes false, so it never finishes again.
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (isManualCancel) {
                    finish();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        };

        // Types 1, 2 and 5 revoke authorization through UMShareAPI for the matching platform, and
        // type 3 goes to signOutGoogle instead.
        switch (mThirdLoginType) {
            case "2":
                UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case "1":
                UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case "3":
                signOutGoogle(isManualCancel);
                break;
            case "5":
                UMShareAPI.get(mActivity).deleteOauth(mActivity, SHARE_MEDIA.FACEBOOK, umAuthListener);

                break;

        }
    }

    // 谷歌账号登出
    private void signOutGoogle(boolean isManualCancel) {
    }

    /**
     * Checks the connection first. With no network it only shows a toast and sends nothing.
     */
    private void getNewCode() {
        if (isNetWorkConnected(NewBondActivity.this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            // Unlike the voice-verification path, the number is sent without the area code,
            // together with action_type "109" and request code 1002.
            params.put("mobile", mEt_01.getText().toString().trim());
            params.put("action_type", "109");

            CommonHttpUtils.newPost(this, "index.php/api/common/getUserSmsCode", params, new HttpRequestListener<String>() {
                @Override
                public void onSuccess(int statusCode, String response) {
                    dismissProgressDialog();
                    // If the reply cannot be parsed to an object, the dialog is already dismissed
                    // and the method returns without any toast.
                    GetUserSmsCodeVO mUserSmsCodeVO = JsonUtil.fromJson(response, GetUserSmsCodeVO.class);
                    if (mUserSmsCodeVO == null) {
                        return;
                    }
                    // Both 200 and 201 count as success. The countdown length from the reply's
                    // data is passed on to the verification screen, which reads the four original
                    // extras back from this intent.
                    if (Constant.HTTP_CODE200.equals(mUserSmsCodeVO.getCode()) || Constant.HTTP_CODE201.equals(mUserSmsCodeVO.getCode())) {
                        VerificationCodeActivity.startThirdBindActivity(mContext, spinner.getText().toString(),
                                mEt_01.getText().toString().trim(), mUserSmsCodeVO.getData().getCount_down(),
                                getIntent().getStringExtra("thirdType"),
                                getIntent().getStringExtra("openid"),
                                getIntent().getStringExtra("nickName"),
                                getIntent().getStringExtra("iconUrl"));
                    } else {
                        // On a non-success code any running resend timer is stopped. The server's
                        // desc message is shown as a toast in both branches.
                        cancleCountDownTimer();
                    }
                    showCustomToast(mUserSmsCodeVO.getDesc());
                }

                @Override
                public void onError(int statusCode, int errorCode, String message) {
                    dismissProgressDialog();
                    showCustomToast(message);
                }
            }, 1002);

        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void success(BaseVO baseVO) {

    }

    @Override
    public void success(String str) {

    }

    /**
     * Converts seconds to milliseconds with a 1000 ms tick, e.g. 60 gives 60000 ms. The label
     * shows whole remaining seconds, so the first tick near 59999 ms shows "59s". Any earlier
     * timer is cancelled first so only one timer updates the button.
     */
    public void DaoJishi(int countTime) {
        cancleCountDownTimer();
        mCode_tv.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14);
        mCountDownTimer = new CountDownTimer(countTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCode_tv.setText(millisUntilFinished / 1000 + "s后重发 ");
                mCode_tv.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14);
                mCode_tv.setTextColor(getResources().getColor(R.color.gray_cccccc));
            }

            @Override
            public void onFinish() {
                // The second background call replaces this one, so the button ends with the orange
                // outline, re-enabled and labelled for resending.
                mCode_tv.setBackgroundResource(R.drawable.login_edit_label_bg1);
                mCode_tv.setEnabled(true);
                mCode_tv.setText("重新获取验证码");
                mCode_tv.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14);
                mCode_tv.setTextColor(getResources().getColor(R.color.color_FF4725));
            }
        }.start();
    }

    /**
     * Setting the field to null after cancelling makes repeat calls harmless, as in onDestroy
     * after the timer has already been stopped.
     */
    private void cancleCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void getNoCodeReceivedTips() {
        // Sends an empty parameter map with request code -1. Errors are ignored, so the link keeps
        // whatever visibility the layout gave it.
        CommonHttpUtils.newPost(mActivity, "index.php/api/common/codeTips", new HashMap<>(), new HttpRequestListener<String>() {
            @Override
            public void onSuccess(int statusCode, String response) {
                try {
                    mCodeTipsVO = JsonUtil.fromJson(response, CodeTipsVO.class);
                    // Returns early when the reply is unusable or the link view is gone, leaving
                    // mCodeTipsVO set to whatever was parsed.
                    if (mCodeTipsVO == null || mCodeTipsVO.getData() == null || mTvCodeReceiveTips == null) {
                        return;
                    }
                    if (Constant.HTTP_CODE200.equals(mCodeTipsVO.code) || Constant.HTTP_CODE201.equals(mCodeTipsVO.code)) {
                        // Status 1 shows the link only when the tips text is non-empty. Any other
                        // status makes it INVISIBLE, which still keeps its space in the layout.
                        if (1 == mCodeTipsVO.getData().getUn_login_status()) {//tips未登录显示状态
                            mNoCodeReceivedTips = mCodeTipsVO.getData().getUn_login_tips();
                            if (TextUtils.isEmpty(mNoCodeReceivedTips)) {
                                return;
                            }
                            mTvCodeReceiveTips.setVisibility(View.VISIBLE);
                        } else {
                            mTvCodeReceiveTips.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int statusCode, int errorCode, String message) {

            }
        }, -1);
    }

    @Override
    protected void onDestroy() {
        // Releases UMShareAPI for this screen, then revokes the authorization unless a
        // "close_login" event marked the binding done.
        UMShareAPI.get(this).release();
        if (!mBindSuccess) {
            signOutThirdPerformer(false);
        }
        super.onDestroy();
        // The resend timer is stopped after the base teardown so it does not keep ticking once the
        // screen is gone.
        cancleCountDownTimer();
    }


    /**
     * Events arrive on the main thread, so the handler below can call finish and touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(EventBusModel model) {
        String eventBusType = model.getCode();
        uiHandleEventBus(eventBusType, model);
    }

    private void uiHandleEventBus(String eventBusType, EventBusModel model) {
        // Only "close_login" is handled. It sets the success flag before finish so that onDestroy
        // keeps the third-party authorization.
        switch (eventBusType) {
            case "close_login":
                mBindSuccess = true;
                finish();
                break;
        }
    }
}
