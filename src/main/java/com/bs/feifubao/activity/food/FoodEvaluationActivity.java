/*
 * Lets a user rate a finished takeout order: a merchant star rating with required text, a rider
 * rating with selectable tags (hidden for shelf-pickup orders), an anonymity toggle and up to
 * three photos. On load it fetches the rider tag list and turns each tag into a toggle whose state
 * lives in a comma-prefixed string. Picked photos show in a sortable grid, and the grid data, the
 * compressed upload files and the picker media list are kept in the same order through picking,
 * deleting and dragging. Publishing confirms, validates, then sends a signed multipart post; on
 * success it broadcasts a refresh event and closes.
 */
package com.bs.feifubao.activity.food;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityFoodEvaluationBinding;
import com.bs.feifubao.entity.PublicParamsResp;
import com.bs.feifubao.event.RefreshOrderByEvaluationEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.utils.ChannelUtil;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodEvaluationActivity extends NewBaseActivity<ActivityFoodEvaluationBinding> implements BGASortableNinePhotoLayout.Delegate {

    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;

    /**
     * 最多能添加几张图片
     */
    public static int SELECTIMGCOUNT = 3;

    /**
     * 用来存储九宫格中要展示的图片集合
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    /**
     * 用来存储要上传到服务器的图片路径的集合
     */
    private List<File> mFile = new ArrayList<>();

    /**
     * Media picked last time, in the same order as the grid; it is fed back to the picker as the
     * preselection and used as the source list for full-screen preview.
     */
    private ArrayList<LocalMedia> mSelectPictures = new ArrayList<>();

    private String orderId = "";

    /**
     * 骑手标签
     */
    private String riderTags = "";

    /**
     * 是否货架代领订单
     */
    private boolean isShelfPickOrder = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.layoutTitle.flTitle)
                .statusBarDarkFont(false)
                .init();
        mBinding.layoutTitle.tvTitle.setText("订单评价");
        mBinding.layoutTitle.tvRight.setText("发布");
        // The grid, the picker and the upload list all rely on the same limit of three images.
        mBinding.photoLayout.setMaxItemCount(3);
        mBinding.photoLayout.setEditable(true);
        mBinding.photoLayout.setPlusEnable(true);
        mBinding.photoLayout.setSortable(true);

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        isShelfPickOrder = intent.getBooleanExtra("isShelfPickOrder", false);

        // Shelf-pickup orders have no rider to rate, so the rider section is hidden here and the
        // rider-score check on publish is skipped for them.
        mBinding.llRiderEvaluation.setVisibility(isShelfPickOrder ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());

        mBinding.photoLayout.setDelegate(this);

        mBinding.ivAnonymous.setOnClickListener(view -> {
            mBinding.ivAnonymous.setSelected(!mBinding.ivAnonymous.isSelected());
        });

        mBinding.layoutTitle.tvRight.setOnClickListener(view -> {
            // Without a logged-in user, publishing opens the code-login screen instead of the
            // confirm dialog.
            if(AppApplication.getInstance().getUserInfoVO() == null){
                UIHelper.openCodeLoginActivity(mContext);
            }else{
                new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("确定要发布评价吗?")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            // Each failed check shows a toast and closes the confirm dialog
                            // without submitting, so the user can correct the form and tap publish
                            // again; the checks run in order merchant score, rider score, merchant
                            // text.
                            float merchantRate = mBinding.ratingMerchant.getRating();
                            if (merchantRate == 0){
                                ToastUtils.show("请为商家打分");
                                sweetAlertDialog.dismissWithAnimation();
                                return;
                            }

                            float r = mBinding.ratingRider.getRating();
                            if (!isShelfPickOrder && r == 0){
                                ToastUtils.show("请为骑士打分");
                                sweetAlertDialog.dismissWithAnimation();
                                return;
                            }

                            String merchantEvaluation = mBinding.etMerchantEvaluation.getText().toString().trim();
                            if (TextUtils.isEmpty(merchantEvaluation)){
                                ToastUtils.show("请填写商家评语");
                                sweetAlertDialog.dismissWithAnimation();
                                return;
                            }

                            // Ratings go out as float text, so a 4-star rating is sent as "4.0".
                            // substring(1) drops the leading comma of riderTags, turning ",A,B"
                            // into "A,B".
                            submitComment(mBinding.ivAnonymous.isSelected() ? "1" : "0",
                                    "" + merchantRate, merchantEvaluation, "" + r,
                                    TextUtils.isEmpty(riderTags) ? "": "" + riderTags.substring(1));

                            sweetAlertDialog.dismissWithAnimation();
                        }).show();
            }
        });
    }

    @Override
    public void loadData() {
        super.loadData();
        loadPublicPrarms();
    }

    /**
     * Posts the order id with type "2" and rebuilds the rider tag buttons from the response;
     * errors are ignored, which leaves the tag area empty.
     */
    private void loadPublicPrarms() {
        HashMap params = new HashMap<>();
        params.put("order_id", "" + orderId);
        params.put("type", "2");

        NewHttpUtils.post(mContext, "/api/takeout/publicParams", params, PublicParamsResp.class, new Callback<PublicParamsResp>() {
            @Override
            public void onSuccess(PublicParamsResp data) {
                if (data.data != null){
                    String[] tags = data.data.rider_tags;
                    // Existing tag views are removed first, so reloading does not stack a second
                    // copy of the tags.
                    mBinding.rgRiderTag.removeAllViews();

                    for (int x = 0; x < tags.length; x++) {// 添加子view
                        View v = getLayoutInflater().inflate(R.layout.food_writecomment_tag_layout, null);
                        TextView btn = v.findViewById(R.id.write_detail_tag_tv);
                        btn.setText(tags[x]);
                        mBinding.rgRiderTag.addView(v, x);
                        btn.setOnClickListener(v1 -> {
                            // Appending a comma to riderTags and searching for ",tag," matches
                            // whole tags only, so tag "A" is not found inside ",AB". Trace: start
                            // "", tap A gives ",A", tap B gives ",A,B", tap A again matches and
                            // the list is rebuilt as ",B".
                            if ((riderTags + ",").contains("," + btn.getText().toString().trim() + ",") == false) {
                                btn.setBackgroundResource(R.drawable.food_write_label_bg1);
                                riderTags += "," + btn.getText().toString().trim();
                            } else if ((riderTags + ",").contains("," + btn.getText().toString().trim() + ",") == true){
                                btn.setBackgroundResource(R.drawable.food_write_label_bg);
                                // To unselect, the string is split without its leading comma,
                                // cleared, and every tag except the tapped one is appended back
                                // with its comma prefix, keeping the original order.
                                String[] arr = riderTags.substring(1).split(",");
                                riderTags = "";
                                for (int i = 0; i < arr.length; i++) {
                                    if (arr[i].equals(btn.getText().toString().trim()) == false) {
                                        riderTags += "," + arr[i];
                                    }
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

    }

    /**
     * Only labelId carries the already stripped tag list; the signature inputs read the merchant
     * score, rider score and review text straight from the views, so they match the posted values
     * only while those views still hold what was validated.
     */
    private void submitComment(String isAnonymity, String merchantRate, String merchantEvaluation, String r, String labelId) {

        String uid = AppApplication.getInstance().getUserId_2();
        // The helper's result is read as the timestamp at index 0 and the signature at index 1,
        // and both are sent with the request so the server can check the signed fields.
        String[] strs = MD5Utils.getFoodString(new String[]{"uid="+uid, "order_id=" + orderId,
                "merchant_score=" + mBinding.ratingMerchant.getRating(),
                "rider_score=" + mBinding.ratingRider.getRating(),
                "rider_tags=" + labelId,
                "content=" + mBinding.etMerchantEvaluation.getText().toString().trim(),
                "is_anonymous=" + isAnonymity});
        String timestamp = strs[0];
        String sign = strs[1];

        // The request is tagged with this activity, which lets OkGo group or cancel it by that
        // tag.
        PostRequest<String> postRequest = OkGo.post(BaseConstant.getMainHost() + "index.php/api/tuser/evaluteOrder");
        postRequest.tag(this);
        postRequest.params("is_anonymous", isAnonymity, new boolean[0]);
        postRequest.params("sign", sign, new boolean[0]);
        postRequest.params("timestamp", timestamp, new boolean[0]);
        postRequest.params("order_id", "" + orderId, new boolean[0]);
        postRequest.params("uid", uid, new boolean[0]);
        postRequest.params("merchant_score", merchantRate, new boolean[0]);
        postRequest.params("rider_tags", labelId, new boolean[0]);
        postRequest.params("content", merchantEvaluation, new boolean[0]);
        postRequest.params("rider_score", r, new boolean[0]);
        postRequest.params("device_name", Build.MODEL, new boolean[0]);
        postRequest.params("build", 197, new boolean[0]);
        postRequest.params("version", "4.0.22", new boolean[0]);
        postRequest.params("ftype", "android", new boolean[0]);
        postRequest.params("_fchannel", ChannelUtil.getChannel(mContext), new boolean[0]);
        // Each compressed photo is attached as its own part named file0, file1, file2 in grid
        // order; with no photos the post carries only the text fields.
        if (mFile != null && mFile.size() > 0) {
            for (int i = 0; i < mFile.size(); i++) {
                postRequest.params("file" + i, mFile.get(i));
            }
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.getString("code");
                    String desc = jsonObject.getString("desc");
                    // Both 200 and 201 count as success: the server message is shown, listeners
                    // are told to refresh the order, and the screen closes. Any other code only
                    // shows the message and keeps the form. A body that is not JSON or lacks code
                    // or desc is only logged.
                    if (status.equals("200") || status.equals("201")) {
                        ToastUtils.show(desc);
                        EventBus.getDefault().post(new RefreshOrderByEvaluationEvent());
                        finish();
                    } else {
                        ToastUtils.show(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the picker at once when the storage and media permissions are already granted;
     * otherwise it first shows an explanation dialog, where "allow" goes to the picker, whose own
     * permission-denied listener handles a refusal, and "cancel" does nothing.
     */
    public void requestStoragePermission() {
        //没有图片读取权限就申请
        String[] perms = {Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};

        if (XXPermissions.isGranted(this, perms)) {//有权限
            selectPhoto();
        } else {//没权限就申请
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("APP需要授权获取您的存储权限", "允许筷子生活权获取存储权限，方便您使用该功能", "取消", "允许", this::selectPhoto, () -> {
                    }, false)
                    .show();
        }
    }

    /**
     * Opens a multi-select image gallery capped at three, preselecting the current photos so the
     * user edits the existing set instead of adding to it.
     */
    void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSelectedData(mSelectPictures)
                .setMaxSelectNum(3)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result replaces the whole set: media, paths and grid data are all
                        // cleared before the new selection is copied in, so the result is the
                        // complete set and not only the new picks.
                        mSelectPictures.clear();
                        mPicList.clear();
                        mBinding.photoLayout.getData().clear();
                        mSelectPictures.addAll(result);

                        for (LocalMedia media : result) {
                            String path = media.getAvailablePath();
                            if (PictureMimeType.isContent(path))
                                path = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(path));
                            mPicList.add(path);
                        }

                        mBinding.photoLayout.addMoreData(mPicList);

                        // Upload files are rebuilt from the grid data in grid order, each
                        // compressed into a new file, so mFile index i always matches grid item i.
                        mFile.clear();
                        for (int i = 0; i < mBinding.photoLayout.getData().size(); i++) {
                            File file = new File(mBinding.photoLayout.getData().get(i));
                            File newfile = CompressHelper.getDefault(FoodEvaluationActivity.this).compressToFile(file);
                            mFile.add(newfile);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        requestStoragePermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        deletePhotoItem(position);
    }

    /**
     * Removes the same index from the grid, the upload files and the picker media; this works only
     * because all three lists are kept in the same order.
     */
    private void deletePhotoItem(int position) {
        mBinding.photoLayout.removeItem(position);
        mFile.remove(position);
        mSelectPictures.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Same permission gate as adding a photo, but it leads to the full-screen preview of the
        // tapped image.
        String[] perms = {Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};

        if (XXPermissions.isGranted(this, perms)) {//有权限
            openPicturePreview(position);

        } else {//没权限就申请
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("APP需要授权获取您的存储权限", "允许筷子生活权获取存储权限，方便您使用该功能", "取消", "允许", () -> openPicturePreview(position), () -> {
                    }, false)
                    .show();
        }
    }

    /**
     * Shows the selected media starting at the tapped position; deleting an image inside the
     * preview goes through deletePhotoItem so all three lists stay aligned.
     */
    private void openPicturePreview(int position) {
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int position) {
                        deletePhotoItem(position);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        // Returning false leaves long-press download to the library's own
                        // behavior.
                        return false;
                    }
                })
                .startActivityPreview(position, true, mSelectPictures);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the grid's drag reorder in the other two lists by removing at the old index and
        // inserting at the new one. Example: [a,b,c] moved from 0 to 2 becomes [b,c] after the
        // remove, then [b,c,a].
        mFile.add(toPosition, mFile.remove(fromPosition));
        mSelectPictures.add(toPosition, mSelectPictures.remove(fromPosition));
    }

    /**
     * Only the back key is consumed here, to show the confirm dialog; other keys get default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 表示按返回键时的操作
            case KeyEvent.KEYCODE_BACK:
                showBackTip();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The "确定" (negative) button closes the screen and discards the review; the "取消" (positive)
     * button only closes the dialog.
     */
    private void showBackTip(){
        new AlertDialog.Builder(this).setMessage("确定取消评论吗？")
                .setNegativeButton("确定", (DialogInterface.OnClickListener) (dialog, which) -> {
                    finish();
                })
                .setPositiveButton("取消", (DialogInterface.OnClickListener) (dialog, which) -> {
                    dialog.cancel();
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * Builds the launch intent; its extra keys must match the ones initView reads, and a missing
     * isShelfPickOrder extra defaults to false, so the rider section is shown.
     */
    public static Intent actionToActivity(Context context, String orderId, boolean isShelfPickOrder) {
        Intent intent = new Intent(context, FoodEvaluationActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isShelfPickOrder", isShelfPickOrder);
        return intent;
    }

}
