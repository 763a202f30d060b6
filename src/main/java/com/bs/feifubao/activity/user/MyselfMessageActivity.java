/*
 * Lets a signed-in user edit their profile (avatar, nickname, user name, sex, email, inviter code)
 * and posts the changes to the server. getData fills the form from a userInfo request whose reply
 * comes back through the PostCallback method success. Tapping the avatar row checks permissions,
 * opens a one-photo picker, then a 200×200 crop, and compresses the result into mHeadImgFile.
 * Tapping save turns the sex label into a code, checks the nickname, and sends a signed form. On
 * success the cached user is replaced, an "update" event is posted on EventBus and the screen
 * closes.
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
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EBMessageVO;
import com.bs.feifubao.model.UserInfoVO;
import com.bs.feifubao.model.UserMessageVO;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.utils.ButtonUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MyselfMessageActivity extends BaseActivity implements PostCallback {


    /**
     * Views are injected by ButterKnife.bind in baseSetContentView, so they are null before that
     * call.
     */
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
    @BindView(R.id.layout_06)
    LinearLayout layout06;
    @BindView(R.id.tv_06)
    EditText tv06;
    @BindView(R.id.tv_07)
    EditText tv07;
    @BindView(R.id.tv_08)
    EditText tv08;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;

    //性别选择
    private int mSexType = 0;

    /**
     * RC_CHOOSE_PHOTO has the same value (1) as REQUEST_CODE_PICK_PHOTOS, which the picker is
     * started with, so the picker's result lands in the RC_CHOOSE_PHOTO branch of
     * onActivityResult.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int REQUEST_CODE_CROP = 3;

    /**
     * Owns the camera and crop file paths used across the picker, crop and cleanup steps in
     * onActivityResult.
     */
    private BGAPhotoHelper mPhotoHelper;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.myself_message_edit);
        // Binding must follow inflation so that every @BindView id can be found in the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mTitleTv.setVisibility(View.GONE);
        mBaseTitleTv.setText("编辑个人资料");
        File file = new File(Environment.getExternalStorageDirectory(), FILE_NAME_PICTURES);
        // Created here, before any click can reach onActivityResult, so the crop steps never see a
        // null helper.
        mPhotoHelper = new BGAPhotoHelper(file);
    }

    @Override
    public void bindViewsListener() {
        layout06.setVisibility(View.VISIBLE);
    }

    @Override
    public void getData() {
        // showView comes from BaseActivity; the form is filled later, when success receives the
        // userInfo reply.
        showView();
        getMessageData();
    }

    private void getMessageData() {
        // With no cached user the request is still sent, with an empty uid.
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null){
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/userInfo",
                params, UserMessageVO.class, this);
    }

    @OnClick({R.id.layout_01, R.id.layout_04, R.id.ok_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_01:
                choicePhotoWrapper(MyselfMessageActivity.this, RC_CHOOSE_PHOTO, FILE_NAME_FILES);
                break;
            case R.id.layout_04:
                getSexdata();
                break;
            case R.id.ok_tv:
                // The sex code is read from the visible label, so a label set by getSexdata or by
                // success both count.
                if (tv04.getText().toString().trim().equals("男")){
                    mSexType = 1;
                }else if (tv04.getText().toString().trim().equals("女")){
                    mSexType = 2;
                }
                // A save tapped again in quick succession on ok_tv is dropped, so the update is
                // not posted twice.
                if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                    comment(mSexType);
                }
                break;
        }
    }


    private void getSexdata() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final String sexItems[] = new String[]{"男", "女"};
        builder.setTitle("性别选择");
        // The dialog cannot be cancelled, so it closes only when an item is picked and that item's
        // text is written to tv04.
        builder.setSingleChoiceItems(sexItems, 3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tv04.setText(sexItems[which]);
                dialog.dismiss();
            }
        }).setCancelable(false).create().show();
    }

    /**
     * Only the nickname is checked; an empty nickname stops the save with a toast. The sex
     * argument is not read here, since updateUserMessageData reads mSexType itself.
     */
    private void comment(int sex) {

        if (tv03.getText().toString().trim().equals("")) {
            Toast.makeText(this, "用户昵称不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        updateUserMessageData();

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    /**
     * Handles the userInfo reply. Codes "200" and "201" both count as success. Each field is
     * filled only when the reply holds a non-empty value, so a blank value leaves what the field
     * already showed.
     */
    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof UserMessageVO) {
            UserMessageVO userMessageVO = (UserMessageVO) baseVO;
            if (userMessageVO.getCode().equals("200") || userMessageVO.getCode().equals("201")) {

                if (!TextUtils.isEmpty(userMessageVO.getData().getImage())) {
                    Picasso.with(this)
                            .load(userMessageVO.getData().getImage())
                            .error(R.drawable.user_icon_def)
                            .into(headImg);
                } else {
                    // An empty image URL shows the default avatar. A URL that fails to load falls
                    // back to the same drawable through error().
                    headImg.setImageResource(R.drawable.user_icon_def);
                }

                if (!TextUtils.isEmpty(userMessageVO.getData().getNick_name())) {
                    tv03.setText("" + userMessageVO.getData().getNick_name());
                }

                if (!TextUtils.isEmpty(userMessageVO.getData().getSex())) {
                    // Server sex codes "1" and "2" map to the labels "男" and "女"; any other code
                    // leaves tv04 as it was.
                    if (userMessageVO.getData().getSex().equals("1")) {
                        tv04.setText("男");
                    } else if (userMessageVO.getData().getSex().equals("2")) {
                        tv04.setText("女");
                    }
                }

                if (!TextUtils.isEmpty(userMessageVO.getData().getUser_name())) {
                    tv02.setText("" + userMessageVO.getData().getUser_name());
                }

                if (!TextUtils.isEmpty(userMessageVO.getData().getEmail())) {
                    tv05.setText("" + userMessageVO.getData().getEmail());
                }

                if (!TextUtils.isEmpty(userMessageVO.getData().getInvite_code())) {
                    tv06.setText("" + userMessageVO.getData().getInvite_code());
                }


                // The phone number comes from the locally cached user, if any, not from this
                // response.
                if (AppApplication.getInstance().getUserInfoVO() != null
                        && !TextUtils.isEmpty(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel())) {
                    tv08.setText("" + AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
                }

            }
        }
    }

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    @Override
    public void showCustomToast(String message) {
        RxToast.info(this, message, 1, true).show();
    }

    public static boolean isEmail(String strEmail) {
        String strPattern = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
        return Pattern.matches(strPattern, strEmail);
    }

    private static final int REQUEST_CODE_PICK_PHOTOS = 1;
    /**
     * Both directory names hold the same relative path under external storage.
     */
    private static final String FILE_NAME_PICTURES = "com.feifubao/files/";
    private static final String FILE_NAME_FILES = "com.feifubao/files/";

    /**
     * Null until a crop finishes and is compressed; when set, updateUserMessageData uploads it as
     * "avator".
     */
    private File mHeadImgFile;

    /**
     * EasyPermissions calls this once every permission asked under request code 1 is granted, so
     * the picker opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_PICK_PHOTOS)
    private void choicePhotoAfterGranted() {
        choicePhotoWrapper(this, RC_CHOOSE_PHOTO, FILE_NAME_FILES);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the grant results is what lets EasyPermissions find and call the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public  void  choicePhotoWrapper(Activity activity ,int  requestCode, String dir) {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Both storage write and camera must be granted; if either is missing, the rationale
        // dialog is shown under request code 1.
        if (EasyPermissions.hasPermissions(activity, perms)) {

            File file = new File(Environment.getExternalStorageDirectory(), FILE_NAME_PICTURES);

            activity.startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(activity)
                    .cameraFileDir(TextUtils.isEmpty(dir) ? null : file)
                    .maxChooseCount(1)
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), REQUEST_CODE_PICK_PHOTOS);
        }
        else
        {
            //request permissions
            EasyPermissions.requestPermissions(activity,
                    "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                    REQUEST_CODE_PICK_PHOTOS,
                    perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Picker result: the first path in the list is cropped to 200×200. If no crop intent
            // can be built, the partial crop file is deleted and a "crop not supported" message is
            // shown.
            if (requestCode == RC_CHOOSE_PHOTO) {

                List<String> selectedList = BGAPhotoPickerActivity.getSelectedPhotos(data);
                try {
                    Intent intent = mPhotoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(Uri.parse(selectedList.get(0))), 200, 200);
                    startActivityForResult(intent, REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == RC_PHOTO_PREVIEW) {

                BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
                try {
                    // This branch crops the helper's camera file rather than the returned
                    // selection, and on failure removes both the camera and crop files.
                    Intent intent = mPhotoHelper.getCropIntent(mPhotoHelper.getCameraFilePath(), 200, 200);
                    startActivityForResult(intent, REQUEST_CODE_CROP);
                } catch (Exception e) {
                    mPhotoHelper.deleteCameraFile();
                    mPhotoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_CROP) {
                // The crop is shown at once, then compressed. The compressed file is both shown
                // and kept in mHeadImgFile for upload.
                BGAImage.display(headImg, R.mipmap.bga_pp_ic_holder_light, mPhotoHelper.getCropFilePath(), BGABaseAdapterUtil.dp2px(200));
                File mZYFile = new File(mPhotoHelper.getCropFilePath());
                mHeadImgFile = CompressHelper.getDefault(MyselfMessageActivity.this).compressToFile(mZYFile);
                Picasso.with(MyselfMessageActivity.this)
                        .load(mHeadImgFile)
                        .error(R.drawable.user_icon_def)
                        .into(headImg);
            }
        } else {
            // A cancelled or failed crop removes the temporary camera and crop files; results that
            // are not OK for other requests are ignored.
            if (requestCode == REQUEST_CODE_CROP) {
                mPhotoHelper.deleteCameraFile();
                mPhotoHelper.deleteCropFile();
            }
        }

    }

    /**
     * Posts the form with a timestamp and sign from MD5Utils. Every value is re-read from the
     * views, so edits up to this moment are sent.
     */
    public void updateUserMessageData() {
        // Without a cached user there is no uid to update, so nothing is sent.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            return;
        }
        // Element 0 is sent as the timestamp and element 1 as the sign. The array must mirror the
        // posted fields value for value.
        String[] signResult = MD5Utils.getFoodString(
                new String[]{"equipment_num=" + MD5Utils.equipmentMum(this),
                        "email=" + tv05.getText().toString().trim(),
                        "uid=" + AppApplication.getInstance().getUserInfoVO().getData().getUid(),
                        "inviter_code=" + tv07.getText().toString().trim(),
                        "sex=" + mSexType,
                        "user_name=" + tv02.getText().toString().trim(),
                        "nick_name=" + tv03.getText().toString().trim(),
                });
        String time = signResult[0];
        String qm = signResult[1];
        PostRequest request = OkGo.post(BaseConstant.getMainHost() + "index.php/api/Newlogin/updateUserInfo")
                .params("user_name", tv02.getText().toString().trim())
                .params("uid", AppApplication.getInstance().getUserInfoVO().getData().getUid())
                .params("sex", "" + mSexType)
                .params("nick_name",tv03.getText().toString().trim())
                .params("inviter_code", tv07.getText().toString().trim())
                .params("equipment_num", MD5Utils.equipmentMum(this))
                .params("email", tv05.getText().toString().trim())
                .params("sign", qm)
                .params("timestamp", time);


        // The avatar is attached only after a crop; otherwise the server gets the text fields
        // alone.
        if (null != mHeadImgFile) {
            Log.v("test1",mHeadImgFile+"--------------------------------");
            request.params("avator", mHeadImgFile);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.v("res", ":" + response.body());
                try {
                    // Any parse or null error in this block is caught and ignored, so the screen
                    // stays open with no message.
                    UserInfoVO userInfoVO = new Gson().fromJson(response.body(), UserInfoVO.class);
                    if (userInfoVO.getCode().equals("200") || userInfoVO.getCode().equals("201")) {
                        Toast.makeText(MyselfMessageActivity.this, "" + userInfoVO.getDesc(), Toast.LENGTH_SHORT).show();
                        // The new cached user holds only the fields set below, replacing the whole
                        // previous cached object. user_name comes from the old cache rather than
                        // tv02, and sex is stored as the label text, not the numeric code.
                        UserInfoVO userInfoVO1 = new UserInfoVO();
                        UserInfoVO.DataBean dataBean = new UserInfoVO.DataBean();
                        dataBean.setUser_headimg(userInfoVO.getData().getUser_headimg());
                        dataBean.setUser_tel(tv08.getText().toString());
                        dataBean.setUid(AppApplication.getInstance().getUserInfoVO().getData().getUid());
                        dataBean.setUser_name(AppApplication.getInstance().getUserInfoVO().getData().getUser_name());
                        dataBean.setNick_name(tv03.getText().toString().trim());
                        dataBean.setUser_email(tv05.getText().toString().trim());
                        dataBean.setSex(tv04.getText().toString().trim());
                        userInfoVO1.setData(dataBean);
                        AppApplication.getInstance().saveUserInfoVO(userInfoVO1);
                        // Carries the new head image URL from the reply under the key "update",
                        // for subscribers elsewhere in the app.
                        EventBus.getDefault().post(new EBMessageVO("update", userInfoVO.getData().getUser_headimg()));
                        mActivity.finish();
                    }
                }catch (Exception e){

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Logs the error body, then hands the response on to StringCallback's default
                // handling.
                Log.v("test1",response.body()+"--------------------------------");
                super.onError(response);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
