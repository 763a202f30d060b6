/*
 * Names the server endpoints the app calls, as public static final String constants only, with no
 * methods or state. Most values are paths that need a host put in front of them. They come in
 * several forms: "/api/..." and "/apiv1/..." with a leading slash, "api/...", "apiv1/..." and
 * "apiv2/..." without one, and "index.php/..." paths. A few are full https URLs that already carry
 * their own host. Each value is a compile-time constant that Java copies into every class that
 * uses it, so a changed value takes effect only once those classes are recompiled.
 */
package com.bs.feifubao.app;

public class ApiConstant {
    public static final String COMMON_GET_RATE = "/api/common/getRate";
    /**
     * HOME_INDEX, HOME_INDEX_2002208 and HOME_INDEX_202212 share the "/api/index/index" prefix and
     * differ only in their trailing digits, so the constant a caller picks decides which path it
     * requests.
     */
    public static final String HOME_INDEX = "/api/index/index201903";
    public static final String HOME_INDEX_INTEGRAL = "/api/index/indexIntegral";
    /**
     * TAKEOUT_SHOP_LOG_CLEAN is this path with "/clean" appended; keep the two in step if the base
     * path moves.
     */
    public static final String TAKEOUT_SHOP_LOG = "/api/takeout/shop/log";

    public static final String TAKEOUT_SHOP_LOG_CLEAN = "/api/takeout/shop/log/clean";

    public static final String TAKEOUT_SHOP_ADV_RECOMMEND = "/api/takeout/shop/adv/recommend";

    public static final String TAKEOUT_SHOP_ADV_NEARBY = "/api/takeout/shop/adv/nearby";
    /**
     * This path sits under "/api/tuser/", although its name groups it with the home entries.
     */
    public static final String HOME_ORDER_ON_ROAD = "/api/tuser/onRoadOrders";
    public static final String HOME_GET_ADV_POPUP = "/api/index/getAdvPopUp";
    public static final String HOME_LOGISTICS_POP_NOTICE = "/api/Logistics/popNotice";
    public static final String HOME_INDEX_2002208 = "/api/index/index202208";
    public static final String HOME_INDEX_202212 = "/api/index/index202212";
    /**
     * Paths under "apiv1" name a dotted module such as "app.campaign" and then an action; this one
     * keeps a leading slash, and most apiv1 entries lack one.
     */
    public static final String HOME_INDEX_CAMPAIGN = "/apiv1/app.campaign/index";
    public static final String HOME_FEED = "/api/index/homefeed";
    public static final String RECORD_PLATFORM_ADV_ACCESS = "/api/index/recordPlatformAdvAccess";
    /**
     * RECORD_OPEN_ADV_ACCESS and GET_OPEN_ADV have no leading slash, unlike their "/api/index/"
     * neighbours, and each string is used exactly as written.
     */
    public static final String RECORD_OPEN_ADV_ACCESS = "api/index/recordOpenAdvAccess";

    public static final String GET_OPEN_ADV = "api/index/getOpenAdv";
    /**
     * HOME_SELECT_CITIES and LOCATION_GEO_REVERSE both live under the "apiv1/app.geo/" module.
     */
    public static final String HOME_SELECT_CITIES = "apiv1/app.geo/cities";
    public static final String HOME_RECOMMEND_LIST = "/api/index/getRecommendGoods";
    /**
     * HOME_TAOTAO_LIST is under the same_city module, while TAOTAO_GOODS_LIST and TAOTAO_EDIT_INFO
     * below are under tao_tao, so entries with similar names can reach different modules.
     */
    public static final String HOME_TAOTAO_LIST = "/api/same_city/taoGoodsList";
    public static final String ARRIVAL_REMIND_DETECT = "/api/index/arrivalRemindDetect";
    public static final String TAOTAO_GOODS_LIST = "/api/tao_tao/goodsList";
    public static final String TAOTAO_EDIT_INFO = "/api/tao_tao/goodsEditInfo";
    public static final String FOOD_INDEX = "/api/takeout/indexNew202002";
    public static final String SEARCH_SEARCH_WORDS = "apiv1/app.search/searchWords";
    public static final String GET_COUPON_LISTS = "/api/tuser/getCouponLists";
    public static final String GET_BALANCE = "/api/Member/getBalance";
    public static final String GET_PROFILE_ADV = "/api/index/getProfileAdv";
    /**
     * The three LOCATION_ paths share "/api/location/" and differ only in the last segment.
     */
    public static final String LOCATION_CURRENT = "/api/location/current";
    public static final String LOCATION_SEARCH = "/api/location/search";
    public static final String LOCATION_NEARBY = "/api/location/nearby";
    public static final String LOCATION_GEO_REVERSE = "apiv1/app.geo/reverse";
    public static final String TAKEOUT_HOME_OPTION = "/api/takeout/home/option";
    public static final String MAIN_TAB_THEME = "apiv1/app.setting/tabThemeNew";
    public static final String TAKEOUT_CHECK_LOCATION = "apiv1/app.takeout/checkLocation";
    /**
     * "Takeout" is capitalised here but lowercase in FOOD_FILTER; the case is part of the string
     * sent, so rewriting it changes the requested path.
     */
    public static final String FOOD_SEARCH = "/api/Takeout/searchNew";
    public static final String FOOD_FILTER = "/api/takeout/getFilterOptions";
    public static final String SC_CATEGORY = "/api/same_city/categoryList";
    public static final String CITY_INDEX = "/api/same_city/index";
    public static final String LIKE = "/api/other/like";
    public static final String FAV = "/api/tuser/favMerchant";
    /**
     * TAOTAO_LIST and TAOTAO_TAOLIST both point into same_city, not tao_tao.
     */
    public static final String TAOTAO_LIST = "/api/same_city/secondHandList";
    public static final String TAOTAO_TAOLIST = "/api/same_city/taoList";

    public static final String CITY_SHARE_LIST = "/api/same_city/shareList";
    /**
     * The CITY_TAB_ paths share the "/api/same_city/getIndex" prefix and differ in the trailing
     * word.
     */
    public static final String CITY_TAB_HOUSE = "/api/same_city/getIndexHouse";
    public static final String CITY_HOUSE_DETAIL = "/api/house/info";
    public static final String HOUSE_LIST = "/api/house/listsNew";
    public static final String CITY_TAB_GOSSIP = "/api/same_city/getIndexShare";
    public static final String CITY_TAB_NEWS = "/api/same_city/getIndexNews";
    public static final String CITY_TAB_RECRUIT = "/api/same_city/getIndexRecruit";
    public static final String CITY_TAB_TAOTAO = "/api/same_city/getIndexTaotao";
    public static final String CITY_RECRUIT_DETAIL = "/api/Recruit/getRecruitInfo";
    public static final String RECRUIT_LIST = "/api/recruit/getRecruitListsNew";
    public static final String DETECT_CONTENT = "/api/same_city/detectContent";
    /**
     * TAOTAO_PUBLISH and TAOTAO_DETAIL use same_city, while the TAOTAO_GOODS_ entries that follow
     * use tao_tao.
     */
    public static final String TAOTAO_PUBLISH = "/api/same_city/addOrEditSecondHand";
    public static final String TAOTAO_DETAIL = "/api/same_city/secondHandDetail";
    public static final String TAOTAO_GOODS_OFF_SHELF = "/api/tao_tao/goodsOffShelf";
    public static final String TAOTAO_GOODS_DELETE = "/api/tao_tao/goodsDelete";
    public static final String TAOTAO_GOODS_REFRESH = "/api/tao_tao/goodsRefresh";

    /**
     * In this tao_tao block a name often differs from its path, for example ARBITRATION_LIST maps
     * to complainList and COMFIRM_RECEIVE to doGoods, so search by value rather than by name.
     */
    public static final String TAOTAO_ARBITRATION_LIST = "/api/tao_tao/complainList";
    public static final String TAOTAO_SUBMIT_DELIVERY = "/api/tao_tao/doDelivery";
    public static final String TAOTAO_COMPLAIN_DETAIL = "/api/tao_tao/complainDetail";
    public static final String TAOTAO_DELIVERY_DETAIL = "/api/tao_tao/deliveryDetail";
    public static final String TAOTAO_COMPLAIN = "/api/tao_tao/complain";
    public static final String TAOTAO_APPLY_COMFIRM_RECEIVE = "/api/tao_tao/applyDoGoods";
    public static final String TAOTAO_REFUSED = "/api/tao_tao/refused";
    public static final String TAOTAO_GOODS_BATCH_DELETE = "/api/tao_tao/goodsBatchDelete";
    public static final String TAOTAO_TEXT_INFO = "/api/tao_tao/textInfo";
    public static final String TAOTAO_PUBLISH_PAGE_INFO = "/api/tao_tao/addInfo";
    public static final String TAOTAO_COMFIRM_RECEIVE = "/api/tao_tao/doGoods";
    public static final String TAOTAO_BUY_LIST = "/api/tao_tao/buyList";
    public static final String TAOTAO_CANCEL = "/api/tao_tao/cancel";
    public static final String TAOTAO_DEAL = "/api/tao_tao/deal";
    public static final String TAOTAO_CREATE_ORDER = "/api/tao_tao/createOrder";
    public static final String TAOTAO_DELETE = "/api/tao_tao/delete";
    public static final String TAOTAO_GOODS_SOLD = "/api/tao_tao/goodsSold";
    public static final String TAOTAO_ORDER_PAGE = "/api/tao_tao/orderPage";
    public static final String TAOTAO_ORDER_LIST = "/api/tao_tao/orderList";
    /**
     * The last segment getRecommendGoods also appears in HOME_RECOMMEND_LIST and CART_RECOMMEND,
     * each under a different module, so the three are separate paths.
     */
    public static final String GOODS_DETAIL_RECOMMEND = "/api/goods/getRecommendGoods";
    public static final String GET_ACTIVITIES_GOODS = "api/goods/activitiesGoods";
    public static final String SEARCH_MERCHANT_GOODS = "/api/Takeout/searchMerchantGoods";
    public static final String TUSER_GET_GLOBAL_ADDRESS = "/api/tuser/getGlobalAddress";
    public static final String SEARCH_CITY = "/api/Search/getShareList";
    public static final String HOME_SEARCH_FEED = "/apiv1/app.search/home";
    public static final String SEARCH_CONFIG = "apiv1/app.search/config";
    public static final String SEARCH_ALL_INDEX = "apiv1/app.Search/index";
    /**
     * The UC_ENGAGEMENT_ paths like, favor and unlike are spread over lines in this area and all
     * share the "apiv2/uc.engagement/" prefix.
     */
    public static final String UC_ENGAGEMENT_LIKE = "apiv2/uc.engagement/like";
    public static final String USER_ACT_DRAW_HOLIDAY_COUPON = "/api/user_act/drawHolidayCoupon";
    public static final String UC_ENGAGEMENT_FAVOR = "apiv2/uc.engagement/favor";
    /**
     * APP_NEWS_UNLIKE and APP_NEWS_STAR share "apiv1/app.news/".
     */
    public static final String APP_NEWS_UNLIKE = "apiv1/app.news/unlike";

    public static final String APP_NEWS_STAR = "apiv1/app.news/star";
    /**
     * These use "app.Search" with a capital S, while SEARCH_SEARCH_WORDS, SEARCH_CONFIG and
     * SEARCH_TAKEOUT use "app.search"; they are distinct strings.
     */
    public static final String SEARCH_RECOMMEND_LIST_ACCESS = "apiv1/app.Search/recordRecommendListAccess";
    public static final String SEARCH_GET_SEARCH_RECOMMEND_LIST = "apiv1/app.Search/getSearchRecommendList";
    public static final String UC_ENGAGEMENT_UNLIKE = "apiv2/uc.engagement/unlike";
    public static final String SEARCH_TAOTAO = "/api/Search/getTaotaoList";
    public static final String SEARCH_MALL = "/api/Search/getShopGoodsList";
    public static final String SEARCH_KEYWORD_ACCESS = "apiv1/app.Search/recordRecommendKeywordsAccess";
    public static final String SEARCH_GETMENULIST = "/api/Search/getMenuList";
    public static final String MERCHANT_SEARCH_LOG = "/api/Takeout/MerchantSearchLog";
    public static final String SEARCH_DELIVERY = "/api/Search/getMerchantGoodsList";
    public static final String SEARCH_GET_HOT_WORDS = "apiv1/app.Search/getHotWords";
    /**
     * This entry keeps a leading slash on "/apiv1/app.homepage", while GET_SMALL_CARD_INFO and
     * GET_POINT_CARD_INFO use the same module without one.
     */
    public static final String HOME_PAGE_INDEX = "/apiv1/app.homepage/index";
    /**
     * The group_buy module name has three dotted parts, "app.group_buy.index", before the action.
     */
    public static final String GROUP_BUY_SEARCH_CONF = "apiv1/app.group_buy.index/searchConf";
    public static final String GROUP_BUY_SEARCH_ENTRANCE_VISIBLE = "apiv1/app.group_buy.index/entranceVisible";
    public static final String REMOVE_SEARCH_LOG = "/api/Takeout/removeSearchLog";
    /**
     * This is the write counterpart of TUSER_GET_GLOBAL_ADDRESS; both share "/api/tuser/".
     */
    public static final String TUSER_SET_GLOBAL_ADDRESS = "/api/tuser/setGlobalAddress";
    public static final String ADDRESS_LIST = "/api/tuser/getMemberAddressLists";
    public static final String ADDRESS_DEFAULT = "/api/Member/setDefaultExpressAddress";
    /**
     * The last segment updateCodeStatus is shared with UPDATE_CODE_STATUS and
     * RUNNER_UPDATE_CODE_STATUS, under the order, Tuser and transfer_order modules respectively.
     */
    public static final String MALL_UPDATE_CODE_STATUS = "/api/order/updateCodeStatus";

    /**
     * The address operations are split across the address, Address, Member and common modules
     * rather than one prefix.
     */
    public static final String ADDRESS_ADD = "/api/address/add";
    public static final String ADDRESS_EDIT = "/api/Address/setAddress";
    public static final String ADDRESS_DELETE = "/api/Member/memberAddressDelete";
    public static final String ADDRESS_CONTACT_UPDATE = "/api/Address/updateAddress";
    public static final String ADDRESS_VIP_LIST = "/api/common/getVipAddressList";

    /**
     * This value already has a scheme and host, so putting a host in front of it would not give a
     * usable URL.
     */
    public static final String RECOMMEND_MERCHANTS = "https://api.backend.example/api/index/recommendMerchants";
    public static final String FOOD_SIGNATURE_GOODS = "/api/Takeout/getSignatureGoods";
    public static final String SHIPPING_TIMES = "/api/tuser/getShippingTimes";
    /**
     * TUSER_ONE_MORE_ORDER and FOOD_ORDER_ONE_MORE hold the same path and differ only by the
     * leading slash.
     */
    public static final String TUSER_ONE_MORE_ORDER = "api/tuser/onemoreorder";
    public static final String FOOD_ORDER_ONE_MORE = "/api/tuser/onemoreorder";
    public static final String FOOD_TRACKING_DETAILS = "/api/Tuser/getTrackingDetails";
    public static final String UPDATE_ADDRESS_INFO = "/api/Tuser/updateAddressInfo";
    public static final String FOOD_ORDER_CREATE = "/api/tuser/orderCreate";
    public static final String FOOD_ORDER_CONFIRM = "/api/Tuser/orderConfirm";

    public static final String PUBLIC_PARAMS = "/api/takeout/publicParams";
    public static final String FOOD_ORDER_DELETE = "/api/tuser/deleteOrder";
    public static final String FOOD_EVALUATEORDER = "/api/tuser/evaluteOrder";
    public static final String EVALUATE_ORDER_NEW = "/api/tuser/evaluateOrderNew";
    public static final String EVALUATE_LIST = "/api/takeout/goodEvaluateList";
    public static final String UPDATE_CODE_STATUS = "/api/Tuser/updateCodeStatus";
    /**
     * MERCHANT_BLOCK is a full URL whose path equals BLOCK_MERCHANT on the next line.
     */
    public static final String MERCHANT_BLOCK = "https://api.backend.example/api/takeout/blockMerchant";
    public static final String BLOCK_MERCHANT = "/api/takeout/blockMerchant";
    public static final String DEL_ORDER_EVALUATE = "/api/Tuser/delOrderEvaluate";
    /**
     * The Message entries here have no leading slash, while MESSAGE_COUNT and USER_PAY_INFO_ACTION
     * under the same module have one.
     */
    public static final String MESSAGE_INDEX_LIST = "api/Message/indexList";
    public static final String BATCH_DELETE_MESSAGE = "api/Message/delete";
    public static final String BATCH_DELETE_All_MESSAGE = "api/Message/deleteAllType";
    /**
     * These takeout paths nest by segment: shop and shop/info, and cart with store, count and sync
     * beneath it.
     */
    public static final String TAKEOUT_SHOP = "/api/takeout/shop";
    public static final String TAKEOUT_SHOP_INFO = "/api/takeout/shop/info";
    public static final String TAKEOUT_CART = "/api/takeout/cart";
    public static final String TAKEOUT_CART_STORE = "/api/takeout/cart/store";
    public static final String TAKEOUT_CART_COUNT = "/api/takeout/cart/count";
    public static final String TAKEOUT_CART_SYNC = "/api/takeout/cart/sync";
    public static final String TAKEOUT_COMMENT_SHOP = "/api/takeout/comment/shop";
    public static final String TAKEOUT_COMMENT_GOODS = "/api/takeout/comment/goods";
    public static final String TAKEOUT_ORDER_ACTIVE = "/api/takeout/order/active";
    public static final String TAKEOUT_GOODS = "/api/takeout/goods";
    public static final String TAKEOUT_REPORT_ADVERT = "apiv1/app.takeout/reportAdvert";
    /**
     * Like ADD_APP_VERSION_USER_LOG, PRIVACY_POLICY and USER_AGREEMENT, this full URL includes
     * "index.php" in its path.
     */
    public static final String EXPRESS_HOME = "https://api.backend.example/index.php/api/common/showTips";
    public static final String EXPRESS_HOME_COMMENT_LIST = "/api/p_comment/commentList";
    public static final String EXPRESS_HOME_COMMENT_SUBMIT = "/api/p_comment/submit";
    public static final String J_PUSH_ADD_CLICK_NUM = "/api/j_push/addClickNum";
    public static final String PERSONAL_CENTER = "/api/member_center/personCenter";

    /**
     * GET_PAY_INFO and MALL_GET_PAY_INFO end in getPayInfoNew, but under recharge and order
     * respectively.
     */
    public static final String GET_PAY_INFO = "/api/recharge/getPayInfoNew";
    public static final String SEARCH_TAKEOUT = "apiv1/app.search/takeout";
    public static final String COMMENT_LIST = "/api/city_comment/showComments";
    public static final String COMMENT_ADD = "/api/city_comment/addComment";
    public static final String COMMENT_REPLY = "/api/city_comment/replyComment";
    public static final String ADD_APP_VERSION_USER_LOG = "https://api.backend.example/index.php/api/common/addAppVersionUserLog";
    public static final String ACCOUNT_CENTER = "/api/recharge/accountCenter";
    public static final String WAY_INFO = "/api/recharge/wayInfo";
    public static final String MALL_GET_PAY_INFO = "/api/order/getPayInfoNew";
    public static final String GET_RECHARGE_AND_WITHDRAW_DETAIL = "/api/Recharge/getRechargeAndWithdrawDetail";
    /**
     * The Currency_Exchange module keeps its capitalised segment in both exchange-rate entries.
     */
    public static final String GET_EXCHANGE_RATE = "apiv1/app.Currency_Exchange/getRate";
    public static final String GET_SMALL_CARD_INFO = "apiv1/app.homepage/smallCardInfo";
    public static final String CURRENCY_EXCHANGE_RATE = "apiv1/app.Currency_Exchange/currencyExchangeRateConvert";
    public static final String GET_CENTER_DATA = "/api/member_center/getCenterData";
    public static final String GET_POINT_CARD_INFO = "apiv1/app.homepage/pointCardInfo";
    public static final String PAY_ORDER = "/api/recharge/payOrdersNew";
    public static final String USER_ACT_DRAW_COUPON = "/api/user_act/drawCoupon";
    public static final String GET_SMS_CODE = "/api/Newlogin/getSmsCode";
    public static final String VERIFY_PAY_PASSWORD = "/api/Member/verifyPayPassword";
    public static final String UPDATE_MOBILE_CLICK = "/api/other/updateMobileClickNum";
    public static final String USER_ACT_HOLIDAY_ACT_INDEX = "/api/holiday_act/index";
    public static final String USER_ACT_HOLIDAY_ACT_ACTIVITY = "/api/holiday_act/activity";
    public static final String USER_PAY_INFO_ACTION = "/api/Message/userPayInfoAction";
    public static final String CUSTOMER_SCORE = "/api/Customer_service_score/score";
    public static final String CUSTOMER_SCORE_NEW = "/api/Customer_service_score/scoreNew";
    public static final String ORDER_STATUS_TEXT = "apiv1/app.order/orderStatusText";
    public static final String MALL_SUBMIT_ORDER_PAGE = "/api/order/page";
    public static final String MALL_PAY = "/api/pay/indexNew";
    public static final String MALL_ORDER_CREATE = "/api/order/add";
    public static final String MALL_SHOP_DETAIL = "/api/goods/detail";
    /**
     * Starts with "index.php/" and has no leading slash, as GET_ADDRESS does at the end of the
     * class.
     */
    public static final String MALL_GOODS_CATEGORY_LIST_NEW = "index.php/api/goods/goodsCategoryListNew";

    public static final String MALL_GET_COUPON_GOODS = "/api/goods/getCouponGoods";
    public static final String MINE_ORDER_STATUS_COUNT = "apiv1/app.order/orderStatusCount";
    public static final String ORDER_EVALUATE = "/api/takeout/getOrderEvaluate";
    public static final String EVALUATE_ORDER_DETAIL = "/api/takeout/getEvaluateOrderDetail";
    public static final String RUNNER_UPDATE_CODE_STATUS = "/api/transfer_order/updateCodeStatus";
    public static final String MALL_SHOP_CART_ADD = "/api/cart/add";
    public static final String CART_LIST = "/api/cart/index";
    public static final String CART_EDIT = "/api/cart/edit";
    public static final String CART_UPDATE = "/api/cart/update";
    public static final String CART_DELETE = "/api/cart/delete";
    public static final String CART_RECOMMEND = "/api/cart/getRecommendGoods";
    public static final String PRIVACY_POLICY = "https://api.backend.example/index.php/home/privacy/index";
    public static final String USER_AGREEMENT = "https://api.backend.example/index.php/home/privacy/user";
    public static final String QUICK_IM_MESSAGE_LIST = "/api/quick_Message/getQuickImMessageList";
    public static final String SAVE_CALL_RECORD = "/api/quick_Message/saveCallRecord";
    public static final String QUICK_MESSAGE_LIST = "/api/quick_Message/getQuickMessageList";
    public static final String MESSAGE_COUNT = "/api/Message/getCounts";
    /**
     * The IM entries share "apiv2/im." and split into message and session modules.
     */
    public static final String IM_MESSAGE_COUNT = "apiv2/im.message/getCounts";
    public static final String IM_SESSION_LIST = "apiv2/im.session/getList";
    public static final String IM_SESSION_HIDE_ITEM = "apiv2/im.session/hideItem";
    public static final String IM_SESSION_REMOVE_UNREAD = "apiv2/im.session/removeUnread";
    public static final String SEND_QUICK_SMS = "/api/quick_Message/sendQuickSms";
    public static final String CLIENT_EFFECT_POINT = "apiv1/app.report/click";
    public static final String UPLOAD_MEDIA = "api/upload/media";
    public static final String CANCELLATION_INFO = "/api/close_account/applyInfo";
    public static final String CANCELLATION_APPLY = "/api/close_account/apply";
    /**
     * CHANGE_PURCHASE_ADD is a full URL whose path matches MALL_PURCHASE_ADD, which has no host.
     */
    public static final String CHANGE_PURCHASE_ADD = "https://shop.backend.example/api/change_purchase/add";
    public static final String CHANGE_PURCHASE_LIST = "https://shop.backend.example/api/change_purchase/lists";
    public static final String SCORE_CONSULT_SHARE = "api/Score/consultShare";
    public static final String MALL_PURCHASE_ADD = "/api/change_purchase/add";
    public static final String USER_GET_USER_COUPON = "/api/User/getUserCoupon";
    public static final String USER_GET_SCORE_BY_SIGN = "/api/User/getScoreBySign";
    public static final String USER_GET_SCORE_BY_TAOTAO = "/api/User/getScoreByTaoTao";
    public static final String USER_GET_SCORE_PAGE_INFO = "/api/User/getScorePageInfo";
    public static final String CAMPAIGN_MINE = "apiv1/app.campaign/mine";
    /**
     * CLIENT_REPORT_ACTION is the bare module path; CLIENT_REPORT_GOOGLE and CLIENT_EFFECT_POINT
     * add an action segment to the same prefix.
     */
    public static final String CLIENT_REPORT_ACTION = "apiv1/app.report";
    public static final String CLIENT_REPORT_GOOGLE = "apiv1/app.report/google";
    /**
     * The Score entries share "/api/Score/"; SCORE_CONSULT_SHARE above uses "api/Score/" without
     * the slash.
     */
    public static final String SCORE_GET_EXCHANGE_SCORE_INFO = "/api/Score/getExchangeScoreInfo";
    public static final String SCORE_GET_EXCHANGE_LIST = "/api/Score/getExchangeList";
    public static final String SCORE_EXCHANGE_ACTION = "/api/Score/exchangeAction";
    public static final String SCORE_GET_SCORE = "/api/Score/getScore";
    public static final String SCORE_SCORE_ACTION = "/api/Score/scoreAction";
    public static final String SCORE_SET_REMIND_STATUS = "/api/Score/setRemindStatus";
    /**
     * The team_red_packet paths share one prefix and differ in the action.
     */
    public static final String TEAM_RED_PACKET_PAGE = "/api/team_red_packet/page";
    public static final String TEAM_RED_PACKET_ASSIST = "/api/team_red_packet/assist";
    public static final String TEAM_RED_PACKET_ASSIST_PAGE = "/api/team_red_packet/assistPage";
    public static final String TEAM_RED_PACKET_RECORD_LIST = "/api/team_red_packet/recordList";
    public static final String TEAM_RED_PACKET_SHARE = "/api/team_red_packet/share";
    public static final String BARGAIN_INDEX = "/api/bargain/index";
    public static final String BARGAIN_GOODS_LIST = "/api/bargain/goodsList";
    public static final String BARGAIN_ACTION = "/api/bargain/action";
    /**
     * The backhome paths share "/api/backhome/".
     */
    public static final String BACKHOME_INFO = "/api/backhome/getInfo";
    public static final String BACKHOME_CREATE_ORDER = "/api/backhome/createOrder";
    public static final String BACKHOME_GET_CONNECT_INFO = "/api/backhome/getConnectInfo";
    public static final String BACKHOME_GET_USER_PURCHASE_INFO = "/api/backhome/getUserPurchaseInfo";
    public static final String BACKHOME_ORDER_LIST = "/api/backhome/getUserOrderList";
    /**
     * This entry sits under "index.php/wap/" rather than an api prefix.
     */
    public static final String GET_ADDRESS = "index.php/wap/getAddress";
}
