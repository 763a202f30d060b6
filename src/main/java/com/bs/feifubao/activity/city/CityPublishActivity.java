/*
 * Builds and submits a same-city post: a listing with title, price and phone, or, for type "3", a
 * shared post with a help flag. The type and any item being edited come from the intent. An edited
 * item or a saved draft fills one PublishModel, and text watchers, pickers and callbacks keep
 * writing into it. Picked media live in three lists kept index-aligned with the grid tiles, and
 * compression fills the upload paths. Submitting validates the form, may filter the content
 * remotely, uploads local files, swaps in the returned URLs and posts the model; backing out can
 * save it as a draft for that type.
 */
package com.bs.feifubao.activity.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.VipAddressActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.fragment.InputAccessoryPanelFragment;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CategoryReponse;
import com.bs.feifubao.model.DetectContentResponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.LocationAddress;
import com.bs.feifubao.model.MediaFile;
import com.bs.feifubao.model.PublishModel;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.SimpleListModel;
import com.bs.feifubao.model.StringEvent;
import com.bs.feifubao.model.UploadMediaResponse;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.CompressUtils;
import cn.bingoogolapple.photopicker.util.FileUtil;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.utils.ViewUtil;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the media grid's delegate, so adding, tapping, deleting and dragging tiles all reach
 * the list handlers near the end of the class.
 */
public class CityPublishActivity extends BSBaseActivity implements BGASortableNinePhotoLayout.Delegate {

    /**
     * Title limit used by the title watcher; any longer text is cut back to this many characters.
     */
    private static final int EDIT_TITLE_MAX_NUM = 30;
    /**
     * Content limit used by the content watcher in the same way as the title limit.
     */
    private static final int EDIT_INPUT_MAX_NUM = 500;
    /**
     * Opens an empty form for the given type. With no "KEY_MODEL" extra, initView treats the page
     * as a new post and may offer a saved draft.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, CityPublishActivity.class);
        intent.putExtra("KEY_TYPE", type);
        context.startActivity(intent);
    }

    /**
     * Opens the form to edit an existing item. initView converts the item to a PublishModel and
     * skips the draft prompt; the model's id later makes submit send an edit.
     */
    public static void start(Context context, String type, SameCityItem data) {
        Intent intent = new Intent(context, CityPublishActivity.class);
        intent.putExtra("KEY_TYPE", type);
        intent.putExtra("KEY_MODEL", data);
        context.startActivity(intent);
    }

    /**
     * Success panel made visible by showDialog after a new post is accepted.
     */
    @BindView(R.id.dialog)
    LinearLayout dialog;
    @BindView(R.id.shadow)
    View shadow;
    /**
     * Panel that mInputDialog shows and hides together with the two price fields and the shadow
     * view.
     */
    @BindView(R.id.input_accessory_panel_frame_layout)
    View inputLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.publish_title)
    EditText publishTitle;
    @BindView(R.id.publish_content)
    EditText publishContent;
    @BindView(R.id.add_media)
    BGASortableNinePhotoLayout addMedia;
    /**
     * Toggle whose meaning depends on the type: a help request for type "3", new goods otherwise.
     * onClick mirrors its state into the model.
     */
    @BindView(R.id.publish_check)
    TextView publishCheck;
    @BindView(R.id.publish_phone_layout)
    View publishPhone;
    @BindView(R.id.publish_edit_phone)
    EditText publishEditPhone;
    @BindView(R.id.publish_edit_other_info)
    EditText publishEditOtherInfo;
    @BindView(R.id.publish_type)
    LinearLayout publishType;
    @BindView(R.id.category_name)
    TextView categoryName;
    @BindView(R.id.publish_price)
    LinearLayout publishPrice;
    @BindView(R.id.buy_price_edit)
    EditText inputoldPriceEdit;
    @BindView(R.id.publish_price_edit)
    EditText inputPriceEdit;
    /**
     * Shows the sold price; the price panel callback writes it with a "P" suffix.
     */
    @BindView(R.id.publish_edit_price)
    TextView publishEditPrice;
    @BindView(R.id.publish_address)
    TextView publishAddress;
    @BindView(R.id.iv_publish_edit_phone_close)
    ImageView publishEditPhoneClose;
    @BindView(R.id.divider_title)
    View dividerTitle;
    /**
     * The one model every field writes into. It is what onBackPressed saves as a draft and what
     * submit sends; initWidget creates it when neither an edit nor a draft supplied one.
     */
    private PublishModel mPublishModel;
    /**
     * Non-null only when the page was opened to edit an existing item.
     */
    private SameCityItem mEditModel;
    /**
     * Carries the delayed detection messages that the focus listeners post; handleMessage routes
     * them.
     */
    private MyHandler mHandler;
    private InputAccessoryPanelFragment mInputDialog;
    /**
     * Closes the page three seconds after a successful new post; a tap on the success panel
     * cancels it.
     */
    Timer timer;
    /**
     * Replaced in initView by the "KEY_TYPE" extra; "3" selects the shared-post layout and rules.
     */
    private String mType ="2";//2二手3分享

    /**
     * Picker entries, one per tile. They preselect the picker's earlier choices and feed the
     * preview when a tile is tapped.
     */
    private ArrayList<LocalMedia> mSelectPictures = new ArrayList<>();
    /**
     * One record per tile with its path and video flag. checkSubmit requires at least one,
     * compress reads them, and the delete handler rebuilds the grid from them.
     */
    private ArrayList<MediaFile> mSelectMediaFiles = new ArrayList<>();
    /**
     * Upload paths, one per tile: compressed local files or remote URLs. uploadImages replaces the
     * local ones with returned URLs before submit.
     */
    private ArrayList<String> mResults = new ArrayList<>();

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_create_same_city;
    }

    @Override
    protected boolean isApplyEventBus() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    /**
     * Focus loss on the content or title field posts one of these codes after 300 ms. Removing any
     * pending copy first means repeated focus changes queue only one check.
     */
    private static final int MSG_DETECT_CONTENT = 1001;

    private static final int MSG_DETECT_TITLE = 1002;

    @Override
    protected void initData() {

    }

    /**
     * Reads the type and the edit item, then builds the form through initWidget exactly once on
     * every path. Drafts are stored under "KEY_CREATE_SAME_CITY_MODEL" plus the type, so each type
     * has its own draft.
     */
    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(R.id.top_view)
                .init();
        mHandler = new MyHandler(this);
        // Hides the base screen's floating view on this page.
        floatViewBall.setVisibility(View.GONE);

        String type = getIntent().getStringExtra("KEY_TYPE");
        mType = type;

        SameCityItem data = (SameCityItem) getIntent().getSerializableExtra("KEY_MODEL");
        mEditModel = data;
        // An item being edited takes precedence, so no draft is offered.
        if (mEditModel != null) {
            mPublishModel = data.toPublishModel();
            initWidget();
        } else {
            String cache = SPUtils.getString("KEY_CREATE_SAME_CITY_MODEL" + type, "");
            if (!TextUtils.isEmpty(cache)) {
                // If the cached JSON parses to null, the form starts empty.
                PublishModel model = JsonUtil.fromJson(cache, PublishModel.class);
                if (model != null) {
                    // initWidget runs only after the user chooses, so it is called exactly once on
                    // each path. Back and outside taps do not close the popup, so a choice is made.
                    new XPopup.Builder(this).isDestroyOnDismiss(true)
                            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asConfirm("你有一个草稿待发布", "使用草稿可继续编辑内容", "不使用", "使用草稿",
                                    () -> {
                                        mPublishModel = model;
                                        initWidget();
                                    }, () -> {
                                        // Declining the draft deletes it, so it is not offered
                                        // again on the next visit.
                                        SPUtils.remove("KEY_CREATE_SAME_CITY_MODEL" + type);
                                        initWidget();
                                    }, false)
                            .show();
                } else {
                    initWidget();
                }
            } else {
                initWidget();
            }

        }

    }

    /**
     * Creates a default model if needed, fits the layout to the type, wires the grid, the price
     * panel and the field listeners, then loads categories and fills the fields. The listeners are
     * attached before initDetail sets the text, so those setText calls also pass through the
     * watchers and write name and content back into the model; a null name becomes an empty string
     * this way.
     */
    private void initWidget() {
        mTitleView.setText(R.string.publish);
        // Defaults match an unselected toggle: is_help "0" for type "3", type "2" otherwise.
        // Selecting the toggle later writes "1".
        if (mPublishModel == null) {
            mPublishModel = new PublishModel();
            if ("3".equals(mType)) {
                mPublishModel.setIs_help("0");
            } else {
                mPublishModel.setType("2");
            }
        }

        if ("3".equals(mType)) {
            dividerTitle.setVisibility(View.GONE);
            publishTitle.setVisibility(View.GONE);
            publishContent.setHint(R.string.hint_create_same_city_share);
        } else {
            dividerTitle.setVisibility(View.VISIBLE);
            publishTitle.setVisibility(View.VISIBLE);
            publishContent.setHint(R.string.hint_create_same_city_idle);
        }
        // Up to nine tiles, with delete badges, drag sorting and a plus tile that opens the
        // picker.
        addMedia.setMaxItemCount(9);
        addMedia.setEditable(true);
        addMedia.setSortable(true);
        addMedia.setPlusEnable(true);
        addMedia.setDelegate(this);
        addMedia.setDeleteDrawableOverlapQuarter(true);
        if ("3".equals(mType)) {
            publishPrice.setVisibility(View.GONE);
            publishPhone.setVisibility(View.GONE);
            publishEditOtherInfo.setVisibility(View.GONE);
            publishCheck.setText(R.string.request_help);
        } else {
            publishPrice.setVisibility(View.VISIBLE);
            publishPhone.setVisibility(View.VISIBLE);
            publishEditOtherInfo.setVisibility(View.VISIBLE);
            publishCheck.setText(R.string.new_goods);
        }

        // The price panel edits both price fields. Its callback stores sold and start prices and
        // shows the sold price, e.g. a sold price of 1200 is shown as "1200P".
        mInputDialog = new InputAccessoryPanelFragment(inputLayout, inputoldPriceEdit, inputPriceEdit, shadow);
        mInputDialog.setCallback(((soldPrice, startPrice) -> {
            mPublishModel.setSold_price(soldPrice);
            mPublishModel.setStart_price(startPrice);
            publishEditPrice.setText(mPublishModel.getSold_price() + "P");
        }));
        // Registers a keyboard listener whose handlers do nothing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        publishTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Over-length input is cut back here. Pasting text that makes 35 characters with the
            // cursor at 35 leaves the first 30 and moves the cursor to 30. The setText call fires
            // this watcher again, but the length is then 30, so it stops there.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Editable editable = publishTitle.getText();
                int len = editable.length();
                if (len > EDIT_TITLE_MAX_NUM) {
                    //超过最大值
                    showCustomToast("最多可输入" + EDIT_TITLE_MAX_NUM + "字");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, EDIT_TITLE_MAX_NUM);
                    publishTitle.setText(newStr);
                    editable = publishTitle.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the model name in step with every edit, so a draft saved on back holds the
                // typed title.
                mPublishModel.setName(s.toString());
            }
        });
        publishTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the title field, a title check runs 300 ms later through the handler.
                if (!hasFocus) {
                    mHandler.removeMessages(MSG_DETECT_TITLE);
                    mHandler.sendEmptyMessageDelayed(MSG_DETECT_TITLE, 300);
                }
            }
        });
        publishContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same truncation as the title, with the 500-character content limit.
                Editable editable = publishContent.getText();
                int len = editable.length();
                if (len > EDIT_INPUT_MAX_NUM) {
                    //超过最大值
                    showCustomToast("最多可输入" + EDIT_INPUT_MAX_NUM + "字");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, EDIT_INPUT_MAX_NUM);
                    publishContent.setText(newStr);
                    editable = publishContent.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the model content in step so drafts and the submit path see the current
                // text.
                mPublishModel.setContent(s.toString());
            }
        });
        publishContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On leaving the content field, a content check without submit runs 300 ms later.
                if (!hasFocus) {
                    mHandler.removeMessages(MSG_DETECT_CONTENT);
                    mHandler.sendEmptyMessageDelayed(MSG_DETECT_CONTENT, 300);
                }
            }
        });
        publishEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the phone field has text; INVISIBLE keeps its
                // space in the layout.
                publishEditPhoneClose.setVisibility(publishEditPhone.getText().toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Categories are requested each time the form is built; the category row ignores taps
        // until they arrive.
        loadCategorys();
        initDetail();
    }

    /**
     * Copies the model into the views, for an edited item, a draft or a fresh model. The phone
     * falls back to the logged-in user's number when the model has none.
     */
    private void initDetail() {
        publishTitle.setText(mPublishModel.getName());
        publishContent.setText(mPublishModel.getContent());
        if (!TextUtils.isEmpty(mPublishModel.getAddress())) {
            publishAddress.setText(mPublishModel.getAddress());
        }
        if ("3".equals(mType)) {
            // The toggle is shown selected only when the relevant flag is "1".
            publishCheck.setSelected("1".equals(mPublishModel.getIs_help()));
        } else {
            publishCheck.setSelected("1".equals(mPublishModel.getType()));
        }
        if (TextUtils.isEmpty(mPublishModel.getMobile())) {
            publishEditPhone.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
        } else {
            publishEditPhone.setText(mPublishModel.getMobile());
        }
        publishEditPrice.setText(mPublishModel.getSold_price());
        publishEditOtherInfo.setText(mPublishModel.getContact_form());

        // The category label changes only when both the id and the name are present.
        if (!TextUtils.isEmpty(mPublishModel.getCategory_id()) && !TextUtils.isEmpty(mPublishModel.getCategory())) {
            categoryName.setText(mPublishModel.getCategory());
        }
        ArrayList<String> mediaList = mPublishModel.getMediaList();
        if (mediaList != null && mediaList.size() > 0) {
            addMedia.setData(mediaList);
            // Existing media are remote URLs, so uploadImages leaves them as they are. Matching
            // MediaFile entries let checkSubmit see media; type 2 is treated as video. Matching
            // picker entries let a tap preview them.
            mResults.addAll(mediaList);
            // An image type of 2 is treated as video here, in both sort routines and in compress.
            for (String s : mediaList) {
                mSelectPictures.add(LocalMedia.generateHttpAsLocalMedia(s));
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(s);
                int imageType = FileUtil.getImageType(s);
                if (imageType == 2) {
                    mediaFile.setVideo(true);
                } else {
                    mediaFile.setVideo(false);
                }
                mSelectMediaFiles.add(mediaFile);
            }
        }
    }

    /**
     * Both checks run with submit off, so a flagged result only rewrites the field text.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case MSG_DETECT_CONTENT:
                detectContent(false);
                break;

            case MSG_DETECT_TITLE:
                detectTitle();
                break;
        }
    }

    @OnClick({R.id.iv_publish_edit_phone_close, R.id.tv_right, R.id.iv_back, R.id.publish_address,
            R.id.publish_check, R.id.publish_edit_price, R.id.publish_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // checkSubmit validates and copies the fields into the model. With content
                // present, detection runs first and its callback starts the upload; otherwise the
                // upload starts at once.
                if (checkSubmit()) {
                    if (!TextUtils.isEmpty(mPublishModel.getContent())) {
                        detectContent(true);
                    } else {
                        uploadImages();
                    }
                }
                break;

            case R.id.iv_publish_edit_phone_close:
                publishEditPhone.setText("");
                break;
            case R.id.publish_edit_price:
                mInputDialog.show();
                break;
            case R.id.publish_address:
                Intent intent = new Intent(CityPublishActivity.this, VipAddressActivity.class);
                // The chosen address comes back in onActivityResult under REQUEST_SELECT_ADDRESS.
                startActivityForResult(intent, REQUEST_SELECT_ADDRESS);
                break;
            case R.id.publish_check:
                // Flips the toggle. Type "3" stores is_help "1" or "0"; other types store type "1"
                // or "2".
                view.setSelected(!view.isSelected());
                if ("3".equals(mType)) {
                    mPublishModel.setIs_help(view.isSelected() ? "1" : "0");
                } else {
                    mPublishModel.setType(view.isSelected() ? "1" : "2");
                }
                break;
            case R.id.publish_type:
                // Categories have not loaded yet, so the tap does nothing.
                if (CATEGORYS == null) {
                    return;
                }
                new XPopup.Builder(this).isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .maxHeight((int) (XPopupUtils.getScreenHeight(this) * .5f))    //最大高度为屏幕高度0.5
                        .asBottomList("选择分类", CATEGORYS, null, -1,
                                (position, text) -> {
                                    // The position indexes categoryList directly, because
                                    // loadCategorys builds CATEGORYS from it in the same order.
                                    SimpleListModel model = categoryList.get(position);
                                    mPublishModel.setCategory_id(model.id);
                                    mPublishModel.setCategory(model.text);
                                    categoryName.setText(model.text);
                                }).show();
                break;
        }
    }

    /**
     * 上传所有图片
     */
    private void uploadImages() {
        // Gathers local files (paths not starting with "http") and their slots in mResults. With a
        // remote URL followed by local /x.jpg and /y.mp4, list holds the two files and index holds
        // 1 and 2.
        List<File> list = new ArrayList<>();
        List<Integer> index = new ArrayList<>();
        int i = 0;
        for (String s : mResults) {
            if (!s.startsWith("http")) {
                list.add(new File(s));
                index.add(i);
            }
            i++;
        }
        // Every entry is already remote, as when an edit adds no new media, so nothing is uploaded
        // and the post is sent directly.
        if (mResults.size() > 0 && list.size() == 0 ) {
            sortMediaResult();
            submit();
            return;
        }
        // Returned items are matched to local slots by order: the j-th item replaces the slot at
        // index.get(j), so the server's order must follow the files sent.
        HttpUtils.Post02(this, "index.php/api/upload/media", list, UploadMediaResponse.class, new PostCallback2() {
            @Override
            public void onSuccess(int id, BaseVO response) {
                if (response != null && response instanceof UploadMediaResponse) {
                    try {
                        List<UploadMediaResponse.UploadMedia> mediaList = ((UploadMediaResponse) response).getData();
                        int j = 0;
                        for (Integer value : index) {
                            UploadMediaResponse.UploadMedia answerBean = mediaList.get(j);
                            mResults.set(value, answerBean.getUrl());
                            // An item with a cover image is taken as the video; the model stores
                            // its URL and its cover.
                            if (!TextUtils.isEmpty(answerBean.getVideo_img_url())) {
                                //视频封面图
                                mPublishModel.setCover_video(answerBean.getVideo_img_url());
                                mPublishModel.setVideo(answerBean.getUrl());
                            }
                            j++;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sorting and submit follow the mapping even if it threw, in which case some
                    // slots keep local paths.
                    sortMediaResult();
                    submit();
                }
            }

            @Override
            public void onFailed(int id, BaseVO response, Throwable error) {

            }
        });
    }

    /**
     * Sorts entries with image type 2 ahead of the others, then builds the images string from
     * mResults. With several entries and a video first, the video is dropped from mResults before
     * joining; a single entry is stored as images only when it is not a video.
     */
    private void sortMediaResult() {
        Collections.sort(mResults, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                int imageType1 = FileUtil.getImageType(o1);
                if (imageType1 == 2) {
                    return -1;
                } else {
                    return 1;
                }
            }
        });

        if (mResults.size() > 1) {
            if (FileUtil.getImageType(mResults.get(0)) == 2) {
                //第一个是视频
                mResults.remove(0);
                mPublishModel.setImages(ImageUtils.getStringFromImages(mResults));
            } else {
                mPublishModel.setImages(ImageUtils.getStringFromImages(mResults));
            }
        } else {
            if (FileUtil.getImageType(mResults.get(0)) != 2) {
                mPublishModel.setImages(mResults.get(0));
            }
        }
    }

    /**
     * Sends the content to the remote filter. A flagged result ("1") replaces the field text,
     * which the watcher copies into the model. With submit on, a flagged result re-validates
     * before uploading, while an unflagged result or a failed request uploads directly.
     */
    private void detectContent(boolean submit) {
        if (TextUtils.isEmpty(mPublishModel.getContent())) {
            return;
        }
        CommentUtils.detectContent(this, mPublishModel.getContent(), new PostCallback2() {
            @Override
            public void onSuccess(int id, BaseVO response) {
                if (response != null && response instanceof DetectContentResponse) {
                    DetectContentResponse data = (DetectContentResponse) response;
                    if (data != null && data.getData() != null
                            && "1".equals(data.getData().getIs_contains())) {
                        publishContent.setText(data.getData().getContent());
                        // checkSubmit reads the replaced text back into the model before the
                        // upload starts.
                        if (submit && checkSubmit()) {
                            uploadImages();
                        }
                    } else {
                        if (submit) {
                            uploadImages();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int id, BaseVO response, Throwable error) {
                if (submit) {
                    uploadImages();
                }
            }
        });
    }

    /**
     * Same remote filter for the title, run only from the focus handler; it never starts a submit.
     */
    private void detectTitle() {
        if (TextUtils.isEmpty(mPublishModel.getName())) {
            return;
        }
        //检测标题是否包含敏感词
        CommentUtils.detectContent(this, mPublishModel.getName(), new PostCallback2() {
            @Override
            public void onSuccess(int id, BaseVO response) {
                if (response != null && response instanceof DetectContentResponse) {
                    DetectContentResponse data = (DetectContentResponse) response;
                    if (data != null && data.getData() != null) {
                        if ("1".equals(data.getData().getIs_contains())) {
                            publishTitle.setText(data.getData().getContent());
                        }
                    }
                }
            }

            @Override
            public void onFailed(int id, BaseVO response, Throwable error) {
            }
        });
    }

    /**
     * Runs the checks in order and writes each field into the model; the first failure shows a
     * toast and returns false. Type "2" needs title, price and phone, type "3" needs content, and
     * every type needs a category and media.
     */
    private boolean checkSubmit() {
        //传递标题
        String title = ViewUtil.hasText(publishTitle);
        // Other types may leave the title empty; whatever the field holds is still stored.
        if (TextUtils.isEmpty(title) && "2".equals(mType)) {
            showCustomToast("请输入标题");
            return false;
        } else {
            mPublishModel.setName(title);
        }
        //传递所属分类
        if (TextUtils.isEmpty(mPublishModel.getCategory_id())) {
            showCustomToast("请选择分类");
            return false;
        }

        //传递售价
        if (TextUtils.isEmpty(mPublishModel.getSold_price()) && "2".equals(mType)) {
            showCustomToast("请填写售价");
            return false;
        }
        //传递联系电话
        if ("2".equals(mType)) {
            // The phone is validated and stored only for type "2"; otherwise the model keeps its
            // earlier value.
            String phone = ViewUtil.hasText(publishEditPhone);
            if (TextUtils.isEmpty(phone)) {
                showCustomToast(getString(R.string.input_phone));
                return false;
            } else {
                mPublishModel.setMobile(phone);
            }
        }

        //传递内容描述
        String content = ViewUtil.hasText(publishContent);
        if (TextUtils.isEmpty(content) && "3".equals(mType)) {
            showCustomToast(getString(R.string.input_description));
            return false;
        } else {
            mPublishModel.setContent(content);
        }

        //其它联系方式
        String contact_form = ViewUtil.hasText(publishEditOtherInfo);
        // The extra contact details are optional and stored as returned.
        mPublishModel.setContact_form(contact_form);

        //检查图片
        if (mSelectMediaFiles == null || mSelectMediaFiles.size() <= 0) {
            showCustomToast(getString(R.string.please_select_media));
            return false;
        }
        // mResults is filled when compression ends; until then there is nothing to upload.
        if (mResults.isEmpty()) {
            showCustomToast("图片处理中，请稍后");
            return false;
        }
        return true;
    }

    /**
     * The first back press closes an open price panel. Otherwise a dialog asks whether to save:
     * saving stores the model's JSON under the type's draft key, which initView offers next time;
     * both choices close the page.
     */
    @Override
    public void onBackPressed() {
        if (mInputDialog != null && mInputDialog.isShowing()) {
            mInputDialog.dismiss();
            return;
        }
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asConfirm("", "是否保存当前信息?", "不保存", "保存", () -> {
                    SPUtils.putTalk("KEY_CREATE_SAME_CITY_MODEL" + mType, JsonUtil.toJson(mPublishModel));
                    finish();
                }, () -> {
                    finish();
                }, false)
                .show();
    }

    /**
     * Handles "cs_get_location" events on the main thread; a missing or null payload is ignored,
     * and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel message) {
        String code = message.getCode();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        switch (code) {
            case "cs_get_location":
                if (message.getObject() == null) {
                    return;
                }
                LngLatVo model = (LngLatVo) message.getObject();
                if (model == null) {
                    return;
                }
                setLocation(model);
                break;
        }
    }

    /**
     * Shows the address and stores it with its coordinates; submit sends them only when the
     * address is non-empty.
     */
    private void setLocation(LngLatVo model) {
        if (model != null) {
            publishAddress.setText(model.getCustomAddress());
            mPublishModel.setLat(model.getLat());
            mPublishModel.setLng(model.getLng());
            mPublishModel.setAddress(model.getCustomAddress());
        }
    }

    /**
     * Category names for the bottom list, in categoryList order; null until loadCategorys
     * succeeds.
     */
    private String[] CATEGORYS;

    private List<SimpleListModel> categoryList;

    /**
     * 请求访问外部存储权限
     */
    public void requestStoragePermission() {
        // Shows the storage permission dialog; confirming opens the picker and declining does
        // nothing.
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> {
            choicePhotoWrapper();
        }, () -> { });
    }

    /**
     * Opens a multi-select image picker with up to nine items, preselecting mSelectPictures so
     * earlier picks stay ticked. A non-empty result replaces all three media lists.
     */
    private void choicePhotoWrapper() {
        // 使用图片选择器
        PictureSelector.create(CityPublishActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(9)
                .setSelectedData(mSelectPictures)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the current media untouched.
                        if (result.size() > 0) {
                            mSelectMediaFiles.clear();
                            mSelectPictures.clear();
                            mSelectPictures.addAll(result);
                            List<MediaFile> list = new ArrayList<>();
                            ArrayList<String> paths = new ArrayList<>();
                            //是否选中了视频
                            boolean isFirstVideo = false;
                            for (LocalMedia localMedia : result) {
                                String path = localMedia.getAvailablePath();
                                // content URIs are resolved to file paths. A path that cannot be
                                // resolved is left out of the grid, but its MediaFile is still
                                // added.
                                if (PictureMimeType.isContent(path)) {
                                    path = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(path));
                                }
                                if (!TextUtils.isEmpty(path)) {
                                    paths.add(path);
                                }
                                // Once any picked item is a video the flag stays true; it picks
                                // the plus icon below.
                                if (!isFirstVideo) {
                                    isFirstVideo = PictureMimeType.isHasVideo(localMedia.getMimeType());
                                }
                                MediaFile mediaFile = new MediaFile();
                                mediaFile.setPath(path);
                                mediaFile.setVideo(PictureMimeType.isHasVideo(localMedia.getMimeType()));
                                mediaFile.setMimeType(localMedia.getMimeType());
                                mediaFile.setDuration(localMedia.getDuration());
                                list.add(mediaFile);
                            }
                            // Moves video records ahead of images.
                            Collections.sort(list, new Comparator<MediaFile>() {
                                @Override
                                public int compare(MediaFile o1, MediaFile o2) {
                                    if (o1.isVideo()) {
                                        return -1;
                                    } else if (o2.isVideo()) {
                                        return 1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                            mSelectMediaFiles.addAll(list);
                            // The plus icon shows which kind of media can still be added:
                            // add_photo when a video was picked, add_media otherwise.
                            addMedia.setPlusDrawableResId(isFirstVideo ? R.mipmap.add_photo : R.mipmap.add_media);
                            addMedia.setData(paths);
                            // compress fills mResults; until it does, checkSubmit blocks
                            // submitting.
                            compress();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 压缩图片
     */
    private void compress() {
        // Clearing first makes checkSubmit's "processing" check hold while compression runs.
        mResults.clear();
        showProgressDialog();
        long start = System.currentTimeMillis();
        CompressUtils.newCompress(this, mSelectMediaFiles, new PostCallback3<List<String>>() {
            @Override
            public void onSuccess(int id, String msg, List<String> outfiles) {
                // Outputs are sorted video first. For outputs v.mp4, a.jpg and b.jpg with v.mp4 a
                // video, the model's video becomes v.mp4 and images joins a.jpg and b.jpg.
                // Removing from outfiles leaves mResults unchanged, since addAll copied the
                // entries.
                mResults.addAll(outfiles);
                Collections.sort(mResults, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        int imageType1 = FileUtil.getImageType(o1);
                        if (imageType1 == 2) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                });
                if (outfiles.size() > 1) {
                    if (FileUtil.getImageType(outfiles.get(0)) == 2) {
                        //第一个是视频
                        mPublishModel.setVideo(outfiles.get(0));
                        outfiles.remove(0);
                        mPublishModel.setImages(ImageUtils.getStringFromImages(outfiles));
                    } else {
                        mPublishModel.setImages(ImageUtils.getStringFromImages(outfiles));
                    }
                } else {
                    if (FileUtil.getImageType(outfiles.get(0)) == 2) {
                        //第一个是视频
                        mPublishModel.setVideo(outfiles.get(0));
                    } else {
                        mPublishModel.setImages(outfiles.get(0));
                    }
                }
                // The progress dialog opened in compress closes on both outcomes.
                dismissProgressDialog();

            }

            @Override
            public void onFailed(int id, List<String> data, Throwable error) {
                // On failure the picked files are kept uncompressed, in the order of the tiles.
                for (MediaFile file : mSelectMediaFiles) {
                    mResults.add(file.getPath());
                }
                dismissProgressDialog();
                error.printStackTrace();
            }

        });
    }

    /**
     * Removing and then inserting shifts the tiles in between: moving from 0 to 2 turns A, B, C
     * into B, C, A in each list.
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // The grid moved a tile from one slot to the other; the lists behind the tiles move alike.
        mSelectPictures.add(toPosition, mSelectPictures.remove(fromPosition));
        mSelectMediaFiles.add(toPosition, mSelectMediaFiles.remove(fromPosition));
        mResults.add(toPosition, mResults.remove(fromPosition));
    }

    /**
     * The plus tile asks for permission and then opens the picker.
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        requestStoragePermission();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same position from mSelectPictures, mSelectMediaFiles and mResults, so all
        // three lists must stay index-aligned with the grid tiles.
        mSelectPictures.remove(position);
        mSelectMediaFiles.remove(position);
        mResults.remove(position);
        // After the removal, j counts the image records that come before the first video. If a
        // video remains, the loop breaks early and the icon becomes add_photo; if all records are
        // non-empty images, j equals the size and the icon becomes add_media.
        ArrayList<String> list = new ArrayList<>();
        int j = 0;
        for (MediaFile file : mSelectMediaFiles) {
            if (file != null && !TextUtils.isEmpty(file.getPath())) {
                if (file.isVideo()) {
                    addMedia.setPlusDrawableResId(R.mipmap.add_photo);
                    break;
                } else {
                    j++;
                }
            }
        }
        if (j == mSelectMediaFiles.size()) {
            addMedia.setPlusDrawableResId(R.mipmap.add_media);
        }
        // The grid is rebuilt from the remaining records, skipping any with null or empty paths.
        for (MediaFile file : mSelectMediaFiles) {
            if (file != null && !TextUtils.isEmpty(file.getPath())) {
                list.add(file.getPath());
            }
        }
        addMedia.setData(list);
    }

    /**
     * Asks for permission, then opens a preview at the tapped position over mSelectPictures; the
     * index matches because the lists follow the tiles.
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> {
            PictureSelector.create(this)
                    .openPreview()
                    .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .startActivityPreview(position, false, mSelectPictures);
        }, () -> { });
    }
    /**
     * Request code shared by the address launch in onClick and onActivityResult.
     */
    public final int REQUEST_SELECT_ADDRESS = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address screen returns a map under "ActivityResult"; a JSON round trip turns it into
        // a LocationAddress, and a null map or a failed parse leaves the form unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SELECT_ADDRESS) {
            Bundle bundle = data.getExtras();
            HashMap<String, String> address = (HashMap<String, String>) bundle.get("ActivityResult");
            if (address == null) {
                return;
            }
            String json = JsonUtil.toJson(address);
            LocationAddress locationAddress = JsonUtil.fromJson(json, LocationAddress.class);
            if (locationAddress == null) {
                return;
            }
            setLocation(locationAddress.address, locationAddress.lat, locationAddress.lng);
        }
    }

    private void setLocation(String address, String lat, String lng) {
        publishAddress.setText(address);
        mPublishModel.lat = lat;
        mPublishModel.lng = lng;
        mPublishModel.address = address;
    }

    /**
     * Posts the current type and, on code "200", fills categoryList and CATEGORYS in the same
     * order. A failed request leaves both null, so the category row stays inactive.
     */
    public void loadCategorys() {
        showProgressDialog();
        final Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        HttpUtils.Post02(this, "index.php/api/same_city/categoryList", params,
                CategoryReponse.class, 1008, new PostCallback2() {
                    @Override
                    public void onSuccess(int id, BaseVO response) {
                        if (response != null && "200".equals(response.getCode())) {
                            CategoryReponse data = (CategoryReponse) response;
                            if (data.getData() != null) {
                                categoryList = data.getListData();
                                List<String> list = new ArrayList<>();
                                for (SimpleListModel model : categoryList) {
                                    list.add(model.text);
                                }
                                int size = categoryList.size();
                                CATEGORYS = new String[size];
                                for (int i = 0; i < size; i++) {
                                    CATEGORYS[i] = categoryList.get(i).text;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(int id, BaseVO response, Throwable error) {
                    }
                });
    }

    /**
     * Builds the request from the model. The id is sent only when editing, and the endpoint
     * depends on the type.
     */
    private void submit() {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", AppApplication.getInstance().getUserId_2());
        params.put("name", mPublishModel.getName());
        params.put("content", mPublishModel.getContent());

        if ("3".equals(mType)) {
            params.put("is_help", mPublishModel.getIs_help());
        } else {
            params.put("type", mPublishModel.getType());
        }
        params.put("category_id", mPublishModel.getCategory_id());
        // With a video set, video and cover are sent, the first copy of the video path is removed
        // from images, and a leading comma is stripped. Images "v.mp4,a.jpg" with video "v.mp4"
        // become ",a.jpg" and then "a.jpg".
        if (!TextUtils.isEmpty(mPublishModel.getImages())) {
            if (!TextUtils.isEmpty(mPublishModel.getVideo())) {
                params.put("video", mPublishModel.getVideo());//视频
                params.put("cover_video", mPublishModel.getCover_video());//视频首帧照片
                if (mPublishModel.getImages().contains(mPublishModel.getVideo())) {
                    mPublishModel.setImages(mPublishModel.getImages().replaceFirst(mPublishModel.getVideo(), ""));
                }
            }
            if (mPublishModel.getImages().startsWith(",")) {
                mPublishModel.setImages(mPublishModel.getImages().replaceFirst(",", ""));
            }
            // If removing the video leaves images empty, no images parameter is sent.
            if (!TextUtils.isEmpty(mPublishModel.getImages())) {
                params.put("images", mPublishModel.getImages());//图片
            }
        } else {
            if (!TextUtils.isEmpty(mPublishModel.getVideo())) {
                params.put("video", mPublishModel.getVideo());//视频
                params.put("cover_video", mPublishModel.getCover_video());//视频首帧照片
            }
        }
        if (!TextUtils.isEmpty(mPublishModel.getMobile())) {
            params.put("mobile", mPublishModel.getMobile());
        }
        if (!TextUtils.isEmpty(mPublishModel.getContact_form())) {
            params.put("contact_form", mPublishModel.getContact_form());
        }
        // Coordinates go only with an address; the longitude is sent as both "lng" and "lon".
        if (!TextUtils.isEmpty(mPublishModel.getAddress())) {
            params.put("address", mPublishModel.getAddress());
            params.put("lat", mPublishModel.getLat());
            params.put("lng", mPublishModel.getLng());
            params.put("lon", mPublishModel.getLng());
        }
        if (!TextUtils.isEmpty(mPublishModel.getSold_price())) {
            params.put("sold_price", mPublishModel.getSold_price());
        }
        if (!TextUtils.isEmpty(mPublishModel.getStart_price())) {
            params.put("start_price", mPublishModel.getStart_price());
        }
        if (!TextUtils.isEmpty(mPublishModel.getId())) {
            params.put("id", mPublishModel.getId());
        }

        HttpUtils.Post02(this, "3".equals(mType) ?
                "index.php/api/same_city/addOrEditShare"
                : "index.php/api/same_city/addOrEditSecondHand", params, BaseVO.class, 1009, new PostCallback2() {
            @Override
            public void onSuccess(int id, BaseVO response) {
                if (response != null) {
                    // A new post (no id) shows the success panel, while an edit shows a toast and
                    // closes. Both post a "publish_success" event and delete the type's draft so
                    // it is not offered again.
                    if ("200".equals(response.getCode())) {
                        if (TextUtils.isEmpty(mPublishModel.getId())) {
                            showDialog();
                        } else {
                            showCustomToast("编辑成功");
                            Log.i("Lsy", "编辑成功");
                            finish();
                        }
                        EventBus.getDefault().post(new StringEvent("publish_success", mPublishModel.getId()));
                        SPUtils.remove("KEY_CREATE_SAME_CITY_MODEL" + mType);
                    } else {
                        showCustomToast(response.getDesc());
                    }
                }
            }

            @Override
            public void onFailed(int id, BaseVO response, Throwable error) {
            }
        });
    }

    /**
     * Shows the success panel and closes the page after 3000 ms. A tap on the panel hides it,
     * cancels the timer and closes at once.
     */
    private void showDialog() {
        dialog.setVisibility(View.VISIBLE);
        timer =  new Timer();
        //三秒后关闭页面
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                finish();
            }
        }, 3000);
        dialog.setOnClickListener(view -> {
            dialog.setVisibility(View.GONE);
            timer.cancel();
            timer = null;
            finish();
        });
    }
}
