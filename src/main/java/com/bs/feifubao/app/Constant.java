/*
 * Collects the app's shared string and number constants as static fields of one class: relative
 * server endpoint paths, lookup-key strings, a few absolute URLs and file paths, and mutable
 * location and food-module state. No logic runs here beyond class initialization, where three
 * final fields are computed from method calls instead of literals. Final fields set from a literal
 * are compile-time constants that the compiler copies into every class that reads them. The
 * non-final statics are shared, reassignable globals that are read at runtime, so the two kinds
 * behave differently when a value is changed.
 */
package com.bs.feifubao.app;

import android.os.Environment;

import java.io.File;

/**
 * Every member is static, so the class works as a namespace. No constructor is declared, so the
 * compiler supplies a public no-argument one, and an instance carries no state. Reading a final
 * field set from a literal does not trigger initialization of this class, because the value is
 * already copied into the reader. Reading a non-final field, or one of the three computed finals,
 * does trigger it.
 */
public class Constant {
    /**
     * These four are not final, so any code can reassign them at runtime and readers see the
     * current value. The compiler does not inline them as it does the final literals further down.
     * Each value is its own field name written in capitals.
     */
    public static String MAIN_TOP = "MAIN_TOP";
    public static String MAIN_LEFT = "MAIN_LEFT";
    public static String MAIN_REIGHT = "MAIN_REIGHT";
    public static String MAIN_BOTTOM = "MAIN_BOTTOM";

    /**
     * BS_NEW_SEARCH and BS_SEARCH are mutable statics whose text equals their field names.
     * Reassigning either at runtime changes what every later reader receives.
     */
    public static String BS_NEW_SEARCH = "BS_NEW_SEARCH";
    public static String BS_SEARCH="BS_SEARCH";
    /**
     * The value differs from the field name, so anything comparing on the text must reference this
     * constant, not a literal spelled from the name. Being final with a literal initializer, it is
     * inlined at compile time.
     */
    public static final String BS_QUANQIU_TALK = "BS_TALK_FEIDU";

    /**
     * Status codes are kept as strings, not ints, so a code must be compared with equals. For
     * example HTTP_CODE200.equals("200") is true, but it is false for " 200" with a space, and
     * false for an Integer 200. These fields are non-final and can be reassigned at runtime.
     */
    public static String HTTP_CODE200 = "200";
    public static String HTTP_CODE201 = "201";
    public static String HTTP_CODE300 = "300";


    /**
     * A relative path fragment with no leading slash and a trailing slash, so a file name can be
     * appended directly. For example, SDCARD_CACHE + "a.jpg" gives "com.feifubao/files/a.jpg". A
     * base directory must be joined in front to reach an absolute location.
     */
    public static final String SDCARD_CACHE = "com.feifubao/files/";
    public static final String FILE_NAME_VISA = "FILE_NAME_VISA";
    /**
     * Not a compile-time constant: Environment.getExternalStorageDirectory() runs once, when this
     * class is initialized, and concatenation uses the returned File's toString. With
     * File.separator being "/" on Android, a storage root of /storage/emulated/0 would yield
     * "/storage/emulated/0/feidu/". Because the field is final, that path stays fixed for the life
     * of the process.
     */
    public static final String DEFAULT_SAVE_IMAGE_PATH = Environment.getExternalStorageDirectory() + File.separator + "feidu" + File.separator;

    /**
     * Matched by exact text. The value uses a dotted form that does not copy the field name, so
     * both ends of any match must refer to this constant.
     */
    public static final String INTENT_CHANGE_NET_STATUS = "INTENT.ACTION_CHANGE_NET";
    /**
     * Holds the literal text USER_ID, not any user's id. Like the KEY_ strings below, its text
     * equals its field name.
     */
    public static final String USER_ID = "USER_ID";

    // 第三方服务密钥
    public static final String MGOOGLEKEY = "YOUR_GOOGLE_API_KEY";
    public static final String MQAPPKEY = "YOUR_MEIQIA_APP_KEY";
    // 接口签名密钥
    public static final String mSERVICESIGNKEY = "YOUR_SERVICE_SIGN_KEY";

    /**
     * The chat and red-envelope endpoints use the short api/ form with no index.php segment. Each
     * value is a path fragment with no scheme or host, so it becomes a full URL only when joined
     * to a base elsewhere.
     */
    public static final String USER_CHAT_GET_RED_ENVELOPE_INFO = "api/envelope/getRedEnvelopeInfo";
    public static final String USER_CHAT_SEN_RED_ENVELOPE = "api/envelope/sendRedEnvelope";
    public static final String USER_CHAT_RECEIVE_RED_ENVELOPE = "api/envelope/receiveRedEnvelope";
    public static final String USER_CHAT_GET_BALANCE = "api/envelope/getBalance";
    public static final String USER_CHAT_GET_GOODS_MSG = "api/goods/getGoodsMsgData";
    public static final String USER_CHAT_GET_SECOND_HAND_GOODS_MSG = "api/goods/getSecondhandGoodsMsgData";
    public static final String USER_CHAT_BATCH_SAY = "api/user_chat/batchSay";
    public static final String USER_CHAT_INVITE_SMS = "api/user_chat/inviteSms";

    /**
     * The banner endpoint is a server path fragment, while KEY_IS_CLOSE_USER_CHAT_BANNER on the
     * next line is a plain lookup string whose text equals its own name. The two are different
     * kinds of value that merely sit side by side.
     */
    public static final String USER_CHAT_BANNER = "api/index/liaoLiaoBanner";
    public static final String KEY_IS_CLOSE_USER_CHAT_BANNER = "KEY_IS_CLOSE_USER_CHAT_BANNER";
    /**
     * Most KEY_ values from here on are their own field names in capitals, and within this class
     * no two KEY_ strings have the same text. The exceptions, whose text differs from the name,
     * are noted where they appear. Two keys with equal text would refer to the same entry in any
     * string-keyed store.
     */
    public static final String KEY_CHAT_TYPE = "KEY_CHAT_TYPE";
    public static final String KEY_TOKEN = "KEY_TOKEN";
    public static final String KEY_IS_ENTER_STORE = "KEY_IS_ENTER_STORE";
    public static final String KEY_MODEL = "KEY_MODEL";
    public static final String KEY_REQUEST_RETURN = "KEY_REQUEST_RETURN";
    public static final String KEY_STATUS = "KEY_STATUS";
    public static final String KEY_NAME = "KEY_NAME";
    public static final String KEY_POSITION = "KEY_POSITION";
    public static final String KEY_ID = "KEY_ID";
    public static final String KEY_TYPE = "KEY_TYPE";
    public static final String KEY_FROM = "KEY_FROM";
    public static final String KEY_ENTRANCE = "KEY_ENTRANCE";
    public static final String KEY_PACKAGE_LIST = "KEY_PACKAGE_LIST";
    /**
     * The value drops the CHAT part of the field name. A literal "KEY_CHAT_CUSTOMER_SERVICE" would
     * therefore not match it, and text lookups must go through this constant.
     */
    public static final String KEY_CHAT_CUSTOMER_SERVICE = "KEY_CUSTOMER_SERVICE";
    public static final String KEY_CHAT_ID = "KEY_CHAT_ID";
    /**
     * These two values are short lowercase words, not KEY_ names, so "contact_tel" and "report"
     * are the exact text any comparison sees. Matching is case-sensitive, so "Report" would not
     * equal KEY_CHAT_REPORT.
     */
    public static final String KEY_CHAT_CONTACT_TEL = "contact_tel";
    public static final String KEY_CHAT_REPORT = "report";
    public static final String KEY_CHAT_CONVERSATION_TITLE = "KEY_CHAT_CONVERSATION_TITLE";
    public static final String KEY_GOODS_ID = "KEY_GOODS_ID";
    public static final String KEY_SKU_ID = "KEY_SKU_ID";
    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";
    public static final String KEY_ORDER_NO = "KEY_ORDER_NO";
    public static final String KEY_ORDER_STATUS_CONFIG = "KEY_ORDER_STATUS_CONFIG";
    /**
     * KEY_WAREHOUSEID and KEY_WAREHOUCE_ID, further down, hold different text. A value stored
     * under one is not found under the other, so the writing side and the reading side must use
     * the same field.
     */
    public static final String KEY_WAREHOUSEID = "KEY_WAREHOUSEID";
    public static final String KEY_COUPON = "KEY_COUPON";
    public static final String KEY_IS_AUTO_SEND = "KEY_IS_AUTO_SEND";
    public static final String KEY_SOURCE = "KEY_SOURCE";
    /**
     * The value mixes cases as KEY_is_bargain. String.equals is case-sensitive, so an all-capitals
     * spelling of the same words would not match.
     */
    public static final String KEY_IS_BARGAIN = "KEY_is_bargain";
    public static final String KEY_ORIGIN_ID = "KEY_ORIGIN_ID";
    public static final String KEY_CHAT_MSG = "KEY_CHAT_MSG";
    public static final String KEY_CHAT_MSG2 = "KEY_CHAT_MSG2";
    public static final String KEY_USER_AGREEMENT_BEAN = "KEY_USER_AGREEMENT_BEAN";
    public static final String KEY_PRIVACY_AGREEMENT_BEAN = "KEY_PRIVACY_AGREEMENT_BEAN";
    public static final String KEY_MINORS_PRIVACY_PROTOCOL_BEAN = "KEY_MINORS_PRIVACY_PROTOCOL_BEAN";
    public static final String KEY_PERSONAL_INFORMATION_URL = "KEY_PERSONAL_INFORMATION_URL";
    public static final String KEY_THIRD_PARTY_DATA_SHARE_BEAN = "KEY_THIRD_PARTY_DATA_SHARE_BEAN";
    public static final String KEY_INTEGRAL_URL = "KEY_INTEGRAL_URL";
    public static final String KEY_WAREHOUCE_ID = "KEY_WAREHOUCE_ID";
    public static final String KEY_ADDRESS = "KEY_ADDRESS";
    /**
     * The value is lowercase, unlike most of its neighbours, so it cannot be rebuilt by
     * upper-casing the field name.
     */
    public static final String KEY_ADDRESS_MODEL = "key_address_model";
    public static final String KEY_BASE_URL = "KEY_BASE_URL";
    public static final String KEY_BWS_ID = "KEY_BWS_ID";
    public static final String KEY_CATEGORY_ID = "KEY_CATEGORY_ID";
    public static final String KEY_CHILD_CATEGORY_ID = "KEY_CHILD_CATEGORY_ID";
    /**
     * This is the only KEY_ field that is not final, so code can reassign it at runtime and later
     * readers see the change. Its text is coupon_id, without the KEY_ prefix.
     */
    public static String KEY_COUPON_ID = "coupon_id";
    public static final String KEY_CREATE_SAME_CITY_MODEL = "KEY_CREATE_SAME_CITY_MODEL";
    public static final String KEY_GET_OPEN_ADV = "KEY_GET_OPEN_ADV";
    public static final String KEY_HASH_MAP = "KEY_HASH_MAP";
    public static final String KEY_INVIVATE_CODE_VO = "KEY_INVIVATE_CODE_VO";
    public static final String KEY_MALL_ORDER_INFO = "KEY_MALL_ORDER_INFO";
    public static final String KEY_MALL_SKU_INFO = "KEY_MALL_SKU_INFO";
    /**
     * Another lowercase value that does not follow the capitalised KEY_ pattern of its neighbours.
     */
    public static final String KEY_MY_COLLECTION_LIST = "key_my_collection_list";
    public static final String KEY_ORDER_TYPE = "KEY_ORDER_TYPE";
    public static final String KEY_PERSONALIZED_ADVERTISING_RECOM = "KEY_PERSONALIZED_ADVERTISING_RECOM";
    /**
     * The value omits the KEY_ prefix, unlike the advertising counterpart on the line above, whose
     * text equals its name.
     */
    public static final String KEY_PERSONALIZED_CONTENT_RECOM = "PERSONALIZED_CONTENT_RECOM";
    public static final String KEY_RED_ENVELOPE = "KEY_RED_ENVELOPE";
    /**
     * Lowercase value, so string comparisons must use this exact spelling and not the field name.
     */
    public static final String KEY_REFUSE_COD_ORDER_TYPE = "key_refuse_cod_order_type";
    public static final String KEY_TODAY_FIRST_FOREGROUND_TIMESTAMP = "KEY_TODAY_FIRST_FOREGROUND_TIMESTAMP";
    public static final String KEY_USER_INFO = "KEY_USER_INFO";

    /**
     * Two lowercase value strings that differ only in their last word, so an equals check tells
     * them apart. They are values, not keys.
     */
    public static final String MODEL_ADDRESS_CORRECTING = "model_address_correcting";
    public static final String MODEL_ADDRESS_DEFAULT = "model_address_default";

    // 同城类型：全部、闲置、分享
    public static final String TYPE_SC_ALL = "1";
    /**
     * The type codes are strings, not ints. Comparing TYPE_SC_IDLE through equals with
     * Integer.valueOf(2) gives false, so a numeric code must be turned into text first; for
     * example, String.valueOf(2) equals "2".
     */
    public static final String TYPE_SC_IDLE = "2";
    public static final String TYPE_SC_SHARE = "3";


    /**
     * The paths in this group start with index.php/ and have no leading slash. Any base joined in
     * front must supply its own trailing separator for the result to read host/index.php/api/....
     */
    public static final String RECHARGE_CARD_LIST = "index.php/api/Member/cardList";  //充值卡列表
    public static final String ACTIVATE_RECHARGE_CARD = "index.php/api/Member/activationRechargeCard";   //激活充值卡


    public static final String SEND_JOB_INFO = "index.php/api/Recruit/addOrUpdateRecruit";           //发布职位信息
    /**
     * Its text differs from HOUSE_LIST_OPTION_URL only in the capital H of House, so as Java
     * strings the two are unequal.
     */
    public static final String SEND_JOB_DATA_LIST = "index.php/api/House/getClassList";                //房产类别
    public static final String CHANGE_HOUUSE_STATE = "index.php/api/House/houseSwitchState";           //上架下架房产信息
    public static final String DELETE_HOUSE_URL = "index.php/api/House/deleteHouse";                     //删除房产信息
    public static final String HOUSE_HELP_URL = "index.php/api/House/addConsult";

    public static final String THIRD_LOGIN = "index.php/api/Member/thirdLogin";           //第三方登录
    public static final String THIRD_Bind = "index.php/api/Member/thirdBind";           //第三方绑定
    public static final String UPLOAD_USER_LOCATION = "index.php/api/Home/location";           //上传用户位置信息
    public static final String START_RECOMMENDNEWS3 = "index.php/api/index/recommendRecruit";           //首页从业推荐
    public static final String DELETE_SHOP_COUNT = "index.php/api/Order/cartDelete";           //商店购物车删除商品
    public static final String CHANGE_FINGER_PEINT_STATE = "index.php/api/Member/updateFingerState";           //修改指纹密码状态
    public static final String LOOK_FINGER_PEINT_STATE = "index.php/api/Member/getFingerState";           //获取指纹密码状态
    public static final String CHECK_PAYMENT_PASSWORDS = "index.php/api/Member/verifyPayPassword";           //验证支付密码
    public static final String SEARCH_BALANCE_INFO = "index.php/api/Member/getBalance";           //查询钱包是否存在
    public static final String LOOK_PAYMENT_PWD_STATE = "index.php/api/Member/checkPayPassword";           //查看支付密码状态是否存在
    public static final String CHANGE_PAYMENT_PWD = "index.php/api/Member/updatePayPassword";           //修改支付密码
    public static final String SETTING_PAYMENT_PWD = "index.php/api/Member/setPayPassword";           //设置支付密码
    public static final String USER_PA_PAW = "index.php/api/user/modifyPayPassword";
    public static final String APP_CHANGE_PASSWORD = "index.php/api/Member/changePwd";
    public static final String TRANSFER_ACCOUNTS_TO_OHTER = "index.php/api/Member/transferAccounts";           //转账给他人接口
    public static final String SHOP_CART_LIST_URL = "index.php/api/Order/getCart";           //商品购物车列表
    public static final String SEND_HOUSE_LEFT_MESSAGE = "index.php/api/House/houseLeavingMsg";           //发布租房留言
    public static final String PASSWORD_BACK_URL = "index.php/api/Member/resetUserPassword";           //忘记密码接口
    public static final String HOUSE_LEFT_MESSAGE_LIST = "index.php/api/House/houseLeavingMsgLists";           //房产留言列表
    public static final String SHOP_ADD_CART_URL = "index.php/api/Order/addCart";           //商品加入购物车
    public static final String SHOP_RECIVER_URL = "index.php/api/Order/deleteOrde";           //商品确认收货
    /**
     * Holds the same path text as DELETE_ORDER and ORDER_DELETE_URL. Each is a separate constant,
     * so editing one leaves the others unchanged.
     */
    public static final String SHOP_EVALUATION_URL = "index.php/api/Order/deleteOrder";           //提交商品评价
    public static final String IS_START_OFF_LINE_RECHARGE = "index.php/api/Member/checkUnderlineRecharge";           //检查是否开启线下充值
    public static final String WITHDRAW_URL = "index.php/api/Member/addMemberBalanceWithdraw";           //提交提现申请
    public static final String SEARCH_USER_INFO = "index.php/api/Member/searchMember";           //搜索要转账的用户名称
    public static final String SEARCH_HOT_KEY = "index.php/api/common/getHotKeywords";           //热门搜索关键词
    /**
     * Its path is in the common segment of the API, alongside the SMS code and hot keyword
     * requests.
     */
    public static final String  GET_SMS_CODE_TIPS= "index.php/api/common/codeTips";
    public static final String GET_USER_SMS_CODE = "index.php/api/common/getUserSmsCode";           //获取用户手机验证码
    public static final String GET_VERSION = "index.php/api/Home/getVersion";           //最新版本号
    public static final String PHOTO_IS_OK = "index.php/api/Member/sendSms";           //手机验证码接口
    public static final String GET_PHOTO_YZM = "index.php/api/Member/createPicCaptcha";           //图片验证码
    public static final String GET_CODE_STATUS = "index.php/api/Member/checkCode";           //手机验证码状态接口
    public static final String JOBOFFER_DETAIL_URL = "index.php/api/Recruit/getRecruitDetail";           //招聘详情
    public static final String GET_USERNAME_STATUS = "index.php/api/Member/checkUsername";           //用户名状态接口
    public static final String GET_PHONE_STATUS = "index.php/api/Member/checkMobile";           //用户手机状态接口
    public static final String BIND_MOBILE = "index.php/api/tuser/bindMobile";
    public static final String CHECK_BIND_MOBILE = "index.php/api/tuser/checkBindMobile";
    public static final String CHECK_OLD_MOBILE = "index.php/api/tuser/checkOldMobile";
    /**
     * A deeper, hyphenated path under news/user. The value is used exactly as written.
     */
    public static final String CHECK_IS_CHINA = "index.php/api/news/user/check-is-china";
    public static final String MY_HOUSE_LIST_URL = "index.php/api/House/myHouse";           //我的房子 在个人中心界面
    public static final String JOBOFFER_URL = "index.php/api/Recruit/getRecruitLists";           //从业列表
    public static final String SHOP_DETAIL_ULR = "index.php/api/Good/getGoodsDetail";           //商品详情
    public static final String SHOP_HOME_ULR = "index.php/api/Mall/index";                       //商城首页
    public static final String SHOP_LIST_ULR = "index.php/api/Good/getGoodsList";                //列表   赚钱接口
    /**
     * LIFE_LIST_URL and HOUSE_LIST_URL use a lowercase segment after api/. As strings they differ
     * from any capitalised form such as House.
     */
    public static final String LIFE_LIST_URL = "index.php/api/news/lists";
    public static final String HOUSE_LIST_URL = "index.php/api/house/lists";                 //房产列表

    public static final String HOUSE_LIST_OPTION_URL = "index.php/api/house/getClassList";                 //房产类别
    public static final String HOUSE_DETAIL_URL = "index.php/api/house/detail";           //房产详情
    public static final String HOUSE_ADD_URL = "index.php/api/house/addHouse";           //发布房产
    public static final String YELLOW_PAGE_LIST_URL = "index.php/api/yellowpage/index";           //黄页列表
    public static final String YELLOW_PAGE_DETAIL_URL = "index.php/api/yellowpage/detail";           //黄页详情
    public static final String DELETE_ORDER = "index.php/api/Order/deleteOrder";     //删除订单
    public static final String DELETE_SEND_JOB = "index.php/api/Recruit/deleteRecruit";     //删除发布招工
    /**
     * DELETE_RECORD uses Recharge with a capital R, while CREATEORDER and the rest of this
     * recharge group use lowercase recharge. The strings differ in case.
     */
    public static final String DELETE_RECORD = "index.php/api/Recharge/deleteOrder";     //删除订单
    public static final String CREATEORDER = "index.php/api/recharge/createOrder";    //充值记录表生成订单
    public static final String ORDERDETAIL = "index.php/api/recharge/orderDetail";    // 充值订单详情
    public static final String RECHARGEORDERLISTS = "index.php/api/recharge/orderLists";
    public static final String GETRECHARGEITEMS = "index.php/api/recharge/getRechargeItems";    //充值分类订单   下单
    public static final String RECHARE_RECHARE = "index.php/api/recharge/getHistoryRecharge";    //历史充值记录
    public static final String CANCEL_ORDER = "index.php/api/recharge/cancelOrder";          //取消订单转帐等
    public static final String FEEDBACKPOST = "index.php/api/tuser/feedbackPost";  // 订单 点击取消以后的反馈接口
    public static final String EDIT_CONFIG = "index.php/api/recharge/getEditOrderConfig";  // 订单处理接口
    public static final String COMMON_UPDATE_MOBILE_CLICK_NUM = "index.php/api/other/updateMobileClickNum";  //更新手机浏览量
    /**
     * Unlike its neighbours, this path begins with a slash and has no index.php segment. When
     * joined to a base it therefore yields a different shape than the index.php/ paths around it.
     */
    public static final String SHIPPING_MY_PACKAGE_SEARCH = "/api/Logistics/searchByKeyword";  //根据关键字搜索文本
    public static final String SHIPPING_REGISTRATION = "index.php/api/Logistics/register";  //物流登记包裹
    public static final String SHIPPING_SEARCH = "index.php/api/Logistics/searchPakcage";  //物流包裹查询
    /**
     * The two registration steps share the api/Member/ prefix and differ only in their final word.
     * They leave out the index.php segment that REGIST_URL uses further down.
     */
    public static final String REGISTER_STEP_ONE = "api/Member/registerStepOne";  //注册第一步
    public static final String REGISTER_STEP_TWO = "api/Member/registerStepTwo";  //注册第二步
    public static final String GET_PART_SHARE_DATA = "index.php/api/News/shareNews";  //分享新闻数据
    public static final String SHIPPING_MY_PACKAGE = "index.php/api/Logistics/getMyPackage";  //我的包裹
    /**
     * These share paths add extra slash-separated segments after api/news/share instead of a
     * single method name. The slashes are part of the route text.
     */
    public static final String NEWS_SHARE_PARAMS =  "api/news/share/params";  //获取分享参数
    public static final String NEWS_SHARE_SUCCESS = "api/news/share/success"; //分享成功回调
    public static final String SHARE_INFO = "index.php/api/Home/getWebUrl";
    public static final String SHARE_SUCCESS = "index.php/api/Member/shareSuccess";

    public static final String SHIPPING_DELETE_PACKAGE = "index.php/api/Logistics/delPackage";  //删除包裹
    public static final String UPDATEUSERINFO = "index.php/api/Newlogin/updateUserInfo";  //更新用户信息
    public static final String PHONE_SMSLOGIN = "index.php/api/Newlogin/smsLogin";    //手机登录接口修改
    public static final String PHONE_GETSMSCODE = "index.php/api/Newlogin/getSmsCode";    //获取手机短信验证码接口修改
    public static final String GET_YYS = "index.php/api/Good/getSpecValue";  //获取商品颜色
    public static final String MESSAGEINDEX = "index.php/api/message/index";    //消息中心首页
    public static final String YELLOWCLASSLIST = "index.php/api/index/yellowClassList";
    public static final String USERINFO = "index.php/api/tuser/userInfo";                         //用户信息
    public static final String FAVLIST = "index.php/api/tuser/favList";                          //收藏列表
    public static final String FAVMERCHANT = "index.php/api/tuser/favMerchant";                          //收藏商家
    public static final String MYEVALUATELIST = "index.php/api/tuser/evaluateList";
    public static final String ALL_COUPON_LIST_NEW = "index.php/api/Tuser/myCoupons";             //全部优惠券
    /**
     * Holds the same path as RED_PACKAGE_NEW below. The constants are separate, so changing one
     * leaves the other at the old text.
     */
    public static final String ALL_COUPON_GET_NEW = "index.php/api/index/backCoupons";           //优惠券
    public static final String COMMIT_ORDER_URL = "index.php/api/Order/orderInfo";               //商品提交订单界面
    public static final String LOGIN_URL = "index.php/api/Member/login";               //登陆接口
    public static final String RED_PACKAGE_URL = "index.php/api/index/isActivity";//红包接口
    public static final String RED_PACKAGE_NEW = "index.php/api/index/backCoupons";//红包接口修改后
    public static final String REGIST_URL = "index.php/api/Member/register";//注册接口
    public static final String REGIST_CODE_URL = "index.php/api/Member/sendEmail";//注册邮箱验证码接口
    /**
     * Not inlined: BaseConstant.getMainHost() is called once during this class's initialization,
     * and its result is prefixed directly with no separator added. The host text must already end
     * in a slash for the joined URL to read correctly. Later changes to what getMainHost returns
     * do not reach this field, because a final field keeps its first value.
     */
    public static final String REGIST = BaseConstant.getMainHost() + "index.php/wap/articlecenter/articleContent/article_id/39";
    public static final String SURE_ORDER1_URL = "index.php/api/Order/orderCreate";//确认订单第一个接口
    public static final String SURE_ORDER2_URL = "index.php/api/Pay/pay_order";//确认订单第二个接口
    /**
     * A different endpoint from TRANSFER_ACCOUNTS_TO_OHTER above: that one sits under Member, this
     * one under recharge.
     */
    public static final String TRANSFER_ACCOUNTS_TO_OHTER2 = "index.php/api/recharge/doTransfer";           //转账接口
    public static final String TRANSFER = "index.php/api/recharge/transfer";           //添加转账收款人资料
    public static final String WITHDRAW = "index.php/api/recharge/withdraw";           //添加提款账户
    public static final String DO_RECHARGE = "index.php/api/recharge/doRecharge";           //钱包充值
    public static final String DO_RECHARGE_NEW = "index.php/api/recharge/doRechargeNew";
    public static final String DO_WITHDRAW = "index.php/api/recharge/doWithdraw";           //钱包提款
    public static final String SEARCH_USER_INFO2 = "index.php/api/recharge/searchMember";           //搜索要转账的用户名称

    public static final String APP_START_PAGE_AD = "index.php/api/Home/homeStartAdvs";           //启动页广告
    public static final String INDEX_PAGE_AD = "index.php/api/Home/homePopAdvs";           //首页弹窗广告

    public static final String MY_ORDER_URL = "index.php/api/Order/myOrderList";           //我的订单列表
    public static final String MY_MESSAGE_URL = "index.php/api/Order/orderState";           //我的订单消息列表
    public static final String PAY_ORDER_URL = "index.php/api/Order/orderDetail";           //订单详情
    public static final String ORDER_CANCEL_URL = "index.php/api/Order/orderClose";           //取消订单
    public static final String ORDER_DELETE_URL = "index.php/api/Order/deleteOrder";           //删除订单
    public static final String MY_OVER_LIST_URL = "index.php/api/Member/balanceList";           //我的余额记录列表   分类列表
    public static final String MY_OVER_LIST_URL2 = "index.php/api/recharge/accountRecords";           //账户明细列表界面
    public static final String MY_OVER_LIST_URL3 = "index.php/api/recharge/cashList";           //红包详情
    public static final String MESSAGE_LIST_URL = "index.php/api/Member/jpushLists";           //推送记录
    public static final String PAYMENT_RECORDS_URL = "index.php/api/Order/virtualOrderList";     //虚拟订单列表
    /**
     * CHAGE_URL and RECHARGE_PHONE differ only in Api versus api, so equals treats the two strings
     * as unequal.
     */
    public static final String CHAGE_URL = "index.php/Api/Order/virtualOrderCreate";
    public static final String RECHARGE_PHONE = "index.php/api/Order/virtualOrderCreate";
    public static final String CHANGE_JOB_STATE = "index.php/api/Recruit/recruitSwitchState";           //上架下架从业信息
    /**
     * Uses the query form index.php?s=/..., where the route travels in the s parameter. Because
     * the ? is already present, any further query parameter must be joined with & and not with a
     * second ?.
     */
    public static final String GET_SEARCH_INDEX = "index.php?s=/api/search/index";           //搜索输入的内容后确定获得数据列表
    public static final String START_RECOMMENDNEWS2 = "index.php/api/index/recommendHouse";//推荐房产接口
    public static final String START_RECOMMENDNEWS = "index.php/api/index/recommendNews";//推荐新闻接口
    public static final String SAME_CITY_UPLOAD_MEDIA = "index.php/api/upload/media";//上传文件
    public static final String UPDATE_USERINFO_URL = "index.php/api/Member/updateMember";  //更新用户信息
    public static final String CITY_URL = "index.php/api/member/getArea";//地区
    public static final String GET_RECHARGE_AND_WITHDRAW_LIST = "index.php/api/Recharge/getRechargeAndWithdrawList";  //账户明细列表
    public static final String DETAIL_COMMENTARTICLE = "index.php/api/tuser/commentArticle";  //评论文章
    public static final String ARTICAL_COMMENTLIST = "index.php/api/Article/commentList";  //文章+评论列表(普通)    隐藏无法使用
    public static final String ARTICAL_DETAILS = "index.php/api/Article/details";  //文章详情   隐藏无法使用
    public static final String ARTICLECLASSLIST = "index.php/api/article/articleClassList";  //二手和转米物种信息分类

    public static final String likeArticleOrComment = "index.php/api/tuser/likeArticleOrComment";   //文章点赞，评论点赞
    public static final String WALLET_RECHARGE = "index.php/api/recharge/balanceRecharge";   //钱包充值
    public static final String WALLET_RECHARGE_NEW = "index.php/api/recharge/balanceRechargeNew";   //钱包充值修改后
    public static final String RECHARGE_IMG_UPLOAD = "index.php/api/Recharge/imgUpload";   //提交充值
    public static final String ADD_SHOP_COUNT = "index.php/api/Order/changeCartNum"; /*购物车数量加减*/
    public static final String HY_YHQ = "index.php/api/Member/getUserCouponList"; /*获取用户优惠券*/
    public static final String CHANGE_MONEY_LIST_URL = "index.php/api/Member/rechargeConfig";           //充值
    public static final String CHANGE_MONEY_URL = "index.php/api/Member/recharge";           //充值
    public static final String JS_PRICE = "index.php/api/Good/confirmCoupon";           //商店计算优惠券抵扣
    public static final String INVIVATE_FRIENDS_CODE = "index.php/api/Member/invitationQRCode";           //邀请好友二维码
    public static final String GETSHAREPARAMS = "index.php/api/common/getShareParams";           //邀请好友公用分享参数获取
    public static final String GET_BILL = "index.php/api/Good/getMemberBillCoupon";           //获取欠款列表
    /**
     * RATE_EXCHANGE_URL is this path plus /changeMoney. Each field holds its own full text, so
     * editing RATE_URL does not change the other.
     */
    public static final String RATE_URL = "index.php/api/Rate";           //汇率
    public static final String RATE_EXCHANGE_URL = "index.php/api/Rate/changeMoney";           //汇率换算
    public static final String MALL_HOME_INDEX = "index.php/api/index/index";  //逼商首页
    public static final String MALL_GOODS_CATEGORY_LIST = "index.php/api/goods/goodsCategoryList";  //逼商-首页 商品分类列表
    public static final String MALL_SHOP_COUPON_LIST = "index.php/api/coupon/index";  //逼商-商店优惠券列表
    /**
     * The goods comment endpoints use the short api/ form without index.php, unlike the MALL_
     * paths just above them.
     */
    public static final String MALL_GOODS_COMMENT_LIST = "api/goods/commentList"; //商品评论列表
    public static final String MALL_GOODS_COMMENT_EDIT = "api/goods/commentEdit"; //商品评论添加编辑
    public static final String MALL_GOODS_COMMENT_SUBMIT = "api/goods/commentSubmit"; //商品评论 提交

    /**
     * The like, delete, share-count and message-count paths each name one action in the final
     * segment. They sit under different controllers, and the content check sits under same_city.
     */
    public static final String COMMON_LIKE = "index.php/api/other/like"; //点赞
    public static final String COMMON_DELETE = "index.php/api/other/otherDelete"; //删除
    public static final String COMMON_UPDATE_SHARE_NUM = "index.php/api/other/updateShareNum"; //更新分享量
    public static final String COMMON_DETECT_CONTENT = "index.php/api/same_city/detectContent"; //检查敏感内容
    public static final String COMMON_GET_MESSAGE_NUM = "index.php/api/Message/getCounts"; //获取信息状态

    /**
     * Each comment action has its own path in the city_comment group: adding, listing, listing
     * replies, and replying.
     */
    public static final String COMMON_ADD_COMMENT = "index.php/api/city_comment/addComment"; //添加评论
    public static final String COMMON_COMMENT_LIST = "index.php/api/city_comment/showComments"; //回复列表
    public static final String COMMON_CHILD_COMMENT_LIST = "index.php/api/city_comment/showReplies"; //子评论列表
    public static final String COMMON_REPLY_COMMENT = "index.php/api/city_comment/replyComment"; //回复评论或者回复的评论

    public static final String MALL_USER_LOGIN = "index.php/api/user/login";  //商城用户登录

    public static final String MALL_WAREHOUSE_LIST = "index.php/api/warehouse/lists";  //获取仓库列表
    public static final String MALL_WAREHOUSE_DETAIL = "index.php/api/warehouse/detail";  //获取仓库详情
    public static final String MALL_SHOP_LIST = "index.php/api/goods/lists";  //商店列表
    public static final String MALL_SHOP_DETAIL = "index.php/api/goods/detail";  //商店详情

    /**
     * Each cart endpoint under index.php/api/cart names one action as its final segment.
     */
    public static final String MALL_SHOP_CART_LIST = "index.php/api/cart/index";  //购物车列表
    public static final String MALL_SHOP_CART_COUNT = "index.php/api/cart/count";  //购物车总数
    public static final String MALL_SHOP_CART_ADD = "index.php/api/cart/add";  //购物车添加
    public static final String MALL_SHOP_CART_EDIT = "index.php/api/cart/edit";  //修改选择状态
    public static final String MALL_SHOP_CART_AGAIN = "index.php/api/cart/again";  //购物车加入
    public static final String MALL_SHOP_CART_DELETE = "index.php/api/cart/delete";  //购物车删除
    public static final String MALL_SHOP_CART_UPDATE = "index.php/api/cart/update";  //购物车数量更改

    public static final String MALL_SHOP_ORDER_CREATE = "index.php/api/order/add";  //商店订单生成
    public static final String MALL_SHOP_ORDER_INFO = "index.php/api/order/info";  //默认收货信息
    public static final String MALL_SHOP_ORDER_LIST = "index.php/api/order/index";  //商品订单列表
    /**
     * Of the order paths in this group, this is the only one without the index.php prefix.
     */
    public static final String MALL_SUBMIT_ORDER_PAGE = "api/order/page";  //  提交订单 page
    public static final String MALL_SHOP_ORDER_CANCEL = "index.php/api/order/cancel";  //  "取消订单"
    public static final String MALL_SHOP_ORDER_RECEIVE = "index.php/api/order/receive";  //  "收获订单"
    public static final String MALL_SHOP_ORDER_CANCEL_DIFF = "index.php/api/order/cancel_diff";  //  "取消订单 差异商品"

    public static final String MALL_SHOP_ORDER_DELETE = "index.php/api/order/del";  //  删除订单

    /**
     * User chat list, detail and blacklist paths use the short api/user_chat/ form.
     */
    public static final String USER_CHAT_LIST = "api/user_chat/mList";  //  会话列表
    public static final String USER_CHAT_GET_CHAT_INFO = "api/user_chat/getChatInfo";  //  会话详情
    public static final String USER_CHAT_BLACK_LIST = "api/user_chat/blackList";  //  黑名单列表
    public static final String USER_CHAT_BLACKLIST_ADD = "api/user_chat/blackListAdd";  //  添加黑名单
    public static final String USER_CHAT_BLACKLIST_DELETE = "api/user_chat/blackListDelete";  //  取消黑名单

    public static final String USER_CHAT_ADD_MAIL_LIST = "api/user_chat/addMailList";  //  通讯录添加
    public static final String USER_CHAT_MAIL_LIST = "api/user_chat/mailList";  //  通讯录

    /**
     * Every IM_ path from here to IM_REMOVE_CHAT_UNREAD starts with api/message/ and has no
     * index.php segment.
     */
    public static final String IM_SYSTEM_INFO = "api/message/systemInfo";  //  系统管理员
    public static final String IM_CONTACT = "api/message/contact";  //  客服
    public static final String IM_MESSAGE_LIST = "api/message/mList";  //  普通消息列表(通知、会话)
    public static final String IM_FILTER_SENSITIVE_WORDS = "api/message/filterSensitiveWords";  //  检测敏感词汇
    public static final String IM_HIDE_CHAT_ITEM = "api/message/hideChatItem";  //  删除普通消息
    public static final String IM_GET_GROUPINFO = "api/message/getGroupInfo";  //获取头条 / 医院群信息
    public static final String IM_GET_CHAT_INFO = "api/message/getChatInfo";  //  客服，系统通知
    public static final String IM_GET_USERSIG = "api/message/getUserSig";  //  获取 UserSig
    public static final String IM_GET_EXPRESSION_INFO = "api/message/getExpressionInfos";  //  表情信息
    public static final String IM_BEFORE_MSG_WITHDRAW = "api/message/beforeMsgWithDraw";  //  消息撤回前
    public static final String IM_AFTER_MSG_WITHDRAW = "api/message/afterMsgWithDraw";  //  消息撤回后

    /**
     * removeUnread and removeChatUnread are distinct route strings. One is not a prefix form of
     * the other.
     */
    public static final String IM_REMOVE_UNREAD =  "api/message/removeUnread";  //  删除系统消息未读数
    public static final String IM_REMOVE_CHAT_UNREAD =  "api/message/removeChatUnread";  //  删除聊天消息提示消息条数


    /**
     * The same_city group mixes share and secondhand routes under one controller segment.
     */
    public static final String SAME_CITY_SHARE_DETAIL = "index.php/api/same_city/shareDetail";  //  世界分享详情
    public static final String SAME_CITY_SHARE_LIST = "index.php/api/same_city/shareList";  //  世界分享列表
    public static final String SAME_CITY_SUBMIT_OLD = "index.php/api/same_city/addOrEditSecondHand";  //  闲置物品保存
    public static final String SAME_CITY_SUBMIT_SHARE = "index.php/api/same_city/addOrEditShare";  //  世界分享编辑


    public static final String SAME_CITY_BANNER_LIST = "index.php/api/same_city/bannerList"; /*吉讯 banner列表*/
    public static final String SAME_CITY_CATEGORY_LIST = "index.php/api/same_city/categoryList"; /*吉讯分类列表*/
    public static final String SAME_CITY_IDLE_DETAIL = "index.php/api/same_city/secondHandDetail"; /*交易详情*/
    public static final String SAME_CITY_IDLE_LIST = "index.php/api/same_city/secondHandList"; /* 二手交易*/

    /**
     * Every path in this group starts with index.php/api/transfer_order/ and ends in a single
     * method name.
     */
    public static final String SAME_CITY_RUNNER_SHIPPING_TIME = "index.php/api/transfer_order/getShippingTime"; /* 吉迅 获取闪送配送时间*/
    public static final String SAME_CITY_RUNNER_CREAT_ORDER = "index.php/api/transfer_order/createOrder"; /* 吉迅 创建跑腿订单*/
    public static final String SAME_CITY_RUNNER_ADDRESS_INFO = "index.php/api/transfer_order/addressInfoPage"; /* 吉迅 收获地址信息页面*/
    public static final String SAME_CITY_RUNNER_SUBMIT_ADDRESS_INFO = "index.php/api/transfer_order/doAddressInfo"; /* 吉迅 收获地址信息提交*/
    public static final String SAME_CITY_RUNNER_DISCOUNT = "index.php/api/transfer_order/getCouponLists"; /* 吉迅  折扣页面*/
    public static final String SAME_CITY_RUNNER_ORDER_PAGE = "index.php/api/transfer_order/orderPage"; /* 吉迅 新订单， 下单跑腿*/
    public static final String SAME_CITY_RUNNER_ORDER_LISR = "index.php/api/transfer_order/orderList"; /* 吉迅 订单列表*/
    public static final String SAME_CITY_RUNNER_ORDER_DETAIL = "index.php/api/transfer_order/orderDetail"; /* 吉迅 跑腿订单详情*/
    public static final String SAME_CITY_RUNNER_ORDER_DELETE = "index.php/api/transfer_order/deleteOrder"; /* 吉迅 删除订单*/
    public static final String SAME_CITY_RUNNER_ORDER_CANCLE = "index.php/api/transfer_order/cancelOrder"; /* 吉迅 取消订单*/


    /**
     * Starts with a slash and uses the ?s= query form, so it combines two variations found
     * separately elsewhere in this class.
     */
    public static final String LIFE_LISTs = "/index.php?s=/api/article/getList";
    public static final String VISA_DETAIL = "index.php/api/visa/details";
    public static final String EXCHANGERATECALCEXCHANGE = "index.php/api/exchangerate/calcExchange";              //汇率转换
    /**
     * Unlike EXCHANGERATECALCEXCHANGE and EXCHANGERATERATELIST around it, this uses the ?s= query
     * form, so it does not share their plain path shape.
     */
    public static final String EXCHANGERATEINDEX = "index.php?s=/api/exchangerate/index";              //汇率首页
    public static final String EXCHANGERATERATELIST = "index.php/api/exchangerate/ratelist";              //汇率历史

    /**
     * Coordinates are kept as decimal strings, so callers must parse them; for example,
     * Double.parseDouble("14.5799397000") gives 14.5799397. These fields are non-final and start
     * with the same text as mLat and mLng.
     */
    public static String mOriginalLat = "14.5799397000";
    public static String mOriginalLng = "121.0146403000";

    /**
     * Separate mutable fields from mOriginalLat and mOriginalLng, so reassigning mLat or mLng
     * leaves the original pair untouched. The two pairs hold equal text only until one of them is
     * reassigned.
     */
    public static String mLat = "14.5799397000";
    public static String mLng = "121.0146403000";

    /**
     * A mutable default text that any code can overwrite at runtime. Readers get whatever was
     * assigned last.
     */
    public static String mDefaultAddress = "Manila";
    /**
     * Starts as a non-null empty string, so isEmpty can be called on it before any assignment
     * without a NullPointerException.
     */
    public static String mAddressId = "";

    /**
     * Both start as empty strings and are non-final. Until code assigns them, a read returns the
     * empty text.
     */
    public static String mFoodBaseUrl = "";
    public static String mFoodSearchUrl = "";


    /**
     * Stored as an int, not a boolean, so a check compares against 1 or 0 as the trailing comment
     * describes.
     */
    public static int isFoodRefesh = 0;                // 0:否  1:是

    /**
     * The food endpoints mix three shapes: the short api/ form, index.php/api/ paths, and
     * index.php?s=/ queries. Each must be joined to a base as written.
     */
    public static final String FOOD_SHIPPING_TIMES = "api/tuser/getShippingTimes"; /*获取立即配送时间 */
    /**
     * A ?s= route, so extra query parameters must follow with &.
     */
    public static final String FOOD_ADDFOODSCART = "index.php?s=/api/tuser/addFoodsCart";
    public static final String FOOD_AFTER_SALE = "index.php/api/tuser/aftersale";
    /**
     * Like REGIST, this is computed once from BaseConstant.getMainHost() at class initialization
     * and keeps that first result. No separator is inserted between host and path.
     */
    public static final String AFTER_SALE_URL = BaseConstant.getMainHost() + "index.php/api/tuser/postAftersale";
    public static final String FOOD_CANCELFAVMERCHANT = "index.php?s=/api/tuser/cancelFavMerchant";
    /**
     * Four cancel-related paths share the api/tuser/ prefix: cancelOrder, cancelOrderApplyService,
     * cancelOrderData and cancelOrderNew. They are distinct strings.
     */
    public static final String FOOD_CANCELORDER = "api/tuser/cancelOrder";
    public static final String FOOD_CANCELORDER_APPLY_SERVICE = "api/tuser/cancelOrderApplyService";
    public static final String FOOD_CANCELORDER_DATA = "api/tuser/cancelOrderData";
    public static final String FOOD_CANCELORDER_NEW = "api/tuser/cancelOrderNew";
    public static final String FOOD_CARTLISTS = "index.php?s=/api/Tuser/cartlists";
    public static final String FOOD_COUPONLISTS = "index.php/api/tuser/couponLists";
    public static final String FOOD_DELCART = "index.php/api/tuser/delCart";
    public static final String FOOD_DO_EDIT_ORDER = "index.php/api/tuser/doEditOrder";
    public static final String FOOD_EVALUATELISTS = "index.php/api/takeout/evaluateLists";
    public static final String FOOD_EVALUATEORDER = "index.php/api/tuser/evaluteOrder";
    public static final String FOOD_GETCOUPONLISTS = "index.php/api/tuser/getCouponLists";
    public static final String FOOD_GETMEMBERADDRESS = "index.php/api/tuser/getMemberAddressLists";
    public static final String FOOD_GETNEWERCOUPONS = "index.php/api/takeout/getNewerCoupons";
    public static final String FOOD_MERCHANTCARTLISTS = "index.php?s=/api/tuser/merchantCartLists";
    public static final String FOOD_MERCHANT_DETAIL = "api/takeout/merchantDetail";
    public static final String FOOD_NEW_USER_COUPON = "index.php/api/Tuser/MyActivity";
    public static final String FOOD_ORDERCONFIRM = "api/Tuser/orderConfirm";
    public static final String FOOD_ORDERCREATE = "index.php/api/tuser/orderCreate";
    public static final String FOOD_ORDER_DETAIL = "api/Tuser/orderDetail";
    public static final String FOOD_ORDER_EDIT = "index.php?s=/api/tuser/editOrder";
    public static final String FOOD_ORDER_LIST = "api/tuser/orderlists";
    public static final String FOOD_PUBLICPARAMS = "index.php/api/takeout/publicParams";
    public static final String FOOD_REWARD = "index.php?s=/api/common/rewardMoneyList";
    public static final String FOOD_SEARCHLIST = "index.php/api/takeout/searchList";
    public static final String FOOD_SEARCH_NEW = "index.php/api/Takeout/searchNew";
    public static final String FOOD_SETCARTSELECTED = "index.php/api/tuser/setCartSelected";
    public static final String FOOD_TAKEOUT_INDEX = "index.php?s=/api/takeout/index";
    public static final String FOOD_TAKEOUT_INDEXNEW = "index.php/api/takeout/indexnew";
    public static final String FOOD_URGEORDER = "api/tuser/urgeOrder";
    public static final String FOOD_USERGETNEWERCOUPONS = "index.php/api/takeout/userGetNewerCoupon";
    public static final String FOOD_VIPADDRESS = "index.php?s=/api/common/getVipAddressList";
    public static final String ONROADORDERS = "index.php?s=/api/tuser/onRoadOrders";
    public static final String REWARD_ORDER = "index.php?s=/api/tuser/rewardOrder";

    /**
     * Every PORDER_ path starts with index.php/api/Porder/ and differs only in its final method
     * name.
     */
    public static final String PORDER_ORDER_CANCEL = "index.php/api/Porder/cancelOrder";
    public static final String PORDER_ORDER_CONFIRM = "index.php/api/Porder/orderConfirm";
    public static final String PORDER_ORDER_CREATE = "index.php/api/Porder/orderCreate";
    public static final String PORDER_ORDER_DELETE = "index.php/api/Porder/deleteOrder";
    public static final String PORDER_ORDER_DETAIL = "index.php/api/Porder/orderDetail";
    public static final String PORDER_ORDER_LIST = "index.php/api/Porder/orderLists";
    public static final String PORDER_ORDER_TIMES = "index.php/api/Porder/getShippingTimes";

    /**
     * The visa order paths under /index.php/api/user begin with a slash, while VISA_INDEX_LIST and
     * VISA_TITLE_LIST under visa do not.
     */
    public static final String VISA_ORDERS_TO = "/index.php/api/user/doPerfectVisaOrder";
    public static final String VISA_ORDERS = "/index.php/api/user/visaOrders";
    public static final String VISA_ORDERS_DETAIL = "/index.php/api/user/perfectVisaOrder";
    public static final String VISA_ORDERS_CREATE = "/index.php/api/user/createVisaOrder";
    public static final String VISA_INDEX_LIST = "index.php/api/visa/index";
    public static final String CANCEL_VISA = "/index.php/api/user/cancelVisaOrder";
    public static final String VISA_ORDERS_CON = "/index.php/api/user/visaOrderConfirm";
    public static final String VISA_ORDER_DELETE = "/index.php/api/user/deleteOrder";
    public static final String VISA_TITLE_LIST = "index.php/api/visa/classLists";
    /**
     * Both config paths begin with a slash and sit under recharge, but they name different
     * methods: getFormConfig and initRechargeForm.
     */
    public static final String CHARGE_DEFAULT_CONFIG = "/index.php/api/recharge/getFormConfig";
    public static final String CHARGE_DEFAULT_CONFIG2 = "/index.php/api/recharge/initRechargeForm";
    public static final String VISA_ORDERS_CON_NEW = "/index.php/api/user/visaOrderConfirmNew";
    public static final String VISA_ORDERS_CREATE_NEW = "/index.php/api/user/createVisaOrderNew";
    public static final String CHARGE_LAST_SERVICE_FEE = "/index.php/api/recharge/getLastServiceFee";
    /**
     * Uses the short api/recharge/ form, unlike the slash-prefixed recharge paths just above it.
     */
    public static final String GET_CUSTOM_AMOUNT_PROMOTION_DESCRIPTION = "api/recharge/getCustomAmountPromotionDescription";

    /**
     * Begins with a slash, and its route is under takeout even though the field name starts with
     * CHARGE.
     */
    public static final String CHARGE_SERVICE = "/index.php/api/takeout/getOtherList";
    /**
     * The only absolute https URL among the endpoints here. The geocoding web service takes its
     * parameters, such as address or latlng plus a key, as a query string appended after ?, and
     * the json segment selects a JSON response.
     */
    public static final String GOOGLE_MAP_FIND_GEO_CODE = "https://maps.googleapis.com/maps/api/geocode/json";
    /**
     * The lowercase value key_from_map differs from KEY_FROM_LOCATION's capitalised text, so the
     * two never match each other.
     */
    public static final String KEY_FROM_MAP = "key_from_map";
    public static final String KEY_FROM_LOCATION = "KEY_FROM_LOCATION";
    public static final String KEY_LOCATION = "KEY_LOCATION";
    /**
     * Its text equals its field name, like most of the other KEY_ strings.
     */
    public static final String KEY_MESSAGE_COUNT = "KEY_MESSAGE_COUNT";

}
