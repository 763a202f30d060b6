/*
 * Binds instant-messaging messages to chat rows for a chat list, one row layout per message, with
 * views shown or hidden by whether the message was revoked, imported locally, sent by the
 * logged-in user or received. convert picks the branch, then refreshSendMsg or refreshReceiveMsg
 * fills text, image, video or product-card content and wires click, long-press and translate
 * actions. Shared adapter state shapes every bind: the revoked-ID list, the group member list or
 * single-chat info used for names and avatars, and the grade position. Long presses on the user's
 * own messages go through revokeOrDelete, which compares message age with the configured limits
 * before offering delete or revoke. Results go back to the host through OnChatListener and
 * BaseQuickAdapter child-click registration.
 */
package com.bs.feifubao.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.common.PhotoBrowseActivity;
import com.bs.feifubao.interfaces.OnChatListener;
import com.bs.feifubao.model.IMChatInfoVO;
import com.bs.feifubao.model.IMGroupInfoVo;
import com.bs.feifubao.model.TIMCustomElemData;
import com.bs.feifubao.model.TranslateData;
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

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each row is bound from a V2TIMMessage. Because holders are recycled, every branch resets the
 * visibility of the views it does not use.
 */
public class ChatAdapter extends BaseQuickAdapter<V2TIMMessage, BaseViewHolder> {

    /**
     * Read once at construction. convert calls equals on it to tell the user's own messages from
     * received ones, so a login user must exist before the adapter is built.
     */
    private final String mUserId;
    //需要显示评价的消息在list中的位置
    private int gradePosition = -1;
    /**
     * Message IDs that convert draws as revoked even when the message status is not local-revoked.
     * A duplicate ID is harmless because only contains is used.
     */
    private List<String> revokedMsgList = new ArrayList<>();
    /**
     * The adapter's own copy of the group members. getMemberInfo searches it by sender ID to get
     * group avatars and names.
     */
    private List<IMGroupInfoVo.IMGroupInfo.MemberListBean> groupMembers = new ArrayList<>();
    /**
     * Fixed at construction. It chooses group-member lookup over chatInfo for names and avatars.
     */
    private boolean isGroup;
    /**
     * Single-chat names and photos. It may be null, and then empty strings and default avatars are
     * used.
     */
    private IMChatInfoVO.IMChatInfo chatInfo;

    /**
     * Chooses which text of a type "4" tip message is shown. It is read at bind time, so a change
     * shows only on the next bind.
     */
    private boolean isAppService;

    /**
     * May stay null. Each callback site checks it before use.
     */
    private OnChatListener onChatListener;

    /**
     * Compared with DateUtil.calDateDifferent in revokeOrDelete. It is zero until setMsgDeleteTime
     * is called.
     */
    private int msgDeleteTime;//消息可删除时间

    /**
     * Also compared in revokeOrDelete. It is zero until setMsgWithdrawTime is called.
     */
    private int msgWithdrawTime;//消息可撤回时间

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the adapter.
     * translate posts its SDK callbacks through it so views are updated on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Starts with an empty mutable list and the item_chat layout for every row.
     */
    public ChatAdapter(boolean isGroup) {
        super(R.layout.item_chat, new ArrayList<>());
        this.isGroup = isGroup;
        mUserId = V2TIMManager.getInstance().getLoginUser();
    }

    /**
     * Appends the ID and redraws every row, so the matching row switches to the revoked layout
     * however its status reads.
     */
    public void addRevokedMsg(String msgID) {
        revokedMsgList.add(msgID);
        notifyDataSetChanged();
    }

    /**
     * Replaces the member list in place rather than keeping the caller's list. A full refresh then
     * redraws every group avatar and name.
     */
    public void setGroupMembers(List<IMGroupInfoVo.IMGroupInfo.MemberListBean> beans) {
        groupMembers.clear();
        groupMembers.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * The full refresh redraws single-chat avatars, names and revoke notices, which all read this
     * object.
     */
    public void setChatInfo(IMChatInfoVO.IMChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        notifyDataSetChanged();
    }

    /**
     * Only the row at the new position is refreshed. refreshGrade compares each row's layout
     * position with gradePosition, so the grade panel appears only on that row. For example,
     * setGradePosition(3) shows the panel at layout position 3.
     */
    @SuppressLint("RestrictedApi")
    public void setGradePosition(int position) {
        gradePosition = position;
        notifyItemChanged(position);
    }

    /**
     * The timestamp divider is decided first, then the revoked check picks between a normal bubble
     * and the revoke notice.
     */
    @SuppressLint("RestrictedApi")
    @Override
    protected void convert(BaseViewHolder helper, V2TIMMessage item) {
        // Message timestamps are in seconds, so each one is multiplied by 1000 before it is used
        // as milliseconds.
        TextView tvTime = helper.getView(R.id.tv_time);
        //消息发送时间
        if (helper.getAdapterPosition() == 0) {
            // The first row always shows a time, since it has no previous message to compare with.
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(formatTime(item.getTimestamp() * 1000));
        } else {
            // The divider is shown only when this message is more than five minutes (300000 ms)
            // after the previous item. For example, timestamps of 1000 s and 1301 s give 301000 ms
            // and show the time, while a gap of exactly 300 s keeps it hidden.
            V2TIMMessage previousMsg = getItem(helper.getAdapterPosition() - 1);
            if (item.getTimestamp() * 1000 - previousMsg.getTimestamp() * 1000 > 5 * 60 * 1000) {
                tvTime.setVisibility(View.VISIBLE);
                tvTime.setText(formatTime(item.getTimestamp() * 1000));
            } else {
                tvTime.setVisibility(View.GONE);
            }
        }
        //判断 消息没有被撤回 && 不是本地撤回消息
        if (!revokedMsgList.contains(item.getMsgID()) && item.getStatus() != V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {

            //对方或者自己的消息
            if (mUserId.equals(item.getSender())) {

                // A locally imported message from the user hides both bubbles and shows only its
                // text element in the plain local-message line.
                if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED) {
                    helper.getView(R.id.layout_receive).setVisibility(View.GONE);
                    helper.getView(R.id.layout_send).setVisibility(View.GONE);
                    helper.getView(R.id.tv_local_msg).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tv_local_msg)).setText(item.getTextElem().getText());
                } else {
                    helper.getView(R.id.tv_local_msg).setVisibility(View.GONE);
                    // tv_local_msg is hidden first because a recycled holder may have shown it for
                    // an imported message.
                    refreshSendMsg(helper, item);
                }
            } else {
                // Received messages never use the local-message line, so it is hidden before the
                // receive layout is filled.
                helper.getView(R.id.tv_local_msg).setVisibility(View.GONE);
                refreshReceiveMsg(helper, item);
            }
            //为了复用holder 不报错,再刷一遍
            helper.getView(R.id.layout_revoke).setVisibility(View.GONE);
            // Called only on the non-revoked path. It shows or hides the grade panel and wires its
            // buttons.
            refreshGrade(helper);
        } else {
            // Revoked rows hide every bubble and both revoke variants, then turn on only the
            // variant that matches the sender.
            helper.getView(R.id.layout_receive).setVisibility(View.GONE);
            helper.getView(R.id.layout_send).setVisibility(View.GONE);
            helper.getView(R.id.tv_local_msg).setVisibility(View.GONE);
            helper.getView(R.id.layout_revoke).setVisibility(View.VISIBLE);
            helper.getView(R.id.send_revoked_layout).setVisibility(View.GONE);
            helper.getView(R.id.receive_revoked_layout).setVisibility(View.GONE);
            // A revoke by the user shows the user's own notice. Re-edit is offered only for text
            // messages, since only text can go back into the input.
            if (mUserId.equals(item.getSender())) {
                helper.getView(R.id.send_revoked_layout).setVisibility(View.VISIBLE);
                if (item.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    helper.getView(R.id.tv_re_edit).setVisibility(View.VISIBLE);
                    // The position is read at click time rather than at bind time, so it stays
                    // correct after items shift.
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
                TextView tvRevoked = helper.getView(R.id.tv_receive_revoked);
                if (isGroup) {
                    // In a group the sender's name comes from the member list. An unknown sender
                    // falls back to the notice without a name.
                    IMGroupInfoVo.IMGroupInfo.MemberListBean kefu = getMemberInfo(item.getSender());
                    tvRevoked.setText(kefu == null ? "撤回了一条消息" : String.format("\"%s\" 撤回了一条消息", kefu.getName()));
                } else {
                    // In a single chat the other party's name comes from chatInfo. A null chatInfo
                    // gives the notice without a name.
                    tvRevoked.setText(chatInfo == null ? "撤回了一条消息" : String.format("\"%s\" 撤回了一条消息", chatInfo.getReceive_name()));
                }
            }
        }
    }

    /**
     * The argument is in milliseconds. For example, a message from earlier today shows as "HH:mm",
     * and one from an earlier day as "MM-dd HH:mm".
     */
    private String formatTime(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat formatTime;
        // Both values are passed as decimal strings because isSameData takes strings and parses
        // them back to longs.
        if (isSameData(timestamp + "", System.currentTimeMillis() + "")) {
            formatTime = new SimpleDateFormat("HH:mm");
        } else {
            formatTime = new SimpleDateFormat("MM-dd HH:mm");
        }
        return formatTime.format(date);
    }

    //当前消息是接收的消息
    @SuppressLint("RestrictedApi")
    private void refreshReceiveMsg(BaseViewHolder helper, V2TIMMessage item) {
        // Every view is looked up on each bind because the holder may have shown a different
        // message type before.
        View receiveLayout = helper.getView(R.id.layout_receive);
        View sendLayout = helper.getView(R.id.layout_send);
        View customMsgLayout = helper.getView(R.id.layout_custom_msg);

        View receiveGoodLayout = helper.getView(R.id.layout_receive_good);
        View receiveVideoLayout = helper.getView(R.id.layout_receive_video);

        TextView tvReceiveCustomMsg = helper.getView(R.id.tv_custom_msg);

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

        TextView tvReceiveMsg = helper.getView(R.id.tv_receive_msg);
        ImageView ivReceivePic = helper.getView(R.id.iv_receive_pic);
        ImageView ivReceiveHead = helper.getView(R.id.iv_receive_head);
        TextView tvReceiveName = helper.getView(R.id.tv_receive_name);
        TextView tvReceiveTranslate = helper.getView(R.id.tv_receive_translate);
        TextView tvReceiveTranslateMsg = helper.getView(R.id.tv_receive_translate_msg);

        // The translate button and its result are reset on each bind, so a recycled row does not
        // keep an old translation.
        tvReceiveTranslate.setText("翻译");
        tvReceiveTranslate.setVisibility(View.VISIBLE);
        tvReceiveTranslateMsg.setVisibility(View.GONE);
        // The text is read when the button is clicked, not when the row is bound. For non-text
        // messages the button is hidden further down, so this listener is never reached.
        tvReceiveTranslate.setOnClickListener(v ->
                translate(tvReceiveMsg.getText().toString(), tvReceiveTranslate, tvReceiveTranslateMsg));
        // The default layout is the plain receive bubble. The custom and video cases below turn
        // their own sections on.
        receiveLayout.setVisibility(View.VISIBLE);
        sendLayout.setVisibility(View.GONE);
        customMsgLayout.setVisibility(View.GONE);
        receiveGoodLayout.setVisibility(View.GONE);
        receiveVideoLayout.setVisibility(View.GONE);
        // Group rows look up the sender in groupMembers. Single-chat rows use the other party from
        // chatInfo. Both fall back to the same default head image.
        if (isGroup) {
            //群聊头像
            IMGroupInfoVo.IMGroupInfo.MemberListBean memberListBean = getMemberInfo(item.getSender());
            // An empty string is loaded when the member is unknown, so the placeholder, error or
            // fallback image stands in.
            Glide.with(mContext)
                    .load(memberListBean == null ? "" : memberListBean.getPhoto())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.default_head_kefu)
                            .error(R.mipmap.default_head_kefu)
                            .fallback(R.mipmap.default_head_kefu)
                            .centerCrop()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivReceiveHead);
            // An unknown group member shows an empty name rather than the sender ID.
            tvReceiveName.setText(memberListBean == null ? "" : memberListBean.getName());
        } else {
            //单聊头像
            Glide.with(mContext)
                    .load(chatInfo == null ? "" : chatInfo.getReceive_photo())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.default_head_kefu)
                            .error(R.mipmap.default_head_kefu)
                            .fallback(R.mipmap.default_head_kefu)
                            .centerCrop()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivReceiveHead);
            tvReceiveName.setText(chatInfo == null ? "" : chatInfo.getReceive_name());

        }
        // Each case sets the views that its message type needs. A type that is not handled hides
        // both bubbles, which leaves the row empty apart from the time divider.
        switch (item.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                tvReceiveMsg.setText(item.getTextElem().getText());
                tvReceiveMsg.setVisibility(View.VISIBLE);
                ivReceivePic.setVisibility(View.GONE);
                break;
            // Image messages cannot be translated, so the translate button is hidden along with
            // the text bubble.
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                tvReceiveMsg.setVisibility(View.GONE);
                tvReceiveTranslate.setVisibility(View.GONE);
                ivReceivePic.setVisibility(View.VISIBLE);
                V2TIMImageElem imageElem = item.getImageElem();
                List<V2TIMImageElem.V2TIMImage> imgList = imageElem.getImageList();
                // Takes the first entry of the image list as the URL for both the thumbnail and
                // the full-screen viewer.
                String imgUrl = imgList.get(0).getUrl();
                Glide.with(mContext).load(imgUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.chat_pic_holder)
                                .error(R.mipmap.chat_pic_holder)
                                .fallback(R.mipmap.chat_pic_holder)
                                .centerCrop()
                                .transforms(new CenterCrop(),
                                        new RoundedCorners(ScreenUtil.dip2px(mContext, 6))))
                        .dontAnimate()
                        .into(ivReceivePic);

                // The full-screen viewer opens only when the URL is non-empty, passing it under
                // the "pic" extra.
                ivReceivePic.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        Intent intent = new Intent(mContext, PhotoBrowseActivity.class);
                        intent.putExtra("pic", imgUrl);
                        mContext.startActivity(intent);
                    }
                });
                break;
            // The play button and progress bar start hidden. The play button appears only after
            // the SDK returns a playable URL.
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                tvReceiveMsg.setVisibility(View.GONE);
                tvReceiveTranslate.setVisibility(View.GONE);
                ivReceivePic.setVisibility(View.GONE);
                receiveVideoLayout.setVisibility(View.VISIBLE);
                ivReceiveVideoPlay.setVisibility(View.GONE);
                pbReceiveVideo.setVisibility(View.GONE);
                V2TIMVideoElem videoElem = item.getVideoElem();
                Logger.d("视频消息:%s", new Gson().toJson(videoElem));
                //视频封面
                ImageView videoThumb = ivReceiveVideo;
                // The message is stored as the layout's tag before the async snapshot request. The
                // callback compares tags by identity so that a recycled row never gets another
                // message's thumbnail.
                receiveVideoLayout.setTag(item);
                // The snapshot URL arrives asynchronously. On error the thumbnail is simply left
                // as it is.
                videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        if (receiveVideoLayout.getTag() != item) {
                            return;
                        }
                        Glide.with(mContext)
                                .load(s)
                                .apply(new RequestOptions()
                                        .error(R.drawable.bg_shape_black_radius_4)
                                        .centerCrop()
                                        .transforms(new CenterCrop(),
                                                new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                                .dontAnimate()
                                .into(videoThumb);
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });  //SnapshotUrl snapshotUrl表示视频截图下载地址
                // The URL itself is not kept. A successful lookup only shows the play button and
                // registers it for child clicks, which the host handles.
                videoElem.getVideoUrl(new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ivReceiveVideoPlay.setVisibility(View.VISIBLE);
                        //视频地址有值具备播放条件
                        helper.addOnClickListener(R.id.iv_receive_video_play);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });//VideoUrl VideoUrl表示视频下载地址
                // Duration is in seconds and converted to milliseconds for formatting. For
                // example, 75 s is passed as 75000. Zero or a negative value hides the label.
                int s = videoElem.getDuration(); //视频时长（秒）
                if (s > 0) {
                    tvReceiveVideoDuration.setVisibility(View.VISIBLE);
                    tvReceiveVideoDuration.setText(TimeUtils.formatTime(s * 1000));
                } else {
                    tvReceiveVideoDuration.setVisibility(View.GONE);
                }

                break;
            // Custom messages carry JSON bytes. A missing element or payload returns early,
            // leaving the receive bubble with its text and picture hidden.
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                tvReceiveMsg.setVisibility(View.GONE);
                tvReceiveTranslate.setVisibility(View.GONE);
                ivReceivePic.setVisibility(View.GONE);
                V2TIMCustomElem customElem = item.getCustomElem();
                if (customElem == null || customElem.getData() == null) {
                    return;
                }
                // The bytes are turned into a string with the platform default charset before
                // parsing.
                String jsonMsg = new String(customElem.getData());
                TIMCustomElemData customElemData = null;
                // Malformed JSON is swallowed, so customElemData stays null and nothing more is
                // drawn.
                try {
                    //解析自定义消息
                    customElemData = JsonUtil.fromJson(jsonMsg, TIMCustomElemData.class);
                } catch (JsonSyntaxException ignored) {
                }
                if (customElemData != null) {
                    // Type "4" is a tip line. It replaces the receive bubble with the centered
                    // custom-message view and shows the service text when isAppService is set,
                    // otherwise the client text.
                    if ("4".equals(customElemData.type)) {//提示消息
                        //客户端提示信息
                        receiveLayout.setVisibility(View.GONE);
                        customMsgLayout.setVisibility(View.VISIBLE);
                        tvReceiveCustomMsg.setText(isAppService ?
                                customElemData.data.service_msg : customElemData.data.client_msg);
                    } else if ("5".equals(customElemData.type)) {
                        // Type "5" is a product card. The mode badge starts hidden and is shown
                        // only for mode "1" or "2", so any other value leaves it hidden.
                        receiveGoodLayout.setVisibility(View.VISIBLE);
                        ivReceiveGoodMode.setVisibility(View.GONE);
                        //商品
                        helper.addOnClickListener(R.id.layout_receive_good);
                        // With null data the card stays visible but keeps whatever the views held
                        // before.
                        if (customElemData.data != null) {
                            Glide.with(mContext).load(customElemData.data.image)
                                    .apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                                            .placeholder(R.mipmap.mall_default_icon)
                                            .fallback(R.mipmap.mall_default_icon)
                                            .override((int) CommentUtils.dpToPx(145)))
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivReceiveGoodImage);
                            tvReceiveGoodTitle.setText(customElemData.data.title);
                            if (TextUtils.isEmpty(customElemData.data.attr_value)) {
                                tvReceiveGoodDesc.setVisibility(View.GONE);
                            } else {
                                tvReceiveGoodDesc.setVisibility(View.VISIBLE);
                                tvReceiveGoodDesc.setText(customElemData.data.attr_value);
                            }
                            // Mode "1" and mode "2" each map to their own badge image.
                            if (!TextUtils.isEmpty(customElemData.data.mode)) {
                                if ("1".equals(customElemData.data.mode)) {
                                    ivReceiveGoodMode.setVisibility(View.VISIBLE);
                                    ivReceiveGoodMode.setImageResource(R.drawable.icon_ziying);
                                } else if ("2".equals(customElemData.data.mode)) {
                                    ivReceiveGoodMode.setVisibility(View.VISIBLE);
                                    ivReceiveGoodMode.setImageResource(R.drawable.icon_daimai);
                                }
                            }
                            // Both prices are strings and must parse as numbers, because the check
                            // below builds BigDecimal values from them. compareTo ignores scale,
                            // so "10" and "10.0" count as equal. For example, a discount of "80"
                            // and a retail price of "100" show the price 80 with 100 struck
                            // through. A discount of "0" or "100" shows only 100.
                            String refer_price = customElemData.data.retail_price;//零售价
                            String discout_price = customElemData.data.discount_price;//折扣价

//一：有折扣价格
                            if (!TextUtils.isEmpty(discout_price)
                                    && !TextUtils.isEmpty(refer_price)
                                    && !(new BigDecimal(discout_price).compareTo(new BigDecimal(refer_price)) == 0)//折扣价==零售价
                                    && !(new BigDecimal(discout_price).compareTo(BigDecimal.ZERO) == 0)) {//折扣价==0

                                //显示折扣价和划线零售价
                                tvReceiveGoodOldPrice.setVisibility(View.VISIBLE);
                                // The strike-through flag is added to the existing paint flags.
                                // The else branch clears it, so a recycled holder drops the
                                // strike-through.
                                tvReceiveGoodOldPrice.getPaint().setFlags(tvReceiveGoodOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                // Each price is formatted by CalcUtils and shown with a currency
                                // sign in front.
                                tvReceiveGoodPrice.setText(String.format("\u20B1%s", CalcUtils.formatDouble(discout_price)));
                                tvReceiveGoodOldPrice.setText(String.format("\u20B1%s", CalcUtils.formatDouble(refer_price)));
                            } else {
//二：无折扣取第二优先级(零售价),只显示零售价
                                tvReceiveGoodPrice.setText(String.format("\u20B1%s", CalcUtils.formatDouble(refer_price)));
                                // Without a valid discount, only the retail price is shown and the
                                // struck-through field is hidden.
                                tvReceiveGoodOldPrice.setVisibility(View.GONE);
                                tvReceiveGoodOldPrice.getPaint().setFlags(tvReceiveGoodOldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    }
                }
                break;
            // Message types that are not handled hide both bubbles.
            default:
                receiveLayout.setVisibility(View.GONE);
                sendLayout.setVisibility(View.GONE);
                break;
        }
    }

    //当前消息是自己发送的消息
    @SuppressLint("RestrictedApi")
    private void refreshSendMsg(BaseViewHolder helper, V2TIMMessage item) {

        // The send path mirrors refreshReceiveMsg, adding delivery status, resend, and long-press
        // revoke or delete.
        View receiveLayout = helper.getView(R.id.layout_receive);
        View sendLayout = helper.getView(R.id.layout_send);
        View customMsgLayout = helper.getView(R.id.layout_custom_msg);
        View sendGoodLayout = helper.getView(R.id.layout_send_good);
        View sendVideoLayout = helper.getView(R.id.layout_send_video);
        ProgressBar pbSending = helper.getView(R.id.pb_sending);

        ImageView ivSendVideo = helper.getView(R.id.iv_send_video);
        ImageView ivSendVideoStop = helper.getView(R.id.iv_send_video_stop);
        ImageView ivSendVideoPlay = helper.getView(R.id.iv_send_video_play);
        TextView tvSendVideoDuration = helper.getView(R.id.tv_send_video_duration);
        ProgressBar pbSendVideo = helper.getView(R.id.pb_send_video);

        TextView tvSendGoodTitle = helper.getView(R.id.tv_send_good_title);
        TextView tvSendGoodDesc = helper.getView(R.id.tv_send_good_desc);
        TextView tvSendGoodPrice = helper.getView(R.id.tv_send_good_price);
        TextView tvSendGoodOldPrice = helper.getView(R.id.tv_send_good_old_price);
        ImageView ivSendGoodImage = helper.getView(R.id.iv_send_good_image);
        ImageView ivSendGoodMode = helper.getView(R.id.iv_send_good_mode);

        TextView tvSendMsg = helper.getView(R.id.tv_send_msg);
        ImageView ivSendPic = helper.getView(R.id.iv_send_pic);
        ImageView ivSendHead = helper.getView(R.id.iv_send_head);
        TextView tvSendResend = helper.getView(R.id.tv_send_resend);
        TextView tvSendTranslate = helper.getView(R.id.tv_send_translate);
        TextView tvSendTranslateMsg = helper.getView(R.id.tv_send_translate_msg);

        // The translate result is reset here. Whether the translate button shows depends on the
        // delivery status and the message type set below.
        tvSendTranslate.setText("翻译");
        tvSendTranslateMsg.setVisibility(View.GONE);
        tvSendTranslate.setOnClickListener(v ->
                translate(tvSendMsg.getText().toString(), tvSendTranslate, tvSendTranslateMsg));
        // The default layout is the plain send bubble. The product and video sections are turned
        // on by their own cases.
        receiveLayout.setVisibility(View.GONE);
        sendLayout.setVisibility(View.VISIBLE);
        customMsgLayout.setVisibility(View.GONE);
        sendGoodLayout.setVisibility(View.GONE);
        sendVideoLayout.setVisibility(View.GONE);

        // In a group the user's own avatar comes from the member list entry for the sender ID. In
        // a single chat it comes from chatInfo's sender photo.
        if (isGroup) {
            //群聊头像
            IMGroupInfoVo.IMGroupInfo.MemberListBean memberListBean = getMemberInfo(item.getSender());
            Glide.with(mContext)
                    .load(memberListBean == null ? "" : memberListBean.getPhoto())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .fallback(R.drawable.default_head)
                            .centerCrop()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivSendHead);

        } else {
            //单聊头像
            Glide.with(mContext)
                    .load(chatInfo == null ? "" : chatInfo.getSend_photo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.default_head)
                            .error(R.drawable.default_head)
                            .fallback(R.drawable.default_head)
                            .centerCrop()
                            .transforms(new CenterCrop(),
                                    new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                    .dontAnimate()
                    .into(ivSendHead);
        }
        //消息发送失败
        helper.getView(R.id.iv_send_warning).setVisibility(item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ?
                View.VISIBLE : View.GONE);
        // Status views are reset first. Sending shows the spinner, and a failed send swaps
        // translate for resend, which is routed to the host as a child click.
        pbSending.setVisibility(View.GONE);
        tvSendResend.setVisibility(View.GONE);
        tvSendTranslate.setVisibility(View.VISIBLE);
        if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {//发送中
            pbSending.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {//发送成功
            //发送成功可显示语言翻译按钮
        } else if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {//发送失败
            // A failed message offers resend instead of translate.
            tvSendTranslate.setVisibility(View.GONE);
            tvSendResend.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.tv_send_resend);
        }
        // The text, image and product cases attach the long-press menu from revokeOrDelete. The
        // video case attaches none, and types that are not handled fall through without changes.
        switch (item.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                tvSendMsg.setText(item.getTextElem().getText());
                tvSendMsg.setVisibility(View.VISIBLE);
                ivSendPic.setVisibility(View.GONE);
                // Returning true consumes the long press so no other handler fires after the
                // popup.
                tvSendMsg.setOnLongClickListener(view -> {
                    revokeOrDelete(tvSendMsg, item, helper.getBindingAdapterPosition());
                    return true;
                });
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                tvSendMsg.setVisibility(View.GONE);
                tvSendTranslate.setVisibility(View.GONE);
                ivSendPic.setVisibility(View.VISIBLE);
                // A delivered image uses the first remote URL when the list is non-empty.
                // Otherwise, while sending or after a failure, the local file path is used.
                String imgUrl = "";
                if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                    if (item.getImageElem().getImageList() != null && item.getImageElem().getImageList().size() > 0) {
                        V2TIMImageElem.V2TIMImage image = item.getImageElem().getImageList().get(0);
                        imgUrl = image.getUrl();
                    }
                } else {
                    V2TIMImageElem imageElem = item.getImageElem();
                    imgUrl = imageElem.getPath();
                }
                Glide.with(mContext).load(imgUrl)
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.chat_pic_holder)
                                .error(R.mipmap.chat_pic_holder)
                                .fallback(R.mipmap.chat_pic_holder)
                                .centerCrop()
                                .transforms(new CenterCrop(),
                                        new RoundedCorners(ScreenUtil.dip2px(mContext, 6))))
                        .dontAnimate()
                        .into(ivSendPic);
                // A copy is made so the lambda can capture it, since imgUrl is reassigned above.
                String finalImgUrl1 = imgUrl;
                ivSendPic.setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(finalImgUrl1)) {
                        Intent intent = new Intent(mContext, PhotoBrowseActivity.class);
                        intent.putExtra("pic", finalImgUrl1);
                        mContext.startActivity(intent);
                    }
                });
                // The binding position is read when the long press happens, so the callback
                // reports where the row is now.
                ivSendPic.setOnLongClickListener(view -> {
                    revokeOrDelete(ivSendPic, item, helper.getBindingAdapterPosition());
                    return true;
                });
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                tvSendMsg.setVisibility(View.GONE);
                tvSendTranslate.setVisibility(View.GONE);
                ivSendPic.setVisibility(View.GONE);
                sendVideoLayout.setVisibility(View.VISIBLE);
                // The tag is checked by identity in the async snapshot callback, so a recycled row
                // ignores a late result.
                sendVideoLayout.setTag(item);
                ivSendVideoStop.setVisibility(View.GONE);
                ivSendVideoPlay.setVisibility(View.GONE);
                pbSendVideo.setVisibility(View.GONE);
                // A one-element array lets the anonymous callback assign the snapshot URL, since
                // captured locals must be effectively final.
                String[] imgUrl1 = new String[1];
                V2TIMVideoElem videoElem1 = item.getVideoElem();
                // The local snapshot path is tried first. The remote snapshot URL is requested
                // only for delivered messages that have no local snapshot.
                imgUrl1[0] = videoElem1.getSnapshotPath();
                int s1 = videoElem1.getDuration(); //视频时长（秒）
                // Sending shows a progress bar. Delivered messages show the play button registered
                // as a child click. A failed send clears the thumbnail source.
                if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {//发送中
                    pbSendVideo.setVisibility(View.VISIBLE);
                } else if (item.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {//发送成功
                    ivSendVideoPlay.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.iv_send_video_play);
                    if (TextUtils.isEmpty(imgUrl1[0])) {
                        videoElem1.getSnapshotUrl(new V2TIMValueCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                imgUrl1[0] = s;
                                if (sendVideoLayout.getTag() != item) {
                                    return;
                                }
                                Glide.with(mContext)
                                        .load(s)
                                        .apply(new RequestOptions()
                                                .error(R.drawable.bg_shape_black_radius_4)
                                                .centerCrop()
                                                .transforms(new CenterCrop(),
                                                        new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                                        .dontAnimate()
                                        .into(ivSendVideo);
                            }

                            @Override
                            public void onError(int code, String desc) {

                            }
                        });
                    }
                } else {//发送失败
                    imgUrl1[0] = "";//发送失败
                }
                // This synchronous load uses the local path or an empty string. A remote snapshot
                // fetched above is loaded separately by the callback.
                Glide.with(mContext)
                        .load(imgUrl1[0])
                        .apply(new RequestOptions()
                                .error(R.drawable.bg_shape_black_radius_4)
                                .centerCrop()
                                .transforms(new CenterCrop(),
                                        new RoundedCorners(ScreenUtil.dip2px(mContext, 4))))
                        .dontAnimate()
                        .into(ivSendVideo);
                // Seconds are converted to milliseconds as on the receive side. Zero or a negative
                // duration hides the label.
                if (s1 > 0) {
                    tvSendVideoDuration.setVisibility(View.VISIBLE);
                    tvSendVideoDuration.setText(TimeUtils.formatTime(s1 * 1000));
                } else {
                    tvSendVideoDuration.setVisibility(View.GONE);
                }
                break;
            // Only type "5" product cards are drawn on the send side. Other custom types leave the
            // send bubble with its text and picture hidden.
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                tvSendMsg.setVisibility(View.GONE);
                tvSendTranslate.setVisibility(View.GONE);
                ivSendPic.setVisibility(View.GONE);
                //自定义消息
                V2TIMCustomElem customElem = item.getCustomElem();
                // A missing payload returns before parsing, with the same effect as a parse
                // failure.
                if (customElem == null || customElem.getData() == null) {
                    return;
                }
                String jsonMsg = new String(customElem.getData());
                TIMCustomElemData customElemData = null;
                try {
                    //解析自定义消息
                    customElemData = JsonUtil.fromJson(jsonMsg, TIMCustomElemData.class);
                } catch (JsonSyntaxException ignored) {
                }
                if (customElemData != null) {
                    if ("5".equals(customElemData.type)) {
                        sendGoodLayout.setVisibility(View.VISIBLE);
                        ivSendGoodMode.setVisibility(View.GONE);
                        //商品
                        sendGoodLayout.setOnLongClickListener(view -> {
                            // The product card is long-pressable. Unlike text and images, it gets
                            // no translate action.
                            revokeOrDelete(sendGoodLayout, item, helper.getBindingAdapterPosition());
                            return true;
                        });
                        // Tapping the card goes to the host as a child-click event on
                        // layout_send_good.
                        helper.addOnClickListener(R.id.layout_send_good);
                        if (customElemData.data != null) {
                            Glide.with(mContext).load(customElemData.data.image)
                                    .apply(new RequestOptions().error(R.mipmap.mall_default_icon)
                                            .placeholder(R.mipmap.mall_default_icon)
                                            .fallback(R.mipmap.mall_default_icon)
                                            .override((int) CommentUtils.dpToPx(145)))
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivSendGoodImage);
                            tvSendGoodTitle.setText(customElemData.data.title);
                            if (TextUtils.isEmpty(customElemData.data.attr_value)) {
                                tvSendGoodDesc.setVisibility(View.GONE);
                            } else {
                                tvSendGoodDesc.setVisibility(View.VISIBLE);
                                tvSendGoodDesc.setText(customElemData.data.attr_value);
                            }
                            if (!TextUtils.isEmpty(customElemData.data.mode)) {
                                if ("1".equals(customElemData.data.mode)) {
                                    ivSendGoodMode.setVisibility(View.VISIBLE);
                                    ivSendGoodMode.setImageResource(R.drawable.icon_ziying);
                                } else if ("2".equals(customElemData.data.mode)) {
                                    ivSendGoodMode.setVisibility(View.VISIBLE);
                                    ivSendGoodMode.setImageResource(R.drawable.icon_daimai);
                                }
                            }
                            // The price rules match the receive card: the discount is shown only
                            // when both prices are non-empty, not numerically equal, and the
                            // discount is not zero.
                            String refer_price = customElemData.data.retail_price;//零售价
                            String discout_price = customElemData.data.discount_price;//折扣价

//一：有折扣价格
                            if (!TextUtils.isEmpty(discout_price)
                                    && !TextUtils.isEmpty(refer_price)
                                    && !(new BigDecimal(discout_price).compareTo(new BigDecimal(refer_price)) == 0)//折扣价==零售价
                                    && !(new BigDecimal(discout_price).compareTo(BigDecimal.ZERO) == 0)) {//折扣价==0

                                //显示折扣价和划线零售价
                                tvSendGoodOldPrice.setVisibility(View.VISIBLE);
                                // The strike-through flag is added to the existing paint flags;
                                // the else branch clears it for recycled holders.
                                tvSendGoodOldPrice.getPaint().setFlags(tvSendGoodOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                // The current price shows the discount, and the old-price field
                                // shows the struck-through retail price.
                                tvSendGoodPrice.setText(String.format("\u20B1%s", CalcUtils.formatDouble(discout_price)));
                                tvSendGoodOldPrice.setText(String.format("\u20B1%s", CalcUtils.formatDouble(refer_price)));
                            } else {
//二：无折扣取第二优先级(零售价),只显示零售价
                                tvSendGoodPrice.setText(String.format("\u20B1%s", CalcUtils.formatDouble(refer_price)));
                                // The else branch hides the old price so that a recycled holder
                                // does not show a stale struck-through value.
                                tvSendGoodOldPrice.setVisibility(View.GONE);
                                tvSendGoodOldPrice.getPaint().setFlags(tvSendGoodOldPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    }
                }
                break;
        }
    }


    /**
     * Age is measured from the message time in milliseconds to now, in the units
     * DateUtil.calDateDifferent returns. Above msgDeleteTime only delete is offered. At or below
     * msgWithdrawTime only revoke is offered. In between, no popup appears. For example, with
     * limits 10 and 2, an age of 12 offers delete, an age of 1 offers revoke, and an age of 5
     * offers nothing.
     */
    private void revokeOrDelete(View view, V2TIMMessage item, int bindingAdapterPosition) {
        Logger.d("calDateDifferent:%d", DateUtil.calDateDifferent(item.getTimestamp() * 1000, DateUtil.getCurrentTime()));
        if (DateUtil.calDateDifferent(item.getTimestamp() * 1000, DateUtil.getCurrentTime()) > msgDeleteTime) {
            // The popup returns the chosen entry, but only the captured binding position is passed
            // to the listener.
            XPopupUtil.popMallTopAllCategory(mContext, view, "删除", R.drawable.icon_del_white, (position, text) -> {
                if (onChatListener != null) {
                    onChatListener.onDelete(bindingAdapterPosition);
                }
            });
        } else if (DateUtil.calDateDifferent(item.getTimestamp() * 1000, DateUtil.getCurrentTime()) <= msgWithdrawTime) {
            // Revoke is reported with the position captured at long-press time.
            XPopupUtil.popMallTopAllCategory(mContext, view, "撤回", R.drawable.icon_recall_white, (position, text) -> {
                if (onChatListener != null) {
                    onChatListener.onRevoke(bindingAdapterPosition);
                }
            });

        }
    }

    /**
     * The grade panel appears only on the row whose layout position equals gradePosition. Its
     * default of -1 matches no row.
     */
    private void refreshGrade(BaseViewHolder helper) {
        // Visibility is set on every bind so that a recycled holder hides a panel left over from
        // another row.
        helper.getView(R.id.layout_grade).setVisibility(helper.getLayoutPosition() == gradePosition ? View.VISIBLE : View.GONE);
        //选择评分后禁用所有评分按钮
        ((RadioGroup) helper.getView(R.id.rg_grade)).setOnCheckedChangeListener((group, checkedId) -> {
            // Once any rating is checked, all five buttons are disabled so the rating cannot be
            // changed in the row.
            helper.getView(R.id.rb_grade_1).setEnabled(false);
            helper.getView(R.id.rb_grade_2).setEnabled(false);
            helper.getView(R.id.rb_grade_3).setEnabled(false);
            helper.getView(R.id.rb_grade_4).setEnabled(false);
            helper.getView(R.id.rb_grade_5).setEnabled(false);
        });

        // Each button is registered as a child click, so the host receives the chosen rating
        // through BaseQuickAdapter's child-click listener.
        helper.addOnClickListener(R.id.rb_grade_1);
        helper.addOnClickListener(R.id.rb_grade_2);
        helper.addOnClickListener(R.id.rb_grade_3);
        helper.addOnClickListener(R.id.rb_grade_4);
        helper.addOnClickListener(R.id.rb_grade_5);
    }


    //群聊时获取消息发送者信息
    private IMGroupInfoVo.IMGroupInfo.MemberListBean getMemberInfo(String tencent_id) {
        // A linear search that returns the first member whose user ID matches. The sender ID must
        // not be null, since equals is called on it.
        for (IMGroupInfoVo.IMGroupInfo.MemberListBean bean : groupMembers) {
            if (tencent_id.equals(bean.getTencent_user_id())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * 判断两个毫秒时间戳是否是同一天
     */
    public static boolean isSameData(String date1, String date2) {

        // A string that is not a number throws inside the try block and is reported as not the
        // same day.
        try {
            Calendar cal1 = Calendar.getInstance();
            Calendar cal2 = Calendar.getInstance();

            SimpleDateFormat dateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd  HH:mm:ss");
            SimpleDateFormat dateFormat2 = new SimpleDateFormat(
                    "yyyy-MM-dd  HH:mm:ss");
            // The strings are parsed as epoch milliseconds, as formatTime passes them.
            Long time1 = new Long(date1);
            Long time2 = new Long(date2);
            // Formatting to whole seconds and parsing back drops the milliseconds, in the default
            // time zone. The day comparison uses that time zone too.
            String dateStr1 = dateFormat.format(time1);
            String dateStr2 = dateFormat2.format(time2);

            Date d1 = dateFormat.parse(dateStr1);
            Date d2 = dateFormat2.parse(dateStr2);

            // The parsed dates are loaded into calendars so isSameDay can compare their fields.
            cal1.setTime(d1);
            cal2.setTime(d2);

            return isSameDay(cal1, cal2);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure counts as different days, so formatTime falls back to the date-and-time
            // pattern.
            return false;
        }
    }

    /**
     * Two calendars are the same day when era, year and day-of-year all match. A null on either
     * side gives false.
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {

        if (cal1 != null && cal2 != null) {

            return (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                    && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) && cal1
                    .get(Calendar.DAY_OF_YEAR) == cal2
                    .get(Calendar.DAY_OF_YEAR));

        } else {

            return false;

        }
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms it with a toast.
     */
    private void copyToClipboard(String msgText) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", msgText));
        ToastUtils.show("复制成功");
    }


    private void translate(String keyword, TextView tvTranslate, TextView tv) {
        // Empty text is ignored, so clicking translate on an empty bubble does nothing.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Only the first character picks the direction. An ASCII letter means English to Chinese,
        // and anything else means Chinese to English. For example, "Hello" goes to Chinese, while
        // "你好" or "1abc" goes to English.
        char c = keyword.charAt(0);
        Language fromLang;
        Language toLang;
        if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
            fromLang = LanguageUtils.getLangByName("英文");
            toLang = LanguageUtils.getLangByName("中文");
        } else {
            fromLang = LanguageUtils.getLangByName("中文");
            toLang = LanguageUtils.getLangByName("英文");
        }

        // The translator is built from these parameters on each click.
        TranslateParameters tps = new TranslateParameters.Builder()
                .source("youdao")
                .from(fromLang)
                .to(toLang).build();
        Translator translator = Translator.getInstance(tps);
        // Every request uses the same fixed request ID, and the callbacks do not check it.
        translator.lookup(keyword, "requestId", new TranslateListener() {
            @Override
            public void onResult(final Translate result, String input, String requestId) {
                // SDK callbacks are posted to the handler's looper before any view is touched.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The translated text is preferred over the dictionary meanings. When both
                        // are empty, nothing changes and the button stays visible.
                        TranslateData translateData = new TranslateData(System.currentTimeMillis(), result);
                        try {
                            if (TextUtils.isEmpty(translateData.translates()) && TextUtils.isEmpty(translateData.means())) {
                                return;
                            }
                            String osContent = TextUtils.isEmpty(translateData.translates()) ? translateData.means() : translateData.translates();
                            // On success the button is hidden and the trimmed result shows under
                            // the message until the row is bound again.
                            tvTranslate.setVisibility(View.GONE);
                            tv.setText(osContent.trim());
                            tv.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(final TranslateErrorCode error, String input) {
                // A failed lookup shows a toast with the error code's enum name. The button stays
                // visible so the user can retry.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("错误:" + error.name());
                    }
                });
            }

            // Only single lookups are made here, so this batch callback has nothing to do.
            @Override
            public void onResult(List<Translate> translates, List<String> inputs, List<TranslateErrorCode> errors, String requestId) {
            }
        });
    }


    /**
     * No refresh is triggered, so rows already on screen change only when they are bound again.
     */
    public void setIsAppService(boolean isAppService) {
        this.isAppService = isAppService;
    }

    /**
     * Read inside revokeOrDelete at long-press time, so a new value applies to the next long press
     * without a redraw.
     */
    public void setMsgDeleteTime(int msgDeleteTime) {
        this.msgDeleteTime = msgDeleteTime;
    }

    /**
     * Also read at long-press time. It only matters when the message age is not above
     * msgDeleteTime.
     */
    public void setMsgWithdrawTime(int msgWithdrawTime) {
        this.msgWithdrawTime = msgWithdrawTime;
    }
    /**
     * The listener receives re-edit, delete and revoke events with adapter positions. Leaving it
     * null turns those actions into no-ops.
     */
    public void setOnChatListener(OnChatListener onChatListener) {
        this.onChatListener = onChatListener;
    }
}
