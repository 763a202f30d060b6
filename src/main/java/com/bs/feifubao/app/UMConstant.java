/*
 * Holds identifier strings for page views and clicks across home, takeaway, mall, Taotao, visa,
 * payment, festival and language screens, plus one display name for the home page. Only public
 * static final String fields are declared, with no methods or state. Each of the values is
 * distinct, and the text itself is the identifier, so renaming a constant leaves the identifier
 * unchanged while editing its string creates a new one.
 */
package com.bs.feifubao.app;

/**
 * 用来声明和界面相关的常量
 */
public class UMConstant {
    //浏览首页
    public final static String UM_VIEW_HOME_PAGE_NAME = "浏览首页";
    /**
     * This is the only NAME and ID pair in the class. The name above is Chinese display text and
     * this ID is a separate English identifier.
     */
    public final static String UM_VIEW_HOME_PAGE_ID = "ViewHomePage";

    //Click Top Bar Icon
    public final static String UM_CLICK_MY_SUB_BUTTON_ID = "ClickMySubButton";

    //浏览海淘
    public final static String UM_VIEW_SEA_AIR_ID = "ViewSeaAir";

    //浏览代买
    public final static String UM_VIEW_PAO_TUI_ID = "ViewPaotui";

    //浏览外卖
    public final static String UM_VIEW_WAI_MAI_STORE_LIST_ID = "ViewWaimaiStoreList";
    /**
     * These two values use "Waimai" while the click IDs below use "WaiMai". As case-sensitive text
     * they differ, so copy the exact spelling.
     */
    public final static String UM_VIEW_WAI_MAI_STORE_ID = "ViewWaimaiStore";    //具体外卖内容

    //浏览商城
    public final static String UM_VIEW_MALL_GOODS_LIST_ID = "ViewMallGoodsList";
    public final static String UM_VIEW_MALL_GOODS_DETAILS_ID = "ViewMallGoodsDetails";

    //浏览淘淘
    public final static String UM_VIEW_TAO_TAO_PAGE_ID = "ViewTaotaoPage"; //点击淘淘页面
    public final static String UM_CLICK_KAN_JIA_BUTTON_ID = "ClickKanjiaButton";

    //浏览砍价页面
    public final static String UM_VIEW_KAN_JIA_PAGE_ID = "ViewKanjiaPage";
    /**
     * Some constants lack the _ID suffix, such as this one and UM_CLICK_TWO_ADS, but they hold the
     * same kind of identifier as the rest.
     */
    public final static String UM_CLICK_RELEASE = "ClickRelease";

    //点击淘淘列表商品/详情
    public final static String UM_VIEW_TAO_TAO_GOODS_LIST_ID = "ViewTaotaoGoodsList";
    public final static String UM_VIEW_TAO_TAO_GOODS_DETAILS_ID = "ViewTaotaoGoodsDetails";

    //购买按钮
    public final static String UM_CLICK_BUY_BUTTON_ID = "ClickBuyButton";

    //签证
    public final static String UM_VIEW_VISA_GOODS_LIST_ID = "ViewVisaGoodsList";
    /**
     * List and details IDs come in pairs for mall, Taotao and visa, and each pair differs only in
     * its List or Details ending.
     */
    public final static String UM_VIEW_VISA_GOODS_DETAILS_ID = "ViewVisaGoodsDetails";

    //支付底部button
    public final static String UM_CLICK_PAY_BOTTOM_BUTTON_ID = "ClickPayBottomButton";

    //充值页面
    public final static String UM_VIEW_RECHARGE_PAYMENT_ID = "ViewRechargePayment";

    //主页Main
    public final static String UM_CLICK_HOME_MAIN_ICON_ID = "ClickHomeMainIcon";

    //新开店家
    public final static String UM_CLICK_NEW_STORE_RECOMMENDATION_ID = "ClickNewStoreRecommendation";

    //淘淘表格蘇Button
    public final static String UM_CLICK_TAO_TAO_RECOMMENDATION_ID = "ClickTaotaoRecommendation";

    //优选按钮
    public final static String UM_CLICK_YOU_XUAN_ID = "ClickYouXuan";

    //外卖底部推荐按钮
    public final static String UM_CLICK_WAI_MAI_BOTTOM_RECOMMENDATION_ID = "ClickWaiMaiBottomRecommendation";

    //外卖表格内按钮
    public final static String UM_CLICK_WAI_MAI_RECOMMENDATION_ID = "ClickWaiMaiRecommendation";

    //推荐表格蘇Button
    public final static String UM_CLICK_RECOMMENDATION_LIST_ID = "ClickRecommendationList";

    //底部推荐button
    public final static String UM_CLICK_BOTTOM_RECOMMENDATION_ID = "ClickBottomRecommendation";

    //Banner横幅
    public final static String UM_CLICK_HOME_BANNER_ID = "ClickHomeBanner";

    //代买PopUp上两个ads
    public final static String UM_CLICK_TWO_ADS = "ClickTwoAds";

    //淘淘Banner横幅
    public final static String UM_CLICK_TAO_TAO_BANNER_ID = "ClickTaotaoBanner";

    //外卖Banner横幅
    public final static String UM_CLICK_WAI_MAI_BANNER_ID = "ClickWaiMaiBanner";

    //外卖Banner广告
    public final static String UM_CLICK_WAI_MAI_ADS_ID  = "ClickWaiMaiAds";

    //外卖Main
    public final static String UM_CLICK_WAI_MAI_MAIN_ID  = "ClickWaiMaiMainIcon";

    //超级推荐Button
    public final static String UM_CLICK_HOME_GOODS_RECOMMENDATION_ID = "ClickHomegoodsRecommendation";

    //新优惠Button
    public final static String UM_CLICK_NEW_DISCOUNT_ID = "ClickNewDiscount";

    //浏览4公里以内的店铺
    public final static String UM_Browse_The_4km_Store_Page_ID = "BrowseThe4kmStorePage";

    /**
     * This shares the comment above with the 4 km page ID but is a separate identifier. Both have
     * mixed-case constant names and a BrowseThe prefix in their values.
     */
    public final static String UM_Browse_The_New_Store_Page_ID = "BrowseTheNewStorePage";

    //分类button
    public final static String UM_CLICK_FOOD_SORT_BUTTON_ID = "Food_Sort_btn";

    /**
     * The food sort values use underscores instead of the PascalCase used elsewhere, and two of
     * them end in _ID inside the string itself.
     */
    public final static String UM_CLICK_FOOD_SORT_ID = "Food_Sort_ID";

    //小分类Food_secSort_ID
    public final static String UM_CLICK_FOOD_SECSORT_BUTTON_ID = "Food_secSort_ID";

    //商城广告
    public static final String UM_ON_MALL_ACTIVITY_BANNER_ID = "onMallActivityBanner";
    /**
     * There are two mall banner IDs: this one and UM_ON_MALL_ACTIVITY_BANNER_ID. The other is
     * declared static final rather than final static, which means the same in Java, and its value
     * differs in prefix and wording.
     */
    public final static String UM_CLICK_MALL_BANNER_ID = "ClickMallBanner";

    //商城菜单栏
    public final static String UM_CLICK_MALL_MENU_BAR_ID = "ClickMallMenuBar";

    //淘淘菜单栏
    public final static String UM_CLICK_TAO_TAO_MENU_BAR_ID = "ClickTaotaoMenuBar";

    //节日活动弹窗
    public static final String UM_ON_CLICK_FESTIVAL_POP_ID = "onClickFestivalPop";

    //点击节日活动中商品
    public static final String UM_ON_CLICK_FESTIVAL_GOODS_ID = "onClickFestivalGoods";

    //节日活动中 点击幸运轮盘
    public static final String UM_ON_CLICK_FESTIVAL_FLOW_WIN_ID = "onClickFestivalFlowWin";

    //英文版 启动页语言选择
    public static final String UM_ON_CLICK_WELCOME_ENGLISH_ID = "WelcomeEnglish";

    //英文版 选择语言后继续
    public static final String UM_ON_CLICK_CONTINUED_ENGLISH_ID = "ContinuedEnglish";

    //英文版 "设置"中更改语言
    public static final String UM_ON_CLICK_SETTING_ENGLISH_ID = "SettingEnglish";
}
