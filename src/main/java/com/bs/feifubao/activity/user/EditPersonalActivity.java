/*
 * Shows the signed-in user's profile (head image, nickname, sex and email) from a UserInfoVO
 * passed in the extras. The user can pick a new head image and a sex, then post the changes to the
 * updateUserInfo endpoint. On a successful save, or on skip, user data is stored through
 * AppApplication and login-change, service-start and "close_login" events are posted. After that
 * the screen either opens MainActivity (loginType 1) or finishes. Until Finish is pressed, the
 * chosen sex lives only as the label text in tvSex, and Finish turns it into a numeric code.
 */
package com.bs.feifubao.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityEditPersonalBinding;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.ImageFileCropEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.bgninephoto.BGAImage;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * describe：编辑个人资料
 */
public class EditPersonalActivity extends NewBaseActivity<ActivityEditPersonalBinding> {
    /**
     * Profile supplied by the caller. Its uid, user_name, tel and location are copied into the
     * record saved after an update. It stays null if the "data" extra is absent.
     */
    private UserInfoVO mUserInfo;

    /**
     * Head image chosen in the picker. It stays null unless an image was picked, and only then is
     * an "avator" file part added to the request.
     */
    private File headFile;
    /**
     * Sex code sent to the server. It is 0 unless Finish sees the label "男" (which gives 1) or "女"
     * (which gives 2).
     */
    private int sexType = 0;

    /**
     * 1 means go to MainActivity after saving; any other value just finishes this screen.
     */
    private int loginType = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(EditPersonalActivity.this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("编辑个人资料");
        // Any exception, such as a null extras bundle or null profile data, is swallowed, and the
        // form keeps its laid-out defaults.
        try {
            Bundle bundle = getIntent().getExtras();
            mUserInfo = (UserInfoVO) bundle.getSerializable("data");
            // getInt gives 0 when the key is absent, which leads to finish() after saving.
            loginType = bundle.getInt("mLoginType");
            if (mUserInfo != null) {
                GlideManager.loadImg(mUserInfo.data.user_headimg, mBinding.civHead, R.drawable.default_head);
                if (!TextUtils.isEmpty(mUserInfo.data.nick_name)) {
                    mBinding.tvNickname.setText(mUserInfo.data.nick_name);
                }
                // Server codes "1" and "2" map to labels. Any other value, or none, leaves the label
                // as laid out.
                switch (mUserInfo.data.sex == null ? "" : mUserInfo.data.sex) {
                    case "1":
                        mBinding.tvSex.setText("男");
                        break;
                    case "2":
                        mBinding.tvSex.setText("女");
                        break;
                }
                if (!TextUtils.isEmpty(mUserInfo.data.user_email)) {
                    mBinding.tvEmail.setText(mUserInfo.data.user_email);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
        mBinding.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStoragePermission();
            }
        });
        mBinding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectSex();
            }
        });
        mBinding.tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the label back to a code. If neither label is shown, sexType keeps its
                // earlier value, which is 0 on a first tap.
                if (mBinding.tvSex.getText().toString().trim().equals("男")) {
                    sexType = 1;
                } else if (mBinding.tvSex.getText().toString().trim().equals("女")) {
                    sexType = 2;
                }
                updateUserMessage();
            }
        });
        // Skip saves the profile exactly as received, with no network call, and marks the login
        // step done.
        mBinding.tvSkip.setOnClickListener(view -> {
            saveLoginStatus();
            saveUserMessage();
        });
    }

    private void saveLoginStatus() {
        // 存入登录状态
        AppApplication.getInstance().setNewMainFirstLogin(1);
    }

    /**
     * Stores the whole received profile first, then posts the three events, then leaves the screen
     * according to loginType.
     */
    private void saveUserMessage() {
        AppApplication.getInstance().saveUserInfoVO(mUserInfo);
        EventBus.getDefault().post(new LoginChangeEvent());
        EventBus.getDefault().post(new StartServiceEvent());
        EventBus.getDefault().post(new EventBusModel("close_login"));//关闭登录页
        if (loginType == 1) {
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            finish();
        }
    }

    /**
     * Single-choice dialog. Picking an item writes that label into tvSex and closes the dialog.
     * setCancelable(false) stops it being dismissed by back or an outside tap.
     */
    private void selectSex() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        final String[] items = {"男", "女"};
        alertBuilder.setTitle("性别选择");
        int select_idx = 3;
        alertBuilder.setSingleChoiceItems(items, select_idx, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBinding.tvSex.setText(items[which]);
                dialog.dismiss();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * The first callback opens the picker; the second does nothing. Both titles passed to the
     * dialog are empty strings.
     */
    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "",
                () -> openPictureSelector(), () -> {
                });
    }

    /**
     * 打开相册选择
     */
    private void openPictureSelector() {
        PictureSelector.create(EditPersonalActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())// 注册自己需要的图片加载框架
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageCompressEngine())// 注册一个压缩引擎
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())//权限拒绝监听
                .setSelectionMode(SelectModeConfig.SINGLE)//图片选择模式 SINGLE单选
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Single selection mode, so only the first result is used. An empty list
                        // changes nothing.
                        if (result.size() > 0) {
                            String path = result.get(0).getAvailablePath();
                            if (PictureMimeType.isContent(path)) {
                                path = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(path));
                            }
                            BGAImage.display(mBinding.civHead, R.mipmap.bga_pp_ic_holder_light, path, BGABaseAdapterUtil.dp2px(200));
                            // This file is what updateUserMessage later uploads. Picking again
                            // replaces it.
                            headFile = new File(path);
                            GlideManager.loadImg(headFile, mBinding.civHead, R.drawable.default_head);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void updateUserMessage() {
        // These values feed MD5Utils.getFoodString, which returns the timestamp at [0] and the
        // sign at [1]. The request below posts the same fields plus those two. The avator file is
        // not among the signed values. An edit to one list should be matched in the other, since
        // they describe the same fields.
        String[] str_args = {"uid=" + mUserInfo.getData().getUid(), "sex=" + sexType, "user_name=" + mUserInfo.getData().getUser_name(), "email=" + mBinding.tvEmail.getText().toString().trim(), "nick_name=" + mBinding.tvNickname.getText().toString().trim(), "equipment_num=" + MD5Utils.equipmentMum(this)};
        String[] encrypts = MD5Utils.getFoodString(str_args);
        String timestamp = encrypts[0];
        String sign = encrypts[1];
        PostRequest<String> request = OkGo.post(BaseConstant.getMainHost() + "index.php/api/Newlogin/updateUserInfo");
        request.params("uid", mUserInfo.getData().getUid())
                .params("nick_name", mBinding.tvNickname.getText().toString().trim())
                .params("user_name", mUserInfo.getData().getUser_name())
                .params("sex", sexType)
                .params("email", mBinding.tvEmail.getText().toString().trim() + "")
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("timestamp", timestamp).params("sign", sign);
        // The file part is attached only when a new image was picked.
        if (headFile != null)
            request.params("avator", headFile);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    UserInfoVO model = JsonUtil.fromJson(response.body(), UserInfoVO.class);
                    // Both "200" and "201" count as success. Any other code shows desc and leaves
                    // the screen open.
                    if (model.getCode().equals("200") || model.getCode().equals("201")) {
                        ToastUtils.show(model.desc);
                        // Builds a fresh record. The head image comes from the response, the
                        // identity fields come from mUserInfo, and nickname and email come from
                        // the screen text. Sex is stored as its label text, not as the numeric
                        // code.
                        UserInfoVO info = new UserInfoVO();
                        UserInfoVO.UserInfo userInfo = new UserInfoVO.UserInfo();
                        userInfo.setUser_headimg(model.getData().getUser_headimg());
                        userInfo.setUser_tel(mUserInfo.getData().getUser_tel());
                        userInfo.setUid(mUserInfo.getData().getUid());
                        userInfo.setLocation(mUserInfo.getData().getLocation());
                        userInfo.setUser_name(mUserInfo.getData().getUser_name());
                        userInfo.setNick_name(mBinding.tvNickname.getText().toString());
                        userInfo.setUser_email(mBinding.tvEmail.getText().toString());
                        userInfo.setSex(mBinding.tvSex.getText().toString());
                        info.setData(userInfo);
                        // Save, login flag and events follow the same order as saveUserMessage,
                        // but the record saved here is the rebuilt one.
                        AppApplication.getInstance().saveUserInfoOnly(info);
                        saveLoginStatus();
                        EventBus.getDefault().post(new LoginChangeEvent());
                        EventBus.getDefault().post(new StartServiceEvent());
                        EventBus.getDefault().post(new EventBusModel("close_login"));//关闭登录页
                        // Same exit rule as saveUserMessage: loginType 1 opens MainActivity, and
                        // any other value finishes.
                        if (loginType == 1) {
                            startActivity(new Intent(mContext, MainActivity.class));
                        } else {
                            finish();
                        }
                    } else {
                        ToastUtils.show(model.desc);
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        });
    }
}
