/*
 * Publishes a second-hand item listing. Page settings (categories, guarantee fee and days, default
 * contact address) load from the server when the screen opens. The user then picks images and at
 * most one video, a category, condition, price, an optional guarantee and a contact address. A
 * publish tap reads the form into fields, checks it, compresses any video, uploads all media in
 * one batch and posts the listing with the returned URLs. A listing that needs a guarantee fee
 * goes through a payment screen, whose success comes back as an event; otherwise the success popup
 * appears at once.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PayActivity;
import com.bs.feifubao.adapter.MyGridImageAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityPublishTaotaoBinding;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.TaotaoCategory;
import com.bs.feifubao.entity.TaotaoPublishPageResp;
import com.bs.feifubao.entity.TaotaoPublishResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.event.TaotaoPaySuccessEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.model.OrderCrateVO;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.KeyboardUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.TaotaoGuaranteeFeePopup;
import com.bs.feifubao.view.popup.TaotaoGuaranteeInfoPopup;
import com.bs.feifubao.view.popup.TaotaoPublishSuccessPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.vincent.videocompressor.VideoCompress;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Describe 发布宝贝
 */
public class PublishTaotaoActivity extends NewBaseActivity<ActivityPublishTaotaoBinding> {
    /*选择的图片或视频集合*/
    private MyGridImageAdapter mAdapter;
    /**
     * Rebuilt on each publish tap: compressed image files first, then the compressed video if one
     * is chosen, all sent in a single upload call.
     */
    private List<File> mediaFiles;
    /*添加图片或视频 最大9张*/
    private int maxSelectNum = 9;
    private String title = "";//宝贝名称
    private String content;//宝贝描述
    /**
     * Set at publish time from the selected state of ivBrandNew.
     */
    private int type;//宝贝成色：1全新 2非全新
    private String categoryId;
    private String price;//转让价格
    private String originalPrice;//原价
    /**
     * These address fields are filled either by the address popup or by the page defaults.
     * Publishing and showing the contact lines both need mobile, mAddress, mAddressDoor,
     * consigner, lat and lng to be non-empty.
     */
    private String mAddressId = "";
    private String mAddress = "";
    private String mAddressDoor = "";
    private String mobile;
    private String wechat;
    private String telegram;
    private String consigner;
    private String lat;
    private String lng;
    private AddressPopup addressPopup;
    private BasePopupView feePopup;
    /**
     * Read from switchGuarantee at publish time.
     */
    private int guaStatus;//是否交易担保，1是，0否
    /**
     * Empty when the guarantee is off, and "0" when it is on but the field was left blank.
     */
    private String addGuaranteeMoney;//附加保证金
    /**
     * Comma-joined image URLs from the upload response; video and coverVideo come from the same
     * response.
     */
    private String images;
    private String video;
    private String coverVideo;
    /**
     * Null until /api/tao_tao/addInfo succeeds; while it is null, a publish tap reloads it and
     * stops.
     */
    private TaotaoPublishPageResp.TaotaoPublishPage pageInfo;

    @Override
    public void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).navigationBarColor(R.color.white).titleBar(mBinding.flTitle)
                .statusBarDarkFont(true)
                .init();
        // Lets long descriptions scroll inside the content field.
        mBinding.etContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // 初始化图片选择控件
        mBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 10dp gaps and no outer edge spacing.
        mBinding.rvPic.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(this, 10), false));
        mAdapter = new MyGridImageAdapter(this, new MyGridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Tapping the add cell goes through the storage permission dialog before the
                // gallery opens.
                requestStoragePermission();
            }
        });
        mAdapter.setSelectMax(maxSelectNum);
        mBinding.rvPic.setAdapter(mAdapter);
    }

    public void requestStoragePermission() {
        // The first callback opens the gallery; the second callback does nothing.
        XPopupUtil.showRequestStoragePermissionDialog(this,"","", () -> openPictureSelector(), () -> {
        });
    }

    /**
     * 打开图片选择器
     */
    private void openPictureSelector() {
        // Allows all media types and multi-select up to maxSelectNum, with at most one video mixed
        // in and a 30-second video filter. The current adapter data is passed as preselected, so
        // the result is the complete new selection rather than an addition.
        PictureSelector.create(PublishTaotaoActivity.this)
                .openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(2)//多选
                .setMaxSelectNum(maxSelectNum)
                .setMaxVideoSelectNum(1)
                .isWithSelectVideoImage(true)
                .setFilterVideoMaxSecond(30)
                .setFilterVideoMaxSecond(30)
                .setSelectedData(mAdapter.getData())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The result already contains the kept items, so it replaces the whole
                        // list.
                        mAdapter.setList(result);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void initCategory(List<String> list) {
        // Tag positions follow the order of pageInfo.category_list, so a selected position indexes
        // straight back into that list at publish.
        mBinding.flowCategory.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_taotao_category, mBinding.flowCategory, false);
                tv.setText(o);
                return tv;
            }
        });
    }

    private void expandCategory() {
        // The selected state means expanded: the height becomes wrap content when expanded and
        // 31.5dp when collapsed.
        boolean selected = !mBinding.ivCategoryExpand.isSelected();
        mBinding.ivCategoryExpand.setSelected(selected);
        ViewGroup.LayoutParams layoutParams = mBinding.flowCategory.getLayoutParams();
        if (selected) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = AutoSizeUtils.dp2px(mContext, 31.5f);
        }
        mBinding.flowCategory.setLayoutParams(layoutParams);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Selected means brand new (type 1); unselected gives type 2.
        mBinding.llBrandNew.setOnClickListener(v -> mBinding.ivBrandNew.setSelected(!mBinding.ivBrandNew.isSelected()));
        // Only shows or hides the guarantee details; guaStatus is taken from the switch itself at
        // publish.
        mBinding.switchGuarantee.setOnCheckedChangeListener((view, isChecked) -> {
           if (isChecked){
               mBinding.llGuaranteeInfo.setVisibility(View.VISIBLE);
           } else {
               mBinding.llGuaranteeInfo.setVisibility(View.GONE);
           }
        });
        // The tip icon becomes visible only in refreshPageInfo, after pageInfo has loaded, and the
        // popup reads seller_guarantee_text from it.
        mBinding.ivGuaranteeTip.setOnClickListener(v -> new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TaotaoGuaranteeInfoPopup(mContext, "第三方平台担保服务费说明", pageInfo.seller_guarantee_text))
                .show());
        mBinding.ivCategoryExpand.setOnClickListener(v -> expandCategory());

        mBinding.llAddress.setOnClickListener(v -> {
            // A new popup is built on each tap and kept in addressPopup so that onMessageEvent can
            // refresh its list.
            addressPopup = (AddressPopup) new XPopup.Builder(this).hasShadowBg(true).enableDrag(false).isDestroyOnDismiss(true)
                    .asCustom(new AddressPopup(this, mAddressId, new AddressPopup.CallBack() {
                                @Override
                                public void onSelect(Address address) {
                                    // Copies the chosen address into the fields that the publish
                                    // check and submit read, then updates the contact lines.
                                    mAddress = address.address;
                                    mAddressDoor = address.door;
                                    mobile = address.mobile;
                                    wechat = address.wechat;
                                    telegram = address.telegram;
                                    consigner = address.name;
                                    lat = address.lat;
                                    lng = address.lng;
                                    refreshAddress();
                                }
                            }
                    ))
                    .show();
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (!selectList.isEmpty()) {
                LocalMedia media = selectList.get(position);
                ArrayList<LocalMedia> localMediaList = new ArrayList<>();
                localMediaList.add(media);
                // 2 为视频：视频只预览自身
                if (PictureMimeType.getMimeType(media.getMimeType()) != SelectMimeType.TYPE_VIDEO) {
                    openPicturePreview(position, (ArrayList<LocalMedia>) selectList);
                } else {
                    openPicturePreview(0,localMediaList);
                }
            }
        });
        mBinding.llContent.setOnClickListener(v -> KeyboardUtil.showKeyboard(mBinding.etContent));
        mBinding.tvPublish.setOnClickListener(v -> {
            content = mBinding.etContent.getText().toString().trim();
            // Needs either a description or at least one picked media item.
            if (TextUtils.isEmpty(content) && mAdapter.getData().size() == 0){
                ToastUtils.show("请上传宝贝描述或图片");
                return;
            }
            /*品类*/
            categoryId = "";
            // Only the first position in the selected set is used as the category.
            Set<Integer> selectedSet = mBinding.flowCategory.getSelectedList();
            if (selectedSet.size() == 0){
                ToastUtils.show("请选择宝贝分类");
                return;
            }
            int pos = selectedSet.iterator().next();
            // Category tags exist only after pageInfo has loaded, so any selection here has a
            // matching entry in category_list.
            categoryId = pageInfo.category_list.get(pos).category_id;
            /*成色*/
            boolean isSelected = mBinding.ivBrandNew.isSelected();
            type = isSelected ? 1 : 2;
            /*转让价格*/
            price = mBinding.etPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)){
                ToastUtils.show("请输入转让价格");
                return;
            }
            /*原价*/
            originalPrice = mBinding.etOriginalPrice.getText().toString().trim();
            /*是否交易担保*/
            guaStatus = mBinding.switchGuarantee.isChecked() ? 1 : 0;
            /*附加保证金*/
            addGuaranteeMoney = "";
            // For example, switch on with a blank field sends "0", and switch off sends "".
            if (guaStatus == 1){
                addGuaranteeMoney = mBinding.etAddGuaranteeMoney.getText().toString().trim();
                if (TextUtils.isEmpty(addGuaranteeMoney)) {
                    addGuaranteeMoney = "0";
                }
            }
            /*地址信息*/
            if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(mAddressDoor) || TextUtils.isEmpty(consigner)
            || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)){
                ToastUtils.show("请选择所在地址");
                return;
            }
            // For example, if the first page request failed, this retries it and the user must tap
            // publish again.
            if (pageInfo == null){
                loadPageInfo();
                return;
            }
            /*媒体文件*/
            showProgressDialog();
            mediaFiles = new ArrayList<>();
            String videoPath = "";
            // Images go in as their compressed files. The video is taken by real path because
            // compress() produces its own file. The selector allows only one video, so videoPath
            // holds at most one.
            for (LocalMedia f : mAdapter.getData()) {
                if (PictureMimeType.getMimeType(f.getMimeType()) != SelectMimeType.TYPE_VIDEO){
                    mediaFiles.add(new File(f.getCompressPath()));
                } else {
                    videoPath = f.getRealPath();
                }
            }
            // Three routes: no media goes straight to submit, images only go to upload, and a
            // video is compressed first, after which images and video upload together.
            if (TextUtils.isEmpty(videoPath)) {
                if (!mediaFiles.isEmpty()) {
                    uploadPic();
                } else {
                    submit();
                }
            } else {
                compress(videoPath);
            }
        });
    }

    private void openPicturePreview(int position, ArrayList<LocalMedia> result) {
        //申请文件读写权限
        XPopupUtil.showRequestStoragePermissionDialog(this,"","", () -> PictureSelector.create(PublishTaotaoActivity.this)
                .openPreview()
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(position, false, result), () -> {});
    }

    private void compress(final String videoPath) {
        // The extension gets a leading dot (for example "mp4" becomes ".mp4"), and ".mp4" is used
        // when none is found.
        String videoEnd = FileUtil.getFileEnd(videoPath);
        if (!TextUtils.isEmpty(videoEnd)) {
            if (!videoEnd.startsWith(".")) {
                videoEnd = "." + videoEnd;
            }
        } else {
            videoEnd = ".mp4";
        }
        // The output file is named from a time stamp inside the app's video directory.
        final String videoResultPath = FileUtil.getVideoDirectory() + "/" + FileUtil.getTimeNameWithoutLine() + videoEnd;
        VideoCompress.compressVideoMedium(videoPath, videoResultPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess() {
                // The video is appended after the images already collected, so one upload carries
                // everything.
                mediaFiles.add(new File(videoResultPath));
                uploadPic();
            }

            @Override
            public void onFail() {
                // On failure the flow stops with a message and nothing is uploaded or submitted.
                ToastUtils.show("视频上传失败");
                dismissProgressDialog();
            }

            @Override
            public void onProgress(float percent) {
            }
        });
    }

    private void uploadPic() {
        // Response items of type 1 are images and type 2 is the video with its cover image.
        UploadUtils.upload(mContext, "tao", mediaFiles, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp resp) {
                if (resp != null && resp.data != null){
                    // Reset on each upload so URLs from an earlier attempt are not sent again.
                    images = "";
                    video = "";
                    coverVideo = "";
                    for (UploadResp.UploadMedia media : resp.data){
                        // For example, images returned as URLs a then b give "a,b".
                        if (media.type == 1){
                            if (TextUtils.isEmpty(images)){
                                images = media.url;
                            } else {
                                images += "," + media.url;
                            }
                        } else if (media.type == 2){
                            video = media.url;
                            coverVideo = media.video_img_url;
                        }
                    }
                    submit();
                } else {
                    // An empty response only closes the dialog, with no message shown.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String error) {
                dismissProgressDialog();
                ToastUtils.show(error);
            }
        });
    }

    /**
     * Posts the fields gathered at the publish tap; images and video are added only when the
     * upload returned them.
     */
    private void submit(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", title);
        params.put("content", content);
        params.put("type", type);
        params.put("category_id", categoryId);
        params.put("mobile", mobile);
        params.put("wechat", wechat);
        params.put("telegram", telegram);
        params.put("address", mAddress);
        params.put("sold_price", price);
        params.put("start_price", originalPrice);
        // A fixed value sent with every request.
        params.put("version_type", 2);
        params.put("gua_status", guaStatus);
        params.put("add_guarantee_money", addGuaranteeMoney);
        params.put("address_door", mAddressDoor);
        if (!TextUtils.isEmpty(images)) {
            params.put("images", images);
        }
        if (!TextUtils.isEmpty(video)) {
            params.put("video", video);
            params.put("cover_video", coverVideo);
        }
        params.put("lat", lat);
        params.put("lng", lng);
        // The longitude is sent under both the "lng" key and the "lon" key.
        params.put("lon", lng);
        params.put("consigner", consigner);
        NewHttpUtils.post(mContext, "/api/same_city/addOrEditSecondHand",
                params,
                TaotaoPublishResp.class, new Callback<TaotaoPublishResp>() {
                    @Override
                    public void onSuccess(TaotaoPublishResp data) {
                        if (data != null && data.data != null) {
                            // When payment is needed, the fee popup cannot be closed by an outside
                            // touch or by back. Its pay button opens PayActivity with order type
                            // "9", and the success that follows arrives as TaotaoPaySuccessEvent
                            // in onMessageEvent.
                            if (data.data.is_need_pay) {
                                feePopup = new XPopup.Builder(mContext)
                                        .dismissOnTouchOutside(false)
                                        .dismissOnBackPressed(false)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new TaotaoGuaranteeFeePopup(mContext, pageInfo.guarantee, addGuaranteeMoney, new TaotaoGuaranteeFeePopup.CallBack() {
                                            @Override
                                            public void onPay() {
                                                TaotaoPublishResp.TaotaoPublish taotaoPublish = data.data;
                                                OrderCrateVO vo = new OrderCrateVO();
                                                OrderCrateVO.Order order = new OrderCrateVO.Order();
                                                order.out_trade_no = taotaoPublish.out_trade_no;
                                                order.order_id = taotaoPublish.order_id;
                                                order.mType = "9";
                                                vo.setData(order);
                                                Intent intent = new Intent(mContext, PayActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("order", vo);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }))
                                        .show();
                            } else {
                                publishSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.show(error);
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after either success or error, so the progress dialog is always
                        // closed once the request ends.
                        super.onCompleted();
                        dismissProgressDialog();
                    }
                });
    }

    private void publishSuccess(){
        // Shows the audit time text from pageInfo. Confirming opens NewMineTreasureActivity with
        // arguments 2 and true, then closes this screen.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TaotaoPublishSuccessPopup(mContext, pageInfo.audit_time_text, () -> {
                    startActivity(NewMineTreasureActivity.actionToActivity(mContext, 2, true));
                    finish();
                }))
                .show();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Page settings are requested as soon as the screen loads its data.
        loadPageInfo();
    }

    private void loadPageInfo() {
        NewHttpUtils.post(mContext, "/api/tao_tao/addInfo",
                new HashMap<>(),
                TaotaoPublishPageResp.class, new Callback<TaotaoPublishPageResp>() {
                    @Override
                    public void onSuccess(TaotaoPublishPageResp data) {
                        // pageInfo is replaced only by a non-null payload; on error the message is
                        // shown and any earlier pageInfo is kept.
                        if (data != null && data.data != null) {
                            pageInfo = data.data;
                            refreshPageInfo();
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtils.show(error);
                    }
                });
    }

    private void refreshPageInfo(){
        // The fee is shown with a "P" suffix, for example a guarantee of 50 is shown as "50P".
        mBinding.tvGuaranteeFee.setText(pageInfo.guarantee + "P");
        mBinding.etGuaranteeDay.setText(pageInfo.guarantee_day);
        mBinding.ivGuaranteeTip.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(pageInfo.batch_upload_tip)){
            // INVISIBLE rather than GONE keeps the tip's space in the layout.
            mBinding.tvBatchUploadTip.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvBatchUploadTip.setVisibility(View.VISIBLE);
            mBinding.tvBatchUploadTip.setText(pageInfo.batch_upload_tip);
        }
        List<String> categoryList = new ArrayList<>();
        for (TaotaoCategory category : pageInfo.category_list){
            categoryList.add(category.name);
        }
        initCategory(categoryList);
        mBinding.ivCategoryExpand.setVisibility(View.VISIBLE);
        // This marks the list as expanded without changing its height, so the first tap collapses
        // it to 31.5dp.
        mBinding.ivCategoryExpand.setSelected(true);

        // These defaults are used only while no address has been chosen yet, so an address the
        // user picked earlier is kept.
        if (pageInfo != null && TextUtils.isEmpty(mAddress)){
            this.mAddress = pageInfo.default_address;
            this.mAddressDoor = pageInfo.default_door;
            this.mobile = pageInfo.default_mobile;
            this.wechat = pageInfo.default_wechat;
            this.telegram = pageInfo.default_telegram;
            this.consigner = pageInfo.default_consigner;
            this.lat = pageInfo.default_lat;
            this.lng = pageInfo.default_lng;
        }
        refreshAddress();
    }

    private void refreshAddress(){
        // Uses the same six-field condition as the publish check, so visible contact lines mean
        // the address requirement is met.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mAddress)
            || TextUtils.isEmpty(mAddressDoor) || TextUtils.isEmpty(consigner)
                || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)){
            mBinding.tvContact.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);
        } else {
            mBinding.tvContact.setText(consigner + " " + mobile);
            // Door comes before address, for example door "A" and address "B" show as "A,B".
            mBinding.tvAddress.setText(mAddressDoor + "," + mAddress);
            mBinding.tvContact.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent messageEvent) {
        // Reloads the address list of an open popup when addresses change elsewhere.
        if (messageEvent instanceof RefreshAddressEvent) {
            if (addressPopup != null){
                addressPopup.refreshAddressList();
            }
        } else if (messageEvent instanceof TaotaoPaySuccessEvent){
            // After payment succeeds, the fee popup is closed and the success popup is shown.
            if (feePopup != null){
                feePopup.dismiss();
            }
            publishSuccess();
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        // Returning true opts this screen into the event delivery that onMessageEvent depends on.
        return true;
    }

}
