package com.bs.feifubao.fdrouter;

public class FDRouter {

    /**
     * All six home routes share the host home and differ only in the path segment.
     */
    public static String MAIN_HOME_INDEX = "feidu://home/index";//****************************************** 首页
    public static String MAIN_HOME_TAKEOUT = "feidu://home/takeout";//****************************************外卖
    public static String MAIN_HOME_SHOPMALL = "feidu://home/shopmall";//**************************************商城
    public static String MAIN_HOME_ACTIVITY = "feidu://home/activity";//**************************************活动
    public static String MAIN_HOME_MESSAGE = "feidu://home/message";//****************************************消息
    public static String MAIN_HOME_MINE = "feidu://home/mine";//**********************************************我的

    /**
     * Activity detail uses the host mall_activity, while goods detail and category share the host
     * shopmall.
     */
    public static String MALL_ACTIVITY_DETAIL = "feidu://mall_activity/detail";//****************************商城 活动商品详情/index?params=
    public static String MALL_GOODS_DETAIL = "feidu://shopmall/detail";//************************************商品详情/index?params=
    public static String MALL_GOODS_CATEGORY = "feidu://shopmall/category";//********************************商城分类/index

    public static String SEARCH_HOME = "feidu://search/search_home";//****************************************搜索首页
    /**
     * Result routes sit under search/search_result/ and end with the kind: takeout, flea_market,
     * group_buy, all or mall.
     */
    public static String SEARCH_RESULT_TAKEOUT = "feidu://search/search_result/takeout";//********************外卖搜索结果
    public static String SEARCH_RESULT_FLEA_MARKET = "feidu://search/search_result/flea_market";//************二手集市
    public static String SEARCH_RESULT_GROUP_BUY = "feidu://search/search_result/group_buy";//****************团购搜索结果
    public static String SEARCH_RESULT_ALL = "feidu://search/search_result/all";//****************************全部的搜索结果
    public static String SEARCH_RESULT_MALL = "feidu://search/search_result/mall";//**************************商城的搜索结果
    public static String RUNNER_HOME = "feidu://runner/home";//********************************************闪送的首页

    public static String LOCATION_SELECT_ADDRESS = "feidu://location/select_address";//************************定位选择地址
    public static String LOCATION_MAIN_CITY = "feidu://location/main_city";//********************************定位主要目标城市

    public static String TAKEOUT_SEARCH = "feidu://takeout/search";//****************************************优选商城搜索

    /**
     * The market home uses the host fleamarket with no underscore, while its detail and list
     * routes use flea_market, so host matching must treat them as different hosts.
     */
    public static String FLEA_MARKET = "feidu://fleamarket";//************************************************二手集市
    public static String FLEA_MARKET_GOODS_DETAIL = "feidu://flea_market/goods_detail";//********************二手集市详情
    public static String FLEA_MARKET_GOODS_LIST = "feidu://flea_market/goods_list";//************************二手集市列表

    /**
     * Host only, with no path segment, like FLEA_MARKET.
     */
    public static String OCEAN_SHIPPING = "feidu://oceanshipping";//******************************************海运拼柜首页

    public static String COUPONS_HOME = "feidu://account/coupons_home";//*************************************优惠券首页

    /**
     * WALLET_RECHARGE and CASH_RECHARGE share the path recharge but differ by host, wallet versus
     * cash.
     */
    public static String WALLET_RECHARGE = "feidu://wallet/recharge";//***************************************积分充值
    public static String CASH_RECHARGE = "feidu://cash/recharge";//*******************************************余额充值

    /**
     * Both routes share the host account with COUPONS_HOME above and differ only by path.
     */
    public static String ACCOUNT_BALANCE = "feidu://account/balance";//***************************************余额账户
    public static String ACCOUNT_SCORE = "feidu://account/score";//*******************************************我的积分

    public static String ACTIVITY_RED_PACKET = "feidu://activity/red_packet";//*******************************全民分享领红包
}
