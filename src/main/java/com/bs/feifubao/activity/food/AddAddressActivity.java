/*
 * Screen for creating or editing a delivery address. When an Address extra is passed, the form is
 * filled from it. The user picks a location on a map screen and can choose a picture, and the
 * fields are checked before being posted to /api/Address/setAddress. Saving runs save, then the
 * eight-argument submit, which uploads a newly chosen picture first, then the nine-argument
 * submit, which sends the request, posts EventBus events on success and closes the screen.
 * latitude, longitude and vipAddressId are shared by the prefill, the map result and the request.
 * A text watcher rewrites the phone field toward an 11-digit number starting with 0.
 */
package com.bs.feifubao.activity.food;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityAddressAddBinding;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.LocationInfo;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.entity.VipAddress;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.model.AddAddressVo;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.ClipboardUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.GlideManager;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.ImageFileCropEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.interfaces.OnCancelListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑收货地址
 */
public class AddAddressActivity extends NewBaseActivity<ActivityAddressAddBinding> {
    /**
     * "model_address_correcting" switches the back button to a save-or-continue dialog and lets a
     * failed back-triggered save still close the screen; any other value closes directly.
     */
    private String mModel = "model_address_default";
    /**
     * Null when adding a new address; its presence is what makes the request carry an id and lets
     * an old image be reused.
     */
    public Address mAddress;
    private final int REQUSET_SELECT_LOCATION = 1;
    private final int REQUEST_MAP = 2;
    private String vipAddressId;
    /**
     * Kept as strings exactly as received; save refuses to continue while either is empty, so an
     * address counts as located only once both are set.
     */
    private String latitude, longitude;
    /**
     * Empty means no new picture was picked this session, so submit skips the upload.
     */
    private String picLocalPath = "";
    private boolean isFromMap = false;
    /**
     * True only while a save started from the back path is running; tvSave resets it so a failed
     * save from the button leaves the screen open.
     */
    private boolean isClickBack = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(AddAddressActivity.this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(true)
                .init();
        getString(R.string.rule_text);
        // Edit mode is chosen only by the KEY_ADDRESS extra. actionToActivity sets nothing else,
        // so through that route the model and map flag keep their defaults.
        if (getIntent().getSerializableExtra("KEY_ADDRESS") != null) {
            mAddress = (Address) getIntent().getSerializableExtra("KEY_ADDRESS");
            if (!TextUtils.isEmpty(getIntent().getStringExtra("key_address_model"))) {
                mModel = getIntent().getStringExtra("key_address_model");
            }
            isFromMap = getIntent().getBooleanExtra("key_from_map", false);
            mBinding.layoutTitle.tvTitle.setText("编辑收货地址");
            refreshAddress();
        } else {
            mBinding.layoutTitle.tvTitle.setText("新增收货地址");
        }
    }

    /**
     * Copies the stored location into the shared fields so an unchanged address can be saved again
     * without reopening the map. A sex value other than "1" or "2" selects neither button, and
     * save will then ask for one.
     */
    private void refreshAddress() {
        vipAddressId = mAddress.vip_addressid;
        latitude = mAddress.lat;
        longitude = mAddress.lng;
        // sex: 1男 2女
        switch (mAddress.sex) {
            case "1":
                mBinding.tvMale.setSelected(true);
                mBinding.tvFemale.setSelected(false);
                break;
            case "2":
                mBinding.tvMale.setSelected(false);
                mBinding.tvFemale.setSelected(true);
                break;
        }
        mBinding.etConsigner.setText(mAddress.name);
        mBinding.etWechat.setText(mAddress.wechat);
        mBinding.etTelegram.setText(mAddress.telegram);
        mBinding.etPhone.setText(mAddress.mobile);
        mBinding.tvAddress.setText(mAddress.address);
        mBinding.etDoorNo.setText(mAddress.door);
        // With no stored image the picture view keeps whatever the layout shows.
        if (!TextUtils.isEmpty(mAddress.image)) {
            GlideManager.loadImg(mAddress.image, mBinding.ivPic);
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(v -> clickBack());
        // Passes the current coordinates only when there is address text and both coordinates, so
        // the map can open at the saved point; otherwise it opens with no start position. The
        // result arrives in onActivityResult under REQUEST_MAP.
        mBinding.tvAddress.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectLocationByMapBoxActivity.class);
            if (!TextUtils.isEmpty(mBinding.tvAddress.getText()) && !TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                intent.putExtra("key_lat", String.valueOf(latitude));
                intent.putExtra("key_lon", String.valueOf(longitude));
            }
            startActivityForResult(intent, REQUEST_MAP);
        });
        // A save from this button must not close the screen on error, hence the flag reset before
        // save.
        mBinding.tvSave.setOnClickListener(v -> {
            isClickBack = false;
            save();
        });
        mBinding.tvMale.setOnClickListener(v -> {
            mBinding.tvMale.setSelected(true);
            mBinding.tvFemale.setSelected(false);
        });
        mBinding.tvFemale.setOnClickListener(v -> {
            mBinding.tvMale.setSelected(false);
            mBinding.tvFemale.setSelected(true);
        });
        // The phone field shows a leading "0" while focused and drops it again on blur if nothing
        // else was typed, so an untouched field stays empty for validation. Each time it gains
        // focus the cursor moves after the existing text.
        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (mBinding.etPhone.getText().length() == 0) {
                    mBinding.etPhone.setText("0");
                }
                mBinding.etPhone.setSelection(mBinding.etPhone.getText().length());
                mBinding.btnPhoneClear.setVisibility(View.VISIBLE);
            } else {
                if (mBinding.etPhone.getText().length() == 1 && "0".equals(mBinding.etPhone.getText().toString())) {
                    mBinding.etPhone.setText("");
                }
                mBinding.btnPhoneClear.setVisibility(View.GONE);
            }
        });
        // Returning true consumes the delete key-down when the field holds only "0", so the
        // keyboard cannot erase that prefix.
        mBinding.etPhone.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && mBinding.etPhone.getText().length() == 1 && "0".equals(mBinding.etPhone.getText().toString()));
        // A tap while already focused does not fire the focus listener, so an empty field is
        // refilled here and the cursor placed after the 0.
        mBinding.etPhone.setOnClickListener(view -> {
            if (mBinding.etPhone.getText().length() == 0) {
                mBinding.etPhone.setText("0");
                mBinding.etPhone.setSelection(1);
            }
        });

        mBinding.tvNoticeType1.setOnClickListener(v -> {
            mBinding.tvNoticeType1.setSelected(true);
            mBinding.tvNoticeType2.setSelected(false);
        });
        mBinding.tvNoticeType2.setOnClickListener(v -> {
            mBinding.tvNoticeType1.setSelected(false);
            mBinding.tvNoticeType2.setSelected(true);
        });
        mBinding.ivPic.setOnClickListener(v -> requestStoragePermission());

        // etPhone gets a clear button but is not passed to the focus calls below; its focus
        // handling is the listener set above.
        CommentUtils.setClearBtnListener(mBinding.etConsigner, mBinding.btnConsignerClear);
        CommentUtils.setClearBtnListener(mBinding.etPhone, mBinding.btnPhoneClear);
        CommentUtils.setClearBtnListener(mBinding.etDoorNo, mBinding.btnDoorNoClear);
        CommentUtils.setClearBtnListener(mBinding.etWechat, mBinding.btnWechatClear);
        CommentUtils.setClearBtnListener(mBinding.etTelegram, mBinding.btnTelegramClear);
        CommentUtils.setOnFocusChangeListener(mBinding.etConsigner, mBinding.btnConsignerClear);
        CommentUtils.setOnFocusChangeListener(mBinding.etDoorNo, mBinding.btnDoorNoClear);
        CommentUtils.setOnFocusChangeListener(mBinding.etWechat, mBinding.btnWechatClear);
        CommentUtils.setOnFocusChangeListener(mBinding.etTelegram, mBinding.btnTelegramClear);
        // Builds one labelled line per non-empty field in a fixed order. Each label after the
        // contact starts with a newline, so skipped fields leave no gaps between the remaining
        // lines.
        mBinding.tvCopyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder builder = new StringBuilder();
                if (!TextUtils.isEmpty(mBinding.etConsigner.getText())) {
                    builder.append("联系人：");
                    builder.append(mBinding.etConsigner.getText());
                }
                if (!TextUtils.isEmpty(mBinding.etPhone.getText())) {
                    builder.append("\n手机号：");
                    builder.append(mBinding.etPhone.getText());
                }
                if (!TextUtils.isEmpty(mBinding.etWechat.getText())) {
                    builder.append("\n微信号：");
                    builder.append(mBinding.etWechat.getText());
                }
                if (!TextUtils.isEmpty(mBinding.etTelegram.getText())) {
                    builder.append("\n纸飞机：");
                    builder.append(mBinding.etTelegram.getText());
                }
                if (!TextUtils.isEmpty(mBinding.tvAddress.getText())) {
                    builder.append("\n收货地址：");
                    builder.append(mBinding.tvAddress.getText());
                }
                if (!TextUtils.isEmpty(mBinding.etDoorNo.getText())) {
                    builder.append("\n门牌号：");
                    builder.append(mBinding.etDoorNo.getText());
                }
                String info = builder.toString();
                ClipboardUtils.copy(info, "收货信息已复制到手机粘贴板");
            }
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int i, int i1, int i2) {
                Log.d(TAG, "beforeTextChanged  text = " + cs.toString());
            }

            @Override
            public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
                Log.d(TAG, "onTextChanged  text = " + cs.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // setText here re-enters this watcher, so each rewrite below returns and lets the
                // nested call finish normalising. An emptied field that still has focus, including
                // one emptied by the clear button, is refilled with "0" and the cursor moved to its end.
                Log.d(TAG, "afterTextChanged  text = " + editable.toString());
                String etStr = editable.toString();
                // An empty field that has lost focus stays empty; the return stops the prefix
                // checks from running on an empty string.
                if (TextUtils.isEmpty(editable)) {
                    if (mBinding.etPhone.hasFocus()) {
                        mBinding.etPhone.setText("0");
                        mBinding.etPhone.setSelection(mBinding.etPhone.getText().length());
                    }
                    return;
                }
                if (editable.toString().equals("0")) {
                    mBinding.etPhone.setSelection(mBinding.etPhone.getText().length());
                }
                // Strips one leading zero. For example, "009171234567" (12 chars) becomes
                // "09171234567". The length guard lets short inputs such as "00" be typed without
                // being rewritten.
                if (editable.toString().startsWith("00") && editable.length() > 8) {
                    mBinding.etPhone.setText(etStr.subSequence(1, etStr.length()));
                    return;
                }
                // Replaces the leading "63" with "0". For example, "639171234567" becomes "0" +
                // "9171234567" = "09171234567".
                if (editable.toString().startsWith("639") && editable.length() > 8) {
                    mBinding.etPhone.setText("0" + etStr.subSequence(2, etStr.length()));
                    return;
                }
                // Drops the first three characters with no length guard. For example, "0630917…"
                // becomes "0917…", and "086…" loses its prefix entirely. The nested call then
                // applies the other rules to the result.
                if (editable.toString().startsWith("086") || editable.toString().startsWith("0630")) {
                    mBinding.etPhone.setText(etStr.subSequence(3, etStr.length()));
                    return;
                }
                // Replaces "063" with "0". For example, "0639171234567" becomes "0" + "9171234567"
                // = "09171234567". "0630" was already handled above, so this only sees the 9
                // variant.
                if (editable.toString().startsWith("0639")) {
                    mBinding.etPhone.setText("0" + etStr.subSequence(3, etStr.length()));
                    return;
                }
                // A number typed without its leading zero gets one. For example, "917" becomes
                // "0917".
                if (editable.toString().startsWith("9")) {
                    mBinding.etPhone.setText("0" + etStr);
                    return;
                }
                String str = editable.toString().trim().replace(" ", "");
                // Spaces are ignored when counting. Reaching 11 characters is taken as a complete
                // number, so the cursor moves to the end and the keyboard closes.
                if (str.length() == 11) {
                    mBinding.etPhone.setSelection(mBinding.etPhone.getText().length());
                    // 收起键盘
                    DisplayUtils.hideSoftInput(mContext, mBinding.etPhone);
                } else if (str.length() > 11) {
                    // Only numbers starting with "09" are capped: the last typed character is
                    // removed and the nested call rechecks the length. Longer text with other
                    // prefixes is left for save to reject.
                    if (str.startsWith("09")) {
                        Log.d(TAG, "afterTextChanged  > 11 setText = " + editable.toString().substring(0, editable.toString().length() - 1));
                        mBinding.etPhone.setText(editable.toString().substring(0, editable.toString().length() - 1));
                    }
                }
            }
        });
    }

    private void setOnFocusChangeListener(EditText etText, ImageView ivClear) {
        etText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                etText.setSelection(etText.getText().length());
                ivClear.setVisibility(View.VISIBLE);
            } else {
                ivClear.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 实现文本框清空按钮功能
     */
    private void setClearBtnListener(EditText editText, ImageView ivClearText) {
        ivClearText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        clickBack();
    }

    /**
     * The flag is set before either branch so that a save started from the exit dialog is
     * recognised in onError.
     */
    private void clickBack() {
        isClickBack = true;
        if (mModel.equals("model_address_correcting")) {
            showExitDialog();
        } else {
            finish();
        }
    }

    private void showExitDialog() {
        // The cancel callback runs save; isClickBack stays true, so in this model the screen
        // closes even if the request fails.
        XPopupUtil.popConfirmAtCenter(mContext, "确定当前地址准确无误", "保存并退出", "继续编辑", null, new OnCancelListener() {
            @Override
            public void onCancel() {
                // 保存
                save();
            }
        }, false);
    }

    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(this,
                "APP需要授权获取您的存储权限",
                "允许筷子生活权获取存储权限，方便您使用相册功能", () -> selectPic(), null);
    }

    /**
     * Single image only, with crop and compress engines applied before the result is returned.
     */
    private void selectPic() {
        PictureSelector.create(AddAddressActivity.this)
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
                        String sourcePath = result.get(0).getAvailablePath();
                        picLocalPath = PictureMimeType.isContent(sourcePath) ? PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(sourcePath)) : sourcePath;
                        GlideManager.loadImg(picLocalPath, mBinding.ivPic);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Checks run in order: name, sex, phone, location. The first failure shows a toast and stops.
     * The phone must be exactly 11 characters once spaces are removed, which matches the length at
     * which the watcher hides the keyboard.
     */
    private void save() {
        String consigner = mBinding.etConsigner.getText().toString().trim();
        if (TextUtils.isEmpty(consigner)) {
            ToastUtils.show("请填写收货人姓名");
            return;
        }
        // sex: 1男 2女
        String maleSex = mBinding.tvMale.isSelected() ? "1" : "";
        // Female wins if both were somehow selected; neither selected yields "" and stops the
        // save.
        String sex = mBinding.tvFemale.isSelected() ? "2" : maleSex;
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show("请选择性别");
            return;
        }
        String phone = mBinding.etPhone.getText().toString().replaceAll(" ", "");
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            ToastUtils.show("请填写正确手机号");
            return;
        }
        String wechat = mBinding.etWechat.getText().toString().trim();
        String address = mBinding.tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            ToastUtils.show("请定位收货地址");
            return;
        }
        String doorNo = mBinding.etDoorNo.getText().toString().trim();
        String telegram = mBinding.etTelegram.getText().toString().trim();
        // 没有填写门牌号时，二次确认后以 Gate 保存
        if (TextUtils.isEmpty(doorNo)) {
            XPopupUtil.popTipAtCenter(mContext, "温馨提示", "您没有填写门牌号\n将默认为大门口Gate", "", 13, 12, "返回修改", "确认保存",
                    () -> submit(consigner, sex, phone, wechat, address, "Gate", "1", telegram), null, false);
        } else {
            submit(consigner, sex, phone, wechat, address, doorNo, "1", telegram);
        }
    }

    private void submit(String consigner, String sex, String phone, String wechat, String address,
                        String doorNo, String type, String telegram) {
        // The progress dialog is shown before either branch. It is dismissed in the request's
        // onCompleted or, on the upload path, by the upload's error or empty-result handling.
        showProgressDialog();
        if (TextUtils.isEmpty(picLocalPath)) {
            // With no new picture the existing image URL is resent when editing, so saving without
            // touching the picture keeps it; a new address sends "".
            submit(consigner, sex, phone, wechat, address, doorNo, type, mAddress == null || TextUtils.isEmpty(mAddress.image) ? "" : mAddress.image, telegram);
        } else {
            uploadPic(path -> {
                submit(consigner, sex, phone, wechat, address, doorNo, type, path, telegram);
            });
        }
    }

    /**
     * Sends the form as one request. type is accepted but not added to params.
     */
    private void submit(String consigner, String sex, String phone, String wechat, String address,
                        String doorNo, String type, String image, String telegram) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("consigner", consigner);
        params.put("sex", sex);
        params.put("mobile", phone);
        params.put("lon", longitude);
        params.put("lat", latitude);
        params.put("address", address);
        params.put("door_no", doorNo);
        params.put("wechat", wechat);
        params.put("from_map", isFromMap ? "1" : "0");
        // id is sent only in edit mode; vip_addressid is sent in both modes and is empty after a
        // map pick.
        if (mAddress != null) {
            params.put("id", mAddress.id);
        }
        params.put("vip_addressid", vipAddressId);
        params.put("image", image);
        params.put("telegram", telegram);
        NewHttpUtils.post(mContext, "/api/Address/setAddress", params, AddAddressVo.class, new Callback<AddAddressVo>() {
            @Override
            public void onSuccess(AddAddressVo result) {
                // The address id and coordinates are broadcast only when the server returns an id.
                // The refresh event is posted on every success.
                if (result != null && result.data != null && !TextUtils.isEmpty(result.data.address_id)) {
                    EventBus.getDefault().post(new EventBusModel("sub_address", result.data.address_id, latitude,
                            longitude));
                }
                EventBus.getDefault().post(new RefreshAddressEvent());
                finish();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
                // Closes despite the error only for a save triggered by the back path in
                // correcting mode, so the user can still leave. A tvSave error keeps the form open
                // for correction.
                if (mModel.equals("model_address_correcting") && isClickBack) {
                    finish();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Uploads the one picked file. On success the first returned URL is passed to callBack, which
     * continues the submit. A null result only dismisses the dialog, so the address is not saved
     * and no message is shown.
     */
    private void uploadPic(UploadCallBack callBack) {
        List<File> files = new ArrayList<>();
        files.add(new File(picLocalPath));
        UploadUtils.upload(mContext, "tao", files, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp result) {
                if (result != null && result.data != null) {
                    callBack.onCallBack(result.data.get(0).url);
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Continuation used by uploadPic to hand the uploaded image URL back to submit.
     */
    public interface UploadCallBack {
        void onCallBack(String path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUSET_SELECT_LOCATION) {
            boolean isFromLocation = data.getBooleanExtra("KEY_FROM_LOCATION", false);
            if (isFromLocation) {// 定位选择的收货地址
                LocationInfo locationInfo = (LocationInfo) data.getSerializableExtra("KEY_LOCATION");
                vipAddressId = "";
                longitude = locationInfo.longitude;
                latitude = locationInfo.latitude;
                mBinding.tvAddress.setText(locationInfo.address);
            } else {
                VipAddress vipAddress = (VipAddress) data.getSerializableExtra("KEY_ADDRESS");
                vipAddressId = vipAddress.id;
                latitude = vipAddress.lat;
                longitude = vipAddress.lng;
                mBinding.tvAddress.setText(vipAddress.title);
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_MAP) {
            LocationInfo locationInfo = (LocationInfo) data.getSerializableExtra("KEY_LOCATION");
            vipAddressId = "";
            longitude = locationInfo.longitude;
            latitude = locationInfo.latitude;
            mBinding.tvAddress.setText(locationInfo.address);
            isFromMap = true;
        }
    }

    /**
     * Builds an edit Intent carrying only the address; the caller starts it.
     */
    public static Intent actionToActivity(Context mContext, Address address) {
        Intent intent = new Intent(mContext, AddAddressActivity.class);
        intent.putExtra("KEY_ADDRESS", address);
        return intent;
    }
}
