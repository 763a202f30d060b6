/*
 * Edits the signed-in user's profile: user name, nick name, sex, email and avatar. Starting data
 * comes from the intent extras "data" (a UserInfoVO) and "mLoginType", and is copied into the
 * views. The avatar goes through a permission check, the BGA photo picker, a 200×200 crop and
 * compression, and ends up in mHeadImgFile. The finish button maps the sex label to a code, checks
 * the user name, then UpdateUserMessage sends a signed OkGo multipart post. On codes 200 or 201
 * the saved user info is replaced, several EventBus codes are posted, and the screen either opens
 * MainActivity or closes, depending on mLoginType.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import androidx.appcompat.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.UserInfoVO;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.picasso.Picasso;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class PersonalMessageEditActivity extends BaseActivity implements PostCallback {

    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.layout_01)
    LinearLayout layout01;
    @BindView(R.id.tv_02)
    EditText tv02;
    @BindView(R.id.layout_02)
    LinearLayout layout02;
    @BindView(R.id.tv_03)
    EditText tv03;
    @BindView(R.id.layout_03)
    LinearLayout layout03;
    @BindView(R.id.tv_04)
    TextView tv04;
    @BindView(R.id.layout_04)
    LinearLayout layout04;
    @BindView(R.id.tv_05)
    EditText tv05;
    @BindView(R.id.layout_05)
    LinearLayout layout05;


    /**
     * Comes from the intent and supplies uid, phone and location to both the request and the saved
     * copy; null if the extra was missing.
     */
    private UserInfoVO mUserInfo;
    /**
     * success copies this into mUserInfo only when it is non-empty.
     */
    private String user_headimg = "";


    /**
     * Stays 0 until the finish button maps the sex label; sent as the "sex" parameter, so a label
     * that is neither option sends the previous value.
     */
    private int mSexType = 0;

    /**
     * 1 makes a successful save open MainActivity; any other value, including a missing extra (0),
     * closes this screen.
     */
    private int mLoginType = 0;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.personal_message_edit);
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        // A missing extras bundle or data field throws here; the exception is only logged and the
        // views keep their layout defaults.
        try {
            mUserInfo = (UserInfoVO) getIntent().getExtras().getSerializable("data");
            mLoginType = getIntent().getExtras().getInt("mLoginType");
            if (mUserInfo != null) {
                if (!TextUtils.isEmpty(mUserInfo.getData().getUser_headimg())) {
                    // Falls back to the default icon if the image URL fails to load.
                    Picasso.with(this).load(mUserInfo.getData().getUser_headimg()).error(R.drawable.user_icon_def).into(headImg);
                } else {
                    headImg.setImageResource(R.drawable.user_icon_def);
                }

                if (!TextUtils.isEmpty(mUserInfo.getData().getNick_name())) {
                    tv03.setText("" + mUserInfo.getData().getNick_name());
                }
                if (!TextUtils.isEmpty(mUserInfo.getData().getSex())) {
                    // "1" shows 男 and "2" shows 女; any other value leaves tv04 unchanged.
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
            Log.i("tags", e.getMessage());
        }

        // mPhotoHelper must exist before any picker result arrives, because onActivityResult uses
        // it for crop and temp files.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
        mPhotoHelper = new BGAPhotoHelper(takePhotoDir);
    }


    @Override
    public void getData() {
        showView();


    }

    @OnClick({R.id.layout_01, R.id.layout_04, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //头像
            case R.id.layout_01:
                choicePhotoWrapper(PersonalMessageEditActivity.this, RC_CHOOSE_PHOTO, "com.feifubao/files/");
                break;

            //性别
            case R.id.layout_04:

                getSexdata();

                break;

            //完成按钮
            case R.id.ok_tv:
                // Maps the displayed label back to the server code, e.g. 女 becomes 2.
                if (tv04.getText().toString().trim().equals("男")) {
                    mSexType = 1;
                } else if (tv04.getText().toString().trim().equals("女")) {
                    mSexType = 2;
                }
                comment(mSexType);
                break;


        }


    }


    private void getSexdata() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String[] sexItems = {"男", "女"};
        builder.setTitle("性别选择");
        // The checked index 3 matches neither item (0 or 1), so no option starts selected;
        // setCancelable(false) forces a choice.
        builder.setSingleChoiceItems(sexItems, 3, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is 0 or 1 and indexes the same array that filled the list.
                tv04.setText(sexItems[which]);
                dialog.dismiss();
            }

        }).setCancelable(false)
                .create().show();

    }


 /*--------------------图片选择----------------------*/
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_CROP = 3;
    private BGAPhotoHelper mPhotoHelper;

    /**
     * 校验用户名后提交个人资料
     */
    private void comment(int s) {

        if (tv02.getText().toString().trim().equals("")) {
            Toast.makeText(this, "用户名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (tv02.getText().toString().trim().length() < 6) {
            Toast.makeText(this, "用户名至少6位", Toast.LENGTH_SHORT).show();
            return;
        }

        UpdateUserMessage();
    }


    @Override
    public void success(BaseVO mBaseVO) {
        showCustomToast(mBaseVO.getDesc());
        UserInfoVO mUserInfoVO = (UserInfoVO) mBaseVO;
        if (mUserInfoVO.getCode().equals("200") || mUserInfoVO.getCode().equals("201")) {
            if (mSexType == 1) {
                mUserInfo.getData().setSex("男");
            } else if (mSexType == 2) {
                mUserInfo.getData().setSex("女");
            }


            if (!tv05.getText().toString().trim().equals("")) {
                mUserInfo.getData().setUser_email(tv05.getText().toString().trim());
            }
            if (!tv03.getText().toString().trim().equals("")) {
                mUserInfo.getData().setNick_name(tv03.getText().toString().trim());
            }
            if (!tv02.getText().toString().trim().equals("")) {
                mUserInfo.getData().setUser_name(tv02.getText().toString().trim());
            }
            if (!user_headimg.equals("")) {
                mUserInfo.getData().setUser_headimg(user_headimg);
            }

            Log.v("tags", mUserInfoVO.getData().getUser_headimg() + "--------");
            AppApplication.getInstance().saveUserInfoVO(mUserInfo);
            EventBus.getDefault().post(new EBMessageVO("update"));
            EventBus.getDefault().post(new EventBusModel("startservice"));
            EventBus.getDefault().post(new EventBusModel("newman_login_88"));
            EventBus.getDefault().post(new EventBusModel("close_login"));


            if (mLoginType == 1) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                finish();
            }
        }
    }

    @Override
    public void bindViewsListener() {

    }



    /*--------------------base----------------------*/

    public static boolean isEmail(String string) {
        String regEx1 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        Pattern p;
        Matcher m;
        p = Pattern.compile(regEx1);
        m = p.matcher(string);
        if (m.matches())
            return true;
        else
            return false;

    }


    /**
     * EasyPermissions calls this once the permissions requested under RC_CHOOSE_PHOTO are granted,
     * reopening the picker.
     */
    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoAfterGranted() {
        choicePhotoWrapper(this, RC_CHOOSE_PHOTO, "com.feifubao/files/");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions invoke choicePhotoAfterGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public void choicePhotoWrapper(Activity activity, int childCode, String cameraFileDir) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Needs both storage and camera; otherwise asks with a rationale and returns, and the
        // picker opens later through choicePhotoAfterGranted.
        if (EasyPermissions.hasPermissions(activity, perms)) {
            // 拍照后照片的存放目录。如果不传递该参数的话就没有拍照功能
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
            // Only whether cameraFileDir is empty matters; when it is not, the camera directory is
            // always the fixed takePhotoDir.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(TextUtils.isEmpty(cameraFileDir) ? null : takePhotoDir) // 拍照后照片的存放目录。如果不传递该参数的话就没有拍照功能
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            activity.startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(activity, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * Null until a crop succeeds; only then is it attached to the upload as "avator".
     */
    private File mHeadImgFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result only triggers cleanup, and only for the crop request.
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                List<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                try {
                    // Picker allows one photo, so index 0 is the choice; if a crop intent cannot
                    // be built, the crop file is deleted and a not-supported message is shown.
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(Uri.parse(selectedPhotos.get(0))), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == RC_PHOTO_PREVIEW) {
                // A preview result crops the camera capture file instead of a picked path.
                BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                // Shows the raw crop at once, then compresses it; Picasso replaces the image with
                // the compressed file that will be uploaded.
                BGAImage.display(headImg, R.mipmap.bga_pp_ic_holder_light, mPhotoHelper.getCropFilePath(), BGABaseAdapterUtil.dp2px(200));
                File file = new File(mPhotoHelper.getCropFilePath());
                mHeadImgFile = CompressHelper.getDefault(this).compressToFile(file);
                Picasso.with(this).load(mHeadImgFile).error(R.drawable.user_icon_def).into(headImg);
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }


    public void UpdateUserMessage() {
        String uid = mUserInfo.getData().getUid();
        // Each entry is "name=value" and MD5Utils.getFoodString returns [timestamp, sign]; the
        // posted fields must carry the same values, while the avatar file is not part of the
        // signed keys.
        String[] keys = {"uid=" + uid, "sex=" + mSexType, "email=" + tv05.getText().toString().trim(),
                "nick_name=" + tv03.getText().toString().trim(), "user_name=" + tv02.getText().toString().trim(), "equipment_num=" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID)};
        String[] foodString = MD5Utils.getFoodString(keys);
        String timestamp = foodString[0];
        String sign = foodString[1];

        PostRequest<String> mStringPostRequest = OkGo.<String>post(BaseConstant.DOMAIN_NAME + "index.php/api/Newlogin/updateUserInfo")//
                .params("uid", uid)//
                .params("nick_name", tv03.getText().toString().trim())//
                .params("user_name", tv02.getText().toString().trim())//
                .params("sex", mSexType)//
                .params("email", "" + tv05.getText().toString().trim())
                .params("equipment_num", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID))//
                .params("timestamp", timestamp)//
                .params("sign", sign);


        // Without a new crop no file part is added and the server keeps the current avatar.
        if (mHeadImgFile != null) {
            mStringPostRequest.params("avator", mHeadImgFile);
        }

        mStringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("res", ":" + response.body());

                try {
                    UserInfoVO bean = new Gson().fromJson(response.body(), UserInfoVO.class);
                    // Builds a fresh UserInfoVO instead of editing mUserInfo: avatar URL from the
                    // response, phone, uid and location from mUserInfo, untrimmed text from the
                    // views, and sex as the label text; fields not set here stay at their
                    // defaults.
                    if (bean.getCode().equals("200") || bean.getCode().equals("201")) {
                        Toast.makeText(PersonalMessageEditActivity.this, "" + bean.getDesc(), Toast.LENGTH_SHORT).show();

                        UserInfoVO userInfo = new UserInfoVO();
                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();

                        dataBean.setUser_headimg(bean.getData().getUser_headimg());
                        dataBean.setUser_tel(mUserInfo.getData().getUser_tel());
                        dataBean.setUid(mUserInfo.getData().getUid());
                        dataBean.setUser_tel(mUserInfo.getData().getUser_tel());
                        dataBean.setLocation(mUserInfo.getData().getLocation());
                        dataBean.setUser_name(tv02.getText().toString());
                        dataBean.setNick_name(tv03.getText().toString());
                        dataBean.setUser_email(tv05.getText().toString());
                        dataBean.setSex(tv04.getText().toString());

                        userInfo.setData(dataBean);

                        // The new profile is saved before the events are posted.
                        AppApplication.getInstance().saveUserInfoVO(userInfo);
                        EventBus.getDefault().post(new EventBusModel("startservice"));
                        EventBus.getDefault().post(new EBMessageVO("update"));
                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                        EventBus.getDefault().post(new EventBusModel("close_login"));

                        if (mLoginType == 1) {
                            Intent intent = new Intent(PersonalMessageEditActivity.this,
                                    MainActivity.class);
                            startActivity(intent);
                        } else {
                            mActivity.finish();
                        }

                    } else {
                        Toast.makeText(PersonalMessageEditActivity.this, "" + bean.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e("res", "updateUserInfo", e);
                    Toast.makeText(PersonalMessageEditActivity.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


    @Override
    public void showCustomToast(String message) {
        // Replaces the base toast with a long RxToast info message.
        RxToast.info(this, message, Toast.LENGTH_LONG, true).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


    }
}
