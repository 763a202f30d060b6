/*
 * Quick-message and chat-entry helpers for order screens and other entry points.
 * getQuickMessageList fetches an order's message templates, popListAtBottom shows them in a bottom
 * sheet, and a tap routes each template by notice_type to a phone dial, a server-sent SMS or an IM
 * chat. Switching the contact method in the sheet posts updateAddressInfo, which refetches the
 * list into the same VO and adapter and broadcasts an order-detail refresh over EventBus. Every
 * chat path ends in openChat, which builds a Flutter route string; getIMContact, the 24-hour
 * service entry and the H5 entry first check login state or resolve an IM account.
 */
package com.bs.feifubao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bs.feifubao.R;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.flutter.FlutterBoostActivityUtils;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.IMCallback;
import com.bs.feifubao.http.IMDataUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.http.PostCallback;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.EventBusModel;
import com.bs.feifubao.model.IMContactVO;
import com.bs.feifubao.model.JsChatInfoModel;
import com.bs.feifubao.model.QuickMessageVO;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 快捷消息
 */
public class QuickMessageUtils {
    /**
     * Requests the template list for one order and, on success, opens the bottom sheet, passing
     * every argument through so the sheet's tap handlers can use them. An empty result or a
     * failure only shows a toast, and no sheet appears. The request body is built the same way as
     * in the five-argument overload further down, which refreshes an open sheet instead of opening
     * a new one.
     */
    public static void getQuickMessageList(final Activity activity, final String to_type, final String phone, final String order_id, final String order_type, final String entrance, final String address_type, final String contact_id, final String contact_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("order_id", order_id);
        map.put("client_type", "client");
        map.put("to_type", to_type);
        // 增加一个version参数
        map.put("version", "V2");

        Callback<QuickMessageVO> callback = new Callback<QuickMessageVO>() {
            @Override
            public void onSuccess(QuickMessageVO quickMessageVO) {
                popListAtBottom(activity, quickMessageVO, to_type, phone, order_id, order_type, entrance, address_type, contact_id, contact_type);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("没有相关数据");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        };
        NewHttpUtils.post(activity, "/api/quick_Message/getQuickMessageList", map, QuickMessageVO.class, callback);
    }

    /**
     * Builds a bottom sheet that closes on an outside touch. Its onCreate wires up the list, the
     * per-item actions and, when address_type is not "0", the contact-method switch. An item tap
     * closes the sheet before acting.
     */
    private static void popListAtBottom(Activity activity, QuickMessageVO quickMessageVO, String to_type, String phone, String order_id, String order_type,
                                        String entrance, String address_type, String contact_id, String contact_type) {
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(true)
                .asCustom(new BottomPopupView(activity) {
                    @Override
                    protected int getImplLayoutId() {
                        return R.layout.popup_quick_message;
                    }

                    @Override
                    protected void onCreate() {
                        super.onCreate();
                        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
                        RecyclerView rvQuickMessage = findViewById(R.id.rv_quick_message);
                        rvQuickMessage.setLayoutManager(new LinearLayoutManager(activity));
                        // The adapter is built over quickMessageVO.data.list itself. The refresh
                        // path keeps that list's contents in step with the adapter, so the click
                        // handler's index lookup stays valid.
                        final BaseQuickAdapter<QuickMessageVO.DataBean.ListBean, BaseViewHolder> adapter = new BaseQuickAdapter<QuickMessageVO.DataBean.ListBean, BaseViewHolder>(R.layout.item_quick_message, quickMessageVO.data.list) {
                            @Override
                            protected void convert(BaseViewHolder baseViewHolder, QuickMessageVO.DataBean.ListBean listBean) {
                                baseViewHolder.setText(R.id.tv_data, listBean.name);
                            }
                        };

                        adapter.addFooterView(LayoutInflater.from(activity).inflate(R.layout.popup_footer_layout, null));

                        rvQuickMessage.setAdapter(adapter);

                        // position is used as an index into quickMessageVO.data.list. notice_type
                        // "1" dials and logs the call only when a phone number was given, "2" asks
                        // the server to send an SMS, and "3" opens a chat. Any other value just
                        // closes the sheet.
                        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                            dismiss();
                            QuickMessageVO.DataBean.ListBean item = quickMessageVO.data.list.get(position);
                            if ("1".equals(item.notice_type)) {
                                if (!TextUtils.isEmpty(phone)) {
                                    saveCallRecord(activity, item.id, order_id, order_type);
                                    call(activity, phone);
                                }

                            } else if ("2".equals(item.notice_type)) {
                                sendQuickSms(activity, item.id, order_id, order_type);
                            } else if ("3".equals(item.notice_type)) {
                                // chat_type 2 opens the one-to-one chat directly. It prefers the
                                // order's IM user id and falls back to contact_id when that id is
                                // empty. The 5-argument openChat is used here, so no template text
                                // is auto-sent.
                                if (item.chat_type == 2) {
                                    Bundle bundle = new Bundle();
                                    String staffId = "";
                                    if (TextUtils.isEmpty(quickMessageVO.data.Im_user_id)) {
                                        bundle.putString("KEY_CHAT_ID", contact_id);
                                        staffId = contact_id;
                                    } else {
                                        bundle.putString("KEY_CHAT_ID", quickMessageVO.data.Im_user_id);
                                        staffId = quickMessageVO.data.Im_user_id;
                                    }

                                    bundle.putString("KEY_CHAT_MSG", item.template_content);
                                    bundle.putString("KEY_ORDER_TYPE", "2");
                                    bundle.putString("KEY_ORDER_ID", order_id);
                                    openChat(activity, staffId, "", "", false);
                                } else {
                                    // Other chat types first resolve a conversation through
                                    // getIMContact, which opens it as a group chat and auto-sends
                                    // the template text. business_type is "1", and this method's
                                    // entrance value goes out as the request's entrance field.
                                    if (TextUtils.isEmpty(quickMessageVO.data.Im_user_id)) {
                                        // 没有im账号时用联系人id
                                        getIMContact(activity, contact_id, contact_type, "1", "2",
                                                order_id, entrance, false, item.template_content, "");
                                    } else {
                                        getIMContact(activity, quickMessageVO.data.Im_user_id, contact_type, "1",
                                                "2", order_id, entrance, false, item.template_content, "");
                                    }
                                }

                            }
                        });
                        // address_type "0" leaves the contact-method switch hidden. "1" preselects
                        // phone and "2" preselects in-app. Any other value shows the switch with
                        // neither button selected.
                        if (!"0".equals(address_type)) {
                            View changeAddressView = findViewById(R.id.change_contact_layout);
                            Button mChangeContactTel = findViewById(R.id.change_contact_tel);
                            Button mChangeContactApp = findViewById(R.id.change_contact_app);
                            changeAddressView.setVisibility(View.VISIBLE);
                            if ("1".equals(address_type)) {
                                mChangeContactTel.setSelected(true);
                                mChangeContactApp.setSelected(false);
                            } else if ("2".equals(address_type)) {
                                mChangeContactTel.setSelected(false);
                                mChangeContactApp.setSelected(true);
                            }

                            // Each button flips the selection locally before the server answers,
                            // then posts the new address_type ("1" phone, "2" app). On success the
                            // open list is refilled in place.
                            mChangeContactTel.setOnClickListener(v -> {
                                mChangeContactTel.setSelected(true);
                                mChangeContactApp.setSelected(false);
                                updateAddressInfo(activity, to_type, order_id, "1", quickMessageVO, adapter);
                            });

                            mChangeContactApp.setOnClickListener(v -> {
                                mChangeContactTel.setSelected(false);
                                mChangeContactApp.setSelected(true);
                                updateAddressInfo(activity, to_type, order_id, "2", quickMessageVO, adapter);
                            });

                        }
                    }
                }).show();
    }


    /**
     * Opens a one-to-one chat with chat_id and no auto-sent message. A null or empty chat_id shows
     * a toast and stops.
     */
    public static void openSingleChat(Context context, String phone, String order_Id, String chat_id) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(chat_id)) {
            ToastUtils.show("数据异常，请刷新重试");
            return;
        }
        bundle.putString("KEY_CHAT_ID", chat_id);
        bundle.putString("contact_tel", phone);
        bundle.putString("KEY_CHAT_MSG", "");
        bundle.putString("KEY_ORDER_TYPE", "2");
        bundle.putString("KEY_ORDER_ID", order_Id);
        openChat(context, chat_id, "", "", false);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still confirms the
     * call and no call permission is needed. For example, phone "12345" gives the URI tel:12345.
     */
    public static void call(Activity activity, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }


    /**
     * Logs, fire-and-forget, that the template was used to place a call. Both callbacks are empty,
     * so the result never reaches the user.
     */
    public static void saveCallRecord(Activity activity, String template_id, String order_id, String order_type) {
        Map<String, Object> map = new HashMap<>();
        map.put("message_id", template_id);
        map.put("order_id", order_id);
        map.put("order_type", order_type);
        map.put("client_type", "client");
        Callback<BaseVO> callback = new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {

            }

            @Override
            public void onError(String msg) {

            }
        };
        NewHttpUtils.post(activity, "/api/quick_Message/saveCallRecord", map, BaseVO.class, callback);
    }


    /**
     * Asks the server to send the template as an SMS for the order. The reply's desc is shown in a
     * confirm dialog, and a failure shows a toast.
     */
    public static void sendQuickSms(Activity activity, String message_id, String order_id, String order_type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("message_id", message_id);
        map.put("order_id", order_id);
        map.put("order_type", order_type);
        map.put("client_type", "client");
        Callback<BaseVO> callback = new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                new XPopup.Builder(activity)
                        .dismissOnTouchOutside(true)
                        .asConfirm("提示", baseVO.desc, "", "", null, null, true)
                        .show();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        };
        NewHttpUtils.post(activity, "/api/quick_Message/sendQuickSms", map, BaseVO.class, callback);

    }

    // 获取IM联系人 并且进入聊天
    public static void getIMContact(Context activity, String id, String contact_type, String business_type, String entrance, String orderId, String originId,
                                    boolean isGroup, String autoSendMsg, String titleName) {
        // Without cached user info, the login screen opens and nothing is requested. The uid read
        // next comes from that same cached info.
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(activity);
            return;
        }

        String uid = AppApplication.getInstance().getUserInfoVO().getData().getUid();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("id", id);
        map.put("contact_type", contact_type);
        map.put("business_type", business_type);
        map.put("order_id", orderId);
        // originId is sent as the entrance field and is left out when null or empty.
        if (!TextUtils.isEmpty(originId)) {
            map.put("entrance", originId);
        }
        PostCallback callback = new PostCallback() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                // Code "200" opens the returned group_id as a group chat and auto-sends
                // autoSendMsg if it is non-empty. "400" does nothing, any other code shows desc,
                // and a null response does nothing.
                IMContactVO vo = (IMContactVO) baseVO;
                if (vo != null && vo.getCode().equals("200")) {
                    openChat(activity, vo.getData().getGroup_id(), "", "", true, autoSendMsg);
                } else if (vo != null && vo.getCode().equals("400")) {
                    // 商家关闭
                } else if (vo != null) {
                    ToastUtils.show(vo.desc);
                }
            }
        };
        IMDataUtils.post(activity, "api/message/contact", map, IMContactVO.class, callback, true);

    }

    /**
     * Posts the chosen address_type for the order. On success it refetches the template list into
     * the open sheet and posts an EventBus event named OrderDetialRefresh that carries order_id.
     */
    public static void updateAddressInfo(Activity activity, String to_type, String order_id, String address_type, QuickMessageVO quickMessageVO, BaseQuickAdapter<QuickMessageVO.DataBean.ListBean, BaseViewHolder> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("address_type", address_type);
        Callback<BaseVO> callback = new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {
                getQuickMessageList(activity, to_type, order_id, quickMessageVO, adapter);
                // 通知订单详情页刷新
                EventBus.getDefault().post(new EventBusModel("OrderDetialRefresh", order_id));
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        };
        NewHttpUtils.post(activity, "/api/Tuser/updateAddressInfo", map, BaseVO.class, callback);
    }

    /**
     * This refresh overload sends the same request as the sheet-opening one. On success it
     * replaces the contents of quickMessageVO.data.list rather than swapping the list object,
     * because the sheet's click handler captured that VO and indexes its list by adapter position.
     */
    public static void getQuickMessageList(Activity activity, String toType, String order_Id, QuickMessageVO quickMessageVO, BaseQuickAdapter<QuickMessageVO.DataBean.ListBean, BaseViewHolder> adapter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "3");
        map.put("order_id", order_Id);
        map.put("client_type", "client");
        map.put("to_type", toType);
        // 增加一个version参数
        map.put("version", "V2");

        Callback<QuickMessageVO> callback = new Callback<QuickMessageVO>() {
            @Override
            public void onSuccess(QuickMessageVO vo) {
                quickMessageVO.data.list.clear();
                quickMessageVO.data.list.addAll(vo.data.list);
                // The adapter is handed the response's own list. The copy made just above keeps
                // both lists holding the same items in the same order.
                adapter.setNewData(vo.data.list);
            }

            @Override
            public void onEmpty() {
                ToastUtils.show("没有相关数据");
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        };
        NewHttpUtils.post(activity, "/api/quick_Message/getQuickMessageList", map, QuickMessageVO.class, callback);
    }

    /**
     * Shorthand for the overload below with no auto-sent message.
     */
    public static void open24HourCustomerConversation(Context context) {
        open24HourCustomerConversation(context, "");
    }

    /**
     * A null context returns at once. Without user info, the login screen opens from the top
     * activity rather than from context.
     */
    public static void open24HourCustomerConversation(Context context, String autoSendMsg) {
        if (context == null) return;
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(ActivityUtils.getTopActivity());
            return;
        }

        // When the public params carry no service IM account, the account is resolved through
        // getIMContact. It uses id "0", contact_type "service", business_type "5" and entrance
        // "0", and the result opens as a group chat.
        if (AppApplication.mPublicParams == null || AppApplication.mPublicParams.service_im_data == null
                || TextUtils.isEmpty(AppApplication.mPublicParams.service_im_data.getAccount())) {
            // 调用联系人接口获得账号 单聊
            QuickMessageUtils.getIMContact(context, "0", "service", "5",
                    "0", "0", "0",
                    false, autoSendMsg, "平台24小时客服");
        } else {
            // 直接进入聊天页面
            // 判断它的类型是否是群聊
            String type = AppApplication.mPublicParams.service_im_data.getType();
            // With a cached account the chat opens directly. It is a group chat only when the
            // stored type is exactly "group", and a one-to-one chat otherwise.
            QuickMessageUtils.openChat(context, AppApplication.mPublicParams.service_im_data.getAccount(), "", "", "group".equals(type), autoSendMsg);
        }

    }

    /**
     * 登录之后的 H5 自定义跳转聊天页
     */
    public static void openJsCustomChat(Activity activity, String chatJson) {
        if (AppApplication.getInstance().getUserInfoVO() == null) {
            UIHelper.openCodeLoginActivity(activity);
            return;
        }

        // If the IM SDK is not in the logged-in state, a toast is shown and a re-login starts. The
        // chat opens only from its success callback, and this call returns without waiting.
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            ToastUtils.show(activity.getString(R.string.im_login_fail));
            IMHelper.reLoginIM(activity, new IMCallback() {
                @Override
                public void onSuccess() {
                    openCustomChat(activity, chatJson);
                }
            });
            return;
        }
        openCustomChat(activity, chatJson);
    }

    /**
     * Parses the H5 JSON into JsChatInfoModel and opens the chat on the UI thread. The try covers
     * the parsing and the posting of the Runnable; the Runnable's body runs later, outside it.
     */
    private static void openCustomChat(Activity activity, String chatJson) {
        // 解析数据
        try {
            JsChatInfoModel jsChatInfoModel = JsonUtil.fromJson(chatJson, JsChatInfoModel.class);
            if (jsChatInfoModel == null) {
                ToastUtils.show("会话异常，请稍后重试");
                return;
            }
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    // An empty chat id stops here with a toast, because the chat route needs it.
                    if (TextUtils.isEmpty(jsChatInfoModel.getChatId())) {
                        ToastUtils.show("会话id为空，请稍后重试");
                        return;
                    }
                    bundle.putString("KEY_CHAT_ID", jsChatInfoModel.getChatId());
                    if (!TextUtils.isEmpty(jsChatInfoModel.getChatTitle())) {
                        bundle.putString("KEY_CHAT_CONVERSATION_TITLE", jsChatInfoModel.getChatTitle());
                    }
                    if (!TextUtils.isEmpty(jsChatInfoModel.getTemplateContent())) {
                        bundle.putString("KEY_CHAT_MSG", jsChatInfoModel.getTemplateContent());
                    }

                    if (!TextUtils.isEmpty(jsChatInfoModel.getOrderType())) {
                        bundle.putString("KEY_ORDER_TYPE", jsChatInfoModel.getOrderType());
                    }
                    if (!TextUtils.isEmpty(jsChatInfoModel.getOrderId())) {
                        bundle.putString("KEY_ORDER_ID", jsChatInfoModel.getOrderId());
                    }
                    // The chat opens with the parsed id and group flag and no auto-sent message.
                    openChat(activity, jsChatInfoModel.getChatId(), "", "", jsChatInfoModel.isGroupChat());
                }
            });

        } catch (Exception e) {
            ToastUtils.show("会话异常，请稍后重试");
        }
    }

    /**
     * Shorthand for the six-argument form with no auto-sent message.
     */
    public static void openChat(Context context, String id, String title, String orderNo, boolean isGroup) {
        openChat(context, id, title, orderNo, isGroup, "");
    }

    /**
     * Builds the Flutter route and opens it: gid= for a group or to= for a one-to-one chat, with
     * autoSend appended only for a non-empty message. For example, id "a b", isGroup false and
     * autoSendMsg "hi" give /klife/im/chat?to=a%20b&autoSend=hi. Uri.encode keeps spaces or & in
     * either value from breaking the query.
     */
    public static void openChat(Context context, String id, String title, String orderNo, boolean isGroup, String autoSendMsg) {
        StringBuilder loadUrl = new StringBuilder("/klife/im/chat?");
        loadUrl.append(isGroup ? "gid=" : "to=").append(Uri.encode(id));
        // 跳过去之后 发送消息
        if (!TextUtils.isEmpty(autoSendMsg)) {
            loadUrl.append("&autoSend=").append(Uri.encode(autoSendMsg));
        }
        FlutterBoostActivityUtils.INSTANCE.openFlutterPage(context, loadUrl.toString());
    }

    /**
     * Builds the same route as openChat, without autoSend, and returns the Flutter intent instead
     * of starting it, so the caller chooses how to launch it.
     */
    public static Intent getOpenChatIntent(Context context, String id, boolean isGroup) {
        StringBuilder loadUrl = new StringBuilder("/klife/im/chat?");
        loadUrl.append(isGroup ? "gid=" : "to=").append(Uri.encode(id));
        return FlutterBoostActivityUtils.INSTANCE.getFlutterPageIntent(context, loadUrl.toString());
    }
}
