/*
 * Lets a user write a same-city post in one of two modes, picked by the "KEY_TYPE" extra: "3"
 * shows a text-and-media form with a help toggle, and any other value adds title, price, phone and
 * contact fields. Every field edit is mirrored into one PublishModel. That model comes from a
 * passed SameCityItem, from a JSON draft kept in SPUtils, or is built fresh, and it can be saved
 * back as a draft when the user leaves. Picked media move from the image picker into mSelectImages
 * and are compressed into mResults. On publish the content is optionally screened, local files are
 * uploaded, a video is moved to the front, and the form is posted. Title and content are also
 * screened after a short delay whenever they lose focus, and a 200 reply clears the draft, posts a
 * "publish_success" event and closes the screen.
 */
package com.bs.feifubao.activity.samecity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.util.FileUtil;
import com.bs.feifubao.view.bgninephoto.BGASortableNinePhotoLayout;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.bs.feifubao.R;
import com.bs.feifubao.activity.user.MyAddressListActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.utils.SPUtils;
import com.bs.feifubao.base.BSBaseActivity;
import com.bs.feifubao.dialog.BottomListDialog;
import com.bs.feifubao.dialog.ConfirmDialog;
import com.bs.feifubao.fragment.InputAccessoryPanelFragment;
import com.bs.feifubao.http.HttpUtils;
import com.bs.feifubao.interfaces.PostCallback2;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CategoryReponse;
import com.bs.feifubao.model.DetectContentResponse;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.LngLatVo;
import com.bs.feifubao.model.MyAddressVo;
import com.bs.feifubao.model.PublishModel;
import com.bs.feifubao.model.SameCityItem;
import com.bs.feifubao.model.SimpleListModel;
import com.bs.feifubao.model.StringEvent;
import com.bs.feifubao.model.UploadMediaResponse;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.CompressUtils;
import com.bs.feifubao.utils.ImageUtils;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.utils.ViewUtil;
import com.google.gson.Gson;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.style.WeChatPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CreateSameCityActivity extends BSBaseActivity implements EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {
    private final static String TAG = "CreateSameCityActivity";
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Title and content caps; the text watchers cut any longer text back to exactly this many
     * characters and show a toast naming the limit.
     */
    private static final int EDIT_TITLE_MAX_NUM = 30;
    private static final int EDIT_INPUT_MAX_NUM = 500;

    /**
     * Shared by the picker and the preview; it is created in initWidget, so neither can open
     * before initWidget has run.
     */
    private IPickerPresenter mWeChatPresenter;

    /**
     * Carries the delayed detection messages, so a focus change can cancel a pending check before
     * posting a new one.
     */
    private BSBaseActivity.MyHandler mHandler;

    /**
     * Replaced in initView by the intent extra. It also suffixes the draft key, so each type keeps
     * its own draft, and it picks the category list, the toggle meaning and the submit endpoint.
     */
    private String mType = "2";//3:分享 2:二手

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView mTitleView;
    @BindView(R.id.tv_right)
    TextView mRight;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.add_media)
    BGASortableNinePhotoLayout addMedia;

    @BindView(R.id.divider_title)
    View dividerTitle;
    @BindView(R.id.publish_title)
    EditText publishTitle;
    @BindView(R.id.publish_content)
    EditText publishContent;

    @BindView(R.id.input_accessory_panel_frame_layout)
    View inputLayout;

    @BindView(R.id.publish_type)
    LinearLayout publishType;
    @BindView(R.id.category_name)
    TextView categoryName;

    @BindView(R.id.publish_address)
    TextView publishAddress;

    @BindView(R.id.publish_price)
    LinearLayout publishPrice;
    @BindView(R.id.publish_edit_price)
    TextView publishEditPrice;

    @BindView(R.id.buy_price_edit)
    EditText inputoldPriceEdit;

    @BindView(R.id.publish_price_edit)
    EditText inputPriceEdit;

    @BindView(R.id.publish_phone_layout)
    View publishPhone;
    @BindView(R.id.publish_edit_phone)
    EditText publishEditPhone;
    @BindView(R.id.iv_publish_edit_phone_close)
    ImageView publishEditPhoneClose;

    @BindView(R.id.publish_edit_other_info)
    EditText publishEditOtherInfo;

    @BindView(R.id.publish_check)
    TextView publishCheck;

    @BindView(R.id.shadow)
    View shadow;

    /**
     * 选择的媒体图片集合
     */
    private ArrayList<ImageItem> mSelectImages = new ArrayList<>();
    /**
     * Kept at the same indexes as mSelectImages by the exchange and delete callbacks. Entries are
     * local paths or http URLs, and uploadImages swaps each local path in place for the URL the
     * server returns.
     */
    private ArrayList<String> mResults = new ArrayList<>();//经过压缩的路径，从mSelectImages得到

    /**
     * The one model that every listener writes into; it is serialized as the draft and read by
     * submit.
     */
    private PublishModel mPublishModel;
    /**
     * Non-null only when an existing post is being edited, and in that case the draft prompt is
     * skipped.
     */
    private SameCityItem mEditModel;

    /**
     * Opens the form for a new post: no model extra is passed, so initView looks for a saved draft
     * of this type.
     */
    public static void start(Context context, String type){
        Intent intent = new Intent(context, CreateSameCityActivity.class);
        intent.putExtra("KEY_TYPE",type);
        context.startActivity(intent);
    }
    /**
     * Opens the form in edit mode; initView turns the item into the working model and never offers
     * a draft.
     */
    public static void start(Context context, String type, SameCityItem item){
        Intent intent = new Intent(context, CreateSameCityActivity.class);
        intent.putExtra("KEY_TYPE",type);
        intent.putExtra("KEY_MODEL", item);
        context.startActivity(intent);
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
    protected void initView() {
        // Created before initWidget registers the focus listeners that post messages to it.
        mHandler = new MyHandler(this);

        floatViewBall.setVisibility(View.GONE);
        mType = getIntent().getStringExtra("KEY_TYPE");

        // A model extra means edit mode: it becomes mPublishModel directly and no draft is looked
        // up.
        mEditModel = getIntent().getParcelableExtra("KEY_MODEL");
        if(mEditModel!=null){
            //编辑状态
            mPublishModel = mEditModel.toPublishModel();

            initWidget();
        }else{
            // One draft per type under this key; the empty default means no draft exists.
            String cacheModel = SPUtils.getString("KEY_CREATE_SAME_CITY_MODEL"+mType, "");
            if(!TextUtils.isEmpty(cacheModel)){
                //存在缓存草稿
                PublishModel model = new Gson().fromJson(cacheModel, PublishModel.class);
                if(model!=null){
                    // initWidget runs only after the user answers the dialog, which back and outside
                    // taps do not close. Cancel deletes the draft and leaves mPublishModel null, so
                    // initWidget builds a fresh model.
                    ConfirmDialog confirmDialog = new ConfirmDialog(this,"你有一个草稿待发布","使用草稿可继续编辑内容","不使用","使用草稿"){
                        @Override
                        public void doConfirmUp() {
                            super.doConfirmUp();

                            // The draft becomes the working model, and initDetail will rebuild the
                            // media lists from its saved media.
                            mPublishModel = model;
                            initWidget();
                        }
                        @Override
                        public void doCancel() {
                            super.doCancel();

                            SPUtils.remove("KEY_CREATE_SAME_CITY_MODEL"+mType);
                            initWidget();
                        }
                    };
                    confirmDialog.setCancelable(false);
                    confirmDialog.show();
                }else {
                    initWidget();
                }
            }else {
                initWidget();
            }
        }

    }

    /**
     * Sets up the views for the current type, creates the picker presenter, price panel, text and
     * focus listeners and the category dialog, and only then copies the model into the views.
     * Listeners must be registered before initDetail: its setText calls fire the watchers, which
     * write the name and content back into the model and set the phone close icon to match the
     * prefilled number.
     */
    private void initWidget(){
        mTitleView.setText(R.string.publish);

        // A new model starts unselected: is_help "0" for type "3", otherwise type "2", which the
        // check toggle maps to its unselected state.
        if(mPublishModel==null){
            mPublishModel = new PublishModel();
            if("3".equals(mType)){
                mPublishModel.setIs_help("0");
            }else{
                mPublishModel.setType("2");
            }
        }

        if("3".equals(mType)){
            dividerTitle.setVisibility(View.GONE);
            publishTitle.setVisibility(View.GONE);
            publishContent.setHint(R.string.hint_create_same_city_share);
        }else{
            dividerTitle.setVisibility(View.VISIBLE);
            publishTitle.setVisibility(View.VISIBLE);
            publishContent.setHint(R.string.hint_create_same_city_idle);
        }

        // Nine tiles, the same limit as setMaxCount(9) in the picker.
        addMedia.setMaxItemCount(9);
        addMedia.setEditable(true);
        addMedia.setSortable(true);
        addMedia.setPlusEnable(true);
        addMedia.setDelegate(this);
        addMedia.setDeleteDrawableOverlapQuarter(true);

        mWeChatPresenter = new WeChatPresenter();

        if("3".equals(mType)){
            publishPrice.setVisibility(View.GONE);
            publishPhone.setVisibility(View.GONE);
            publishEditOtherInfo.setVisibility(View.GONE);
            publishCheck.setText(R.string.request_help);
        }else{
            publishPrice.setVisibility(View.VISIBLE);
            publishPhone.setVisibility(View.VISIBLE);
            publishEditOtherInfo.setVisibility(View.VISIBLE);
            publishCheck.setText(R.string.new_goods);
        }

        // The price panel reports both prices, and the label shows the sold price with a "P"
        // suffix, so a sold price of 150 is shown as "150P".
        mInputDialog = new InputAccessoryPanelFragment(inputLayout, inputoldPriceEdit, inputPriceEdit, shadow);
        mInputDialog.setCallback((soldPrice, startPrice) -> {
            mPublishModel.setSold_price(soldPrice);
            mPublishModel.setStart_price(startPrice);

            publishEditPrice.setText(mPublishModel.getSold_price()+"P");
        });
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
            }
        });

        //监听EditText
        publishTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length is read from the EditText itself, so it matches the text that will be
                // truncated.
                Editable editable = publishTitle.getText();
                int len = editable.length();

                // Example: a paste that brings the title to 35 characters with the cursor at 35
                // keeps the first 30 and moves the cursor to 30. The setText call runs this
                // watcher again with length 30, which stops the recursion.
                if (len > EDIT_TITLE_MAX_NUM) {
                    showCustomToast("最多可输入"+EDIT_TITLE_MAX_NUM+"字");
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
                // This also runs after the truncating setText, so the model ends up with the cut
                // text.
                mPublishModel.setName(s.toString());
            }
        });
        publishTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Dropping any pending message before posting a new one means quick focus changes
                // lead to one title check, 300 ms after the last loss of focus.
                if(!b) {//失去焦点
                    mHandler.removeMessages(MSG_DETECT_TITLE);
                    mHandler.sendEmptyMessageDelayed(MSG_DETECT_TITLE, 300);//关键词
                }
            }
        });

        publishContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Editable editable = publishContent.getText();
                int len = editable.length();

                // Same truncation as the title, at 500 characters: for example 520 pasted
                // characters become the first 500, and the cursor is clamped to 500.
                if (len > EDIT_INPUT_MAX_NUM) {
                    showCustomToast("最多可输入"+EDIT_INPUT_MAX_NUM+"字");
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
                mPublishModel.setContent(s.toString());
            }
        });
        publishContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(!b) {//失去焦点
                    // Debounces the content check the same way as the title check.
                    mHandler.removeMessages(MSG_DETECT_CONTENT);
                    mHandler.sendEmptyMessageDelayed(MSG_DETECT_CONTENT, 300);//关键词
                }
            }
        });

        publishEditPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // INVISIBLE rather than GONE keeps the row layout steady while the icon shows only
                // when there is text to clear.
                publishEditPhoneClose.setVisibility(publishEditPhone.getText().toString().length()>0? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Builds the category dialog once and starts loading its list.
        initCategoryDialog();

        initDetail();
    }

    /**
     * Copies the model into the views and rebuilds mResults and mSelectImages from the model's
     * saved media, so a draft or an edited post can be published without picking media again.
     */
    private void initDetail(){
        publishTitle.setText(mPublishModel.getName());
        publishContent.setText(mPublishModel.getContent());
        // The label is only overwritten when an address exists, so the layout's default text stays
        // otherwise.
        if(!TextUtils.isEmpty(mPublishModel.getAddress())) {
            publishAddress.setText(mPublishModel.getAddress());
        }
        // The toggle shows selected when the model field is "1": is_help for type "3", type for
        // the others.
        if("3".equals(mType)){
            publishCheck.setSelected("1".equals(mPublishModel.getIs_help()));
        }else{
            publishCheck.setSelected("1".equals(mPublishModel.getType()));
        }

        // With no phone in the model, the logged-in user's number from AppApplication is
        // prefilled.
        if(TextUtils.isEmpty(mPublishModel.getMobile())) {
            publishEditPhone.setText(AppApplication.getInstance().getUserInfoVO().getData().getUser_tel());
        }else{
            publishEditPhone.setText(mPublishModel.getMobile());
        }
        publishEditPrice.setText(mPublishModel.getSold_price());
        publishEditOtherInfo.setText(mPublishModel.getContact_form());

        if(!TextUtils.isEmpty(mPublishModel.getCategory_id())&&!TextUtils.isEmpty(mPublishModel.getCategory())) {
            categoryName.setText(mPublishModel.getCategory());
        }

        // Saved media may already be server URLs. Adding them straight to mResults lets
        // checkSubmit pass without compression, and lets uploadImages skip them.
        ArrayList<String> mediaList = mPublishModel.getMediaList();
        if(mediaList!=null&&mediaList.size()>0){
            addMedia.setData(mediaList);

            mResults.addAll(mediaList);

            for(String path : mediaList){
                ImageItem imageItem = new ImageItem();
                imageItem.setPath(path);
                // FileUtil.getImageType returning 2 is the case this class treats as video
                // everywhere.
                if(FileUtil.getImageType(path)==2){
                    imageItem.setVideo(true);
                }else{
                    imageItem.setVideo(false);
                }
                mSelectImages.add(imageItem);
            }
        }
    }

    /**
     * Handler message codes for the delayed checks; they are separate from 1008 and 1009, which
     * are passed as request codes to the HTTP calls.
     */
    private static final int MSG_DETECT_CONTENT = 1001;
    private static final int MSG_DETECT_TITLE = 1002;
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

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.publish_address, R.id.publish_edit_price, R.id.publish_check, R.id.publish_type, R.id.iv_publish_edit_phone_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.publish_check:
                // Flips the toggle and stores it: for type "3" is_help becomes "1" or "0",
                // otherwise type becomes "1" or "2".
                v.setSelected(!v.isSelected());
                if("3".equals(mType)){
                    mPublishModel.setIs_help(v.isSelected()? "1" : "0");
                }else{
                    mPublishModel.setType(v.isSelected()? "1" : "2");
                }
                break;
            case R.id.publish_type:
                // The list inside is filled by getCategoryList when its reply arrives.
                mDialog.showDialog();
                break;
            case R.id.publish_address:
                // The chosen address comes back as a bus event handled by onEvent(ListBean).
                startActivity(new Intent(this, MyAddressListActivity.class));
                break;
            case R.id.publish_edit_price:
                mInputDialog.show();
                break;
            case R.id.iv_publish_edit_phone_close:
                publishEditPhone.setText("");
                break;
            case R.id.tv_right:
                // Publish flow: validate, screen the content if there is any, then upload, reorder
                // and submit. Without content the screening step is skipped.
                if(checkSubmit()){
                    if(!TextUtils.isEmpty(mPublishModel.getContent())) {
                        detectContent(true);
                    }else {
                        uploadImages();
                    }
                }
                break;
        }
    }

    /**
     * Uploads only the entries of mResults that are local paths, then writes the returned URLs
     * back into the same slots. Example: mResults = [remote URL, b.jpg, c.mp4] gives files [b.jpg,
     * c.mp4] and indexList [1, 2]. The first response item replaces slot 1 and the second replaces
     * slot 2.
     */
    private void uploadImages(){
        List<File> files = new ArrayList<>();
        //记录待上传文件在mResults中的位置，已是网址的不重新上传
        List<Integer> indexList = new ArrayList<>();
        int index = 0;
        for(String url : mResults){
            // Any entry that starts with "http" counts as already uploaded and keeps its place.
            if(!url.startsWith("http")) {
                File file = new File(url);
                files.add(file);

                indexList.add(index);
            }
            index++;
        }

        // checkSubmit ensures mResults is not empty, so this branch means every entry is already
        // remote, as when an edited post's media is left unchanged; the upload call is then
        // skipped.
        if(mResults.size()>0&&files.size()==0){
            sortMediaResult();
            submit();
            return;
        }

        HttpUtils.Post02(this, "index.php/api/upload/media", files, UploadMediaResponse.class, new PostCallback2() {
            @Override
            public void onSuccess(int code, BaseVO obj) {
                LogUtil.e(TAG, "upload success:" + obj);
                if (obj != null && obj instanceof UploadMediaResponse) {
                    try {
                        UploadMediaResponse response = (UploadMediaResponse) obj;

                        List<UploadMediaResponse.UploadMedia> array = response.getData();
                        int index = 0;
                        // Response items are matched to local files by order. If the response has
                        // fewer items, get throws, the catch returns, and nothing is submitted.
                        for (int location : indexList) {
                            UploadMediaResponse.UploadMedia urls = array.get(index);
                            mResults.set(location, urls.getUrl());
                            // A response item with a video cover URL marks that upload as the
                            // video, so the model gets both its URL and its cover.
                            if(!TextUtils.isEmpty(urls.getVideo_img_url())){
                                mPublishModel.setCover_video(urls.getVideo_img_url());
                                mPublishModel.setVideo(urls.getUrl());
                            }
                            index++;
                        }
                    }catch(Exception e){
                        e.printStackTrace();
                        return;
                    }

                    // Runs only after every local path has been replaced by a URL.
                    sortMediaResult();
                    submit();
                }
            }

            @Override
            public void onFailed(int code, BaseVO obj, Throwable e) {

            }
        });
    }

    /**
     * Reorders mResults with videos first, then sets the model's video and images from it. The
     * comparator returns -1 when its first argument is a video and 1 otherwise, and the steps
     * below treat index 0 as the only place a video can be.
     */
    private void sortMediaResult(){
        Collections.sort(mResults, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if(FileUtil.getImageType(o1)==2){
                    return -1;
                }
                return 1;
            }
        });

        //去掉视频网址
        if(mResults.isEmpty()||FileUtil.getImageType(mResults.get(0))!=2){
            mPublishModel.setVideo(null);
            mPublishModel.setCover_video(null);
        }
        // Example: [video URL, a, b] drops the video from mResults and stores images joined from a
        // and b by ImageUtils. A single image becomes images by itself, and a single video leaves
        // images untouched.
        if(mResults.size()>1){
            if(FileUtil.getImageType(mResults.get(0))==2){
                mResults.remove(0);
                mPublishModel.setImages(ImageUtils.getStringFromImages(mResults));
            }else{
                mPublishModel.setImages(ImageUtils.getStringFromImages(mResults));
            }
        }else if(!mResults.isEmpty()){
            if(FileUtil.getImageType(mResults.get(0))!=2){
                mPublishModel.setImages(mResults.get(0));
            }
        }
    }

    /**
     * Sends the content to CommentUtils.detectContent. When the reply says is_contains is "1", its
     * content replaces the field. In publish mode, checkSubmit then runs again to read the new
     * text into the model before uploading. A failed check still uploads when publishing, but a
     * reply that is not a DetectContentResponse ends the flow.
     */
    private void detectContent(boolean publish){
        if(TextUtils.isEmpty(mPublishModel.getContent())) return;

        CommentUtils.detectContent(this, mPublishModel.getContent(), new PostCallback2() {
            @Override
            public void onSuccess(int code, BaseVO obj) {
                if(obj!=null&&obj instanceof DetectContentResponse){
                    DetectContentResponse model = (DetectContentResponse) obj;
                    if(model!=null&&model.getData()!=null&&"1".equals(model.getData().getIs_contains())){
                        // The setText fires the content watcher, so the model holds the returned
                        // text even outside publish mode.
                        publishContent.setText(model.getData().getContent());

                        if(publish) {
                            if(checkSubmit()){
                                uploadImages();
                            }
                        }
                    }else if(publish){
                        uploadImages();
                    }
                }
            }

            @Override
            public void onFailed(int code, BaseVO obj, Throwable e) {
                if(publish){
                    uploadImages();
                }
            }
        });
    }

    /**
     * Runs the same check on the title and replaces it when the reply has is_contains "1"; nothing
     * else follows from it.
     */
    private void detectTitle(){
        if(TextUtils.isEmpty(mPublishModel.getName())) return;

        CommentUtils.detectContent(this, mPublishModel.getName(), new PostCallback2() {
            @Override
            public void onSuccess(int code, BaseVO obj) {
                if(obj!=null&&obj instanceof DetectContentResponse){
                    DetectContentResponse model = (DetectContentResponse) obj;
                    if(model!=null&&model.getData()!=null&&"1".equals(model.getData().getIs_contains())){
                        publishTitle.setText(model.getData().getContent());
                    }
                }
            }

            @Override
            public void onFailed(int code, BaseVO obj, Throwable e) {

            }
        });
    }

    /**
     * Created in initWidget, so it is null until then, which is why onBackPressed checks it for
     * null first.
     */
    private InputAccessoryPanelFragment mInputDialog;

    /**
     * Category picker, built once by initCategoryDialog and filled by getCategoryList.
     */
    private BottomListDialog mDialog;

    /**
     * 初始化 类别选择框
     */
    private void initCategoryDialog() {
        // The null check makes the dialog and the category request happen only once per activity
        // instance.
        if(mDialog == null) {
            mDialog = new BottomListDialog<SimpleListModel>(this)
                    .setShowCheck(false)
                    .setSelect(-1)
                    .setOnItemClickListener(new BottomListDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(int index, SimpleListModel data) {

                            // checkSubmit requires the id; the text is kept for the label and for
                            // restoring a draft.
                            mPublishModel.setCategory_id(data.getId());
                            mPublishModel.setCategory(data.getText());

                            categoryName.setText(data.getText());
                        }
                    });

            getCategoryList();
        }
    }

    /**
     * Checks fields in a fixed order, and the first failure shows its toast and returns false.
     * Title, price and phone are required only for type "2", content only for type "3", and
     * category, picked media and finished compression for both. Fields that pass are written into
     * the model as the check goes, so a later failure still leaves earlier values stored.
     */
    private boolean checkSubmit(){
        String title = ViewUtil.hasText(publishTitle);
        if(TextUtils.isEmpty(title)&&"2".equals(mType)) {
            showCustomToast("请输入标题");
            return false;
        }else {
            // For type "3" the title view is hidden, yet the name is still set from whatever
            // ViewUtil.hasText returns for it.
            mPublishModel.setName(title);
        }

        if(TextUtils.isEmpty(mPublishModel.getCategory_id())){
            showCustomToast("请选择分类");
            return false;
        }

        if(TextUtils.isEmpty(mPublishModel.getSold_price())&&"2".equals(mType)) {
            showCustomToast("请填写售价");
            return false;
        }

        if("2".equals(mType)){
            //二手
            String phone = ViewUtil.hasText(publishEditPhone);
            if(TextUtils.isEmpty(phone)){
                showCustomToast(getString(R.string.input_phone));
                return false;
            }else {
                mPublishModel.setMobile(phone);
            }
        }

        String description = ViewUtil.hasText(publishContent);
        if(TextUtils.isEmpty(description)&&"3".equals(mType)){
            showCustomToast(getString(R.string.input_description));
            return false;
        }else {
            mPublishModel.setContent(description);
        }

        // Optional, so it is copied without any check.
        mPublishModel.setContact_form(ViewUtil.hasText(publishEditOtherInfo));

        // mSelectImages is created with the field, so in practice the size check decides this
        // case.
        if(mSelectImages == null||mSelectImages.size()==0){
            showCustomToast(getString(R.string.please_select_media));
            return false;
        }
        // mResults is filled when compression ends; until then there is nothing to upload.
        if(mResults.isEmpty()){
            showCustomToast("图片处理中，请稍后");
            return false;
        }
        return true;
    }

    /**
     * Back first closes the price panel or the category dialog if one is showing. Otherwise it
     * asks whether to save. Saving stores the model as JSON under this type's draft key, also in
     * edit mode, and closes; not saving closes and leaves any earlier draft as it was.
     */
    @Override
    public void onBackPressed() {
        if(mInputDialog!=null&&mInputDialog.isShowing()){
            mInputDialog.dismiss();
            return;
        }else if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
            return;
        }

        // Built on the first back press and reused after that.
        if(mSaveDialog==null) {
            mSaveDialog = new ConfirmDialog(this,"是否保存当前信息","","不保存","保存"){
                @Override
                public void doConfirmUp() {
                    super.doConfirmUp();
                    //保存草稿，下次进来让用户选择
                    SPUtils.putTalk("KEY_CREATE_SAME_CITY_MODEL"+mType, new Gson().toJson(mPublishModel));
                    finish();
                }
                @Override
                public void doCancel() {
                    super.doCancel();
                    finish();
                }
            };
        }
        mSaveDialog.show();
    }
    private ConfirmDialog mSaveDialog;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 获取经纬度回调
     * @param model
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusModel model){
        String code = model.getCode();
        if(TextUtils.isEmpty(code)) return;

        switch(code){
            case "cs_get_location":
                if(model.getObject()!=null) {
                    LngLatVo address = (LngLatVo) model.getObject();
                    if(address!=null){
                        setLocation(address);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 地址选择回调
     * @param address
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyAddressVo.DataBean.ListBean address){
        if(address!=null){
            setLocation(address);
        }
    }

    /**
     * Writes the chosen address into the label and the model; submit sends the coordinates only
     * when this address text is non-empty.
     */
    private void setLocation(MyAddressVo.DataBean.ListBean address){
        publishAddress.setText(address.getAddress());

        mPublishModel.setLat(address.getLat());
        mPublishModel.setLng(address.getLng());
        mPublishModel.setAddress(address.getAddress());
    }

    /**
     * Does the same for a located point, using its custom address as the text.
     */
    private void setLocation(LngLatVo address){
        if(address==null) return;

        publishAddress.setText(address.getCustomAddress());

        mPublishModel.setLat(address.getLat());
        mPublishModel.setLng(address.getLng());
        mPublishModel.setAddress(address.getCustomAddress());
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // setLastImageList(mSelectImages) preselects the current media, so the result is the
            // full new selection, not an addition.
            ImagePicker.withMulti(mWeChatPresenter)//指定presenter
                    .setMaxCount(9)//设置选择的最大数
                    .setColumnCount(3)//设置列数
                    .mimeTypes(MimeType.ofAll())//设置要加载的文件类型，
                    .filterMimeTypes(MimeType.GIF)//设置要过滤的文件类型(已选文件类型仍然会显示在列表，如果想去掉可以配合shieldList使用)
                    .showCamera(true)//显示拍照按钮
                    .setPreview(true)//显示预览
                    .setPreviewVideo(true)//视频是否可以预览（播放）
                    .setVideoSinglePick(true)//视频是否单独选择，如果单独选择视频则图片无法多选
                    .setSinglePickImageOrVideoType(false)//true 单独选择时,图片选择一个后锁定仅能选择图片,视频类似
                    .setSinglePickWithAutoComplete(false)//单选图片时（setVideoSinglePick（false）），是否支持点击图片自动完成选择
                    .setOriginal(true)//显示原图选项
                    .setDefaultOriginal(false)//默认原图(默认是否原图)
                    .setSelectMode(1)//选择模式 MODE_SINGLE(单选) MODE_MULTI(多选)
                    .setMaxVideoDuration(30000)//单独选择视频时的最大时长 单位毫秒 30000
                    .setMinVideoDuration(1000)//单独选择视频时的最小时长 单位毫秒
                    .setLastImageList(mSelectImages)//设置要回显选中状态的集合ArrayList<ImageItem> 必须为本次设置mimetypes的子集,剔除则自动取消选中
                    .setShieldList(null)//setLastImageList回显选中状态的集合 中，指定剔除的选中项 ArrayList<ImageItem>
                    .pick(this, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            //添加图片到容器中
                            mSelectImages.clear();

                            //把视频排到前面
                            Collections.sort(items, new Comparator<ImageItem>() {
                                @Override
                                public int compare(ImageItem o1, ImageItem o2) {
                                    if(o1.isVideo()){
                                        return -1;
                                    }
                                    if(o2.isVideo()){
                                        return 1;
                                    }
                                    return 0;
                                }
                            });

                            // Sorted before storing so mSelectImages, the grid and the compressed
                            // results all put a video first.
                            mSelectImages.addAll(items);

                            ArrayList<String> array = new ArrayList<>();
                            boolean hasVideo = false;
                            for(ImageItem item : items){
                                if(item!=null&&!TextUtils.isEmpty(item.getPath())){
                                    array.add(item.getPath());
                                    if(item.isVideo()){
                                        hasVideo =true;
                                    }
                                }
                            }

                            // The plus tile shows add_photo while a video is selected and
                            // add_media otherwise.
                            addMedia.setPlusDrawableResId(hasVideo? R.mipmap.add_photo:R.mipmap.add_media);

                            addMedia.setData(array);

                            // mResults is rebuilt from the new selection.
                            compress();
                        }
                    });
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PRC_PHOTO_PICKER, perms);
        }
    }

    /**
     * Rebuilds mResults from mSelectImages. Clearing it first makes checkSubmit refuse to publish
     * until compression reports back.
     */
    private void compress(){
        mResults.clear();//先清空再压缩
        // A preview that deselects everything leaves nothing to compress, and the compressor
        // would never call back to close the progress dialog.
        if(mSelectImages.isEmpty()){
            return;
        }

        showProgressDialog();
        final long start = System.currentTimeMillis();
        LogUtil.d("compress start", ""+start);

        // On success all compressed paths go into mResults, and the model's video and images are
        // set from the returned list. Example: [clip.mp4, a.jpg, b.jpg] sets video to clip.mp4 and
        // images to a.jpg and b.jpg joined. remove(0) changes the returned list only after its
        // paths were copied into mResults.
        CompressUtils.compress(this, mSelectImages, new PostCallback3<List<String>>() {
            @Override
            public void onSuccess(int code, String message, List<String> obj) {
                mResults.addAll(obj);

                // Same video-first comparator as sortMediaResult, so a video ends up at index 0 of
                // mResults.
                Collections.sort(mResults, new Comparator<String>() {
                    @Override
                    public int compare(String o1, String o2) {
                        if(FileUtil.getImageType(o1)==2){
                            return -1;
                        }
                        return 1;
                    }
                });
                if(obj.size()>1){
                    if(FileUtil.getImageType(obj.get(0))==2) {
                        mPublishModel.setVideo(obj.get(0));
                        obj.remove(0);
                        mPublishModel.setImages(ImageUtils.getStringFromImages(obj));
                    }else{
                        mPublishModel.setImages(ImageUtils.getStringFromImages(obj));
                    }
                }else{
                    if(FileUtil.getImageType(obj.get(0))==2){
                        mPublishModel.setVideo(obj.get(0));
                    }else{
                        mPublishModel.setImages(obj.get(0));
                    }
                }
                // Closes the progress dialog that compress opened.
                dismissProgressDialog();
                LogUtil.d("compress duration", (System.currentTimeMillis() - start) + ", end:" + System.currentTimeMillis());
            }

            @Override
            public void onFailed(int code, List<String> obj, Throwable e) {
                // On failure the picked files are kept uncompressed, in the order of the tiles.
                for(ImageItem item : mSelectImages){
                    mResults.add(item.getPath());
                }
                dismissProgressDialog();
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * The denial toast is shown only for the photo permission request code.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PRC_PHOTO_PICKER) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected boolean requestButterKnife() {
        return true;
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // The grid moved a tile from one slot to the other; the lists behind the tiles move alike.
        mSelectImages.add(toPosition, mSelectImages.remove(fromPosition));
        mResults.add(toPosition, mResults.remove(fromPosition));
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        mSelectImages.remove(position);
        mResults.remove(position);

        ArrayList<String> array = new ArrayList<>();

        int temp = 0;
        for(ImageItem item : mSelectImages){
            if(item!=null&&!TextUtils.isEmpty(item.getPath())){
                if(item.isVideo()){
                    addMedia.setPlusDrawableResId(R.mipmap.add_photo);
                    break;
                }
                temp++;
            }
        }
        if(temp == mSelectImages.size()) {
            addMedia.setPlusDrawableResId(R.mipmap.add_media);
        }

        // The grid gets the remaining paths in the order of mSelectImages.
        for(ImageItem item : mSelectImages){
            if(item!=null&&!TextUtils.isEmpty(item.getPath())){
                array.add(item.getPath());
            }
        }

        addMedia.setData(array);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        ImagePicker.preview(this, mWeChatPresenter, mSelectImages, position, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                mSelectImages.clear();
                mSelectImages.addAll(items);

                ArrayList<String> array = new ArrayList<>();
                for(ImageItem item : items){
                    if(item!=null&&!TextUtils.isEmpty(item.getPath())){
                        array.add(item.getPath());
                    }
                }
                addMedia.setData(array);

                // Recompresses the whole new selection, so mResults stays empty until that
                // finishes.
                compress();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Request code passed with the category call.
     */
    private static final int MSG_SHOW_MSG_LIST = 1008;
    /**
     * Posts this type to the category endpoint and, on a "200" reply with data, loads the reply's
     * list into the category dialog. That dialog must already exist, which initCategoryDialog
     * ensures by creating it before calling here.
     */
    public void getCategoryList() {
        showProgressDialog();

        Map<String, Object> maps = new HashMap<>();
        maps.put("type", mType);
        HttpUtils.Post02(this, "index.php/api/same_city/categoryList", maps, CategoryReponse.class, MSG_SHOW_MSG_LIST, new PostCallback2() {
            @Override
            public void onSuccess(int code, BaseVO obj) {
                if (obj != null && "200".equals(obj.getCode())) {
                    CategoryReponse response = (CategoryReponse) obj;
                    if(response.getData()!=null) {

                        mDialog.refreshData(response.getListData());
                    }
                }
            }

            @Override
            public void onFailed(int code, BaseVO obj, Throwable e) {

            }
        });
    }

    private static final int MSG_PUBLISH = 1009;
    /**
     * Builds the form from the model and posts it. Optional fields go in only when non-empty, and
     * the id goes in only when editing.
     */
    private void submit(){
        showProgressDialog();

        Map<String, Object> maps = new HashMap<>();
        maps.put("uid", AppApplication.getInstance().getUserId_2());
        maps.put("name",mPublishModel.getName());
        maps.put("content",mPublishModel.getContent());
        if("3".equals(mType)){
            // Type "3" sends the help flag, and other types send the new or second-hand type.
            maps.put("is_help",mPublishModel.getIs_help());
        }else{
            maps.put("type",mPublishModel.getType());//1 新品 2二手
        }
        maps.put("category_id",mPublishModel.getCategory_id());

        // With images and a video both set, the video and cover are sent and the video URL is
        // removed once from the images text. A leading comma left behind is then dropped: for
        // images "v,a" with video "v" this gives ",a" and then "a".
        if(!TextUtils.isEmpty(mPublishModel.getImages())){
            if(!TextUtils.isEmpty(mPublishModel.getVideo())){
                maps.put("video",mPublishModel.getVideo());
                maps.put("cover_video",mPublishModel.getCover_video());

                if(mPublishModel.getImages().contains(mPublishModel.getVideo())){
                    mPublishModel.setImages(mPublishModel.getImages().replaceFirst(mPublishModel.getVideo(), ""));
                }
            }
            if(mPublishModel.getImages().startsWith(",")){
                mPublishModel.setImages(mPublishModel.getImages().replaceFirst(",", ""));
            }
            // If stripping leaves nothing, no images field is sent.
            if(!TextUtils.isEmpty(mPublishModel.getImages())) {
                maps.put("images", mPublishModel.getImages());
            }
        }else{
            // Without images, a video alone is still sent with its cover.
            if(!TextUtils.isEmpty(mPublishModel.getVideo())){
                maps.put("video",mPublishModel.getVideo());
                maps.put("cover_video",mPublishModel.getCover_video());
            }
        }

        if(!TextUtils.isEmpty(mPublishModel.getMobile())) {
            maps.put("mobile", mPublishModel.getMobile());
        }
        if(!TextUtils.isEmpty(mPublishModel.getContact_form())) {
            maps.put("contact_form", mPublishModel.getContact_form());
        }
        if(!TextUtils.isEmpty(mPublishModel.getAddress())) {
            maps.put("address", mPublishModel.getAddress());
            maps.put("lat", mPublishModel.getLat());
            maps.put("lng", mPublishModel.getLng());
            // The longitude is sent under both "lng" and "lon".
            maps.put("lon", mPublishModel.getLng());
        }
        if(!TextUtils.isEmpty(mPublishModel.getSold_price())) {
            maps.put("sold_price", mPublishModel.getSold_price());
        }
        if(!TextUtils.isEmpty(mPublishModel.getStart_price())) {
            maps.put("start_price", mPublishModel.getStart_price());
        }
        if(!TextUtils.isEmpty(mPublishModel.getId())){
            //编辑
            maps.put("id", mPublishModel.getId());
        }

        // Type "3" posts to the share endpoint and every other type to the second-hand endpoint.
        HttpUtils.Post02(this, "3".equals(mType)?"index.php/api/same_city/addOrEditShare":"index.php/api/same_city/addOrEditSecondHand", maps, BaseVO.class, MSG_PUBLISH, new PostCallback2() {
            @Override
            public void onSuccess(int code, BaseVO obj) {
                if (obj != null) {
                    if ("200".equals(obj.getCode())) {
                        // No id means a new post, which gets the review notice; an edit gets a
                        // plain success toast.
                        if(TextUtils.isEmpty(mPublishModel.getId())) {
                            showCustomToast("内容提交成功，平台审核通过即刻显示");
                        }else{
                            showCustomToast("编辑成功");
                        }

                        // The event carries the post id, which is null or empty for a new post.
                        EventBus.getDefault().post(new StringEvent("publish_success", mPublishModel.getId()));

                        // A successful publish removes this type's draft, so it is not offered
                        // next time.
                        SPUtils.remove("KEY_CREATE_SAME_CITY_MODEL"+mType);

                        finish();
                    } else {
                        // A non-200 reply shows the server's description and leaves the form open
                        // with its data intact.
                        showCustomToast(obj.getDesc());
                    }
                }
            }

            @Override
            public void onFailed(int code, BaseVO obj, Throwable e) {

            }
        });
    }

}
