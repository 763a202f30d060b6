/*
 * Collects a complaint from the user: a required reason typed into a text field and up to two
 * pictures chosen from the gallery. The add-picture cell of the grid adapter opens the picker,
 * whose result replaces the adapter's list. Tapping a picture opens a preview where deletions are
 * removed from the same list. On submit the trimmed reason is checked and the compressed path of
 * each picture becomes a File, and both are passed to CallBack.comfirm. The Activity given at
 * construction is what the picker and the preview are started from.
 */
package com.bs.feifubao.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ComplaintGridImageAdapter;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 投诉反馈
 */

public class TaotaoComplaintPopup extends CenterPopupView {

    private CallBack callBack;
    private ComplaintGridImageAdapter mAdapter;
    /**
     * Kept separately from the Context because PictureSelector.create is given an Activity, for
     * both the gallery and the preview.
     */
    private Activity activty;

    /**
     * The same limit goes to the picker's setMaxSelectNum and to the adapter's setSelectMax, so
     * changing it here changes both.
     */
    private int maxSelectNum = 2;

    /**
     * Receives the trimmed, non-empty reason and one File per chosen picture; the list is empty
     * when no picture was picked.
     */
    public interface CallBack {
        void comfirm(String content, List<File> files);
    }

    public TaotaoComplaintPopup(@NonNull Activity context, CallBack callBack) {
        super(context);
        this.activty = context;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvPic = findViewById(R.id.rv_pic);
        rvPic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Two columns with 10 dp spacing converted to pixels; the false argument leaves out
        // spacing on the outer edges.
        rvPic.addItemDecoration(new GridSpacingItemDecoration(2,
                ScreenUtils.dp2px(getContext(), 10), false));
        mAdapter = new ComplaintGridImageAdapter(getContext(), new ComplaintGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // The compress engine is set so each LocalMedia in the result carries a compressed
                // path, which submit later turns into a File.
                PictureSelector.create(activty)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .setCompressEngine(new ImageCompressEngine())// 外部传入压缩引擎
                        .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())// 动态自定义拒绝权限回调处理
                        .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                        .setMaxSelectNum(maxSelectNum)// 可选图片最大数量
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // setList replaces the adapter's data with this result rather than
                                // adding to it, so picking again swaps out the earlier pictures.
                                mAdapter.setList(result);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        mAdapter.setSelectMax(maxSelectNum);
        rvPic.setAdapter(mAdapter);
        // Opens a preview of every chosen picture starting at the tapped position; the size check
        // skips the preview when the list is empty.
        mAdapter.setOnItemClickListener((view, position) -> {

            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                // 预览图片
                PictureSelector.create(activty)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // Deleting in the preview removes the same index from the
                                // adapter's list and animates only that row away, keeping the grid
                                // in step with the preview.
                                mAdapter.getData().remove(position);
                                mAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                // Returning false from the long-press hook is passed back to the
                                // preview as its result.
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, (ArrayList) selectList);
            }
        });

        EditText etReason = findViewById(R.id.et_reason);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Trimming first means a reason of only spaces counts as empty, shows the toast and
            // stops the submit.
            String content = etReason.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("投诉原因不能为空");
                return;
            }
            // Built from the compressed path of each LocalMedia in the adapter's current order;
            // with no pictures the list stays empty and is still passed on.
            List<File> imgFiles = new ArrayList<>();
            if (mAdapter.getData().size() > 0) {
                for (LocalMedia localMedia : mAdapter.getData()) {
                    imgFiles.add(new File(localMedia.getCompressPath()));
                }
            }

            // With a callback the popup stays open and only the keyboard is hidden; it is
            // dismissed here only when no callback was given.
            if (null != callBack) {
                callBack.comfirm(content, imgFiles);
                DisplayUtils.hideSoftInput(getContext(), etReason);
            } else {
                dismiss();
            }
        });

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_complaint;
    }

}
