/*
 * Runs a one-to-one chat screen built on the Tencent IM V2TIM SDK, together with server endpoints
 * that are posted through IMDataUtils. On start-up it reads the chat id from the intent or from a
 * deep-link Uri and fetches chat info from the server. Local history is paged in, twenty messages
 * at a time, only after the first successful chat info fetch. Outgoing text and media go through a
 * chat info refresh and a sensitive-word check when online. Every message is then passed to
 * sendMessage, and findMessages shows a sending placeholder that the send callback later swaps for
 * the final message. The shared fields isEnableChat, emojiShowType, lastMsg and the sending list
 * keep the input bar, the emoji panel and paging in step across these async callbacks.
 */
package com.bs.feifubao.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.ReportActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.adapter.UserChatAdapter;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.app.Constant;
import com.bs.feifubao.base.NewBaseActivity;
import com.bs.feifubao.databinding.ActivityUserChatBinding;
import com.bs.feifubao.event.NetworkStatusEvent;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.interfaces.OnChatListener;
import com.bs.feifubao.interfaces.PostCallback3;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.GoodsMsgVO;
import com.bs.feifubao.model.IMExpressionInfoVO;
import com.bs.feifubao.model.IMFilterSensitiveWordsVO;
import com.bs.feifubao.model.MediaFile;
import com.bs.feifubao.model.RedEnvelopeInfo;
import com.bs.feifubao.model.RedEnvelopeInfoVO;
import com.bs.feifubao.model.TIMCustomElemData;
import com.bs.feifubao.model.UserChatInfoVO;
import com.bs.feifubao.utils.ButtonUtils;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.CompressUtils;
import com.bs.feifubao.utils.DensityUtil;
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
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.orhanobut.logger.Logger;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChatActivity extends NewBaseActivity<ActivityUserChatBinding> {

    /**
     * Holds the V2TIMMessage rows oldest-first; its data size decides scroll targets and which
     * network error view is shown.
     */
    private UserChatAdapter mAdapter;
    /**
     * chatId is the peer id used by every IM call and server request here; chatMsg, when present,
     * is sent once the first chat info arrives; goodsId and skuId pick the goods card offered
     * after history loads.
     */
    private String chatId, chatTitle, chatMsg, goodsId, skuId;
    /**
     * Latest chat info from getChatInfo; stays null until the first 200 response, so the withdraw
     * reports check it before use.
     */
    private UserChatInfoVO.UserChatInfo mUserChatInfo;
    /**
     * Peer id taken from receive_uid; blackList does nothing while it is empty.
     */
    private String toUserId;
    /**
     * Orientation helper for the current overlay player; replaced on every play and released in
     * onDestroy.
     */
    private OrientationUtils mOrientationUtils;
    /**
     * isPlay makes the title back button close the video overlay instead of leaving; isAutoSend
     * sends the goods card without a preview; isBlacklist picks both the menu label and the
     * blacklist endpoint; is_muted is forwarded to the sensitive-word check.
     */
    private boolean isPlay, isAutoSend, isBlacklist, is_muted;
    /**
     * Defaults to 2 when the extra is missing; updateRead reports 2 as "single" and any other
     * value as "group".
     */
    private int chatType;
    /**
     * Refreshed on every chat info fetch; while true, each outgoing message carries is_be_black
     * true in its cloud custom data.
     */
    private boolean isBeBlack; //是否是被拉黑状态

    /**
     * Each of the three overloads forwards only chatId to QuickMessageUtils.openChat, with two
     * empty strings and false; the title, goods ids and auto-send flag of the longer overloads are
     * not passed along.
     */
    public static void startUserChatActivity(Context context, String chatId) {
        QuickMessageUtils.openChat(context, chatId, "", "", false);
    }

    public static void startUserChatActivity(Context context, String chatId, String chatTitle) {
        QuickMessageUtils.openChat(context, chatId, "", "", false);
    }

    public static void startUserChatActivity(Context context, String chatId, String chatTitle, String goodsId, String skuId, boolean isAutoSend) {
        QuickMessageUtils.openChat(context, chatId, "", "", false);
    }

    @Override
    public void beforeInitView() {
        // Extras are read first; a non-null data Uri then overwrites chatId and chatTitle with its
        // query parameters, so a deep link replaces the extras even when a parameter is absent and
        // comes back null.
        chatId = getIntent().getStringExtra("KEY_CHAT_ID");
        chatTitle = getIntent().getStringExtra("KEY_CHAT_CONVERSATION_TITLE");
        Uri uri = getIntent().getData();
        if (uri != null) {
            chatId = uri.getQueryParameter("chatId");
            chatTitle = uri.getQueryParameter("chatTitle");
        }
        chatType = getIntent().getIntExtra("KEY_CHAT_TYPE", 2);
        chatMsg = getIntent().getStringExtra("KEY_CHAT_MSG");
        goodsId = getIntent().getStringExtra("KEY_GOODS_ID");
        skuId = getIntent().getStringExtra("KEY_SKU_ID");
        // Defaults to false, so a goods card is only previewed unless the caller asks for an
        // automatic send.
        isAutoSend = getIntent().getBooleanExtra("KEY_IS_AUTO_SEND", false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Dark status icons over a white bar, title bar padded below the status bar, and
        // keyboardEnable lets ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white)
                .titleBar(mBinding.rlTitle)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();

        // Send starts disabled; afterTextChanged turns it on only once the trimmed input is
        // non-empty.
        mBinding.tvSend.setEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation pinned to the bottom, next to the input
        // bar.
        layoutManager.setStackFromEnd(true);
        mBinding.recycler.setLayoutManager(layoutManager);
        mAdapter = new UserChatAdapter(false);
        mBinding.recycler.setAdapter(mAdapter);
        layoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);

        // The first fetch shows the loading dialog; a preset chatMsg rides along so it is filtered
        // and sent once chat info is back, and that first success also triggers loadMessageList.
        if (TextUtils.isEmpty(chatMsg))
            getChatInfo("", null, "", 0, true);
        else
            getChatInfo(chatMsg, null, "", 0, true);
        // Up-fetch stays off until request() receives its first non-empty page and enables it.
        mAdapter.setEnableLoadMore(false);
        mAdapter.setUpFetchEnable(false);

        // Clears the IM unread count for this peer as soon as the screen opens.
        markRead();

        // The intent title is shown immediately; a later chat info response overwrites it with
        // receive_name when one is sent.
        if (!TextUtils.isEmpty(chatTitle))
            mBinding.tvTitle.setText(chatTitle);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // While the video overlay is showing, back releases the player, detaches its callbacks and
        // hides the overlay rather than finishing the activity.
        mBinding.ivBack.setOnClickListener(v -> {
            if (isPlay) {
                mBinding.videoPlayer.getCurrentPlayer().release();
                mBinding.videoPlayer.setVideoAllCallBack(null);
                mBinding.videoViewContainer.setVisibility(View.GONE);
                isPlay = false;
            } else {
                onBackPressed();
            }
        });
        mBinding.ivRight.setOnClickListener(v -> {
            // Entry 0 reads "remove" or "add" by isBlacklist: removal runs at once, adding asks
            // for confirmation first; entry 1 opens the report screen; taps arriving too fast
            // after the previous one are ignored.
            XPopupUtil.popAttachListAtView(mContext, mBinding.ivRight, new String[]{isBlacklist ? "解除拉黑" : "拉黑用户", "举报用户"}, new int[]{R.drawable.icon_blacklist, R.drawable.icon_warning_white}, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    if (!ButtonUtils.isFastDoubleClick()) {
                        if (position == 0) {
                            if (isBlacklist) {
                                blackList();
                            } else {
                                XPopupUtil.popConfirmAtCenter(mContext, "", "加入黑名单", "取消", "确定", () -> {
                                    blackList();
                                }, null, false);
                            }
                        } else if (position == 1) {
                            startActivity(new Intent(mContext, ReportActivity.class));
                        }
                    }
                }
            });
        });

        // Child clicks are dispatched by view id: resend, video stop, sent-video play,
        // received-video play, and otherwise a custom element whose JSON decides between red
        // envelope and goods actions.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
            Logger.d("V2TIMMessage:" + (v2TIMMessage == null ? "null" : new Gson().toJson(v2TIMMessage)));
            if (v2TIMMessage == null) {
                return;
            }

            // Resend is refused offline; text is re-checked for sensitive words before resending,
            // any other kind is resent as is.
            if (view.getId() == R.id.tv_send_resend) {    //重新发送
                if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
                    ToastUtils.show(getString(R.string.network_status_tips));
                    return;
                }

                int elemType = v2TIMMessage.getElemType();
                if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {   //文本消息需要先过滤敏感词
                    resendTextMsg(position, v2TIMMessage);
                } else {
                    resendMsg(position, v2TIMMessage);
                }
            } else if (view.getId() == R.id.iv_send_video_stop) {
                // Stopping only rebinds the row so the adapter redraws its video state.
                mAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.iv_send_video_play) {   //发送的视频消息
                // A sent video may still have local paths, so only the missing video or snapshot
                // path is fetched from the SDK before playing.
                V2TIMVideoElem v2TIMVideoElem = v2TIMMessage.getVideoElem();
                String[] videoUrl = {v2TIMVideoElem.getVideoPath()};
                String[] coverUrl = {v2TIMVideoElem.getSnapshotPath()};
                // pending counts the outstanding SDK fetches plus one for the synchronous call
                // closing this branch; e.g. local video but no snapshot gives 1+0+1=2, so the
                // player starts on whichever of the snapshot callback or the final call runs
                // second.
                int[] pending = {1 + (TextUtils.isEmpty(videoUrl[0]) ? 1 : 0) + (TextUtils.isEmpty(coverUrl[0]) ? 1 : 0)};
                if (TextUtils.isEmpty(videoUrl[0])) { //如果消息存在于本地，则可以直接取到本地视频地址
                    v2TIMVideoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String videoPath) {
                            videoUrl[0] = videoPath;
                            playVideoWhenReady(videoUrl, coverUrl, pending);
                        }

                        @Override
                        public void onError(int i, String s) {
                            playVideoWhenReady(videoUrl, coverUrl, pending);
                        }
                    });
                }
                if (TextUtils.isEmpty(coverUrl[0])) {
                    v2TIMVideoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String coverPath) {
                            coverUrl[0] = coverPath;
                            playVideoWhenReady(videoUrl, coverUrl, pending);
                        }

                        @Override
                        public void onError(int i, String s) {
                            playVideoWhenReady(videoUrl, coverUrl, pending);
                        }
                    });
                }
                // This is the "+1" in pending; with both paths local, pending is 1 and this call
                // alone starts the player.
                playVideoWhenReady(videoUrl, coverUrl, pending);
            } else if (view.getId() == R.id.iv_receive_video_play) { //接收的视频消息
                // Received videos always fetch both URLs, so pending is fixed at 3: two callbacks
                // plus the closing call.
                V2TIMVideoElem v2TIMVideoElem = v2TIMMessage.getVideoElem();
                String[] videoUrl = {""};
                String[] coverUrl = {""};
                int[] pending = {3};
                v2TIMVideoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String videoPath) {
                        videoUrl[0] = videoPath;
                        playVideoWhenReady(videoUrl, coverUrl, pending);
                    }

                    @Override
                    public void onError(int i, String s) {
                        playVideoWhenReady(videoUrl, coverUrl, pending);
                    }
                });
                v2TIMVideoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String coverPath) {
                        coverUrl[0] = coverPath;
                        playVideoWhenReady(videoUrl, coverUrl, pending);
                    }

                    @Override
                    public void onError(int i, String s) {
                        playVideoWhenReady(videoUrl, coverUrl, pending);
                    }
                });
                playVideoWhenReady(videoUrl, coverUrl, pending);
            } else {    //自定义消息点击事件
                // Remaining ids belong to custom messages; a missing element or data returns
                // early, and JSON that fails to parse leaves both ids empty so no branch below
                // acts.
                V2TIMCustomElem v2TIMCustomElem = v2TIMMessage.getCustomElem();
                if (v2TIMCustomElem == null || v2TIMCustomElem.getData() == null) {
                    return;
                }
                String jsonCustomElem = new String(v2TIMCustomElem.getData());
                Logger.d("TIMCustomElemData:" + jsonCustomElem);
                TIMCustomElemData tIMCustomElemData = null;
                try {
                    tIMCustomElemData = JsonUtil.fromJson(jsonCustomElem, TIMCustomElemData.class);
                } catch (JsonSyntaxException ignored) {
                }
                String envelope_id = "", goods_id = "";
                if (tIMCustomElemData != null && tIMCustomElemData.data != null) {
                    envelope_id = tIMCustomElemData.data.envelopeId;
                    goods_id = tIMCustomElemData.data.goods_id;
                }
                // Tapping a red envelope this user sent goes straight to receiving; a received one
                // first asks the server for its status.
                if (view.getId() == R.id.layout_send_red_envelope_content) {    //发送的红包点击事件
                    if (!TextUtils.isEmpty(envelope_id)) {
                        receiveRedEnvelope(envelope_id, position, v2TIMMessage);
                    }
                } else if (view.getId() == R.id.layout_receive_red_envelope_content) { //接收到的红包点击事件
                    if (!TextUtils.isEmpty(envelope_id)) {
                        getRedEnvelopeInfo(envelope_id, position, v2TIMMessage);
                    }
                } else if (view.getId() == R.id.layout_send_good || view.getId() == R.id.layout_receive_good) {
                    if (!TextUtils.isEmpty(goods_id)) {
                        if ("shop".equals(tIMCustomElemData.data.source)) {
                            MallGoodsDetailActivity.start(mContext, "", goods_id, "");
                        } else {
                            startActivity(TaotaoDetailActivity.actionToActivity(mContext, "", goods_id));
                        }
                    }
                }
            }
        });

        mAdapter.setOnChatListener(new OnChatListener() {
            @Override
            public void onRevoke(int position) {
                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                // The server is told before the revoke and again afterwards with "1" on success or
                // "2" on error; both reports are skipped while mUserChatInfo is null, but the
                // revoke itself still runs.
                XPopupUtil.popViewAtBottom(mContext, "是否撤回该条消息？", "", "", "", () -> {
                    if (mUserChatInfo != null)
                        beforeMsgWithdraw(mUserChatInfo.id);
                    V2TIMManager.getMessageManager().revokeMessage(v2TIMMessage, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            if (mUserChatInfo != null)
                                afterMsgWithdraw(mUserChatInfo.id, "1");
                        }

                        @Override
                        public void onError(int i, String s) {
                            if (mUserChatInfo != null)
                                afterMsgWithdraw(mUserChatInfo.id, "2");
                        }
                    });
                }, null, false);
            }

            @Override
            public void onReEdit(int position) {
                // Puts the original text back in the input; rows without a text element are
                // ignored.
                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                if (v2TIMMessage != null && v2TIMMessage.getTextElem() != null) {
                    mBinding.etContent.setText(v2TIMMessage.getTextElem().getText());
                }
            }

            @Override
            public void onDelete(int position) {
                V2TIMMessage v2TIMMessage = mAdapter.getItem(position);
                // Deletion is local only; on success the row is removed and a local tip message is
                // inserted and appended at the bottom.
                XPopupUtil.popViewAtBottom(mContext, "是否删除该条消息？", "只能删除您的消息记录，不能删除对方消息记录", "", "", () -> {
                    List<V2TIMMessage> v2TIMMessageList = new ArrayList<>();
                    v2TIMMessageList.add(v2TIMMessage);
                    V2TIMManager.getMessageManager().deleteMessages(v2TIMMessageList, new V2TIMCallback() {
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

        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit re-arms isEnableChat, the flag that blocks a second send while one is
                // in flight.
                isEnableChat = true;
                if (TextUtils.isEmpty(s.toString().trim())) {
                    mBinding.tvSend.setBackgroundResource(R.drawable.icon_send50);
                    mBinding.tvSend.setEnabled(false);
                } else {
                    mBinding.tvSend.setBackgroundResource(R.drawable.icon_send100);
                    mBinding.tvSend.setEnabled(true);
                }
            }
        });

        mBinding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The IME send key follows the same path as the send button; blank input shows a
                // tip instead, and returning true marks the action as handled.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                        XPopupUtil.popTipAtCenter(mContext, "不能发送空白信息", "", null, false, true);
                    } else {
                        // isEnableChat is cleared and the input disabled before the async chain;
                        // the send callbacks, the sensitive-word failures or a failed chat info
                        // fetch set it back.
                        if (isEnableChat) {
                            isEnableChat = false;
                            mBinding.flSend.setVisibility(View.VISIBLE);
                            mBinding.etContent.setEnabled(false);
                            // Online, the text travels getChatInfo, then filterSensitiveWords,
                            // then sendTextMsg; offline it goes straight to sendTextMsg.
                            if (NetworkUtil.isNetworkConnected(mContext)) {
                                getChatInfo(mBinding.etContent.getText().toString(), null, "", 0, false);
                            } else {
                                sendTextMsg(mBinding.etContent.getText().toString());
                            }
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        mBinding.tvSend.setOnClickListener(v -> {
            // Hides the keyboard and collapses an open emoji panel to state 1, then sends exactly
            // as the IME action does.
            DisplayUtils.hideSoftInput(this, mBinding.etContent);
            if (emojiShowType == 2) { //弹出表情，之后点发送键
                emojiShowType = 1;
                mBinding.emojiLayout.setVisibility(View.GONE);
            }
            if (isEnableChat) {
                isEnableChat = false;
                mBinding.flSend.setVisibility(View.VISIBLE);
                mBinding.etContent.setEnabled(false);
                if (NetworkUtil.isNetworkConnected(mContext)) {
                    getChatInfo(mBinding.etContent.getText().toString(), null, "", 0, false);
                } else {
                    sendTextMsg(mBinding.etContent.getText().toString());
                }
            }
        });

        mBinding.ivEmoji.setOnClickListener(v -> {
            // State 0 means expressions were never loaded; getExpressionInfo moves to state 2 and
            // shows the panel only on a 200 response, otherwise the state stays 0 and the next tap
            // fetches again.
            if (emojiShowType == 0) {
                DisplayUtils.hideSoftInput(this, mBinding.etContent);
                getExpressionInfo();
            } else if (emojiShowType == 1) { //弹出键盘之后
                DisplayUtils.hideSoftInput(this, mBinding.etContent);
                emojiShowType = 2;
                mBinding.emojiLayout.setVisibility(View.VISIBLE);
            } else if (emojiShowType == 2) { //弹出表情之后，隐藏表情layout
                emojiShowType = 1;
                mBinding.emojiLayout.setVisibility(View.GONE);
            }
        });

        // Picking media first asks the sensitive-word endpoint with empty content and is_muted;
        // only data code "1" leads to the permission dialog and the picker.
        mBinding.ivPic.setOnClickListener(v -> filterSensitiveWordsByImg(is_muted));

        // The red envelope screen reports back through onActivityResult, which sends the envelope
        // message.
        mBinding.ivRedPacket.setOnClickListener(v -> UserChatRedEnvelopeActivity.startActivity(this, chatId));
        mBinding.ivTransfer.setOnClickListener(v -> {
        });

        // Reaching the top fetches the page older than lastMsg; setUpFetching(true) holds off
        // further triggers until request's callback clears it.
        mAdapter.setUpFetchListener(() -> {
            mAdapter.setUpFetching(true);
            request();
        });

        // 点击内容区域时隐藏软键盘
        mBinding.flContent.setOnTouchListener((view, motionEvent) -> {
            // Returns false so the touch still reaches the list for scrolling and item clicks.
            DisplayUtils.hideSoftInput(mContext, mBinding.recycler);
            return false;
        });

        // 当出现软键盘顶起高度时，自动滚到底部
        mBinding.flContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                //  old是改变前的左上右下坐标点值，没有old的是改变后的左上右下坐标点值
                if (bottom < oldBottom) {
                    smoothScrollToBottom();
                }
            }
        });

        mBinding.ivEmojiDel.setOnClickListener(v -> {
            int selectionStart = mBinding.etContent.getSelectionStart();// 获取光标的位置
            Editable editable = mBinding.etContent.getText();
            if (selectionStart > 1) {
                String tempStr = editable.toString();
                String str = tempStr.substring(selectionStart - 2, selectionStart);
                Pattern p = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
                Matcher m = p.matcher(str);
                if (m.find()) {
                    editable.delete(selectionStart - 2, selectionStart);
                } else {
                    editable.delete(selectionStart - 1, selectionStart);
                }
            } else if (selectionStart > 0) {
                editable.delete(selectionStart - 1, selectionStart);
            }
        });

        // 当键盘弹起隐藏表情
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // A keyboard opening while the emoji panel shows moves the state to 1, so the two
                // never share the screen.
                if (emojiShowType == 2) {
                    emojiShowType = 1;
                    mBinding.emojiLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void keyBoardHide(int height) {

            }
        });

        // Group tips are skipped; only messages whose user id equals chatId are appended, and each
        // one clears unread on the server and in IM and sets RESULT_OK for the caller.
        advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS) {
                    return;
                }
                if (chatId.equals(msg.getUserID())) {
                    mAdapter.addData(msg);
                    smoothScrollToBottom();
                    updateRead();
                    markRead();
                    setResult(RESULT_OK);
                }
            }

            @Override
            public void onRecvMessageRevoked(String msgID) {
                super.onRecvMessageRevoked(msgID);
                // The adapter marks the row by message id; the static isRefresh flag on
                // ChatMessageCenterActivity is set as well.
                mAdapter.addRevokedMsg(msgID);
                ChatMessageCenterActivity.isRefresh = true;
            }
        };
        // Registered once here and removed in onDestroy; the listener holds this activity, so the
        // pair must stay balanced.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);

        // Both the full-screen error and the banner retry the IM login when tapped.
        mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setOnClickListener(v -> reloginIm());

        mBinding.networkLayout.clNetworkLayout.setOnClickListener(v -> reloginIm());
    }

    /**
     * Needs a network; on login success an empty list repeats the initial load from initView,
     * while a non-empty one requests the page older than lastMsg. A login error shows the network
     * error, and an exception only closes the dialog.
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
                        if (TextUtils.isEmpty(chatMsg))
                            getChatInfo("", null, "", 0, true);
                        else
                            getChatInfo(chatMsg, null, "", 0, true);
                        mAdapter.setEnableLoadMore(false);
                        mAdapter.setUpFetchEnable(false);

                        markRead();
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

    /**
     * Null means the next request loads the newest page and replaces the list; otherwise it is the
     * oldest loaded message and anchors the next older page.
     */
    private V2TIMMessage lastMsg; //刷新消息的时候当前页面最顶部的消息
    private V2TIMAdvancedMsgListener advancedMsgListener; //监听消息回调。
    /**
     * True when a new send may start; cleared at send start and set again by every completion
     * path.
     */
    private boolean isEnableChat = true;
    private int emojiShowType = 0; // 0隐藏表情，键盘可弹出;1隐藏表情，键盘不可见;2表情可见，键盘不可见
    /**
     * Overwritten by every send, logged, and handed to findMessages to show the sending
     * placeholder.
     */
    private String messageID; //消息发送content的msgId

    /**
     * Makes loadMessageList run only after the first successful chat info fetch.
     */
    private boolean isFirst = true;

    /**
     * Clearing lastMsg makes request load the newest page and replace the data; up-fetch stays off
     * until that page arrives. A goods card is fetched only when goodsId was given, through the
     * second-hand endpoint.
     */
    private void loadMessageList() {  //获取历史消息
        lastMsg = null;
        mAdapter.setUpFetchEnable(false);
        request();

        if (!TextUtils.isEmpty(goodsId)) {
            getSecondhandGoodsMsgData();
        }
    }

    /**
     * str is text to send after the refresh; urls are compressed media paths; a non-empty tempFile
     * marks a video and is its snapshot path; fileDuration is in milliseconds. Only one kind is
     * acted on, and a non-empty str wins over urls.
     */
    private void getChatInfo(String str, List<String> urls, String tempFile, long fileDuration, boolean isShowLoading) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        // Coordinates are sent only when the application already has a device location.
        if (AppApplication.mDeviceLocation != null) {
            params.put("lat", AppApplication.mDeviceLocation.getLatitude());
            params.put("lon", AppApplication.mDeviceLocation.getLongitude());
        }
        PostCallback callback = new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                UserChatInfoVO vo = (UserChatInfoVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    UserChatInfoVO.UserChatInfo data = vo.data;
                    mUserChatInfo = data;
                    is_muted = mUserChatInfo.is_muted;
                    if (data != null && !TextUtils.isEmpty(data.receive_name)) {
                        mBinding.tvTitle.setText(data.receive_name);
                    }
                    // The blacklist icon sits left of the title, sized to the drawable's minimum
                    // bounds with 5dp padding; clearing all compound drawables removes it again.
                    if (data.is_blacklist) {
                        isBlacklist = true;
                        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_pingbi, null);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mBinding.tvTitle.setCompoundDrawables(drawable, null, null, null);
                        mBinding.tvTitle.setCompoundDrawablePadding(DensityUtil.dip2px(mContext, 5));
                    } else {
                        isBlacklist = false;
                        mBinding.tvTitle.setCompoundDrawables(null, null, null, null);
                    }
                    if (TextUtils.isEmpty(data.official_tips)) {
                        mBinding.tvTips.setVisibility(View.GONE);
                    } else {
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                        mBinding.tvTips.setText(data.official_tips);
                    }

                    // toUserId and isBeBlack are refreshed on every call, so later sends carry the
                    // latest blacklist flag.
                    toUserId = data.receive_uid;
                    isBeBlack = data.is_be_black;
                    mAdapter.setChatInfo(data);
                    mAdapter.setMsgWithdrawTime(data.msg_withdraw_time);
                    mAdapter.setMsgDeleteTime(data.msg_delete_time);
                    // Text goes to the sensitive-word check online and straight to sendTextMsg
                    // offline; for urls an empty tempFile sends each path as an image, otherwise
                    // each as a video with tempFile as snapshot.
                    if (!TextUtils.isEmpty(str)) {
                        if (NetworkUtil.isNetworkConnected(UserChatActivity.this.mContext)) {
                            filterSensitiveWords(str, is_muted);
                        } else {
                            sendTextMsg(str);
                        }
                    } else if (urls != null) {
                        for (String url : urls) {
                            if (TextUtils.isEmpty(tempFile))
                                UserChatActivity.this.sendPicMsg(url);
                            else
                                UserChatActivity.this.sendVideoMsg(tempFile, url, fileDuration);
                        }
                    }

                    // Runs after setChatInfo and the withdraw/delete times are set, so the first
                    // history rows are bound with chat info present.
                    if (isFirst) {
                        isFirst = false;
                        loadMessageList();
                    }

                    if (data.is_show_red) {
                        mBinding.ivRedPacket.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivRedPacket.setVisibility(View.GONE);
                    }
                    notifyNetworkLayout();
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable e) {
                super.onFailed(vo, e);
                isEnableChat = true;
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.etContent.setEnabled(true);
                notifyNetworkLayout();
            }
        };
        IMDataUtils.post(this, "api/user_chat/getChatInfo", params, UserChatInfoVO.class, callback, isShowLoading);
    }

    /**
     * Does nothing without toUserId; the endpoint follows isBlacklist, and a 200 response
     * re-fetches chat info without a dialog, which refreshes the flag, the title icon and the menu
     * label.
     */
    private void blackList() {
        if (!TextUtils.isEmpty(toUserId)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", "client");
            params.put("to_user_id", toUserId);
            IMDataUtils.post(this, isBlacklist ? "api/user_chat/blackListDelete" : "api/user_chat/blackListAdd", params, BaseVO.class, new PostCallback() {
                @Override
                public void onSuccess(BaseVO baseVO) {
                    if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                        if (isBlacklist) {
                            XPopupUtil.popTipAtCenter(mContext, "该用户已移出黑名单！", "", null, true, true);
                        }
                        getChatInfo("", null, "", 0, false);
                    }
                }
            });
        }
    }

    /**
     * Fetches the expression strings and shows them in a seven-column grid; a tap appends the
     * chosen one to the end of the text and moves the cursor to the end, e.g. "hi" plus "😀" gives
     * "hi😀" with selection 4.
     */
    private void getExpressionInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        IMDataUtils.post(this, "api/message/getExpressionInfos", params, IMExpressionInfoVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                IMExpressionInfoVO vo = (IMExpressionInfoVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    IMExpressionInfoVO.DataBean data = vo.data;
                    emojiShowType = 2;
                    mBinding.emojiLayout.setVisibility(View.VISIBLE);
                    mBinding.rvEmoji.setLayoutManager(new GridLayoutManager(mContext, 7));
                    BaseQuickAdapter<String, BaseViewHolder> mAdapterTemp = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_emoji, data.expression) {
                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, String s) {
                            baseViewHolder.setText(R.id.tv_data, s);
                        }
                    };
                    mBinding.rvEmoji.setAdapter(mAdapterTemp);
                    mAdapterTemp.setOnItemClickListener((adapter, view, position) -> {
                        String contentStr = mBinding.etContent.getText().toString();
                        if (TextUtils.isEmpty(contentStr))
                            mBinding.etContent.setText(data.expression.get(position));
                        else
                            mBinding.etContent.setText(contentStr + data.expression.get(position));
                        mBinding.etContent.setSelection(mBinding.etContent.getText().length());
                    });
                } else {
                    // A non-200 answer resets the state to 0, so the next emoji tap fetches again.
                    emojiShowType = 0;
                    mBinding.emojiLayout.setVisibility(View.GONE);
                }
            }
        }, true);
    }

    /**
     * Refused offline; otherwise asks the server for the envelope's status and acts on the
     * returned status string.
     */
    private void getRedEnvelopeInfo(String envelope_id, int position, V2TIMMessage v2TIMMessage) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtils.show("当前没有网络，请检查您的网络设置");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        params.put("envelope_id", envelope_id);
        IMDataUtils.post(this, "api/envelope/getRedEnvelopeInfo", params, RedEnvelopeInfoVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                dismissProgressDialog();
                RedEnvelopeInfoVO vo = (RedEnvelopeInfoVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    RedEnvelopeInfo data = vo.data;
                    if (data != null) {
                        // Status "0" shows the envelope popup whose action calls
                        // receiveRedEnvelope; "1" stores 1 as the message's local custom int,
                        // rebinds the row and receives at once; "2" stores 2, rebinds and shows
                        // the popup with true and no action.
                        if ("0".equals(data.status)) {
                            XPopupUtil.popRedEnvelopeAtCenter(mContext, false, data, () -> receiveRedEnvelope(envelope_id, position, v2TIMMessage));
                        } else if ("1".equals(data.status)) {
                            v2TIMMessage.setLocalCustomInt(1);
                            mAdapter.notifyItemChanged(position);
                            receiveRedEnvelope(envelope_id, position, v2TIMMessage);
                        }
                        if ("2".equals(data.status)) {
                            v2TIMMessage.setLocalCustomInt(2);
                            mAdapter.notifyItemChanged(position);
                            XPopupUtil.popRedEnvelopeAtCenter(mContext, true, data, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Refused offline; posts the receive request and, on a 200 response with data, branches on the
     * returned status string.
     */
    private void receiveRedEnvelope(String envelope_id, int position, V2TIMMessage v2TIMMessage) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtils.show("当前没有网络，请检查您的网络设置");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        params.put("envelope_id", envelope_id);
        IMDataUtils.post(this, "api/envelope/receiveRedEnvelope", params, RedEnvelopeInfoVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                dismissProgressDialog();
                RedEnvelopeInfoVO vo = (RedEnvelopeInfoVO) baseVO;
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    RedEnvelopeInfo data = vo.data;
                    if (data != null) {
                        // "0" opens the details screen; "1" stores 1 on the message, rebinds,
                        // sends the returned custom data as a message unless it serializes to
                        // "{}", then opens details; "2" stores 2 and shows the popup when the peer
                        // sent the envelope, otherwise the details.
                        if ("0".equals(data.status)) {
                            UserChatRedEnvelopeDetailsActivity.startActivity(mContext, v2TIMMessage.getSender(), data);
                        } else if ("1".equals(data.status)) {
                            v2TIMMessage.setLocalCustomInt(1);
                            mAdapter.notifyItemChanged(position);

                            if (data.tIMCustomElemData != null) {
                                String text = JsonUtil.toJson(data.tIMCustomElemData);
                                Logger.d("tIMCustomElemData:" + text);
                                if (!"{}".equals(text)) {
                                    sendRedPackage(text, "领取了你的红包");
                                }
                            }
                            UserChatRedEnvelopeDetailsActivity.startActivity(mContext, v2TIMMessage.getSender(), data);
                        }
                        if ("2".equals(data.status)) {
                            v2TIMMessage.setLocalCustomInt(2);
                            mAdapter.notifyItemChanged(position);
                            if (chatId.equals(v2TIMMessage.getSender())) {
                                XPopupUtil.popRedEnvelopeAtCenter(mContext, true, data, null);
                            } else {
                                UserChatRedEnvelopeDetailsActivity.startActivity(mContext, v2TIMMessage.getSender(), data);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Same flow as getSecondhandGoodsMsgData but posts to the goods endpoint and adds sku_id only
     * when skuId is non-empty.
     */
    private void getGoodsMsgData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        params.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }
        IMDataUtils.post(this, "api/goods/getGoodsMsgData", params, GoodsMsgVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    GoodsMsgVO.DataBean dataBean = ((GoodsMsgVO) baseVO).data;
                    if (dataBean != null && dataBean.tIMCustomElemData != null) {
                        // With isAutoSend the card is sent at once, titled "[商品]" plus the goods
                        // title; otherwise a preview lets the user send or close it.
                        if (isAutoSend) {
                            String jsonStr = JsonUtil.toJson(dataBean.tIMCustomElemData);
                            sendGood(jsonStr, "[商品]" + dataBean.tIMCustomElemData.data.title);
                        } else {
                            showSendGood(dataBean.tIMCustomElemData);
                        }
                    }
                }
            }
        }, false);
    }

    /**
     * Asks for the goods card data of goodsId and either sends it or shows the preview, following
     * isAutoSend; the request shows no loading dialog.
     */
    private void getSecondhandGoodsMsgData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        params.put("goods_id", goodsId);
        IMDataUtils.post(this, "api/goods/getSecondhandGoodsMsgData", params, GoodsMsgVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                if (Constant.HTTP_CODE200.equals(baseVO.code)) {
                    GoodsMsgVO.DataBean dataBean = ((GoodsMsgVO) baseVO).data;
                    if (dataBean != null && dataBean.tIMCustomElemData != null) {
                        if (isAutoSend) {
                            String jsonStr = JsonUtil.toJson(dataBean.tIMCustomElemData);
                            sendGood(jsonStr, "[商品]" + dataBean.tIMCustomElemData.data.title);
                        } else {
                            showSendGood(dataBean.tIMCustomElemData);
                        }
                    }
                }
            }
        }, false);
    }

    /**
     * Fills the preview card; the mode icon is hidden first and shown only for shop goods with
     * mode "1" or "2".
     */
    private void showSendGood(TIMCustomElemData dataBean) {
        mBinding.sendGoodLayout.getRoot().setVisibility(View.VISIBLE);
        mBinding.sendGoodLayout.ivGoodMode.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(dataBean.data.image)
                .apply(new RequestOptions().error(R.mipmap.mall_default_icon).placeholder(R.mipmap.mall_default_icon).fallback(R.mipmap.mall_default_icon).override((int) CommentUtils.dpToPx(145)))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mBinding.sendGoodLayout.ivGoodImage);

        // For type "1", two spaces are prefixed and an ImageSpan of 66×36 px replaces the first
        // one; the second space leaves a gap between the icon and the title.
        if ("1".equals(dataBean.data.type)) {
            SpannableString spannableString = new SpannableString("  " + dataBean.data.title);
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_new, null);
            drawable.setBounds(0, 0, 66, 36);
            ImageSpan imageSpan = new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            mBinding.sendGoodLayout.tvGoodTitle.setText(spannableString);
        } else {
            mBinding.sendGoodLayout.tvGoodTitle.setText(dataBean.data.title);
        }

        if ("shop".equals(dataBean.data.source)) {
            if (!TextUtils.isEmpty(dataBean.data.mode)) {
                if ("1".equals(dataBean.data.mode)) {
                    mBinding.sendGoodLayout.ivGoodMode.setVisibility(View.VISIBLE);
                    mBinding.sendGoodLayout.ivGoodMode.setImageResource(R.drawable.icon_ziying);
                } else if ("2".equals(dataBean.data.mode)) {
                    mBinding.sendGoodLayout.ivGoodMode.setVisibility(View.VISIBLE);
                    mBinding.sendGoodLayout.ivGoodMode.setImageResource(R.drawable.icon_daimai);
                }
            }

            String retail_price = dataBean.data.retail_price;
            String discount_price = dataBean.data.discount_price;
            // Shop prices show the discount with the retail price struck through only when both
            // are set and the discount differs from retail and from zero; e.g. retail "100",
            // discount "80" shows ₱80 over a struck ₱100, while discount "0" or "100" shows only
            // ₱100.
            if (!TextUtils.isEmpty(discount_price) && !TextUtils.isEmpty(retail_price) && new BigDecimal(discount_price).compareTo(new BigDecimal(retail_price)) != 0 && new BigDecimal(discount_price).compareTo(BigDecimal.ZERO) != 0) {
                mBinding.sendGoodLayout.tvGoodOldPrice.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag, and the other branches set 0 so a
                // strike-through from an earlier card does not linger.
                mBinding.sendGoodLayout.tvGoodOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.sendGoodLayout.tvGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(discount_price)));
                mBinding.sendGoodLayout.tvGoodOldPrice.setText(String.format("₱%s", CalcUtils.formatDouble(retail_price)));
            } else {
                mBinding.sendGoodLayout.tvGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(retail_price)));
                mBinding.sendGoodLayout.tvGoodOldPrice.setVisibility(View.GONE);
                mBinding.sendGoodLayout.tvGoodOldPrice.getPaint().setFlags(0);
            }
        } else {
            // Non-shop goods show only sold_price.
            String sold_price = dataBean.data.sold_price;
            mBinding.sendGoodLayout.tvGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(sold_price)));
            mBinding.sendGoodLayout.tvGoodOldPrice.setVisibility(View.GONE);
            mBinding.sendGoodLayout.tvGoodOldPrice.getPaint().setFlags(0);
        }

        mBinding.sendGoodLayout.ivGoodClose.setOnClickListener(v -> {
            mBinding.sendGoodLayout.getRoot().setVisibility(View.GONE);
        });

        // Sending hides the card and serializes the same data object as the message payload.
        mBinding.sendGoodLayout.tvSendGood.setOnClickListener(v -> {
            mBinding.sendGoodLayout.getRoot().setVisibility(View.GONE);
            String jsonStr = JsonUtil.toJson(dataBean);
            sendGood(jsonStr, "[商品]" + dataBean.data.title);
        });
    }

    /**
     * Fire-and-forget report keyed by the chat info id before a revoke; the response is ignored.
     */
    private void beforeMsgWithdraw(int id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("id", id);
        IMDataUtils.post(this, "api/message/beforeMsgWithDraw", params, BaseVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {

            }
        });
    }

    /**
     * Reports the revoke outcome, "1" on success or "2" on error, with the same id; the response
     * is ignored.
     */
    private void afterMsgWithdraw(int id, String status) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("id", id);
        params.put("status", status);
        IMDataUtils.post(this, "api/message/afterMsgWithDraw", params, BaseVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
            }
        });
    }

    /**
     * Sends the text only when the server answers 200 with data code "1"; any other data code
     * toasts the description, and that or a failed request re-enables the input.
     */
    private void filterSensitiveWords(String str, boolean is_muted) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", str);
        params.put("is_muted", is_muted);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", params, IMFilterSensitiveWordsVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                IMFilterSensitiveWordsVO vo = (IMFilterSensitiveWordsVO) baseVO;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(vo.data.code)) {
                        sendTextMsg(str);
                    } else {
                        ToastUtils.showLong(vo.desc);
                        isEnableChat = true;
                        mBinding.tvSend.setVisibility(View.VISIBLE);
                        mBinding.etContent.setEnabled(true);
                    }
                } else {
                    isEnableChat = true;
                    mBinding.tvSend.setVisibility(View.VISIBLE);
                    mBinding.etContent.setEnabled(true);
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable e) {
                super.onFailed(vo, e);
                isEnableChat = true;
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.etContent.setEnabled(true);
            }
        });
    }

    /**
     * Same endpoint as the text check with empty content, used only as a gate before opening the
     * media picker.
     */
    private void filterSensitiveWordsByImg(boolean is_muted) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", "");
        params.put("is_muted", is_muted);
        IMDataUtils.post(this, "api/message/filterSensitiveWords", params, IMFilterSensitiveWordsVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                IMFilterSensitiveWordsVO vo = (IMFilterSensitiveWordsVO) baseVO;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(vo.data.code)) {
                        requestStoragePermission();
                    } else {
                        ToastUtils.showLong(vo.desc);
                    }
                }
            }
        });
    }

    /**
     * Clears the server-side unread count for this chat; module_type "1" matches the module_type 1
     * put in outgoing cloud data.
     */
    private void updateRead() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "client");
        params.put("chat_id", chatId);
        params.put("chat_type", chatType == 2 ? "single" : "group");
        params.put("module_type", "1");
        IMDataUtils.post(this, "api/message/removeChatUnread", params, BaseVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {

            }
        });
    }

    /**
     * IM-side read receipt for the peer; both outcomes are ignored.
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
     * Fetches up to 20 local and cloud messages older than lastMsg, or the newest 20 when lastMsg
     * is null.
     */
    private void request() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 20, lastMsg, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessageList) {
                mAdapter.setUpFetching(false);
                if (v2TIMMessageList.size() > 0) {
                    // The SDK returns newest first; reversing gives oldest-first order for the
                    // list.
                    Collections.reverse(v2TIMMessageList);
                    if (lastMsg == null) {
                        mAdapter.setNewData(v2TIMMessageList);
                        smoothScrollToBottom();
                        mAdapter.setUpFetchEnable(true);
                    } else {
                        mAdapter.addData(0, v2TIMMessageList);
                    }

                    // After the reverse, index 0 is the oldest message, which anchors the next
                    // older page.
                    lastMsg = v2TIMMessageList.get(0);
                } else {
                    // An empty page means no older history, so up-fetch stops.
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
     * Messages found by findMessages while a send is in flight; they are the placeholders each
     * send callback looks for and removes.
     */
    private final List<V2TIMMessage> sendIngV2TIMMessages = new ArrayList<>();

    /**
     * With position -1 the found message is appended, the input cleared and the input bar
     * restored; any other position replaces that row, which the resend error path uses to show the
     * failed copy in place.
     */
    private void findMessages(String msgID, int position) {
        List<String> msgIDs = new ArrayList<>();
        msgIDs.add(msgID);
        V2TIMManager.getMessageManager().findMessages(msgIDs, new V2TIMSendCallback<List<V2TIMMessage>>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                Logger.d("v2TIMMessages:%s", new Gson().toJson(v2TIMMessages));
                // Tracking here lets the send callbacks find these placeholders later.
                sendIngV2TIMMessages.addAll(v2TIMMessages);

                if (position != -1) {
                    mAdapter.remove(position);
                    mAdapter.addData(position, v2TIMMessages);
                } else {
                    mBinding.etContent.setText("");
                    mAdapter.addData(v2TIMMessages);
                    smoothScrollToBottom();

                    isEnableChat = true;
                    mBinding.tvSend.setVisibility(View.VISIBLE);
                    mBinding.pbSending.setVisibility(View.INVISIBLE);
                    mBinding.etContent.setEnabled(true);
                    notifyNetworkLayout();
                }
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }

    /**
     * Re-checks the text without is_muted; data code "1" resends the same message, any other code
     * toasts and re-enables the input, and a failed request toasts the server message or the
     * exception text.
     */
    private void resendTextMsg(int position, V2TIMMessage v2TIMMessage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", v2TIMMessage.getTextElem().getText());
        IMDataUtils.post(this, "api/message/filterSensitiveWords", params, IMFilterSensitiveWordsVO.class, new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                IMFilterSensitiveWordsVO vo = (IMFilterSensitiveWordsVO) baseVO;
                if (Constant.HTTP_CODE200.equals(vo.code)) {
                    if ("1".equals(vo.data.code)) {
                        resendMsg(position, v2TIMMessage);
                    } else {
                        ToastUtils.showLong(vo.desc);
                        isEnableChat = true;
                        mBinding.tvSend.setVisibility(View.VISIBLE);
                        mBinding.etContent.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailed(BaseVO vo, Throwable e) {
                super.onFailed(vo, e);
                isEnableChat = true;
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.etContent.setEnabled(true);
                if (vo != null && !TextUtils.isEmpty(vo.message)) {
                    ToastUtils.show(vo.message);
                } else {
                    ToastUtils.show(e.getMessage());
                }
            }
        });
    }

    /**
     * Snapshot of the sending list that the send callbacks iterate, because the loop body removes
     * from sendIngV2TIMMessages and iterating that list directly would throw
     * ConcurrentModificationException.
     */
    private final List<V2TIMMessage> tempV2TIMMessages = new ArrayList<>();

    /**
     * Resends the same message object; on success still-sending placeholders are dropped, the row
     * at position is removed and the sent copy appended at the bottom; on error each still-sending
     * placeholder is looked up again and replaced at its index.
     */
    private void resendMsg(int position, V2TIMMessage v2TIMMessage) {
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    // indexOf gives -1 for messages no longer listed, and BaseQuickAdapter's
                    // getItem returns null out of range, so those entries are skipped.
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                    }
                }
                mAdapter.remove(position);
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int i, String s) {
                Logger.d("code:%d, desc:%s", i, s);
                IMHelper.errorCodeTips(i);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                        findMessages(tempV2TIMMessage.getMsgID(), index);
                    }
                }
                notifyNetworkLayout();
            }
        });
        Logger.d("resendMsg-->messageID:%s", messageID);
    }

    /**
     * Builds the text message with cloud custom data such as {"module_type":1} or
     * {"module_type":1,"is_be_black":true}, sends it, and uses the id sendMessage returns at once
     * to show a placeholder through findMessages.
     */
    private void sendTextMsg(String content) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", 1);
        if (isBeBlack) {
            map.put("is_be_black", true);
        }
        v2TIMMessage.setCloudCustomData(JsonUtil.toJson(map));

        mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // Sets the static isRefresh flag on ChatMessageCenterActivity, as the listener
                // does for revoked messages.
                ChatMessageCenterActivity.isRefresh = true;
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                    }
                }
                // Clearing the text fires afterTextChanged, which disables send again until
                // something is typed.
                mBinding.etContent.setText("");
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
                isEnableChat = true;
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.pbSending.setVisibility(View.INVISIBLE);
                mBinding.etContent.setEnabled(true);
                notifyNetworkLayout();
            }

            @Override
            public void onError(int i, String content) {
                Logger.d("code:%d, desc:%s", i, content);
                IMHelper.errorCodeTips(i);
                // On error the input is re-armed and each still-sending placeholder is removed,
                // then looked up again so its failed copy is appended.
                isEnableChat = true;
                mBinding.tvSend.setVisibility(View.VISIBLE);
                mBinding.etContent.setEnabled(true);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                        findMessages(tempV2TIMMessage.getMsgID(), -1);
                    }
                }
                mAdapter.notifyDataSetChanged();
                notifyNetworkLayout();
            }
        });
        Logger.d("sendTextMsg-->messageID:%s", messageID);
        // Runs right after sendMessage returns the id, so the placeholder shows while the send is
        // in progress.
        findMessages(messageID, -1);
    }

    /**
     * Same placeholder-and-swap pattern as sendTextMsg for an image path, but it closes the
     * progress dialog and leaves the input untouched.
     */
    private void sendPicMsg(String url) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createImageMessage(url);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", 1);
        if (isBeBlack) {
            map.put("is_be_black", true);
        }
        v2TIMMessage.setCloudCustomData(JsonUtil.toJson(map));

        mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                dismissProgressDialog();
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                    }
                }
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int i, String content) {
                Logger.d("code:%d, desc:%s", i, content);
                dismissProgressDialog();
                IMHelper.errorCodeTips(i);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                        findMessages(tempV2TIMMessage.getMsgID(), -1);
                    }
                }
                notifyNetworkLayout();
            }
        });
        Logger.d("sendPicMsg-->messageID:%s", messageID);
        findMessages(messageID, -1);
    }

    /**
     * createVideoMessage takes the video path, type, length in seconds and snapshot path, so
     * tempUrl is the snapshot; the length is rounded from milliseconds, e.g. 12,600 becomes 13 and
     * 12,400 becomes 12.
     */
    private void sendVideoMsg(String tempUrl, String url, long duration) {
        // 视频的格式
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(url, "mp4",
                // 取整，四舍五入
                Math.round(1.0f * duration / 1000), tempUrl);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", 1);
        if (isBeBlack) {
            map.put("is_be_black", true);
        }
        v2TIMMessage.setCloudCustomData(JsonUtil.toJson(map));

        mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {
                // Upload progress is drawn only on the first entry of the sending list.
                Iterator<V2TIMMessage> iterator = sendIngV2TIMMessages.iterator();
                if (iterator.hasNext()) {
                    V2TIMMessage sendIngV2TIMMessage = iterator.next();
                    int index = mAdapter.getData().indexOf(sendIngV2TIMMessage);
                    mAdapter.setProgressBar(mBinding.recycler, index, i);
                }
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                dismissProgressDialog();
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                    }
                }
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
            }

            @Override
            public void onError(int i, String content) {
                Logger.d("code:%d, desc:%s", i, content);
                dismissProgressDialog();
                IMHelper.errorCodeTips(i);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                        findMessages(tempV2TIMMessage.getMsgID(), -1);
                    }
                }
            }
        });
        Logger.d("sendVideoMsg-->messageID:%s", messageID);
        findMessages(messageID, -1);
    }

    /**
     * Sends a custom message whose bytes are the envelope JSON and whose description is title, at
     * high priority; used for new envelopes from onActivityResult and for the receipt notice after
     * receiving.
     */
    private void sendRedPackage(String jsonStr, String title) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonStr.getBytes(), title, null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", 1);
        if (isBeBlack) {
            map.put("is_be_black", true);
        }
        v2TIMMessage.setCloudCustomData(JsonUtil.toJson(map));
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_HIGH, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                    }
                }

                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
                notifyNetworkLayout();
            }

            @Override
            public void onError(int i, String content) {
                Logger.d("code:%d, desc:%s", i, content);
                IMHelper.errorCodeTips(i);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                        findMessages(tempV2TIMMessage.getMsgID(), -1);
                    }
                }
                notifyNetworkLayout();
            }
        });
        Logger.d("sendRedPackage-->messageID:%s", messageID);
        findMessages(messageID, -1);
    }

    /**
     * Same as sendRedPackage for a goods card, with the "[商品]" title as the description.
     */
    private void sendGood(String jsonStr, String title) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(jsonStr.getBytes(), title, null);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_type", 1);
        if (isBeBlack) {
            map.put("is_be_black", true);
        }
        v2TIMMessage.setCloudCustomData(JsonUtil.toJson(map));
        messageID = "";
        messageID = V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, chatId, null, V2TIMMessage.V2TIM_PRIORITY_HIGH, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                ChatMessageCenterActivity.isRefresh = true;
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                    }
                }
                mAdapter.addData(v2TIMMessage);
                smoothScrollToBottom();
                notifyNetworkLayout();
            }

            @Override
            public void onError(int i, String content) {
                Logger.d("code:%d, desc:%s", i, content);
                IMHelper.errorCodeTips(i);
                tempV2TIMMessages.clear();
                tempV2TIMMessages.addAll(sendIngV2TIMMessages);
                for (V2TIMMessage v2TIMMessage1 : tempV2TIMMessages) {
                    int index = mAdapter.getData().indexOf(v2TIMMessage1);
                    V2TIMMessage tempV2TIMMessage = mAdapter.getItem(index);
                    if (tempV2TIMMessage != null && tempV2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
                        mAdapter.remove(index);
                        sendIngV2TIMMessages.remove(v2TIMMessage1);
                        findMessages(tempV2TIMMessage.getMsgID(), -1);
                    }
                }
                notifyNetworkLayout();
            }
        });
        Logger.d("sendGood-->messageID:%s", messageID);
        findMessages(messageID, -1);
    }

    /**
     * Stores a text tip only locally, in the conversation of the original message's user id with
     * its sender, and appends it on success; nothing is sent to the peer.
     */
    private void insertC2CMessageToLocalStorage(V2TIMMessage originalV2TIMMessage, String content) {
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(content);
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(v2TIMMessage, originalV2TIMMessage.getUserID(), originalV2TIMMessage.getSender(), new V2TIMValueCallback<V2TIMMessage>() {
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
     * Nothing happens on an empty list; posting defers the scroll until the rows just added have
     * been laid out.
     */
    private void smoothScrollToBottom() {
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        mBinding.recycler.post(new Runnable() {
            @Override
            public void run() {
                mBinding.recycler.smoothScrollToPosition(getBottomDataPosition());
            }
        });
    }

    /**
     * 获取底部Data的Position
     */
    private int getBottomDataPosition() {
        // Headers come before the data, e.g. one header and five messages give position 5.
        return mAdapter.getHeaderLayoutCount() + mAdapter.getData().size() - 1;
    }

    /**
     * Confirming the storage dialog opens the picker; cancelling does nothing.
     */
    public void requestStoragePermission() {
        XPopupUtil.showRequestStoragePermissionDialog(this, "", "", () -> {
            openPictureSelector();
        }, () -> {
        });
    }

    /**
     * Multi-select over images and videos, with original-size control and editing routed through
     * the sandbox interceptor.
     */
    private void openPictureSelector() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofAll())
                .setSelectorUIStyle(PictureSelectorUtils.getPictureSelectorStyle())
                .setImageEngine(GlideEngine.createGlideEngine())
                .isOriginalControl(true)
                .setPermissionDeniedListener(PictureSelectorUtils.getOnPermissionDeniedListener())
                .setEditMediaInterceptListener(new CustomerOnMediaEditInterceptListener(PictureSelectorUtils.getSandboxPath(), PictureSelectorUtils.buildOptions()))
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ArrayList<MediaFile> selectList = new ArrayList<>();
                        for (LocalMedia media : result) {
                            MediaFile file = new MediaFile();
                            file.setPath(PictureMimeType.isContent(media.getAvailablePath()) ? PictureFileUtils.getPath(AppApplication.getInstance(), Uri.parse(media.getAvailablePath())) : media.getAvailablePath());
                            file.setMimeType(media.getMimeType());
                            file.setVideo(PictureMimeType.isHasVideo(media.getMimeType()));
                            file.setDuration(media.getDuration());
                            selectList.add(file);
                        }
                        compress(selectList);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Shows a loading dialog while CompressUtils runs; a non-empty desc in the result marks a
     * video and carries its snapshot path.
     */
    private void compress(ArrayList<MediaFile> selectImages) {
        showLoading("正在压缩");
        CompressUtils.newCompress(this, selectImages, new PostCallback3<List<String>>() {
            @Override
            public void onSuccess(int i, String desc, List<String> list) {
                hideLoading();
                if (NetworkUtil.isNetworkConnected(UserChatActivity.this.mContext)) {
                    if (TextUtils.isEmpty(desc))
                        getChatInfo("", list, "", 0, false);
                    else {
                        // The first compressed file's size from FileSizeUtil with unit 3 is
                        // compared with 20: e.g. 18.5 asks "18.5M, send?", 21 refuses.
                        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(list.get(0), 3);
                        if (fileOrFilesSize > 20) {
                            XPopupUtil.popTipAtCenter(mContext, "", "视频压缩后大小超过20M无法发送", "#000000", "", "好的", null, null, true);
                        } else {
                            XPopupUtil.popTipAtCenter(mContext, "", "视频压缩后大小为" + fileOrFilesSize + "M确定要发送吗？", "#000000", "", "发送", () -> {
                                // Video sends use only the first path and the first selection's
                                // duration.
                                getChatInfo("", list, desc, selectImages.get(0).duration, false);
                            }, null, false);
                        }
                    }
                } else {
                    // Offline, images are sent one by one straight to sendPicMsg; for a video each
                    // path repeats the size check and confirmation before sendVideoMsg.
                    for (String url : list) {
                        if (TextUtils.isEmpty(desc)) {
                            sendPicMsg(url);
                        } else {
                            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(list.get(0), 3);
                            if (fileOrFilesSize > 20) {
                                XPopupUtil.popTipAtCenter(mContext, "", "视频压缩后大小超过20M无法发送", "#000000", "", "好的", null, null, true);
                            } else {
                                XPopupUtil.popTipAtCenter(mContext, "", "视频压缩后大小为" + fileOrFilesSize + "M确定要发送吗？", "#000000", "", "好的", () -> {
                                    sendVideoMsg(desc, url, selectImages.get(0).duration);
                                }, null, false);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int i, List<String> list, Throwable e) {
                hideLoading();
                ToastUtils.show("发送失败");
                e.printStackTrace();
            }
        });
    }

    /**
     * Each caller decrements once; only the call that brings the count to zero starts the player,
     * so it starts once, after every fetch has reported back.
     */
    private void playVideoWhenReady(String[] videoUrl, String[] coverUrl, int[] pending) {
        if (--pending[0] == 0) {
            initVideoPlayer(videoUrl[0], coverUrl[0]);
        }
    }

    /**
     * Shows the overlay and rebuilds the player; the previous orientation helper is released first
     * so two listeners never run at once.
     */
    private void initVideoPlayer(String videoUrl, String coverUrl) {
        mBinding.videoViewContainer.setVisibility(View.VISIBLE);
        isPlay = true;
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        // Rotation stays off until onPrepared enables it, and locking the player turns it off
        // again.
        mOrientationUtils = new OrientationUtils(this, mBinding.videoPlayer);
        //外部辅助的旋转，帮助全屏
        mOrientationUtils.setEnable(false);
        ImageView imageView = new ImageView(mContext);
        Glide.with(mContext).load(coverUrl).into(imageView);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        gsyVideoOptionBuilder.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(videoUrl)
                .setCacheWithPlay(true) //是否边播边缓存
                .setVideoTitle("")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        if (mOrientationUtils != null)
                            mOrientationUtils.setEnable(true);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null)
                            mOrientationUtils.backToProtVideo();
                    }
                }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null)
                            mOrientationUtils.setEnable(!lock);
                    }
                }).build(mBinding.videoPlayer);

        // The fullscreen button is hidden; the player's own back button closes the overlay like
        // the title back button.
        mBinding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        mBinding.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        mBinding.videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.videoPlayer.getCurrentPlayer().release();
                mBinding.videoPlayer.setVideoAllCallBack(null);
                mBinding.videoViewContainer.setVisibility(View.GONE);
                isPlay = false;
            }
        });

        //是否可以滑动调整
        mBinding.videoPlayer.setIsTouchWiget(true);
        //开始播放
        mBinding.videoPlayer.startPlayLogic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10000 with RESULT_OK and non-empty red_envelope_data sends the envelope
        // message; any other result is ignored.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            String redEnvelopeData = data.getStringExtra("red_envelope_data");
            String redEnvelopeDesc = data.getStringExtra("red_envelope_desc");
            if (!TextUtils.isEmpty(redEnvelopeData)) {
                sendRedPackage(redEnvelopeData, redEnvelopeDesc);
            }
        }
    }

    /**
     * Removes the IM listener added in initEvent and releases all players and the orientation
     * helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);

        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * Both branches act alike for any event type: an available network retries the IM login, a
     * lost one shows the error view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NetworkStatusEvent networkStatusEvent) {
        if ("phone".equals(networkStatusEvent.getType())) {
            if (networkStatusEvent.isAvailable()) {
                reloginIm();
            } else {
                showNetworkError();
            }
        } else {
            if (networkStatusEvent.isAvailable()) {
                reloginIm();
            } else {
                showNetworkError();
            }
        }
    }

    @Override
    protected boolean isRegisterEvent() {
        return true;
    }

    /**
     * Acts only while offline: with messages shown, the banner appears and the full error hides;
     * with an empty list the full error appears instead.
     */
    private void showNetworkError() {
        if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
            if (mAdapter != null) {
                if (!mAdapter.getData().isEmpty()) {
                    mBinding.networkLayout.clNetworkLayout.setVisibility(View.VISIBLE);
                    mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
                } else {
                    mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.VISIBLE);
                    mBinding.networkLayout.clNetworkLayout.setVisibility(View.GONE);
                }
            } else {
                mBinding.networkLayout.clNetworkLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides both error views only once the network is back.
     */
    private void hideNetworkError() {
        if (NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
            mBinding.networkLayout.clNetworkLayout.setVisibility(View.GONE);
            mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
        }
    }

    /**
     * Called after most network results: offline picks the banner or the full error by list
     * emptiness like showNetworkError, online hides both.
     */
    private void notifyNetworkLayout() {
        if (!NetworkUtil.isNetworkConnected(AppApplication.getInstance())) {
            if (mAdapter != null) {
                if (!mAdapter.getData().isEmpty()) {
                    mBinding.networkLayout.clNetworkLayout.setVisibility(View.VISIBLE);
                    mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
                } else {
                    mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.VISIBLE);
                    mBinding.networkLayout.clNetworkLayout.setVisibility(View.GONE);
                }
            } else {
                mBinding.networkLayout.clNetworkLayout.setVisibility(View.VISIBLE);
                mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
            }
        } else {
            mBinding.networkLayout.clNetworkLayout.setVisibility(View.GONE);
            mBinding.layoutNetworkStatusError.clLayoutNetworkStatusError.setVisibility(View.GONE);
        }
    }
}
