/*
 * Shows an order's delivery details (platform, tracking number, ship time, remark) in a centered
 * popup and can collect an application made of text and up to two photos. onCreate builds a
 * two-column photo grid: its add cell opens the gallery picker, and each photo opens a preview in
 * which it can be deleted. It then fills the text views from the order and sets up the apply
 * button. That button gathers the trimmed text and each selected photo's compressed file and
 * passes them to the CallBack. The popup closes itself only when no CallBack was given.
 */
package com.bs.feifubao.view.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.ComplaintGridImageAdapter;
import com.bs.feifubao.entity.TaotaoOrder;
import com.bs.feifubao.utils.ClipboardUtils;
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

public class TaotaoShipDetailPopup extends CenterPopupView {
    /**
     * The Activity that PictureSelector needs to launch the gallery and preview screens; the
     * constructor stores the same object it passes to super.
     */
    private Activity activty;
    private ComplaintGridImageAdapter mAdapter;
    /**
     * The one photo limit, given both to the picker and to the adapter so the add cell and the
     * picker agree.
     */
    private int maxSelectNum = 2;
    private CallBack callBack;
    private TaotaoOrder order;
    private boolean isFromBuyer;

    public TaotaoShipDetailPopup(Activity context, boolean isFromBuyer, TaotaoOrder order, CallBack callBack) {
        super(context);
        this.activty = context;
        this.order = order;
        this.isFromBuyer = isFromBuyer;
        this.callBack = callBack;
    }

    /**
     * Receives the trimmed text and the photo files; with a CallBack set, the popup does not
     * dismiss itself, so the caller decides when to close it.
     */
    public interface CallBack {
        void onApply(String content, List<File> list);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv_pic = findViewById(R.id.rv_pic);
        rv_pic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_pic.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(getContext(), 10f), false));
        // The gallery is seeded with the current selection, so its result replaces the whole list
        // instead of appending: with one photo already chosen, picking one more returns both.
        mAdapter = new ComplaintGridImageAdapter(getContext(), new ComplaintGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // 进入相册
                PictureSelector.create(activty)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageCompressEngine())
                        .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setSelectedData(mAdapter.getData())
                        .setMaxSelectNum(maxSelectNum)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // 结果回调
                                mAdapter.setList(result);
                                // A full refresh, because the list may have changed anywhere, not
                                // just at one position.
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        });
        mAdapter.setSelectMax(maxSelectNum);
        rv_pic.setAdapter(mAdapter);
        // Tapping a photo previews the whole current list, starting at the tapped position; the
        // size check skips the preview when nothing is selected.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            // 预览图片
            if (selectList.size() > 0) {
                PictureSelector.create(activty)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                            @Override
                            public void onPreviewDelete(int position) {
                                // A deletion in the preview edits the adapter's own list in place,
                                // so the apply button later sees the photo gone.
                                mAdapter.getData().remove(position);
                                mAdapter.notifyItemRemoved(position);
                            }

                            @Override
                            public boolean onLongPressDownload(Context context, LocalMedia media) {
                                return false;
                            }
                        })
                        .startActivityPreview(position, true, (ArrayList<LocalMedia>) selectList);
            }
        });

        TextView tv_platform = findViewById(R.id.tv_platform);
        TextView tv_order_sn = findViewById(R.id.tv_order_sn);
        TextView tv_consign_time = findViewById(R.id.tv_consign_time);
        TextView tv_remark = findViewById(R.id.tv_remark);
        EditText et_content = findViewById(R.id.et_content);
        TextView tv_apply = findViewById(R.id.tv_apply);
        tv_platform.setText(order.delivery_platform);
        tv_order_sn.setText(order.delivery_order_sn);
        tv_consign_time.setText(order.consign_time_text);
        tv_remark.setText(order.delivery_other_text);
        findViewById(R.id.tv_copy_order_sn).setOnClickListener(view -> {
            ClipboardUtils.copy(order.delivery_order_sn);
        });
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
        LinearLayout ll_apply_receipt = findViewById(R.id.ll_apply_receipt);
        // The close icon stays hidden and the label stays the same except in one case: not from
        // the buyer, order_status 2, and sapply_status -1 or 2. Only then is the apply section
        // shown.
        if (isFromBuyer) {
            tv_apply.setText("确定");
            findViewById(R.id.iv_close).setVisibility(View.GONE);
        } else {
            tv_apply.setText("确定");
            findViewById(R.id.iv_close).setVisibility(View.GONE);
            if (2 == order.order_status) {
                if (-1 == order.sapply_status || 2 == order.sapply_status) {
                    tv_apply.setText("申请确认收货");
                    ll_apply_receipt.setVisibility(View.VISIBLE);
                    findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                }
            }
        }
        // The same status checks decide whether empty text is rejected; in every other case an
        // empty string is passed on.
        tv_apply.setOnClickListener(view -> {
            String content = et_content.getText().toString().trim();
            if (!isFromBuyer) {
                if (2 == order.order_status) {
                    if (-1 == order.sapply_status || 2 == order.sapply_status) {
                        if (TextUtils.isEmpty(content)) {
                            ToastUtils.show("申请内容不能为空");
                            return;
                        }
                    }
                }
            }
            // An empty list, never null, is passed when no photos are selected.
            List<File> list = new ArrayList<>();
            if (mAdapter.getData().size() > 0) {
                for (LocalMedia localMedia : mAdapter.getData()) {
                    File file = new File(localMedia.getCompressPath());
                    list.add(file);
                }
            }
            // With a CallBack the popup stays open and only the soft keyboard is hidden; without
            // one, the button just closes the popup.
            if (callBack != null) {
                callBack.onApply(content, list);
                DisplayUtils.hideSoftInput(getContext(), tv_platform);
            } else {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_taotao_ship_detail;
    }

}
