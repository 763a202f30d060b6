/*
 * Holds the page names and event meta strings that callers pass when reporting tracking events.
 * Page names are either literal paths starting with a slash or values taken from FDRouter route
 * constants, so a tracked page and its route can share one string. The ..._EFFECT_POINT_FDCTM
 * strings are ready-made meta texts in the ';'-separated format that
 * FDBuriedPointsManager.effectPoint takes. Each starts with its own event name, followed by the
 * same fixed trailing fields. All fields are static but not final, so they are read at run time
 * rather than inlined, and any code could reassign them.
 */
package com.bs.feifubao.buried_points;

import com.bs.feifubao.fdrouter.FDRouter;

/**
 * Has no methods; callers read the static fields directly.
 */
public class FDCTMConst {

    /**
     * Literal values like this one are fixed here. The FDRouter-based ones change whenever the
     * matching router constant changes.
     */
    public static String RootTabBar = "/RootTabBar";
    /**
     * Takes its value from FDRouter.MAIN_HOME_MINE, so renaming that route also renames this
     * tracked page.
     */
    public static String MeHomePage = FDRouter.MAIN_HOME_MINE;
    /**
     * The search-result page and its per-tab names. Each value differs from its siblings, so every
     * tab reports under its own path.
     */
    public static String AppSearchResultPage = "/AppSearchResultPage";
    public static String AppSearchResultTabAll = "/AppSearchResultTabAll";
    public static String AppSearchResultTabTakeout = "/AppSearchResultTabTakeout";
    public static String AppSearchResultTabMall = "/AppSearchResultTabMall";
    public static String AppSearchResultTabGroupBuy = "/AppSearchResultTabGroupBuy";
    public static String AppSearchResultTabSecondHand = "/AppSearchResultTabSecondHand";

    /**
     * Shares FDRouter.SEARCH_HOME with AppHomeSearchPage, TakeoutSearchPage,
     * TakeoutHomeSearchPage, MallSearchPage and MallHomeSearchPage. All six resolve to the same
     * string and cannot be told apart by value.
     */
    public static String SecondhandHomePage = FDRouter.SEARCH_HOME;//市集页
    /**
     * Unlike the market home page above, the market search page has a literal path of its own.
     */
    public static String SecondhandSearchPage = "/SecondhandSearchPage";//市集页 搜索

    //搜索主页
    public static String AppHomeSearchPage = FDRouter.SEARCH_HOME;
    //搜索关键字界面
    public static String AppHomeSearchKeywordPage = "/AppHomeSearchKeywordPage";
    //外卖搜索页/搜索关键字界面/搜索结果列表页
    public static String TakeoutSearchPage = FDRouter.SEARCH_HOME;
    public static String TakeoutHomeSearchPage = FDRouter.SEARCH_HOME;
    /**
     * The takeout keyword and result-list pages get literal paths, so only the takeout entry page
     * shares the common search route.
     */
    public static String TakeoutSearchSearchKeywordPage = "/TakeoutSearchSearchKeywordPage";
    public static String TakeoutHomeSearchListPage = "/TakeoutHomeSearchListPage";
    //商城搜索页/搜索关键字界面/搜索结果列表页
    public static String MallSearchPage = FDRouter.SEARCH_HOME;
    public static String MallHomeSearchPage = FDRouter.SEARCH_HOME;
    /**
     * Same split as the takeout search: a shared entry route, with separate literal keyword and
     * list paths.
     */
    public static String MallSearchKeywordPage = "/MallSearchKeywordPage";
    public static String MallSearchListPage = "/MallSearchListPage";

    /**
     * App home page sections (top banner, quick access, vertical banner, capsule, two mall promo
     * slots and the ad title), one path each.
     */
    public static String AppHomeTopBannerPage = "/AppHomeTopBannerPage";
    public static String AppHomeQuickAccessPage = "/AppHomeQuickAccessPage";
    public static String AppHomeVerticalBannerPage = "/AppHomeVerticalBannerPage";
    public static String AppHomeCapsulePage = "/AppHomeCapsulePage";
    public static String AppHomeMallPromo1Page = "/AppHomeMallPromo1Page";
    public static String AppHomeMallPromo2Page = "/AppHomeMallPromo2Page";
    public static String AppHomeADTitlePage = "/AppHomeADTitlePage";

    //首页瀑布流页
    public static String RootTabBarHomePage = "/RootTabBarHomePage";
    /**
     * Waterfall-feed pages of the app home, one path per feed tab. RootTabBarHomePage just above
     * heads the group.
     */
    public static String AppHomeWaterfallflowCateTabPage = "/AppHomeWaterfallflowCateTabPage";
    public static String AppHomeWaterfallflowRecommendedPage = "/AppHomeWaterfallflowRecommendedPage";
    public static String AppHomeWaterfallflowTakeoutPage = "/AppHomeWaterfallflowTakeoutPage";
    public static String AppHomeWaterfallflowMallPage = "/AppHomeWaterfallflowMallPage";
    public static String AppHomeWaterfallflowHotspotPage = "/AppHomeWaterfallflowHotspotPage";
    public static String AppHomeWaterfallflowGroupbuyPage = "/AppHomeWaterfallflowGroupbuyPage";


    /**
     * Takeout quick-access entry and its expanded "more" page are reported separately.
     */
    public static String TakeoutHomeQuickAccessPage = "/TakeoutHomeQuickAccessPage";
    public static String TakeoutHomeQuickAccessMorePage = "/TakeoutHomeQuickAccessMorePage";

    /**
     * Takeout cart page; the mall cart has its own value, MallHomeCartPage.
     */
    public static String TakeoutCartHomePage = "/TakeoutCartHomePage";

    //外卖主页筛选
    public static String TakeoutFilterHomePage = "/TakeoutFilterHomePage";
    //外卖更多筛选
    public static String TakeoutHomeMoreFilterPage = "/TakeoutHomeMoreFilterPage";


    /**
     * Takeout merchant ads and the merchant list report under different paths.
     */
    public static String TakeoutHomeMerchantAdsPage = "/TakeoutHomeMerchantAdsPage";
    public static String TakeoutHomeMerchantListPage = "/TakeoutHomeMerchantListPage";

    public static String MallHomeCartPage = "/MallHomeCartPage";

    /**
     * Mall quick-access entry and its "more" page mirror the takeout pair above.
     */
    public static String MallHomeQuickAccessPage = "/MallHomeQuickAccessPage";
    public static String MallHomeQuickAccessMorePage = "/MallHomeQuickAccessMorePage";

    /**
     * Mall waterfall-feed, capsule and promo pages, parallel to the app home sections.
     */
    public static String MallHomeWaterfallflowCateTabPage = "/MallHomeWaterfallflowCateTabPage";
    public static String MallHomeWaterfallflowPage = "/MallHomeWaterfallflowPage";
    public static String MallHomeCapsulePage = "/MallHomeCapsulePage";
    public static String MallHomePromoPage = "/MallHomePromoPage";
    
    // 我的页面
    public static String MeWalletRechargeEntrancePage = "/MeWalletRechargeEntrancePage";
    /**
     * Wallet entries on the Me page: recharge, balance, discount and points each have a separate
     * path.
     */
    public static String MeWalletBalanceEntryPage = "/MeWalletBalanceEntryPage";
    public static String MeWalletDiscountEntrancePage = "/MeWalletDiscountEntrancePage";
    public static String MeWalletMemberPointsEntrancePage = "/MeWalletMemberPointsEntrancePage";
    /**
     * One path per order-status entry on the Me page, from all orders through after-sales refund.
     */
    public static String MeHomeOrderAllPage = "/MeHomeOrderAllPage";
    public static String MeHomeOrderPendingpaymentPage = "/MeHomeOrderPendingpaymentPage";
    public static String MeHomeOrderTobeReceivedPage = "/MeHomeOrderTobeReceivedPage";
    public static String MeHomeOrderToBeUsedPage = "/MeHomeOrderToBeUsedPage";
    public static String MeHomeOrderToBeEvaluatedPage = "/MeHomeOrderToBeEvaluatedPage";
    public static String MeHomeOrderAfterSalesRefundPage = "/MeHomeOrderAfterSalesRefundPage";
    /**
     * Me page tool entries, from favorites through invite friends, one path each.
     */
    public static String MeHomeToolsMyFavoritesPage = "/MeHomeToolsMyFavoritesPage";
    public static String MeHomeToolsMyAddressPage = "/MeHomeToolsMyAddressPage";
    public static String MeHomeToolsHaveSomeSuggestionsPage = "/MeHomeToolsHaveSomeSuggestionsPage";
    public static String MeHomeToolsMessageCenterPage = "/MeHomeToolsMessageCenterPage";
    public static String MeHomeToolsInvestmentCooperationPage = "/MeHomeToolsInvestmentCooperationPage";
    public static String MeHomeToolsInviteFriendsPage = "/MeHomeToolsInviteFriendsPage";


    //各个 tab 的广告气泡页
    public static String MeHomePopUpPage = "/MeHomePopUpPage";
    /**
     * Floating-window and pop-up pages for each tab. MeHomePopUpPage just above belongs to the
     * same group.
     */
    public static String AppHomeFloatWindowPage = "/AppHomeFloatWindowPage";
    public static String AppHomePopUpWindowPage = "/AppHomePopUpWindowPage";
    public static String TakeoutHomePopUpPage = "/TakeoutHomePopUpPage";
    public static String MallHomePopUpPage = "/MallHomePopUpPage";
    
    //商城宝,全球集市页面
    public static String MallMallActivity = "/MallMallActivity";
    /**
     * These two names end in Activity, not Page like most values here; the spelling is kept as it
     * stands.
     */
    public static String GobalPromoActivity = "/GobalPromoActivity";

    //地址选择
    public static String AppHomeCitySelectPage = "";
    /**
     * City selection pages for takeout and mall.
     */
    public static String TakeoutHomeCitySelectPage = "/TakeoutHomeCitySelectPage";
    public static String MallHomCitySelectePage = "/MallHomCitySelectePage";

    //生活圈
    public static String MeHomeLifePostPage = "/MeHomeLifePostPage";
    /**
     * Life-circle entries on the Me page: post, sold, bought and arbitration.
     */
    public static String MeHomeLifeSoldPage = "/MeHomeLifeSoldPage";
    public static String MeHomeLifeBoughtPage = "/MeHomeLifeBoughtPage";
    public static String MeHomeLifeArbitrationPage = "/MeHomeLifeArbitrationPage";

    //搜索结果列表页
    public static String AppSearchResultContentPageTakeout = "/AppSearchResultContentPageTakeout";
    /**
     * Search result content pages per business line. They are separate values from the
     * AppSearchResultTab* tab names.
     */
    public static String AppSearchResultContentPageMall = "/AppSearchResultContentPageMall";
    public static String AppSearchResultContentPageGroupBuy = "/AppSearchResultContentPageGroupBuy";
    public static String AppSearchResultContentPageSecondHand = "/AppSearchResultContentPageSecondHand";


    //通知消息栏的曝光
    public static String NotifyMessageBar = "/NotifyMessageBar";
    //点击推送的曝光
    public static String NotifyMessageOpenPage = "/NotifyMessageOpenPage";
    /**
     * The four main tab pages reuse FDRouter's main-home routes, so each tracked name equals that
     * tab's route.
     */
    public static String AppHomePage = FDRouter.MAIN_HOME_INDEX;
    public static String TakeoutHomePage = FDRouter.MAIN_HOME_TAKEOUT;
    public static String MallHomePage = FDRouter.MAIN_HOME_SHOPMALL;
    public static String MessageHomePage = FDRouter.MAIN_HOME_MESSAGE;
    /**
     * Meta layout: the event name, then 0, pos, 0, two empty fields, generic and two more empty
     * fields, all joined by ';'. Pass these as effectPoint's meta argument; since they are
     * non-empty, they never hit its empty-meta early return.
     */
    public static String FixedNotifyMessageArrived_EFFECT_POINT_FDCTM = "FixedNotifyMessageArrived;0;pos;0;;;generic;;";
    public static String FixedNotifyMessageOpened_EFFECT_POINT_FDCTM = "FixedNotifyMessageOpened;0;pos;0;;;generic;;";
    /**
     * Search events come in pairs: one name for the search entry itself and a ...SecondaryPage
     * name for the page it leads to.
     */
    public static String FixedHomeSearch_EFFECT_POINT_FDCTM = "FixedHomeSearch;0;pos;0;;;generic;;";
    public static String FixedHomeSearchSecondaryPage_EFFECT_POINT_FDCTM = "FixedHomeSearchSecondaryPage;0;pos;0;;;generic;;";
    public static String FixedTakeoutSearch_EFFECT_POINT_FDCTM = "FixedTakeoutSearch;0;pos;0;;;generic;;";
    public static String FixedTakeoutSearchSecondaryPage_EFFECT_POINT_FDCTM = "FixedTakeoutSearchSecondaryPage;0;pos;0;;;generic;;";
    public static String FixedTaotaoSearch_EFFECT_POINT_FDCTM = "FixedTaotaoSearch;0;pos;0;;;generic;;";
    public static String FixedTaotaoSearchSecondaryPage_EFFECT_POINT_FDCTM = "FixedTaotaoSearchSecondaryPage;0;pos;0;;;generic;;";
    public static String FixedShopMallSearch_EFFECT_POINT_FDCTM = "FixedShopMallSearch;0;pos;0;;;generic;;";
    public static String FixedShopMallSearchSecondaryPage_EFFECT_POINT_FDCTM = "FixedShopMallSearchSecondaryPage;0;pos;0;;;generic;;";
    /**
     * Per-tab events inside the home search: All, Takeout, Taotao, ShopMall and GroupBuy.
     */
    public static String FixedHomeSearchAll_EFFECT_POINT_FDCTM = "FixedHomeSearchAll;0;pos;0;;;generic;;";
    public static String FixedHomeSearchTakeout_EFFECT_POINT_FDCTM = "FixedHomeSearchTakeout;0;pos;0;;;generic;;";
    public static String FixedHomeSearchTaotao_EFFECT_POINT_FDCTM = "FixedHomeSearchTaotao;0;pos;0;;;generic;;";
    public static String FixedHomeSearchShopMall_EFFECT_POINT_FDCTM = "FixedHomeSearchShopMall;0;pos;0;;;generic;;";
    public static String FixedHomeSearchGroupBuy_EFFECT_POINT_FDCTM = "FixedHomeSearchGroupBuy;0;pos;0;;;generic;;";
    public static String FixedGroupBuySearch_EFFECT_POINT_FDCTM = "FixedGroupBuySearch;0;pos;0;;;generic;;";
    public static String FixedGroupBuySearchSecondaryPage_EFFECT_POINT_FDCTM = "FixedGroupBuySearchSecondaryPage;0;pos;0;;;generic;;";
    /**
     * Takeout "more filter" event; its page name is TakeoutHomeMoreFilterPage above.
     */
    public static String FixedTakeoutHomeMoreFilter_EFFECT_POINT_FDCTM = "FixedTakeoutHomeMoreFilter;0;pos;0;;;generic;;";
    public static String FixedMyCoupon_EFFECT_POINT_FDCTM = "FixedMyCoupon;0;pos;0;;;generic;;";//我的卡券
    public static String FixedMySelectBalanceRecharge_EFFECT_POINT_FDCTM = "FixedMySelectBalanceRecharge;0;pos;0;;;generic;;";//余额充值充值选择
    public static String FixedMyBalanceRecharge_EFFECT_POINT_FDCTM = "FixedMyBalanceRecharge;0;pos;0;;;generic;;";//余额充值充值
    /**
     * The _2 suffix is only part of the field name; the value follows the same pattern as its
     * neighbours.
     */
    public static String FixedMyMemberPoints_EFFECT_POINT_FDCTM_2 = "FixedMyMemberPoints;0;pos;0;;;generic;;";//我的会员积分
    public static String FixedMyOrderReceiving_EFFECT_POINT_FDCTM = "FixedMyOrderReceiving;0;pos;0;;;generic;;";//我的订单——待收货
    public static String FixedMyOrderPayment_EFFECT_POINT_FDCTM = "FixedMyOrderPayment;0;pos;0;;;generic;;";//我的订单——待付款
    public static String FixedMyOrderComment_EFFECT_POINT_FDCTM = "FixedMyOrderComment;0;pos;0;;;generic;;";//我的订单——待评价
    public static String FixedMyOrderRefund_EFFECT_POINT_FDCTM = "FixedMyOrderRefund;0;pos;0;;;generic;;";//我的订单——退款
    public static String FixedMyOrderAll_EFFECT_POINT_FDCTM = "FixedMyOrderAll;0;pos;0;;;generic;;";//我的订单——全部
    public static String FixedMyToolbarCollection_EFFECT_POINT_FDCTM = "FixedMyToolbarCollection;0;pos;0;;;generic;;";//我的收藏
    public static String FixedMyToolbarAddress_EFFECT_POINT_FDCTM = "FixedMyToolbarAddress;0;pos;0;;;generic;;";//收货地址
    public static String  FixedMyToolbarProposal_EFFECT_POINT_FDCTM = "FixedMyToolbarProposal;0;pos;0;;;generic;;";//意见建议
    public static String  FixedMyToolbarMessage_EFFECT_POINT_FDCTM = "FixedMyToolbarMessage;0;pos;0;;;generic;;";//信息中心
    public static String FixedMyToolbarCooperation_EFFECT_POINT_FDCTM = "FixedMyToolbarCooperation;0;pos;0;;;generic;;";//合作
    public static String FixedMyToolbarInvitation_EFFECT_POINT_FDCTM = "FixedMyToolbarInvitation;0;pos;0;;;generic;;";//    我的邀请
    public static String FixedMyLifeCirclePurchase_EFFECT_POINT_FDCTM = "FixedMyLifeCirclePurchase;0;pos;0;;;generic;;";//我的生活圈——求购
    public static String FixedMyLifeCircleSellOut_EFFECT_POINT_FDCTM = "FixedMyLifeCircleSellOut;0;pos;0;;;generic;;";//我的生活圈——卖出
    public static String FixedMyLifeCirclePublish_EFFECT_POINT_FDCTM = "FixedMyLifeCirclePublish;0;pos;0;;;generic;;";//我的生活圈——发布
    public static String FixedMyLifeCircleAppeal_EFFECT_POINT_FDCTM = "FixedMyLifeCircleAppeal;0;pos;0;;;generic;;";//我的生活圈——申诉

    /**
     * Cart events come as Lower and Upper variants, for both shop mall and takeout.
     */
    public static String FixedCartShopMallLower_EFFECT_POINT_FDCTM = "FixedCartShopMallLower;0;pos;0;;;generic;;";
    public static String FixedCartShopMallUpper_EFFECT_POINT_FDCTM = "FixedCartShopMallUpper;0;pos;0;;;generic;;";
    public static String FixedCartTakeoutLower_EFFECT_POINT_FDCTM = "FixedCartTakeoutLower;0;pos;0;;;generic;;";
    public static String FixedCartTakeoutUpper_EFFECT_POINT_FDCTM = "FixedCartTakeoutUpper;0;pos;0;;;generic;;";
    /**
     * Map events for home, shop mall and takeout, in the same meta format.
     */
    public static String FixedMapHome_EFFECT_POINT_FDCTM = "FixedMapHome;0;pos;0;;;generic;;";
    public static String FixedMapShopMall_EFFECT_POINT_FDCTM = "FixedMapShopMall;0;pos;0;;;generic;;";
    public static String FixedMapTakeout_EFFECT_POINT_FDCTM = "FixedMapTakeout;0;pos;0;;;generic;;";

}
