/*
 * Runs one screen that registers a new account, recovers a password or changes it, choosing the
 * mode from the intent's "type" extra. The extra "1" means register, "2" means find password and
 * "3" means change password; anything else keeps the register default without setting a title. In
 * register mode, the phone field plus the selected area code goes to a server-side mobile check,
 * then to an SMS code request whose countdown locks the send button. commit then posts the form to
 * the register or changePwd endpoint. Each OkGo request here sends a timestamp and sign taken from
 * index 0 and 1 of MD5Utils.getString's result. The mCodeStae flag, shared by the text watcher,
 * click handler, network callbacks and countdown, decides whether a new code request may start.
 */
package com.bs.feifubao.activity.user;

import android.graphics.Bitmap;
import android.os.Build;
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

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.http.HttpParamsUtils;
import com.bs.feifubao.interfaces.HttpRequestListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostStringCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CodeTipsVO;
import com.bs.feifubao.model.GetUserSmsCodeVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.StringUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.BuildBean;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.tamic.novate.util.NetworkUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, PostCallback, PostStringCallback {
    private LinearLayout ll_back;
    private TextView tv_title;
    private LinearLayout ll_rigist, ll_rigist1;
    /**
     * Gate for starting a code request: true lets the text watcher or the send button begin one.
     * It is set false when one starts and back to true when checkMobile rejects or fails, when
     * getNewCode gets a non-200/201 reply or an error, when the countdown finishes, or when
     * success(String) reports a failed send.
     */
    private boolean mCodeStae = true;
    private CountDownTimer mCountDownTimer;
    /**
     * Chosen in initView from the intent extra and stays "1" when the extra is missing or
     * unrecognised. It picks register versus changePwd in commit, and initPhone versus a direct
     * getNewCode on the send button.
     */
    private String mType = "1";
    private EditText et_00, et_000;
    private EditText mEt01;
    private EditText mEt02;
    private EditText mEt03;
    private EditText mEt04;
    private TextView mOkTv;
    private TextView mCodeTv;

    private LinearLayout ll_photo_yzm;
    private Button bt_yzm_go;
    private Button bt_yzm_cancle;
    private EditText et_yzm_get;
    private ImageView iv_yzm_get;

    private TextView spinner;
    private String getphotourl = "";
    private View view_gone, view_gone1;

    /**
     * Result of the last checkMobile reply. It starts true so the send button works before any
     * check has run. Once false, it blocks the send button until a later checkMobile started from
     * the text watcher returns "0".
     */
    private boolean isRegist = true;

    private TextView mTvCodeReceiveTips, tv_say_shoujih;
    /**
     * 收不到验证码提示语
     */
    private String mNoCodeReceivedTips;
    /**
     * Last parsed codeTips reply, kept so the tips click can pass its data to the Flutter page;
     * null until getNoCodeReceivedTips gets a parsable reply.
     */
    private CodeTipsVO mCodeTipsVO;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_forget_password);
    }

    @Override
    public void initView() {
        // Pads the layout's own fl_title bar below the status bar and switches to dark status-bar
        // icons. The base header is hidden next because this layout supplies its own back button
        // and title.
        ImmersionBar.with(this)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .init();
        mBaseHeadLayout.setVisibility(View.GONE);
        ll_back = findViewById(R.id.ll_back);
        tv_title = findViewById(R.id.tv_title);
        mEt01 = (EditText) getViewById(R.id.et_01);
        view_gone = (View) getViewById(R.id.view_gone);
        view_gone1 = (View) getViewById(R.id.view_gone1);
        et_000 = (EditText) getViewById(R.id.et_000);
        ll_rigist = (LinearLayout) getViewById(R.id.ll_rigist);
        ll_rigist1 = (LinearLayout) getViewById(R.id.ll_rigist1);
        spinner = (TextView) getViewById(R.id.tv_phone_section);
        mTvCodeReceiveTips = (TextView) getViewById(R.id.tv_code_receive_tips);
        tv_say_shoujih = (TextView) getViewById(R.id.tv_say_shoujih);
        mEt01.setSelection(mEt01.getText().toString().length());
        mEt01.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Prefixes the chosen area code, without '+', to the trimmed input. With the
                // default head "63", nine typed digits reach 11 characters, e.g. "63" +
                // "912345678" gives "63912345678".
                String edtextname = head + s.toString().trim();
                if (edtextname.length() == 11) {
                    // Only register mode checks the number, and only while mCodeStae is true.
                    // Clearing the gate right after the call means each completed entry triggers
                    // at most one checkMobile until a reply reopens it.
                    if (mCodeStae && "1".equals(getIntent().getStringExtra("type"))) {
                        initPhone(edtextname);
                        mCodeStae = false;
                    }
                }
            }
        });
        loadDataForSpinnerB();
        // Opens a bottom list built from AREA_CODE. The chosen entry is shown in the picker and
        // stored in head without its '+'.
        spinner.setOnClickListener(v -> new XPopup.Builder(ForgetPasswordActivity.this)
                        .isDestroyOnDismiss(true)
                        .asBottomList("选择号段", AREA_CODE, null, -1,
                                (position, text) -> {
                                    head = AREA_CODE[position].replace("+", "");
                                    spinner.setText(AREA_CODE[position]);
                                    // The cap counts typed digits only. With a two-digit head, the
                                    // watcher's 11-character test is met after nine digits while
                                    // up to eleven can still be typed.
                                    mEt01.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                                })
                        .show()
        );

        mEt02 = (EditText) getViewById(R.id.et_02);
        et_00 = (EditText) getViewById(R.id.et_00);
        mEt03 = (EditText) getViewById(R.id.et_03);
        mEt04 = (EditText) getViewById(R.id.et_04);
        mOkTv = (TextView) getViewById(R.id.ok_tv);
        bt_yzm_go = (Button) getViewById(R.id.bt_yzm_go);
        ll_photo_yzm = (LinearLayout) getViewById(R.id.ll_photo_yzm);
        bt_yzm_cancle = (Button) getViewById(R.id.bt_yzm_cancle);
        et_yzm_get = (EditText) getViewById(R.id.et_yzm_get);
        iv_yzm_get = (ImageView) getViewById(R.id.iv_yzm_get);
        mCodeTv = (TextView) getViewById(R.id.code_tv);
        // Type "2" hides the registration-only rows and their separators. Type "1" shows
        // ll_rigist. Type "3" fills in the logged-in user's phone, hides the area picker and stops
        // the field taking focus.
        if ("2".equals(getIntent().getStringExtra("type"))) {
            mType = "2";
            tv_title.setText("找回密码");
            ll_rigist.setVisibility(View.GONE);
            ll_rigist1.setVisibility(View.GONE);
            view_gone.setVisibility(View.GONE);
            view_gone1.setVisibility(View.GONE);
        } else if ("1".equals(getIntent().getStringExtra("type"))) {
            tv_title.setText("用户注册");
            ll_rigist.setVisibility(View.VISIBLE);
            mType = "1";
        } else if ("3".equals(getIntent().getStringExtra("type"))) {
            tv_title.setText("修改密码");
            spinner.setVisibility(View.GONE);
            // Needs a logged-in user, since getUserInfoVO() and getData() are dereferenced without
            // null checks. Setting the text fires the watcher above, which skips checkMobile
            // because the intent type is not "1".
            mEt01.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
            mEt01.setFocusable(false);
            mEt01.setPadding(0, 0, 0, 0);
            tv_say_shoujih.setText("手机号码");
            ll_rigist.setVisibility(View.GONE);
            mType = "3";
        }
        et_00.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The username check runs only when focus leaves a non-empty field, so an empty
                // field sends nothing.
                if (!hasFocus && !et_00.getText().toString().isEmpty()) {
                    checkUserName(et_00.getText().toString());
                }
            }
        });
        btn_et_00_clear = (ImageView) getViewById(R.id.btn_et_00_clear);
        btn_et_01_clear = (ImageView) getViewById(R.id.btn_et_01_clear);
        btn_et_02_clear = (ImageView) getViewById(R.id.btn_et_02_clear);
        btn_et_03_clear = (ImageView) getViewById(R.id.btn_et_03_clear);
        btn_et_04_clear = (ImageView) getViewById(R.id.btn_et_04_clear);
    }

    /**
     * Clear buttons for the five inputs. They are found in initView and wired in
     * bindViewsListener, which therefore has to run after initView or it receives nulls.
     */
    private ImageView btn_et_00_clear;
    private ImageView btn_et_01_clear;
    private ImageView btn_et_02_clear;
    private ImageView btn_et_03_clear;
    private ImageView btn_et_04_clear;

    /**
     * Asks checkUsername whether the name is taken. A "200" reply whose data.checkUsername is
     * anything but "0" shows the change-registration warning, and any other code shows the server
     * message. A malformed body or a missing key throws JSONException, which is only logged.
     * onError is not overridden here.
     */
    private void checkUserName(final String content) {
        String[] params = {"username=" + content, "equipment_num=" + MD5Utils.equipmentMum(ForgetPasswordActivity.this)};
        // The sign covers the "key=value" strings above. The same fields, plus the timestamp
        // returned with the sign, are also sent as plain params.
        String[] signResult = MD5Utils.getString(params);
        String timestamp = signResult[0];
        String sign_ = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/checkUsername").tag(this)
                .params("username", content)
                .params("timestamp", timestamp)
                .params("equipment_num", MD5Utils.equipmentMum(ForgetPasswordActivity.this))
                .params("sign", sign_)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(ForgetPasswordActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (!dataObject.getString("checkUsername").equals("0")) {
                                    ToastUtils.show(getString(R.string.change_registration));
                                }
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Checks the full number, area code included, against checkMobile. "0" means the number is
     * free: isRegist becomes true and an SMS code is requested at once. Any other value marks it
     * taken, reopens mCodeStae and warns. A non-200 code, unparsable JSON or a network error also
     * reopens mCodeStae so the watcher or button can try again.
     */
    private void initPhone(String content) {
        String[] params = {"mobile=" + content, "equipment_num=" + MD5Utils.equipmentMum(this)};
        String[] signResult = MD5Utils.getString(params);
        String timestamp = signResult[0];
        String sign_ = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/checkMobile").tag(this)
                .params("mobile", content)
                .params("timestamp", timestamp)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("sign", sign_)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(ForgetPasswordActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.getString("code").equals("200")) {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (dataObject.getString("checkMobile").equals("0")) {
                                    isRegist = true;
                                    getNewCode();
                                    mCodeStae = false;
                                } else {
                                    isRegist = false;
                                    mCodeStae = true;
                                    ToastUtils.show(getString(R.string.change_registration));
                                }
                            } else {
                                mCodeStae = true;
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mCodeStae = true;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mCodeStae = true;
                    }
                });
    }

    @Override
    public void bindViewsListener() {
        ll_back.setOnClickListener(this);
        mOkTv.setOnClickListener(this);
        mCodeTv.setOnClickListener(this);
        iv_yzm_get.setOnClickListener(this);
        bt_yzm_cancle.setOnClickListener(this);
        bt_yzm_go.setOnClickListener(this);
        mTvCodeReceiveTips.setOnClickListener(this);

        CommentUtils.setOnFocusChangeListener(et_00, btn_et_00_clear);
        CommentUtils.setOnFocusChangeListener(mEt01, btn_et_01_clear);
        CommentUtils.setOnFocusChangeListener(mEt02, btn_et_02_clear);
        CommentUtils.setOnFocusChangeListener(mEt03, btn_et_03_clear);
        CommentUtils.setOnFocusChangeListener(mEt04, btn_et_04_clear);

        CommentUtils.setClearBtnListener(et_00, btn_et_00_clear);
        CommentUtils.setClearBtnListener(mEt01, btn_et_01_clear);
        CommentUtils.setClearBtnListener(mEt02, btn_et_02_clear);
        CommentUtils.setClearBtnListener(mEt03, btn_et_03_clear);
        CommentUtils.setClearBtnListener(mEt04, btn_et_04_clear);
    }

    @Override
    public void getData() {
        // showView runs first, then the codeTips request starts. Its reply arrives later and
        // decides whether the cannot-receive-code hint is shown.
        showView();
        getNoCodeReceivedTips();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ok_tv:
                // Only the phone, code and password fields are tested for emptiness before commit.
                // The other inputs are sent as typed.
                if (TextUtils.isEmpty(mEt01.getText().toString())) {
                    ToastUtils.show(getString(R.string.enter_correct_phone_number));
                    return;
                }
                if (TextUtils.isEmpty(mEt02.getText().toString())) {
                    ToastUtils.show(getString(R.string.enter_verification_code));
                    return;
                }
                if (TextUtils.isEmpty(mEt03.getText().toString())) {
                    ToastUtils.show(getString(R.string.input_password));
                    return;
                }
                commit();
                break;
            case R.id.code_tv:
                // The whole branch is skipped while mCodeStae is false, which covers a check or
                // request in flight and a running countdown.
                if (mCodeStae) {
                    if (!NetworkUtil.isNetworkAvailable(this)) {
                        ToastUtils.show(getString(R.string.network_status_tips));
                        return;
                    }
                    if (TextUtils.isEmpty(mEt01.getText().toString())) {
                        ToastUtils.show(getString(R.string.enter_correct_phone_number));
                        return;
                    }
                    // isRegist can only turn false from a checkMobile reply, and checkMobile runs
                    // only in register mode.
                    if (!isRegist) {
                        ToastUtils.show(getString(R.string.change_registration));
                        return;
                    }
                    //获取验证码
                    if ("1".equals(mType)) {
                        // Register mode rechecks the number with the area-code prefix, and that
                        // check requests the code if the number is free. Other modes request the
                        // code directly.
                        initPhone(head + mEt01.getText().toString().trim());
                    } else {
                        getNewCode();
                    }
                    // Closed at once so a second tap before any reply cannot start another
                    // request. The callbacks reopen it on failure.
                    mCodeStae = false;
                }
                break;
            case R.id.bt_yzm_cancle:
                et_yzm_get.setText("");
                ll_photo_yzm.setVisibility(View.GONE);
                break;
            case R.id.iv_yzm_get:
                et_yzm_get.setText("");
                // Reloads the image by posting to getphotourl with a timestamp and sign from a
                // one-element parameter array. A returned bitmap replaces the current image, and
                // no error handling is set.
                String[] params = {""};
                String[] signResult = MD5Utils.getString(params);
                String timestamp = signResult[0];
                String sign_ = signResult[1];
                OkGo.<Bitmap>post(getphotourl).tag(this)
                        .params("timestamp", timestamp)
                        .params("sign", sign_)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                iv_yzm_get.setImageBitmap(response.body());
                            }
                        });
                break;
            case R.id.tv_code_receive_tips:
                // Builds arguments for the Flutter VoiceVerificationPage. HttpParamsUtils adds its
                // common fields, and mobile is head plus the trimmed number passed through
                // StringUtils.replaceSpaceStr2. The codeTips data goes in as JSON only if that
                // request has already parsed.
                Map<String, Object> paramsMap = new HashMap<>();
                HttpParamsUtils.addParams(AppApplication.getInstance(), paramsMap);
                paramsMap.put("mobile", StringUtils.replaceSpaceStr2(head+mEt01.getText().toString().trim()));
                if (mCodeTipsVO != null && mCodeTipsVO.getData() != null) {
                    paramsMap.put("CodeTipsVO", JsonUtil.toJson(mCodeTipsVO.getData()));
                }
                FlutterBoostActivityUtils.INSTANCE.openFlutterPageWithBgTransparent(this, "VoiceVerificationPage", paramsMap);
                break;
            default:
                break;
        }
    }

    //显示图形验证码
    public void showDialog(Bitmap mPhotoBitmap) {
        // Shows the given bitmap in a custom alert. Tapping the image reloads it from getphotourl,
        // and cancel dismisses the alert. Confirm needs non-blank text, then dismisses and calls
        // getNewCode. The typed text is only tested for blankness, and both mType branches make
        // the same call.
        DialogUIUtils.init(this);
        View inflate = View.inflate(this, R.layout.dialog_verify_code, null);
        ImageView iv_get = (ImageView) inflate.findViewById(R.id.yzm_get_iv);
        EditText et_code = (EditText) inflate.findViewById(R.id.et_code);
        TextView cancle_tv = (TextView) inflate.findViewById(R.id.cancle_tv);
        TextView ok_tv = (TextView) inflate.findViewById(R.id.ok_tv);
        BuildBean building_style_zero = DialogUIUtils.showCustomAlert(this, inflate);
        building_style_zero.show();
        iv_get.setImageBitmap(mPhotoBitmap);
        iv_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] params = {""};
                String[] signResult = MD5Utils.getString(params);
                String timestamp = signResult[0];
                String sign_ = signResult[1];
                // Inside this listener, this is the anonymous OnClickListener, so the request is
                // tagged with it rather than with the activity.
                OkGo.<Bitmap>post(getphotourl).tag(this)
                        .params("timestamp", timestamp)
                        .params("sign", sign_)
                        .execute(new BitmapCallback() {
                            @Override
                            public void onSuccess(Response<Bitmap> response) {
                                iv_get.setImageBitmap(response.body());
                            }
                        });
            }
        });
        cancle_tv.setOnClickListener(view -> DialogUIUtils.dismiss(building_style_zero));
        ok_tv.setOnClickListener(view -> {
            if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                ToastUtils.show("请输入验证码");
            } else {
                DialogUIUtils.dismiss(building_style_zero);
                if (mType.equals("1")) {
                    getNewCode();
                } else {
                    getNewCode();
                }
            }
        });
    }

    /**
     * 验证是否获取到验证码----注册
     */

    private void yzmisokregist(String yzm_code) {
        // Posts the trimmed phone without the area code, plus the given code, to sendSms. A "200"
        // reply toasts the data string, any other code toasts the message, and JSON errors are
        // only logged.
        String[] params = {"mobile=" + mEt01.getText().toString().trim(), "equipment_num=" + MD5Utils.equipmentMum(this), "code=" + yzm_code};
        String[] signResult = MD5Utils.getString(params);
        String timestamp = signResult[0];
        String sign_ = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/sendSms").tag(this)
                .params("mobile", mEt01.getText().toString().trim())
                .params("code", yzm_code)
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("timestamp", timestamp)
                .params("sign", sign_)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("code").equals("200")) {
                                ToastUtils.show(jsonObject.getString("data"));
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 验证是否获取到验证码----修改密码
     */

    private void yzmisok(String yzm_code) {
        // Same sendSms call as yzmisokregist, except type=1 is both sent and included in the
        // signed strings, so the sign covers it.
        String[] params = {"mobile=" + mEt01.getText().toString().trim(), "code=" + yzm_code, "equipment_num=" + MD5Utils.equipmentMum(this), "type=1"};
        String[] signResult = MD5Utils.getString(params);
        String timestamp = signResult[0];
        String sign_ = signResult[1];
        OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/sendSms").tag(this)
                .params("mobile", mEt01.getText().toString().trim())
                .params("code", yzm_code)
                .params("type", "1")
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("timestamp", timestamp)
                .params("sign", sign_)
                .params("device_name", Build.MODEL)
                .params("build", 197)
                .params("version", "4.0.22")
                .params("ftype", "android")
                .params("_fchannel", ChannelUtil.getChannel(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject.getString("code").equals("200")) {
                                ToastUtils.show(jsonObject.getString("data"));
                            } else {
                                ToastUtils.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获得验证码获得接口
     */
    private void getNewCode() {
        // Requests an SMS code with action_type 104 and the trimmed phone without the area code. A
        // 200 or 201 reply starts the countdown for the server's count_down seconds. Any other
        // code reopens mCodeStae and stops a running timer, and the server's desc is toasted in
        // both cases. A null parse result returns without touching mCodeStae. With no connection
        // it only toasts.
        if (isNetWorkConnected(this)) {
            showProgressDialog();
            HashMap<String, Object> params = new HashMap<>();
            params.put("mobile", mEt01.getText().toString().trim());
            params.put("action_type", "104");
            CommonHttpUtils.newPost(ForgetPasswordActivity.this, "index.php/api/common/getUserSmsCode", params, new HttpRequestListener<String>() {

                @Override
                public void onSuccess(int statusCode, String data) {
                    dismissProgressDialog();
                    GetUserSmsCodeVO getUserSmsCodeVO = JsonUtil.fromJson(data, GetUserSmsCodeVO.class);
                    if (getUserSmsCodeVO == null) {
                        return;
                    }
                    if (Constant.HTTP_CODE200.equals(getUserSmsCodeVO.getCode()) || Constant.HTTP_CODE201.equals(getUserSmsCodeVO.getCode())) {
                        // getData() is dereferenced without a null check, so a 200 or 201 reply is
                        // expected to carry data.
                        DaoJishi(getUserSmsCodeVO.getData().getCount_down());
                    } else {
                        mCodeStae = true;
                        cancleCountDownTimer();
                    }
                    showCustomToast(getUserSmsCodeVO.getDesc());
                }

                @Override
                public void onError(int statusCode, int errorCode, String errorMsg) {
                    dismissProgressDialog();
                    showCustomToast(errorMsg);
                    mCodeStae = true;
                }
            }, 1002);
        } else {
            showCustomToast(getString(R.string.net_work_msg));
        }
    }


    /**
     * 验证码倒计时
     */
    public void DaoJishi(int count_down) {
        // Stops any earlier timer first so only one timer writes to mCodeTv. count_down is
        // multiplied by 1000 in int arithmetic and ticks once a second, so 60 gives 60000 ms and a
        // label counting down from about 60. While the timer runs the button is disabled and grey.
        // onFinish re-enables it, restores the orange style and reopens mCodeStae.
        cancleCountDownTimer();
        mCountDownTimer = new CountDownTimer(count_down * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCodeTv.setEnabled(false);
                // Integer division truncates, so with 59500 ms left the label shows 59.
                mCodeTv.setText("已发送" + "(" + millisUntilFinished / 1000 + ")");
                mCodeTv.setBackgroundResource(R.drawable.bg_stroke_gray_corner_14);
                mCodeTv.setTextColor(getResources().getColor(R.color.gray_cccccc));
            }

            @Override
            public void onFinish() {
                mCodeTv.setEnabled(true);
                mCodeTv.setText("重新获取验证码");
                mCodeTv.setBackgroundResource(R.drawable.bg_stroke_orange_corner_14);
                mCodeTv.setTextColor(getResources().getColor(R.color.color_FF4725));
                mCodeStae = true;
            }
        }.start();
    }

    /**
     * 取消计时器
     */
    private void cancleCountDownTimer() {
        // Nulling the field after cancel turns a second call into a no-op. DaoJishi, getNewCode's
        // failure path and onDestroy can therefore call it in any order.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 提交
     */
    public void commit() {
        // Register mode posts nickname, username, mobile, password and code to register. The sign
        // covers those fields plus equipment_num, but not the type=1 param that is also sent.
        // Other modes post mobile, password, code and type=1, all signed, to changePwd. Values go
        // as typed, untrimmed and without the area code. A "200" reply toasts and finishes the
        // screen; otherwise the server message is shown and the form stays.
        if ("1".equals(mType)) {
            String[] params = {"nickname=" + et_000.getText().toString(), "username=" + et_00.getText().toString(), "mobile=" + mEt01.getText().toString(), "equipment_num=" + MD5Utils.equipmentMum(this), "password=" + mEt03.getText().toString(), "code=" + mEt02.getText().toString()};
            String[] signResult = MD5Utils.getString(params);
            String timestamp = signResult[0];
            String sign_ = signResult[1];
            OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/register").tag(this)
                    .params("nickname", et_000.getText().toString())
                    .params("username", et_00.getText().toString())
                    .params("equipment_num", MD5Utils.equipmentMum(this))
                    .params("mobile", mEt01.getText().toString())
                    .params("password", mEt03.getText().toString())
                    .params("type", "1")
                    .params("code", mEt02.getText().toString())
                    .params("timestamp", timestamp)
                    .params("sign", sign_)
                    .params("device_name", Build.MODEL)
                    .params("build", 197)
                    .params("version", "4.0.22")
                    .params("ftype", "android")
                    .params("_fchannel",  ChannelUtil.getChannel(this))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getString("code").equals("200")) {
                                    ToastUtils.show("注册成功");
                                    Log.e("result", result + "");
                                    finish();
                                } else {
                                    ToastUtils.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            String[] params = {"mobile=" + mEt01.getText().toString(), "password=" + mEt03.getText().toString(), "equipment_num=" + MD5Utils.equipmentMum(this), "code=" + mEt02.getText().toString(), "type=1"};
            String[] signResult = MD5Utils.getString(params);
            String timestamp = signResult[0];
            String sign_ = signResult[1];
            OkGo.<String>post(BaseConstant.getMainHost() + "index.php/api/Member/changePwd").tag(this)
                    .params("mobile", mEt01.getText().toString())
                    .params("password", mEt03.getText().toString())
                    .params("equipment_num", MD5Utils.equipmentMum(this))
                    .params("code", mEt02.getText().toString())
                    .params("type", "1")
                    .params("timestamp", timestamp)
                    .params("sign", sign_)
                    .params("device_name", Build.MODEL)
                    .params("build", 197)
                    .params("version", "4.0.22")
                    .params("ftype", "android")
                    .params("_fchannel", ChannelUtil.getChannel(this))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getString("code").equals("200")) {
                                    ToastUtils.show("修改成功");
                                    finish();
                                } else {
                                    ToastUtils.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }


    /**
     * hasData, noData and noNet all have empty bodies on this screen.
     */
    @Override
    public void hasData(BaseVO vo) {

    }


    @Override
    public void noData(BaseVO vo) {

    }


    /**
     * Sends the phone field's text as the email param to sendEmail through HttpGetDataUtil, with
     * this activity passed as the callback.
     */
    public void getCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("email", mEt01.getText().toString());
        HttpGetDataUtil.postResult(this, "index.php/api/Member/sendEmail", params, this);
    }

    @Override
    public void success(BaseVO vo) {
        if (vo instanceof UserInfoVO) {
            ToastUtils.show("注册成功");
            finish();
        }
    }

    /**
     * Code "200" toasts that the code was sent. Any other code toasts failure, reopens mCodeStae
     * and repaints the code button with a colorPrimary shape. A non-string code makes the cast
     * throw ClassCastException, which the catch only logs.
     */
    @Override
    public void success(String vo) {
        try {
            JSONObject jsonObject = new JSONObject(vo);
            if ("200".equals((String) jsonObject.get("code"))) {
                ToastUtils.show("验证码发送成功，请查收");
            } else {
                ToastUtils.show("验证码发送失败，请重新发送");
                mCodeStae = true;
                mCodeTv.setBackground(BaseCommonUtils.setBackgroundShap(ForgetPasswordActivity.this, 5, R.color.colorPrimary, R.color.colorPrimary));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void noNet() {

    }

    /**
     * 获取收不到验证码提示
     */
    private void getNoCodeReceivedTips() {
        // Fetches the cannot-receive-code hint with no extra params and stores the parsed reply
        // before any check. With code 200 or 201 and un_login_status 1, the hint becomes visible
        // unless its text is empty, which leaves the layout's visibility as is. Any other status
        // sets it INVISIBLE, so it keeps its space. Errors and JsonSyntaxException leave the view
        // unchanged.
        HashMap<String, Object> params = new HashMap<>();
        CommonHttpUtils.newPost(mActivity, "index.php/api/common/codeTips", params, new HttpRequestListener<String>() {

            @Override
            public void onSuccess(int statusCode, String data) {
                try {
                    mCodeTipsVO = JsonUtil.fromJson(data, CodeTipsVO.class);
                    if (mCodeTipsVO == null || mCodeTipsVO.getData() == null || mTvCodeReceiveTips == null) {
                        return;
                    }
                    if (Constant.HTTP_CODE200.equals(mCodeTipsVO.code) || Constant.HTTP_CODE201.equals(mCodeTipsVO.code)) {
                        if (1 == mCodeTipsVO.getData().getUn_login_status()) {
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
            public void onError(int statusCode, int errorCode, String errorMsg) {
            }
        }, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop updating mCodeTv after the screen is destroyed.
        cancleCountDownTimer();
    }

    /**
     * Entries for the area picker; picking "+86" stores "86" in head.
     */
    private final String[] AREA_CODE = {"+86", "+63"};

    /**
     * Area code without '+'. It is prefixed to the phone for checkMobile and the Flutter page, but
     * not for getNewCode, sendSms, register or changePwd. It defaults to "63", so it has a value
     * before the picker is ever used.
     */
    private String head = "63";

    /**
     * Called from initView but has an empty body, so the picker's entries come straight from
     * AREA_CODE.
     */
    private void loadDataForSpinnerB() {
    }
}
