/*
 * Shows one house listing: fetches its details, image gallery, share fields and favorite state,
 * and lets the user page through, post and read left messages. The listing id comes from the
 * launching Intent and is sent with the detail and message-list requests that getData starts.
 * Responses come back through the PostCallback methods, where hasData fills the page from a detail
 * response and success tells apart favorite toggles, message pages and message submissions by the
 * response type. The message bottom sheet shares dataBeans, currentPage and status with those
 * callbacks, so a page is only added to the list while the sheet is showing. An EventBus event
 * toggles the top bar, and the registration made in initView is undone in onDestroy.
 */
package com.bs.feifubao.activity.life;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bs.feifubao.R;
import com.bs.feifubao.adapter.HouseDetailImagePagerAdapter;
import com.bs.feifubao.adapter.HouseDialogMessageAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.dialog.ActionSheetDialog;
import com.bs.feifubao.http.FoodHttpDataUtils;
import com.bs.feifubao.http.HttpGetDataUtil;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.UpdateCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.HouseDetailVO;
import com.bs.feifubao.model.HouseLeftMessageVO;
import com.bs.feifubao.model.ShareVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ShareUtil;
import com.bs.feifubao.utils.UIHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.rey.material.app.BottomSheetDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HouseNewDetailActivity extends BaseActivity implements PostCallback, View.OnClickListener {
    @BindView(R.id.backbtn)
    ImageView backbtn;
    @BindView(R.id.morebtn)
    ImageView mMorebtn;
    @BindView(R.id.top_layout)
    RelativeLayout mTopLayout;
    //房源图册
    @BindView(R.id.pager)
    ViewPager pager;
    @BindView(R.id._pic_position)
    TextView PicPosition;
    /**
     * Format string from R.string.current_page; it is read once in getPicList and reused by the
     * page listener.
     */
    private String current_page;
    /**
     * Index of the picture shown first; getPicList sets it to 0.
     */
    int pagerPosition;
    /**
     * Number of pictures in the last list passed to getPicList; used as the total in the position
     * label.
     */
    private int totalPage;
    Bitmap[] imageBitmap;
    Bitmap[] netBitmapes;
    //标题
    @BindView(R.id._title_name)
    TextView TitleName;
    //内容
    @BindView(R.id._content_tv)
    TextView ContentTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    //留言
    @BindView(R.id._detail_edit)
    EditText mDetailEdit;
    @BindView(R.id._detail_comment)
    RelativeLayout mDetailComment;
    @BindView(R.id.talk_num)
    TextView mTalkNum;
    @BindView(R.id._detail_collection)
    ImageView mDetailCollection;
    @BindView(R.id._detail_share)
    ImageView mDetailShare;
    //dialog控件
    private TextView tv_left_message_title;
    /**
     * The views from here to mAdapter belong to the message bottom sheet and stay null until
     * initDialogView runs on the first opening of the sheet.
     */
    private SmartRefreshLayout trefresh_hourse_left_message;
    private ImageView mDialogBack;
    private RecyclerView recycler_view;
    private LinearLayout mHelpTv;
    /**
     * Wraps dataBeans itself, so success only has to append to the list and call
     * notifyDataSetChanged.
     */
    private HouseDialogMessageAdapter mAdapter;
    //分享链接
    private String title = "";
    private String content = "";
    private String pic = "";
    private String web_url = "";
    /**
     * Only ever appended to, so each call to getPicList adds its pictures after any already
     * present.
     */
    ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Recreated each time the message list is opened; success checks whether it is showing before
     * it touches the list.
     */
    BottomSheetDialog mBottomSheetDialog;
    /**
     * House id as returned in the detail response; used for the favorite request and the
     * phone-click report, unlike mHouseId which comes from the Intent.
     */
    private String mId = "";
    private String isFavor = "";

    /**
     * Stays null until a detail response with code 200 arrives, and showMoreDialog and the submit
     * button do nothing before then.
     */
    HouseDetailVO.DataBean mDataBean = null;
    private final int PAGE_SIZE = 10;
    /**
     * 1-based page number sent as "page"; reset to 1 whenever the list is rebuilt from the start.
     */
    private int currentPage = 1;
    /**
     * Total message count from the latest non-empty message page; while it is 0 the message list
     * cannot be opened.
     */
    private int mTalkSize = 0;

    /**
     * Set in success from the list size before the new page is appended, then read by the delayed
     * load-more runnable.
     */
    private int status = 0;//0 刷新正常，1 数据加载完毕，2 刷新失败
    List<HouseLeftMessageVO.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    /**
     * True while the top bar is hidden by a "showlayout" event.
     */
    private boolean isShow = false;
    private LayoutInflater mInflater;
    /**
     * Read in initView from the "id" query parameter of the launch URI, or from the "id" extra
     * when there is no URI.
     */
    private String mHouseId = "";

    @Override
    public void baseSetContentView() {
        // Full-screen immersion with dark status-bar icons; the activity's own top layout takes
        // the place of the base header.
        ImmersionBar.with(this)
                .fullScreen(true)
                .statusBarDarkFont(true)
                .init();
        contentInflateView(R.layout.activity_house_new_detail);
        mInflater = LayoutInflater.from(mActivity);
        // Binding must follow contentInflateView, since the @BindView targets only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // The check keeps a second call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The base header is hidden because the layout brings its own back and more buttons.
        mBaseHeadLayout.setVisibility(View.GONE);

        // A launch by URI (for example a deep link) takes priority over a plain extra.
        Uri data = getIntent().getData();
        if (data != null) {
            mHouseId = data.getQueryParameter("id");
        } else {
            mHouseId = getIntent().getStringExtra("id");
        }
    }

    /**
     * Looks up the sheet's views, wires the back and message buttons to onClick, attaches the
     * shared adapter, and then starts loading messages from page 1.
     */
    private void initDialogView(View dialog) {
        mDialogBack = dialog.findViewById(R.id.dialog_back);
        mDialogBack.setOnClickListener(this);
        tv_left_message_title = dialog.findViewById(R.id.tv_left_message_title);

        mHelpTv = dialog.findViewById(R.id.help_tv);
        mHelpTv.setOnClickListener(this);
        trefresh_hourse_left_message = dialog.findViewById(R.id.trefresh_hourse_left_message);
        recycler_view = dialog.findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new HouseDialogMessageAdapter(this, R.layout.item_house_left_message, dataBeans);
        recycler_view.setAdapter(mAdapter);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        initTrefresh();
    }

    /**
     * Pull-to-refresh is turned off so only load-more is used; the first page is requested right
     * away.
     */
    private void initTrefresh() {
        trefresh_hourse_left_message.setEnableRefresh(false);
        currentPage = 1;
        initLeftMessage();
        trefresh_hourse_left_message.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The argument is a delay in milliseconds, so the footer animation ends about a
                // second later whatever the request does.
                refreshLayout.finishLoadMore(1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Branches on the status left by the previous response: 0 and 1 both ask
                        // for the next page, 1 also marks the adapter as finished, and 2 marks it
                        // as failed.
                        switch (status) {
                            case 0:
                                currentPage++;
                                initLeftMessage();
                                // Re-hands the current list to the adapter; the new page is not in
                                // it yet, since initLeftMessage only sends the request.
                                mAdapter.setNewData(dataBeans);
                                mAdapter.loadMoreComplete();
                                break;
                            case 1:
                                currentPage++;
                                initLeftMessage();
                                mAdapter.setNewData(dataBeans);
                                //完成加载并标记没有更多数据
                                mAdapter.loadMoreEnd();
                                break;
                            case 2:
                                //显示加载失败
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
        // The message input opens the submit dialog through onClick, which first checks for a
        // logged-in user.
        mDetailEdit.setOnClickListener(this);

    }

    @Override
    public void getData() {
        // The detail and first message page are requested at once; their responses may arrive in
        // either order.
        showView();
        getDetailData();
        initLeftMessage();
    }

    private void getDetailData() {
        // Without a connection the content is hidden and the no-network text shown instead, and
        // the detail request is not sent.
        if (NetworkUtil.isNetworkConnected(this)) {
            Map<String, Object> params = new HashMap<>();
            // An empty uid is sent when no user is logged in; the uid lets the server fill in
            // is_favor.
            String uid = "";
            if (AppApplication.getInstance().getUserInfoVO() != null) {
                uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
            }
            params.put("id", mHouseId);
            params.put("uid", uid);
            HttpGetDataUtil.get(mActivity, this, "index.php/api/house/detail", params, HouseDetailVO.class);
        } else {
            mBaseContentLayout.setVisibility(View.GONE);
            mNoNetTv.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests page currentPage of the messages, PAGE_SIZE at a time, for the house from the
     * Intent; the result is handled in success.
     */
    private void initLeftMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + "");
        params.put("pagesize", PAGE_SIZE + "");
        params.put("house_id", mHouseId);
        // Logs the request parameters as JSON.
        Log.i("lyk", JsonUtil.toJson(params));
        HttpGetDataUtil.post(mActivity, "index.php/api/House/houseLeavingMsgLists", params, HouseLeftMessageVO.class, this);
    }

    /**
     * Sends a favorite toggle for the house with type "3"; the response is parsed as
     * HouseDetailVO, so it returns through the HouseDetailVO branch of success.
     */
    private void setCollectionData() {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("id", mId);
        params.put("type", "3");
        FoodHttpDataUtils.foodpost(mActivity, "index.php/api/tuser/favMerchant", params, HouseDetailVO.class, this);
    }

    @Override
    public void hasData(BaseVO baseVO) {
        if (baseVO instanceof HouseDetailVO) {
            HouseDetailVO mHouseDetailVO = (HouseDetailVO) baseVO;
            if (mHouseDetailVO.getCode().equals("200")) {
                mDataBean = mHouseDetailVO.getData();
                TitleName.setText(mDataBean.getHouse_title());
                ContentTv.setText(mDataBean.getHouse_details());
                mId = mDataBean.getHouse_id();
                isFavor = mDataBean.getIs_favor();
                // Only the favorited state changes the icon here; otherwise the layout's default
                // icon stays.
                if (isFavor.equals("1")) {//是否收藏
                    mDetailCollection.setImageResource(R.drawable.detail_collection01);
                }
                moneyTv.setText(mDataBean.getHouse_price());
                HouseDetailVO.ShareParams share_params = mDataBean.share_params;
                // Share data is optional in the response; when absent the share fields keep their
                // earlier values.
                if (share_params != null) {
                    title = share_params.title;
                    content = share_params.desc;
                    pic = share_params.image;
                    web_url = share_params.url;
                }
                List<String> pictures = mDataBean.getHouse_pic();
                // An empty or missing picture list leaves the pager without an adapter.
                if (mDataBean.getHouse_pic() != null && mDataBean.getHouse_pic().size() > 0) {
                    getPicList(pictures);
                }
            }
        }
    }

    @Override
    public void success(BaseVO baseVO) {
        if (baseVO instanceof HouseDetailVO) {
            HouseDetailVO detailOneVO = (HouseDetailVO) baseVO;
            // The server's desc is always shown as a toast, even when the code is neither "200"
            // nor "201".
            Toast.makeText(mActivity, "" + detailOneVO.getDesc(), Toast.LENGTH_SHORT).show();
            if (detailOneVO.getCode().equals("200") || detailOneVO.getCode().equals("201")) {
                // The new state is read from the text: a desc containing "取消" means the favorite
                // was removed, anything else that it was added.
                if (detailOneVO.getDesc().contains("取消")) {
                    mDetailCollection.setImageResource(R.drawable.detail_collection1);
                } else {
                    mDetailCollection.setImageResource(R.drawable.detail_collection01);
                }
            }
        } else if (baseVO instanceof HouseLeftMessageVO) {
            HouseLeftMessageVO houseLeftMessageVO = (HouseLeftMessageVO) baseVO;
            if (houseLeftMessageVO.getCode().equals("200")) {
                // The badge is set from total_count only when the page has items; an empty page
                // hides it but keeps the old mTalkSize.
                if (houseLeftMessageVO.getData().getData() != null && houseLeftMessageVO.getData().getData().size() > 0) {
                    mTalkSize = Integer.parseInt(houseLeftMessageVO.getData().getTotal_count());
                    mTalkNum.setText(houseLeftMessageVO.getData().getTotal_count());
                    mTalkNum.setVisibility(View.VISIBLE);
                } else {
                    mTalkNum.setVisibility(View.GONE);
                }
                // The list is only changed while the sheet is open; a page that arrives while it
                // is closed only updates the count.
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                    // Page 1 starts the list over, so reopening the sheet or posting a message
                    // does not repeat entries.
                    if (currentPage == 1) {
                        dataBeans.clear();
                    }
                    // Checked before the append, so after a page-1 response status is 1 and after
                    // a later page it is 0.
                    if (dataBeans.size() == 0) {
                        status = 1;
                    } else {
                        status = 0;
                    }
                    if (houseLeftMessageVO.getData().getData() != null) {
                        dataBeans.addAll(houseLeftMessageVO.getData().getData());
                    }
                    if (null != mAdapter) {
                        mAdapter.notifyDataSetChanged();
                    }
                    // Load-more is turned off once every message is held; for example with
                    // total_count 23 and pages of 10 the list holds 10, 20, then 23, and the third
                    // page turns it off.
                    if (dataBeans.size() >= Integer.parseInt(houseLeftMessageVO.getData().getTotal_count())) {
                        trefresh_hourse_left_message.setEnableLoadMore(false);
                    } else {
                        trefresh_hourse_left_message.setEnableLoadMore(true);
                    }
                }
            } else if (houseLeftMessageVO.getCode().equals("400") || houseLeftMessageVO.getCode().equals("600")) {
                if (trefresh_hourse_left_message != null) {
                    if (currentPage == 1) {
                        trefresh_hourse_left_message.finishRefresh();
                    } else {
                        trefresh_hourse_left_message.finishLoadMore();
                    }
                }
            }

        } else {
            // The only BaseVO that reaches here in the shown code is the reply to commit; the list
            // then reloads from page 1 so the new message and count appear.
            showCustomToast("留言提交成功");
            currentPage = 1;
            initLeftMessage();
        }
    }

    /**
     * Builds the gallery from the picture URLs and keeps the position label in step with the
     * pager.
     */
    private void getPicList(List<String> list_picture) {
        imageUrls.addAll(list_picture);
        pagerPosition = 0;
        totalPage = list_picture.size();
        // Both arrays get one slot per picture.
        imageBitmap = new Bitmap[totalPage];
        //申明一个同等大小的用于存放从网络获取的Bitmap数组
        netBitmapes = new Bitmap[totalPage];
        HouseDetailImagePagerAdapter adapter = new HouseDetailImagePagerAdapter(mActivity, imageUrls);
        pager.setAdapter(adapter);
        pager.setCurrentItem(pagerPosition);
        current_page = getResources().getString(R.string.current_page);
        // The page number is passed as a 1-based string and the total as an int; for 5 pictures on
        // index 2 the arguments are "3" and 5.
        String toShowPage = String.format(current_page, pagerPosition + 1 + "", totalPage);
        PicPosition.setText(toShowPage);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                String toShowPage = String.format(current_page, index + 1 + "", totalPage);
                PicPosition.setText(toShowPage);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Requests share data for the given type and title and, when it arrives, overwrites the same
     * share fields that toShare reads.
     */
    private void initShare(String style, String shareTitle) {

        Map<String, Object> params = new HashMap<>();
        params.put("type", style + "");
        params.put("title", shareTitle);
        HttpGetDataUtil.get(mActivity, new UpdateCallback() {
            @Override
            public void finishActivity(Activity mActivity, int requestCode) {

            }

            @Override
            public void show() {

            }

            @Override
            public void baseHasData(BaseVO baseVO) {
                // The response is cast straight to ShareVO, since the request names ShareVO as its
                // result type.
                ShareVO mShareVO = (ShareVO) baseVO;
                ShareVO.DataBean mBean = mShareVO.getData();
                title = mBean.getTitle();
                content = mBean.getContent();
                pic = mBean.getImg();
                web_url = mBean.getWeb_url();
            }

            @Override
            public void baseNoData(BaseVO baseVO) {

            }

            @Override
            public void baseNoNet() {

            }
        }, "index.php/api/Home/getWebUrl", params, ShareVO.class);
    }

    //事件接收
    @Subscribe
    public void onEvent(EventBusModel eventBusModel) {
        // Any code other than "showlayout" is ignored.
        String code = eventBusModel.getCode();
        switch (code) {
            case "showlayout":
                // Each event flips the top bar, so two events in a row restore it.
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

    @Override
    public void noData(BaseVO baseVO) {

    }

    @Override
    public void noNet() {

    }


    @OnClick({R.id.backbtn, R.id._detail_edit, R.id._detail_comment, R.id._detail_collection, R.id._detail_share, R.id.morebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.morebtn://拨打电话
                showMoreDialog();
                break;
            case R.id.backbtn://返回
                finish();
                break;
            case R.id._detail_edit://留言评论
                showDialog();
                break;
            case R.id._detail_comment://留言列表
                // Without any messages the sheet is not opened at all and a toast is shown
                // instead.
                if (mTalkSize == 0) {
                    UIHelper.showCustomToast(this, "暂无评论");
                    return;
                }
                // The double-click guard stops two sheets being built from one quick double tap.
                if (!ButtonUtils.isFastDoubleClick(R.id._detail_comment)) {
                    getUserCommentList(mDataBean);
                }
                break;
            case R.id._detail_collection://收藏
                // Favoriting needs a logged-in user; otherwise the code login screen opens and
                // nothing is sent.
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                setCollectionData();
                break;
            case R.id._detail_share://分享
                toShare();
                break;
        }
    }

    /**
     * Needs a logged-in user and a loaded detail; it offers a call item only when a phone number
     * is present and a copy item only when a WeChat id is present.
     */
    private void showMoreDialog() {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(mContext);
            return;
        }
        if (null != mDataBean) {
            final String house_phone = mDataBean.getHouse_phone();
            final String wechat = mDataBean.getWechat();
            ActionSheetDialog dialog = new ActionSheetDialog(mActivity).builder().setCancelable(false).setCanceledOnTouchOutside(false);
            if (!TextUtils.isEmpty(house_phone)) {
                dialog.addSheetItem("拨打电话", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The click is reported with "4" and the house id before the
                                // dialer is started.
                                CommentUtils.updateMobileClick(HouseNewDetailActivity.this, "4", mId, null);
                                BaseCommonUtils.call(HouseNewDetailActivity.this, house_phone);
                            }
                        });
            }
            if (!TextUtils.isEmpty(wechat)) {
                dialog.addSheetItem("复制微信", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // 将文本内容放到系统剪贴板里。
                                cm.setText(mDataBean.getWechat());
                                showCustomToast("复制微信成功");
                            }
                        });
            }
            dialog.show();
        }
    }

    /**
     * Builds a new bottom sheet each time, sized to 88% of the display height and pinned to the
     * bottom.
     */
    private void getUserCommentList(HouseDetailVO.DataBean infoDataBean) {
        mBottomSheetDialog = new BottomSheetDialog(this);
        View convertView = mInflater.inflate(R.layout.activity_house_detail_comment_dialog, null);
        mBottomSheetDialog.setContentView(convertView);
        mBottomSheetDialog.setCanceledOnTouchOutside(true);
        Window window = mBottomSheetDialog.getWindow();
        Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // For example a display 2000 px high gives a sheet 1760 px high.
        attributes.height = (int) (defaultDisplay.getHeight() * 0.88);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(attributes);
        // The sheet is shown before initDialogView starts the page-1 request, so success finds it
        // showing and fills the list.
        mBottomSheetDialog.show();
        initDialogView(convertView);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id._detail_edit:
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                // The double-click guard is keyed by the help_tv id here as well as in the next
                // case.
                if (!ButtonUtils.isFastDoubleClick(R.id.help_tv)) {
                    showDialog();
                }
                break;
            case R.id.help_tv://留言咨询
                if (AppApplication.getInstance().getUserInfoVO() == null) {
                    UIHelper.openCodeLoginActivity(mContext);
                    return;
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.help_tv)) {
                    showDialog();
                }
                break;
            case R.id.dialog_back://退出dialog
                if (mBottomSheetDialog != null && mBottomSheetDialog.isShowing()) {
                    // Dismiss and cancel both close the dialog.
                    mBottomSheetDialog.dismiss();
                    mBottomSheetDialog.cancel();
                }
                break;

        }
    }

    /**
     * Opens a full-width bottom dialog with a text box and a submit button; the button colour
     * follows whether the trimmed text is empty.
     */
    public void showDialog() {
        final View mdialog = mInflater.inflate(R.layout.custom_house_help_dialog_layout, null);
        final Dialog dialog = new Dialog(mActivity, R.style.MyRedPackageDialog3);
        dialog.setContentView(mdialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display defaultDisplay = mActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        dialog.show();
        final EditText nickName = (EditText) mdialog.findViewById(R.id.nick_name_tv);
        final TextView okTv = (TextView) mdialog.findViewById(R.id.ok_tv);

        //设置可点击和不可点击背景
        if (nickName.getText().toString().trim().length() > 0) {
            okTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.Detail_red, R.color.Detail_red));
        } else {
            okTv.setBackground(BaseCommonUtils.setBackgroundShap(this, 30, R.color.red_60, R.color.red_60));
        }
        okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text that is empty after trimming is refused with a toast and the dialog stays
                // open.
                if (TextUtils.isEmpty(nickName.getText().toString().trim())) {
                    showCustomToast("请输入咨询内容");
                    return;
                }
                // Before the detail has loaded the tap does nothing and the dialog stays open,
                // because commit needs the house id from mDataBean.
                if (null != mDataBean) {
                    if (!ButtonUtils.isFastDoubleClick(R.id.ok_tv)) {
                        commit(nickName.getText().toString());//提交留言
                    }
                    // The dialog closes even when the double-click guard skipped the commit.
                    dialog.dismiss();
                    dialog.cancel();
                    hideSoftInput();//隐藏键盘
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
                // Repeats the colour rule on every change, so the button turns solid red once any
                // non-space text is typed.
                if (nickName.getText().toString().trim().length() > 0) {
                    okTv.setBackground(BaseCommonUtils.setBackgroundShap(HouseNewDetailActivity.this, 30, R.color.Detail_red, R.color.Detail_red));
                } else {
                    okTv.setBackground(BaseCommonUtils.setBackgroundShap(HouseNewDetailActivity.this, 30, R.color.red_60, R.color.red_60));
                }
            }
        });

        // Closing by an outside tap also hides the keyboard, not just the submit path.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                hideSoftInput();
            }
        });
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service there is no keyboard to hide.
        if (imm == null) {
            return;
        }
        View v = mActivity.getCurrentFocus();
        // When nothing has focus a new View is made so the call still has a view to read a window
        // token from.
        if (v == null) {
            v = new View(mActivity);
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    //留言提交
    public void commit(String content) {
        String uid = "";
        if (AppApplication.getInstance().getUserInfoVO() != null) {
            uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", mDataBean.getHouse_id());
        params.put("content", content);
        params.put("uid", uid);
        HttpGetDataUtil.post(this, "index.php/api/House/houseLeavingMsg", params, BaseVO.class, this);
    }


    /**
     * Shares the current picture, title, text and link.
     */
    private void toShare() {
        ShareUtil.share(mActivity, pic, title, content, web_url);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the event bus drops its reference to this
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
