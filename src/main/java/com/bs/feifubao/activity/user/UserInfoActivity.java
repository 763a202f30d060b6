/*
 * Shows and edits the signed-in user's profile. getData loads the profile through
 * FoodHttpDataUtils.foodpost, and success fills the views, the sex code and the cached user record
 * from the PersonalInfoVO reply. Edits are held in the views and in two fields, sex and headUrl,
 * which the sex popup and the image picker set. updateUserInfo reads these, signs the parameters
 * with MD5Utils and posts them with OkGo. On a "201" reply it updates the cached user, posts an
 * UpdateUserInfoEvent and closes the screen, and an UpdateUserTelEvent from elsewhere makes it
 * reload the profile.
 */
package com.bs.feifubao.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.event.UpdateUserTelEvent;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.PersonalInfoVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.ImageFileCropEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.ClearableEditText;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserInfoActivity extends BaseActivity implements PostCallback {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.et_account)
    ClearableEditText etAccount;
    @BindView(R.id.et_nickname)
    ClearableEditText etNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_email)
    ClearableEditText etEmail;
    @BindView(R.id.et_mobile)
    ClearableEditText etMobile;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.tv_change_mobile)
    TextView tvChangeMobile;

    /**
     * Sex code that is sent on save: 1 for male and 2 for female, the same codes success reads. It
     * stays 0 until the user picks a sex or the server returns one.
     */
    private int sex = 0;
    /**
     * Local file path of the picked avatar. It is null until the picker returns, and only a
     * non-empty path makes updateUserInfo attach a file.
     */
    private String headUrl;
    /**
     * Labels indexed by sex code minus one, so index 0 is male and index 1 is female. It is filled
     * in baseSetContentView, before any click can read it.
     */
    private String[] SEX;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_userinfo);
        // Binding must follow contentInflateView so the ids exist in the inflated layout. It fills
        // the @BindView fields and routes the listed clicks to onViewClicked.
        ButterKnife.bind(this);
        SEX = new String[]{getString(R.string.gender_male), getString(R.string.gender_female)};
    }

    @Override
    public void bindViewsListener() {

    }

    @Override
    public void initView() {
        // Sets dark status bar icons and a white navigation bar, and keeps fl_top_title clear of
        // the status bar.
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.fl_top_title).statusBarDarkFont(true).init();
        mBaseHeadLayout.setVisibility(View.GONE);
        mBaseTitleTv.setText(R.string.user_edit_profile);
    }

    @Override
    public void getData() {
        showView();
        loadUserInfo();
    }

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, so the reload may touch views. Only UpdateUserTelEvent triggers a
     * reload, and every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(IEvent event) {
        if (event instanceof UpdateUserTelEvent) {
            loadUserInfo();
        }
    }

    private void loadUserInfo() {
        // The uid falls back to an empty string when no user is cached. Passing this activity as
        // the PostCallback routes the reply to success.
        String uid = AppApplication.getInstance().getUserInfoVO() != null ? AppApplication.getInstance().getUserInfoVO().getData().getUid() : "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/userInfo", params, PersonalInfoVO.class, this);
    }

    @OnClick({R.id.ll_head, R.id.ll_sex, R.id.ok_tv, R.id.tv_title_back, R.id.tv_change_mobile})
    public void onViewClicked(View view) {
        // All five ids from the @OnClick list arrive here.
        switch (view.getId()) {
            case R.id.tv_title_back:
                finish();
                break;
            case R.id.ok_tv:
                if (!isNetWorkConnected(mActivity)) {
                    ToastUtils.show(getString(R.string.net_work_msg));
                    return;
                }
                // A tap that ButtonUtils reports as a fast repeat is dropped, so quick taps do not
                // post the update twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv))
                    updateUserInfo();
                break;
            case R.id.ll_head:
                requestStoragePermission();
                break;
            case R.id.tv_change_mobile:
                startActivity(new Intent(mActivity, ChangeMobileActivity.class));
                break;
            case R.id.ll_sex:
                // The first listener picks male and the second picks female. Only the label and
                // the sex field change here, and nothing is sent until the user saves.
                XPopupUtil.popSexViewAtBottom(this, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        tvSex.setText(SEX[0]);
                        sex = 1;
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        tvSex.setText(SEX[1]);
                        sex = 2;
                    }
                });
                break;
        }
    }

    /**
     * 请求存储权限
     */
    public void requestStoragePermission() {
        // Only the confirm action opens the gallery; the cancel action does nothing.
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "",
                () -> openPictureSelector(),
                () -> {
                });

    }

    /**
     * 图片选择器
     */
    private void openPictureSelector() {
        // Opens a single-image gallery with crop and compress engines. The chosen path ends up in
        // headUrl and in the avatar preview.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Selection mode is SINGLE, so only the first entry is read.
                        String path = result.get(0).getAvailablePath();
                        // A content URI is turned into a file path because updateUserInfo builds a
                        // File from headUrl. Any other path is used as it is.
                        headUrl = PictureMimeType.isContent(path) ? PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(path)) : path;
                        GlideManager.loadCircleImg(headUrl, ivHead, R.drawable.circle_default_head);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void success(BaseVO object) {
        if (object instanceof PersonalInfoVO) {
            PersonalInfoVO personalInfoVO = (PersonalInfoVO) object;
            // Codes "200" and "201" both count as success here, and any other code leaves the
            // screen unchanged.
            if (personalInfoVO.getCode().equals("200") || personalInfoVO.getCode().equals("201")) {
                PersonalInfoVO.PersonalInfo personalInfo = personalInfoVO.data;
                //头像
                GlideManager.loadCircleImg(personalInfo.image, ivHead, R.drawable.circle_default_head);

                etNickName.setText(personalInfo.nick_name);

                //性别 男--1  女--2
                if ("1".equals(personalInfo.sex)) {
                    tvSex.setText(getString(R.string.gender_male));
                    sex = 1;
                } else if ("2".equals(personalInfo.sex)) {
                    tvSex.setText(getString(R.string.gender_female));
                    sex = 2;
                } else {
                    // An unknown code blanks the label but leaves the sex field at its earlier
                    // value, which is 0 on a first load.
                    tvSex.setText("");
                }
                etAccount.setText(personalInfo.user_name);
                etEmail.setText(personalInfo.email);
                // If the server sends no phone number, the cached user's number is shown instead.
                if (!TextUtils.isEmpty(personalInfo.user_tel)) {

                    etMobile.setText(personalInfo.user_tel);
                } else {

                    etMobile.setText(AppApplication.getInstance().getUserInfoVO().getData().user_tel);
                }

                //修改了手机号码保存手机号码到内存
                UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
                //获取内存中的用户信息
                if (userInfoVO != null && userInfoVO.data != null) {
                    UserInfoVO.UserInfo userInfo = userInfoVO.data;
                    // The cache is rewritten only when the server's number is non-empty and
                    // differs from the cached one. For example, cached "123" and server "456"
                    // saves "456", while an empty server number leaves the cache as it is.
                    if (!TextUtils.isEmpty(personalInfo.user_tel)) {
                        if (!personalInfo.user_tel.equals(userInfo.user_tel)) {
                            userInfo.user_tel = personalInfo.user_tel;
                            userInfoVO.data = userInfo;
                            AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void noData(BaseVO object) {

    }

    @Override
    public void hasData(BaseVO object) {

    }

    @Override
    public void noNet() {

    }

    public void updateUserInfo() {
        // These name=value strings feed MD5Utils.getFoodString, which returns the timestamp at
        // index 0 and the sign at index 1. The avatar file is not in this list. The same six
        // values are sent again as form fields below, together with the sign and the timestamp.
        String[] params = new String[]{
                "equipment_num=" + MD5Utils.equipmentMum(this),
                "email=" + etEmail.getText().toString().trim(),
                "uid" + "=" + AppApplication.getInstance().getUserInfoVO().getData().getUid(),
                "sex=" + sex,
                "user_name=" + etAccount.getText().toString().trim(),
                "nick_name=" + etNickName.getText().toString().trim()};
        String[] results = MD5Utils.getFoodString(params);
        String timestamp = results[0];
        String sign = results[1];

        // The request is posted through OkGo directly, so its reply goes to the StringCallback
        // below and not to success.
        PostRequest postRequest = OkGo.post(BaseConstant.getMainHost() + "index.php/api/Newlogin/updateUserInfo");
        postRequest.params("user_name", etAccount.getText().toString().trim())
                .params("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid())
                .params("sex", sex + "")
                .params("nick_name", etNickName.getText().toString().trim())
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("email", etEmail.getText().toString().trim())
                .params("sign", sign)
                .params("timestamp", timestamp);
        // The avator part is added only after a new image has been picked.
        if (!TextUtils.isEmpty(headUrl)) {
            postRequest.params("avator", new File(headUrl));
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // The dialog opened here is closed in onFinish, which OkGo calls after both
                // success and error.
                showProgressDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissProgressDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The error body is parsed as a BaseVO and its desc is shown when present. A body
                // that fails to parse is ignored without a message.
                try {
                    BaseVO baseVO = JsonUtil.fromJson(response.body(), BaseVO.class);
                    if (baseVO != null) {
                        if (!TextUtils.isEmpty(baseVO.desc)) {
                            ToastUtils.show(baseVO.desc);
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    PersonalInfoVO personalInfoVO = JsonUtil.fromJson(response.body(), PersonalInfoVO.class);
                    // Only "201" counts as saved, unlike success, which also accepts "200". Any
                    // other code leaves the screen open with no message.
                    if ("201".equals(personalInfoVO.code)) {
                        PersonalInfoVO.PersonalInfo data = personalInfoVO.data;
                        UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
                        UserInfoVO.UserInfo info = userInfoVO.data;
                        info.user_headimg = data.image;
                        info.user_name = data.user_name;
                        info.nick_name = data.nick_name;
                        info.sex = data.sex;
                        info.user_email = data.email;
                        // The cached phone number is kept when the reply has none.
                        if (!TextUtils.isEmpty(data.user_tel)) {
                            info.user_tel = data.user_tel;
                        }
                        userInfoVO.data = info;
                        AppApplication.getInstance().saveUserInfoVO(userInfoVO);
                        // Listeners for UpdateUserInfoEvent hear about the new profile before this
                        // screen closes.
                        EventBus.getDefault().post(new UpdateUserInfoEvent());
                        finish();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
