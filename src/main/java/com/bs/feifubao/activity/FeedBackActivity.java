/*
 * Feedback form screen: the user picks a category, writes a description and attaches up to three
 * screenshots, then taps ok_tv to submit. Photos come from a picker that opens only after a camera
 * and storage permission check. After each picker result, every path in mPhotoLayout is compressed
 * again into mFile, and the delete and drag callbacks keep mFile's order in step with the grid.
 * onViewClicked validates the form, and feedbackCommentData posts the signed fields and files,
 * closing the screen on code 200 or 201.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.model.BaseVO;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class FeedBackActivity extends BaseActivity implements BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.phone_layout)
    BGASortableNinePhotoLayout mPhotoLayout;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.edit_tv)
    EditText editTv;

    /**
     * Upper bound the picker uses, minus the photos already in the grid; initView separately caps
     * the grid itself at 3.
     */
    public static int SELECTIMGCOUNT = 3;

    private final static int RC_CHOOSE_PHOTO = 1;

    private final static int RC_PHOTO_PREVIEW = 2;
    //意见类型
    private String type = "";
    private String mUid="";
    /**
     * An entry's position picks the type code in onItemSelected, so reordering entries changes the
     * code that is sent. Entry 0 is a prompt, not a category.
     */
    String[] optionsData=new String[]{"请选择意见类型","功能异常","安全问题","产品建议","其他问题"};

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.feedback_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mBaseBackTv.setText("");
        mBaseTitleTv.setText("意见反馈");
        // Lets the user add, delete and drag photos; deleting and dragging call back into the
        // Delegate methods below, which keep mFile aligned with the grid.
        mPhotoLayout.setMaxItemCount(3);
        mPhotoLayout.setEditable(true);
        mPhotoLayout.setPlusEnable(true);
        mPhotoLayout.setSortable(true);

    }

    private void getSpinnerData() {

        List<String> dataset = new LinkedList<>(Arrays.asList(optionsData));
        niceSpinner.attachDataSource(dataset);
        niceSpinner.setBackgroundResource(R.drawable.textview_round_border);
        niceSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the spinner still handles it
                // itself.
                return false;
            }
        });
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps list position to the server's type code, and the codes are not in list
                // order: position 1 sends "2" and position 2 sends "1". Position 0 resets type to
                // empty, which blocks submission.
                switch (i) {
                    case 0:
                        type = "";
                        break;
                    case 1:
                        type = "2";
                        break;
                    case 2:
                        type = "1";
                        break;
                    case 3:
                        type = "3";
                        break;
                    case 4:
                        type = "4";
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void bindViewsListener() {
        mPhotoLayout.setDelegate(this);
        showView();
    }




    @Override
    public void getData() {
        getSpinnerData();

    }


    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void hasData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }


    private void feedbackCommentData() {
        // The uid is read from the logged-in user info at submit time, not when the screen opens.
        mUid=AppApplication.getInstance().getUserInfoVO().getData().getUid();
        // Element 0 is sent as timestamp and element 1 as sign. The call gets the same trimmed
        // uid, type and content strings that are posted below.
        String[] signed = MD5Utils.getFoodString("uid=" + mUid, "type=" + type, "content=" + editTv.getText().toString().trim());
        String timestamp = signed[0];
        String sign = signed[1];
        PostRequest<String> request = OkGo.post(BaseConstant.DOMAIN_NAME + "index.php/api/" +
                "tuser/feedbackPost");
        // Tagging with this activity lets OkGo find or cancel this request by that tag.
        request.tag(this);
        request.params("sign", sign);
        request.params("timestamp", timestamp);
        request.params("uid", "" + mUid);
        request.params("type", "" + type);
        request.params("content", "" + editTv.getText().toString().trim());
        // Each compressed file becomes its own part, named feedback[0], feedback[1] and so on, in
        // the grid's current order.
        if (mFile!=null&&mFile.size()>0) {
            for (int i = 0; i < mFile.size(); i++) {
                request.params("feedback[" + i + "]", mFile.get(i));
            }
        }

        // Only onSuccess is overridden; failures fall to StringCallback's own handling.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.getString("code");
                    String desc = jsonObject.getString("desc");
                    // Codes 200 and 201 both count as success and close the screen. Any other code
                    // shows desc and keeps the form. A body without code or desc goes to the catch
                    // and shows a failure toast.
                    if (code.equals("200") || code.equals("201")) {
                        showCustomToast(desc);
                        finish();
                    } else {
                        showCustomToast(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showCustomToast("提交失败，请稍后重试");
                }
            }
        });
    }

    @OnClick({R.id.ok_tv})
    public void onViewClicked() {
        // Checks run in order and stop at the first failure: a category, then at least 10
        // characters after trimming, then at least one compressed photo. For example, "  short  "
        // trims to 5 characters and is rejected.
        if (type.equals("")){
            Toast.makeText(mActivity, "请选择意见类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (editTv.getText().toString().trim().equals("")||editTv.getText().toString().trim().length()<10){
            Toast.makeText(mActivity, "请描述不少于10个字的问题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mFile.size()<=0){
            Toast.makeText(mActivity, "请提供问题截图", Toast.LENGTH_SHORT).show();
            return;
        }
        feedbackCommentData();

    }



    /**
     * 调用相机权限
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void choisePicData() {
        // Photos taken with the camera are saved under this folder on external storage, which is
        // why write permission is requested with the camera permission.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "com.feifubao/files/");
        // Limits the picker to the free slots: with 1 photo already in the grid, SELECTIMGCOUNT 3
        // allows 2 more.
        Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(TextUtils.isEmpty("com.feifubao/files/") ? null : takePhotoDir)// 拍照后照片的存放目录
                .maxChooseCount(SELECTIMGCOUNT - mPhotoLayout.getData().size())// 图片选择张数的最大值
                .selectedPhotos(null)// 当前已选中的图片路径集合
                .pauseOnScroll(false)// 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        FeedBackActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showPicData(final PermissionRequest request) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Tapping the plus cell goes through the dispatcher, so the picker opens only once both
        // permissions are held.
        FeedBackActivityPermissionsDispatcher.choisePicDataWithPermissionCheck(this);
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from the grid and from mFile, so the two lists stay aligned for
        // the upload loop.
        mPhotoLayout.removeItem(position);
        mFile.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        Intent intent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(3) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivity(intent);
    }

    /**
     * Moves the file the way the grid moved its path. With [a, b, c] and a move from 0 to 2,
     * removing a gives [b, c], and inserting it at index 2 gives [b, c, a].
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // 同步压缩文件顺序
        mFile.add(toPosition, mFile.remove(fromPosition));
    }
    /**
     * Paths from the latest picker result; they are only used to append to the grid.
     */
    private ArrayList<String> mPicList=new ArrayList<>();
    /**
     * Compressed copies of the grid's photos, where index i matches path i in mPhotoLayout; these
     * are the files that get uploaded.
     */
    private List<File> mFile=new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 照相返回
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            // Paths from an OK chooser result are appended after the photos already in the grid.
            mPicList = BGAPhotoPickerActivity.getSelectedPhotos(data);
            mPhotoLayout.addMoreData(mPicList);


        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPicList = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            mPhotoLayout.addMoreData(mPicList);

        }
        // 重新压缩当前所有图片
        mFile.clear();
        // Runs after every result, even a cancelled one, and rebuilds mFile by compressing each
        // grid path in order on the main thread. For example, grid [p1, p2] gives [compressed p1,
        // compressed p2].
        for (int i = 0; i < mPhotoLayout.getData().size(); i++) {
            File file1=new File(mPhotoLayout.getData().get(i));
            File mFiles = CompressHelper.getDefault(this).compressToFile(file1);
            mFile.add(mFiles);
        }


    }
}
