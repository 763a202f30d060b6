/*
 * Lets a user rate and review an order: a merchant score and text, a rider score with at least one
 * rider tag, an anonymous flag and up to three photos. On load it posts the order id to the
 * public-params endpoint, and success() builds one toggleable view per name in the returned
 * rider-tag JSON array. Each tap adds or removes that name in the comma-prefixed mRiderTags
 * string. Photos picked through the permission dispatcher come back in onActivityResult, which
 * rebuilds mFile as compressed copies of every path in the photo layout. Publishing asks for
 * confirmation, then foodSubmit validates and reads the uid, and WritingCommentData signs and
 * posts everything; on success it posts a refresh event and closes.
 */
package com.bs.feifubao.activity.food;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostFoodOrderCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.FoodPublicParamsVo;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.view.RadioGroupEx;
import com.flyco.systembar.SystemBarHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as its own click listener, HTTP callback and photo-layout delegate, so all of these
 * callbacks share the fields below.
 */
public class FoodWritingCommentActivity extends BaseActivity implements View.OnClickListener, PostFoodOrderCallback, PostCallback, BGASortableNinePhotoLayout.Delegate {

    @BindView(R.id.comment_sj_ratingbar)
    RatingBar mCommentSjRatingbar;
    @BindView(R.id.comment_sj_edit)
    EditText mCommentSjEdit;
    @BindView(R.id.comment_qs_ratingbar)
    RatingBar mCommentQsRatingbar;
    @BindView(R.id.phone_layout)
    BGASortableNinePhotoLayout mPhotoLayout;
    @BindView(R.id.comment_anonymous)
    CheckBox mCommentAnonymous;
    @BindView(R.id.food_tag_layout)
    RadioGroupEx addtv_layout;

    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Holds only the latest batch returned by the picker; the photo layout keeps the full list of
     * paths.
     */
    private ArrayList<String> mPicList = new ArrayList<>();//添加图片集合
    /**
     * The picker's remaining count is this value minus the number of photos in the layout.
     */
    public static int SELECTIMGCOUNT = 3;
    /**
     * Compressed copies of the layout's photos, in the same order, sent as file0, file1 and so on.
     * The delete and exchange callbacks edit it by index so it stays aligned with the layout.
     */
    private List<File> mFile = new ArrayList<>();
    /**
     * Empty until foodSubmit reads the logged-in user, so publicvalues sends whatever it holds at
     * that moment.
     */
    private String mUid = "";
    private String mOrderId = "";
    /**
     * Each selected tag is preceded by a comma, e.g. ",a,b". An empty string means no tag is
     * chosen, and substring(1) strips the leading comma before sending.
     */
    private String mRiderTags = "";
    /**
     * "1" while the anonymous checkbox is checked, otherwise "0"; sent as is.
     */
    private String mIsAnonymous = "0";
    /**
     * Taken from the "type" extra and passed back in the refresh event; it stays -1 when the
     * intent has no extras.
     */
    private int mType = -1;

    @Override
    public void baseSetContentView() {
        SystemBarHelper.tintStatusBar(mActivity, getResources().getColor(R.color.view_bg), 0);//设置状态栏颜色
        com.flyco.systembar.SystemBarHelper.setStatusBarDarkMode(mActivity);
        contentInflateView(R.layout.foodorder_write_comment_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseHeadLayout.setBackgroundColor(getResources().getColor(R.color.view_bg));
        Drawable drawable = getResources().getDrawable(R.drawable.back_black);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBaseBackTv.setCompoundDrawables(drawable, null, null, null);
        mBaseBackTv.setTextColor(getResources().getColor(R.color.C4));
        mBaseOkTv.setTextColor(getResources().getColor(R.color.C4));
        mBaseOkTv.setText("发布");
        mBaseOkTv.setOnClickListener(this);

        // Matches SELECTIMGCOUNT, so the picker's remaining count and the layout's limit agree.
        mPhotoLayout.setMaxItemCount(3);                                //设置最大的图片数量
        mPhotoLayout.setEditable(true);                                 //设置是否可以进行编辑
        mPhotoLayout.setPlusEnable(true);                              //设置是否展示添加图片的按钮
        mPhotoLayout.setSortable(true);

        // Without extras the order id stays empty and the back label keeps its default text.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mOrderId = b.getString("orderid");
            String name = b.getString("name");
            mType = b.getInt("type");
            mBaseBackTv.setText(name);
        }
    }

    @Override
    public void bindViewsListener() {
        mPhotoLayout.setDelegate(this);
        mCommentAnonymous.setOnClickListener(this);
        mBaseBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back label asks for confirmation instead of closing at once, the same as the
                // hardware back key.
                Message();

            }
        });
    }

    @Override
    public void getData() {
        showView();
        publicvalues();
    }

    private void publicvalues() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", "" + mUid);
        params.put("order_id", "" + mOrderId);
        // The response is parsed as FoodPublicParamsVo, which success() casts to.
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/takeout/publicParams", params, FoodPublicParamsVo.class, this);
    }

    @Override
    public void success(BaseVO baseVO) {
        // Only code "200" with non-null data rebuilds the tags; any other response leaves the tag
        // area unchanged.
        if (baseVO.getCode().equals("200")) {
            FoodPublicParamsVo vo = (FoodPublicParamsVo) baseVO;
            if (vo.getData() != null) {
                try {
                    // Rider tags arrive as a JSON array string of names. Parsing happens before
                    // removeAllViews, so a parse failure is only printed and the previous tag
                    // views stay.
                    JSONArray ratearray = new JSONArray(vo.getData().getRider_tags());
                    addtv_layout.removeAllViews();
                    for (int i = 0; i < ratearray.length(); i++) {
                        String name = ratearray.getString(i);
                        View viewa = getLayoutInflater().inflate(R.layout.food_writecomment_tag_layout, null);
                        TextView tvs = (TextView) viewa.findViewById(R.id.write_detail_tag_tv);
                        tvs.setText(name);
                        // Adding at index i keeps the server's order.
                        addtv_layout.addView(viewa, i);
                        tvs.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggles the tag. The comma-bounded check matches whole tags only.
                                if (!(mRiderTags + ",").contains("," + tvs.getText().toString().trim() + ",")) {

                                    // food_write_label_bg1 marks a selected tag and
                                    // food_write_label_bg an unselected one.
                                    tvs.setBackgroundResource(R.drawable.food_write_label_bg1);
                                    mRiderTags += "," + tvs.getText().toString().trim();
                                } else {
                                    if (mRiderTags.contains(tvs.getText().toString().trim())) {
                                        tvs.setBackgroundResource(R.drawable.food_write_label_bg);
                                        // Rebuilds the string without the tapped tag. For example,
                                        // ",a,b,c" with b tapped splits to [a,b,c] and becomes
                                        // ",a,c". Removing the only tag leaves "", which
                                        // foodSubmit treats as no selection.
                                        String[] mRiderTagsarray = mRiderTags.substring(1).split(",");
                                        mRiderTags = "";
                                        for (int i = 0; i < mRiderTagsarray.length; i++) {
                                            if (!mRiderTagsarray[i].equals(tvs.getText().toString().trim())) {
                                                mRiderTags += "," + mRiderTagsarray[i];
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }


                } catch (JSONException v) {
                    v.printStackTrace();
                }
            }

        }
    }

    /**
     * 评论提交
     */
    private void foodSubmit() {

        // Checks run in this order and stop at the first failure with a toast; a rating of 0 means
        // the bar was not touched.
        if (mCommentSjRatingbar.getRating() == 0) {
            Toast.makeText(mActivity, "请为商家打分", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mCommentQsRatingbar.getRating() == 0) {
            Toast.makeText(mActivity, "请为骑士打分", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mCommentSjEdit.getText().toString().trim())) {
            Toast.makeText(mActivity, "请填写商家评语", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(mRiderTags)) {
            Toast.makeText(mActivity, "请为骑士选择评语", Toast.LENGTH_SHORT).show();
            return;
        }

        // The uid is read at submit time; with no user info a toast is shown and nothing is sent.
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            WritingCommentData();
        } else {
            Toast.makeText(mActivity, "用户没登录", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 评论提交
     */
    private void WritingCommentData() {

        // These key=value strings feed the signature: MD5Utils.getFoodString returns [timestamp,
        // sign]. Each value must equal the posted parameter below, so any field change must be
        // made in both places. Ratings are floats, so a score of 4 is sent as "4.0".
        String urls[] = new String[]{"uid=" + mUid, "order_id=" + mOrderId, "merchant_score=" + mCommentSjRatingbar.getRating(), "rider_score=" + mCommentQsRatingbar.getRating(), "rider_tags=" + mRiderTags.substring(1), "content=" + mCommentSjEdit.getText().toString().trim(), "is_anonymous=" + mIsAnonymous};//加密参数
        String[] signed = MD5Utils.getFoodString(urls);
        String timestamp = signed[0];
        String sign = signed[1];

        PostRequest postRequest = OkGo.post(BaseConstant.getMainHost() + "index.php/api/tuser/evaluteOrder");
        postRequest.tag(this);
        postRequest.params("is_anonymous", "" + mIsAnonymous);
        postRequest.params("sign", sign);
        postRequest.params("timestamp", timestamp);
        postRequest.params("order_id", "" + mOrderId);
        postRequest.params("uid", "" + mUid);
        postRequest.params("merchant_score", "" + mCommentSjRatingbar.getRating());
        postRequest.params("rider_tags", "" + mRiderTags.substring(1));
        postRequest.params("content", "" + mCommentSjEdit.getText().toString().trim());
        postRequest.params("rider_score", "" + mCommentQsRatingbar.getRating());
        // Photos go out as file0, file1 and so on, in layout order.
        if (mFile != null && mFile.size() > 0) {
            for (int i = 0; i < mFile.size(); i++) {
                postRequest.params("file" + i, mFile.get(i));
            }
        }
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> mApp) {
                try {
                    JSONObject mVerification = new JSONObject(mApp.body());
                    String code = mVerification.getString("code");
                    String desc = mVerification.getString("desc");
                    // Both 200 and 201 count as success and close the screen; desc is shown either
                    // way. A body without code or desc throws, and the exception is only printed,
                    // with no toast.
                    if (code.equals("200") || code.equals("201")) {
                        showCustomToast(desc);
                        // The event carries the key "orderdetail_refresh" and mType for whoever
                        // listens on the default bus.
                        EventBus.getDefault().post(new EventBusModel("orderdetail_refresh", mType));
                        finish();
                    } else {
                        showCustomToast(desc);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }
        });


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
    public void successorder(BaseVO baseVO) {
        // Same success codes as the evaluation request: show desc and close; other codes are
        // ignored.
        if (baseVO.getCode().equals("201") || baseVO.getCode().equals("200")) {
            mActivity.showCustomToast(baseVO.getDesc());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.comment_anonymous:
                // Reads the checkbox after the click has toggled it, so the flag matches what the
                // user now sees.
                if (mCommentAnonymous.isChecked()) {
                    mIsAnonymous = "1";
                } else {
                    mIsAnonymous = "0";
                }

                break;
            case R.id.base_ok_tv:
                // Validation runs only after the user confirms, and the dialog is dismissed
                // whether or not foodSubmit sent anything.
                new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("确定要发布评价吗?")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {


                                foodSubmit();
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();

                break;
        }
    }

    /**
     * 选择图片或拍照
     */
    void choisePicData() {
        // Photos taken with the camera are saved in this folder under external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");//拍照相片存放位置
        startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(TextUtils.isEmpty("com.feifubao/files/") ? null : takePhotoDir) // 保存图片的目录，如果传 null，则没有拍照功能
                .maxChooseCount(SELECTIMGCOUNT - mPhotoLayout.getData().size()) // 图片选择张数的最大值
                .selectedPhotos(null)
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build(), RC_CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantResults, int[] grantResults1) {
        // The second array holds the grant results; only that array and the request code are
        // passed to the dispatcher.
        super.onRequestPermissionsResult(requestCode, grantResults, grantResults1);
        // NOTE: delegate the permission handling to generated method
        FoodWritingCommentActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults1);
    }

    void showPicData(PermissionRequest request) {
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Adding a photo goes through the camera and storage permission check before the picker
        // opens.
        FoodWritingCommentActivityPermissionsDispatcher.choisePicDataWithPermissionCheck(this);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing at the same index keeps mFile aligned with the layout.
        mPhotoLayout.removeItem(position);
        mFile.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Shows the layout's current photos, starting at the tapped one.
        startActivity(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(3) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build());
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors the drag in mFile, e.g. moving index 0 to 2 turns [A,B,C] into [B,C,A].
        mFile.add(toPosition, mFile.remove(fromPosition));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended after the photos already in the layout.
        if (resultCode == Activity.RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mPicList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            mPhotoLayout.addMoreData(mPicList);
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPicList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            mPhotoLayout.addMoreData(mPicList);
        }
        // Runs for every result, whatever its code, and recompresses every path in the layout, so
        // mFile always ends in layout order.
        mFile.clear();
        for (int i = 0; i < mPhotoLayout.getData().size(); i++) {
            File file = new File(mPhotoLayout.getData().get(i));
            File newFile = CompressHelper.getDefault(this).compressToFile(file);
            mFile.add(newFile);

        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Message();
            // Returning true consumes the key so the activity does not close before the dialog is
            // answered.
            return true;
        }
        // Back always goes through the confirm dialog; other keys get default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取消评论
     */
    private void Message() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定取消评论吗？");
        // The negative button carries the confirm label and closes the screen; the positive button
        // carries the cancel label and only closes the dialog.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
