package com.bs.feifubao.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bs.feifubao.app.AppApplication;
import com.bs.feifubao.model.UserInfoVO;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers over MobclickAgent. Every event method follows the same order: build a new map
 * from getPublicAttributes, add the event's own keys, log the map as JSON, then send it under a
 * fixed event ID. Keys added after the public ones replace any public key with the same name.
 * Event IDs and key names are sent as written, so renaming either starts a new series in the
 * statistics.
 */
public class UMUtil {

    /**
     * 进程结束前通知友盟统计
     *
     * @param context 当前宿主进程的Context上下文(任何Context)
     */
    public static void onKillProcess(Context context) {
        // Meant to run just before the app ends its own process, so the statistics SDK is told
        // first.
        MobclickAgent.onKillProcess(context);
    }

    /**
     * Maps the login channel code to the provider name sent with the sign-in. Empty or null uses
     * the single-argument form, "1" gives "WX", "2" gives "QQ", "3" gives "google" and "5" gives
     * "facebook". Any other code, "4" included, makes no call, so no sign-in is recorded. The
     * provider strings differ in case and are reported exactly as written, so changing one splits
     * that channel's statistics.
     */
    public static void onProfileSignIn(String type, String userId) {
        if (TextUtils.isEmpty(type)) {
            // With no channel code, the account is recorded under the SDK's default provider.
            MobclickAgent.onProfileSignIn(userId);
        } else if ("1".equals(type)) {
            //微信
            MobclickAgent.onProfileSignIn("WX", userId);
        } else if ("2".equals(type)) {
            //QQ
            MobclickAgent.onProfileSignIn("QQ", userId);
        } else if ("3".equals(type)) {
            //Google
            MobclickAgent.onProfileSignIn("google", userId);
        } else if ("5".equals(type)) {
            //facebook
            MobclickAgent.onProfileSignIn("facebook", userId);
        }
    }

    public static void onProfileSignOff() {
        // Ends the account attribution started by onProfileSignIn. Later events are no longer tied
        // to that user ID.
        MobclickAgent.onProfileSignOff();
    }

    /**
     * 页面统计（开始）
     *
     * @param pageName 页面的名字
     */
    public static void onPageStart(String pageName) {
        // Pair each call with onPageEnd using the identical pageName. A different string is
        // counted as a different page.
        MobclickAgent.onPageStart(pageName);
    }

    /**
     * 页面统计（结束）
     *
     * @param pageName 页面的名字
     */
    public static void onPageEnd(String pageName) {
        // pageName must equal the one passed to onPageStart for the same page visit.
        MobclickAgent.onPageEnd(pageName);
    }

    /**
     * 以对象类型的键值对来进行事件统计分析
     *
     * @param context   当前宿主进程的Context上下文(任何Context)
     * @param eventName 事件名称
     * @param map       事件的属性和取值(Key-Value键值对)
     */
    public static void onEventObject(Context context, String eventName, Map<String, Object> map) {
        // Passes the map through without copying or filtering. Every wrapper below sends its map
        // here as the final step.
        MobclickAgent.onEventObject(context, eventName, map);
    }

    /**
     * 统计事件公共参数
     *
     * @param context 当前宿主进程的Context上下文(任何Context)
     * @return Map<String, Object>
     */
    public static Map<String, Object> getPublicAttributes(Context context) {
        // Builds a new map on every call, so callers can add keys without affecting other events.
        // "land_status" is the int 0 when no UserInfoVO is stored and 1 otherwise. The user fields
        // are sent only when it is 1. A null name or phone becomes "", and an empty sex becomes
        // "无". "time" uses the pattern "yyyy-MM-dd HH:mm:ss", which is 24-hour with second
        // precision. Null Build fields become "". "app_ver" is the fixed literal "4.0.22" and is
        // not read from the installed package, so it changes only when this line is edited.
        // getOperatorName is called twice: the first result decides between "" and the value, and
        // the second result is the one stored.
        Map<String, Object> map = new HashMap<>();
        UserInfoVO userInfoVO = AppApplication.getInstance().getUserInfoVO();
        if (userInfoVO == null) {
            //登录状态（0:未登录；1:已登录）
            map.put("land_status", 0);
        } else {
            // This branch requires the stored UserInfoVO to carry a non-null data object, since
            // its fields are read below without a check. It reads the user from the application
            // instance again instead of using the local userInfoVO, so both reads must see the
            // same object.
            UserInfoVO.UserInfo data = AppApplication.getInstance().getUserInfoVO().data;
            //登录状态（0:未登录；1:已登录）
            map.put("land_status", 1);
            //用户名
            map.put("user_name", data.user_name != null ? data.user_name : "");
            //手机号码
            map.put("phone_number", data.user_tel != null ? data.user_tel : "");
            //性别
            map.put("sex", TextUtils.isEmpty(data.sex) ? "无" : data.sex);
        }
        //事件上报时间
        map.put("time", DateUtil.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        //设备
        map.put("equipment", Build.DEVICE != null ? Build.DEVICE : "");
        //手机品牌
        map.put("phone_brand", Build.BRAND != null ? Build.BRAND : "");
        //android版本
        map.put("android_ver", Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "");
        //app版本
        map.put("app_ver", "4.0.22");
        //网络类型
        map.put("net_type", getNetworkType(context));
        //网络运营商
        map.put("net_operator", NetworkUtil.getOperatorName(context) != null ? NetworkUtil.getOperatorName(context) : "");
        return map;
    }

    /**
     * 获取网络类型
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @return String
     */
    public static String getNetworkType(Context context) {
        // Turns NetworkUtil's state code into the reported label: 0 "无网络", 1 "WIFI", 2 "2G", 3
        // "3G", 4 "4G", 5 "5G".
        int networkState = NetworkUtil.getNetworkState(context);
        if (networkState == 0) {
            return "无网络";
        } else if (networkState == 1) {
            return "WIFI";
        } else if (networkState == 2) {
            return "2G";
        } else if (networkState == 3) {
            return "3G";
        } else if (networkState == 4) {
            return "4G";
        } else if (networkState == 5) {
            return "5G";
        } else {
            // Any code outside 0 to 5, negative codes included, is reported as an empty string
            // rather than failing.
            return "";
        }
    }

    /**
     * 首页浏览事件
     *
     * @param context     当前进程的Context上下文(任何Context)
     * @param isFirstTime 是否是第一次（true:是，false:否）
     */
    public static void onViewHomePageEvent(Context context, boolean isFirstTime) {
        // The boolean is sent as the int 1 or 0, following the same 1/0 rule used for every flag
        // in this class.
        Map<String, Object> map = getPublicAttributes(context);
        //是否是第一次（0:否，1:是）
        map.put("is_first_time", isFirstTime ? 1 : 0);
        // Gson leaves out null-valued entries by default, so this log line can show fewer keys
        // than the map that is sent. When a user is logged in, the line also contains the phone
        // number and user name from the public attributes.
        Logger.i("onViewHomePageEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewHomePage", map);
    }

    /**
     * 首页主 icon 点击事件
     *
     * @param context      当前进程的Context上下文(任何Context)
     * @param mainIconId   主ICON id
     * @param mainIconName 主ICON 名称
     * @param businessType 业务线
     * @param rank         位置
     */
    public static void onClickHomeMainIconEvent(Context context, String mainIconId, String mainIconName, String businessType, int rank) {
        // "rank" is the caller's int position and is stored as an Integer with no range check.
        Map<String, Object> map = getPublicAttributes(context);
        //主ICON id
        map.put("main_icon_id", mainIconId);
        //主ICON 名称
        map.put("main_icon_name", mainIconName);
        //业务线
        map.put("business_type", businessType);
        //位置
        map.put("rank", rank);
        Logger.i("onClickHomeMainIconEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickHomeMainIcon", map);
    }

    /**
     * 首页 banner 位轮播图点击事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param type    banner 位类型
     * @param adId    广告位 id
     * @param adName  广告位名称
     * @param rank    位置
     */
    public static void onClickHomeBannerEvent(Context context, String type, String adId, String adName, int rank) {
        // "type" is the banner type string from the caller. No public key shares the name "type",
        // so nothing is overwritten.
        Map<String, Object> map = getPublicAttributes(context);
        //banner 位类型
        map.put("type", type);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickHomeBannerEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickHomeBanner", map);
    }

    /**
     * 首页商品推荐点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param adId      分类id
     * @param adName    分类名称
     * @param goodsId   商品id
     * @param goodsName 商品名称
     * @param rank      位置
     */
    public static void onClickHomeGoodsRecommendationEvent(Context context, String adId, String adName, String goodsId, String goodsName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //分类id
        map.put("ad_id", adId);
        //分类名称
        map.put("ad_name", adName);
        //商品id
        map.put("goods_id", goodsId);
        //商品名称
        map.put("goods_name", goodsName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickHomeGoodsRecommendationEvent-->map:" + (new Gson()).toJson(map));
        // The event ID has a lowercase "goods" ("ClickHomegoodsRecommendation"), unlike the method
        // name. The string is sent as-is, so keep it to stay in the same event series.
        onEventObject(context, "ClickHomegoodsRecommendation", map);
    }

    /**
     * 首页新店推荐点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param storeId   门店id
     * @param storeName 门店名称
     * @param rank      位置
     */
    public static void onClickNewStoreRecommendationEvent(Context context, String storeId, String storeName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //门店id
        map.put("store_id", storeId);
        //门店名称
        map.put("store_name", storeName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickNewStoreRecommendationEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickNewStoreRecommendation", map);
    }

    /**
     * 首页底部推荐点击事件，空的属性不上报
     *
     * @param context      当前进程的Context上下文(任何Context)
     * @param businessType 业务线
     * @param goodsId      商品id
     * @param goodsName    商品名称
     * @param jobId        招聘商品id
     * @param jobName      招聘商品名称
     * @param houseType    房屋类型
     * @param houseName    房屋名称
     * @param price        价格
     * @param rank         位置
     */
    public static void onClickBottomRecommendationEvent(Context context, String businessType, String goodsId, String goodsName, String jobId, String jobName, String houseType,
                                                        String houseName, String price, int rank) {
        // Only this event drops empty attributes. Each optional string is added only when it is
        // neither null nor empty. "business_type" and "rank" are always present, and
        // "business_type" may be null.
        Map<String, Object> map = getPublicAttributes(context);
        //业务线
        map.put("business_type", businessType);
        if (!TextUtils.isEmpty(goodsId)) {
            //商品id
            map.put("goods_id", goodsId);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            //商品名称
            map.put("goods_name", goodsName);
        }
        if (!TextUtils.isEmpty(jobId)) {
            //招聘商品id
            map.put("job_id", jobId);
        }
        if (!TextUtils.isEmpty(jobName)) {
            //招聘商品名称
            map.put("job_name", jobName);
        }
        if (!TextUtils.isEmpty(houseType)) {
            //房屋类型
            map.put("house_type", houseType);
        }
        if (!TextUtils.isEmpty(houseName)) {
            //房屋名称
            map.put("house_name", houseName);
        }
        if (!TextUtils.isEmpty(price)) {
            //价格
            map.put("price", price);
        }
        //位置
        map.put("rank", rank);
        Logger.i("onClickBottomRecommendationEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickBottomRecommendation", map);
    }

    /**
     * 浏览附近四公里门店页面事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onBrowseThe4kmStorePageEvent(Context context) {
        // Sends only the public attributes. This event has no parameters of its own.
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onBrowseThe4kmStorePageEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "BrowseThe4kmStorePage", map);
    }

    /**
     * 浏览新店推荐页面事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onBrowseTheNewStorePageEvent(Context context) {
        // Sends only the public attributes under its event ID.
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onBrowseTheNewStorePageEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "BrowseTheNewStorePage", map);
    }

    /**
     * 点击节日浮窗事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onClickFestivalFlowWinPageEvent(Context context) {
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onClickFestivalFlowWinPageEvent-->map:" + (new Gson()).toJson(map));
        // This event ID starts with "on" ("onClickFestivalFlowWin"), unlike most others. It must
        // stay exactly as written to match the events already collected.
        onEventObject(context, "onClickFestivalFlowWin", map);
    }

    /**
     * 点击节日弹窗事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onClickFestivalPopPageEvent(Context context) {
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onClickFestivalPopPageEvent-->map:" + (new Gson()).toJson(map));
        // Event ID "onClickFestivalPop" keeps its "on" prefix, as above.
        onEventObject(context, "onClickFestivalPop", map);
    }

    /**
     * 点击商城活动banner事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onMallActivityBannerPageEvent(Context context) {
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onMallActivityBannerPageEvent-->map:" + (new Gson()).toJson(map));
        // Event ID "onMallActivityBanner" keeps its "on" prefix, as above.
        onEventObject(context, "onMallActivityBanner", map);
    }

    /**
     * 点击节日活动商品事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param index   下标
     */
    public static void onClickFestivalGoodsPageEvent(Context context, int index) {
        // "index" is stored as given. The value's base is whatever the caller uses.
        Map<String, Object> map = getPublicAttributes(context);
        //下标
        map.put("index", index);
        Logger.i("onClickFestivalGoodsPageEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "onClickFestivalGoods", map);
    }

    /**
     * 设置——中/英
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onClickSettingEnglishEvent(Context context) {
        // Sends only the public attributes. The chosen language is not included in the map.
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onClickSettingEnglishEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "SettingEnglish", map);
    }

    /**
     * 欢迎页————中/英
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onClickWelcomeEnglishEvent(Context context) {
        // Sends only the public attributes. The language choice is not part of the payload.
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onClickWelcomeEnglishEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "WelcomeEnglish", map);
    }

    /**
     * 继续使用————中/英
     *
     * @param context 当前进程的Context上下文(任何Context)
     */
    public static void onClickContinuedEnglishEvent(Context context) {
        // Sends only the public attributes. The language choice is not part of the payload.
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onClickContinuedEnglishEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ContinuedEnglish", map);
    }

    /**
     * 页面点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param eventName 事件名称
     */
    public static void onClickPageEvent(Context context, String eventName) {
        // Generic click event. The caller chooses the event ID, and only the public attributes are
        // attached. Null or varying names become separate events or go wherever the SDK puts them.
        Map<String, Object> map = getPublicAttributes(context);
        Logger.i("onClickPageEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, eventName, map);
    }

    /**
     * 浏览桃桃广场首页事件
     *
     * @param context     当前进程的Context上下文(任何Context)
     * @param isFirstTime 是否是第一次（true:是，false:否）
     */
    public static void onViewTaoTaoPageEvent(Context context, boolean isFirstTime) {
        Map<String, Object> map = getPublicAttributes(context);
        //是否是第一次（0:否，1:是）
        map.put("is_first_time", isFirstTime ? 1 : 0);
        Logger.i("onViewTaoTaoPageEvent-->map:" + (new Gson()).toJson(map));
        // The event ID is spelled "ViewTaotaoPage", with a lowercase second "tao". It differs from
        // the method name and is sent as written.
        onEventObject(context, "ViewTaotaoPage", map);
    }

    /**
     * 桃桃广场轮播图点击事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param adId    广告位 id
     * @param adName  广告位名称
     * @param rank    位置
     */
    public static void onClickTaoTaoBannerEvent(Context context, String adId, String adName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickTaoTaoBannerEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickTaotaoBanner", map);
    }

    /**
     * 桃桃广场菜单栏点击事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param adId    广告位 id
     * @param adName  广告位名称
     * @param adTitle 广告位title
     * @param rank    位置
     */
    public static void onClickTaoTaoMenuBarEvent(Context context, String adId, String adName, String adTitle, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //广告位title
        map.put("ad_title", adTitle);
        //位置
        map.put("rank", rank);
        Logger.i("onClickTaoTaoMenuBarEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickTaotaoMenuBar", map);
    }

    /**
     * 两个小广告点击事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param adId    广告位 id
     * @param adName  广告位名称
     * @param type    广告位类型
     */
    public static void onClickTwoAdsEvent(Context context, String adId, String adName, String type) {
        // "type" is the caller's ad slot type, stored as given.
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //广告位类型
        map.put("type", type);
        Logger.i("onClickTwoAdsEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickTwoAds", map);
    }

    /**
     * 点击发布页面事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param source  入口来源
     */
    public static void onClickReleaseEvent(Context context, String source) {
        // "source" is the entry point string from the caller, and null is put as a null value.
        Map<String, Object> map = getPublicAttributes(context);
        //入口来源
        map.put("source", source);
        Logger.i("onClickReleaseEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickRelease", map);
    }

    /**
     * 桃桃广场商品推荐点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param tabType   入口类型
     * @param userId    商家id
     * @param userName  商家名称
     * @param goodsId   商品id
     * @param goodsName 商品名称
     * @param rank      位置
     */
    public static void onClickTaoTaoRecommendationEvent(Context context, String tabType, String userId, String userName, String goodsId, String goodsName, int rank) {
        // The "user_name" put here is the merchant name. It replaces the logged-in user's
        // "user_name" from getPublicAttributes because it is put later into the same map, so this
        // event never reports the viewer's name.
        Map<String, Object> map = getPublicAttributes(context);
        //入口类型
        map.put("tab_type", tabType);
        //商家id
        map.put("user_id", userId);
        //商家名称
        map.put("user_name", userName);
        //商品id
        map.put("goods_id", goodsId);
        //商品名称
        map.put("goods_name", goodsName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickTaoTaoRecommendationEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickTaotaoRecommendation", map);
    }

    /**
     * 浏览桃桃广场商品列表事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewTaoTaoGoodsLisEvent(Context context, String eventDuration) {
        // The duration is sent as the caller's string. No unit or numeric parsing is applied here,
        // so the caller decides the unit.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewTaoTaoGoodsLisEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewTaotaoGoodsList", map);
    }

    /**
     * 浏览桃桃广场商品详情事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param source    入口来源
     * @param userId    商家id
     * @param userName  商家名称
     * @param goodsId   商品id
     * @param goodsName 商品名称
     */
    public static void onViewTaoTaoGoodsDetailsEvent(Context context, String source, String userId, String userName, String goodsId, String goodsName) {
        // As in the recommendation event, "user_name" here holds the merchant name and overwrites
        // the public "user_name" of the logged-in user.
        Map<String, Object> map = getPublicAttributes(context);
        //入口来源
        map.put("source", source);
        //商家id
        map.put("user_id", userId);
        //商家名称
        map.put("user_name", userName);
        //商品id
        map.put("goods_id", goodsId);
        //商品名称
        map.put("goods_name", goodsName);
        Logger.i("onViewTaoTaoGoodsDetailsEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewTaotaoGoodsDetails", map);
    }

    /**
     * 商城轮播图点击事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param adId    广告位 id
     * @param adName  广告位名称
     * @param rank    位置
     */
    public static void onClickMallBannerEvent(Context context, String adId, String adName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickMallBannerEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickMallBanner", map);
    }

    /**
     * 商城菜单栏点击事件
     *
     * @param context    当前进程的Context上下文(任何Context)
     * @param adId       广告位 id
     * @param adName     广告位名称
     * @param jumpType   跳转类型
     * @param categoryId 类别id
     * @param rank       位置
     */
    public static void onClickMallMenuBarEvent(Context context, String adId, String adName, String jumpType, String categoryId, int rank) {
        // The key is "category_ID" with an uppercase suffix, unlike the other snake_case keys. It
        // must keep this exact spelling to match the collected attribute.
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //跳转类型
        map.put("jump_type", jumpType);
        //类别id
        map.put("category_ID", categoryId);
        //位置
        map.put("rank", rank);
        Logger.i("onClickMallMenuBarEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickMallMenuBar", map);
    }

    /**
     * 点击商城新品折扣事件
     *
     * @param context  当前进程的Context上下文(任何Context)
     * @param jumpType 跳转类型
     */
    public static void onClickNewDiscountEvent(Context context, String jumpType) {
        Map<String, Object> map = getPublicAttributes(context);
        //跳转类型
        map.put("jump_type", jumpType);
        Logger.i("onClickNewDiscountEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickNewDiscount", map);
    }

    /**
     * 点击推荐列表事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param goodsCategory 商品分类
     * @param goodsId       商品id
     * @param goodsName     商品名称
     * @param rank          位置
     */
    public static void onClickRecommendationListEvent(Context context, String goodsCategory, String goodsId, String goodsName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //商品分类
        map.put("goods_category", goodsCategory);
        //商品id
        map.put("goods_id", goodsId);
        //商品名称
        map.put("goods_name", goodsName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickRecommendationListEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickRecommendationList", map);
    }

    /**
     * 浏览商城商品列表事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewMallGoodsListEvent(Context context, String eventDuration) {
        // The duration string is passed through as-is, as in the other list-view events.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewMallGoodsListEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewMallGoodsList", map);
    }

    /**
     * 浏览商城商品详情事件，活动属性仅在是活动时上报
     *
     * @param context             当前进程的Context上下文(任何Context)
     * @param source              入口来源
     * @param isSelfSupport       是否是自营（true:是，false:否）
     * @param goodsTopCategory    商品一级目录
     * @param goodsSecondCategory 商品二级目录
     * @param goodsId             商品id
     * @param goodsName           商品名称
     * @param originalPrice       原价
     * @param price               价格
     * @param isActivity          是否是活动（true:是，false:否）
     * @param activityType        活动类型
     * @param activityStatus      活动状态
     * @param activityId          活动id
     * @param activityName        活动名称
     * @param activityPrice       活动价格
     */
    public static void onViewMallGoodsDetailsEvent(Context context, String source, boolean isSelfSupport, String goodsTopCategory, String goodsSecondCategory, String goodsId,
                                                   String goodsName, String originalPrice, String price, boolean isActivity, String activityType, String activityStatus,
                                                   String activityId, String activityName, String activityPrice) {
        // "is_self_support" is reported as 1 or 0. The prices and categories are stored as the
        // caller's strings without conversion.
        Map<String, Object> map = getPublicAttributes(context);
        //入口来源
        map.put("source", source);
        //是否是自营（0:否，1:是）
        map.put("is_self_support", isSelfSupport ? 1 : 0);
        //商品一级目录
        map.put("goods_top_category", goodsTopCategory);
        //商品二级目录
        map.put("goods_second_category", goodsSecondCategory);
        //商品id
        map.put("goods_id", goodsId);
        //商品名称
        map.put("goods_name", goodsName);
        //原价
        map.put("original_price", originalPrice);
        //价格
        map.put("price", price);
        //是否是活动（0:否，1:是）
        map.put("is_activity", isActivity ? 1 : 0);
        // The five activity keys are added only when isActivity is true. With false, the activity
        // arguments are ignored whatever they hold, while "is_activity" is always sent as 0 or 1.
        if (isActivity) {
            //活动类型
            map.put("activity_type", activityType);
            //活动状态
            map.put("activity_status", activityStatus);
            //活动id
            map.put("activity_id", activityId);
            //活动名称
            map.put("activity_name", activityName);
            //活动价格
            map.put("activity_price", activityPrice);
        }
        Logger.i("onViewMallGoodsDetailsEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewMallGoodsDetails", map);
    }

    /**
     * 点击外卖主icon事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param iconId  主icon id
     * @param iconName  主icon name
     * @param rank    位置
     */
    public static void onClickWaiMaiMainIconEvent(Context context, String iconId, String iconName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //主icon id
        map.put("icon_id", iconId);
        //主icon name
        map.put("icon_name", iconName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickWaiMaiMainIconEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickWaiMaiMainIcon", map);
    }

    /**
     * 点击外卖广告位事件
     *
     * @param context  当前进程的Context上下文(任何Context)
     * @param adId     广告 id
     * @param adName   广告名称
     * @param jumpType 跳转类型
     * @param keyWord  跳转关键词
     * @param rank     位置
     */
    public static void onClickWaiMaiAdsEvent(Context context, String adId, String adName, String jumpType, String keyWord, int rank) {
        // "key_word" is put even when the jump type uses no keyword, so it may be null.
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //跳转类型
        map.put("jump_type", jumpType);
        //跳转关键词
        map.put("key_word", keyWord);
        //位置
        map.put("rank", rank);
        Logger.i("onClickWaiMaiAdsEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickWaiMaiAds", map);
    }

    /**
     * 点击外卖页Banner轮播图事件
     *
     * @param context 当前进程的Context上下文(任何Context)
     * @param adId    广告位 id
     * @param adName  广告位名称
     * @param rank    位置
     */
    public static void onClickWaiMaiBannerEvent(Context context, String adId, String adName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //广告位 id
        map.put("ad_id", adId);
        //广告位名称
        map.put("ad_name", adName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickWaiMaiBannerEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickWaiMaiBanner", map);
    }

    /**
     * 外卖优选点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param storeId   门店id
     * @param storeName 门店名称
     * @param rank      位置
     */
    public static void onClickYouXuanEvent(Context context, String storeId, String storeName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //门店id
        map.put("store_id", storeId);
        //门店名称
        map.put("store_name", storeName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickYouXuanEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickYouXuan", map);
    }

    /**
     * 外卖页推荐点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param storeId   门店id
     * @param storeName 门店名称
     * @param rank      位置
     */
    public static void onClickWaiMaiRecommendationEvent(Context context, String storeId, String storeName, int rank) {
        Map<String, Object> map = getPublicAttributes(context);
        //门店id
        map.put("store_id", storeId);
        //门店名称
        map.put("store_name", storeName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickWaiMaiRecommendationEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickWaiMaiRecommendation", map);
    }

    /**
     * 外卖页底部推荐点击事件
     *
     * @param context   当前进程的Context上下文(任何Context)
     * @param sort      排序内容
     * @param screen    筛选内容
     * @param storeId   门店id
     * @param storeName 门店名称
     * @param rank      位置
     */
    public static void onClickWaiMaiBottomRecommendationEvent(Context context, String sort, String screen, String storeId, String storeName, int rank) {
        // "sort" and "screen" hold the caller's current sort and filter text and are put even when
        // null.
        Map<String, Object> map = getPublicAttributes(context);
        //排序内容
        map.put("sort", sort);
        //筛选内容
        map.put("screen", screen);
        //门店id
        map.put("store_id", storeId);
        //门店名称
        map.put("store_name", storeName);
        //位置
        map.put("rank", rank);
        Logger.i("onClickWaiMaiBottomRecommendationEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickWaiMaiBottomRecommendation", map);
    }

    /**
     * 浏览外卖门店列表事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewWaiMaiStoreListEvent(Context context, String eventDuration) {
        // The duration is the caller's string, unchanged.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewWaiMaiStoreListEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewWaimaiStoreList", map);
    }

    /**
     * 浏览外卖门店事件
     *
     * @param context        当前进程的Context上下文(任何Context)
     * @param source         入口来源
     * @param storeCategory  门店分类
     * @param storeId        门店id
     * @param storeName      门店名称
     * @param storeStatus    门店状态
     */
    public static void onViewWaiMaiStoreEvent(Context context, String source, String storeCategory, String storeId, String storeName, String storeStatus) {
        // All store attributes are put without checks, so null arguments become null-valued
        // entries.
        Map<String, Object> map = getPublicAttributes(context);
        //入口来源
        map.put("source", source);
        //门店分类
        map.put("store_category", storeCategory);
        //门店id
        map.put("store_id", storeId);
        //门店名称
        map.put("store_name", storeName);
        //门店状态
        map.put("store_status", storeStatus);
        Logger.i("onViewWaiMaiStoreEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewWaimaiStore", map);
    }

    /**
     * 我的中心子按钮点击事件
     *
     * @param context     当前进程的Context上下文(任何Context)
     * @param buttonName  按钮名称
     */
    public static void onClickMySubButtonEvent(Context context, String buttonName) {
        Map<String, Object> map = getPublicAttributes(context);
        //按钮名称
        map.put("button_name", buttonName);
        Logger.i("onClickMySubButtonEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickMySubButton", map);
    }

    /**
     * 浏览充值结算页面事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewRechargePaymentEvent(Context context, String eventDuration) {
        // The duration string is passed through without conversion.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewRechargePaymentEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewRechargePayment", map);
    }

    /**
     * 点击结算页底部按钮事件
     *
     * @param context     当前进程的Context上下文(任何Context)
     * @param buttonName  按钮名称
     */
    public static void onClickPayBottomButtonEvent(Context context, String buttonName) {
        Map<String, Object> map = getPublicAttributes(context);
        //按钮名称
        map.put("button_name", buttonName);
        Logger.i("onClickPayBottomButtonEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickPayBottomButton", map);
    }

    /**
     * 浏览跑腿页面事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewPaoTuiEvent(Context context, String eventDuration) {
        // The duration string is reported unchanged.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewPaoTuiEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewPaotui", map);
    }

    /**
     * 浏览---Visa商品列表页面事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewVisaGoodsListEvent(Context context, String eventDuration) {
        // The duration string is reported unchanged.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewVisaGoodsListEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewVisaGoodsList", map);
    }

    /**
     * 浏览-Visa商品详情页面事件
     *
     * @param context     当前进程的Context上下文(任何Context)
     * @param source      入口来源
     * @param goodsId     商品id
     * @param goodsName   商品名称
     */
    public static void onViewVisaGoodsDetailsEvent(Context context, String source, String goodsId, String goodsName) {
        Map<String, Object> map = getPublicAttributes(context);
        //入口来源
        map.put("source", source);
        //商品id
        map.put("goods_id", goodsId);
        //商品名称
        map.put("goods_name", goodsName);
        Logger.i("onViewVisaGoodsDetailsEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewVisaGoodsDetails", map);
    }

    /**
     * 浏览---海外机票页面事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewSeaAirEvent(Context context, String eventDuration) {
        // The duration string is reported unchanged.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewSeaAirEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewSeaAir", map);
    }

    /**
     * 浏览-砍价页面事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param eventDuration 事件持续时长
     */
    public static void onViewKanJiaPageEvent(Context context, String eventDuration) {
        // The duration string is reported unchanged.
        Map<String, Object> map = getPublicAttributes(context);
        //事件持续时长
        map.put("event_duration", eventDuration);
        Logger.i("onViewKanJiaPageEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ViewKanjiaPage", map);
    }

    /**
     * 点击---砍价按钮事件
     *
     * @param context        当前进程的Context上下文(任何Context)
     * @param sourcePage     来源页面
     * @param activityId     活动id
     * @param activityName   活动名称
     * @param goodsId        活动商品id
     * @param goodsName      活动商品名称
     * @param isSuccess      是否砍价请求成功（true:是，false:否）
     * @param discountAmount 砍价金额
     * @param activityPrice  活动价格
     * @param originalPrice  原价
     * @param tips           提示信息
     */
    public static void onClickKanJiaButtonEvent(Context context, String sourcePage, String activityId, String activityName, String goodsId, String goodsName,
                                                boolean isSuccess, String discountAmount, String activityPrice, String originalPrice,  String tips) {
        // "is_success" is the int 1 or 0. The amounts and prices are strings passed through
        // unparsed, so their format is whatever the caller supplies.
        Map<String, Object> map = getPublicAttributes(context);
        //来源页面
        map.put("source_page", sourcePage);
        //活动id
        map.put("activity_id", activityId);
        //活动名称
        map.put("activity_name", activityName);
        //活动商品id
        map.put("goods_id", goodsId);
        //活动商品名称
        map.put("goods_name", goodsName);
        //是否砍价请求成功（0:否，1:是）
        map.put("is_success", isSuccess ? 1 : 0);
        //砍价金额
        map.put("discount_amount", discountAmount);
        //活动价格
        map.put("activity_price", activityPrice);
        //原价
        map.put("original_price", originalPrice);
        //提示信息
        map.put("tips", tips);
        Logger.i("onClickKanJiaButtonEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickKanjiaButton", map);
    }

    /**
     * 点击去购买事件
     *
     * @param context       当前进程的Context上下文(任何Context)
     * @param sourcePage    来源页面
     * @param activityId    活动id
     * @param activityName  活动名称
     * @param goodsId       活动商品id
     * @param goodsName     活动商品名称
     * @param activityPrice 活动价格
     * @param originalPrice 原价
     * @param isSuccess     是否下单成功（true:是，false:否）
     * @param failureReason 失败原因
     */
    public static void onClickBuyButtonEvent(Context context, String sourcePage, String activityId, String activityName, String goodsId, String goodsName,
                                             String activityPrice, String originalPrice, boolean isSuccess, String failureReason) {
        // "failure_reason" is always put, even when isSuccess is true, so it can be null or stale
        // on success. "is_success" is 1 or 0.
        Map<String, Object> map = getPublicAttributes(context);
        //来源页面
        map.put("source_page", sourcePage);
        //活动id
        map.put("activity_id", activityId);
        //活动名称
        map.put("activity_name", activityName);
        //活动商品id
        map.put("goods_id", goodsId);
        //活动商品名称
        map.put("goods_name", goodsName);
        //活动价格
        map.put("activity_price", activityPrice);
        //原价
        map.put("original_price", originalPrice);
        //是否下单成功（0:否，1:是）
        map.put("is_success", isSuccess ? 1 : 0);
        //失败原因
        map.put("failure_reason", failureReason);
        Logger.i("onClickBuyButtonEvent-->map:" + (new Gson()).toJson(map));
        onEventObject(context, "ClickBuyButton", map);
    }
}
