/*
 * Lets a user edit profile details (avatar, nickname, sex and email) and then either submit them
 * or skip. initView fills the form from the serialized UserInfoVO and the login-type flag passed
 * in the intent extras. Tapping the avatar row checks storage and camera permissions, opens a
 * single-photo picker, then a 200x200 crop whose output is compressed into mHeadImgFile.
 * Confirming maps the sex label to mSexType and posts a signed form to the updateUserInfo
 * endpoint, while skipping saves the profile as received. Both paths store a profile in
 * AppApplication, post four EventBus messages, and open MainActivity when mLoginType is 1 or
 * finish otherwise.
 */
package com.bs.feifubao.activity.user;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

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
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.view.RxToast;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息编辑
 */
public class PersonalMessageEditTwoActivity extends BaseActivity implements PostCallback {

    /**
     * success() only overwrites the stored avatar URL when this is non-empty.
     */
    String user_headimg = "";
    /**
     * Permission request code; it shares the value 1 with RC_CHOOSE_PHOTO, but it arrives through
     * onRequestPermissionsResult rather than onActivityResult, so the two never meet in the same
     * dispatcher.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Activity-result codes dispatched in onActivityResult: gallery pick, preview of a camera
     * shot, and the crop step that follows either one.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int REQUEST_CODE_CROP = 3;
    @BindView(R.id.head_img)
    CircleImageView headImg;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.layout_01)
    LinearLayout layout01;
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
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.skip_tv)
    TextView skipTv;
    /**
     * Sex code sent to the server: 1 for 男, 2 for 女, and 0 while tv04 holds neither label; it is
     * only recomputed when the confirm button is pressed.
     */
    private int mSexType = 0; //0-- 1--男  2--女

    private UserInfoVO mUserInfo;
    private BGAPhotoHelper mPhotoHelper;
    private File mHeadImgFile;
    /**
     * Read from the "mLoginType" extra; 1 sends the user on to MainActivity after saving, and any
     * other value just finishes this screen.
     */
    private int mLoginType = 0;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.personal_message_edit_two);
        // Binding must follow inflation so the @BindView lookups can find the views in the new
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        try {
            // Any failure here, such as missing extras or a null data bean, is caught below and
            // only logged, which leaves the form in its layout defaults.
            mUserInfo = (UserInfoVO) getIntent().getExtras().getSerializable("data");
            mLoginType = getIntent().getExtras().getInt("mLoginType");
            if (mUserInfo != null) {
                if (!TextUtils.isEmpty(mUserInfo.getData().getUser_headimg())) {
                    Picasso.with(this).load(mUserInfo.getData().getUser_headimg()).error(R.drawable.user_icon_def).into(headImg);
                } else {
                    headImg.setImageResource(R.drawable.user_icon_def);
                }

                if (!TextUtils.isEmpty(mUserInfo.getData().getNick_name())) {
                    tv03.setText("" + mUserInfo.getData().getNick_name());
                }
                // Server codes "1" and "2" become the labels 男 and 女; any other value leaves tv04
                // untouched, and onViewClicked later turns the label back into a code.
                if (!TextUtils.isEmpty(mUserInfo.getData().getSex())) {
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

        // mPhotoHelper must exist before any picker result arrives, because every branch of
        // onActivityResult uses it for the camera and crop file paths.
        File mImageFile = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
        mPhotoHelper = new BGAPhotoHelper(mImageFile);
    }


    @Override
    public void hasData(BaseVO resultVo) {

    }

    @Override
    public void noData(BaseVO resultVo) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void getData() {
        showView();
    }

    @Override
    public void bindViewsListener() {

    }

    @OnClick({R.id.layout_01, R.id.layout_04, R.id.ok_tv, R.id.skip_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_01:
                // Starts the permission check; if the permissions are already held, the
                // single-photo picker opens at once.
                choicePhotoWrapper(this, RC_CHOOSE_PHOTO, "com.feifubao/files/");
                break;
            case R.id.layout_04:
                getSexdata();
                break;
            case R.id.ok_tv:
                // The label is mapped back to a code just before submitting; if tv04 shows neither
                // label, mSexType keeps its earlier value (0 at first).
                if (tv04.getText().toString().trim().equals("男")) {
                    mSexType = 1;
                } else if (tv04.getText().toString().trim().equals("女")) {
                    mSexType = 2;
                }
                UpdateUserMessage();
                break;
            case R.id.skip_tv:
                // Skipping sets the first-login flag and stores the unchanged profile without any
                // network request.
                SaveLoginStatus();
                SaveUserMessage();
                break;
            default:
                break;

        }
    }

    private void SaveLoginStatus() {
        // Sets the new-main first-login flag to 1; the skip path and both save-success paths call
        // this.
        AppApplication.getInstance().setNewMainFirstLogin(1);
    }

    @Override
    public void success(BaseVO result) {
        showCustomToast(result.getDesc());
        UserInfoVO resultvo = (UserInfoVO) result;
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

        if (!user_headimg.equals("")) {
            mUserInfo.getData().setUser_headimg(user_headimg);
        }


        Log.v("tags", resultvo.getData().getUser_headimg() + "--------");
        AppApplication.getInstance().saveUserInfoVO(mUserInfo);
        SaveLoginStatus();
        // Events are posted only after the profile has been saved to AppApplication.
        EventBus.getDefault().post(new EventBusModel("startservice"));
        EventBus.getDefault().post(new EBMessageVO("update"));
        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
        EventBus.getDefault().post(new EventBusModel("close_login"));
        // Same exit rule as the other paths: login flow (mLoginType 1) continues to MainActivity,
        // otherwise the screen closes.
        if (mLoginType == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
        }
    }


    /*
     * 跳过
     * */
    private void SaveUserMessage() {
        // Stores mUserInfo exactly as it came in through the intent, ignoring anything typed into
        // the form.
        AppApplication.getInstance().saveUserInfoVO(mUserInfo);
        EventBus.getDefault().post(new EventBusModel("startservice"));
        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
        EventBus.getDefault().post(new EventBusModel("close_login"));
        EventBus.getDefault().post(new EBMessageVO("update"));
        if (mLoginType == 1) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            finish();
        }
    }

    /***
     * 输入性别
     */
    private void getSexdata() {
        // Item index matters: the dialog passes 0 for 男 and 1 for 女 as "which" to the listener
        // below.
        final String[] items = new String[]{"男", "女"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 设置标题
        builder.setTitle("性别选择");
        // 创建一个单选按钮
        builder.setSingleChoiceItems(items, 3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv04.setText(items[which]);
                dialog.dismiss();

            }
        }).setCancelable(
                false).create().show();

    }


    /**
     * 邮箱正则表达式
     */
    public static boolean isEmail(String str) {
        // Local part is alphanumeric runs optionally separated by one '-', '|' or '.', ending in
        // an alphanumeric, followed by dot-terminated domain labels and a letters-only suffix of 2
        // or more; for example "a.b@x-y.com" matches as "a." + "b" @ "x-y." + "com".
        String regex = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.matches(regex, str);
    }


    /**
     * 弹窗提示
     *
     * @param msg
     */
    @Override
    public void showCustomToast(String msg) {
        RxToast.info(this, msg, Toast.LENGTH_LONG, true).show();
    }


    /**
     * EasyPermissions invokes this after the PRC_PHOTO_PICKER permissions are granted, reopening
     * the picker the user first asked for.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoAfterGranted() {
        choicePhotoWrapper(this, RC_CHOOSE_PHOTO, "com.feifubao/files/");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what lets it run the @AfterPermissionGranted method
        // above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 检查调用相机调用相册进行拍照切图相关的 Wrapper
     *
     * @param activity
     * @param choiceType
     * @param addFileDir
     */
    public void choicePhotoWrapper(Activity activity, int choiceType, String addFileDir) {
        // Both storage write and camera access are required before the picker opens; without them
        // a rationale dialog requests them instead.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            //拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
            // The picker allows one photo with nothing preselected. The camera option is offered
            // only when addFileDir is non-empty, and photos taken go to takePhotoDir.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(TextUtils.isEmpty(addFileDir) ? null : takePhotoDir) // 拍照后照片的存放目录，不传递该参数则不开启图库里的拍照功能
                    .maxChooseCount(1) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            activity.startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(activity, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /* *
     * 处理 拍照或者 裁剪后的 图片数据
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Crops the first selected path; maxChooseCount(1) limits the list to one entry. If
            // building the crop intent fails, the partial crop file is deleted and a
            // crop-not-supported message is shown.
            if (requestCode == RC_CHOOSE_PHOTO) { //调用相册回调
                List<String> chooseImaList = BGAPhotoPickerActivity.getSelectedPhotos(data);
                try {
                    startActivityForResult(mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(Uri.parse(chooseImaList.get(0))), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }

            } else if (requestCode == RC_PHOTO_PREVIEW) {
                BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
                try {
                    // Crops the camera shot stored by mPhotoHelper; on failure, both the camera
                    // file and the crop file are removed.
                    startActivityForResult(mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200), REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }

            } else if (requestCode == REQUEST_CODE_CROP) { //裁剪后显示头像并压缩
                // Shows the raw crop first, then replaces it with the compressed copy;
                // mHeadImgFile is the file UpdateUserMessage uploads as "avator".
                BGAImage.display(headImg, R.mipmap.bga_pp_ic_holder_light, mPhotoHelper.getCropFilePath(), BGABaseAdapterUtil.dp2px(200));
                File file = new File(mPhotoHelper.getCropFilePath());
                mHeadImgFile = CompressHelper.getDefault(this).compressToFile(file);
                Picasso.with(PersonalMessageEditTwoActivity.this).load(mHeadImgFile).error(R.drawable.user_icon_def).into(headImg);
            }
        } else if (requestCode == REQUEST_CODE_CROP) {
            // A cancelled or failed crop removes the temporary camera and crop files.
            mPhotoHelper.deleteCameraFile();
            mPhotoHelper.deleteCropFile();
        }
    }


    //完善个人信息接口
    public void UpdateUserMessage() {
        // Precondition: mUserInfo must already be set by initView. Each field sent is listed as
        // key=value for signing, and getFoodString returns the timestamp at index 0 and the
        // signature at index 1. The avatar file is not part of the signed list.
        String uid = mUserInfo.getData().getUid();
        String[] strings = new String[]{"uid=" + uid, "sex=" + mSexType, "user_name=" + mUserInfo.getData().getUser_name(), "email=" + tv05.getText().toString().trim(), "nick_name=" + tv03.getText().toString().trim(), "equipment_num=" + MD5Utils.equipmentMum(this)};
        String[] signResult = MD5Utils.getFoodString(strings);
        String timestamp = signResult[0];
        String sign = signResult[1];

        // Parameter values must match the signed strings above: uid, sex code, user_name, the
        // trimmed email and nickname, and the equipment number.
        PostRequest request = OkGo.post(BaseConstant.getMainHost() + "index.php/api/Newlogin/updateUserInfo").params("uid", uid, new boolean[0]).params("nick_name", tv03.getText().toString().trim(), new boolean[0]).params("user_name", mUserInfo.getData().getUser_name(), new boolean[0]).params(
                "sex", mSexType, new boolean[0]).params(
                "email", tv05.getText().toString().trim(), new boolean[0]).params(
                "equipment_num", MD5Utils.equipmentMum(PersonalMessageEditTwoActivity.this), new boolean[0]).params("timestamp", timestamp, new boolean[0])
                .params("sign", sign, new boolean[0]);

        // An avatar is attached only after a crop has produced mHeadImgFile.
        if (mHeadImgFile != null) {
            request.params("avator", mHeadImgFile);
        }

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.e("res", ":" + response.body());
                try {
                    UserInfoVO vo = new Gson().fromJson(response.body(), UserInfoVO.class);
                    // Codes "200" and "201" both count as success; any other code only shows the
                    // server's desc.
                    if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
                        Toast.makeText(PersonalMessageEditTwoActivity.this, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                        // Builds a fresh profile instead of editing mUserInfo. The avatar URL
                        // comes from the response, uid, tel, location and user_name are copied
                        // over, and nickname, email and sex label are taken untrimmed from the
                        // form.
                        UserInfoVO newUserInfo = new UserInfoVO();
                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                        dataBean.setUser_headimg(vo.getData().getUser_headimg());
                        dataBean.setUser_tel(mUserInfo.getData().getUser_tel());
                        dataBean.setUid(mUserInfo.getData().getUid());
                        dataBean.setUser_tel(mUserInfo.getData().getUser_tel());
                        dataBean.setLocation(mUserInfo.getData().getLocation());
                        dataBean.setUser_name(mUserInfo.getData().getUser_name());
                        dataBean.setNick_name(tv03.getText().toString());
                        dataBean.setUser_email(tv05.getText().toString());
                        dataBean.setSex(tv04.getText().toString());
                        newUserInfo.setData(dataBean);
                        AppApplication.getInstance().saveUserInfoVO(newUserInfo);
                        SaveLoginStatus();
                        EventBus.getDefault().post(new EventBusModel("startservice"));
                        EventBus.getDefault().post(new EBMessageVO("update"));
                        EventBus.getDefault().post(new EventBusModel("newman_login_88"));
                        EventBus.getDefault().post(new EventBusModel("close_login"));
                        if (mLoginType == 1) {
                            Intent intent = new Intent(PersonalMessageEditTwoActivity.this, MainActivity.class);
                            startActivity(intent);
                        } else {
                            mActivity.finish();
                        }
                    } else {
                        Toast.makeText(PersonalMessageEditTwoActivity.this, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse errors or missing response fields end up here and show a generic retry
                    // message.
                    Log.e("res", "updateUserInfo", e);
                    Toast.makeText(PersonalMessageEditTwoActivity.this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
