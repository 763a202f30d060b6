/*
 * Handles JPush callbacks for the app. When a notification arrives, the extras JSON is parsed into
 * a string map, a sound is played for type "100", and a local notification is posted through
 * NotificationHelper. When a notification is opened, one screen is chosen from activity_url,
 * is_new, type and login state. A click count is then posted to the server and an effect point is
 * reported to FDBuriedPointsManager. The only instance state is the lazily created
 * NotificationManager; the other helpers are static and take their inputs as parameters.
 */
package com.bs.feifubao.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.bs.feifubao.R;
import com.bs.feifubao.activity.MainActivity;
import com.bs.feifubao.activity.assist.AssistRedPacketActivity;
import com.bs.feifubao.activity.common.WebViewActivity;
import com.bs.feifubao.activity.common.WebViewComprehensiveActivity;
import com.bs.feifubao.activity.common.WebViewH5NewsActivity;
import com.bs.feifubao.activity.festivals.FestivalsDetailActivity;
import com.bs.feifubao.activity.festivals.FestivalsDetailOldActivity;
import com.bs.feifubao.activity.food.FoodOrderDetailActivity;
import com.bs.feifubao.activity.life.ArticalDetailActivity;
import com.bs.feifubao.activity.life.HouseDetailActivity;
import com.bs.feifubao.activity.life.HouseNewDetailActivity;
import com.bs.feifubao.activity.mall.MallGoodsDetailActivity;
import com.bs.feifubao.activity.taotao.TaotaoDetailActivity;
import com.bs.feifubao.activity.user.MineAccountActivity;
import com.bs.feifubao.activity.user.PayStatusActivity;
import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.buried_points.FDBuriedPointsManager;
import com.bs.feifubao.buried_points.FDCTMConst;
import com.bs.feifubao.event.ShowMessageTabEvent;
import com.bs.feifubao.fdrouter.FDRouter;
import com.bs.feifubao.http.Callback;
import com.bs.feifubao.http.HttpGOUtils;
import com.bs.feifubao.http.NewHttpUtils;
import com.bs.feifubao.interfaces.GoCallback;
import com.bs.feifubao.model.BaseGOVO;
import com.bs.feifubao.model.BaseVO;
import com.bs.feifubao.model.CheckIsChinaVO;
import com.bs.feifubao.utils.BaseCommonUtils;
import com.bs.feifubao.utils.JsonUtil;
import com.bs.feifubao.utils.NotificationHelper;
import com.bs.feifubao.utils.ThreadUtils;
import com.bs.feifubao.utils.UIHelper;
import com.bs.feifubao.utils.push.TagAliasOperatorHelper;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义消息接收器
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * Log tag shared by the arrival, open and local-notification paths.
     */
    private static final String TAG = "JPush";

    /**
     * Created on first use in receivingNotification and reused by later arrivals on the same
     * receiver instance.
     */
    private NotificationManager nm;

    /**
     * Custom messages are only passed to the SDK base class; nothing is shown or routed for them
     * here.
     */
    @Override
    public void onMessage(Context context, CustomMessage message) {
        super.onMessage(context, message);
    }

    /**
     * 接收通知
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        String extras = message.notificationExtras;
        Log.i(TAG, "onNotifyMessageArrived-->extra: " + extras);

        // Extras are optional. When they are empty, unparsable or an empty map, only the sound
        // step is skipped and the notification is still posted below.
        if (!TextUtils.isEmpty(extras)) {
            Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            Map<String, String> result = (Map<String, String>) JsonUtil.fromJson(extras, type);
            if (null != result && 0 != result.size()) {
                try {
                    String typeStr = result.get("type");
                    // Type "100" plays the receive sound on arrival; the same type opens the
                    // message center when an old-format push is tapped.
                    if ("100".equals(typeStr)) {
                        BaseCommonUtils.playMp3(context, R.raw.message_receive);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Runs for every arrived notification whatever the extras hold, with MainActivity as the
        // activity passed to the helper.
        receivingNotification(context, message, MainActivity.class);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage message) {
        Logger.d("[JPush] onAliasOperatorResult:%s", message.toString());
        // Forwards the alias result to TagAliasOperatorHelper before the base class sees it, so
        // the helper can act on the operation outcome.
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, message);
        super.onAliasOperatorResult(context, message);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        String extra = message.notificationExtras;
        Log.i(TAG, "onNotifyMessageOpened-->extra: " + extra);
        // Without extras, or when they fail to parse, nothing is opened and no click or effect
        // point is reported.
        if (TextUtils.isEmpty(extra)) {
            return;
        }
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> result = (Map<String, String>) JsonUtil.fromJson(extra, type);
        if (null == result) {
            return;
        }
        try {
            // The default page reported in the effect point, kept unless a branch replaces it with
            // the page it actually opened.
            String pageUrl = FDCTMConst.NotifyMessageOpenPage;//附加的有效跳转地址，有效点上报用
            Intent intent;
            // An empty map such as "{}" opens the message center tab. The data_id lookup then
            // yields null, so addClickNum returns without a request.
            if (result.isEmpty()) { //直接打开"我的消息"页面
                intent = new Intent();
                openMessageCenterPage(context);
                addClickNum(context, result.get("data_id"));//埋点用户点击数
            } else if (!TextUtils.isEmpty(AppApplication.getInstance().getUserId_2())) {
                String resultType = result.get("type");
                String id = result.get("id");
                String activityUrl = result.get("activity_url");
                // The click count is posted before any page opens and only when data_id is
                // present.
                addClickNum(context, result.get("data_id"));//埋点用户点击数
                String isNew = result.get("is_new");
                // The activity_url scheme wins over every type code. If UIHelper opens a page,
                // that URL is reported and the method returns, so the switches below never run.
                if (UIHelper.openPageByScheme(context, activityUrl, Intent.FLAG_ACTIVITY_NEW_TASK)) {//优先使用"跳转参数"跳转地址
                    pageUrl = activityUrl;//附加的有效跳转地址，有效点上报用
                    sendEffectedPoints(context, pageUrl, FDCTMConst.FixedNotifyMessageOpened_EFFECT_POINT_FDCTM, result);//!!!重要，有效推送的统计
                    return;
                }
                // is_new "1" selects the newer type codes. Any other value, including a missing
                // key, uses the older codes, where the same number means a different page: "3"
                // opens the mall in the new set but the pay status in the old one.
                if ("1".equals(isNew)) {
                    // A missing "type" makes the switch throw NullPointerException. It is caught
                    // at the end, so nothing opens and no effect point is sent.
                    switch (resultType) {
                        case "3": //商城
                            intent = new Intent(context, MainActivity.class);
                            intent.putExtra("KEY_POSITION", MainActivity.MALL);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            pageUrl = FDRouter.MAIN_HOME_SHOPMALL;//附加的有效跳转地址，有效点上报用
                            break;
                        case "4": //热点
                            intent = new Intent(context, WebViewActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("title", "热点");
                            intent.putExtra("url", result.get("article_url"));
                            intent.putExtra("article_id", id);
                            context.startActivity(intent);
                            pageUrl = result.get("article_url");//附加的有效跳转地址，有效点上报用
                            break;
                        case "5":
                            // openTakeoutShop returns the page address it opened, and that becomes
                            // the reported pageUrl.
                            pageUrl = UIHelper.openTakeoutShop(context, "", id, "", "", "", "", false, Intent.FLAG_ACTIVITY_NEW_TASK);//附加的有效跳转地址，有效点上报用
                            break;
                        case "6":
                            // Same shop call as "5", but it also passes goods_id and the value
                            // "100", so a specific goods item is targeted.
                            pageUrl = UIHelper.openTakeoutShop(context, "", id, "", result.get("goods_id"), "100", "", false, Intent.FLAG_ACTIVITY_NEW_TASK);//附加的有效跳转地址，有效点上报用
                            break;
                        case "7": //商城商品详情
                            intent = new Intent(context, MallGoodsDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("KEY_ID", id);
                            context.startActivity(intent);
                            pageUrl = FDRouter.MALL_GOODS_DETAIL + ("?goods_id=" + id);//附加的有效跳转地址，有效点上报用
                            break;
                        case "8": //商品分类
                            pageUrl = UIHelper.openMallCategory(context, id);//附加的有效跳转地址，有效点上报用
                            break;
                        case "9": //二手市场详情
                            intent = new Intent(context, TaotaoDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("goodsId", id);
                            context.startActivity(intent);
                            pageUrl = FDRouter.FLEA_MARKET_GOODS_DETAIL + ("?goodsId=" + id);//附加的有效跳转地址，有效点上报用
                            break;
                        case "12": //红包
                            intent = new Intent(context, AssistRedPacketActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("type", "1");
                            context.startActivity(intent);
                            // The activity receives type "1", while the reported URL carries the
                            // push type, so this becomes "?type=12".
                            pageUrl = FDRouter.ACTIVITY_RED_PACKET + ("?type=" + resultType);//附加的有效跳转地址，有效点上报用
                            break;
                        case "13":
                            intent = new Intent(context, FestivalsDetailOldActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                            pageUrl = FDRouter.MALL_ACTIVITY_DETAIL + ("?id=" + id);//附加的有效跳转地址，有效点上报用
                            break;
                        case "14":
                            intent = new Intent(context, FestivalsDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", id);
                            context.startActivity(intent);
                            pageUrl = FDRouter.MALL_ACTIVITY_DETAIL + ("?id=" + id);//附加的有效跳转地址，有效点上报用
                            break;
                        case "15":
                            // "&isApp=1" is appended to activity_url as-is. For example,
                            // activity_url "p?a=1" becomes "p?a=1&isApp=1", while the reported
                            // pageUrl keeps the unmodified activity_url.
                            WebViewComprehensiveActivity.startByActivity(context, null, "", activityUrl + "&isApp=1");
                            pageUrl = activityUrl;//附加的有效跳转地址，有效点上报用
                            break;
                        case "16": //快资资讯推送
                            openKuaiziNews(context, result);
                            // Falls back to AppHomePage when article_url is empty, which matches
                            // openKuaiziNews opening MainActivity in that case.
                            pageUrl = TextUtils.isEmpty(result.get("article_url")) ? FDCTMConst.AppHomePage : result.get("article_url");//附加的有效跳转地址，有效点上报用
                            break;
                        default:
                            intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            pageUrl = FDCTMConst.AppHomePage;//附加的有效跳转地址，有效点上报用
                            break;
                    }
                } else {
                    switch (resultType) {
                        case "1":
                            intent = new Intent(context, ArticalDetailActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", result.get("id"));
                            context.startActivity(intent);
                            break;
                        case "2":
                            openMessageCenterPage(context);
                            break;
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                            // Old-format types 3 to 7 all open the payment status page with the
                            // push id.
                            PayStatusActivity.start(context, result.get("id"), "", Intent.FLAG_ACTIVITY_NEW_TASK);
                            break;
                        case "8":
                            intent = new Intent(context, FoodOrderDetailActivity.class);
                            intent.putExtra("order_id", result.get("id"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "9":
                            intent = new Intent(context, MineAccountActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "10":
                            // house_type "1" or "4" opens HouseNewDetailActivity and any other
                            // value opens HouseDetailActivity. A missing house_type throws here
                            // and is caught below, so no page opens.
                            if (result.get("house_type").equals("1") || result.get("house_type").equals("4")) {
                                intent = new Intent(context, HouseNewDetailActivity.class);
                            } else {
                                intent = new Intent(context, HouseDetailActivity.class);
                            }
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("id", result.get("id"));
                            context.startActivity(intent);
                            break;
                        case "12":
                            intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", result.get("url"));
                            intent.putExtra("title", "文章详情");
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "13":
                            intent = new Intent(context, FoodOrderDetailActivity.class);
                            intent.putExtra("order_id", result.get("id"));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case "100":
                            intent = new Intent();
                            openMessageCenterPage(context);
                            break;
                        default:
                            intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                    }
                    // Every old-format push reports the fixed open page instead of the screen that
                    // was chosen.
                    pageUrl = FDCTMConst.NotifyMessageOpenPage;//附加的有效跳转地址，有效点上报用
                }
            } else {//未登录
                String resultType = result.get("type");
                String isNew = result.get("is_new");
                // When not logged in, only new-format pushes open anything: type "16" opens the
                // news and all other types open the home screen. Old-format pushes open nothing
                // but are still reported.
                if ("1".equals(isNew)) {
                    switch (resultType) {
                        case "16": //快资资讯推送
                            openKuaiziNews(context, result);
                            break;
                        default:
                            intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                    }
                }
                pageUrl = FDCTMConst.NotifyMessageOpenPage;//附加的有效跳转地址，有效点上报用
            }
            // Reached by every branch that did not return early or throw, so each tapped push with
            // parsable extras yields one effect point.
            sendEffectedPoints(context, pageUrl, FDCTMConst.FixedNotifyMessageOpened_EFFECT_POINT_FDCTM, result);//!!!重要，有效推送的统计,
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts MainActivity on the MESSAGE tab, then posts ShowMessageTabEvent after 500 ms on the
     * main handler, giving the activity time to start and subscribe before the event arrives.
     */
    private static void openMessageCenterPage(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("KEY_POSITION", MainActivity.MESSAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ThreadUtils.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new ShowMessageTabEvent());
            }
        }, 500);
    }

    /**
     * 快资资讯: 有地区限制时先检查是否在中国, 在中国则打开首页, 否则打开H5新闻
     */
    private static void openKuaiziNews(Context context, Map<String, String> result) {
        // Without article_url there is no news to show, so the home screen opens instead.
        if (TextUtils.isEmpty(result.get("article_url"))) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        // china_restrictions "1" asks the server first. is_china 1 opens the home screen; any
        // other value, or a response without data, opens the H5 news. onError does nothing, so a
        // failed request opens no page. The caller reports its pageUrl before this response comes
        // back.
        if ("1".equals(result.get("china_restrictions"))) {
            HttpGOUtils.Post(context, "index.php/api/news/user/check-is-china", new HashMap<>(), CheckIsChinaVO.class, new GoCallback() {
                @Override
                public void setData(BaseGOVO object) {
                    CheckIsChinaVO vo = (CheckIsChinaVO) object;
                    if (vo != null && vo.getData() != null) {
                        if (vo.getData().getIs_china() != 1) {
                            openWebViewH5NewsActivity(context, null, "", result.get("article_url"));
                        } else {
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    } else {
                        openWebViewH5NewsActivity(context, null, "", result.get("article_url"));
                    }
                }

                @Override
                public void onError(String e) {

                }
            });
        } else {
            openWebViewH5NewsActivity(context, null, "", result.get("article_url"));
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        super.onNotifyMessageDismiss(context, message);
    }

    /**
     * Posts the local notification only when the content is non-empty, using the title "消息提醒" when
     * none is given. An empty Bundle and the given activity class are passed on to
     * NotificationHelper.
     */
    private void receivingNotification(Context context, NotificationMessage message, Class activity) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        String title = message.notificationTitle;
        Log.v(TAG, " title : " + title);
        String msgContent = message.notificationContent;
        Log.v(TAG, "message : " + msgContent);

        int id;
        try {
            // If reading the id throws, 0 is used instead, so the notification is still posted.
            id = message.notificationId;
        } catch (Exception e) {
            e.printStackTrace();
            id = 0;
        }

        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(msgContent)) {
            title = TextUtils.isEmpty(title) ? "消息提醒" : title;
            NotificationHelper.showMessageNotification(context, nm, id, title, msgContent, "", bundle, activity);
        }

        Log.i(TAG, "receivingNotification");
    }

    //点击数加1
    private void addClickNum(Context context, String id) {
        // A null or empty data_id sends no request. Both the success and the error response of the
        // request are ignored.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data_id", id);
        NewHttpUtils.post(context, "/api/j_push/addClickNum", hashMap, BaseVO.class, new Callback<BaseVO>() {
            @Override
            public void onSuccess(BaseVO baseVO) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Opens the H5 news screen with from_push set to true. Callers in this class always pass a
     * null title and an empty result.
     */
    private static void openWebViewH5NewsActivity(Context context, String title, String result, String url) {
        Intent intent = new Intent(context, WebViewH5NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("title", title);
        intent.putExtra("from_push", true);
        intent.putExtra("result", result);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * 有效点击上报，
     *
     * @param context
     * @param effectPoint
     */
    private static void sendEffectedPoints(Context context, String pageUrl, String effectPoint, Map<String, String> result) {
        StringBuilder builder;
        builder = new StringBuilder();
        // pageUrl must not be null, because contains() would throw. A '?' is added only when
        // pageUrl has none, otherwise a '&' joins the pairs to its query. Example: pageUrl "home"
        // with extras {type=4, id=7} gives "home?type=4&id=7", with pairs in the map's iteration order.
        if (!pageUrl.contains("?")) {
            builder.append("?");
        } else if (!result.isEmpty()) {
            builder.append("&");
        }
        mapToQueryString(builder, result);
        // Reported under NotifyMessageBar with pageUrl and the extras query joined into one
        // string; both float arguments are 0.
        FDBuriedPointsManager.getInstance().effectPoint(context, FDCTMConst.NotifyMessageBar, (pageUrl + builder),
                effectPoint, 0.0F, 0.0F);
    }

    /**
     * 将Map参数转换成URL参数
     *
     * @param map
     */
    public static void mapToQueryString(StringBuilder builder, Map<String, String> map) {
        if (null == builder) {
            builder = new StringBuilder();
            builder.append("?");
        }
        // Pairs follow the map's iteration order, and every key in the extras is included.
        for (Map.Entry<String, String> param : map.entrySet()) {
            final String name = param.getKey();
            final String value = param.getValue();
            // A builder holding only the "?" or "&" added by sendEffectedPoints has length 1, so
            // the first pair gets no extra separator. Each later pair is preceded by '&'.
            if (builder.length() > 1) {
                builder.append('&');
            }
            builder.append(name);
            builder.append('=');
            // A null value gives "name=" with nothing after the equals sign.
            if (value != null) {
                // Only article_url and activity_url are Uri-encoded, because they can hold their
                // own '?' and '&'. For example, "a?b=1" becomes "a%3Fb%3D1". All other values are
                // appended raw.
                if ("article_url".equals(name) || "activity_url".equals(name)) {
                    builder.append(Uri.encode(value));
                } else {
                    builder.append(value);
                }
            }
        }
    }
}
