/*
 * Lets the user edit their profile (avatar, user name, nickname, sex and email), starting from the
 * UserInfoVO and login type passed in the intent extras. Sex is chosen from a two-item dialog and
 * the avatar from a single-pick gallery with crop and compression, and the picked file is kept
 * until the save. The save button checks only the user name, then updateUserInfo sends a signed
 * OkGo POST with the fields and, if one was picked, the avatar file. On a "200" or "201" reply the
 * stored user info is replaced, several EventBus events are posted, and the screen either opens
 * MainActivity (login type 1) or closes itself. The PostCallback success method applies the same
 * kind of update to the passed-in user info.
 */
package com.bs.feifubao.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.LoginChangeEvent;
import com.bs.feifubao.event.StartServiceEvent;
import com.bs.feifubao.event.UpdateUserInfoEvent;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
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
import com.bs.feifubao.view.ClearableEditText;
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

public class PersonalActivity extends BaseActivity implements PostCallback {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_02)
    ClearableEditText tv02;
    @BindView(R.id.tv_03)
    ClearableEditText tv03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.tv_05)
    ClearableEditText tv05;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.layout_02)
    LinearLayout layout02;
    @BindView(R.id.layout_03)
    LinearLayout layout03;
    @BindView(R.id.layout_05)
    LinearLayout layout05;
    @BindView(R.id.tv_01)
    TextView tv01;

    /**
     * User info from the intent; its uid, phone and location are reused when saving.
     */
    private UserInfoVO mUserInfo;
    /**
     * Applied to the saved user info in success() only when not empty; it starts empty.
     */
    private String user_headimg = "";
    /**
     * Avatar file picked in the gallery; it stays null until a pick, in which case no file is
     * uploaded.
     */
    private File mHeadImgFile;
    /**
     * Sex code sent to the server: 1 for the 男 label, 2 for 女, and 0 until a label is mapped.
     */
    private int mSexType = 0;
    /**
     * Login type from the extras; the value 1 makes a successful save open MainActivity instead of
     * finishing.
     */
    private int mLoginType=0;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_personal);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        try {
            // A missing extras bundle or a wrongly typed value throws here and is caught below,
            // leaving the fields empty.
            mUserInfo = ((UserInfoVO) getIntent().getExtras().getSerializable("data"));
             // Without the mLoginType key this reads 0, so the screen finishes after a save.
             mLoginType=getIntent().getExtras().getInt("mLoginType");
            if (mUserInfo != null) {
                GlideManager.loadCircleImg(mUserInfo.data.user_headimg, ivHead, R.drawable.default_head);
                if (!TextUtils.isEmpty(mUserInfo.getData().getNick_name())) {
                    tv03.setText("" + mUserInfo.getData().getNick_name());
                }
                if (!TextUtils.isEmpty(mUserInfo.getData().getSex())) {
                    // The stored codes "1" and "2" are shown as the labels 男 and 女; any other
                    // value leaves the label unset. onViewClicked later maps the label back to a
                    // code.
                    if (mUserInfo.getData().getSex().equals("1")) {
                        tv04.setText("男");
                    } else if (mUserInfo.getData().getSex().equals("2")) {
                        tv04.setText("女");
                    }
                }
                if (!TextUtils.isEmpty(mUserInfo.getData().getUser_email())) {
                    tv05.setText("" + mUserInfo.getData().getUser_email());
                }
            }
        } catch (Exception e) {
            Log.i("tags",e.getMessage());
        }
    }


    @Override
    public void getData() {
        showView();
    }

    @OnClick({R.id.ok_tv, R.id.ll_head, R.id.ll_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ok_tv:
                // The label is turned back into the code, so 女 gives 2; if the label is neither,
                // mSexType keeps its previous value (0 at first).
                if (tv04.getText().toString().trim().equals("男")) {
                    mSexType = 1;
                } else if (tv04.getText().toString().trim().equals("女")) {
                    mSexType = 2;
                }
                comment(mSexType);
                break;
            case R.id.ll_head:
                requestStoragePermission();
                break;
            case R.id.ll_sex:
                getSexdata();
                break;

        }
    }

    private void getSexdata() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] arrayOfString = {"男", "女"};
        builder.setTitle("性别选择");
        // Index 3 is past both entries, so neither starts as chosen; with setCancelable(false) the
        // dialog only closes when an item is tapped.
        builder.setSingleChoiceItems(arrayOfString, 3, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                tv04.setText(arrayOfString[which]);


                dialog.dismiss();


            }
        }).setCancelable(false).create().show();
    }


    private void comment(int sexType) {
        // Only the user name field is validated. Empty shows one toast, fewer than 6 characters
        // after trimming (for example "abc12") shows another, and "abc123" goes on to the request.
        // Nickname and email may be empty.
        if (tv02.getText().toString().trim().equals("")) {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
        } else if (tv02.getText().toString().trim().length() < 6) {
            Toast.makeText(this, "用户名至少6位", Toast.LENGTH_SHORT).show();
        }
        else {
            updateUserInfo();
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        ToastUtils.show(baseVO.desc);
        UserInfoVO userInfoVO = (UserInfoVO) baseVO;
        // Codes "200" and "201" both count as success; other codes only show the desc toast above.
        if (userInfoVO.getCode().equals("200") || userInfoVO.getCode().equals("201")) {
            if (mSexType == 1) {
                mUserInfo.getData().setSex("男");
            } else if (mSexType == 2) {
                mUserInfo.getData().setSex("女");
            }
            // Fields left empty do not overwrite the stored values.
            if (!tv05.getText().toString().trim().equals("")) {
                mUserInfo.getData().setUser_email(tv05.getText().toString().trim());
            }
            if (!tv03.getText().toString().trim().equals("")) {
                mUserInfo.getData().setNick_name(tv03.getText().toString().trim());
            }
            if (!tv02.getText().toString().trim().equals("")) {
                mUserInfo.getData().setUser_name(tv02.getText().toString().trim());
            }

            if(!user_headimg.equals("")){
                mUserInfo.getData().setUser_headimg(user_headimg);
            }
            // The updated info is saved before the events are posted, so it is already stored when
            // they go out.
            AppApplication.getInstance().saveUserInfoVO(mUserInfo);//保存数据
            EventBus.getDefault().post(new UpdateUserInfoEvent());
            EventBus.getDefault().post(new LoginChangeEvent());
            EventBus.getDefault().post(new StartServiceEvent());
            EventBus.getDefault().post(new EventBusModel("close_login"));
            // With login type 1 MainActivity is opened and this screen is not finished here;
            // otherwise the screen closes.
            if(mLoginType==1){
                startActivity(new Intent(this, MainActivity.class));
            }else{
                finish();
            }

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
    public void bindViewsListener() {
    }


    public void requestStoragePermission() {
        // Confirming the permission explanation opens the gallery; declining does nothing.
        XPopupUtil.showRequestStoragePermissionDialog(this,
                "示例APP需要授权获取存储权限", "允许app获取照片和视频权限，方便您使用相册功能",
                () -> openPictureSelector(),
                () -> {
                });
    }

    private void openPictureSelector() {
        // Single selection over all media types, with the crop and compression engines set on the
        // selector.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        String realPath = result.get(0).getAvailablePath();
                        if (PictureMimeType.isContent(realPath)) {
                            realPath = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(realPath));
                        }
                        // The file is only remembered and previewed here; it is uploaded when the
                        // user saves.
                        mHeadImgFile = new File(realPath);
                        GlideManager.loadCircleImg(realPath, ivHead,R.drawable.circle_default_head);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 保存用户信息修改
     *
     */
    public void updateUserInfo() {
        String uid = mUserInfo.getData().getUid();
        // getFoodString takes the six key=value strings and returns the timestamp at index 0 and
        // the signature at index 1. The params below send the same values, trimmed the same way,
        // so they match what was signed. The avatar file is not part of the signature.
        String[] foodStating = MD5Utils.getFoodString(new String[]{"uid=" + uid,"sex=" + mSexType,"email=" + tv05.getText().toString().trim(),"nick_name=" +
                tv03.getText().toString().trim(), "user_name=" +
                tv02.getText().toString().trim(), "equipment_num=" + MD5Utils.equipmentMum(this)});
        String timeStamp = foodStating[0];
        String sign = foodStating[1];
        PostRequest postRequest = OkGo
                .<String>post(BaseConstant.getMainHost() + "index.php/api/Newlogin/updateUserInfo")
                .params("uid", uid)
                .params("nick_name", tv03.getText().toString().trim())
                .params("user_name", tv02.getText().toString().trim())
                .params("sex", mSexType)
                .params("email",   tv05.getText().toString().trim()+"")
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("timestamp", timeStamp)
                .params("sign", sign);
                // The avatar part is added only when a picture was picked, so a save without a new
                // picture sends just the text fields.
                if(mHeadImgFile!=null) {
                    postRequest.params("avator", mHeadImgFile);
                }
                postRequest.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.e("res", ":" + response.body());
                        try {
                            // A parse failure or missing data throws and is caught by the empty
                            // catch, so the user sees no message.
                            UserInfoVO roomInfo = JsonUtil.fromJson(response.body(), UserInfoVO.class);
                            if (roomInfo.getCode().equals("200") || roomInfo.getCode().equals("201")) {
                                Toast.makeText(PersonalActivity.this, "" + roomInfo.getDesc(), Toast.LENGTH_SHORT).show();
                                // A fresh UserInfoVO replaces the stored one. The avatar comes
                                // from the reply, the uid, phone and location come from the info
                                // passed in, and the name, nickname, email and sex label come from
                                // the fields as typed, untrimmed.
                                UserInfoVO  userInfo=new UserInfoVO();
                                UserInfoVO.UserInfo mdata=new UserInfoVO.UserInfo();
                                mdata.setUser_headimg(roomInfo.getData().getUser_headimg());
                                mdata.setUser_tel(mUserInfo.getData().getUser_tel());
                                mdata.setUid(mUserInfo.getData().getUid());
                                mdata.setUser_tel(mUserInfo.getData().getUser_tel());
                                mdata.setLocation(mUserInfo.getData().getLocation());
                                mdata.setUser_name(tv02.getText().toString());
                                mdata.setNick_name(tv03.getText().toString());
                                mdata.setUser_email(tv05.getText().toString());
                                mdata.setSex(tv04.getText().toString());
                                userInfo.setData(mdata);
                                AppApplication.getInstance().saveUserInfoVO(userInfo);
                                // The same four events as in success() are posted, in a different
                                // order.
                                EventBus.getDefault().post(new LoginChangeEvent());
                                EventBus.getDefault().post(new StartServiceEvent());
                                EventBus.getDefault().post(new UpdateUserInfoEvent());
                                EventBus.getDefault().post(new EventBusModel("close_login"));
                                // Login type 1 opens MainActivity without finishing this screen;
                                // otherwise the screen closes.
                                if(mLoginType==1){
                                    Intent intent = new Intent(PersonalActivity.this, MainActivity.class);

                                    startActivity(intent);//打开首页
                                }else{
                                    mActivity.finish();
                                }
                            } else {
                                // Any other code shows the server's desc and keeps the screen open
                                // for another try.
                                Toast.makeText(PersonalActivity.this, "" + roomInfo.getDesc(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }
}
