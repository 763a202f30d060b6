/*
 * Settings screen for a logged-in user: address management, cache clearing, update check, logout,
 * and changing the login or payment password. ButterKnife fills loginpassCheck and paysuccessCheck
 * and routes their clicks to onViewClicked, while initView finds the other rows by id and routes
 * their clicks to onClick. getData asks the server whether a payment password is set and stores
 * the answer in payment_state, which onViewClicked reads to pick the password screen. Until that
 * reply arrives, the payment-password row does nothing. Logging out clears the stored user, posts
 * two EventBus events and closes the screen.
 */
package com.bs.feifubao.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.UpDataActivity;
import com.bs.feifubao.activity.user.AddressActivity;
import com.bs.feifubao.activity.user.NewChangePaymentPwdActivity;
import com.bs.feifubao.activity.user.PaymentSettingActivity;
import com.bs.feifubao.activity.user.UpdatePasswordActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.PaymentPwdStateVO;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.DataCleanUtil;
import com.bs.feifubao.utils.DateUtils;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.SharePreferenceUtil;
import com.bs.feifubao.utils.VersionUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemSettingActivity extends BaseActivity implements View.OnClickListener {
	private LinearLayout address_layout;
	private LinearLayout clean_layout;
	private LinearLayout logout_layout;
	private LinearLayout version_check;

	private DataCleanUtil mDataCleanUtil;
	/**
	 * Goes false after the first cache clear, so any later clear on this screen reports 0KB
	 * instead of the measured size.
	 */
	private boolean isClean = true;// 是否还未清理过缓存

	private TextView tv_version;
	@BindView(R.id.loginpass_check)
	LinearLayout loginpassCheck;
	@BindView(R.id.paysuccess_check)
	LinearLayout paysuccessCheck;

	@Override
	public void baseSetContentView() {
		contentInflateView(R.layout.activity_system_setting);
		// Binding must follow contentInflateView, because the bound views exist only once the
		// layout is inflated.
		ButterKnife.bind(this);
	}

	@Override
	public void bindViewsListener() {
	}

	@Override
	public void initView() {
		mBaseTitleTv.setText("系统设置");

		mDataCleanUtil = new DataCleanUtil(SystemSettingActivity.this);
		address_layout = (LinearLayout) getViewById(R.id.address_layout);
		address_layout.setOnClickListener(this);
		clean_layout = (LinearLayout) getViewById(R.id.clean_layout);
		clean_layout.setOnClickListener(this);
		version_check = (LinearLayout) getViewById(R.id.version_check);
		version_check.setOnClickListener(this);
		tv_version = (TextView) getViewById(R.id.tv_version);
		// Shows the installed version name, prefixed with the label "当前版本：".
		tv_version.setText("当前版本：" + VersionUtils.getversionName(SystemSettingActivity.this));

		logout_layout = (LinearLayout) getViewById(R.id.logout_layout);
		logout_layout.setOnClickListener(this);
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


	//支付密码状态
	private String payment_state = "-1";  //-1 默认值  0没有设置密码 1设置了支付密码
	/**
	 * Starts the asynchronous payment-password query; payment_state keeps "-1" until a successful
	 * reply replaces it.
	 */
	@Override
	public void getData() {
		showView();
		lookPaymentPwdState();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.address_layout: // 地址管理
			// Address management and the version check both need a network connection; without
			// one, a toast is shown and nothing opens.
			if (NetworkUtil.isNetworkConnected(mActivity) == false) {
				Toast.makeText(mActivity, "请检测网络", Toast.LENGTH_SHORT).show();
				return;
			}
			mActivity.openActivity(AddressActivity.class);
			break;
		case R.id.clean_layout: // 清理缓存
			try {
				// The size is measured before the dialog opens, so the success message reports the
				// cache size as it was before cleaning; any exception while measuring is only
				// printed and no dialog appears.
				final String oldSize = mDataCleanUtil.getCacheSize(SystemSettingActivity.this, new File(FileUtil.getSaveFilePath(SystemSettingActivity.this, "com.feifubao/files/")));
				new SweetAlertDialog(SystemSettingActivity.this, SweetAlertDialog.WARNING_TYPE).setTitleText("确定要清除缓存吗?")
				.setConfirmText("确定").setCancelText("取消").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
					@Override
					public void onClick(SweetAlertDialog sDialog) {
						// Only the first confirmation actually cleans; either branch turns the
						// dialog into a success alert with no further confirm action.
						if (isClean) {
							// 清理缓存
							mDataCleanUtil.cleanApplicationData(mActivity, FileUtil.getSaveFilePath(mActivity, "com.feifubao/files/"));
							isClean = false;
							sDialog.setTitleText("删除成功").setContentText("当前清除" + oldSize + "文件缓存").setConfirmText("确定").setConfirmClickListener(null)
							.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
						} else {
							sDialog.setTitleText("删除成功").setContentText("当前清除0KB文件缓存").setConfirmText("确定").setConfirmClickListener(null)
							.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
						}
					}
				}).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		case R.id.logout_layout: // 退出登录
			// 如果用户点击了确定按钮，则删除本地登录账号记录
			new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE).setTitleText("确定要退出登录吗?").setConfirmText("确定").setCancelText("取消")
			.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
				@Override
				public void onClick(SweetAlertDialog sDialog) {
					// The user info is cleared before the "stopservice" and "logout" events are
					// posted, so listeners see the logged-out state; finish only schedules
					// closing, so the remaining lines still run.
					AppApplication.getInstance().saveUserInfoVO(null); // 删除用户登录信息
					EventBus.getDefault().post(new EventBusModel("stopservice"));
					EventBus.getDefault().post(new EventBusModel("logout"));
					finish();
					// 删除极光推送别名
					JPushInterface.deleteAlias(mActivity,600);
					sDialog.dismissWithAnimation();
				}
			}).show();
			break;
		case R.id.version_check:

			if (NetworkUtil.isNetworkConnected(mActivity) == false) {
				Toast.makeText(mActivity, "请检测网络", Toast.LENGTH_SHORT).show();
				return;
			}
			initVersion();
			break;
		}
	}

	//版本更新
	private void initVersion(){
		// Builds the three name=value pairs that MD5Utils.getString signs; slot 0 of its result is
		// sent as timestamp and slot 1 as sign. The same three values also go out as plain params
		// below.
		String[] params = new String[3];
		params[0] = "platform=2";
		params[1] = "equipment_num=" + MD5Utils.equipmentMum(this);
		params[2] = "number=" + VersionUtils.getversionCode(this);
		String[] signed = MD5Utils.getString(params);
		String crypto = signed[0];
		String final_str = signed[1];
		String version = BaseConstant.getMainHost()+"index.php/api/Home/getVersion";
		Log.e("version:","" + VersionUtils.getversionCode(this));
		OkGo.<String>post(version)
				.tag(this)
				.params("platform","2")
				.params("number",VersionUtils.getversionCode(this))
				.params("equipment_num",MD5Utils.equipmentMum(this))
				.params("timestamp",crypto)
				.params("sign",final_str)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						Log.e("version","" + response.body());
						try {
							// Expects JSON with code and message, and a data object holding url,
							// update_content, sign and ismust. Code "200" with sign "1" opens
							// UpDataActivity with url, ismust and update_content; code "200" with
							// any other sign shows the up-to-date toast; any other code shows
							// message. A missing key or malformed body throws JSONException, which
							// is only printed, so the user sees nothing.
							JSONObject jobj = new JSONObject(response.body());
							String code = jobj.getString("code");
							String msg = jobj.getString("message");
							if (code.equals("200")){
								JSONObject jobj_ = jobj.getJSONObject("data");
								String url = jobj_.getString("url");
								String update_content = jobj_.getString("update_content");
								String sign = jobj_.getString("sign");
								String ismust = jobj_.getString("ismust");
								if (sign.equals("1")){
									String update_flag = SharePreferenceUtil.getSharedpreferenceValue(mActivity, "up_version", DateUtils.getCurrentDate());
									Log.e("弹窗","" + update_flag);
									SharePreferenceUtil.getSharedpreferenceValue(mActivity, "up_version", DateUtils.getCurrentDate());
									Intent intent = new Intent(mActivity,UpDataActivity.class);
									intent.putExtra("url",url);
									intent.putExtra("ismust",ismust);
									intent.putExtra("update_content",update_content);
									startActivity(intent);
								}else {
									mActivity.showCustomToast("当前已是最新版本");
								}
							}else {
								mActivity.showCustomToast(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * 查询支付密码状态
	 */
	private void lookPaymentPwdState(){
		HashMap<String, Object> map = new HashMap<>();
		// Requires stored user info, since getUserInfoVO().getData() is read for the uid.
		map.put("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid());
		HttpGetDataUtil.get(mActivity, new UpdateCallback() {
			@Override
			public void baseHasData(BaseVO data) {
				PaymentPwdStateVO vo = (PaymentPwdStateVO) data;
				// Only a successful reply sets payment_state; the no-data and no-network callbacks
				// leave it at "-1", which keeps the payment-password row inert.
				payment_state = vo.getData().getCheckPayPassword();
			}

			@Override
			public void baseNoData(BaseVO data) {

			}

			@Override
			public void baseNoNet() {

			}

			@Override
			public void show() {

			}

			@Override
			public void finishActivity(Activity act, int state) {

			}
		}, "index.php/api/Member/checkPayPassword", map, PaymentPwdStateVO.class);
	}

	@OnClick({R.id.loginpass_check, R.id.paysuccess_check})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.loginpass_check:  //修改登录密码
			// Passes the user's phone number under the key "phone" to UpdatePasswordActivity, with
			// request code 0.
			Bundle bundle = new Bundle();
			bundle.putString("phone", AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
			open(UpdatePasswordActivity.class, bundle, 0);
			break;
		case R.id.paysuccess_check:  //修改/设置支付密码
			// "0" opens the setup screen and "1" opens the settings screen; "-1" or any other
			// value is ignored.
			if (!"-1".equals(payment_state)){  //状态已知
				if ("0".equals(payment_state)) {  //没有设置支付密码-》设置密码
					openActivity(NewChangePaymentPwdActivity.class);
				} else if ("1".equals(payment_state)) { //设置了支付密码-》修改密码
					openActivity(PaymentSettingActivity.class);
				}
			}
			break;
		}
	}
}
