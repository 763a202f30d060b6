/*
 * Lets a user edit an existing second-hand listing, chosen by the "id" intent extra. It loads the
 * listing from the server, fills the form and lets the user add local pictures and at most one
 * video, then submits the changes. On publish, the form is validated and remote media already on
 * the listing is folded into a comma-joined image string and video fields. A local video is
 * compressed first, local files are uploaded, and the returned URLs are appended before the final
 * post. editInfo must have loaded before the guarantee tip, category selection or publish can be
 * used. A successful save, from the submit response or from a payment event, shows a popup that
 * posts a refresh event and closes the screen.
 */
package com.bs.feifubao.activity.taotao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ImagePagerActivity;
import com.bs.feifubao.adapter.GridMediaAdapter;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityEditTaotaoBinding;
import com.bs.feifubao.entity.Address;
import com.bs.feifubao.entity.Media;
import com.bs.feifubao.entity.TaotaoCategory;
import com.bs.feifubao.entity.TaotaoEditInfoResp;
import com.bs.feifubao.entity.TaotaoPublishResp;
import com.bs.feifubao.entity.UploadResp;
import com.bs.feifubao.event.IEvent;
import com.bs.feifubao.event.RefreshAddressEvent;
import com.bs.feifubao.event.RefreshMineTreasureEvent;
import com.bs.feifubao.event.TaotaoPaySuccessEvent;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.UploadCallback;
import com.bs.feifubao.http.UploadUtils;
import com.bs.feifubao.utils.FileUtil;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.ImageCompressEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.popup.AddressPopup;
import com.bs.feifubao.view.popup.TaotaoGuaranteeInfoPopup;
import com.bs.feifubao.view.popup.TaotaoPublishSuccessPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.mrgao.luckly_popupwindow.utils.ScreenUtils;
import com.suke.widget.SwitchButton;
import com.vincent.videocompressor.VideoCompress;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑/修改宝贝
 */
public class EditTaotaoActivity extends NewBaseActivity<ActivityEditTaotaoBinding> {

    /**
     * Listing id read from the intent in initView and sent with both the edit-info request and the
     * submit request.
     */
    private String id;
    private String content;
    /**
     * Set to 1 when the brand-new marker is selected and 2 otherwise, at publish time.
     */
    private int type;
    /**
     * Reset to empty on each publish, then filled from the first selected category tag.
     */
    private String categoryId;
    private String mobile;
    private String wechat;
    private String telegram;
    private String price;
    private String originalPrice;
    /**
     * 1 when the guarantee switch is on and 0 when it is off; read at publish time.
     */
    private int guaStatus;
    /**
     * Empty when the guarantee is off; when it is on, an empty input is sent as "0".
     */
    private String addGuaranteeMoney;
    //图片(多个逗号隔开)
    private String images;
    //视频地址
    private String videos;
    //视频封面
    private String videosCover;
    /**
     * Both lat and lng come from the address popup or from editInfo, and both must be non-empty
     * before publishing.
     */
    private String lat;
    private String lng;
    private String consigner;


    /**
     * Dismissed, when set, as a TaotaoPaySuccessEvent arrives, before the success popup is shown.
     */
    private BasePopupView feePopup;
    /**
     * Server data for the listing; null until loadEditInfo succeeds with a non-null body.
     */
    private TaotaoEditInfoResp.TaotaoEditInfo editInfo;
    /**
     * Kept so that a RefreshAddressEvent can reload the list of the open popup.
     */
    private AddressPopup addressPopup;

    /**
     * Sets up the immersive title bar, reads the listing id and builds a three-column media grid
     * with 10dp spacing.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        //沉浸式设置
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.flTitle)
                .statusBarDarkFont(false)
                .init();

        id = getIntent().getStringExtra("id");

        mBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.rvPic.addItemDecoration(
                new GridSpacingItemDecoration(3, ScreenUtils.dp2px(this, 10), false));
        // The adapter is capped at MAX_SELECT items, and its add tile goes through the permission
        // dialog before the picker opens.
        mAdapter = new GridMediaAdapter(MAX_SELECT, () -> requestStoragePermission());
        mBinding.rvPic.setAdapter(mAdapter);
    }

    /**
     * onAdd runs only from the dialog's confirm callback; the second callback is empty, so
     * declining does nothing.
     */
    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> onAdd(), () -> {

        });
    }

    /**
     * If the grid already holds one video, only images can be picked; otherwise mixed picking is
     * allowed, with at most one video of 1 to 30 seconds. The cap is 9 minus the current media
     * count, so with 4 items at most 5 more can be picked.
     */
    private void onAdd() {
        int videoCount = mAdapter.getVideoCount();
        // 选择本地视频+图片，总数最多9个
        PictureSelector.create(this)
                .openGallery(videoCount == 1 ? SelectMimeType.ofImage() : SelectMimeType.ofAll())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageCompressEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(MAX_SELECT - mAdapter.getMediaCount())
                .setMaxVideoSelectNum(1)
                .isWithSelectVideoImage(true) //图片和视频可同时选择
                .setFilterVideoMaxSecond(30)
                .setFilterVideoMinSecond(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result is wrapped as a local Media; its compressed path (images) or
                        // real path (video) is what publish later uploads.
                        List<Media> mediaList = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            Media media = new Media();
                            media.isLocal = true;
                            media.localMedia = localMedia;
                            mediaList.add(media);
                        }
                        mAdapter.addMediaList(mediaList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Wires every click and change handler. The publish handler validates the form, then chooses
     * among submit, upload and compress-then-upload.
     */
    @Override
    public void initEvent() {
        super.initEvent();
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Only toggles the selected state, which publish maps to type 1 or 2.
        mBinding.llBrandNew.setOnClickListener(v -> mBinding.ivBrandNew.setSelected(!mBinding.ivBrandNew.isSelected()));
        // Only shows or hides the guarantee detail area; publish reads the checked state directly.
        mBinding.switchGuarantee.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    mBinding.llGuaranteeInfo.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llGuaranteeInfo.setVisibility(View.GONE);
                }
            }
        });
        // Reads editInfo.seller_guarantee_text when tapped, so it relies on the listing having
        // loaded.
        mBinding.ivGuaranteeTip.setOnClickListener(v ->
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(new TaotaoGuaranteeInfoPopup(mContext, "示例平台担保服务费说明", editInfo.seller_guarantee_text))
                        .show());
        mBinding.ivCategoryExpand.setOnClickListener(v -> {
            expandCategory();
        });
        mBinding.llAddress.setOnClickListener(v -> {
            // mAddressId stays empty in this class, so the popup opens without a preselected
            // address id.
            addressPopup = (AddressPopup) new XPopup.Builder(EditTaotaoActivity.this)
                    .hasShadowBg(true)
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new AddressPopup(EditTaotaoActivity.this, mAddressId, new AddressPopup.CallBack() {
                        @Override
                        public void onSelect(Address address) {
                            // A pick overwrites all eight contact and location fields, including
                            // the optional wechat and telegram, then redraws the address rows.
                            mAddress = address.address;
                            mAddressDoor = address.door;
                            mobile = address.mobile;
                            consigner = address.name;
                            lat = address.lat;
                            lng = address.lng;
                            wechat = address.wechat;
                            telegram = address.telegram;
                            refreshAddress();
                        }
                    }))
                    .show();
        });
        // Routes by item kind. The add tile opens the picker via the permission dialog, local
        // items open the picture-selector preview, remote videos are wrapped as HTTP LocalMedia
        // for that same preview, and remote images open ImagePagerActivity.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Media media = mAdapter.getItem(position);
            if (media.isAdd) {
                requestStoragePermission();
            } else if (media.isLocal) {
                LocalMedia localMedia = media.localMedia;
                if (localMedia == null) {
                    return;
                }
                ArrayList<LocalMedia> list = new ArrayList<>();
                list.add(localMedia);
                if (PictureMimeType.getMimeType(localMedia.getMimeType()) != SelectMimeType.TYPE_VIDEO) {
                    openPicturePreview(list);
                } else {
                    openPicturePreview(list);
                }
            } else {
                Media.NetMedia netMedia = media.netMedia;
                if (netMedia == null) {
                    return;
                }
                if (netMedia.isVideo) {
                    //视频预览
                    ArrayList<LocalMedia> list = new ArrayList<>();
                    list.add(LocalMedia.generateHttpAsLocalMedia(netMedia.url));
                    openPicturePreview(list);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(netMedia.url);
                    ImagePagerActivity.start(mContext, list, 0);
                }
            }
        });
        // The checks run in order, and each failure shows a toast and returns before the progress
        // dialog appears.
        mBinding.tvPublish.setOnClickListener(v -> {
            content = mBinding.etContent.getText().toString().trim();
            // Either a trimmed description or at least one grid item is enough to pass this check.
            if (TextUtils.isEmpty(content) && mAdapter.getMediaList().size() == 0) {
                ToastUtils.show("请上传宝贝描述或图片");
                return;
            }

            categoryId = "";
            Set<Integer> set = mBinding.flowCategory.getSelectedList();
            if (set.size() == 0) {
                ToastUtils.show("请选择宝贝分类");
                return;
            } else {
                // Only the first element of the selected set is used. That position indexes
                // editInfo.category_list because the tags were built in that list's order.
                categoryId = editInfo.category_list.get(set.iterator().next()).category_id;
            }

            type = mBinding.ivBrandNew.isSelected() ? 1 : 2;

            price = mBinding.etPrice.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.show("请输入转让价格");
                return;
            }

            originalPrice = mBinding.etOriginalPrice.getText().toString().trim();


            guaStatus = mBinding.switchGuarantee.isChecked() ? 1 : 0;


            addGuaranteeMoney = "";
            if (guaStatus == 1) {
                addGuaranteeMoney = mBinding.etAddGuaranteeMoney.getText().toString().trim();
                if (TextUtils.isEmpty(addGuaranteeMoney)) {
                    addGuaranteeMoney = "0";
                }
            }

            // These are the same six fields that refreshAddress requires; wechat and telegram may
            // be empty.
            if (TextUtils.isEmpty(mobile)
                    || TextUtils.isEmpty(mAddress)
                    || TextUtils.isEmpty(mAddressDoor)
                    || TextUtils.isEmpty(consigner)
                    || TextUtils.isEmpty(lat)
                    || TextUtils.isEmpty(lng)
            ) {
                ToastUtils.show("请选择所在地址");
                return;
            }

            // The dialog is dismissed by a compression failure, an upload error or null upload
            // data, or by submit's onCompleted.
            showProgressDialog();

            // Reset on every attempt so that a repeated tap does not append URLs or files twice.
            mediaFiles = new ArrayList<>();
            images = "";
            videos = "";
            videosCover = "";
            String videoPath = "";
            // A local image contributes its compressed file, and a local video sets videoPath (a
            // later one would overwrite an earlier one). A remote video sets the video URL and
            // cover, and remote images are joined, e.g. urls a and b give "a,b".
            for (Media media : mAdapter.getMediaList()) {
                if (media.isLocal) {
                    LocalMedia lm = media.localMedia;
                    if (lm != null) {
                        if (PictureMimeType.getMimeType(lm.getMimeType()) != SelectMimeType.TYPE_VIDEO) {
                            mediaFiles.add(new File(lm.getCompressPath()));
                        } else {
                            videoPath = lm.getRealPath();
                        }
                    }
                } else {
                    Media.NetMedia nm = media.netMedia;
                    if (nm != null) {
                        if (nm.isVideo) {
                            videos = nm.url;
                            videosCover = nm.cover;
                        } else {
                            if (TextUtils.isEmpty(images)) {
                                images = nm.url;
                            } else {
                                images = images + "," + nm.url;
                            }
                        }
                    }
                }
            }

            // No local video and no local images goes straight to submit. Local images only go to
            // upload. A local video is compressed first, and its success callback uploads it
            // together with any images.
            if (TextUtils.isEmpty(videoPath)) {
                if (mediaFiles.size() > 0) {
                    uploadPic();
                } else {
                    submit();
                }
            } else {
                compress(videoPath);
            }
        });
    }

    /**
     * After the permission dialog is confirmed, previews the given list starting at index 0.
     */
    private void openPicturePreview(ArrayList<LocalMedia> list) {
        //预览之前再申请一次权限
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () ->
                PictureSelector.create(EditTaotaoActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(0, false, list), () -> {

        });
    }

    /**
     * Builds the output suffix from the source extension. "mp4" becomes ".mp4", a value already
     * starting with "." such as ".mov" is kept, and an empty extension falls back to ".mp4".
     */
    private void compress(String path) {
        String suffix = ".";
        String fend = FileUtil.getFileEnd(path);
        if (!TextUtils.isEmpty(fend)) {
            if (fend.startsWith(".")) {
                suffix = fend;
            } else {
                suffix = suffix + fend;
            }
        } else {
            suffix = suffix + "mp4";
        }

        // The output file is named from the current time inside the app's video directory.
        String compressFile = FileUtil.getVideoDirectory() + "/" + FileUtil.getTimeNameWithoutLine() + suffix;

        // Medium-quality compression. Because the compressed file is added after the images, the
        // upload list holds the images first and the video last.
        VideoCompress.compressVideoMedium(path, compressFile, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess() {
                mediaFiles.add(new File(compressFile));
                uploadPic();
            }

            // On failure nothing is uploaded or submitted; the user sees a toast and the dialog
            // closes.
            @Override
            public void onFail() {
                ToastUtils.show("视频上传失败");
                dismissProgressDialog();
            }

            @Override
            public void onProgress(float percent) {

            }
        });
    }


    @Override
    public void loadData() {
        super.loadData();
        loadEditInfo();
    }

    /**
     * Posts the listing id. The progress dialog opens in onStart and closes in onCompleted. A null
     * body leaves editInfo null and the form empty, with only onError showing a toast.
     */
    private void loadEditInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        NewHttpUtils.post(mContext, "/api/tao_tao/goodsEditInfo", params, TaotaoEditInfoResp.class, new Callback<TaotaoEditInfoResp>() {
            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoEditInfoResp response) {
                if (response != null && response.data != null) {
                    editInfo = response.data;
                    refreshEditInfo();

                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fills the form from editInfo. The media grid gets the video first, if there is one, and then
     * each image, using the image URL as its own cover.
     */
    private void refreshEditInfo() {
        mBinding.etTitle.setText(editInfo.name);
        mBinding.etContent.setText(editInfo.content);

        //初始化初始媒体
        List<Media> mediaList = new ArrayList<>();
        if (!TextUtils.isEmpty(editInfo.video)) {
            Media.NetMedia netMedia = new Media.NetMedia();
            netMedia.isVideo = true;
            netMedia.url = editInfo.video;
            netMedia.cover = editInfo.cover_video;
            Media media = new Media();
            media.isLocal = false;
            media.netMedia = netMedia;
            mediaList.add(media);
        }
        if (editInfo.images != null && editInfo.images.size() > 0) {
            for (String s : editInfo.images) {
                Media.NetMedia netMedia = new Media.NetMedia();
                netMedia.isVideo = false;
                netMedia.url = s;
                netMedia.cover = s;
                Media media = new Media();
                media.isLocal = false;
                media.netMedia = netMedia;
                mediaList.add(media);
            }
        }
        mAdapter.setMediaList(mediaList);

        // Tag labels follow category_list order so that positions match at publish. selected stays
        // -1 when no id matches, and the last match wins if ids repeat.
        List<String> cs = new ArrayList<>();
        int selected = -1;
        for (int i = 0; i < editInfo.category_list.size(); i++) {
            TaotaoCategory taotaoCategory = editInfo.category_list.get(i);
            cs.add(taotaoCategory.name);
            if (taotaoCategory.category_id.equals(editInfo.category_id)) {
                selected = i;
            }
        }
        initCategory(cs, selected);
        // Marks the category area as expanded, so the first tap on the icon collapses it to
        // 31.5dp.
        mBinding.ivCategoryExpand.setVisibility(View.VISIBLE);
        mBinding.ivCategoryExpand.setSelected(true);

        mBinding.ivBrandNew.setSelected(1 == editInfo.type);
        mBinding.etPrice.setText(editInfo.sold_price);
        mBinding.etOriginalPrice.setText(editInfo.start_price);
        // The server decides whether the guarantee switch and the extra guarantee amount can be
        // changed.
        mBinding.switchGuarantee.setEnabled(editInfo.is_modifiable_guarantee_status);
        // Shows the guarantee fee with a "P" suffix, e.g. "20P".
        mBinding.tvGuaranteeFee.setText(editInfo.guarantee + "P");
        mBinding.ivGuaranteeTip.setVisibility(View.VISIBLE);
        mBinding.etAddGuaranteeMoney.setText(editInfo.add_guarantee_money);
        mBinding.etAddGuaranteeMoney.setEnabled(editInfo.is_modifiable_add_guarantee_money);
        mBinding.etGuaranteeDay.setText(editInfo.guarantee_day);

        if (editInfo != null) {
            // Seeds the contact fields from the listing so that publishing works without opening
            // the address popup.
            mAddress = editInfo.address;
            mAddressDoor = editInfo.door_no;
            mobile = editInfo.mobile;
            wechat = editInfo.wechat;
            telegram = editInfo.telegram;
            consigner = editInfo.consigner;
            lat = editInfo.lat;
            lng = editInfo.lng;
        }
        refreshAddress();
    }

    /**
     * 上传图片和视频
     */
    private void uploadPic() {
        // Uploads every file in mediaFiles under "tao". Items of type 1 are appended to images,
        // and type 2 sets the video URL and its cover. submit follows only when data is non-null;
        // otherwise the dialog closes with no message.
        UploadUtils.upload(mContext, "tao", mediaFiles, new UploadCallback() {
            @Override
            public void onSuccess(UploadResp response) {
                if (response != null && response.data != null) {
                    for (UploadResp.UploadMedia uploadMedia : response.data) {
                        if (uploadMedia.type == 1) {
                            if (TextUtils.isEmpty(images)) {
                                images = uploadMedia.url;
                            } else {
                                images = images + "," + uploadMedia.url;
                            }
                        } else if (uploadMedia.type == 2) {
                            videos = uploadMedia.url;
                            videosCover = uploadMedia.video_img_url;
                        }
                    }
                    submit();
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Sends the whole listing in one post, with version_type fixed at 2. The longitude goes out
     * under both "lng" and "lon". The dialog closes in onCompleted, and only a response with data
     * leads to the success popup.
     */
    private void submit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("name", mBinding.etTitle.getText().toString().trim());
        params.put("content", content);
        params.put("type", type);
        params.put("category_id", categoryId);
        params.put("mobile", mobile);
        params.put("wechat", wechat);
        params.put("telegram", telegram);
        params.put("address", mAddress);
        params.put("sold_price", price);
        params.put("start_price", originalPrice);
        params.put("version_type", 2);
        params.put("gua_status", guaStatus);
        params.put("add_guarantee_money", addGuaranteeMoney);
        params.put("address_door", mAddressDoor);
        params.put("images", images);
        params.put("video", videos);
        params.put("cover_video", videosCover);
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("lon", lng);
        params.put("consigner", consigner);
        NewHttpUtils.post(mContext, "/api/same_city/addOrEditSecondHand", params, TaotaoPublishResp.class, new Callback<TaotaoPublishResp>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(TaotaoPublishResp response) {
                if (response != null && response.data != null) {
                    publishSuccess();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Inflates one item_taotao_category TextView per name, then marks the given position as
     * preselected.
     */
    private void initCategory(List<String> list, int selected) {
        TagAdapter<String> adapter = new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_taotao_category, mBinding.flowCategory, false);
                tv.setText(s);
                return tv;
            }
        };
        mBinding.flowCategory.setAdapter(adapter);
        adapter.setSelectedList(selected);
    }

    /**
     * Flips the expand icon's state. Expanded gives the tag layout a wrap-content height;
     * collapsed fixes it at 31.5dp, converted to px for the screen.
     */
    private void expandCategory() {
        boolean selected = !mBinding.ivCategoryExpand.isSelected();
        mBinding.ivCategoryExpand.setSelected(selected);
        ViewGroup.LayoutParams lp = mBinding.flowCategory.getLayoutParams();
        if (selected) {//展开
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {//收起
            lp.height = AutoSizeUtils.dp2px(mContext, 31.5f);
        }
        mBinding.flowCategory.setLayoutParams(lp);
    }

    /**
     * These three start as empty strings instead of null, unlike the other contact fields.
     */
    private String mAddress = "";
    private String mAddressDoor = "";
    private String mAddressId = "";

    /**
     * Hides both address rows unless all six required fields are non-empty. Otherwise it shows
     * "name mobile" and "door,address", e.g. "Li 0912" and "5F,Main St".
     */
    private void refreshAddress() {
        if (TextUtils.isEmpty(mobile)
                || TextUtils.isEmpty(mAddress)
                || TextUtils.isEmpty(mAddressDoor)
                || TextUtils.isEmpty(consigner)
                || TextUtils.isEmpty(lat)
                || TextUtils.isEmpty(lng)
        ) {
            mBinding.tvContact.setVisibility(View.GONE);
            mBinding.tvAddress.setVisibility(View.GONE);
        } else {
            mBinding.tvContact.setText(consigner + " " + mobile);
            mBinding.tvAddress.setText(mAddressDoor + "," + mAddress);
            mBinding.tvContact.setVisibility(View.VISIBLE);
            mBinding.tvAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns on EventBus registration in the base activity so that onMessageEvent receives posts.
     */
    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Runs on the main thread. An address refresh reloads the open popup's list, and a payment
     * success closes the fee popup and shows the success popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(IEvent eventMessage) {
        if (eventMessage instanceof RefreshAddressEvent) {
            if (addressPopup != null) {
                addressPopup.refreshAddressList();
            }
        } else if (eventMessage instanceof TaotaoPaySuccessEvent) {
            if (feePopup != null) {
                feePopup.dismiss();
            }
            publishSuccess();
        }
    }

    /**
     * The popup cannot be closed by touch or back. Its confirm callback posts
     * RefreshMineTreasureEvent and then finishes, and it reads editInfo.audit_time_text, so
     * editInfo must be loaded.
     */
    private void publishSuccess() {
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TaotaoPublishSuccessPopup(mContext, editInfo.audit_time_text, () -> {
                    EventBus.getDefault().post(new RefreshMineTreasureEvent());
                    finish();
                }))
                .show();
    }

    /**
     * Returns an Intent carrying the listing id; the caller must start it.
     */
    public static Intent actionToActivity(Context context, String id) {
        Intent intent = new Intent(context, EditTaotaoActivity.class);
        intent.putExtra("id", id);
        return intent;
    }


    private GridMediaAdapter mAdapter;
    /**
     * Combined cap on pictures and video in the grid and in the picker.
     */
    private final int MAX_SELECT = 9;

    /**
     * Created on each publish; holds local image files in grid order and then, after compression,
     * the video file.
     */
    private List<File> mediaFiles;
}
