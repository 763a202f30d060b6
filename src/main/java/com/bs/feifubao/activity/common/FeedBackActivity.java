/*
 * Collects a feedback report (a type picked from a spinner, a text description and up to three
 * screenshots) and posts it as one multipart request. Pictures come from the gallery picker into a
 * GridImageAdapter, which is the only store of the chosen images and is read again by preview,
 * validation and upload. The spinner listener turns the chosen row into the `type` code that both
 * validation and the request use. Tapping the OK view runs the checks in onViewClicked, and only
 * when all of them pass does feedbackCommentData sign and send the form.
 */
package com.bs.feifubao.activity.common;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.utils.MD5Utils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.ImageFileCropEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.pictureselect.FullyGridLayoutManager;
import com.bs.feifubao.view.pictureselect.GridImageAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ClassName FeedBackActivity
 * @Description 意见反馈
 */
public class FeedBackActivity extends BaseActivity {


    /**
     * Injected by ButterKnife.bind in baseSetContentView; the ViewBinding class assigns these
     * three fields and clears them on unbind.
     */
    @BindView(R.id.nice_spinner)
    NiceSpinner niceSpinner;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.edit_tv)
    EditText editTv;


    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_feedback);
        // The layout must be inflated before bind, because binding looks the ids up in the
        // activity's window and fails on any required view it can't find.
        ButterKnife.bind(this);
    }

    private LinearLayout ll_back;

    @Override
    public void initView() {

        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(R.id.fl_title).statusBarDarkFont(true).init();
        mBaseHeadLayout.setVisibility(View.GONE);
        // Found by plain findViewById rather than @BindView, so unbind does not clear it.
        ll_back = findViewById(R.id.ll_back);

        mRvPic = findViewById(R.id.rv_pic);
        /*** 选项图片设置 */
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedBackActivity.this, 3, GridLayoutManager.VERTICAL, false);
        mRvPic.setLayoutManager(manager);
        mRvPic.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dp2px(this, 8.0F), false));
        // The adapter calls onAddPicClickListener when its add cell is tapped, which opens the
        // gallery through requestStoragePermission.
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRvPic.setAdapter(mAdapter);

        //点击图片预览
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // The size check keeps get(position) from running on an empty list.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                XPopupUtil.showRequestStoragePermissionDialog(this, "", "",
                        () -> {
                            // The adapter's own list is passed in after a cast, so deleting in the
                            // preview edits the same data the grid shows.
                            openPicturePreview(position, (ArrayList<LocalMedia>) selectList);
                        }, () -> {
                        });

            }
        });
    }

    //图片预览
    private void openPicturePreview(int position, ArrayList<LocalMedia> result) {
        PictureSelectionPreviewModel pictureSelector = PictureSelector.create(FeedBackActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine());
        //外部预览回调
        pictureSelector.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
            @Override
            public void onPreviewDelete(int position) {
                // Removing the item from the adapter also drops it from the upload, because
                // feedbackCommentData reads mAdapter.getData().
                mAdapter.remove(position);
                mAdapter.notifyItemRemoved(position);
            }

            @Override
            public boolean onLongPressDownload(Context context, LocalMedia media) {
                // Returning false leaves long-press handling to the preview screen.
                return false;
            }
        }).startActivityPreview(position, true, result);
    }

    /**
     * description 意见类型
     */
    private void getSpinnerData() {

        // Copied into a LinkedList so the spinner gets a list of its own rather than the
        // fixed-size array view from Arrays.asList.
        List<String> mListData = new LinkedList<>(Arrays.asList(optionsData));
        niceSpinner.attachDataSource(mListData);

        niceSpinner.setBackgroundResource(R.drawable.textview_round_border);
        niceSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Returning false lets the spinner go on with its normal touch handling and open
                // its drop-down.
                return false;
            }
        });
        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Maps row index to the server type code. Row 0 is the placeholder and clears
                // type, which onViewClicked rejects. The codes do not follow row order: row 1
                // sends "2" and row 2 sends "1", while rows 3 and 4 send their own index.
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
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        showView();
    }

    @Override
    public void getData() {
        // The spinner is filled here rather than in initView, so its rows and listener only exist
        // once getData runs.
        getSpinnerData();
    }


    private String[] optionsData = {"请选择意见类型", "功能异常", "安全问题", "产品建议", "其他问题"};
    /**
     * Empty until a real spinner row is chosen; onViewClicked uses the empty value to mean that no
     * type was picked.
     */
    private String type = "";
    private String mUid = "";

    /**
     * description type 意见反馈类型 content 意见反馈内容  图片 key值 feedback[] 必填
     */
    private void feedbackCommentData() {
        // Reads the uid from the logged-in user held by AppApplication. The uid, type and trimmed
        // content are the three values that are signed.
        mUid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        String[] strings = MD5Utils.getFoodString(new String[]{"uid=" + mUid, "type=" + type, "content=" + editTv.getText().toString().trim()});
        // getFoodString returns the timestamp at index 0 and the sign at index 1, and both go into
        // the request next to the same three values.
        String timestamp = strings[0];
        String sign = strings[1];
        PostRequest postRequest = OkGo.post(BaseConstant.getMainHost() + "index.php/api/tuser/feedbackPost");
        // Tagging the request with the activity lets OkGo requests be matched and cancelled by
        // this tag.
        postRequest.tag(this);
        postRequest.params("sign", sign);
        postRequest.params("timestamp", timestamp);
        postRequest.params("uid", "" + mUid);
        postRequest.params("type", "" + type);
        postRequest.params("content", "" + editTv.getText().toString().trim());

        List<LocalMedia> selectList = mAdapter.getData();
        // Each picture is sent as a file part named feedback[0], feedback[1] and so on, using the
        // item's compressed path rather than its original file.
        for (int i = 0; i < selectList.size(); i++) {
            postRequest.params("feedback[" + i + "]", new File(selectList.get(i).getCompressPath()));
        }

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String code = jsonObject.getString("code");
                    String desc = jsonObject.getString("desc");
                    // Codes 200 and 201 both count as success: the server's desc is shown and the
                    // screen closes. Any other code shows desc and keeps the form open. A body
                    // without code or desc ends in the catch, which logs it and shows a failure toast.
                    if (code.equals("200") || code.equals("201")) {
                        showCustomToast(desc);
                        finish();
                    } else {
                        showCustomToast(desc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show("提交失败，请稍后重试");
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Only network failures (unknown host, connect or socket timeout, refused
                // connection) show the network message; any other exception ends with no toast.
                super.onError(response);
                if (null != response && null != response.getException()) {
                    Throwable exception = response.getException();
                    if (exception instanceof UnknownHostException || exception instanceof ConnectTimeoutException
                            || exception instanceof SocketTimeoutException || exception instanceof ConnectException) {
                        ToastUtils.show(getString(R.string.net_work_msg));
                    }
                }
            }
        });
    }


    @Override
    public void hasData(BaseVO data) {

    }

    @Override
    public void noData(BaseVO data) {

    }

    @Override
    public void noNet() {

    }

    @OnClick(R.id.ok_tv)
    public void onViewClicked() {
        // The checks run in order and stop at the first failure. Each failure shows its own toast
        // and sends nothing.
        if (type.equals("")) {
            ToastUtils.show("请选择意见类型");
            return;
        }
        // Length is measured after trimming, so "  abc  " counts as 3 and is rejected. The
        // empty-string test is already covered by the length check.
        if (editTv.getText().toString().trim().equals("") || (editTv.getText().toString().trim().length() < 10)) {
            ToastUtils.show("请描述不少于10个字的问题");
            return;
        }
        if (mAdapter.getData().size() <= 0) {
            ToastUtils.show("请提供问题截图");
            return;
        }

        feedbackCommentData();

    }

    private RecyclerView mRvPic;
    /**
     * Caps both the grid in initView and the gallery selection in openPictureSelector.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter mAdapter;

    public void requestStoragePermission() {
        // Shows the app's storage-permission dialog first and opens the gallery only from its
        // confirm callback. The cancel callback does nothing.
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "",
                () -> {
                    openPictureSelector();
                }, () -> {
                });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            requestStoragePermission();
        }
    };

    //相册选择
    private void openPictureSelector() {
        // Opens a multi-select image gallery with crop and compression engines, so each result
        // carries the compressed path that the upload later reads.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine(new ImageFileCropEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setPermissionDescriptionListener(PictureSelectorUtils.getOnPermissionDescriptionListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(maxSelectNum)
                .setSelectedData(mAdapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Replaces the adapter's list with the full result and redraws the grid.
                        // Cancelling leaves the grid as it was.
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

}
