/*
 * Builds the system settings screen, with two ways of wiring clicks. The address, cache, version
 * and logout rows are found with getViewById and go to onClick. The login-password and
 * payment-password rows are bound by ButterKnife and go to onViewClicked. getData shows the
 * content, then asks the server for the payment-password state and stores it in payment_state,
 * which onViewClicked reads later to pick the next screen. The version check posts a signed
 * request and then either opens UpDataActivity or shows a toast. Logout clears the stored user,
 * posts EventBus events and closes the screen.
 */
package com.bs.feifubao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.PaymentPwdStateVO;
import com.bs.feifubao.utils.NetworkUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.DataCleanUtil;
import com.bs.feifubao.utils.DateUtils;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.utils.VersionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统设置界面
 */
public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout address_layout;//个人收货地址
    private LinearLayout clean_layout;//清除缓存
    private LinearLayout logout_layout;//退出登录
    private LinearLayout version_check;//版本检测
    private TextView tv_version;
    /**
     * Starts true. The first confirmed cache clear sets it to false, so later confirms on this
     * screen instance report 0KB and skip the cleanup.
     */
    private boolean isClean = true;
    private DataCleanUtil mDataCleanUtil;
    @BindView(R.id.loginpass_check)
    LinearLayout loginpassCheck;
    @BindView(R.id.paysuccess_check)
    LinearLayout paysuccessCheck;
    /**
     * Holds the checkPayPassword string from the server. It stays "-1" until lookPaymentPwdState
     * gets data, and onViewClicked only acts on "0" or "1".
     */
    private String payment_state = "-1";

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_system_setting);
        // Must run after the layout is inflated, because the generated binding looks up
        // loginpass_check and paysuccess_check as required views.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseTitleTv.setText("系统设置");
        mDataCleanUtil = new DataCleanUtil(this);
        //个人收货地址
        address_layout = getViewById(R.id.address_layout);
        address_layout.setOnClickListener(this);
        //清除缓存
        clean_layout = getViewById(R.id.clean_layout);
        clean_layout.setOnClickListener(this);
        //版本检测
        version_check = getViewById(R.id.version_check);
        version_check.setOnClickListener(this);
        tv_version = getViewById(R.id.tv_version);
        tv_version.setText("当前版本：" + VersionUtils.getversionName(this));
        //退出登录
        logout_layout = getViewById(R.id.logout_layout);
        logout_layout.setOnClickListener(this);
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void getData() {
        showView();
        lookPaymentPwdState();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //个人收货地址
            case R.id.address_layout:
                // Returns early when offline, so the address screen never opens without a
                // connection.
                if (!NetworkUtil.isNetworkConnected(mActivity)) {
                    Toast.makeText(mActivity, "请检测网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                mActivity.openActivity(AddressActivity.class);
                break;
            //退出登录
            case R.id.logout_layout:
                // Only the confirm button runs the logout steps; cancel just closes the dialog.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("确定要退出登录吗?")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                //清除本地用户信息
                                AppApplication.getInstance().saveUserInfoVO(null);
                                // The user info is cleared and evaluateMarket is reset before the
                                // events are posted, so any subscriber that reads them afterwards
                                // sees the logged-out state.
                                AppApplication.evaluateMarket = false;
                                //通知停止服务并退出登录
                                EventBus.getDefault().post(new EventBusModel("stopservice"));
                                // Two separate events go to the default EventBus, with stopservice
                                // posted before logout.
                                EventBus.getDefault().post(new EventBusModel("logout"));

                                // finish only schedules the close, so the alias reset and the
                                // dialog dismissal below still run in this handler. The alias
                                // callback ignores its result.
                                finish();

                                //清除推送别名
                                JPushInterface.setAlias(mActivity, "", new TagAliasCallback() {
                                    @Override
                                    public void gotResult(int i, String s, Set<String> set) {

                                    }
                                });
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
                break;
            //清除缓存
            case R.id.clean_layout:
                try {
                    // The size is measured when the row is tapped, before the dialog opens, and it
                    // is reused in the success text. Any exception from measuring or building the
                    // dialog is caught below, and then no dialog appears.
                    String total = mDataCleanUtil.getCacheSize(this, new File(FileUtil.getSaveFilePath(this, "com.feifubao/files/")));
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("确定要清除缓存吗?")
                            .setConfirmText("确定")
                            .setCancelText("取消")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    // Example: the first confirm cleans the files and reports the
                                    // measured total. If the row is tapped again on the same
                                    // screen, the size is measured again but this branch is
                                    // skipped and 0KB is reported. Setting the confirm listener to
                                    // null stops the success dialog from running this block again.
                                    if (isClean) {
                                        //清除缓存
                                        mDataCleanUtil.cleanApplicationData(mActivity, FileUtil.getSaveFilePath(mActivity, "com.feifubao/files/"));
                                        isClean = false;
                                        sDialog.setTitleText("删除成功")
                                                .setContentText("当前清除" + total + "文件缓存")
                                                .setConfirmText("确定")
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    } else {
                                        // This reports 0KB without calling cleanApplicationData
                                        // again.
                                        sDialog.setTitleText("删除成功")
                                                .setContentText("当前清除0KB文件缓存")
                                                .setConfirmText("确定")
                                                .setConfirmClickListener(null)
                                                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                    }
                                }
                            })
                            .show();

                } catch (Exception e) {
                    // Failures are only printed, and the user sees nothing.
                    e.printStackTrace();
                }

                break;
            //版本检测
            case R.id.version_check:
                if (!NetworkUtil.isNetworkConnected(mActivity)) {
                    Toast.makeText(mActivity, "请检测网络", Toast.LENGTH_SHORT).show();
                    return;
                }
                initVersion();
                break;
        }
    }

    // 检测版本的接口
    private void initVersion() {
        // The three key=value strings are signed together. Element 0 of the result is sent as
        // timestamp and element 1 as sign, next to the same three values sent as separate params.
        String str[] = new String[]{"platform=2", "equipment_num=" + Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID), "number=" + VersionUtils.getversionCode(this)};
        String[] signed = MD5Utils.getString(str);
        String timestamp = signed[0];
        String sign = signed[1];
        String url = BaseConstant.DOMAIN_NAME + "index.php/api/Home/getVersion";


        Log.e("version:", VersionUtils.getversionCode(this) + "");
        // tag(this) labels the request with this activity in OkGo.
        OkGo.<String>post(url)//
                .tag(this)//
                .params("platform", "2")
                .params("number", VersionUtils.getversionCode(this))
                .params("equipment_num", Settings.Secure.getString(getContentResolver(),
                        Settings.Secure.ANDROID_ID))
                .params("timestamp", timestamp)
                .params("sign", sign)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("version", response.body() + "");
                        try {
                            // A missing code, message or data field throws JSONException, which is
                            // only printed, so no toast appears.
                            JSONObject jsonObject = new JSONObject(response.body());
                            String code = jsonObject.getString("code");
                            String message = jsonObject.getString("message");
                            if (code.equals("200")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                String d_url = jsonObject1.getString("url");
                                String update_content = jsonObject1.getString("update_content");
                                String s = jsonObject1.getString("sign");
                                String ismust = jsonObject1.getString("ismust");
                                // Only data.sign "1" opens UpDataActivity, passing the url, ismust
                                // and update_content extras. Any other value shows the "already
                                // latest" toast. The two log lines only print the up_version
                                // preference and do not affect the choice.
                                if (s.equals("1")) {
                                    Log.e("弹窗", SharePreferenceUtil.getSharedpreferenceValue(mActivity, "up_version", DateUtils.getCurrentDate()) + "");
                                    Log.e("vs", SharePreferenceUtil.getSharedpreferenceValue(mActivity, "up_version", DateUtils.getCurrentDate()) + "");
                                    //展示弹窗
                                    Intent i = new Intent(mActivity, UpDataActivity.class);
                                    i.putExtra("url", d_url);
                                    i.putExtra("ismust", ismust);
                                    i.putExtra("update_content", update_content);
                                    startActivity(i);
                                } else {
                                    mActivity.showCustomToast("当前已是最新版本");
                                }

                            } else {
                                // A code other than "200" shows the server's own message.
                                mActivity.showCustomToast(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                });

    }

    @Override
    public void hasData(BaseVO baseVo) {

    }

    @Override
    public void noData(BaseVO baseVo) {

    }

    @Override
    public void noNet() {

    }

    /**
     * 看是否存在支付密码
     */
    private void lookPaymentPwdState() {
        HashMap<String, Object> map = new HashMap<>();
        // Needs a stored user whose data is present, because getUserInfoVO().getData() is used
        // without a null check.
        map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
        // Only baseHasData does anything. With no data or no network, payment_state keeps its
        // previous value.
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void finishActivity(Activity activity, int i) {

            }

            @Override
            public void baseHasData(BaseVO vo) {
                // The cast relies on PaymentPwdStateVO.class being passed as the response type in
                // the last argument.
                PaymentPwdStateVO mPaymentPwdStateVO = (PaymentPwdStateVO) vo;
                payment_state = mPaymentPwdStateVO.getData().getCheckPayPassword();

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }
        }, "index.php/api/Member/checkPayPassword", map, PaymentPwdStateVO.class);
    }


    /**
     * These clicks arrive through the debouncing listeners set in the generated binding.
     */
    @OnClick({R.id.loginpass_check, R.id.paysuccess_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginpass_check:
                // The stored user's phone number goes to UpdatePasswordActivity under the key
                // "phone".
                Bundle b = new Bundle();
                b.putString("phone", AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
                open(UpdatePasswordActivity.class, b, 0);
                break;
            case R.id.paysuccess_check:
                // A state of "-1" does nothing, so taps before the state has loaded are ignored.
                if ("-1".equals(payment_state)) {

                } else if ("0".equals(payment_state)) {
                    openActivity(PaymentPwdActivity.class);
                } else if ("1".equals(payment_state)) {
                    openActivity(PaymentSettingActivity.class);
                }
                break;
        }
    }
}
