/*
 * Lets the user rate and review each item of one order, attach up to nine pictures per item, rate
 * delivery, and then publish. getData loads the items from api/goods/commentEdit into
 * CommentGoodsAdapter. Picking pictures starts a background upload of the new ones at once, and
 * uploadMap records each uploaded LocalMedia with the URL returned for it. Publishing first
 * uploads any pictures still missing from uploadMap. sendComment then builds one GoodsComment per
 * item from the adapter data and the map, and submitComment posts the list as JSON. A successful
 * submit posts UpdateMallOrderEvent and closes the screen.
 */
package com.bs.feifubao.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.CommentGoodsAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.BaseConstant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.callback.JsonCallback;
import com.bs.feifubao.entity.UploadResult;
import com.bs.feifubao.event.UpdateMallOrderEvent;
import com.bs.feifubao.http.MallDataUtils;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.model.BaseResp;
import com.bs.feifubao.model.BaseTResp;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CommentGoods;
import com.bs.feifubao.model.CommentGoodsListVO;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.willy.ratingbar.BaseRatingBar;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderCommentActivity extends BaseActivity {

    private RecyclerView mRvCommentGoods;

    private String orderId;
    /**
     * Taken from the logged-in user's info in initView. It stays null when there is no user info
     * and is sent in both requests as it is.
     */
    private String token;

    private CommentGoodsAdapter goodsAdapter;

    /**
     * Keyed by LocalMedia through HashMap equality. An entry means the picture is already
     * uploaded, and its value is the URL the server returned.
     */
    private Map<LocalMedia, String> uploadMap = new HashMap<>();

    /**
     * Created lazily by showLoadingPopup and reused for both the upload and the publish phases.
     */
    private LoadingPopupView mLoadingPopup;

    /**
     * Passed to the picker as the selection limit; the add-button check uses the literal 9.
     */
    private int maxPic = 9;

    private BaseRatingBar mRatingDelivery;

    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_order_comment);
        showView();

        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void initView() {
        mRatingDelivery = (BaseRatingBar) findViewById(R.id.rating_delivery);
        mRvCommentGoods = (RecyclerView) findViewById(R.id.rv_comment_goods);

        mBaseBackTv.setText("");
        mBaseTitleTv.setText("商品评价");
        mBaseOkTv.setText("发布");

        mRvCommentGoods.setLayoutManager(new LinearLayoutManager(this));
        // Picture-tap callback: after the storage permission dialog it previews that item's
        // picList, starting at the tapped picture. The cast requires picList to be an ArrayList at
        // runtime.
        goodsAdapter = new CommentGoodsAdapter((position, pic) -> {
            CommentGoods goods = goodsAdapter.getItem(position);
            List<LocalMedia> temp = goods.picList;
            if (temp.size() > 0) {
                XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () ->
                        PictureSelector.create(this).openPreview().setImageEngine(
                                GlideEngine.createGlideEngine()).startActivityPreview(pic, false,
                                (ArrayList<LocalMedia>) temp), () -> {

                });
            }
        });
        mRvCommentGoods.setAdapter(goodsAdapter);

        if (AppApplication.getInstance().getUserInfoVO() != null) {
            token = AppApplication.getInstance().getUserInfoVO().getData().getToken();
        }
    }

    @Override
    public void bindViewsListener() {
        goodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_add_pic) {
                // An item that already has 9 pictures gets a toast instead of the picker.
                if (goodsAdapter.getItem(position).picList.size() == 9) {
                    ToastUtils.show("最多上传9张图片");
                } else {
                    requestStoragePermission(position);
                }
            }
        });

        mBaseOkTv.setOnClickListener(v -> {
            // Example: two items with 3 and 2 pictures, 4 of them uploaded in the background. The
            // list holds the 1 left over, which is uploaded with isNeedSubmit true, and that
            // upload's success then calls sendComment.
            List<LocalMedia> uploadMedia = checkUnUploadPic();
            if (uploadMedia.size() > 0) {
                upload(uploadMedia, true);
            } else {
                sendComment();
            }
        });
    }

    /**
     * Walks items in adapter order and their pictures in order, collecting each one that has no
     * upload entry. Returns an empty list when there are no pictures or all are uploaded.
     */
    private List<LocalMedia> checkUnUploadPic() {
        List<LocalMedia> list = new ArrayList<>();
        List<CommentGoods> data = goodsAdapter.getData();
        for (CommentGoods goods : data) {
            if (goods.picList.size() == 0) {
                continue;
            }
            for (LocalMedia media : goods.picList) {
                if (!uploadMap.containsKey(media)) {
                    list.add(media);
                }
            }
        }
        return list;
    }

    /**
     * Background upload right after picking, limited to newly selected pictures. With isNeedSubmit
     * false it shows no popup, no error toast and no submit, so failed pictures stay out of
     * uploadMap and are retried on publish.
     */
    private void checkWaitUpload(List<LocalMedia> selectedList) {
        List<LocalMedia> uploadList = new ArrayList<>();
        for (LocalMedia media : selectedList) {
            if (!uploadMap.containsKey(media)) {
                uploadList.add(media);
            }
        }
        if (uploadList.size() > 0) {
            upload(uploadList, false);
        }
    }

    @Override
    public void getData() {
        getCommmentGoods();
    }

    /**
     * On code "1" the adapter is filled with order_goods; otherwise a toast is shown and the list
     * is left unchanged.
     */
    public void getCommmentGoods() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("token", token);
        MallDataUtils.post(this, "api/goods/commentEdit", params, CommentGoodsListVO.class, new PostCallback() {
            @Override
            public void success(BaseVO response) {
                CommentGoodsListVO vo = (CommentGoodsListVO) response;
                if ("1".equals(response.code)) {
                    goodsAdapter.setNewData(vo.data.order_goods);
                } else {
                    ToastUtils.show("请求数据失败");
                }
            }
        });
    }


    /**
     * The picker opens only from the dialog's confirm action; cancel does nothing.
     */
    public void requestStoragePermission(int position) {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> pickPic(position), () -> {

        });
    }

    @Override
    public void hasData(BaseVO response) {

    }

    @Override
    public void noData(BaseVO response) {

    }

    @Override
    public void noNet() {

    }

    private void pickPic(int pos) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)            //选择模式 SINGLE 单选 MULTIPLE 多选
                .setMaxSelectNum(maxPic)
                .setSelectedData(goodsAdapter.getItem(pos).picList)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        CommentGoods goods = goodsAdapter.getItem(pos);
                        // Replaced, not appended, because the result is the whole selection.
                        // Entries in uploadMap for deselected pictures remain, but sendComment
                        // reads only picList, so they are not sent.
                        goods.picList.clear();
                        goods.picList.addAll(result);
                        goodsAdapter.notifyDataSetChanged();
                        checkWaitUpload(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void upload(List<LocalMedia> fileList, boolean isNeedSubmit) {
        if (isNeedSubmit) {
            showLoadingPopup("正在上传图片");
        }
        // Multipart post to the main host with fixed type and is_test fields; files are added as
        // file[0], file[1] and so on.
        PostRequest<BaseTResp<List<UploadResult>>> url = OkGo.<BaseTResp<List<UploadResult>>>post(BaseConstant.getMainHost() + "index.php/api/upload/media")
                .params("type", "shop_comment")
                .params("is_test", 1);
        for (int i = 0; i < fileList.size(); i++) {
            // Sends the compressed file path produced through the compress engine set in pickPic.
            url.params("file[" + i + "]", new File(fileList.get(i).getCompressPath()));
        }
        url.execute(new JsonCallback<BaseTResp<List<UploadResult>>>() {
            @Override
            public void onSuccess(Response<BaseTResp<List<UploadResult>>> response) {
                // Results are matched to fileList by index. With 3 files, data[0] belongs to
                // file[0], data[1] to file[1], and so on.
                List<UploadResult> data = response.body().data;
                if (data != null) {
                    for (int i = 0; i < fileList.size(); i++) {
                        LocalMedia media = fileList.get(i);
                        if (!uploadMap.containsKey(media)) {
                            UploadResult result = data.get(i);
                            // Type 1 stores url; any other type stores video_img_url.
                            uploadMap.put(media,
                                    result.type == 1 ? result.url : result.video_img_url);
                        }
                    }
                }
                // Submits even when data is null; in that case sendComment skips the pictures that
                // still have no URL.
                if (isNeedSubmit) {
                    sendComment();
                }
            }

            @Override
            public void onError(Response<BaseTResp<List<UploadResult>>> response) {
                super.onError(response);
                // Background uploads fail silently; only a publish-time upload closes the popup
                // and shows a toast.
                if (isNeedSubmit) {
                    if (mLoadingPopup != null) {
                        mLoadingPopup.dismiss();
                    }
                    ToastUtils.show("上传失败");
                }
            }
        });
    }

    /**
     * Opens or retitles the loading popup, then builds one GoodsComment per adapter item in
     * adapter order.
     */
    private void sendComment() {
        showLoadingPopup("正在发布");
        List<GoodsComment> commentData = new ArrayList<>();
        for (int i = 0; i < goodsAdapter.getData().size(); i++) {
            CommentGoods goods = goodsAdapter.getItem(i);
            GoodsComment gc = new GoodsComment();
            gc.goods_id = goods.goods_id;
            gc.sku_id = goods.sku_id;
            // The rating is sent as text, and a null or empty comment becomes "".
            gc.score = goods.rating + "";
            gc.content = TextUtils.isEmpty(goods.comment) ? "" : goods.comment;

            List<String> picUrl = new ArrayList<>();
            if (goods.picList.size() > 0) {
                for (LocalMedia media : goods.picList) {
                    // Pictures with no upload URL are left out, so the comment is still sent
                    // without them.
                    if (!uploadMap.containsKey(media)) {
                        continue;
                    }
                    String url = uploadMap.get(media);
                    picUrl.add(url);
                }
            }
            gc.image = picUrl;
            commentData.add(gc);
        }
        // The delivery rating goes as logistics_score, also converted to text.
        submitComment(commentData, mRatingDelivery.getRating() + "");
    }

    private void submitComment(List<GoodsComment> commentData, String speed) {
        // Uses the mall host, while uploads go to the main host.
        OkGo.<BaseResp>post(BaseConstant.getMallHost() + "api/goods/commentSubmit")
                .params("order_id", orderId)
                .params("token", token)
                .params("data_json", JsonUtil.toJson(commentData))
                .params("logistics_score", speed)
                .execute(new JsonCallback<BaseResp>() {
                    @Override
                    public void onSuccess(Response<BaseResp> response) {
                        if (mLoadingPopup != null) {
                            mLoadingPopup.dismiss();
                        }
                        ToastUtils.show("发布成功");
                        // Posted before finish, then the screen closes.
                        EventBus.getDefault().post(new UpdateMallOrderEvent());
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseResp> response) {
                        super.onError(response);
                        if (mLoadingPopup != null) {
                            mLoadingPopup.dismiss();
                        }
                        // The error shown is the request exception's message.
                        ToastUtils.show(response.getException().getMessage());
                    }
                });
    }

    public static Intent actionToActivity(Context context, String orderId) {
        Intent intent = new Intent(context, OrderCommentActivity.class);
        intent.putExtra("orderId", orderId);
        return intent;
    }

    /**
     * One entry of data_json: score is the item rating as text and image holds the upload URLs.
     */
    public class GoodsComment implements Serializable {
        public String goods_id;
        public String sku_id;
        public String score;
        public String content;
        public List<String> image;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed and cleared so that callbacks arriving after destroy skip it through their
        // null checks.
        if (mLoadingPopup != null) {
            mLoadingPopup.dismiss();
            mLoadingPopup = null;
        }
    }

    private void showLoadingPopup(String title) {
        // One popup is reused. During publish it is first titled "正在上传图片" and then retitled "正在发布"
        // by sendComment.
        if (mLoadingPopup == null) {
            //加载等待弹窗
            mLoadingPopup = new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .asLoading(title);
        } else {
            mLoadingPopup.setTitle(title);
        }
        mLoadingPopup.show();
    }
}
