/*
 * Runs a one-to-one chat screen. The peer ID, taken from intent extras or a deep-link URI, drives
 * history paging, sending and read marks through the IM SDK. A separate HTTP API supplies the chat
 * settings, sensitive-word checks, expressions, goods cards and withdraw bookkeeping. initView
 * builds the message listener that bindViewsListener registers, and getData loads the newest page
 * and sends any preset messages. Each send returns a message ID at once; findMessages uses that ID
 * to show a local copy, tracked in sendIngV2TIMMessages, until the send callback removes it or
 * re-reads it. isEnableChat, emojiShowType, isPlay and isGraded hold UI state that several
 * handlers read and reset.
 */
package com.bs.feifubao.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ReportActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.ChatAdapter;
import com.bs.feifubao.adapter.TrackingDetailAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.NetworkStatusEvent;
import com.bs.feifubao.http.CommonHttpUtils;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.OnChatListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.interfaces.RefreshMessageCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.GoodsMsgVO;
import com.bs.feifubao.model.IMChatInfoVO;
import com.bs.feifubao.model.IMExpressionInfoVO;
import com.bs.feifubao.model.IMFilterSensitiveWordsVO;
import com.bs.feifubao.model.MediaFile;
import com.bs.feifubao.model.QuickImMessageVO;
import com.bs.feifubao.model.TIMCustomElemData;
import com.bs.feifubao.model.TrackingDetailVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.CompressUtils;
import com.bs.feifubao.utils.DateUtil;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.FileSizeUtil;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.QuickMessageUtils;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.CustomerOnMediaEditInterceptListener;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the whole conversation state in fields. The handlers below, the SDK callbacks and the
 * periodic grading runnable all read and write these fields on the main thread.
 */
public class SingleChatActivity extends BaseActivity {

    private ImageView mIvEmoji;
    private ImageView mIvPic;
    private TextView mTvSend;
    private EditText mEtContent;
    private RecyclerView mRecycler;
    private FrameLayout mFlContent;
    private ProgressBar mPbSending;
    private FrameLayout mFlSend;

    private ImageView mIvBack;
    private TextView tv_contact_tel;
    private TextView mTvReport;
    private TextView mTvTitle;

    private ImageView mIvMenu;
    private TextView mTvMessage;
    private ImageView mIvKeyboard;
    private ImageView mIvMenuPic;
    private View mMenuLayout;
    private View mInputLayout;

    /**
     * Peer user ID. It is the C2C target for every send, the history and read-mark key, and the
     * filter that incoming messages must match. A URI query parameter replaces the intent extra
     * when the activity is opened through data.
     */
    private String chatId;
    /**
     * chatMsg and chatMsg2 are optional texts that getData sends through sendTextMsg each time it
     * runs, without the sensitive-word check.
     */
    private String chatMsg;
    private String chatMsg2;
    /**
     * Starts from the intent or the URI. getChatInfo overwrites it when the server returns a
     * non-empty receiver name.
     */
    private String chatTitle;
    private String orderType;
    private String orderId;
    private String entrance;
    private String contact_tel;
    /**
     * Defaults to true when the extra is absent. False hides the report entry in the title bar.
     */
    private boolean report;
    /**
     * Target type returned by getChatInfo. getQuickImMessageList sends "0" in its place while it
     * is still empty.
     */
    private String toType;
    private String receive_im_uid;
    /**
     * Mute flag from the chat info. It is passed as is_muted to every filterSensitiveWords request
     * that gates text, images and quick messages.
     */
    private boolean is_muted;
    private String muted_msg;
    private String goodsId;
    private String skuId;
    /**
     * When true, the goods card fetched in getGoodsMsgData is sent straight away. Otherwise it is
     * only previewed above the input for the user to confirm.
     */
    private boolean isAutoSend;
    private String customerService;
    /**
     * Enables service grading. When true, sent and received messages bump chatConut and
     * chatRefreshTime, and getChatInfo starts the 10-second grading poll.
     */
    private boolean isServiceScore;
    /**
     * Latch for the rating prompt. Once true, grade() does nothing and refreshRunnable stops
     * rescheduling itself. Both grade() and a tap on any rating button set it.
     */
    private boolean isGraded;

    private View mNetworkStatusErrorView;
    private View mNetworkWarningLayout;
    private ChatAdapter mAdapter;
    /**
     * Local copies of outgoing messages, found by ID right after a send call. Entries leave the
     * list only while their adapter item still reports the SENDING status.
     */
    private final List<V2TIMMessage> sendIngV2TIMMessages = new ArrayList<>();
    /**
     * Scratch copy of sendIngV2TIMMessages. The cleanup loops iterate over this copy so they can
     * remove from the original list without a ConcurrentModificationException.
     */
    private final List<V2TIMMessage> tempV2TIMMessages = new ArrayList<>();
    /**
     * ID returned synchronously by the most recent send call. findMessages uses it to show the
     * pending copy before any callback fires, and each send overwrites it.
     */
    private String messageID;
    private IMChatInfoVO.IMChatInfo mImChatInfo;
    /**
     * Double-send guard for typed text. The send paths set it to false, and it returns to true on
     * any edit, on the sendTextMsg callbacks and when a filter request rejects or fails.
     */
    private boolean isEnableChat = true;
    /**
     * Paging anchor for request(): null loads the newest page, and after each page it holds that
     * page's oldest message.
     */
    private V2TIMMessage lastMsg;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private TextView mTvGrade;
    private TextView mTvOnlineTime;
    private View mOrderStatusLayout;
    private TextView mTvOrderStatus;
    private TextView mTvOrderEstTime;

    private View mEmojiLayout;
    /**
     * Emoji panel state: 0 means expressions were never loaded, 1 means loaded but hidden, 2 means
     * shown. Only a successful getExpressionInfo moves the state from 0 to 2, so a failed load
     * lets the next tap retry.
     */
    private int emojiShowType = 0;
    private RecyclerView mRvEmoji;
    private ImageView mIvEmojiDel;

    private View mSendGoodLayout;
    private ImageView mIvGoodImage;
    private ImageView mIvGoodClose;
    private ImageView mIvGoodMode;
    private TextView mTvGoodTitle;
    private TextView mTvGoodDesc;
    private TextView mTvGoodPrice;
    private TextView mTvGoodOldPrice;
    private TextView mTvSendGood;

    //点播播放
    private View mVideoViewContainer;
    private StandardGSYVideoPlayer mVideoPlayer;
    //内置方向传感器
    private OrientationUtils mOrientationUtils;
    /**
     * True while the video overlay is visible. The title back button then closes the player
     * instead of leaving the screen.
     */
    private boolean isPlay;

    /**
     * The three grading limits come from the application singleton when the activity is
     * constructed. grade() compares the two time limits against millisecond differences.
     */
    private int customerMaxNum = AppApplication.getInstance().getCustomerMaxNum(); //对话条数限制
    private long customerMaxTime = AppApplication.getInstance().getCustomerMaxTime(); //点击评价限制
    private long customerAfterTime = AppApplication.getInstance().getCustomerAfterTime(); //最后对话后多久评价（区间内可弹出）

    /**
     * Counts messages sent or received while grading is enabled, and grade() compares it with
     * customerMaxNum.
     */
    private int chatConut = 0; //实际对话条数
    /**
     * Time of the last counted message; grade() measures idle time from here. Both this and
     * chatTime are reset in initView.
     */
    private long chatRefreshTime = 0; //最后对话时间
    private long chatTime = 0; //进入会话时间

    /**
     * Poll interval in milliseconds for refreshRunnable: 10000 ms, so grade() runs every 10 s.
     */
    private final long refreshTime = 10000;
    private final Handler mHandler = new Handler();
    /**
     * Re-posts itself on mHandler after each grade() check, stopping once isGraded is true.
     * onDestroy removes any pending run.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            grade();
            if (!isGraded) {
                mHandler.postDelayed(this, refreshTime);
            }
        }
    };

    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    /**
     * Styles the inherited header (blank back text, black icons, report label, white background)
     * and then hides it with GONE. The screen uses the title bar from activity_single_chat
     * instead.
     */
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_single_chat);
        showView();
        mBaseBackTv.setText("");
        mBaseBackTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_black, 0, 0, 0);
        mBaseOkTv.setText("举报");
        mBaseOkTv.setTextSize(15);
        mBaseOkTv.setTextColor(Color.parseColor("#111111"));
        iv_right.setImageResource(R.mipmap.chat_menu_more);
        rl_right.setVisibility(View.INVISIBLE);
        mBaseHeadLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        mBaseTitleTv.setTextColor(Color.parseColor("#111111"));
        mBaseHeadLayout.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        // Reads the launch extras first. A deep-link URI below replaces chatId, chatTitle, orderId
        // and orderType, and a parameter missing from the URI leaves that field null.
        chatId = getIntent().getStringExtra("KEY_CHAT_ID");
        chatTitle = getIntent().getStringExtra("KEY_CHAT_CONVERSATION_TITLE");
        chatMsg = getIntent().getStringExtra("KEY_CHAT_MSG");
        chatMsg2 = getIntent().getStringExtra("KEY_CHAT_MSG2");
        customerService = getIntent().getStringExtra("KEY_CUSTOMER_SERVICE");
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        orderType = getIntent().getStringExtra("KEY_ORDER_TYPE");
        contact_tel = getIntent().getStringExtra("contact_tel");
        report = getIntent().getBooleanExtra("report", true);

        entrance = getIntent().getStringExtra("KEY_ENTRANCE");
        goodsId = getIntent().getStringExtra("KEY_GOODS_ID");
        skuId = getIntent().getStringExtra("KEY_SKU_ID");
        isAutoSend = getIntent().getBooleanExtra("KEY_IS_AUTO_SEND", false);

        Uri data = getIntent().getData();
        if (data != null) {
            chatId = data.getQueryParameter("chatId");
            chatTitle = data.getQueryParameter("chatTitle");
            orderId = data.getQueryParameter("orderId");
            orderType = data.getQueryParameter("orderType");
        }

        // titleBar(R.id.fl_title) pads the layout's own title bar below the status bar, and
        // statusBarDarkFont suits the white background.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(R.id.fl_title)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        mIvEmoji = (ImageView) getViewById(R.id.iv_emoji);
        mIvPic = (ImageView) getViewById(R.id.iv_pic);
        mTvSend = (TextView) getViewById(R.id.tv_send);
        mEtContent = (EditText) getViewById(R.id.et_content);
        mRecycler = (RecyclerView) getViewById(R.id.recycler);
        mFlContent = (FrameLayout) getViewById(R.id.fl_content);
        mPbSending = (ProgressBar) getViewById(R.id.pb_sending);
        mTvOnlineTime = (TextView) getViewById(R.id.tv_online_time);
        mFlSend = (FrameLayout) getViewById(R.id.fl_send);
        mIvBack = (ImageView) getViewById(R.id.iv_back);
        tv_contact_tel = (TextView) getViewById(R.id.tv_contact_tel);
        mTvReport = (TextView) getViewById(R.id.tv_report);
        mTvTitle = (TextView) getViewById(R.id.tv_title);
        mTvGrade = (TextView) getViewById(R.id.tv_grade);
        mInputLayout = getViewById(R.id.input_layout);
        mMenuLayout = getViewById(R.id.menu_layout);
        mIvMenu = (ImageView) getViewById(R.id.iv_menu);
        mIvKeyboard = (ImageView) getViewById(R.id.iv_keyboard);
        mIvMenuPic = (ImageView) getViewById(R.id.iv_menu_pic);
        mTvMessage = (TextView) getViewById(R.id.tv_message);
        mOrderStatusLayout = getViewById(R.id.order_status_layout);
        mTvOrderStatus = (TextView) getViewById(R.id.tv_order_status);
        mTvOrderEstTime = (TextView) getViewById(R.id.tv_order_est_time);

        mEmojiLayout = getViewById(R.id.emoji_layout);
        mRvEmoji = (RecyclerView) getViewById(R.id.rv_emoji);
        mIvEmojiDel = (ImageView) getViewById(R.id.iv_emoji_del);

        mSendGoodLayout = getViewById(R.id.send_good_layout);
        mIvGoodImage = (ImageView) getViewById(R.id.iv_good_image);
        mIvGoodMode = (ImageView) getViewById(R.id.iv_good_mode);
        mIvGoodClose = (ImageView) getViewById(R.id.iv_good_close);
        mTvGoodTitle = (TextView) getViewById(R.id.tv_good_title);
        mTvGoodDesc = (TextView) getViewById(R.id.tv_good_desc);
        mTvGoodPrice = (TextView) getViewById(R.id.tv_good_price);
        mTvGoodOldPrice = (TextView) getViewById(R.id.tv_good_old_price);
        mTvSendGood = (TextView) getViewById(R.id.tv_send_good);

        mVideoViewContainer = getViewById(R.id.video_view_container);
        mVideoPlayer = (StandardGSYVideoPlayer) getViewById(R.id.video_player);

        mNetworkStatusErrorView = getViewById(R.id.layout_network_status_error);
        mNetworkWarningLayout = getViewById(R.id.network_layout);

        // stackFromEnd keeps a short conversation anchored at the bottom, the way a chat reads.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(true);
        mRecycler.setLayoutManager(manager);
        mAdapter = new ChatAdapter(false);
        mRecycler.setAdapter(mAdapter);

        // Both clocks start on entry. grade() measures idle time from chatRefreshTime and total
        // session time from chatTime.
        chatRefreshTime = System.currentTimeMillis();
        chatTime = System.currentTimeMillis();

        manager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
        // Handles new and revoked messages for the whole IM session. Group tip messages are
        // dropped, and only messages whose user ID equals chatId reach this list. Messages for
        // other conversations are ignored here.
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    return;
                }
                if (chatId.equals(msg.getUserID())) {
                    // Each accepted incoming message is appended and counted toward grading. It
                    // also clears both the server unread counter and the SDK read mark, and sets
                    // RESULT_OK for the calling screen.
                    mAdapter.addData(msg);
                    if (isServiceScore) {
                        chatConut++;
                        chatRefreshTime = System.currentTimeMillis();
                        grade();
                    }
                    smoothScrollToBottom();
                    updateRead();
                    markRead();
                    setResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
                // The adapter marks the revoked item by ID. The static flag on
                // ChatMessageCenterActivity is set so that screen can see the change.
                mAdapter.addRevokedMsg(msgID);
                ChatMessageCenterActivity.isRefresh = true;
            }
        };
        // Chat info loads asynchronously and decides later which input layout appears. Paging
        // stays disabled until request() receives a first non-empty page.
        getChatInfo();
        mAdapter.setEnableLoadMore(false);
        mAdapter.setUpFetchEnable(false);
        markRead();

        // Shows the intent title at once; getChatInfo may replace it with the server's receiver
        // name.
        if (!TextUtils.isEmpty(chatTitle)) {
            mTvTitle.setText(chatTitle);
        }
        if (!TextUtils.isEmpty(contact_tel)) {
            tv_contact_tel.setVisibility(View.VISIBLE);
        }
        if (!report) {
            mTvReport.setVisibility(View.GONE);
        }
        // Only shown when a contact number was passed. The call starts after the bottom
        // confirmation popup is confirmed.
        tv_contact_tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XPopupUtil.popCallPhoneViewAtBottom(SingleChatActivity.this, contact_tel, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        QuickMessageUtils.call(SingleChatActivity.this, contact_tel);
                    }
                });
            }
        });
    }

    /**
     * Fetches the conversation settings. On code 200 with data it caches mImChatInfo, the receiver
     * ID and the mute state, configures the adapter's withdraw and delete windows, and then
     * configures the online-time text, the order banner, the grading timer and the input layout. A
     * null data object leaves the screen as it was built.
     */
    private void getChatInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("chat_id", chatId);
        if (!TextUtils.isEmpty(orderType)) {
            map.put("order_type", orderType);
        }
        if (!TextUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        }
        if (!TextUtils.isEmpty(entrance)) {
            map.put("entrance", entrance);
        }
        IMDataUtils.post(this, "api/message/getChatInfo", map, IMChatInfoVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                IMChatInfoVO imChatInfoVO = (IMChatInfoVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    IMChatInfoVO.IMChatInfo imChatInfo = imChatInfoVO.getData();
                    if (imChatInfo == null) {
                        return;
                    }
                    mImChatInfo = imChatInfo;
                    receive_im_uid = imChatInfo.getReceive_im_uid();
                    is_muted = mImChatInfo.is_muted;
                    muted_msg = mImChatInfo.muted_msg;
                    if (imChatInfoVO.getData() != null && !TextUtils.isEmpty(imChatInfoVO.getData().getReceive_name())) {
                        chatTitle = imChatInfoVO.getData().getReceive_name();
                        mTvTitle.setText(chatTitle);
                    }
                    mAdapter.setChatInfo(imChatInfo);
                    mAdapter.setMsgWithdrawTime(imChatInfo.getMsg_withdraw_time());
                    mAdapter.setMsgDeleteTime(imChatInfo.getMsg_delete_time());
                    toType = imChatInfo.getTo_type();
                    isServiceScore = imChatInfo.isIs_service_score();
                    if (TextUtils.isEmpty(imChatInfo.getOnline_time())) {
                        mTvOnlineTime.setVisibility(View.GONE);
                    } else {
                        mTvOnlineTime.setText("客服在线时间：" + imChatInfo.getOnline_time());
                        mTvOnlineTime.setVisibility(View.VISIBLE);
                    }
                    // A server-provided order message is sent automatically each time chat info
                    // loads, through sendTextMsg without the filter step.
                    if (!TextUtils.isEmpty(imChatInfo.getOrder_send_msg())) {
                        sendTextMsg(imChatInfo.getOrder_send_msg());
                    }
                    // Without service scoring, the grade button and the online-time line are
                    // hidden. With scoring, the first grading poll is queued 10 s out.
                    if (!imChatInfo.isIs_service_score()) {
                        mTvGrade.setVisibility(View.GONE);
                        mTvOnlineTime.setVisibility(View.GONE);
                    } else {
                        mHandler.postDelayed(refreshRunnable, refreshTime);
                    }
                    if (!TextUtils.isEmpty(imChatInfo.getOrder_status_text())) {
                        mOrderStatusLayout.setVisibility(View.VISIBLE);
                        mTvOrderStatus.setText(imChatInfo.getOrder_status_text());
                        mTvOrderEstTime.setText(String.format("%s>>", imChatInfo.getOrder_est_time_text()));
                        // Only order type "1" makes the banner clickable. The tap, debounced by
                        // isFastDoubleClick, fetches tracking details for the order.
                        if ("1".equals(imChatInfo.getOrder_type())) {
                            mOrderStatusLayout.setOnClickListener(v -> {
                                if (!ButtonUtils.isFastDoubleClick()) {
                                    getTrackingDetail(imChatInfo.getOrder_id());
                                }
                            });
                        }
                    }
                    // Input mode table: is_input with is_need_pop shows the menu first; is_input
                    // without it shows the text input and hides the menu toggle; without is_input
                    // the menu stays and the keyboard toggle is hidden, so typed input cannot be
                    // reached.
                    if (imChatInfo.isIs_input()) {
                        if (imChatInfo.isIs_need_pop()) {
                            mInputLayout.setVisibility(View.GONE);
                            mMenuLayout.setVisibility(View.VISIBLE);
                        } else {
                            mInputLayout.setVisibility(View.VISIBLE);
                            mMenuLayout.setVisibility(View.GONE);
                            mIvMenu.setVisibility(View.GONE);
                        }
                    } else {
                        mInputLayout.setVisibility(View.GONE);
                        mMenuLayout.setVisibility(View.VISIBLE);
                        mIvKeyboard.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Fetches the goods card for goodsId, plus skuId when present. The returned custom element is
     * either sent at once or previewed, depending on isAutoSend. Missing data or a non-200 code
     * does nothing.
     */
    private void getGoodsMsgData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("chat_id", chatId);
        map.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }
        IMDataUtils.post(this, "api/goods/getGoodsMsgData", map, GoodsMsgVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    GoodsMsgVO.DataBean data = ((GoodsMsgVO) vo).data;
                    if (data != null && data.tIMCustomElemData != null) {
                        if (isAutoSend) {
                            // The card object is serialized to JSON as the message payload. "[商品]"
                            // plus the title becomes the custom message description.
                            sendGood(JsonUtil.toJson(data.tIMCustomElemData), "[商品]" + data.tIMCustomElemData.data.title);
                        } else {
                            showSendGood(data.tIMCustomElemData);
                        }
                    }
                }
            }
        }, false);
    }

    /**
     * Fills the goods preview bar from the card data and binds close and send. Each call rebinds
     * both listeners, so they always act on the latest card.
     */
    private void showSendGood(TIMCustomElemData tIMCustomElemData) {
        mSendGoodLayout.setVisibility(View.VISIBLE);
        mIvGoodMode.setVisibility(View.GONE);
        Glide.with(mActivity)
                .load(tIMCustomElemData.data.image)
                .apply(new RequestOptions()
                        .error(R.mipmap.mall_default_icon)
                        .placeholder(R.mipmap.mall_default_icon)
                        .fallback(R.mipmap.mall_default_icon)
                        .override((int) CommentUtils.dpToPx(145f)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvGoodImage);
        mTvGoodTitle.setText(tIMCustomElemData.data.title);
        if (TextUtils.isEmpty(tIMCustomElemData.data.attr_value)) {
            mTvGoodDesc.setVisibility(View.GONE);
        } else {
            mTvGoodDesc.setVisibility(View.VISIBLE);
            mTvGoodDesc.setText(tIMCustomElemData.data.attr_value);
        }
        // The mode badge starts hidden at the top of this method and appears only for mode "1" or
        // "2"; any other value leaves it hidden.
        if (!TextUtils.isEmpty(tIMCustomElemData.data.mode)) {
            if ("1".equals(tIMCustomElemData.data.mode)) {
                mIvGoodMode.setVisibility(View.VISIBLE);
                mIvGoodMode.setImageResource(R.drawable.icon_ziying);
            } else if ("2".equals(tIMCustomElemData.data.mode)) {
                mIvGoodMode.setVisibility(View.VISIBLE);
                mIvGoodMode.setImageResource(R.drawable.icon_daimai);
            }
        }
        String retailPrice = tIMCustomElemData.data.retail_price;
        String discountPrice = tIMCustomElemData.data.discount_price;
        // Shows a struck-through original price only when the discount is non-empty, non-zero and
        // differs from the retail price. For example, retail "100" and discount "80" show ₱80 with
        // ₱100 struck through, while discount "100" or "0" shows only ₱100. Once non-empty, both
        // strings must parse as BigDecimal.
        if (!TextUtils.isEmpty(discountPrice) && !TextUtils.isEmpty(retailPrice) && new BigDecimal(discountPrice).compareTo(new BigDecimal(retailPrice)) != 0 && new BigDecimal(discountPrice).compareTo(new BigDecimal("0")) != 0) {
            mTvGoodOldPrice.setVisibility(View.VISIBLE);
            mTvGoodOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mTvGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(discountPrice)));
            mTvGoodOldPrice.setText(String.format("₱%s", CalcUtils.formatDouble(retailPrice)));
        } else {
            mTvGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(retailPrice)));
            mTvGoodOldPrice.setVisibility(View.GONE);
            // setFlags(0) replaces every paint flag, which clears the strike-through left by an
            // earlier card.
            mTvGoodOldPrice.getPaint().setFlags(0);
        }
        mIvGoodClose.setOnClickListener(v -> mSendGoodLayout.setVisibility(View.GONE));
        mTvSendGood.setOnClickListener(v -> {
            mSendGoodLayout.setVisibility(View.GONE);
            sendGood(JsonUtil.toJson(tIMCustomElemData), "[商品]" + tIMCustomElemData.data.title);
        });
    }

    /**
     * Marks the SDK conversation with chatId as read. Both outcomes are ignored.
     */
    private void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Clears the server-side unread count for this single chat. The response is ignored, and it
     * runs alongside markRead for each incoming message.
     */
    private void updateRead() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("chat_id", chatId);
        map.put("chat_type", "single");
        IMDataUtils.post(this, "api/message/removeChatUnread", map, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
            }
        });
    }

    /**
     * Resets paging so request() replaces the adapter data with the newest page. It then sends any
     * preset texts and fetches the goods card. reloginIm calls this again when the list is empty,
     * which resends the presets.
     */
    @Override
    public void getData() {
        lastMsg = null;
        mAdapter.setUpFetchEnable(false);
        request();
        if (!TextUtils.isEmpty(chatMsg)) {
            sendTextMsg(chatMsg);
        }
        if (!TextUtils.isEmpty(chatMsg2)) {
            sendTextMsg(chatMsg2);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            getGoodsMsgData();
        }
    }

    @Override
    public void noNet() {
    }

    @Override
    public void noData(BaseVO baseVO) {
    }

    @Override
    public void hasData(BaseVO baseVO) {
    }

    @Override
    public void bindViewsListener() {
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mBaseBackTv.setOnClickListener(v -> onBackPressed());
        // While a video is open, this releases the player and hides the overlay instead of
        // leaving; only a second press navigates back.
        mIvBack.setOnClickListener(v -> {
            if (isPlay) {
                mVideoPlayer.getCurrentPlayer().release();
                mVideoPlayer.setVideoAllCallBack(null);
                mVideoViewContainer.setVisibility(View.GONE);
                isPlay = false;
            } else {
                onBackPressed();
            }
        });
        // Any edit re-arms isEnableChat. The send button replaces the picture button only while
        // the trimmed text is non-empty, so whitespace-only input shows the picture button.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isEnableChat = true;
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    mFlSend.setVisibility(View.GONE);
                    mTvSend.setVisibility(View.GONE);
                    mIvPic.setVisibility(View.VISIBLE);
                } else {
                    mFlSend.setVisibility(View.VISIBLE);
                    mTvSend.setVisibility(View.VISIBLE);
                    mIvPic.setVisibility(View.GONE);
                }
            }
        });
        // Keyboard send action. The empty check is untrimmed. While isEnableChat is true it locks
        // the input, shows the progress spinner and then either sends directly or filters first.
        // Returning true consumes the action.
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(v.getText().toString())) {
                        ToastUtils.show("发送内容不能为空...");
                    } else {
                        if (isEnableChat) {
                            isEnableChat = false;
                            mFlSend.setVisibility(View.VISIBLE);
                            mPbSending.setVisibility(View.VISIBLE);
                            mTvSend.setVisibility(View.INVISIBLE);
                            mEtContent.setEnabled(false);
                            // Offline, the filter request is skipped and the text goes straight to
                            // sendTextMsg. Its failure callback then restores the input and
                            // re-reads the local copy.
                            if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
                                sendTextMsg(mEtContent.getText().toString());
                            } else {
                                filterSensitiveWords(mEtContent.getText().toString(), is_muted);
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        // Same send path as the keyboard action, minus the empty check; the watcher only shows
        // this button for non-blank text. It also closes the soft keyboard and the emoji panel
        // first.
        mTvSend.setOnClickListener(v -> {
            DisplayUtils.hideSoftInput(SingleChatActivity.this, mEtContent);
            if (emojiShowType == 2) {
                emojiShowType = 1;
                mEmojiLayout.setVisibility(View.GONE);
            }
            if (isEnableChat) {
                isEnableChat = false;
                mFlSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.VISIBLE);
                mTvSend.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(false);
                if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
                    sendTextMsg(mEtContent.getText().toString());
                } else {
                    filterSensitiveWords(mEtContent.getText().toString(), is_muted);
                }
            }
        });
        // The first tap loads expressions from the server. Later taps only toggle the loaded panel
        // between states 1 and 2.
        mIvEmoji.setOnClickListener(v -> {
            if (emojiShowType == 0) {
                DisplayUtils.hideSoftInput(this, mEtContent);
                getExpressionInfo();
            } else if (emojiShowType == 1) {
                DisplayUtils.hideSoftInput(this, mEtContent);
                emojiShowType = 2;
                mEmojiLayout.setVisibility(View.VISIBLE);
            } else if (emojiShowType == 2) {
                emojiShowType = 1;
                mEmojiLayout.setVisibility(View.GONE);
            }
        });
        // Both picture buttons send an empty content check with the mute flag. Only an allowed
        // result opens the permission dialog and then the selector.
        mIvPic.setOnClickListener(v -> {
            filterSensitiveWordsByImg(is_muted);
        });
        mIvMenuPic.setOnClickListener(v -> {
            filterSensitiveWordsByImg(is_muted);
        });
        // Rating buttons are matched before the message lookup, so they never depend on the item
        // at position. Each one sends its label as text, posts the mark (1 to 5) and sets
        // isGraded.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rb_grade_1) {
                    sendTextMsg(String.format("我的客服评价：%s", "很不满"));
                    scoreNew(1);
                    isGraded = true;
                    return;
                }
                if (view.getId() == R.id.rb_grade_2) {
                    sendTextMsg(String.format("我的客服评价：%s", "不满"));
                    scoreNew(2);
                    isGraded = true;
                    return;
                }
                if (view.getId() == R.id.rb_grade_3) {
                    sendTextMsg(String.format("我的客服评价：%s", "一般"));
                    scoreNew(3);
                    isGraded = true;
                    return;
                }
                if (view.getId() == R.id.rb_grade_4) {
                    sendTextMsg(String.format("我的客服评价：%s", "满意"));
                    scoreNew(4);
                    isGraded = true;
                    return;
                }
                if (view.getId() == R.id.rb_grade_5) {
                    sendTextMsg(String.format("我的客服评价：%s", "很满意"));
                    scoreNew(5);
                    isGraded = true;
                    return;
                }

                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                Logger.d("V2TIMMessage:" + (v2TIMMessage == null ? "null" : JsonUtil.toJson(v2TIMMessage)));
                if (v2TIMMessage == null) {
                    return;
                }

                // Resend needs a connection. Text is checked again by the filter before resending,
                // while other element types are sent again directly.
                if (view.getId() == R.id.tv_send_resend) {
                    if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
                        ToastUtils.show(getString(R.string.network_status_tips));
                        return;
                    }
                    if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                        resendTextMsg(position, v2TIMMessage);
                    } else {
                        resendMsg(position, v2TIMMessage);
                    }
                    return;
                }
                // Sent videos prefer local paths. When a local video path exists, the player
                // starts at once with whichever snapshot path is already known; otherwise the URL
                // is fetched and playback starts in its callback. One-element arrays let the
                // anonymous callbacks write the paths.
                if (view.getId() == R.id.iv_send_video_play) {
                    final String[] snapshotPath = new String[1];
                    final String[] videoPath = new String[1];
                    V2TIMVideoElem videoMessage = v2TIMMessage.getVideoElem();
                    videoPath[0] = videoMessage.getVideoPath();
                    snapshotPath[0] = videoMessage.getSnapshotPath();
                    final boolean fetchVideo = TextUtils.isEmpty(videoPath[0]);
                    if (fetchVideo) {
                        videoMessage.getVideoUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String url) {
                                videoPath[0] = url;
                                initVideoPlayer(videoPath[0], snapshotPath[0]);
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                    }
                    if (TextUtils.isEmpty(snapshotPath[0])) {
                        videoMessage.getSnapshotUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String url) {
                                snapshotPath[0] = url;
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                    }
                    if (!fetchVideo) {
                        initVideoPlayer(videoPath[0], snapshotPath[0]);
                    }
                    return;
                }
                // Received videos always fetch the remote URL, and playback starts in that
                // callback. The snapshot URL is requested in parallel.
                if (view.getId() == R.id.iv_receive_video_play) {
                    V2TIMVideoElem videoMessage = v2TIMMessage.getVideoElem();
                    final String[] videoPath = {""};
                    final String[] snapshotPath = {""};
                    videoMessage.getVideoUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            videoPath[0] = url;
                            initVideoPlayer(videoPath[0], snapshotPath[0]);
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                    videoMessage.getSnapshotUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String url) {
                            snapshotPath[0] = url;
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                    return;
                }

                // The remaining clicks are on custom goods cards. A missing payload, malformed
                // JSON (the JsonSyntaxException is swallowed) or missing data ends the handler
                // without action.
                V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
                if (customElem == null || customElem.getData() == null) {
                    return;
                }
                String data = new String(customElem.getData());
                Logger.d("TIMCustomElemData:" + data);
                TIMCustomElemData timCustomElemData = null;
                try {
                    timCustomElemData = JsonUtil.fromJson(data, TIMCustomElemData.class);
                } catch (JsonSyntaxException e) {
                }
                if (timCustomElemData == null || timCustomElemData.data == null) {
                    return;
                }
                if (view.getId() == R.id.layout_send_good || view.getId() == R.id.layout_receive_good) {
                    if (TextUtils.isEmpty(timCustomElemData.data.goods_id)) {
                        return;
                    }
                    // Cards whose source is "taotao" open TaotaoDetailActivity; every other source
                    // opens the mall goods detail.
                    if ("taotao".equals(timCustomElemData.data.source)) {
                        startActivity(TaotaoDetailActivity.actionToActivity(mActivity, "", timCustomElemData.data.goods_id));
                    } else {
                        MallGoodsDetailActivity.start(mActivity, "", timCustomElemData.data.goods_id, "");
                    }
                }
            }
        });
        // Revoke asks for confirmation, then reports a pre-withdraw and a post-withdraw to the
        // server around the SDK revoke. The status is "1" on success and "2" on failure. Both
        // reports use the chat info ID and are skipped until getChatInfo has loaded.
        mAdapter.setOnChatListener(new OnChatListener() {
            @Override
            public void onRevoke(int position) {
                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                XPopupUtil.popViewAtBottom(mActivity, "是否撤回该条消息？", "", "", "", () -> {
                    if (mImChatInfo != null) {
                        beforeMsgWithdraw(mImChatInfo.getId());
                    }
                    V2TIMManager.getMessageManager().revokeMessage(v2TIMMessage, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            if (mImChatInfo != null) {
                                afterMsgWithdraw(mImChatInfo.getId(), "1");
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (mImChatInfo != null) {
                                afterMsgWithdraw(mImChatInfo.getId(), "2");
                            }
                        }
                    });
                }, null, false);
            }

            @Override
            public void onReEdit(int position) {
                // Re-edit copies the message text back into the input; the watcher then shows the
                // send button.
                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                if (v2TIMMessage != null && v2TIMMessage.getTextElem() != null) {
                    mEtContent.setText(v2TIMMessage.getTextElem().getText());
                }
            }

            // Delete removes the message through the SDK after confirmation. On success the row
            // goes and a local-only tip message is appended in its place in the history. On error
            // nothing changes.
            @Override
            public void onDelete(int position) {
                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                XPopupUtil.popViewAtBottom(mActivity, "是否删除该条消息？", "只能删除您的消息记录，不能删除对方消息记录", "", "", () -> {
                    List<V2TIMMessage> messageList = new ArrayList<>();
                    messageList.add(v2TIMMessage);
                    V2TIMManager.getMessageManager().deleteMessages(messageList, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            mAdapter.remove(position);
                            mAdapter.notifyDataSetChanged();
                            insertC2CMessageToLocalStorage(v2TIMMessage, "你删除了一条消息");
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                }, null, false);
            }
        });
        // Pulling down past the top loads the page older than lastMsg. request() clears the
        // fetching state in both callbacks.
        mAdapter.setUpFetchListener(new BaseQuickAdapter.RequestUpFetchListener() {
            @Override
            public void onUpFetch() {
                mAdapter.setUpFetching(true);
                request();
            }
        });

        // Hides the keyboard on any touch in the content area and returns false, so scrolling and
        // item taps still work.
        mFlContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DisplayUtils.hideSoftInput(SingleChatActivity.this, mRecycler);
                return false;
            }
        });
        // The content area shrinks when the keyboard opens; scrolling to the bottom keeps the
        // newest message visible.
        mFlContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    smoothScrollToBottom();
                }
            }
        });
        SoftKeyBoardListener.setListener(SingleChatActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (emojiShowType == 2) {
                    emojiShowType = 1;
                    mEmojiLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });
        // Registered here and removed in onDestroy. advancedMsgListener must already be built in
        // initView, or a null listener is registered.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
        mBaseOkTv.setOnClickListener(v -> {
            startActivity(new Intent(SingleChatActivity.this, ReportActivity.class));
        });
        mTvReport.setOnClickListener(v -> {
            XPopupUtil.popAttachListAtView(SingleChatActivity.this, mTvReport, new String[]{"举报用户"},
                    new int[]{R.drawable.icon_warning_white}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (!ButtonUtils.isFastDoubleClick()) {
                                startActivity(new Intent(SingleChatActivity.this, ReportActivity.class));
                            }
                        }
                    });
        });
        mTvGrade.setOnClickListener(v -> {
            startActivity(new Intent(SingleChatActivity.this, GradeActivity.class));
        });
        // The menu toggle and the keyboard toggle swap the menu and input layouts. The keyboard
        // toggle also closes an open emoji panel.
        mIvMenu.setOnClickListener(v -> {
            mMenuLayout.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.GONE);
        });
        mIvKeyboard.setOnClickListener(v -> {
            if (emojiShowType == 2) {
                emojiShowType = 1;
                mEmojiLayout.setVisibility(View.GONE);
            }
            mMenuLayout.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.VISIBLE);
        });
        mTvMessage.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                filterSensitiveWordsByQ(is_muted);
            }
        });
        // Backspace for the emoji panel. Two chars are deleted when they form a surrogate pair
        // that matches the emoji ranges, otherwise one. For example, with "a" followed by a
        // surrogate-pair emoji and the cursor at 3, substring(1,3) matches and both halves go.
        // With "ab" and the cursor at 2, only "b" goes. Symbols in the single-char range fail the
        // pair test and lose one char.
        mIvEmojiDel.setOnClickListener(v -> {
            // 删除逻辑
            int start = mEtContent.getSelectionStart();
            Editable editable = mEtContent.getText();
            if (start > 1) {
                String tmpStr = editable.toString().substring(start - 2, start);
                Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = emoji.matcher(tmpStr);
                if (emojiMatcher.find() && Character.isSurrogatePair(tmpStr.charAt(0), tmpStr.charAt(1))) {
                    editable.delete(start - 2, start);
                    return;
                }
                editable.delete(start - 1, start);
            } else if (start > 0) {
                editable.delete(start - 1, start);
            }
        });
        // Tapping the full-screen error view or the warning banner both retry the IM login.
        mNetworkStatusErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reloginIm();
            }
        });
        mNetworkWarningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloginIm();
            }
        });
    }

    /**
     * Shows the overlay player for one video. A fresh OrientationUtils keeps rotation off until
     * onPrepared and ties it to the lock button afterwards. The snapshot path becomes the cover
     * image, and setCacheWithPlay caches the stream while playing.
     */
    private void initVideoPlayer(String videoPath, String snapshotPath) {
        mVideoViewContainer.setVisibility(View.VISIBLE);
        isPlay = true;
        mOrientationUtils = new OrientationUtils(this, mVideoPlayer);
        //开始播放前不允许旋转
        mOrientationUtils.setEnable(false);
        //增加封面
        ImageView imageView = new ImageView(mActivity);
        Glide.with(mActivity).load(snapshotPath).into(imageView);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoPath)
                .setCacheWithPlay(true)
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(true);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(mVideoPlayer);
        // The fullscreen button is hidden. The player's back button closes the overlay the same
        // way as the title back button.
        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);//隐藏全屏按键
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.getCurrentPlayer().release();
                mVideoPlayer.setVideoAllCallBack(null);
                mVideoViewContainer.setVisibility(View.GONE);
                isPlay = false;
            }
        });
        mVideoPlayer.setIsTouchWiget(true);
        mVideoPlayer.startPlayLogic();
    }

    /**
     * Loads tracking details for the order and shows them in a bottom sheet; an error shows the
     * message as a toast.
     */
    private void getTrackingDetail(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        NewHttpUtils.post(mActivity, "/api/Tuser/getTrackingDetails", map, TrackingDetailVO.class, new com.bs.feifubao.http.Callback<TrackingDetailVO>() {
            @Override
            public void onSuccess(TrackingDetailVO vo) {
                popTrackingDetailAtBottom(mActivity, vo.data);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * The rider contact view is made invisible, so the sheet only lists the service text and the
     * tracking steps.
     */
    private void popTrackingDetailAtBottom(Context context, TrackingDetailVO.DataBean data) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new BottomPopupView(context) {

                    @Override
                    protected void onCreate() {
                        TextView tv_rider = findViewById(R.id.tv_rider);
                        TextView tv_contact_rider = findViewById(R.id.tv_contact_rider);
                        tv_rider.setText(data.service_info.service_str);
                        tv_contact_rider.setVisibility(View.INVISIBLE);
                        RecyclerView rvTrackingDetail = findViewById(R.id.rv_tracking_detail);
                        rvTrackingDetail.setLayoutManager(new LinearLayoutManager(context));
                        TrackingDetailAdapter trackingDetailAdapter = new TrackingDetailAdapter();
                        rvTrackingDetail.setAdapter(trackingDetailAdapter);
                        trackingDetailAdapter.setNewData(data.tracking_list);
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_tracking_detail;
                    }

                }).show();
    }

    /**
     * Loads quick reply templates for this receiver. The progress dialog opens in onStart and
     * closes in every end callback. An empty result shows a toast instead of the sheet.
     */
    private void getQuickImMessageList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("client_type", "client");
        map.put("to_type", TextUtils.isEmpty(toType) ? "0" : toType);
        if (!TextUtils.isEmpty(receive_im_uid)) {
            map.put("receive_im_uid", receive_im_uid);
        }
        CommonHttpUtils.postRequest(mActivity, "/api/quick_Message/getQuickImMessageList", map, QuickImMessageVO.class, new com.bs.feifubao.http.Callback<QuickImMessageVO>() {
            @Override
            public void onSuccess(QuickImMessageVO vo) {
                dismissProgressDialog();
                popListAtBottom(mActivity, vo);
            }

            @Override
            public void onEmpty() {
                dismissProgressDialog();
                ToastUtils.show("没有相关数据");
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                ToastUtils.show(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                showProgressDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Lists template names. Tapping one dismisses the sheet and sends its template_content
     * directly through sendTextMsg; an empty template sends nothing.
     */
    private void popListAtBottom(Context context, QuickImMessageVO quickImMessageVO) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new BottomPopupView(context) {

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
                        ((TextView) findViewById(R.id.tv_title)).setText(R.string.select_want_to_send);
                        RecyclerView rvQuickMessage = findViewById(R.id.rv_quick_message);
                        rvQuickMessage.setLayoutManager(new LinearLayoutManager(context));
                        BaseQuickAdapter<QuickImMessageVO.DataBean.ListBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<QuickImMessageVO.DataBean.ListBean, BaseViewHolder>(R.layout.item_quick_message, quickImMessageVO.data.list) {
                            @Override
                            protected void convert(BaseViewHolder helper, QuickImMessageVO.DataBean.ListBean item) {
                                helper.setText(R.id.tv_data, item.name);
                            }
                        };
                        baseQuickAdapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.popup_footer_layout, null));
                        rvQuickMessage.setAdapter(baseQuickAdapter);
                        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                            dismiss();
                            QuickImMessageVO.DataBean.ListBean listBean = quickImMessageVO.data.list.get(position);
                            if (!TextUtils.isEmpty(listBean.template_content)) {
                                sendTextMsg(listBean.template_content);
                            }
                        });
                    }

                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_quick_message;
                    }

                }).show();
    }

    /**
     * Loads the expression strings into a seven-column grid and shows the panel (state 2). A tap
     * appends the expression to the end of the input and moves the cursor there. A non-200 code
     * resets the state to 0 so the next tap retries.
     */
    private void getExpressionInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("uid", AppApplication.getInstance().getUserId_2());
        IMDataUtils.post(this, "api/message/getExpressionInfos", map, IMExpressionInfoVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                IMExpressionInfoVO imExpressionInfoVO = (IMExpressionInfoVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    IMExpressionInfoVO.DataBean dataBean = imExpressionInfoVO.data;
                    emojiShowType = 2;
                    mEmojiLayout.setVisibility(View.VISIBLE);
                    mRvEmoji.setLayoutManager(new GridLayoutManager(mActivity, 7));
                    BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji, dataBean.expression) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            helper.setText(R.id.tv_data, item);
                        }
                    };
                    mRvEmoji.setAdapter(baseQuickAdapter);
                    baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
                        String original = mEtContent.getText().toString();
                        if (TextUtils.isEmpty(original)) {
                            mEtContent.setText(dataBean.expression.get(position));
                        } else {
                            mEtContent.setText(original + dataBean.expression.get(position));
                        }
                        mEtContent.setSelection(mEtContent.getText().length());
                    });
                } else {
                    emojiShowType = 0;
                    mEmojiLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the rating prompt once any limit is reached: message count at least customerMaxNum,
     * idle time since the last message at least customerAfterTime, or time since entry at least
     * customerMaxTime. For example, with a limit of 10, the tenth counted message triggers it. The
     * prompt sits at the last data row.
     */
    private void grade() {
        Logger.d("grade-->chatConut=" + chatConut + "，chatRefreshTime=" + DateUtil.formatTime(new Date(chatRefreshTime)) + "，chatTime=" + DateUtil.formatTime(new Date(chatTime)));
        if (!isGraded) {
            if (chatConut >= customerMaxNum || (System.currentTimeMillis() - chatRefreshTime) >= customerAfterTime || (System.currentTimeMillis() - chatTime) >= customerMaxTime) {
                mAdapter.setGradePosition(getBottomDataPosition());
                isGraded = true;
            }
        }
    }

    /**
     * Posts the 1 to 5 mark, with service_type when one was passed in; the response is ignored.
     */
    private void scoreNew(int mark) {
        Map<String, Object> map = new HashMap<>();
        map.put("mark", mark);
        if (!TextUtils.isEmpty(customerService)) {
            map.put("service_type", customerService);
        }
        NewHttpUtils.post(this, "/api/Customer_service_score/scoreNew", map, BaseVO.class, new com.bs.feifubao.http.Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO vo) {
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Server notice before an SDK revoke; afterMsgWithdraw below reports its result. Both
     * responses are ignored.
     */
    private void beforeMsgWithdraw(int id) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("id", id);
        IMDataUtils.post(this, "api/message/beforeMsgWithDraw", map, BaseVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
            }
        });
    }

    private void afterMsgWithdraw(int id, String status) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("id", id);
        map.put("status", status);
        IMDataUtils.post(this, "api/message/afterMsgWithDraw", map, BaseVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
            }
        });
    }

    /**
     * Checks typed text with the mute flag. Data code "1" passes the text to sendTextMsg, which
     * later restores the input. Any other code shows the server's description and unlocks the
     * input at once. A non-200 code or a request failure unlocks it silently.
     */
    private void filterSensitiveWords(final String content, boolean mute) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("is_muted", mute);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO filterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(filterSensitiveWordsVO.data.code)) {
                        sendTextMsg(content);
                    } else {
                        ToastUtils.showLong(filterSensitiveWordsVO.desc);
                        isEnableChat = true;
                        mFlSend.setVisibility(View.VISIBLE);
                        mTvSend.setVisibility(View.VISIBLE);
                        mPbSending.setVisibility(View.INVISIBLE);
                        mEtContent.setEnabled(true);
                    }
                } else {
                    isEnableChat = true;
                    mFlSend.setVisibility(View.VISIBLE);
                    mTvSend.setVisibility(View.VISIBLE);
                    mPbSending.setVisibility(View.INVISIBLE);
                    mEtContent.setEnabled(true);
                }
                // The network banners are refreshed whether or not the text passed.
                notifyNetworkLayout();
            }

            @Override
            public void onFailed(BaseVO vo, Throwable throwable) {
                super.onFailed(vo, throwable);
                isEnableChat = true;
                mFlSend.setVisibility(View.VISIBLE);
                mTvSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(true);
                notifyNetworkLayout();
            }
        });
    }

    /**
     * Empty content checks only the mute state before an image pick. A block shows the
     * description, and a non-200 code does nothing.
     */
    private void filterSensitiveWordsByImg(boolean mute) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", "");
        map.put("is_muted", mute);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO filterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(filterSensitiveWordsVO.data.code)) {
                        requestStoragePermission();
                    } else {
                        ToastUtils.showLong(filterSensitiveWordsVO.desc);
                    }
                }
            }
        });
    }

    /**
     * Same mute-only check as for images, but an allowed result opens the quick reply list.
     */
    private void filterSensitiveWordsByQ(boolean mute) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", "");
        map.put("is_muted", mute);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO filterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(filterSensitiveWordsVO.data.code)) {
                        getQuickImMessageList();
                    } else {
                        ToastUtils.showLong(filterSensitiveWordsVO.desc);
                    }
                }
            }
        });
    }

    /**
     * Reads messages by id from local storage and records them as sending. With position -1 they
     * are appended. With any other position the item
     * there is replaced in place.
     */
    private void findMessages(String messageID, final int position) {
        // Looks up one ID in local SDK storage. Every message found is recorded as sending,
        // regardless of its current status; only the cleanup loops filter by SENDING.
        List<String> ids = new ArrayList<>();
        ids.add(messageID);
        V2TIMManager.getMessageManager().findMessages(ids, new V2TIMSendCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                Logger.d("v2TIMMessages:%s", JsonUtil.toJson(v2TIMMessages));
                ChatMessageCenterActivity.isRefresh = true;
                sendIngV2TIMMessages.addAll(v2TIMMessages);
                // A real position means resendMsg's failure path is swapping the row for a fresh
                // copy at the same index.
                if (position != -1) {
                    mAdapter.remove(position);
                    mAdapter.addData(position, v2TIMMessages);
                } else {
                    // Appending with -1 is the path for new sends. The send callbacks, not this
                    // path, re-arm isEnableChat and the send button.
                    mAdapter.addData(v2TIMMessages);
                    smoothScrollToBottom();
                    notifyNetworkLayout();
                }
            }

            @Override
            public void onError(int code, String desc) {

            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * Filters the failed text again, without the mute flag, before resending it. On a block or
     * failure it unlocks the input and shows the server text or the exception message.
     */
    private void resendTextMsg(int position, V2TIMMessage v2TIMMessage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", v2TIMMessage.getTextElem().getText());
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO filterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(filterSensitiveWordsVO.data.code)) {
                        resendMsg(position, v2TIMMessage);
                    } else {
                        ToastUtils.showLong(filterSensitiveWordsVO.desc);
                        isEnableChat = true;
                        mTvSend.setVisibility(View.VISIBLE);
                        mPbSending.setVisibility(View.INVISIBLE);
                        mEtContent.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable throwable) {
                super.onFailed(vo, throwable);
                isEnableChat = true;
                mTvSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(true);
                if (vo != null && !TextUtils.isEmpty(vo.message)) {
                    ToastUtils.show(vo.message);
                } else {
                    ToastUtils.show(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Sends the existing message object again, with a null group ID so it goes to chatId as C2C,
     * at priority 0. On success, pending copies still SENDING are removed, the failed row at
     * position is dropped and the sent message is appended. On error, each pending copy still
     * SENDING is re-read into its own row.
     */
    private void resendMsg(final int position, V2TIMMessage v2TIMMessage) {
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage sendingMessage : tempV2TIMMessages) {
                    // indexOf returns -1 for copies no longer in the list. The null check on
                    // getItem skips them.
                    int index = mAdapter.getData().indexOf(sendingMessage);
                    V2TIMMessage iMMessage = mAdapter.getItem(index);
                    if (iMMessage != null && iMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(sendingMessage);
                    }
                }
                mAdapter.remove(position);
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d("code:%d, desc:%s", code, desc);
                IMHelper.errorCodeTips(code);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage sendingMessage : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(sendingMessage);
                    V2TIMMessage iMMessage = mAdapter.getItem(index);
                    if (iMMessage != null && iMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        sendIngV2TIMMessages.remove(sendingMessage);
                        findMessages(iMMessage.getMsgID(), index);
                    }
                }
                notifyNetworkLayout();
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        Logger.d("resendMsg-->messageID:%s", messageID);
    }

    /**
     * Sends plain text. The synchronous ID lets findMessages show a pending copy right away.
     * Success removes the pending copy, appends the sent message, counts it toward grading, clears
     * the input and unlocks sending. Failure unlocks the input but keeps the text, and re-reads
     * each pending copy from storage to append it again.
     */
    private void sendTextMsg(final String content) {
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
        messageID = "";
        messageID = V2TIMManager.getInstance().sendC2CTextMessage(content, chatId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                hideNetworkError();
                ChatMessageCenterActivity.isRefresh = true;
                refreshLocalMessageList(null);
                // Clearing through post runs after this callback. The resulting text change
                // re-arms isEnableChat and hides the send button.
                mEtContent.post(() -> mEtContent.setText(""));
                mAdapter.addData(v2TIMMessage);
                if (isServiceScore) {
                    chatConut++;
                    chatRefreshTime = System.currentTimeMillis();
                    grade();
                }
                smoothScrollToBottom();
                isEnableChat = true;
                mFlSend.setVisibility(View.GONE);
                mTvSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(true);
                notifyNetworkLayout();
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtils.show("发送失败");
                isEnableChat = true;
                mFlSend.setVisibility(View.VISIBLE);
                mTvSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(true);
                refreshLocalMessageList(new RefreshMessageCallback() {
                    @Override
                    public void onRefresh(String messageID, int position) {
                        findMessages(messageID, -1);
                    }
                });
                mAdapter.notifyDataSetChanged();
                notifyNetworkLayout();
            }
        });
        findMessages(messageID, -1);
    }

    /**
     * Removes every pending copy whose row is still SENDING. For each one removed, the optional
     * callback receives its ID and former index, so failure paths can re-read it. Exceptions are
     * printed and swallowed, and later copies in that pass stay unprocessed.
     */
    private void refreshLocalMessageList(RefreshMessageCallback callback) {
        try {
            tempV2TIMMessages.clear();
            tempV2TIMMessages.addAll(sendIngV2TIMMessages);
            for (V2TIMMessage sendingMessage : tempV2TIMMessages) {
                int index = mAdapter.getData().indexOf(sendingMessage);
                V2TIMMessage iMMessage = mAdapter.getItem(index);
                if (iMMessage != null && iMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                    mAdapter.remove(index);
                    sendIngV2TIMMessages.remove(sendingMessage);
                    if (callback != null) {
                        callback.onRefresh(iMMessage.getMsgID(), index);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends an image from a local path at priority 0. It shares the pending-copy flow of text
     * messages and closes the progress dialog opened by compress().
     */
    private void sendPicMsg(final String path) {
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(path);
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                dismissProgressDialog();
                refreshLocalMessageList(null);
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
                notifyNetworkLayout();
            }

            @Override
            public void onError(int code, String desc) {
                dismissProgressDialog();
                ToastUtils.show("发送失败");
                refreshLocalMessageList(new RefreshMessageCallback() {
                    @Override
                    public void onRefresh(String messageID, int position) {
                        findMessages(messageID, -1);
                    }
                });
            }

            @Override
            public void onProgress(int i) {

            }
        });
        findMessages(messageID, -1);
    }

    private void sendVideoMsg(final String snapshotPath, final String videoPath, long duration) {
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
        // Converts the millisecond duration to rounded seconds for the SDK: 12400 ms gives 12, and
        // 12500 ms gives 13 because Math.round rounds halves up. The file type is fixed as "mp4".
        int millSec = Math.round(duration * 1.0f / 1000);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", millSec, snapshotPath);
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                dismissProgressDialog();
                refreshLocalMessageList(null);
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d("code:%d, desc:%s", code, desc);
                dismissProgressDialog();
                IMHelper.errorCodeTips(code);
                refreshLocalMessageList(new RefreshMessageCallback() {
                    @Override
                    public void onRefresh(String messageID, int position) {
                        findMessages(messageID, -1);
                    }
                });
            }

            @Override
            public void onProgress(int i) {

            }
        });
        findMessages(messageID, -1);
    }

    /**
     * Sends a goods card as a custom message. The JSON bytes use the platform default charset, and
     * the cloud custom data is the JSON of an empty map. It is sent at high priority with the same
     * pending-copy flow.
     */
    private void sendGood(final String content, String title) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(content.getBytes(), title, null);
        v2TIMMessage.setCloudCustomData(JsonUtil.toJson(new HashMap<String, Object>()));
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_HIGH, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                refreshLocalMessageList(null);
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
                notifyNetworkLayout();
            }

            @Override
            public void onError(int code, String desc) {
                Logger.d("code:%d, desc:%s", code, desc);
                IMHelper.errorCodeTips(code);
                refreshLocalMessageList(new RefreshMessageCallback() {
                    @Override
                    public void onRefresh(String messageID, int position) {
                        findMessages(messageID, -1);
                    }
                });
                notifyNetworkLayout();
            }

            @Override
            public void onProgress(int progress) {

            }
        });
        findMessages(messageID, -1);
    }

    /**
     * Creates a text tip that exists only in local storage. It is filed under the deleted
     * message's user ID and sender, then appended to the list.
     */
    private void insertC2CMessageToLocalStorage(V2TIMMessage replacedMsg, String content) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, replacedMsg.getUserID(), replacedMsg.getSender(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
                notifyNetworkLayout();
            }

            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * Loads 20 messages older than lastMsg. The SDK returns newest first, so the page is reversed.
     * For example, a first page with messages 100 down to 81 becomes 81..100, replaces the data
     * and sets lastMsg to 81; the next pull loads 61..80 and prepends them. An empty page turns
     * up-fetch off.
     */
    public void request() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                mAdapter.setUpFetching(false);
                if (v2TIMMessages.size() > 0) {
                    Collections.reverse(v2TIMMessages);
                    if (lastMsg == null) {
                        mAdapter.setNewData(v2TIMMessages);
                        smoothScrollToBottom();
                        mAdapter.setUpFetchEnable(true);
                    } else {
                        mAdapter.addData(0, v2TIMMessages);
                    }
                    lastMsg = v2TIMMessages.get(0);
                } else {
                    mAdapter.setUpFetchEnable(false);
                }
                notifyNetworkLayout();
            }

            @Override
            public void onError(int code, String desc) {
                mAdapter.setUpFetching(false);
                notifyNetworkLayout();
            }
        });
    }

    /**
     * Posting defers the scroll until the RecyclerView has laid out any newly added rows. An empty
     * list returns early.
     */
    private void smoothScrollToBottom() {
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        mRecycler.post(new Runnable() {
            @Override
            public void run() {
                mRecycler.smoothScrollToPosition(getBottomDataPosition());
            }
        });
    }

    /**
     * Adapter position of the last data row, counting header views. For example, one header and 12
     * messages give 12.
     */
    private int getBottomDataPosition() {
        return mAdapter.getHeaderLayoutCount() + mAdapter.getData().size() - 1;
    }

    /**
     * Unregisters the SDK listener, which otherwise keeps calling into a destroyed screen. It also
     * cancels the grading poll and releases every player and the orientation listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        if (mHandler != null) {
            mHandler.removeCallbacks(refreshRunnable);
        }
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * Retries the IM login when a connection exists. On success, an empty list reloads everything
     * as on first entry, including getData; otherwise only the page older than lastMsg is
     * requested. A failure shows the network error views.
     */
    private void reloginIm() {
        if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
            Toast.makeText(this, "当前网络不可用，请检查网络配置", Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog();
        try {
            IMHelper.reLoginIM(this, new IMCallback() {
                @Override
                public void onSuccess() {
                    dismissProgressDialog();
                    hideNetworkError();
                    if (mAdapter != null && mAdapter.getData().isEmpty()) {
                        getChatInfo();
                        mAdapter.setEnableLoadMore(false);
                        mAdapter.setUpFetchEnable(false);
                        markRead();
                        getData();
                    } else if (mAdapter != null) {
                        mAdapter.setUpFetching(true);
                        request();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                    dismissProgressDialog();
                    showNetworkError();
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Both network types are handled the same way: a restored connection triggers a relogin, and a
     * lost one shows the error views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusEvent event) {
        if ("phone".equals(event.getType())) {
            if (event.isAvailable()) {
                reloginIm();
            } else {
                showNetworkError();
            }
        } else {
            if (event.isAvailable()) {
                reloginIm();
            } else {
                showNetworkError();
            }
        }
    }

    /**
     * With messages on screen, only the slim warning banner shows. With an empty list, the full
     * error view takes its place.
     */
    private void showNetworkError() {
        if (mNetworkWarningLayout == null) {
            return;
        }
        if (mAdapter != null) {
            if (!mAdapter.getData().isEmpty()) {
                mNetworkWarningLayout.setVisibility(View.VISIBLE);
                mNetworkStatusErrorView.setVisibility(View.GONE);
            } else {
                mNetworkWarningLayout.setVisibility(View.GONE);
                mNetworkStatusErrorView.setVisibility(View.VISIBLE);
            }
        } else {
            mNetworkWarningLayout.setVisibility(View.VISIBLE);
            mNetworkWarningLayout.setVisibility(View.GONE);
        }
    }

    private void hideNetworkError() {
        if (mNetworkWarningLayout != null) {
            mNetworkWarningLayout.setVisibility(View.GONE);
        }
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Offline, this uses the same banner choice as showNetworkError; online, it hides both views.
     * It runs after most sends and page loads.
     */
    private void notifyNetworkLayout() {
        if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
            if (mNetworkWarningLayout == null) {
                return;
            }
            if (mAdapter != null) {
                if (!mAdapter.getData().isEmpty()) {
                    mNetworkWarningLayout.setVisibility(View.VISIBLE);
                    mNetworkStatusErrorView.setVisibility(View.GONE);
                } else {
                    mNetworkWarningLayout.setVisibility(View.GONE);
                    mNetworkStatusErrorView.setVisibility(View.VISIBLE);
                }
            } else {
                mNetworkWarningLayout.setVisibility(View.VISIBLE);
                mNetworkWarningLayout.setVisibility(View.GONE);
            }
        } else {
            if (mNetworkWarningLayout != null) {
                mNetworkWarningLayout.setVisibility(View.GONE);
            }
            if (mNetworkStatusErrorView != null) {
                mNetworkStatusErrorView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The selector opens only when the permission dialog is confirmed; declining does nothing.
     */
    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> {
            openPictureSelector();
        }, () -> {

        });
    }

    /**
     * Single selection of images or videos. Content URIs are resolved to file paths. Each result
     * records its path, MIME type, video flag and duration for compress().
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())//全部类型
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isOriginalControl(true)
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setEditMediaInterceptListener(new CustomerOnMediaEditInterceptListener(PictureSelectorUtils.getSandboxPath(), PictureSelectorUtils.buildOptions()))
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<MediaFile> selectImages = new ArrayList<>();
                        for (LocalMedia localMedia : result) {
                            MediaFile mediaFile = new MediaFile();
                            String imagePath;
                            if (PictureMimeType.isContent(localMedia.getAvailablePath())) {
                                imagePath = PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(localMedia.getAvailablePath()));
                            } else {
                                imagePath = localMedia.getAvailablePath();
                            }
                            mediaFile.setPath(imagePath);
                            mediaFile.setMimeType(localMedia.getMimeType());
                            mediaFile.setVideo(PictureMimeType.isHasVideo(localMedia.getMimeType()));
                            mediaFile.setDuration(localMedia.getDuration());
                            selectImages.add(mediaFile);
                        }
                        compress(selectImages);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Compresses the picked media behind a progress dialog. An empty snapshot path means an image,
     * which is sent at once. Otherwise the first output is a video whose size in megabytes is
     * checked before sending.
     */
    private void compress(ArrayList<MediaFile> selectImages) {
        showProgressDialog();
        CompressUtils.newCompress(SingleChatActivity.this, selectImages, new PostCallback3<List<String>>() {
            @Override
            public void onSuccess(int i, String snapshotPath, List<String> paths) {
                if (TextUtils.isEmpty(snapshotPath)) {
                    dismissProgressDialog();
                    sendPicMsg(paths.get(0));
                } else {
                    // 大小单位为 MB
                    double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(paths.get(0), 3);
                    // Over 20 MB the video is refused. For example, 18.5 MB asks for confirmation,
                    // and confirming sends it with the picked item's duration. The dialog stays up
                    // until the send callback or a cancel closes it.
                    if (fileOrFilesSize > 20) {
                        XPopupUtil.popTipAtCenter(mActivity, "", "视频压缩后大小超过20M无法发送", "#000000", "", "好的", null, () -> {
                            dismissProgressDialog();
                        }, true);
                    } else {
                        XPopupUtil.popTipAtCenter(mActivity, "", "视频压缩后大小为" + fileOrFilesSize + "M确定要发送吗？", "#000000", "",
                                "好的", () -> {
                                    sendVideoMsg(snapshotPath, paths.get(0), selectImages.get(0).duration);
                                }, () -> {
                                    dismissProgressDialog();
                                }, false);
                    }
                }
            }

            @Override
            public void onFailed(int i, List<String> list, Throwable throwable) {
                // Any compression failure closes the dialog, shows a send-failed toast and prints
                // the stack trace.
                dismissProgressDialog();
                ToastUtils.show("发送失败");
                throwable.printStackTrace();
            }
        });
    }
}
