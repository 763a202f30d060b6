/*
 * Shows one house listing: its title, description, price and a swipeable photo pager, loaded by
 * the intent's "id" extra, with the share text fetched in a separate request. Server replies come
 * back through the PostCallback methods. hasData fills the page from the detail reply, and success
 * tells favorite toggles, left-message pages and message posts apart by the reply's class. A
 * bottom sheet pages through left messages, and its load-more listener follows the status field
 * that success sets; a bottom dialog lets a logged-in user post a message, after which page 1 is
 * requested again. Sharing passes a storage-permission check first, and an EventBus event toggles
 * the top bar.
 */
package com.bs.feifubao.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HouseDetailImagePagerAdapter;
import com.bs.feifubao.adapter.HouseDialogMessageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.model.HouseDetailVO;
import com.bs.feifubao.model.HouseLeftMessageVO;
import com.bs.feifubao.model.ShareVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.dialog.ActionSheetDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.rey.material.app.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.bs.feifubao.base.BaseActivity;
import com.peldetec.library.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.peldetec.library.utils.ShareUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * The annotation processor generates HouseNewDetailActivityPermissionsDispatcher from the
 * annotated permission methods below, so those methods must stay non-private and keep their
 * annotations.
 */
@RuntimePermissions
public class HouseNewDetailActivity extends BaseActivity implements PostCallback, View.OnClickListener {

    @BindView(R.id.backbtn)
    ImageView backbtn;
    @BindView(R.id._title_name)
    TextView TitleName;
    @BindView(R.id.morebtn)
    ImageView mMorebtn;
    @BindView(R.id._pic_position)
    TextView PicPosition;
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id._content_tv)
    TextView ContentTv;
    @BindView(R.id._detail_collection)
    ImageView mDetailCollection;
    @BindView(R.id._detail_edit)
    EditText mDetailEdit;
    @BindView(R.id._detail_comment)
    RelativeLayout mDetailComment;
    @BindView(R.id._detail_share)
    ImageView mDetailShare;
    @BindView(R.id.talk_num)
    TextView mTalkNum;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.top_layout)
    RelativeLayout mTopLayout;

    /**
     * These four share fields start as empty strings and are filled only by initShare's success
     * callback; needsPermission passes them to ShareUtil as they stand when the user taps share.
     */
    private String title = "";
    private String content = "";
    private String pic = "";
    private String web_url = "";

    /**
     * Format pattern read from resources in getPicList; it receives the 1-based photo index as a
     * string and the photo count as an int.
     */
    private String current_page;
    int pagerPosition;
    private int totalPage;
    Bitmap[] imageBitmap;
    Bitmap[] netBitmapes;

    DisplayImageOptions options;
    ArrayList<String> imageUrls = new ArrayList<>();
    ImageLoader imageLoader = null;

    /**
     * Listing id taken from the detail reply and sent by setCollectionData; it stays empty until a
     * detail reply with code "200" arrives.
     */
    private String mId = "";
    private String isFavor = "";//是否收藏

    /**
     * Stays null until a detail reply with code "200" arrives; showMoreDialog, the message
     * dialog's submit button and commit rely on it being set.
     */
    HouseDetailVO.DataBean mDataBean = null;

    private RecyclerView recycler_view;
    private HouseDialogMessageAdapter mAdapter;
    private SmartRefreshLayout trefresh_hourse_left_message;
    private ImageView mDialogBack;
    private TextView tv_left_message_title;
    private LinearLayout mHelpTv;

    BottomSheetDialog mBottomSheetDialog;
    private LayoutInflater mInflater;
    private final int PAGE_SIZE = 10;
    /**
     * 1-based page of left messages; page 1 clears the loaded list in success before new rows are
     * added.
     */
    private int currentPage = 1;
    /**
     * Total message count from the last list reply that had rows; while it is 0, tapping the
     * comment bar only shows a toast instead of opening the sheet.
     */
    private int mTalkSize = 0;
    /**
     * Set in success: 1 when the list was empty before the page was added, 0 otherwise; the
     * load-more runnable picks its branch from it.
     */
    private int status = 0;
    /**
     * The list handed to the adapter in initDialogView and to setNewData; success appends each
     * page to it while the sheet is open.
     */
    List<HouseLeftMessageVO.DataBeanX.DataBean> dataBeans = new ArrayList<>();

    @Override
    public void baseSetContentView() {
        // Bind only after the layout is inflated, so that every @BindView id can be found.
        contentInflateView(R.layout.activity_house_new_detail);
        mInflater = LayoutInflater.from(mActivity);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded here;
        // onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The shared base header is hidden because this layout has its own top bar (mTopLayout)
        // with back and more buttons.
        mBaseHeadLayout.setVisibility(View.GONE);
        imageLoader = ImageLoader.getInstance();
        // The options below are used for every pager photo; RGB_565 takes two bytes per pixel
        // against four for ARGB_8888, and EXACTLY scales the decoded image to the target size.
        imageLoader.init(ImageLoaderConfiguration.createDefault(mActivity));
        // 展示图片之前
        options = new DisplayImageOptions.Builder().showImageForEmptyUri(R.drawable.noinfo_big)
                .showImageOnFail(R.drawable.noinfo_big)// 下载失败的时候的图片
                .resetViewBeforeLoading(true) // 加载前重置
                .cacheOnDisc(true) //　设置图片在sd卡下的缓存
                .imageScaleType(ImageScaleType.EXACTLY) // 按目标尺寸缩放
                .bitmapConfig(Bitmap.Config.RGB_565)//位图配置属性
                .displayer(new FadeInBitmapDisplayer(300)) // 图片渐入的动画效果
                .build();
    }

    //设置dialog头部控件的初始化
    private void initDialogView(View view) {
        // Runs each time the sheet is opened, on freshly inflated views, so every opening gets new
        // view references and a new adapter over the shared dataBeans list.
        mDialogBack = view.findViewById(R.id.dialog_back);
        mDialogBack.setOnClickListener(this);
        tv_left_message_title = view.findViewById(R.id.tv_left_message_title);
        mHelpTv = view.findViewById(R.id.help_tv);
        mHelpTv.setOnClickListener(this);
        trefresh_hourse_left_message = view.findViewById(R.id.trefresh_hourse_left_message);
        recycler_view = view.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HouseDialogMessageAdapter(this, R.layout.item_house_left_message, dataBeans);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        // 初始化
        initTrefresh();

    }

    //初始化Trefresh
    private void initTrefresh() {
        // Pull-to-refresh is off; the sheet pages only by loading more at the bottom.
        trefresh_hourse_left_message.setEnableRefresh(false);
        currentPage = 1;
        initLeftMessage();
        trefresh_hourse_left_message.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Ends the footer animation after one second whether or not the page has arrived.
                refreshlayout.finishLoadmore(1000);
                // The runnable reads status 100 ms later, so it sees the value set by the previous
                // reply. Opening the sheet loads page 1 into an empty list, which sets status 1;
                // the first load-more then asks for page 2 and calls loadMoreEnd. When page 2
                // arrives the list already holds rows, so status becomes 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        switch (status) {
                            case 0:
                                currentPage = currentPage + 1;
                                initLeftMessage();//再次请求消息列表数据
                                //数据加载完成
                                mAdapter.setNewData(dataBeans);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                currentPage = currentPage + 1;
                                initLeftMessage();//再次请求消息列表数据
                                mAdapter.setNewData(dataBeans);
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                mAdapter.loadMoreFail();
                                break;
                        }
                    }
                }, 100);
            }
        });
    }

    @Override
    public void bindViewsListener() {
        //点击评论按钮
        mDetailEdit.setOnClickListener(this);

    }

    @Override
    public void getData() {
        // The detail request and the first message page start together; the list reply sets the
        // comment badge even before any sheet exists.
        showView();
        getDetailData();
        initLeftMessage();
    }

    private void getDetailData() {

        // When offline, the content is swapped for the no-network view and no request is sent.
        if (NetworkUtil.isNetworkConnected(this)) {
            String phone = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                // The logged-in user's uid goes out as "uid"; logged-out users send an empty
                // string.
                phone = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", getIntent().getStringExtra("id"));
            map.put("uid", phone);
            // Detail replies are read in hasData, the only place HouseDetailVO fields fill the
            // page.
            HttpGetDataUtil.get(mActivity, this, "index.php/api/house/detail", map, HouseDetailVO.class);
        } else {
            mBaseContentLayout.setVisibility(View.GONE);
            mNoNetTv.setVisibility(View.VISIBLE);
        }
    }

    //请求留言列表数据
    private void initLeftMessage() {
        HashMap<String, Object> map = new HashMap<>();
        // Page number and size go as strings; the size sent is always "10".
        map.put("page", "" + currentPage);
        map.put("pagesize", "10");
        map.put("house_id", getIntent().getStringExtra("id"));
        Log.i("dev", new Gson().toJson(map));
        // The reply, a HouseLeftMessageVO, is handled in the matching branch of success.
        HttpGetDataUtil.post(mActivity, "index.php/api/House/houseLeavingMsgLists", map, HouseLeftMessageVO.class, this);
    }

    //收藏和取消收藏
    private void setCollectionData() {
        String phone = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            phone = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", phone);
        // The same request is used both to favorite and to unfavorite; success decides which icon
        // to show from the reply's description text.
        map.put("id", mId);
        map.put("type", "3");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favMerchant", map, HouseDetailVO.class, this);
    }

    @Override
    public void hasData(BaseVO baseVO) {
        if (baseVO instanceof HouseDetailVO) {
            HouseDetailVO vo = (HouseDetailVO) baseVO;
            // Only code "200" fills the page; any other code leaves the views as laid out.
            if (vo.getCode().equals("200")) {
                mDataBean = vo.getData();
                //标题
                TitleName.setText(mDataBean.getHouse_title());
                //内容
                ContentTv.setText(mDataBean.getHouse_details());

                mId = mDataBean.getHouse_id();
                //1为已收藏
                isFavor = mDataBean.getIs_favor();
                // Only "1" switches to the favorited icon; other values keep the layout's default
                // icon.
                if (isFavor.equals("1")) {
                    mDetailCollection.setImageResource(R.drawable.detail_collection01);
                }
                //租金（价格）
                moneyTv.setText(mDataBean.getHouse_price());
                //获取分享数据
                initShare("1", mDataBean.getHouse_title());

                // The pager and position label are set up only when the listing has at least one
                // photo.
                if (mDataBean.getHouse_pic() != null && mDataBean.getHouse_pic().size() > 0) {
                    getPicList(mDataBean.getHouse_pic());
                }
            }
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof HouseDetailVO) {
            HouseDetailVO vo = (HouseDetailVO) baseVO;

            //收藏
            Toast.makeText(mActivity, "" + vo.getDesc(), Toast.LENGTH_SHORT).show();
            // Codes "200" and "201" both count as done. A description containing "取消" (cancel)
            // shows the unfavorited icon, and any other text shows the favorited one.
            if (vo.getCode().equals("200") || vo.getCode().equals("201")) {
                //判断收藏
                if (vo.getDesc().contains("取消")) {
                    mDetailCollection.setImageResource(R.drawable.detail_collection1);
                } else {
                    mDetailCollection.setImageResource(R.drawable.detail_collection01);
                }
            }

        } else if (baseVO instanceof HouseLeftMessageVO) {
            HouseLeftMessageVO mData = (HouseLeftMessageVO) baseVO;
            if (mData.getCode().equals("200")) {
                if (mData.getData().getData() != null && mData.getData().getData().size() > 0) {
                    // total_count arrives as a string and is parsed here; it is what lets the
                    // comment bar open the sheet.
                    mTalkSize = Integer.parseInt(mData.getData().getTotal_count());
                    //显示评论的条数
                    mTalkNum.setText(mData.getData().getTotal_count());
                    mTalkNum.setVisibility(View.VISIBLE);
                } else {
                    mTalkNum.setVisibility(View.GONE);
                }

                // Rows are merged only while the sheet is open; when it is closed, a reply just
                // updates the badge.
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                    if (currentPage == 1) {
                        dataBeans.clear();
                    }
                    // status is worked out after a page-1 clear but before this page's rows are
                    // added, so page 1 always gives 1.
                    if (dataBeans.size() == 0) {
                        status = 1;
                    } else {
                        status = 0;
                    }
                    if (mData.getData().getData() != null) {
                        dataBeans.addAll(mData.getData().getData());
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    // Load-more turns off once the list holds the total. With a total of 23, pages
                    // 1 and 2 give 20 rows and keep it on, and page 3 brings it to 23 and turns it
                    // off.
                    if (dataBeans.size() >= Integer.parseInt(mData.getData().getTotal_count())) {
                        trefresh_hourse_left_message.setEnableLoadMore(false);
                    } else {
                        trefresh_hourse_left_message.setEnableLoadMore(true);
                    }
                }
            } else if (mData.getCode().equals("400") || mData.getCode().equals("600")) {
                // Codes "400" and "600" only stop the spinner: refresh on page 1, load-more on
                // later pages.
                if (trefresh_hourse_left_message != null) {
                    if (currentPage == 1) {
                        trefresh_hourse_left_message.finishRefresh();
                    } else {
                        trefresh_hourse_left_message.finishLoadMore();
                    }
                }
            }
        } else {
            //留言提交成功后刷新一遍留言列表数据
            showCustomToast("留言提交成功");
            // Any other reply type, such as the plain BaseVO from commit, is taken as a posted
            // message without checking its code; page 1 is then reloaded.
            currentPage = 1;
            initLeftMessage();
        }
    }

    //获取图片列表
    private void getPicList(List<String> house_pic) {

        // URLs are appended to imageUrls, and the label starts from the first photo. With 4
        // photos, it reads the pattern filled with "1" and 4.
        imageUrls.addAll(house_pic);
        pagerPosition = 0;
        totalPage = house_pic.size();
        imageBitmap = new Bitmap[totalPage];
        netBitmapes = new Bitmap[totalPage];

        pager.setAdapter(new HouseDetailImagePagerAdapter(mActivity, imageUrls, imageLoader, options));
        pager.setCurrentItem(pagerPosition);

        current_page = getResources().getString(R.string.current_page);
        String string = String.format(current_page, "" + (pagerPosition + 1), totalPage);
        PicPosition.setText(string);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {


                // position is 0-based, so the second photo fills the pattern with "2".
                String pagePosition = String.format(current_page, "" + (position + 1), totalPage);
                PicPosition.setText(pagePosition);

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //分享
    private void initShare(String bid, String title) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("type", bid);
        map.put("title", title);
        // Only baseHasData stores anything. On an empty reply or no network the share fields keep
        // their earlier values, which are empty strings until a reply arrives.
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void baseHasData(BaseVO baseVO) {

                ShareVO vo = (ShareVO) baseVO;
                ShareVO.DataBean mData = vo.getData();
                //获取分享内容
                HouseNewDetailActivity.this.title = mData.getTitle();
                content = mData.getContent();
                pic = mData.getImg();
                web_url = mData.getWeb_url();

            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }

            @Override
            public void show() {

            }

            @Override
            public void finishActivity(Activity activity, int resultCode) {

            }
        }, "index.php/api/Home/getWebUrl", map, ShareVO.class);
    }

    /**
     * Empty or failed replies, and the offline case, leave the screen as it is.
     */
    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }

    /**
     * True while the top bar is hidden; each "showlayout" event flips it.
     */
    private boolean isShow = false;

    /**
     * With EventBus's default posting thread mode, this runs on the poster's thread, so events
     * that change visibility must be posted from the main thread; other codes are ignored.
     */
    @Subscribe
    public void onEvent(EventBusModel model) {
        switch (model.getCode()) {
            case "showlayout":
                if (!isShow) {
                    isShow = true;
                    mTopLayout.setVisibility(View.GONE);
                } else {
                    isShow = false;
                    mTopLayout.setVisibility(View.VISIBLE);
                }

                break;
        }
    }

    @OnClick({R.id.backbtn, R.id._detail_share, R.id._detail_collection, R.id.morebtn, R.id._detail_edit, R.id._detail_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backbtn:
                finish();
                break;
            case R.id._detail_share:
                // The generated dispatcher calls needsPermission at once if storage access is
                // granted, and otherwise requests it or shows the rationale.
                HouseNewDetailActivityPermissionsDispatcher.needsPermissionWithPermissionCheck(this);
                break;
            case R.id.morebtn:
                showMoreDialog();
                break;
            case R.id._detail_collection:
                // Favoriting needs a logged-in user; otherwise the login screen opens.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    open(LoginActivity.class, null, 0);
                } else {
                    setCollectionData();
                }
                break;
            case R.id._detail_edit:
                Toast.makeText(mActivity, "23", Toast.LENGTH_SHORT).show();
                //显示弹框，可以给房东留言
                showDialog();
                break;
            case R.id._detail_comment:
                // mTalkSize is set only by a list reply that has rows, so before one arrives this
                // branch shows "暂无评论" and stops.
                if (mTalkSize == 0) {
                    Toast.makeText(mActivity, "暂无评论", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The fast-double-click guard is keyed by view id, which keeps a quick second tap
                // from opening a second sheet.
                if (!ButtonUtils.isFastDoubleClick(R.id._detail_comment)) {
                    getUserCommentList(mDataBean);
                }
                break;
        }
    }

    //两个按钮 拨打电话和复制微信
    private void showMoreDialog() {
        // Contact options need a logged-in user, and nothing is shown until the detail has loaded.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            openActivity(LoginActivity.class);
            return;
        }
        if (mDataBean != null) {
            final String phone = mDataBean.getHouse_phone();
            final String wechat = mDataBean.getWechat();
            ActionSheetDialog sheetDialog = new ActionSheetDialog(mActivity).builder().setCancelable(false).setCanceledOnTouchOutside(false);
            // Each option is added only when its field is non-empty: call for the phone number,
            // copy for the WeChat id.
            if (!TextUtils.isEmpty(phone)) {
                sheetDialog.addSheetItem("拨打电话", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        BaseCommonUtils.call(HouseNewDetailActivity.this, phone);
                    }
                });
            }

            if (!TextUtils.isEmpty(wechat)) {
                sheetDialog.addSheetItem("复制微信", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(mDataBean.getWechat());
                        showCustomToast("复制微信成功");
                    }
                });
            }
            sheetDialog.show();
        }
    }

    //弹出底部dialog弹框
    private void getUserCommentList(HouseDetailVO.DataBean dataBean) {
        // A new dialog is created on each open and replaces the field that success checks with
        // isShowing.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View view = mInflater.inflate(R.layout.activity_house_detail_comment_dialog, null);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        Window window = mBottomSheetDialog.getWindow();
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The sheet takes 88% of the display height; on a 1920 px display, 1920 × 0.88 = 1689.6,
        // which the int cast truncates to 1689.
        p.height = (int) (d.getHeight() * 0.88);
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(p);
        mBottomSheetDialog.show();
        //填入数据
        initDialogView(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posting a message needs a logged-in user; otherwise the login screen opens.
            case R.id.help_tv:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    if (!ButtonUtils.isFastDoubleClick(R.id.help_tv)) {
                        showDialog();
                    }
                }
                break;
            case R.id.dialog_back:
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.dismiss();
                    // Both dismiss and cancel run here; the isShowing check skips them when the
                    // sheet is already closed.
                    mBottomSheetDialog.cancel();
                }
                break;
            case R.id._detail_edit:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    openActivity(LoginActivity.class);
                } else {
                    // The throttle key is help_tv's id, so taps on the edit box and on the help
                    // button count against the same double-click window.
                    if (!ButtonUtils.isFastDoubleClick(R.id.help_tv)) {
                        showDialog();
                    }
                }
                break;
        }
    }

    //弹出可给房东留言的弹框
    public void showDialog() {
        // A new dialog and layout are built on each call, so any text typed earlier is not kept.
        View view = mInflater.inflate(R.layout.custom_house_help_dialog_layout, null);//弹框的布局
        //Dialog对象
        final Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //Window对象，用来设置Dialog的显示位置、动画效果等。
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = mActivity.getWindowManager().getDefaultDisplay();
        // The dialog spans the full screen width and is pinned to the bottom.
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);
        //显示
        dialog.show();
        //初始化控件,留言内容
        final EditText nickName = view.findViewById(R.id.nick_name_tv);
        final TextView okTv = view.findViewById(R.id.ok_tv);
        // The submit button is Detail_red when the text is not blank and red_60 when it is;
        // afterTextChanged keeps it in step while typing.
        if (nickName.getText().toString().trim().length() > 0) {
            okTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.Detail_red, R.color.Detail_red));
        } else {
            okTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.red_60, R.color.red_60));
        }
        okTv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Text that is blank after trimming is rejected and the dialog stays open.
                        if(TextUtils.isEmpty(nickName.getText().toString().trim())){
                            showCustomToast("请输入咨询内容");
                            return;
                        }
                        // Without loaded detail nothing happens, because commit needs the listing
                        // id from mDataBean.
                        if (mDataBean != null) {
                            if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                                commit(nickName.getText().toString());
                            }
                            // The dialog closes even when the double-click guard skipped commit.
                            dialog.dismiss();
                            dialog.cancel();
                            hideSoftInput();
                        }
                    }
                });

        nickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (nickName.getText().toString().trim().length() > 0) {
                    okTv.setBackground(BaseCommonUtils.setBackgroundShap(HouseNewDetailActivity.this, 30, R.color.Detail_red, R.color.Detail_red));
                } else {
                    okTv.setBackground(BaseCommonUtils.setBackgroundShap(HouseNewDetailActivity.this, 30, R.color.red_60, R.color.red_60));
                }
            }
        });

        // The keyboard is hidden on every kind of dismissal, including a tap outside the dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                hideSoftInput();
            }
        });

    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Falls back to a new View when nothing has focus, so the call still has a view to get a
        // window token from.
        View view = mActivity.getCurrentFocus();
        if (view == null) {
            view = new View(mActivity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); // 隐藏键盘
    }


    //提交留言
    public void commit(String content) {
        String phone = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            phone = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        HashMap<String, Object> map = new HashMap<>();
        // Callers must have checked that mDataBean is non-null; showDialog's submit button does.
        map.put("house_id", mDataBean.getHouse_id());
        map.put("content", content);
        map.put("uid", phone);
        // The plain BaseVO reply goes to the last branch of success, which resets to page 1 and
        // reloads the list.
        HttpGetDataUtil.post(this, "index.php/api/House/houseLeavingMsg", map, BaseVO.class, this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls needsPermission or one of the
        // denial methods below.
        HouseNewDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void needsPermission() {
        // Shares using the fields filled by initShare, which are still empty strings if its reply
        // has not arrived.
        ShareUtil.share(mActivity, pic, title, content, web_url);
    }

    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onShowRationale(final PermissionRequest request) {

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("缺少相关权限，可能无法正常使用");

        alert.setPositiveButton("申请", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // proceed asks the system for the permission again; cancel leads to
                // onPermissionDenied.
                request.proceed();
            }
        });
        alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                request.cancel();
            }
        });
        alert.show();

    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onPermissionDenied() {
        Toast.makeText(this, "没有相关权限，部分功能可能无法正常运行", Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void onNerverAskAgain() {
        Toast.makeText(this, "您已拒绝使用权限，请前往设置中心给应用授予权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus keeps no reference to the destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
