/*
 * Runs one customer-service group chat screen on top of the V2TIM IM SDK and a separate HTTP
 * message API. initView reads the group ID from intent extras or a deep-link URI, and getGroupInfo
 * loads server settings: title, member list, mute state and whether typing or only a menu is
 * offered. request pages group history 20 at a time, using lastMsg as the cursor. Each outgoing
 * text, image or video is checked by filterSensitiveWords when online. It is then sent, and
 * findMessages shows a pending local copy that refreshLocalMessageList swaps for the final
 * message. NetworkStatusEvent and reloginIm restore the IM session and reload or page history.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.mall.MallWareHourseActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.ChatAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.BaseActivity;
import com.bs.feifubao.event.NetworkStatusEvent;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.OnChatListener;
import com.bs.feifubao.interfaces.PostCallback;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.interfaces.RefreshMessageCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.IMExpressionInfoVO;
import com.bs.feifubao.model.IMFilterSensitiveWordsVO;
import com.bs.feifubao.model.IMGroupInfoVo;
import com.bs.feifubao.model.MediaFile;
import com.bs.feifubao.model.QuickImMessageVO;
import com.bs.feifubao.model.TIMCustomElemData;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CompressUtils;
import com.bs.feifubao.utils.DisplayUtils;
import com.bs.feifubao.utils.FileSizeUtil;
import com.bs.feifubao.utils.FirstInUtil;
import com.bs.feifubao.utils.IMHelper;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NetworkUtil;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.SoftKeyBoardListener;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.XPopupUtil;
import com.bs.feifubao.utils.picselector.CustomerOnMediaEditInterceptListener;
import com.bs.feifubao.utils.picselector.GlideEngine;
import com.bs.feifubao.utils.picselector.PictureSelectorUtils;
import com.bs.feifubao.view.TIMMentionEditText;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：客服群聊天
 */
public class GroupChatActivity extends BaseActivity {
    /**
     * Group ID used by every SDK call and server request here; taken from the KEY_CHAT_ID extra,
     * or from the chatId query parameter when the activity is opened through a URI.
     */
    private String chatId;
    /**
     * Optional text that getData sends automatically as soon as the screen loads, through the same
     * sendTextMsg path as typed text.
     */
    private String chatMsg;
    private String chatTitle;
    //进店标识
    private boolean isEnterStore;
    //订单id
    private String orderId;
    //订单类型
    private String orderType;

    private ImageView mIvEmoji, mIvPic;
    private TextView mTvSend;
    private TIMMentionEditText mEtContent;
    private RecyclerView mRecycler;
    private FrameLayout mFlContent;
    private FrameLayout mFlSend;
    private ProgressBar mPbSending;
    private TextView mTvOnlineTime;
    private ChatAdapter mAdapter;
    /**
     * Null until getGroupInfo succeeds; the store button, revoke callbacks and server withdraw
     * calls all check it first, so they do nothing before group info arrives.
     */
    private IMGroupInfoVo.IMGroupInfo mImGroupInfo;

    /**
     * Local copies of messages still being sent, added by findMessages; refreshLocalMessageList
     * and the resend callbacks remove entries once the matching list item is no longer in sending
     * state.
     */
    private final List<V2TIMMessage> sendIngV2TIMMessages = new ArrayList<>();
    /**
     * Scratch copy of sendIngV2TIMMessages that loops iterate over, so entries can be removed from
     * the real list inside the loop without a ConcurrentModificationException.
     */
    private final List<V2TIMMessage> tempV2TIMMessages = new ArrayList<>();

    private View mInputLayout;

    private View mMenuLayout;
    private ImageView mIvMenu;
    private ImageView mIvKeyboard;
    private ImageView mIvMenuPic;
    private TextView mTvMessage;

    /**
     * Mute flag from the group info response; it is only forwarded as is_muted to the
     * filterSensitiveWords endpoint, which decides whether sending is allowed.
     */
    private boolean is_muted;
    private String muted_msg;

    private V2TIMAdvancedMsgListener advancedMsgListener;
    private View mVideoViewContainer;
    private StandardGSYVideoPlayer mVideoPlayer;
    private OrientationUtils mOrientationUtils;
    /**
     * Oldest message currently shown, used as the history cursor. Null means the next request
     * loads the newest page and replaces the list instead of prepending to it.
     */
    private V2TIMMessage lastMsg;
    /**
     * Send guard: cleared when a text send starts and set again when it finishes, fails or the
     * user edits the text, so a second tap during a send does nothing.
     */
    private boolean isEnableChat = true;
    /**
     * Emoji panel state: 0 means the expression list has not been fetched, 1 means it is loaded
     * but hidden, 2 means the panel is visible. The emoji button cycles 0→2, then toggles between
     * 2 and 1.
     */
    private int emojiShowType = 0;

    private View mSelectAtUserLayout;
    private ImageView mIvDown;
    private RecyclerView mRvAtUser;
    private View mEmojiLayout;
    private RecyclerView mRvEmoji;
    private ImageView mIvEmojiDel;
    private List<IMGroupInfoVo.IMGroupInfo.MemberListBean> mIMGroupInfoMemberList;
    /**
     * Set when the user types "@" in the input; sendTextMsg reads it to decide between an
     * @-mention message and a plain group text message, then clears it.
     */
    private boolean isAtUser;
    /**
     * True while the overlay video player is open; the header back button then closes the player
     * instead of leaving the screen.
     */
    private boolean isPlay;
    /**
     * Maps each displayed mention name to the IM user ID picked for it; filled by
     * updateAtUserInfoMap and emptied by updateAtUserList when a mention message is built.
     */
    private Map<String, String> atUserInfoMap = new HashMap<>();
    /**
     * Text appended to the input after a member is picked, built by updateAtUserInfoMap.
     */
    private String displayInputString;
    /**
     * to_type value from group info, sent with the quick-message list request; "0" is sent when it
     * is empty.
     */
    private String toType;
    /**
     * ID returned by the most recent sendMessage call, assigned inline in each send method.
     */
    private String messageID;
    private View mNetworkStatusErrorView;
    private View mNetworkWarningLayout;

    /**
     * Inflates the chat layout and restyles the shared base header: a black back icon with no
     * text, a white background and dark title and right-button text.
     */
    @Override
    public void baseSetContentView() {
        contentInflateView(R.layout.activity_group_chat);
        showView();
        mBaseBackTv.setText("");
        mBaseBackTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.back_black, 0, 0, 0);
        mBaseHeadLayout.setBackgroundColor(Color.WHITE);
        mBaseTitleTv.setTextColor(Color.parseColor("#111111"));
        mBaseOkTv.setTextColor(Color.parseColor("#111111"));
        mBaseOkTv.setTextSize(15f);
    }

    /**
     * Shows a four-image guide overlay the first time this activity is opened, keyed on the
     * class's simple name plus "First". Next steps through the images, and skip or end hides the
     * overlay.
     */
    private void showFirstView() {
        if (FirstInUtil.isFirstIn(this, this.getClass().getSimpleName() + "First")) {
            View mBaseFistLayout = getViewById(R.id.base_fl_fist);
            TextView mTvSkip = (TextView) getViewById(R.id.tv_first_skip);
            ImageView mIvNext = (ImageView) getViewById(R.id.iv_first_next);
            ImageView mIvEnd = (ImageView) getViewById(R.id.iv_first_end);
            ImageView mIvFirst_01 = (ImageView) getViewById(R.id.iv_first_01);
            ImageView mIvFirst_02 = (ImageView) getViewById(R.id.iv_first_02);
            ImageView mIvFirst_03 = (ImageView) getViewById(R.id.iv_first_03);
            ImageView mIvFirst_04 = (ImageView) getViewById(R.id.iv_first_04);
            mIvFirst_01.setImageResource(R.mipmap.activity_chat_first_01);
            mIvFirst_02.setImageResource(R.mipmap.activity_chat_first_02);
            mIvFirst_03.setImageResource(R.mipmap.activity_chat_first_03);
            mIvFirst_04.setImageResource(R.mipmap.activity_chat_first_04);
            mBaseFistLayout.setVisibility(View.VISIBLE);
            // Single-element array so the click lambda can update the step counter. Values 1 and 2
            // advance to the next image; the third press shows the last image and swaps Next for
            // End.
            final int[] index = {1};
            mIvNext.setOnClickListener(v -> {
                if (index[0] == 1) {
                    mIvFirst_01.setVisibility(View.GONE);
                    mIvFirst_02.setVisibility(View.VISIBLE);
                    index[0]++;
                } else if (index[0] == 2) {
                    mIvFirst_02.setVisibility(View.GONE);
                    mIvFirst_03.setVisibility(View.VISIBLE);
                    index[0]++;
                } else {
                    mIvFirst_03.setVisibility(View.GONE);
                    mIvFirst_04.setVisibility(View.VISIBLE);
                    mIvNext.setVisibility(View.GONE);
                    mIvEnd.setVisibility(View.VISIBLE);
                }
            });
            mTvSkip.setOnClickListener(v -> mBaseFistLayout.setVisibility(View.GONE));
            mIvEnd.setOnClickListener(v -> mBaseFistLayout.setVisibility(View.GONE));
        }
    }

    /**
     * Reads the launch parameters, sets up the status bar, binds all views and the message list,
     * and builds the incoming-message listener. It then loads group info and marks the group as
     * read; history itself is loaded later in getData.
     */
    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("KEY_CHAT_ID");
        chatMsg = getIntent().getStringExtra("KEY_CHAT_MSG");
        // The extra is read but then set to false on the next line, so with the code shown
        // getGroupInfo always hides the store button.
        isEnterStore = getIntent().getBooleanExtra("KEY_IS_ENTER_STORE", true);
        isEnterStore = false;
        orderType = getIntent().getStringExtra("KEY_ORDER_TYPE");
        orderId = getIntent().getStringExtra("KEY_ORDER_ID");
        chatTitle = getIntent().getStringExtra("KEY_CHAT_CONVERSATION_TITLE");

        // When launched from a URI, the query parameters replace the extras for ID, title, order
        // ID and order type, even when a parameter is absent and comes back null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            chatId = uri.getQueryParameter("chatId");
            chatTitle = uri.getQueryParameter("chatTitle");
            orderId = uri.getQueryParameter("orderId");
            orderType = uri.getQueryParameter("orderType");
        }

        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBaseHeadLayout)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        mIvEmoji = (ImageView) getViewById(R.id.iv_emoji);
        mIvPic = (ImageView) getViewById(R.id.iv_pic);
        mTvSend = (TextView) getViewById(R.id.tv_send);
        mEtContent = (TIMMentionEditText) getViewById(R.id.et_content);
        mRecycler = (RecyclerView) getViewById(R.id.recycler);
        mFlContent = (FrameLayout) getViewById(R.id.fl_content);
        mPbSending = (ProgressBar) getViewById(R.id.pb_sending);
        mTvOnlineTime = (TextView) getViewById(R.id.tv_online_time);
        mFlSend = (FrameLayout) getViewById(R.id.fl_send);

        mInputLayout = getViewById(R.id.input_layout);
        mMenuLayout = getViewById(R.id.menu_layout);
        mIvMenu = (ImageView) getViewById(R.id.iv_menu);
        mIvKeyboard = (ImageView) getViewById(R.id.iv_keyboard);
        mIvMenuPic = (ImageView) getViewById(R.id.iv_menu_pic);
        mTvMessage = (TextView) getViewById(R.id.tv_message);
        mSelectAtUserLayout = getViewById(R.id.select_at_user_layout);
        mIvDown = (ImageView) getViewById(R.id.iv_down);
        mRvAtUser = (RecyclerView) getViewById(R.id.rv_at_user);
        mEmojiLayout = getViewById(R.id.emoji_layout);
        mRvEmoji = (RecyclerView) getViewById(R.id.rv_emoji);
        mIvEmojiDel = (ImageView) getViewById(R.id.iv_emoji_del);

        mVideoViewContainer = getViewById(R.id.video_view_container);
        mVideoPlayer = (StandardGSYVideoPlayer) getViewById(R.id.video_player);

        mNetworkStatusErrorView = getViewById(R.id.layout_network_status_error);
        mNetworkWarningLayout = getViewById(R.id.network_layout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // stackFromEnd keeps the newest messages anchored at the bottom of the list, as in a chat
        // view, even when there are too few to fill the screen.
        layoutManager.setStackFromEnd(true);
        mRecycler.setLayoutManager(layoutManager);
        mAdapter = new ChatAdapter(true);
        mRecycler.setAdapter(mAdapter);
        layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);

        // Created here but registered in bindViewsListener and removed in onDestroy, so messages
        // for this group update the list only while the activity is alive.
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);

                // Group tip events, such as members joining, are dropped and never shown as chat
                // bubbles.
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    return;
                }

                // Messages from other groups or one-to-one chats also reach this listener and are
                // ignored. Matching ones are appended, the list scrolls, and read state is cleared
                // on both the server and the SDK.
                if (chatId.equals(msg.getGroupID())) {
                    mAdapter.addData(msg);
                    smoothScrollToBottom();
                    updateRead();
                    markRead();
                    // RESULT_OK tells the caller that new messages arrived while this screen was
                    // open.
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
                // A revoke for any message ID is passed to the adapter, which handles IDs it does
                // not hold; the message-centre list is flagged for refresh.
                mAdapter.addRevokedMsg(msgID);
                ChatMessageCenterActivity.isRefresh = true;
            }
        };

        // Loading history is left to getData, so initView only fetches group settings. Load-more
        // and pull-up-fetch stay off until the first history page arrives.
        getGroupInfo();
        mAdapter.setEnableLoadMore(false);
        mAdapter.setUpFetchEnable(false);
        markRead();
        if (!TextUtils.isEmpty(chatTitle)) {
            mBaseTitleTv.setText(chatTitle);
        }
    }

    /**
     * Posts the group, user and optional order details to the server. On a 200 response with data
     * it stores the group settings and passes members, service flag and withdraw/delete time
     * limits to the adapter. It then sets the title, online-time banner and input/menu layout.
     */
    private void getGroupInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("group_id", chatId);
        // order_type and order_id are only added when non-empty, so a plain group chat sends just
        // type, uid and group_id.
        if (!TextUtils.isEmpty(orderType)) {
            map.put("order_type", orderType);
        }
        if (!TextUtils.isEmpty(orderId)) {
            map.put("order_id", orderId);
        }
        IMDataUtils.post(this, "api/message/getGroupInfo", map, IMGroupInfoVo.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                IMGroupInfoVo infoVo = (IMGroupInfoVo) vo;
                if (Constant.HTTP_CODE200.equals(vo.code) && infoVo.getData() != null) {
                    mImGroupInfo = infoVo.getData();
                    is_muted = mImGroupInfo.is_muted;
                    muted_msg = mImGroupInfo.muted_msg;
                    // The server group name replaces any title passed in; an empty name keeps the
                    // earlier title.
                    if (infoVo.getData() != null && !TextUtils.isEmpty(infoVo.getData().getGroup_name())) {
                        chatTitle = infoVo.getData().getGroup_name();
                        mBaseTitleTv.setText(chatTitle);
                    }

                    // The adapter needs the member list and time limits to draw senders and to
                    // decide when revoke and delete actions are offered.
                    mAdapter.setGroupMembers(mImGroupInfo.getMember_list());
                    mAdapter.setIsAppService(mImGroupInfo.is_appservice());
                    mAdapter.setMsgWithdrawTime(mImGroupInfo.getMsg_withdraw_time());
                    mAdapter.setMsgDeleteTime(mImGroupInfo.getMsg_delete_time());

                    toType = mImGroupInfo.getTo_type();
                    mIMGroupInfoMemberList = mImGroupInfo.getMember_list();
                    // The store button only appears when isEnterStore is true; its click handler
                    // then opens a takeout shop or a warehouse page depending on store_type.
                    if (isEnterStore) {
                        mBaseOkTv.setText("进店");
                        mBaseOkTv.setVisibility(View.VISIBLE);
                    } else {
                        mBaseOkTv.setVisibility(View.GONE);
                    }

                    // With no online time the banner is hidden; otherwise it shows as "客服在线时间："
                    // followed by the server value.
                    if (TextUtils.isEmpty(mImGroupInfo.getOnline_time())) {
                        mTvOnlineTime.setVisibility(View.GONE);
                    } else {
                        mTvOnlineTime.setText("客服在线时间：" + mImGroupInfo.getOnline_time());
                        mTvOnlineTime.setVisibility(View.VISIBLE);
                    }

                    // A server-supplied order message is sent automatically into the chat as soon
                    // as group info loads, through the normal sendTextMsg path.
                    if (!TextUtils.isEmpty(mImGroupInfo.getOrder_send_msg())) {
                        sendTextMsg(mImGroupInfo.getOrder_send_msg());
                    }

                    //判断输入框和菜单的显示隐藏
                    if (mImGroupInfo.isIs_input()) {
                        if (mImGroupInfo.isIs_need_pop()) {  //需要弹出菜单时隐藏输入框，显示菜单
                            mInputLayout.setVisibility(View.GONE);
                            mMenuLayout.setVisibility(View.VISIBLE);
                        } else {
                            mInputLayout.setVisibility(View.VISIBLE);
                            mMenuLayout.setVisibility(View.GONE);
                            mIvMenu.setVisibility(View.GONE);
                        }
                    } else {
                        // With input disabled only the menu bar is shown, and its keyboard icon is
                        // hidden so the user cannot switch back to typing.
                        mInputLayout.setVisibility(View.GONE);
                        mMenuLayout.setVisibility(View.VISIBLE);
                        mIvKeyboard.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Clears the server-side unread count for this group chat; the response is ignored.
     */
    private void updateRead() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("uid", AppApplication.getInstance().getUserId_2());
        map.put("chat_id", chatId);
        map.put("chat_type", "group");
        IMDataUtils.post(this, "api/message/removeChatUnread", map, BaseVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {

            }
        });
    }

    /**
     * Marks all messages in the group as read in the SDK; success and failure are both ignored.
     */
    private void markRead() {
        V2TIMManager.getMessageManager().markGroupMessageAsRead(chatId, new V2TIMCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    @Override
    public void bindViewsListener() {
        // While a video is playing, back releases the player, detaches its callbacks and hides the
        // overlay; only when nothing is playing does it leave the screen.
        mBaseBackTv.setOnClickListener(v -> {
            if (isPlay) {
                mVideoPlayer.getCurrentPlayer().release();
                mVideoPlayer.setVideoAllCallBack(null);
                mVideoViewContainer.setVisibility(View.GONE);
                isPlay = false;
            } else {
                onBackPressed();
            }
        });

        // Opens the store named in group info: "merchant" goes to the takeout shop page, "shop" to
        // the warehouse page, and any other type does nothing.
        mBaseOkTv.setOnClickListener(v -> {
            if (mImGroupInfo != null) {
                if ("merchant".equals(mImGroupInfo.getStore_type())) {
                    UIHelper.openTakeoutShop(mActivity, "", mImGroupInfo.getStore_id(), "", "", "");
                } else if ("shop".equals(mImGroupInfo.getStore_type())) {
                    MallWareHourseActivity.start(this, mImGroupInfo.getStore_id());
                }
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit re-enables sending. An input that is empty after trimming shows the
                // picture button; otherwise the send button shows in its place.
                isEnableChat = true;
                if (TextUtils.isEmpty(s.toString().trim())) {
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

        // The keyboard's Send action takes the same path as the send button, but rejects an empty
        // input with a toast first. Whitespace-only text is not rejected here.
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
                            // Offline, the text goes straight to sendTextMsg without the server
                            // word filter, because the filter request could not reach the server.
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

        // Typing "@" opens the member picker and arms mention mode; any other mention character
        // turns mention mode off.
        mEtContent.setOnMentionInputListener(new TIMMentionEditText.OnMentionInputListener() {
            @Override
            public void onMentionCharacterInput(String mentionChar) {
                if (mentionChar.equals("@")) {
                    isAtUser = true;
                    popSelectAtUser();
                } else {
                    isAtUser = false;
                }
            }
        });

        // Hides the keyboard and emoji panel, then locks the input and shows a spinner until the
        // send callback or filter response unlocks it.
        mTvSend.setOnClickListener(v -> {
            DisplayUtils.hideSoftInput(this, mEtContent);
            // The panel goes to state 1 (loaded but hidden), so the next emoji tap shows it again
            // without refetching.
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

        // The first tap fetches the expression list from the server; after that, taps only toggle
        // the panel between shown and hidden.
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

        // Both picture buttons first ask the server filter with empty content, so the mute state
        // can block media sending before the gallery opens.
        mIvPic.setOnClickListener(v -> filterSensitiveWordsByImg(is_muted));
        mIvMenuPic.setOnClickListener(v -> filterSensitiveWordsByImg(is_muted));

        // Handles taps on child views inside message bubbles: resend, sent or received video play,
        // and goods cards carried in custom messages. Clicks on positions with no item return
        // early.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            V2TIMMessage msg = mAdapter.getItem(position);
            Logger.d("V2TIMMessage:" + (msg == null ? "null" : JsonUtil.toJson(msg)));
            if (msg == null) {
                return;
            }

            // Resend needs a connection. Text goes back through the sensitive-word filter first,
            // while images and videos are resent directly.
            if (view.getId() == R.id.tv_send_resend) {
                if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
                    // 网络异常，检查网络
                    ToastUtils.show(getString(R.string.network_status_tips));
                    return;
                }

                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    resendTextMsg(position, msg);
                } else {
                    resendMsg(position, msg);
                }
            } else if (view.getId() == R.id.iv_send_video_play) {
                // Arrays let the SDK callbacks write the paths. A sent video with a local file
                // plays at once; otherwise the URL is fetched and the player starts from the
                // callback.
                String[] videoPath = new String[1];
                String[] snapshotPath = new String[1];
                V2TIMVideoElem videoElem = msg.getVideoElem();
                videoPath[0] = videoElem.getVideoPath();
                snapshotPath[0] = videoElem.getSnapshotPath();
                if (TextUtils.isEmpty(videoPath[0])) {
                    // Only reached when there is no local file; the player starts once the
                    // download URL is returned.
                    videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            videoPath[0] = s;
                            initVideoPlayer(videoPath[0], snapshotPath[0]);
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                }

                if (TextUtils.isEmpty(snapshotPath[0])) {
                    videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            snapshotPath[0] = s;
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                }

                // For a local file the player starts immediately, with the local snapshot path or
                // an empty one.
                if (!TextUtils.isEmpty(videoPath[0])) {
                    initVideoPlayer(videoPath[0], snapshotPath[0]);
                }
            } else if (view.getId() == R.id.iv_receive_video_play) {
                // Received videos always fetch the video URL, then the snapshot URL, before
                // starting the player; if the snapshot lookup fails the video still plays without
                // a cover.
                V2TIMVideoElem videoElem = msg.getVideoElem();
                String[] videoPath = new String[]{""};
                String[] snapshotPath = new String[]{""};
                videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        videoPath[0] = s;
                        videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String url) {
                                snapshotPath[0] = url;
                                initVideoPlayer(videoPath[0], snapshotPath[0]);
                            }

                            @Override
                            public void onError(int code, String desc) {
                                initVideoPlayer(videoPath[0], snapshotPath[0]);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
            } else {
                // Any other child click is treated as a custom message. Its byte payload is read
                // as JSON into TIMCustomElemData, and unparsable JSON leaves the object null, so
                // nothing opens.
                V2TIMCustomElem customElem = msg.getCustomElem();
                if (customElem != null && customElem.getData() != null) {
                    String json = new String(customElem.getData());
                    Logger.d("TIMCustomElemData:" + json);
                    TIMCustomElemData timCustomElemData = null;
                    try {
                        timCustomElemData = JsonUtil.fromJson(json, TIMCustomElemData.class);
                    } catch (JsonSyntaxException ex) {
                    }
                    // Only the goods card views act. A missing goods_id does nothing, source
                    // "taotao" opens the Taotao detail page, and any other source opens the mall
                    // goods page.
                    if (timCustomElemData != null && timCustomElemData.data != null) {
                        if (view.getId() == R.id.layout_send_good || view.getId() == R.id.layout_receive_good) {
                            if (TextUtils.isEmpty(timCustomElemData.data.goods_id)) {
                                return;
                            } else {
                                if ("taotao".equals(timCustomElemData.data.source)) {
                                    startActivity(TaotaoDetailActivity.actionToActivity(mActivity, "", timCustomElemData.data.goods_id));
                                } else {
                                    MallGoodsDetailActivity.start(mActivity, "", timCustomElemData.data.goods_id, "");
                                }
                            }
                        }
                    }
                }
            }
        });

        // Callbacks for the long-press actions the adapter offers on a message: revoke, re-edit
        // and delete.
        mAdapter.setOnChatListener(new OnChatListener() {
            @Override
            public void onRevoke(int position) {
                V2TIMMessage message = mAdapter.getItem(position);
                // After confirmation, the server is told a withdraw is starting, the SDK revokes
                // the message, and the server then gets status "1" on success or "2" on failure.
                // All three server steps are skipped if group info is missing.
                XPopupUtil.popViewAtBottom(mActivity, "是否撤回该条消息？", "", "", "", () -> {
                    if (mImGroupInfo != null) {
                        beforeMsgWithdraw(mImGroupInfo.getId());
                    }
                    V2TIMManager.getMessageManager().revokeMessage(message, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            if (mImGroupInfo != null) {
                                afterMsgWithdraw(mImGroupInfo.getId(), "1");
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            if (mImGroupInfo != null) {
                                afterMsgWithdraw(mImGroupInfo.getId(), "2");
                            }
                        }
                    });
                }, null, false);
            }

            @Override
            public void onReEdit(int position) {
                V2TIMMessage message = mAdapter.getItem(position);
                if (message != null && message.getTextElem() != null) {
                    mEtContent.setText(message.getTextElem().getText());
                }
            }

            @Override
            public void onDelete(int position) {
                // After confirmation the message is deleted through the SDK. Only on success is it
                // removed from the list, and a local tip message "你删除了一条消息" is added in its place
                // at the bottom.
                V2TIMMessage message = mAdapter.getItem(position);
                XPopupUtil.popViewAtBottom(mActivity, "是否删除该条消息？",
                        "只能删除您的消息记录，不能删除对方消息记录", "", "", () -> {
                            List<V2TIMMessage> msgList = new ArrayList<>();
                            msgList.add(message);
                            V2TIMManager.getMessageManager().deleteMessages(msgList, new V2TIMCallback() {
                                @Override
                                public void onSuccess() {
                                    // notifyDataSetChanged after remove rebinds every row so the
                                    // remaining rows show current data.
                                    mAdapter.remove(position);
                                    mAdapter.notifyDataSetChanged();
                                    insertGroupMessageToLocalStorage(message, "你删除了一条消息");
                                }

                                @Override
                                public void onError(int code, String desc) {

                                }
                            });
                        }, null, false);
            }
        });

        // Pulling at the top loads the next older page; request clears the fetching flag when it
        // returns.
        mAdapter.setUpFetchListener(() -> {
            mAdapter.setUpFetching(true);
            request();
        });

        // Touching the message area hides the keyboard. Returning false lets the list still
        // receive the touch and scroll.
        mFlContent.setOnTouchListener((view, motionEvent) -> {
            DisplayUtils.hideSoftInput(this, mRecycler);
            return false;
        });

        // When the content area gets shorter, for example because the keyboard opened, the list
        // scrolls so the newest message stays visible.
        mFlContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bottom < oldBottom) {
                    smoothScrollToBottom();
                }
            }
        });

        // Opening the keyboard closes the emoji panel to state 1, so the two never take screen
        // space at the same time.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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

        // Switches from the input bar to the menu bar and closes the mention picker.
        mIvMenu.setOnClickListener(v -> {
            mMenuLayout.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.GONE);
            mSelectAtUserLayout.setVisibility(View.GONE);
        });

        // Switches from the menu bar to the text input and closes the emoji panel if it was open.
        mIvKeyboard.setOnClickListener(v -> {
            if (emojiShowType == 2) {
                emojiShowType = 1;
                mEmojiLayout.setVisibility(View.GONE);
            }
            mMenuLayout.setVisibility(View.GONE);
            mInputLayout.setVisibility(View.VISIBLE);
        });

        // Quick-message button: double taps are ignored, and the server filter must allow sending
        // before the quick message list is loaded.
        mTvMessage.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                filterSensitiveWordsByQ(is_muted);
            }
        });

        // Backspace for the emoji panel: deletes one character before the cursor, or two when
        // those two match the emoji pattern as a whole, so a two-char (surrogate pair) emoji is
        // not split in half.
        mIvEmojiDel.setOnClickListener(v -> {
            int selectionStart = mEtContent.getSelectionStart();
            Editable editable = mEtContent.getText();
            // A two-char check needs at least two characters before the cursor; with exactly one,
            // that single character is deleted, and at position 0 nothing happens.
            if (selectionStart > 1) {
                String text = editable.toString();
                // Example: cursor at 5 takes the substring from 3 to 5; if those two chars match
                // the pattern, both are deleted, otherwise only the char at index 4 is deleted.
                String tempStr = text.substring(selectionStart - 2, selectionStart);
                Pattern emoji = Pattern.compile(
                        "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                        Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher emojiMatcher = emoji.matcher(tempStr);
                if (emojiMatcher.matches()) {
                    editable.delete(selectionStart - 2, selectionStart);
                } else {
                    editable.delete(selectionStart - 1, selectionStart);
                }
            } else if (selectionStart > 0) {
                editable.delete(selectionStart - 1, selectionStart);
            }
        });

        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);


        mNetworkStatusErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Resets the history cursor so request loads the newest page and replaces the list. Any preset
     * chatMsg is then sent once.
     */
    @Override
    public void getData() {
        lastMsg = null;
        mAdapter.setUpFetchEnable(false);
        request();

        if (!TextUtils.isEmpty(chatMsg)) {
            sendTextMsg(chatMsg);
        }
    }

    /**
     * Shows the overlay player for one video. Rotation is off until playback is prepared, the
     * fullscreen button is hidden, and the player's back button closes the overlay in the same way
     * as the header back button.
     */
    private void initVideoPlayer(String videoPath, String snapshotPath) {
        mVideoViewContainer.setVisibility(View.VISIBLE);
        isPlay = true;
        // Each playback makes a new OrientationUtils, so the previous one's listener is released
        // first and two are never active at once.
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        mOrientationUtils = new OrientationUtils(this, mVideoPlayer);
        // Disabled until onPrepared turns it on; locking the player later disables it again
        // through the lock listener.
        mOrientationUtils.setEnable(false);
        ImageView imageView = new ImageView(mActivity);
        Glide.with(mActivity).load(snapshotPath).into(imageView);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption
                .setThumbImageView(imageView)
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
                        //返回屏幕正常状态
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

        mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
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
        //设置触摸显示控制ui的消失
        mVideoPlayer.setIsTouchWiget(true);
        mVideoPlayer.startPlayLogic();
    }

    /**
     * Loads quick-reply templates for this client and shows them in a bottom sheet. An empty
     * result or an error only shows a toast.
     */
    private void getQuickImMessageList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("client_type", "client");
        // toType comes from group info; before it loads, or when it is empty, "0" is sent.
        map.put("to_type", TextUtils.isEmpty(toType) ? "0" : toType);
        NewHttpUtils.post(mActivity, "/api/quick_Message/getQuickImMessageList", map, QuickImMessageVO.class, new com.bs.feifubao.http.Callback<QuickImMessageVO>() {
            @Override
            public void onSuccess(QuickImMessageVO data) {
                popListAtBottom(mActivity, data);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("没有相关数据");
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }

    /**
     * Bottom sheet listing quick-message names. Tapping an entry closes the sheet and sends that
     * entry's template text as a normal chat message, unless the template is empty.
     */
    private void popListAtBottom(Context context, QuickImMessageVO quickImMessageVO) {
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(new BottomPopupView(context) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_quick_message;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
                        ((TextView) findViewById(R.id.tv_title)).setText(R.string.select_want_to_send);

                        RecyclerView mRvQuickMessage = (RecyclerView) findViewById(R.id.rv_quick_message);
                        mRvQuickMessage.setLayoutManager(new LinearLayoutManager(context));
                        // The adapter shows quickImMessageVO.data.list directly, so list positions
                        // match the item-click positions used below.
                        BaseQuickAdapter<QuickImMessageVO.DataBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<QuickImMessageVO.DataBean.ListBean, BaseViewHolder>(R.layout.item_quick_message, quickImMessageVO.data.list) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder holder, QuickImMessageVO.DataBean.ListBean bean) {
                                holder.setText(R.id.tv_data, bean.name);
                            }
                        };
                        adapter.addFooterView(LayoutInflater.from(context).inflate(R.layout.popup_footer_layout, null));
                        mRvQuickMessage.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter1, view, position) -> {
                            dismiss();
                            // The footer is added after the data rows, so only data positions
                            // reach this listener and get(position) stays in range.
                            QuickImMessageVO.DataBean.ListBean content = quickImMessageVO.data.list.get(position);
                            if (!TextUtils.isEmpty(content.template_content)) {
                                sendTextMsg(content.template_content);
                            }
                        });
                    }
                }).show();
    }

    /**
     * Shows the member picker with a fresh adapter over the current member list each time "@" is
     * typed. Avatars load with a placeholder, rounded corners and no animation.
     */
    private void popSelectAtUser() {
        mSelectAtUserLayout.setVisibility(View.VISIBLE);
        mIvDown.setOnClickListener(view -> mSelectAtUserLayout.setVisibility(View.GONE));

        mRvAtUser.setLayoutManager(new LinearLayoutManager(mActivity));
        // mIMGroupInfoMemberList is the list from the latest getGroupInfo response; picking a
        // member reads it by the same position.
        BaseQuickAdapter<IMGroupInfoVo.IMGroupInfo.MemberListBean, BaseViewHolder> adapter = new BaseQuickAdapter<IMGroupInfoVo.IMGroupInfo.MemberListBean, BaseViewHolder>(R.layout.item_select_at_user, mIMGroupInfoMemberList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, IMGroupInfoVo.IMGroupInfo.MemberListBean bean) {
                holder.setText(R.id.tv_name, bean.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_photo);

                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.chat_pic_holder)//默认显示图
                        .error(R.mipmap.chat_pic_holder)//加载错误显示图
                        .fallback(R.mipmap.chat_pic_holder)//加载为空显示图
                        .centerCrop()
                        .transforms(new CenterCrop(), new RoundedCorners(ScreenUtil.dip2px(mContext, 4)));
                Glide.with(mContext)
                        .load(bean.getPhoto())
                        .apply(options)//设置上面的属性
                        .dontAnimate()//不显示动画
                        .into(imageView);
            }
        };
        mRvAtUser.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            mSelectAtUserLayout.setVisibility(View.GONE);
            // Hides the picker and appends the member's name to the input, recording the name→ID
            // pair for the later mention message.
            IMGroupInfoVo.IMGroupInfo.MemberListBean memberListBean = mIMGroupInfoMemberList.get(position);
            updateInputText(memberListBean.getName(), memberListBean.getTencent_user_id());
        });
    }

    /**
     * Skips null or empty names and IDs. Otherwise it records the mapping and appends the built
     * text to the current input, with the cursor at the end.
     */
    private void updateInputText(String displayText, String userId) {
        if (displayText == null || userId == null || displayText.isEmpty() || userId.isEmpty()) {
            return;
        }
        updateAtUserInfoMap(displayText, userId);
        if (mEtContent != null) {
            // The "@" the user typed is already in the input, so appending "A " turns "@" into "@A
            // ".
            mEtContent.setText(mEtContent.getText() + displayInputString);
            mEtContent.setSelection(mEtContent.getText().length());
        }
    }

    /**
     * Stores each name→ID pair and builds the text to append. Names and IDs may be space-separated
     * lists that are paired by index.
     */
    private void updateAtUserInfoMap(String displayTextString, String userIdString) {
        displayInputString = "";
        // The SDK's at-all ID takes the whole display text as a single name.
        if (userIdString.equals("__kImSDK_MesssageAtALL__")) {
            atUserInfoMap.put(displayTextString, userIdString);
            displayInputString += displayTextString;
            displayInputString += " ";
            displayInputString += "@";
        } else {
            // Example: names "A B" and IDs "1 2" store A→1 and B→2 and build "A @B @"; the
            // trailing "@" is cut below, giving "A @B ".
            String[] displayTextList = displayTextString.split(" ");
            String[] uerIDList = userIdString.split(" ");
            boolean legal = true;
            // With fewer names than IDs, the loop runs over the names instead, so names[i] never
            // goes out of range and the extra IDs are left out.
            if (displayTextList.length < uerIDList.length) {
                legal = !legal;
            }
            if (legal) {
                for (int i = 0; i < uerIDList.length; i++) {
                    atUserInfoMap.put(displayTextList[i], uerIDList[i]);
                    displayInputString += displayTextList[i];
                    displayInputString += " ";
                    displayInputString += "@";
                }
            } else {
                for (int i = 0; i < displayTextList.length; i++) {
                    atUserInfoMap.put(displayTextList[i], uerIDList[i]);
                    displayInputString += displayTextList[i];
                    displayInputString += " ";
                    displayInputString += "@";
                }
            }
        }
        // Cuts only the final "@", leaving the trailing space after the last name, so the user can
        // keep typing right away.
        if (!displayInputString.isEmpty()) {
            displayInputString = displayInputString.substring(0, displayInputString.length() - 1);
        }
    }

    /**
     * Turns the mention names found in the input into user IDs through atUserInfoMap, skipping
     * names that were typed by hand and never picked. Returns null for a null or empty list.
     */
    private List<String> updateAtUserList(List<String> mentionSubstringList) {
        if (mentionSubstringList == null || mentionSubstringList.isEmpty()) {
            return null;
        }
        List<String> atUserIDList = new ArrayList<>();
        for (String name : mentionSubstringList) {
            if (atUserInfoMap.containsKey(name)) {
                atUserIDList.add(atUserInfoMap.get(name));
            }
        }
        // The map is cleared after every mention message, so picks do not carry over into the next
        // message.
        atUserInfoMap.clear();
        return atUserIDList;
    }

    //互动：表情列表
    private void getExpressionInfo() {
        // Fetches the server's expression strings and shows them in a 7-column grid, moving
        // emojiShowType to 2. A non-200 response resets to 0 so the next tap tries again.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("uid", AppApplication.getInstance().getUserId_2());
        IMDataUtils.post(this, "api/message/getExpressionInfos", map, IMExpressionInfoVO.class, new PostCallback() {
            @Override
            public void success(BaseVO vo) {
                IMExpressionInfoVO imExpressionInfoVO = (IMExpressionInfoVO) vo;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    IMExpressionInfoVO.DataBean data = imExpressionInfoVO.data;
                    emojiShowType = 2;
                    mEmojiLayout.setVisibility(View.VISIBLE);
                    // Tapping an expression appends its text to the input and moves the cursor to
                    // the end.
                    mRvEmoji.setLayoutManager(new GridLayoutManager(mActivity, 7));
                    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji, data.expression) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder holder, String content) {
                            holder.setText(R.id.tv_data, content);
                        }
                    };
                    mRvEmoji.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        String text = mEtContent.getText().toString();
                        if (TextUtils.isEmpty(text)) {
                            mEtContent.setText(data.expression.get(position));
                        } else {
                            mEtContent.setText(text + data.expression.get(position));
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

    //消息撤回之前
    private void beforeMsgWithdraw(int id) {
        // Tells the server a withdraw is about to happen, sending the group info id rather than a
        // message ID. The response is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("id", id);
        IMDataUtils.post(this, "api/message/beforeMsgWithDraw", map, BaseVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO baseModel) {

            }
        });
    }

    //消息撤回之后
    private void afterMsgWithdraw(int id, String status) {
        // Reports the withdraw result with the same id: status "1" after the SDK revoke succeeded,
        // "2" after it failed. The response is ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "client");
        map.put("id", id);
        map.put("status", status);
        IMDataUtils.post(this, "api/message/afterMsgWithDraw", map, BaseVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO baseModel) {

            }
        });
    }

    //敏感词过滤
    private void filterSensitiveWords(String content, boolean isMuted) {
        // Sends the text and mute state to the server filter. When data.code is "1" the text is
        // sent; any other value shows the server's desc and unlocks the input so the user can
        // edit.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("is_muted", isMuted);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO imFilterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(imFilterSensitiveWordsVO.code)) {
                    // A non-200 response falls through both branches and leaves the input locked
                    // with the spinner showing until the user edits the text.
                    if ("1".equals(imFilterSensitiveWordsVO.data.code)) {
                        sendTextMsg(content);
                    } else {
                        ToastUtils.showLong(imFilterSensitiveWordsVO.desc);
                        isEnableChat = true;
                        mTvSend.setVisibility(View.VISIBLE);
                        mPbSending.setVisibility(View.INVISIBLE);
                        mEtContent.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable e) {
                // A request failure unlocks the input and shows the server message when there is
                // one, otherwise the exception's message.
                super.onFailed(vo, e);
                isEnableChat = true;
                mTvSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(true);
                if (vo != null && !TextUtils.isEmpty(vo.message)) {
                    ToastUtils.show(vo.message);
                } else {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    //敏感词过滤
    private void filterSensitiveWordsByImg(boolean isMuted) {
        // Same filter call with empty content, used only as a permission check before picking
        // media. "1" opens the storage-permission prompt; anything else shows desc.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", "");
        map.put("is_muted", isMuted);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO imFilterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(imFilterSensitiveWordsVO.code)) {
                    if ("1".equals(imFilterSensitiveWordsVO.data.code)) {
                        requestStoragePermission();
                    } else {
                        ToastUtils.showLong(imFilterSensitiveWordsVO.desc);
                    }
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable e) {
                super.onFailed(vo, e);
                if (vo != null && !TextUtils.isEmpty(vo.message)) {
                    ToastUtils.show(vo.message);
                } else {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    //敏感词过滤
    private void filterSensitiveWordsByQ(boolean isMuted) {
        // Same empty-content check before quick messages. "1" loads the quick-message list;
        // failures have no handler here, so nothing is shown.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", "");
        map.put("is_muted", isMuted);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO imFilterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(imFilterSensitiveWordsVO.code)) {
                    if ("1".equals(imFilterSensitiveWordsVO.data.code)) {
                        getQuickImMessageList();
                    } else {
                        ToastUtils.showLong(imFilterSensitiveWordsVO.desc);
                    }
                }
            }
        });
    }

    // 查询消息
    private void findMessages(String msgId, int position) {
        // Looks up the local copy of a just-sent message by ID and records it as pending. With
        // position -1 it is appended and the input unlocked; otherwise it replaces the row at
        // position.
        List<String> msgIdList = new ArrayList<>();
        msgIdList.add(msgId);
        V2TIMManager.getMessageManager().findMessages(msgIdList, new V2TIMSendCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                Logger.d("v2TIMMessages:%s", JsonUtil.toJson(v2TIMMessages));
                ChatMessageCenterActivity.isRefresh = true;
                // Tracking the copy lets refreshLocalMessageList remove it once the send finishes,
                // so the list does not show both the pending copy and the final message.
                sendIngV2TIMMessages.addAll(v2TIMMessages);
                // Used by the resend error path to put the failed copy back at its old row instead
                // of appending it.
                if (position != -1) {
                    mAdapter.remove(position);
                    mAdapter.addData(position, v2TIMMessages);
                } else {
                    // Append path used right after each send and after a send error. It also
                    // resets the send button and updates the network banners.
                    mAdapter.addData(v2TIMMessages);
                    smoothScrollToBottom();
                    isEnableChat = true;
                    mTvSend.setVisibility(View.VISIBLE);
                    mPbSending.setVisibility(View.INVISIBLE);
                    mEtContent.setEnabled(true);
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

    private void resendTextMsg(int position, V2TIMMessage v2TIMMessage) {
        // Text resends go through the sensitive-word filter again, without the mute flag. When
        // data.code is "1" the stored message is sent again; otherwise the input is unlocked with
        // the server's desc.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", v2TIMMessage.getTextElem().getText());
        IMDataUtils.post(this, "api/message/filterSensitiveWords", map, IMFilterSensitiveWordsVO.class, new com.bs.feifubao.http.PostCallback() {
            @Override
            public void onSuccess(BaseVO vo) {
                IMFilterSensitiveWordsVO imFilterSensitiveWordsVO = (IMFilterSensitiveWordsVO) vo;
                if (Constant.HTTP_CODE200.equals(imFilterSensitiveWordsVO.code)) {
                    if ("1".equals(imFilterSensitiveWordsVO.data.code)) {
                        resendMsg(position, v2TIMMessage);
                    } else {
                        ToastUtils.showLong(imFilterSensitiveWordsVO.desc);
                        isEnableChat = true;
                        mTvSend.setVisibility(View.VISIBLE);
                        mPbSending.setVisibility(View.INVISIBLE);
                        mEtContent.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable e) {
                super.onFailed(vo, e);
                isEnableChat = true;
                mTvSend.setVisibility(View.VISIBLE);
                mPbSending.setVisibility(View.INVISIBLE);
                mEtContent.setEnabled(true);
                if (vo != null && !TextUtils.isEmpty(vo.message)) {
                    ToastUtils.show(vo.message);
                } else {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    // 重发消息
    private void resendMsg(int position, V2TIMMessage v2TIMMessage) {
        // Sends the existing message object again. On success, pending copies still in sending
        // state are removed and the old row is replaced by the returned message at the bottom.
        messageID = "";
        Logger.d("resendMsg-->messageID:%s", messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, chatId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Iterates over a copy because entries are removed from sendIngV2TIMMessages
                // inside the loop.
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage msg : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(msg);
                    V2TIMMessage item = mAdapter.getItem(index);
                    if (item != null && item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(msg);
                    }
                }

                // The original failed row is removed and the sent message is appended, so a resent
                // message moves to the bottom of the list.
                mAdapter.remove(position);
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int code, String msg) {
                Logger.d("code:%d, desc:%s", code, msg);
                IMHelper.errorCodeTips(code);
                // On failure each pending copy still in sending state is looked up again and put
                // back at its own index, so it shows its new status in place.
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage msg1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(msg1);
                    V2TIMMessage item = mAdapter.getItem(index);
                    if (item != null && item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        sendIngV2TIMMessages.remove(msg1);
                        findMessages(item.getMsgID(), index);
                    }
                }
                notifyNetworkLayout();
            }

            @Override
            public void onProgress(int progress) {

            }
        }));
    }

    /**
     * Sends text as an @-mention message when mention mode is on, otherwise as plain group text.
     * The returned ID goes straight to findMessages(…, -1) so a pending copy appears at once; the
     * callbacks then swap it for the result.
     */
    private void sendTextMsg(String msg) {
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
        // Mention mode is cleared before sending, so only this one message carries mentions.
        if (isAtUser) {
            isAtUser = false;
            // The names the mention input reports are turned into IDs; the map is emptied in the
            // process.
            List<String> userList = updateAtUserList(mEtContent.getMentionList(true));
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextAtMessage(msg, userList);

            messageID = "";
            // sendMessage returns the new message ID right away, before the send completes;
            // findMessages uses it to show the pending copy.
            findMessages(messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, chatId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                    null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            ChatMessageCenterActivity.isRefresh = true;
                            // Pending copies are removed first, so the final message from the
                            // callback is the only row for this send.
                            refreshLocalMessageList(null);
                            // Clearing is posted to the input's queue; the empty text then
                            // triggers afterTextChanged and swaps the send button back to the
                            // picture button.
                            mEtContent.post(() -> mEtContent.setText(""));
                            mAdapter.addData(v2TIMMessage);
                            smoothScrollToBottom();
                            isEnableChat = true;
                            mTvSend.setVisibility(View.VISIBLE);
                            mPbSending.setVisibility(View.INVISIBLE);
                            mEtContent.setEnabled(true);
                            notifyNetworkLayout();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtils.show(getString(R.string.chat_send_fail));
                            isEnableChat = true;
                            mTvSend.setVisibility(View.VISIBLE);
                            mPbSending.setVisibility(View.INVISIBLE);
                            mEtContent.setEnabled(true);
                            // On failure each pending copy is removed and looked up again by ID,
                            // so it comes back appended with the state the SDK now holds for it.
                            refreshLocalMessageList(new RefreshMessageCallback() {
                                @Override
                                public void onRefresh(String msgId, int index) {
                                    findMessages(msgId, -1);
                                }
                            });
                            mAdapter.notifyDataSetChanged();
                            notifyNetworkLayout();
                        }

                        @Override
                        public void onProgress(int progress) {

                        }
                    }), -1);
        } else {
            // Plain text path. Its success handler also hides the send container, which the
            // mention path leaves visible.
            messageID = "";
            findMessages(messageID = V2TIMManager.getInstance().sendGroupTextMessage(msg, chatId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    ChatMessageCenterActivity.isRefresh = true;
                    refreshLocalMessageList(null);
                    mEtContent.post(() -> mEtContent.setText(""));
                    mAdapter.addData(v2TIMMessage);
                    smoothScrollToBottom();
                    isEnableChat = true;
                    // Hiding the send container here matches the empty input that follows the
                    // posted setText.
                    mFlSend.setVisibility(View.GONE);
                    mTvSend.setVisibility(View.VISIBLE);
                    mPbSending.setVisibility(View.INVISIBLE);
                    mEtContent.setEnabled(true);
                    notifyNetworkLayout();
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.show("发送失败");
                    isEnableChat = true;
                    mFlSend.setVisibility(View.VISIBLE);
                    mTvSend.setVisibility(View.VISIBLE);
                    mPbSending.setVisibility(View.INVISIBLE);
                    mEtContent.setEnabled(true);
                    refreshLocalMessageList(new RefreshMessageCallback() {
                        @Override
                        public void onRefresh(String msgId, int index) {
                            findMessages(msgId, -1);
                        }
                    });
                    mAdapter.notifyDataSetChanged();
                    notifyNetworkLayout();
                }
            }), -1);
        }
    }

    /**
     * Removes every tracked pending copy whose list item is still in sending state and drops it
     * from tracking. The callback, if given, gets each removed ID and its former index. Errors are
     * only printed.
     */
    private void refreshLocalMessageList(RefreshMessageCallback callback) {
        try {
            tempV2TIMMessages.clear();
            tempV2TIMMessages.addAll(sendIngV2TIMMessages);
            for (V2TIMMessage msg : tempV2TIMMessages) {
                // indexOf is -1 for a copy no longer in the list; the null check on the item then
                // skips it, and it stays tracked.
                int index = mAdapter.getData().indexOf(msg);
                V2TIMMessage item = mAdapter.getItem(index);
                if (item != null && item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                    mAdapter.remove(index);
                    sendIngV2TIMMessages.remove(msg);
                    // The index passed is the row the copy held before removal; the send error
                    // handlers ignore it and re-add at the bottom.
                    if (callback != null) {
                        callback.onRefresh(item.getMsgID(), index);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one compressed image from a local path, with the same pending-copy flow as text. The
     * progress dialog opened by compress is closed in both callbacks.
     */
    private void sendPicMsg(String path) {
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
        //创建一条图片消息
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(path);

        // The pending copy appears with position -1, so findMessages also resets the text send
        // button even though no text was sent.
        messageID = "";
        findMessages(messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, chatId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {

                    }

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
                            public void onRefresh(String msgId, int index) {
                                findMessages(msgId, -1);
                            }
                        });
                    }
                }), -1);
    }

    /**
     * Shows or hides the network banners depending on whether the device is connected at the
     * moment of the call.
     */
    private void notifyNetworkLayout() {
        if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
            showNetworkError();
        } else {
            hideNetworkError();
        }
    }

    /**
     * Sends a compressed video with its cover. The duration arrives in milliseconds and the SDK
     * gets whole seconds.
     */
    private void sendVideoMsg(String coverImagePath, String videoPath, long videoDuration) {
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }

        // Example: 15400 ms becomes 15400 × 1f / 1000 = 15.4, and Math.round gives 15 seconds; the
        // float multiply keeps the fraction so rounding works.
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", Math.round(videoDuration * 1f / 1000), coverImagePath);

        messageID = "";
        findMessages(messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, null, chatId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        ChatMessageCenterActivity.isRefresh = true;
                        dismissProgressDialog();
                        refreshLocalMessageList(null);
                        mAdapter.addData(message);
                        smoothScrollToBottom();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Logger.d("code:%d, desc:%s", code, desc);
                        dismissProgressDialog();
                        IMHelper.errorCodeTips(code);
                        refreshLocalMessageList(new RefreshMessageCallback() {
                            @Override
                            public void onRefresh(String msgId, int index) {
                                findMessages(msgId, -1);
                            }
                        });
                    }

                    @Override
                    public void onProgress(int progress) {

                    }
                }), -1);
    }

    /**
     * Writes a text message into the group's local history with the deleted message's sender,
     * without sending it, and appends it to the list when the insert succeeds.
     */
    private void insertGroupMessageToLocalStorage(V2TIMMessage message, String msg) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(msg);
        V2TIMManager.getMessageManager().insertGroupMessageToLocalStorage(v2TIMMessage, message.getGroupID(), message.getSender(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Fetches up to 20 group messages older than lastMsg (the newest 20 when it is null). The SDK
     * returns them newest first, so they are reversed to oldest first before display.
     */
    public void request() {
        // The count of 20 is the page size; a page with zero messages turns pull-up fetching off,
        // since no older history remains.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                mAdapter.setUpFetching(false);
                int size = v2TIMMessages.size();
                if (size > 0) {
                    // Example: the SDK returns [m20…m1] from newest to oldest; after reversing,
                    // the list shows m1…m20 with m20 at the bottom.
                    Collections.reverse(v2TIMMessages);
                    if (lastMsg == null) {
                        mAdapter.setNewData(v2TIMMessages);
                        smoothScrollToBottom();
                        mAdapter.setUpFetchEnable(true);
                    } else {
                        mAdapter.addData(0, v2TIMMessages);
                    }
                    // After reversing, index 0 is the oldest message of the page, which becomes
                    // the cursor for the next older page.
                    lastMsg = v2TIMMessages.get(0);
                } else {
                    // An empty page, either at the end of history or on the first load, turns off
                    // pull-up fetching.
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
     * Does nothing on an empty list; otherwise the scroll is posted so it runs after the adapter
     * has laid out the new rows.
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
     * Adapter position of the last message, counting header rows: with 1 header and 20 messages it
     * is 1 + 20 − 1 = 20.
     */
    private int getBottomDataPosition() {
        return mAdapter.getHeaderLayoutCount() + mAdapter.getData().size() - 1;
    }

    /**
     * Logs back into the IM service with a progress dialog. With no connection it only shows a
     * toast. A thrown exception closes the dialog without showing an error banner.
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

                    // An empty list means nothing loaded before, so the full initial load runs
                    // again; otherwise request fetches the page before lastMsg.
                    if (mAdapter != null && mAdapter.getData().isEmpty()) {
                        getGroupInfo();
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
                public void onError(int code, String desc) {
                    super.onError(code, desc);
                    dismissProgressDialog();
                    showNetworkError();
                }
            });
        } catch (Exception ex) {
            dismissProgressDialog();
        }
    }

    /**
     * Network change events arrive on the main thread. For either event type, a restored
     * connection triggers a relogin and a lost one shows the network banner.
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
            if(event.isAvailable()){
                reloginIm();
            }else{
                showNetworkError();
            }
        }
    }

    /**
     * Returning true tells the base activity to register this screen with EventBus, which onEvent
     * needs to receive events.
     */
    @Override
    public boolean isApplyEventBus() {
        return true;
    }

    /**
     * With messages already shown, only the slim warning bar appears above them. With an empty
     * list and no connection, the full error view replaces the empty content.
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
                if (!NetworkUtil.isNetworkConnected(this)) {
                    mNetworkWarningLayout.setVisibility(View.GONE);
                    mNetworkStatusErrorView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            mNetworkWarningLayout.setVisibility(View.VISIBLE);
            mNetworkWarningLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hides both the warning bar and the full error view; each is null-checked.
     */
    private void hideNetworkError() {
        if (mNetworkWarningLayout != null) {
            mNetworkWarningLayout.setVisibility(View.GONE);
        }
        if (mNetworkStatusErrorView != null) {
            mNetworkStatusErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Explains storage access in a dialog and opens the gallery only if the user confirms;
     * cancelling does nothing.
     */
    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "",
                () -> {
                    openPictureSelector();
                }, () -> {
                });
    }

    /**
     * Opens the gallery for a single image or video. Each result's available path (content URIs
     * are turned into file paths), MIME type, video flag and duration go into a MediaFile for
     * compress.
     */
    private void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofAll())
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
                            // Content URIs are resolved to a file path, because later size checks
                            // and SDK message creation take plain paths.
                            mediaFile.setPath(PictureMimeType.isContent(localMedia.getAvailablePath()) ? PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(localMedia.getAvailablePath())) : localMedia.getAvailablePath());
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
     * Compresses the chosen media with a progress dialog open. An empty cover path means the
     * result is an image, sent at once; otherwise it is a video that must be confirmed or rejected
     * first.
     */
    private void compress(ArrayList<MediaFile> selectImages) {
        showProgressDialog();
        CompressUtils.newCompress(this, selectImages, new PostCallback3<List<String>>() {
            @Override
            public void onSuccess(int code, String coverImagePath, List<String> data) {
                // For images the dialog is closed here, and sendPicMsg runs with the first
                // compressed path.
                if (TextUtils.isEmpty(coverImagePath)) {
                    dismissProgressDialog();
                    sendPicMsg(data.get(0));
                } else {
                    // 大小单位为 MB
                    double size = FileSizeUtil.getFileOrFilesSize(data.get(0), 3);
                    // The size is read in MB (unit 3). Above 20 MB the video is refused with a
                    // single-button tip; at 20 MB or less the user is asked to confirm the shown
                    // size.
                    if (size > 20) {
                        XPopupUtil.popTipAtCenter(mActivity, "", "视频压缩后大小超过20M无法发送",
                                "#000000", "", "好的", null, () -> {
                                    dismissProgressDialog();
                                }, true);
                    } else {
                        XPopupUtil.popTipAtCenter(mActivity, "", "视频压缩后大小为" + size + "M确定要发送吗？",
                                "#000000", "", "好的", () -> {
                                    // Confirming sends the video with its cover and the picked
                                    // item's original duration in milliseconds; sendVideoMsg then
                                    // closes the dialog from its callback.
                                    sendVideoMsg(coverImagePath, data.get(0), selectImages.get(0).duration);
                                }, () -> {
                                    dismissProgressDialog();
                                }, false);
                    }
                }
            }

            @Override
            public void onFailed(int code, List<String> data, Throwable throwable) {
                dismissProgressDialog();
                ToastUtils.show("发送失败");
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Callbacks required by the base activity; they are left empty because this screen loads
     * through the SDK and its own post calls.
     */
    @Override
    public void noNet() {

    }

    @Override
    public void hasData(BaseVO vo) {

    }

    @Override
    public void noData(BaseVO vo) {

    }

    /**
     * Releases what this screen registered: the SDK message listener, all video players and any
     * orientation listener, so no callbacks reach the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must use the same listener instance added in bindViewsListener, or it stays registered
        // and keeps updating this adapter.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }
}
