/*
 * Renders Tencent IM messages into one shared item_chat row for both one-to-one and group chats,
 * switching among sent, received, revoked and locally imported variants, then by element type
 * (text, image, video, custom). For each row, convert first decides whether to show the time
 * header, then hands the row to refreshSendMsg or refreshReceiveMsg. The host supplies state that
 * is read at bind time: group members, the chat partner's info, the delete and withdraw intervals,
 * the listener and the revoked IDs. Only addRevokedMsg and setGroupMembers refresh the list
 * themselves. Translations fetched through the Youdao translator are cached per message ID, so a
 * recycled row shows them again, and long-press menus report delete or revoke back through
 * OnChatListener by adapter position.
 */
package com.bs.feifubao.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoBrowseActivity;
import com.bs.feifubao.interfaces.OnChatListener;
import com.bs.feifubao.model.IMGroupInfoVo;
import com.bs.feifubao.model.TIMCustomElemData;
import com.bs.feifubao.model.TranslateData;
import com.bs.feifubao.model.UserChatInfoVO;
import com.bs.feifubao.utils.CalcUtils;
import com.bs.feifubao.utils.CommentUtils;
import com.bs.feifubao.utils.DateUtil;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.ScreenUtil;
import com.bs.feifubao.utils.TimeUtils;
import com.bs.feifubao.utils.ToastUtils;
import com.bs.feifubao.utils.XPopupUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.youdao.sdk.app.Language;
import com.youdao.sdk.app.LanguageUtils;
import com.youdao.sdk.ydonlinetranslate.Translator;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import com.youdao.sdk.ydtranslate.TranslateParameters;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单聊和群聊的消息适配器
 */
public class UserChatAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {

    /**
     * Read once in the constructor from V2TIMManager, so it is the user logged in when the adapter
     * is built. Each bind compares it with the message sender to pick the send side or the receive
     * side.
     */
    private final String mUserId;
    /**
     * Message IDs marked through addRevokedMsg. An ID in this list makes a row render as revoked
     * even when the message's own status is not locally revoked; only contains is used, so adding
     * an ID twice changes nothing.
     */
    private List<String> revokedMsgList = new ArrayList<>();
    /**
     * Selects where avatars and names come from: a lookup in groupMembers when true, the single
     * chatInfo object when false.
     */
    private boolean isGroup;
    private UserChatInfoVO.UserChatInfo chatInfo;//单聊时的对方信息
    /**
     * Owned by the adapter and refilled by setGroupMembers; getMemberInfo scans it for each bound
     * row.
     */
    private List<IMGroupInfoVo.IMGroupInfo.MemberListBean> groupMembers = new ArrayList<>();//群聊时的群成员信息
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter.
     * Translation callbacks post through it so the views they change are touched on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Compared in revokeOrDelete against DateUtil.calDateDifferent for the message. It stays 0
     * until setMsgDeleteTime is called.
     */
    private int msgDeleteTime;//消息删除的时间间隔
    /**
     * Upper bound, in the same units as msgDeleteTime, for offering revoke. It also defaults to 0.
     */
    private int msgWithdrawTime;//撤回的时间间隔
    private OnChatListener onChatListener;
    /**
     * Maps a message ID to its trimmed translation. When an entry exists, binding hides the
     * translate button and shows the cached text under the message.
     */
    private HashMap<String,String> translateContent = new HashMap<>();

    /**
     * Starts with an empty list. Every message variant lives in the single item_chat layout and is
     * chosen purely by toggling visibility.
     */
    public UserChatAdapter(boolean isGroup) {
        super(R.layout.item_chat, new ArrayList<>());
        this.isGroup = isGroup;
        mUserId = V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * Triggers a full refresh, so every visible row is rebound and the revoked row switches to its
     * revoked layout.
     */
    public void addRevokedMsg(String msgID) {
        revokedMsgList.add(msgID);
        notifyDataSetChanged();
    }

    /**
     * Copies the caller's elements into the adapter's own list, so later changes to the caller's
     * list are not seen. It then rebinds all rows so avatars and names resolve against the new
     * members.
     */
    public void setGroupMembers(List<IMGroupInfoVo.IMGroupInfo.MemberListBean> groupMembers) {
        this.groupMembers.clear();
        this.groupMembers.addAll(groupMembers);
        notifyDataSetChanged();
    }

    /**
     * Updates only a row that currently has a view. When getViewByPosition finds none, the
     * progress value is dropped, and because it is stored nowhere a later rebind will not show it.
     */
    public void setProgressBar(RecyclerView listView, int position, int progress) {
        ProgressBar pbSendVideo = (ProgressBar) getViewByPosition(listView, position, R.id.pb_send_video);
        if (pbSendVideo != null) {
            pbSendVideo.setProgress(progress);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, V2TIMMessage msgInfo) {
        TextView tvTime = helper.getView(R.id.tv_time);
        // The first row always shows its time, because it has no earlier message to compare with.
        if (helper.getBindingAdapterPosition() == 0) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(formatTime(msgInfo.getTimestamp() * 1000));
        } else {
            V2TIMMessage preMessage = getItem(helper.getAdapterPosition() - 1);
            // Timestamps are in seconds and are scaled to milliseconds, and the header appears
            // only when the gap exceeds five minutes. For example, a previous message at 1000 s
            // and this one at 1301 s gives 301000 ms > 300000, so the header is shown; at 1300 s
            // the gap equals 300000 and the header stays hidden.
            if (msgInfo.getTimestamp() * 1000 - preMessage.getTimestamp() * 1000 > 5 * 60 * 1000) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(formatTime(msgInfo.getTimestamp() * 1000));
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }

        // A revoked row hides every other container, including both revoked sub-layouts, and then
        // shows exactly one sub-layout based on who sent the message.
        if (revokedMsgList.contains(msgInfo.getMsgID())
                || msgInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {//是撤回的消息
            helper.getView(R.id.layout_receive).setVisibility(View.GONE);
            helper.getView(R.id.layout_send).setVisibility(View.GONE);
            helper.getView(R.id.tv_local_msg).setVisibility(View.GONE);
            helper.getView(R.id.layout_revoke).setVisibility(View.VISIBLE);
            helper.getView(R.id.send_revoked_layout).setVisibility(View.GONE);
            helper.getView(R.id.receive_revoked_layout).setVisibility(View.GONE);

            // Own revoked messages offer re-editing only for text. The click reads
            // getBindingAdapterPosition when it fires, so the listener gets the row's position at
            // that moment.
            if (mUserId.equals(msgInfo.getSender())) {
                helper.getView(R.id.send_revoked_layout).setVisibility(View.VISIBLE);
                //是文本消息显示重新编辑
                if (msgInfo.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    helper.getView(R.id.tv_re_edit).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_re_edit).setOnClickListener(v -> {
                        if (onChatListener != null) {
                            onChatListener.onReEdit(helper.getBindingAdapterPosition());
                        }
                    });
                } else {
                    helper.getView(R.id.tv_re_edit).setVisibility(View.GONE);
                }
            } else {
                helper.getView(R.id.receive_revoked_layout).setVisibility(View.VISIBLE);
                TextView tvReceiveRevoked = helper.getView(R.id.tv_receive_revoked);
                // Falls back to a nameless notice when the sender is not in groupMembers or
                // chatInfo has not been set yet.
                if (isGroup) {
                    IMGroupInfoVo.IMGroupInfo.MemberListBean memberInfo = getMemberInfo(msgInfo.getSender());
                    tvReceiveRevoked.setText(memberInfo != null ? String.format("\"%s\" 撤回了一条消息"
                            , memberInfo.getName()) : "撤回了一条消息");
                } else {
                    tvReceiveRevoked.setText(chatInfo != null ? String.format("\"%s\" 撤回了一条消息"
                            , chatInfo.receive_name) : "撤回了一条消息");
                }
            }
        } else {
            if (mUserId.equals(msgInfo.getSender())) {
                // The inline comment marks raw status 5 as a locally imported message. Its text
                // element is shown alone in tv_local_msg, with both bubble layouts hidden.
                if (msgInfo.getStatus() == 5) {//本地导入的消息
                    helper.getView(R.id.layout_receive).setVisibility(View.GONE);
                    helper.getView(R.id.layout_send).setVisibility(View.GONE);
                    helper.getView(R.id.tv_local_msg).setVisibility(View.VISIBLE);

                    ((TextView) helper.getView(R.id.tv_local_msg)).setText(msgInfo.getTextElem().getText());
                } else {
                    helper.getView(R.id.tv_local_msg).setVisibility(View.GONE);
                    refreshSendMsg(helper, msgInfo);
                }
            } else {//receive
                helper.getView(R.id.tv_local_msg).setVisibility(View.GONE);
                refreshReceiveMsg(helper, msgInfo);
            }
            // Recycled rows may have been revoked rows before, so the revoke layout is hidden
            // again on every non-revoked bind.
            helper.getView(R.id.layout_revoke).setVisibility(View.GONE);
        }
    }

    /**
     * Binds the right-hand (own) side. It resets the shared containers, loads the avatar, reads a
     * blacklist flag from the cloud custom data, sets the sending, failed and resend indicators
     * from the status, then fills in the view for the element type. Custom elements can leave
     * through early returns when their data is missing or unparsable.
     */
    private void refreshSendMsg(BaseViewHolder helper, V2TIMMessage msgInfo) {
        View layoutReceive = helper.getView(R.id.layout_receive);
        View layoutSend = helper.getView(R.id.layout_send);
        View layoutRedEnvelope = helper.getView(R.id.layout_red_envelope);
        View layoutSendRedEnvelope = helper.getView(R.id.layout_send_red_envelope);
        View layoutSendGood = helper.getView(R.id.layout_send_good);
        View layoutSendVideo = helper.getView(R.id.layout_send_video);
        ProgressBar pbSending = helper.getView(R.id.pb_sending);
        TextView tvRedEnvelopeReceive = helper.getView(R.id.tv_red_envelope_receive);
        TextView tvRedEnvelopeExpired = helper.getView(R.id.tv_red_envelope_expired);
        TextView tvSendMsg = helper.getView(R.id.tv_send_msg);
        TextView tvSendRedEnvelopeTitle = helper.getView(R.id.tv_send_red_envelope_title);
        TextView tvSendRedEnvelopeTip = helper.getView(R.id.tv_send_red_envelope_tip);
        TextView tvSendGoodTitle = helper.getView(R.id.tv_send_good_title);
        TextView tvSendGoodDesc = helper.getView(R.id.tv_send_good_desc);
        TextView tvSendGoodPrice = helper.getView(R.id.tv_send_good_price);
        TextView tvSendGoodOldPrice = helper.getView(R.id.tv_send_good_old_price);
        ImageView ivSendGoodImage = helper.getView(R.id.iv_send_good_image);
        ImageView ivSendGoodMode = helper.getView(R.id.iv_send_good_mode);
        ImageView ivSendVideo = helper.getView(R.id.iv_send_video);
        ImageView ivSendVideoStop = helper.getView(R.id.iv_send_video_stop);
        ImageView ivSendVideoPlay = helper.getView(R.id.iv_send_video_play);
        TextView tvSendVideoDuration = helper.getView(R.id.tv_send_video_duration);
        ProgressBar pbSendVideo = helper.getView(R.id.pb_send_video);
        ImageView ivSendPic = helper.getView(R.id.iv_send_pic);
        ImageView ivSendHead = helper.getView(R.id.iv_send_head);
        TextView tvSendResend = helper.getView(R.id.tv_send_resend);
        TextView tvSendTranslate = helper.getView(R.id.tv_send_translate);
        TextView tvSendTranslateMsg = helper.getView(R.id.tv_send_translate_msg);

        // The label and click handler are reset on every bind because the row is recycled. The
        // click sends whatever tvSendMsg currently shows, together with this message's ID for
        // caching.
        tvSendTranslate.setText("翻译");
        tvSendTranslate.setOnClickListener(v -> {
            translate(tvSendMsg.getText().toString(),tvSendTranslate,tvSendTranslateMsg,msgInfo.getMsgID());
        });

        // Resets the send-side sections to hidden. The element-type branches below reopen only the
        // one they need.
        layoutReceive.setVisibility(View.GONE);
        layoutSend.setVisibility(View.VISIBLE);
        layoutRedEnvelope.setVisibility(View.GONE);
        layoutSendGood.setVisibility(View.GONE);
        layoutSendVideo.setVisibility(View.GONE);

        // In a group the avatar comes from the matching member; otherwise it comes from
        // chatInfo.send_photo. When neither is available an empty string is loaded, and
        // placeholder, error and fallback are all default_head.
        if (isGroup) {
            IMGroupInfoVo.IMGroupInfo.MemberListBean memberInfo = getMemberInfo(msgInfo.getSender());
            Glide.with(mContext).load(memberInfo == null ? "" : memberInfo.getPhoto())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head).fallback(R.drawable.default_head)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivSendHead);
        } else {
            Glide.with(mContext).load(chatInfo == null ? "" : chatInfo.send_photo)
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head).fallback(R.drawable.default_head)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivSendHead);
        }
        // Reads is_be_black from the message's cloud custom data. The strings "1" and "0" map
        // directly; any other value goes through Boolean.parseBoolean of its text, so a JSON
        // boolean true counts as blacklisted. A missing map or key leaves the flag false.
        Map<String, Object> customInfo = JsonUtil.fromJson(msgInfo.getCloudCustomData()
                , new TypeToken<HashMap<String, Object>>() {
                }.getType());
        boolean isBlacklist = false;
        if (customInfo != null && customInfo.get("is_be_black") != null) {
            if ("1".equals(customInfo.get("is_be_black"))) {
                isBlacklist = true;
            } else if ("0".equals(customInfo.get("is_be_black"))) {
                isBlacklist = false;
            } else {
                isBlacklist = Boolean.parseBoolean(customInfo.get("is_be_black").toString());
            }
        }
        // The warning icon covers both a failed send and a blacklisted send, but the warning text
        // appears only for the blacklist case.
        helper.getView(R.id.iv_send_warning).setVisibility(msgInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL
                || isBlacklist ? View.VISIBLE : View.GONE);
        helper.getView(R.id.tv_send_warning).setVisibility(isBlacklist ? View.VISIBLE : View.GONE);
        // Translate is offered only when the message is not blacklisted and has no cached
        // translation. The text, image, video and custom branches below, and a failed send, may
        // hide it again.
        tvSendTranslate.setVisibility(isBlacklist || translateContent.get(msgInfo.getMsgID()) != null ? View.GONE : View.VISIBLE);
        if (translateContent.get(msgInfo.getMsgID()) == null) {
            tvSendTranslateMsg.setVisibility(View.GONE);
        } else {
            tvSendTranslateMsg.setVisibility(View.VISIBLE);
            tvSendTranslateMsg.setText(translateContent.get(msgInfo.getMsgID()));
        }
        // Both indicators are cleared first so a recycled row doesn't keep a stale spinner or
        // resend button. The resend click is registered as a child click, so the host's item-child
        // listener handles it.
        pbSending.setVisibility(View.GONE);
        tvSendResend.setVisibility(View.GONE);
        if (msgInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {// 发送中
            pbSending.setVisibility(View.VISIBLE);
        } else if (msgInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {// 发送成功
            
        } else if (msgInfo.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {// 发送失败
            tvSendTranslate.setVisibility(View.GONE);
            tvSendResend.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_send_resend);
        }
        int elemType = msgInfo.getElemType();
        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {//文本消息
            String msgContent = msgInfo.getTextElem().getText();
            tvSendMsg.setText(msgContent);
            tvSendMsg.setVisibility(View.VISIBLE);
            ivSendPic.setVisibility(View.GONE);
            layoutSendRedEnvelope.setVisibility(View.GONE);
            // Long-press opens the delete or revoke popup, passing the position the row holds at
            // the time of the press.
            tvSendMsg.setOnLongClickListener(v -> {
                revokeOrDelete(tvSendMsg, msgInfo, helper.getBindingAdapterPosition());
                return true;
            });
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {//图片消息
            tvSendMsg.setVisibility(View.GONE);
            tvSendTranslate.setVisibility(View.GONE);
            ivSendPic.setVisibility(View.VISIBLE);
            layoutSendRedEnvelope.setVisibility(View.GONE);
            Logger.d("图片消息:%s", new Gson().toJson(msgInfo));
            String pic = "";
            // With raw status 2 (marked as sent successfully in the video branch) the first remote
            // image URL is used, or an empty string when the list is empty. For any other status
            // the local file path is used.
            if (msgInfo.getStatus() == 2) {
                pic = msgInfo.getImageElem().getImageList() != null
                        && msgInfo.getImageElem().getImageList().size() > 0 ?
                        msgInfo.getImageElem().getImageList().get(0).getUrl() : "";
            } else {
                pic = msgInfo.getImageElem().getPath();
            }
            Glide.with(mContext).load(pic)
                    .apply(new RequestOptions()
                            .error(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 6))))
                    .dontAnimate()
                    .into(ivSendPic);
            // Copies pic into a variable that is never reassigned, so the click lambda can capture
            // it. The image browser opens only when there is a non-empty path or URL.
            String finalPic = pic;
            ivSendPic.setOnClickListener(v -> {
                //图片点击事件
                if (!TextUtils.isEmpty(finalPic)) {
                    Intent intent = new Intent(mContext, PhotoBrowseActivity.class);
                    intent.putExtra("pic", finalPic);
                    mContext.startActivity(intent);
                }
            });
            ivSendPic.setOnLongClickListener(v -> {
                revokeOrDelete(ivSendPic, msgInfo, helper.getBindingAdapterPosition());
                return true;
            });
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {//视频消息
            tvSendMsg.setVisibility(View.GONE);
            tvSendTranslate.setVisibility(View.GONE);
            ivSendPic.setVisibility(View.GONE);
            layoutSendRedEnvelope.setVisibility(View.GONE);
            layoutSendVideo.setVisibility(View.VISIBLE);
            // The tag records which message this recycled layout currently shows. The asynchronous
            // snapshot callback compares it by identity and skips loading when the row has been
            // rebound to another message.
            layoutSendVideo.setTag(msgInfo);

            ivSendVideoStop.setVisibility(View.GONE);
            ivSendVideoPlay.setVisibility(View.GONE);
            pbSendVideo.setVisibility(View.GONE);

            V2TIMVideoElem videoElem = msgInfo.getVideoElem();
            // A one-element array lets the anonymous callback below assign the fetched snapshot
            // URL.
            String[] imgUrl = {videoElem.getSnapshotPath()};
            int duration = videoElem.getDuration();

            // Raw status 1 shows upload progress, which setProgressBar updates. Raw status 2 shows
            // the play button and fetches a remote snapshot when no local one exists. Any other
            // status clears the snapshot so the error drawable is shown.
            if (msgInfo.getStatus() == 1) {
                //发送中
                pbSendVideo.setVisibility(View.VISIBLE);
            } else if (msgInfo.getStatus() == 2) {
                //发送成功
                ivSendVideoPlay.setVisibility(View.VISIBLE);
                helper.addOnClickListener(R.id.iv_send_video_play);

                if (TextUtils.isEmpty(imgUrl[0])) {
                    videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            imgUrl[0] = s;
                            if (layoutSendVideo.getTag() != msgInfo) {
                                return;
                            }
                            Glide.with(mContext).load(s)
                                    .apply(new RequestOptions()
                                            .error(R.drawable.bg_shape_black_radius_4)
                                            .centerCrop()
                                            .transforms(new CenterCrop()
                                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                                    .dontAnimate()
                                    .into(ivSendVideo);
                        }

                        @Override
                        public void onError(int i, String s) {
                        }
                    });
                }
            } else {
                imgUrl[0] = "";
            }
            // Loads the local snapshot path right away. When it is empty, the black rounded error
            // drawable stays until the remote snapshot callback replaces it.
            Glide.with(mContext).load(imgUrl[0])
                    .apply(new RequestOptions()
                            .error(R.drawable.bg_shape_black_radius_4)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivSendVideo);
            // The duration is multiplied by 1000 before formatting, so 75 becomes 75000 for
            // TimeUtils.formatTime. A duration of 0 or less hides the label.
            if (duration > 0) {
                tvSendVideoDuration.setVisibility(View.VISIBLE);
                tvSendVideoDuration.setText(TimeUtils.formatTime(duration * 1000));
            } else {
                tvSendVideoDuration.setVisibility(View.GONE);
            }
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            tvSendMsg.setVisibility(View.GONE);
            tvSendTranslate.setVisibility(View.GONE);
            ivSendPic.setVisibility(View.GONE);
            layoutSendRedEnvelope.setVisibility(View.GONE);

            V2TIMCustomElem customElem = msgInfo.getCustomElem();

            // Missing or unparsable custom data returns early. That leaves every custom container
            // hidden, as reset above, so only the avatar and status indicators remain.
            if (customElem == null || customElem.getData() == null) {
                return;
            }
            // Decodes the payload bytes with the platform default charset, which is UTF-8 on
            // Android, before parsing it as JSON.
            String customData = new String(customElem.getData());
            TIMCustomElemData customElemData;
            try {
                customElemData = JsonUtil.fromJson(customData, TIMCustomElemData.class);
            } catch (JsonSyntaxException e) {
                customElemData = null;
            }

            if (customElemData == null) {
                return;
            }
            // Type "5" is drawn as a product card. Every other custom type falls into the red
            // envelope or gift handling below.
            if ("5".equals(customElemData.type)) {//商品类型
                layoutSendGood.setVisibility(View.VISIBLE);
                ivSendGoodMode.setVisibility(View.GONE);
                layoutSendGood.setOnLongClickListener(v -> {
                    revokeOrDelete(layoutSendGood, msgInfo, helper.getBindingAdapterPosition());
                    return true;
                });
                helper.addOnClickListener(R.id.layout_send_good);
                if (customElemData.data != null) {

                    Glide.with(mContext)
                            .load(customElemData.data.image)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.mall_default_icon)
                                    .placeholder(R.mipmap.mall_default_icon)
                                    .fallback(R.mipmap.mall_default_icon)
                                    .override((int) CommentUtils.dpToPx(145)))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivSendGoodImage);
                    // For data.type "1", two spaces are put before the title and the first is
                    // replaced by a 66x36 px icon span. For example, "Rice" becomes "  Rice", with
                    // the icon at index 0 and the second space left as a gap.
                    if ("1".equals(customElemData.data.type)) {
                        SpannableString ss = new SpannableString("  " + customElemData.data.title);
                        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_new, null);
                        drawable.setBounds(0, 0, 66, 36); // 设置图标的显示大小
                        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvSendGoodTitle.setText(ss);
                    } else {
                        tvSendGoodTitle.setText(customElemData.data.title);
                    }
                    // Shows the sale price with a peso sign, formatted by CalcUtils.formatDouble.
                    tvSendGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(customElemData.data.sold_price)));
                    tvSendGoodOldPrice.setVisibility(View.GONE);
                    // Clears all paint flags on the recycled old-price view, which stays hidden
                    // for product cards.
                    tvSendGoodOldPrice.getPaint().setFlags(0);
                }
            } else {//红包
                // The local custom int carries the envelope or gift state: 0 hides the tip, 1
                // shows the all-claimed tip and 2 shows the expired tip. Any other value leaves
                // the tip as the previous bind left it.
                int redEnvelopeAndGiftStatus = msgInfo.getLocalCustomInt();

                if (redEnvelopeAndGiftStatus == 0) {
                    tvSendRedEnvelopeTip.setVisibility(View.GONE);
                } else if (redEnvelopeAndGiftStatus == 1) {
                    tvSendRedEnvelopeTip.setVisibility(View.VISIBLE);
                    tvSendRedEnvelopeTip.setText("已被领完");
                } else if (redEnvelopeAndGiftStatus == 2) {
                    tvSendRedEnvelopeTip.setVisibility(View.VISIBLE);
                    tvSendRedEnvelopeTip.setText("已过期");
                }

                helper.addOnClickListener(R.id.layout_send_red_envelope_content);
                // Type "1" draws the envelope bubble inside the send layout. Other types hide the
                // whole send layout and use the shared centered layout_red_envelope, which shows
                // the expired line for type "3" and the received line otherwise.
                if ("1".equals(customElemData.type)) {//红包
                    layoutSendRedEnvelope.setVisibility(View.VISIBLE);
                    layoutRedEnvelope.setVisibility(View.GONE);
                } else {//礼物
                    layoutSend.setVisibility(View.GONE);
                    layoutRedEnvelope.setVisibility(View.VISIBLE);

                    if ("3".equals(customElemData.type)) {
                        tvRedEnvelopeExpired.setVisibility(View.VISIBLE);
                        tvRedEnvelopeReceive.setVisibility(View.GONE);
                    } else {
                        tvRedEnvelopeExpired.setVisibility(View.GONE);
                        tvRedEnvelopeReceive.setVisibility(View.VISIBLE);
                    }
                }

                // Without data, the title keeps its previous text. The shared centered layout is
                // hidden for every type except "3", which still shows its expired line.
                if (customElemData.data != null) {
                    if (!TextUtils.isEmpty(customElemData.data.title)) {
                        tvSendRedEnvelopeTitle.setText(customElemData.data.title);
                    }
                    tvRedEnvelopeReceive.setText(String.format("你领取了%s的", customElemData.data.sendName));
                } else {
                    if (!"3".equals(customElemData.type)) {
                        layoutRedEnvelope.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Binds the left-hand (received) side in the same order as refreshSendMsg, without the
     * blacklist or sending-state handling. Only text can be translated here, and no long-press
     * menu is attached. Unknown element types hide both bubbles, leaving only the time header.
     */
    private void refreshReceiveMsg(BaseViewHolder helper, V2TIMMessage msgInfo) {
        View layoutReceive = helper.getView(R.id.layout_receive);
        View layoutSend = helper.getView(R.id.layout_send);
        View layoutRedEnvelope = helper.getView(R.id.layout_red_envelope);
        View layoutReceiveRedEnvelope = helper.getView(R.id.layout_receive_red_envelope);
        View layoutReceiveGood = helper.getView(R.id.layout_receive_good);
        View layoutReceiveVideo = helper.getView(R.id.layout_receive_video);
        TextView tvRedEnvelopeReceive = helper.getView(R.id.tv_red_envelope_receive);
        TextView tvRedEnvelopeExpired = helper.getView(R.id.tv_red_envelope_expired);
        TextView tvReceiveMsg = helper.getView(R.id.tv_receive_msg);
        ImageView ivReceivePic = helper.getView(R.id.iv_receive_pic);
        ImageView ivReceiveHead = helper.getView(R.id.iv_receive_head);
        ImageView ivReceiveRedEnvelopeOpen = helper.getView(R.id.iv_receive_red_envelope_open);
        TextView tvReceiveRedEnvelopeTitle = helper.getView(R.id.tv_receive_red_envelope_title);
        TextView tvReceiveRedEnvelopeTip = helper.getView(R.id.tv_receive_red_envelope_tip);
        TextView tvReceiveGoodTitle = helper.getView(R.id.tv_receive_good_title);
        TextView tvReceiveGoodDesc = helper.getView(R.id.tv_receive_good_desc);
        TextView tvReceiveGoodPrice = helper.getView(R.id.tv_receive_good_price);
        TextView tvReceiveGoodOldPrice = helper.getView(R.id.tv_receive_good_old_price);
        ImageView ivReceiveGoodImage = helper.getView(R.id.iv_receive_good_image);
        ImageView ivReceiveGoodMode = helper.getView(R.id.iv_receive_good_mode);
        ImageView ivReceiveVideo = helper.getView(R.id.iv_receive_video);
        ImageView ivReceiveVideoPlay = helper.getView(R.id.iv_receive_video_play);
        TextView tvReceiveVideoDuration = helper.getView(R.id.tv_receive_video_duration);
        ProgressBar pbReceiveVideo = helper.getView(R.id.pb_receive_video);
        TextView tvReceiveTranslate = helper.getView(R.id.tv_receive_translate);
        TextView tvReceiveTranslateMsg = helper.getView(R.id.tv_receive_translate_msg);

        // Same per-bind reset as the send side. The translate button here depends only on whether
        // a cached translation exists, not on any blacklist flag.
        tvReceiveTranslate.setText("翻译");
        tvReceiveTranslate.setOnClickListener(v -> {
            translate(tvReceiveMsg.getText().toString(),tvReceiveTranslate,tvReceiveTranslateMsg, msgInfo.getMsgID());
        });
        tvReceiveTranslate.setVisibility(translateContent.get(msgInfo.getMsgID()) == null ? View.VISIBLE : View.GONE);
        if (translateContent.get(msgInfo.getMsgID()) == null) {
            tvReceiveTranslateMsg.setVisibility(View.GONE);
        } else {
            tvReceiveTranslateMsg.setVisibility(View.VISIBLE);
            tvReceiveTranslateMsg.setText(translateContent.get(msgInfo.getMsgID()));
        }

        layoutReceive.setVisibility(View.VISIBLE);
        layoutSend.setVisibility(View.GONE);
        layoutRedEnvelope.setVisibility(View.GONE);
        layoutReceiveGood.setVisibility(View.GONE);
        layoutReceiveVideo.setVisibility(View.GONE);

        int elemType = msgInfo.getElemType();

        // Both the avatar and the shown sender name come from the member lookup in groups, or from
        // chatInfo in one-to-one chats. Either falls back to an empty name and the
        // default_head_kefu image.
        if (isGroup) {
            IMGroupInfoVo.IMGroupInfo.MemberListBean memberInfo = getMemberInfo(msgInfo.getSender());

            Glide.with(mContext).load(memberInfo == null ? "" : memberInfo.getPhoto())
                    .apply(new RequestOptions().placeholder(R.mipmap.default_head_kefu)
                            .error(R.mipmap.default_head_kefu).fallback(R.mipmap.default_head_kefu)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivReceiveHead);
            helper.setText(R.id.tv_receive_name, memberInfo != null ? memberInfo.getName() : "");
        } else {
            Logger.i("chatInfo.receive_photo=" + (chatInfo == null ? "null" : chatInfo.receive_photo));
            Glide.with(mContext).load(chatInfo == null ? "" : chatInfo.receive_photo)
                    .apply(new RequestOptions().placeholder(R.mipmap.default_head_kefu)
                            .error(R.mipmap.default_head_kefu).fallback(R.mipmap.default_head_kefu)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivReceiveHead);
            helper.setText(R.id.tv_receive_name, chatInfo == null ? "" : chatInfo.receive_name);
        }

        if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {//文本消息
            String msgContent = msgInfo.getTextElem().getText();
            tvReceiveMsg.setText(msgContent);
            tvReceiveMsg.setVisibility(View.VISIBLE);
            ivReceivePic.setVisibility(View.GONE);
            layoutReceiveRedEnvelope.setVisibility(View.GONE);
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {//图片消息
            tvReceiveMsg.setVisibility(View.GONE);
            tvReceiveTranslate.setVisibility(View.GONE);
            ivReceivePic.setVisibility(View.VISIBLE);
            layoutReceiveRedEnvelope.setVisibility(View.GONE);

            // The first image in the list supplies both the thumbnail and the URL passed to the
            // photo browser.
            List<V2TIMImageElem.V2TIMImage> imgs = msgInfo.getImageElem().getImageList();
            String pic = imgs.get(0).getUrl();
            Glide.with(mContext).load(pic)
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.chat_pic_holder)
                            .error(R.mipmap.chat_pic_holder)
                            .fallback(R.mipmap.chat_pic_holder)
                            .centerCrop()
                            .transforms(new CenterCrop()
                                    , new RoundedCorners(ScreenUtil.dip2px(mContext, 6))))
                    .dontAnimate()
                    .into(ivReceivePic);
            ivReceivePic.setOnClickListener(v -> {
                //图片点击事件
                if (!TextUtils.isEmpty(pic)) {
                    Intent intent = new Intent(mContext, PhotoBrowseActivity.class);
                    intent.putExtra("pic", pic);
                    mContext.startActivity(intent);
                }
            });
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            //视频消息
            tvReceiveMsg.setVisibility(View.GONE);
            tvReceiveTranslate.setVisibility(View.GONE);
            ivReceivePic.setVisibility(View.GONE);
            layoutReceiveRedEnvelope.setVisibility(View.GONE);

            layoutReceiveVideo.setVisibility(View.VISIBLE);
            // Tags the layout with the message so the snapshot callback can detect that the row
            // has been rebound before it loads the image.
            layoutReceiveVideo.setTag(msgInfo);

            ivReceiveVideoPlay.setVisibility(View.GONE);
            pbReceiveVideo.setVisibility(View.GONE);

            V2TIMVideoElem videoElem = msgInfo.getVideoElem();
            Logger.d("视频消息:%s", new Gson().toJson(videoElem));

            // Received videos always fetch their snapshot URL remotely; no local snapshot path is
            // consulted.
            videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    if (layoutReceiveVideo.getTag() != msgInfo) {
                        return;
                    }
                    Glide.with(mContext).load(s)
                            .apply(new RequestOptions()
                                    .error(R.drawable.bg_shape_black_radius_4)
                                    .centerCrop()
                                    .transforms(new CenterCrop()
                                            , new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                            .dontAnimate()
                            .into(ivReceiveVideo);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
            // The play button stays hidden until the video URL resolves. Only then is its child
            // click registered. On error it remains hidden.
            videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    ivReceiveVideoPlay.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.iv_receive_video_play);
                }

                @Override
                public void onError(int i, String s) {

                }
            });
            // Same scaling as the send side: the duration is multiplied by 1000 before formatting,
            // and 0 or less hides the label.
            int duration = videoElem.getDuration();
            if (duration > 0) {
                tvReceiveVideoDuration.setVisibility(View.VISIBLE);
                tvReceiveVideoDuration.setText(TimeUtils.formatTime(duration * 1000));
            } else {
                tvReceiveVideoDuration.setVisibility(View.GONE);
            }
        } else if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            tvReceiveMsg.setVisibility(View.GONE);
            tvReceiveTranslate.setVisibility(View.GONE);
            ivReceivePic.setVisibility(View.GONE);
            layoutReceiveRedEnvelope.setVisibility(View.GONE);

            V2TIMCustomElem customElem = msgInfo.getCustomElem();
            if (customElem == null || customElem.getData() == null) {
                return;
            }
            String customData = new String(customElem.getData());
            TIMCustomElemData customElemData;
            try {
                customElemData = JsonUtil.fromJson(customData, TIMCustomElemData.class);
            } catch (JsonSyntaxException e) {
                customElemData = null;
            }

            if (customElemData == null) {
                return;
            }
            // Product card for received messages. Its click goes to the host through the child
            // click listener, and no long-press is attached.
            if ("5".equals(customElemData.type)) {//商品类型
                layoutReceiveGood.setVisibility(View.VISIBLE);
                ivReceiveGoodMode.setVisibility(View.GONE);
                helper.addOnClickListener(R.id.layout_receive_good);
                if (customElemData.data != null) {

                    Glide.with(mContext)
                            .load(customElemData.data.image)
                            .apply(new RequestOptions()
                                    .error(R.mipmap.mall_default_icon)
                                    .placeholder(R.mipmap.mall_default_icon)
                                    .fallback(R.mipmap.mall_default_icon)
                                    .override((int) CommentUtils.dpToPx(145)))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(ivReceiveGoodImage);
                    if ("1".equals(customElemData.data.type)) {
                        SpannableString ss = new SpannableString("  " + customElemData.data.title);
                        Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.icon_new, null);
                        drawable.setBounds(0, 0, 66, 36); // 设置图标的显示大小
                        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
                        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvReceiveGoodTitle.setText(ss);
                    } else {
                        tvReceiveGoodTitle.setText(customElemData.data.title);
                    }
                    tvReceiveGoodPrice.setText(String.format("₱%s", CalcUtils.formatDouble(customElemData.data.sold_price)));
                    tvReceiveGoodOldPrice.setVisibility(View.GONE);
                    tvReceiveGoodOldPrice.getPaint().setFlags(0);
                }
            } else {//红包
                // Same state int as the send side, but 0 shows the open button and 1 shows the
                // claimed tip. Values other than 0, 1 or 2 leave both views as the previous bind
                // left them.
                int redEnvelopeAndGiftStatus = msgInfo.getLocalCustomInt();
                if (redEnvelopeAndGiftStatus == 0) {
                    ivReceiveRedEnvelopeOpen.setVisibility(View.VISIBLE);
                    tvReceiveRedEnvelopeTip.setVisibility(View.GONE);
                } else if (redEnvelopeAndGiftStatus == 1) {
                    ivReceiveRedEnvelopeOpen.setVisibility(View.GONE);
                    tvReceiveRedEnvelopeTip.setVisibility(View.VISIBLE);
                    tvReceiveRedEnvelopeTip.setText("已领取");
                } else if (redEnvelopeAndGiftStatus == 2) {
                    ivReceiveRedEnvelopeOpen.setVisibility(View.GONE);
                    tvReceiveRedEnvelopeTip.setVisibility(View.VISIBLE);
                    tvReceiveRedEnvelopeTip.setText("已过期");
                }
                helper.addOnClickListener(R.id.layout_receive_red_envelope_content);

                // Type "1" uses the received envelope bubble. Other types replace the whole
                // receive layout with the shared centered layout, showing the expired line for
                // type "3".
                if ("1".equals(customElemData.type)) {//红包
                    layoutReceiveRedEnvelope.setVisibility(View.VISIBLE);
                    layoutRedEnvelope.setVisibility(View.GONE);
                } else {//礼物
                    layoutReceive.setVisibility(View.GONE);
                    layoutRedEnvelope.setVisibility(View.VISIBLE);

                    if ("3".equals(customElemData.type)) {
                        tvRedEnvelopeExpired.setVisibility(View.VISIBLE);
                        tvRedEnvelopeReceive.setVisibility(View.GONE);
                    } else {
                        tvRedEnvelopeExpired.setVisibility(View.GONE);
                        tvRedEnvelopeReceive.setVisibility(View.VISIBLE);
                    }
                }
                if (customElemData.data != null) {
                    if (!TextUtils.isEmpty(customElemData.data.title)) {
                        tvReceiveRedEnvelopeTitle.setText(customElemData.data.title);
                    }
                    // This line uses receiveName, whereas the send side uses sendName, so each
                    // side names the other party in the claim notice.
                    tvRedEnvelopeReceive.setText(String.format("%s领取了你的", customElemData.data.receiveName));
                } else {
                    if (!"3".equals(customElemData.type)) {
                        layoutRedEnvelope.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Unsupported element types blank out both bubbles, so the row shows at most its time
            // header.
            layoutReceive.setVisibility(View.GONE);
            layoutSend.setVisibility(View.GONE);
        }
    }

    /**
     * Messages from today show only HH:mm, and other days show MM-dd HH:mm. Both use the default
     * time zone and locale, so a message from yesterday at 09:05 shows as its month-day plus
     * 09:05.
     */
    private String formatTime(long timeStamp) {
        Date date = new Date(timeStamp);
        String out;
        if (isSameData(timeStamp + "", System.currentTimeMillis() + "")) {
            out = new SimpleDateFormat("HH:mm").format(date);
        } else {
            out = new SimpleDateFormat("MM-dd HH:mm").format(date);
        }
        return out;
    }

    //是不是同一天
    private boolean isSameData(String date1, String date2) {
        // Parses both millisecond strings as Long, formats them to second precision and parses
        // them back, dropping the milliseconds, then compares calendar days. A non-numeric string
        // throws, is caught and gives false, which makes formatTime show the date.
        try {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
            Long currentDate = new Long(date1);
            Long historyDate = new Long(date2);
            String currentDateStr = sdf1.format(currentDate);
            String historyDateStr = sdf2.format(historyDate);
            Date date01 = sdf1.parse(currentDateStr);
            Date date02 = sdf2.parse(historyDateStr);
            calendar1.setTime(date01);
            calendar2.setTime(date02);
            return isSameDay(calendar1, calendar2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //比较两个日期类型的日期，是不是同一天
    private boolean isSameDay(Calendar calendar1, Calendar calendar2) {
        // Two moments are on the same day only when era, year and day-of-year all match. A null
        // calendar returns false.
        if (calendar1 != null && calendar2 != null) {
            return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA) &&
                    calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        }
        return false;
    }

    /**
     * 获取群成员信息
     */
    private IMGroupInfoVo.IMGroupInfo.MemberListBean getMemberInfo(String tencentUserId) {
        // Linear scan that returns the first member whose Tencent user ID equals the sender. It
        // returns null when there is no match, and every caller falls back on null.
        for (IMGroupInfoVo.IMGroupInfo.MemberListBean bean : groupMembers) {
            if (tencentUserId.equals(bean.getTencent_user_id())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 超过删除时间间隔时显示删除，
     * 在撤回时间间隔之内时显示撤回
     */
    private void revokeOrDelete(View v, V2TIMMessage msgInfo, int position) {
        // Compares the message's age, from DateUtil.calDateDifferent, with the two intervals.
        // Older than msgDeleteTime offers delete; within msgWithdrawTime offers revoke; otherwise
        // no popup appears. For example, with delete 10 and withdraw 2, an age of 1 offers revoke,
        // 5 offers nothing and 11 offers delete. With both left at 0, an age of 0 offers revoke
        // and any larger age offers delete.
        Logger.d("calDateDifferent:%d", DateUtil.calDateDifferent(msgInfo.getTimestamp() * 1000, DateUtil.getCurrentTime()));
        if (DateUtil.calDateDifferent(msgInfo.getTimestamp() * 1000, DateUtil.getCurrentTime()) > msgDeleteTime) {
            XPopupUtil.popMallTopAllCategory(mContext, v, "删除", R.drawable.icon_del_white, (position1, selectedReason) -> {
                if (onChatListener != null) {
                    // The position captured at long-press time is reported; the popup's own
                    // position and reason arguments are not used.
                    onChatListener.onDelete(position);
                }
            });
        } else if (DateUtil.calDateDifferent(msgInfo.getTimestamp() * 1000, DateUtil.getCurrentTime()) <= msgWithdrawTime) {
            XPopupUtil.popMallTopAllCategory(mContext, v, "撤回", R.drawable.icon_recall_white, (position1, selectedReason) -> {
                if (onChatListener != null) {
                    onChatListener.onRevoke(position);
                }
            });
        }
    }

    /**
     * 翻译
     * @param text 翻译的内容
     */
    private void translate(String text,TextView tvTranslate,TextView toTextView,String msgId) {
        // An empty text returns without a request. This is what happens for rows whose message
        // TextView is blank.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Language dfrom;
        Language dto;
        char c = text.charAt(0);
        // The direction is chosen from the first character only. An ASCII letter means English to
        // Chinese, anything else means Chinese to English, so "Hello" goes en to zh, while "你好" or
        // "123 apples" goes zh to en.
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            dfrom = LanguageUtils.getLangByName("英文");
            dto = LanguageUtils.getLangByName("中文");
        } else {
            dfrom = LanguageUtils.getLangByName("中文");
            dto = LanguageUtils.getLangByName("英文");
        }
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(dfrom)
                .to(dto)
                .build();
        Translator translator = Translator.getInstance(tps);
        // Every lookup uses the same fixed request ID string. The listener posts through handler
        // before changing any view.
        translator.lookup(text, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, String input, String requestId) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Prefers the translates() result and falls back to means(). When both are
                        // empty the views stay unchanged and nothing is cached. The trimmed text
                        // is cached under the message ID so later binds of that message show it
                        // without another request.
                        TranslateData translateData = new TranslateData(System.currentTimeMillis(), result);
                        try {
                            if (!TextUtils.isEmpty(translateData.translates()) || !TextUtils.isEmpty(translateData.means())) {
                                String content;
                                if (TextUtils.isEmpty(translateData.translates())) {
                                    content = translateData.means();
                                } else {
                                    content = translateData.translates();
                                }
                                tvTranslate.setVisibility(View.GONE);
                                toTextView.setText(content.trim());
                                toTextView.setVisibility(View.VISIBLE);
                                translateContent.put(msgId,content.trim());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

            @Override
            public void onResult(List<Translate> results, List<String> input, List<TranslateErrorCode> errorCodes, String requestId) {
            }

            @Override
            public void onError(final TranslateErrorCode error, String requestId) {
                // Failures only show a toast with the error code's enum name. The translate button
                // stays visible for a retry.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("错误:" + error.name());
                    }
                });
            }
        });

    }

    /**
     * Does not refresh the list. Set it before messages are bound, or trigger a refresh
     * afterwards, so avatars and names pick it up.
     */
    public void setChatInfo(UserChatInfoVO.UserChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /**
     * Takes effect on the next long-press, since revokeOrDelete reads it only then.
     */
    public void setMsgDeleteTime(int msgDeleteTime) {
        this.msgDeleteTime = msgDeleteTime;
    }

    /**
     * Read only in revokeOrDelete, at the moment a long-press happens.
     */
    public void setMsgWithdrawTime(int msgWithdrawTime) {
        this.msgWithdrawTime = msgWithdrawTime;
    }

    /**
     * The listener receives onReEdit, onDelete and onRevoke with adapter positions. While it is
     * null, those actions do nothing.
     */
    public void setOnChatListener(OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }
}
