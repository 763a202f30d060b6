/*
 * Central constants for business code: upload kinds, order types, status codes, buyer and seller
 * action codes, stored key names, payment config keys with matching pay type codes, and type codes
 * for comments, favorites, likes, searches and mall zones. Only static final fields are declared,
 * with no methods or state. Each group is its own code space, so a literal such as "1" or 1 means
 * something different in each group and is only meaningful with the group it came from.
 */
package com.bs.feifubao.app;

public class BussConstant {
    public static final String UPLOAD_TYPE_TAOTAO = "tao";
    public static final String UPLOAD_TYPE_CITY = "city";
    public static final String UPLOAD_TYPE_EVALUATE = "evaluate";
    public static final String UPLOAD_TYPE_SHOP_COMMENT = "shop_comment";

    //Default page size
    public static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * Order types are digit strings, so compare them with equals. By text "20" sorts before "8",
     * so string order is not numeric order.
     */
    public static final String ORDER_TYPE_BACKHOME = "8";
    public static final String ORDER_TYPE_TAOTAO = "9";
    public static final String ORDER_TYPE_COMPREHENSIVE_PAY = "20";

    //Taotao bid
    public static final String ORDER_TYPE_TAOTAO_BID = "10";
    //Taotao deal
    public static final String ORDER_TYPE_TAOTAO_DEAL = "11";
    //Taotao payment
    public static final String ORDER_TYPE_TAOTAO_PAY = "12";

    //Taotao status
    public static final String TAOTAO_STATUS_SALE = "sale";
    public static final String TAOTAO_STATUS_SOLD = "sold";
    public static final String TAOTAO_STATUS_OFF_SHELF = "off_shelf";
    public static final String TAOTAO_STATUS_UN_SHELF = "not_on";
    /**
     * The listing states above are words, but shipping progress uses "1" to "3", the same literals
     * as the coupon and store status codes below.
     */
    public static final String TAOTAO_STATUS_TO_BE_SHIPPED = "1";
    public static final String TAOTAO_STATUS_SHIPPED = "2";
    public static final String TAOTAO_STATUS_COMPLETED = "3";

    //Coupon status
    public static final String COUPON_STATUS_UNUSABLE = "0";
    public static final String COUPON_STATUS_USABLE = "1";
    public static final String COUPON_STATUS_USED = "2";
    public static final String COUPON_STATUS_EXPIRED = "3";

    //Store status
    public static final String STORE_STATUS_OPEN = "1";
    public static final String STORE_STATUS_CLOSED = "2";
    public static final String STORE_STATUS_REST = "3";

    //Arbitration status
    public static final int ARBITRATION_STATUS_ING = 0;
    public static final int ARBITRATION_STATUS_END = 1;

    //Arbitration operation scene
    public static final int ARBITRATION_OPERATE_BUYER = 1;
    public static final int ARBITRATION_OPERATE_SELLER = 2;
    public static final int ARBITRATION_OPERATE_DETAIL = 3;

    //Taotao Buyer Operation
    public static final int TAOTAO_BUYER_OPERATE_CANCEL = 1;
    public static final int TAOTAO_BUYER_OPERATE_PAY = 2;
    public static final int TAOTAO_BUYER_OPERATE_COMPLAINT = 3;
    public static final int TAOTAO_BUYER_OPERATE_COMPLAINT_DETAIL = 4;
    public static final int TAOTAO_BUYER_OPERATE_PROTECT_END = 5;
    public static final int TAOTAO_BUYER_OPERATE_DELETE = 6;
    public static final int TAOTAO_BUYER_OPERATE_SHIP_DETAIL = 7;
    public static final int TAOTAO_BUYER_OPERATE_RECEIPT = 8;

    //Taotao Seller Operation
    public static final int TAOTAO_SELLER_OPERATE_REJECT = 1;
    public static final int TAOTAO_SELLER_OPERATE_DEAL = 2;
    public static final int TAOTAO_SELLER_OPERATE_COMPLAINT = 3;
    public static final int TAOTAO_SELLER_OPERATE_COMPLAINT_DETAIL = 4;
    public static final int TAOTAO_SELLER_OPERATE_PROTECT_END = 5;
    public static final int TAOTAO_SELLER_OPERATE_PAYMENT = 6;
    public static final int TAOTAO_SELLER_OPERATE_DELETE = 7;

    //WeChat
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    //SP Key
    public static final String KEY_CHOOSE_COUNTRY = "choose_country";
    public static final String KEY_AUTH_UMENG = "auth_umeng";
    public static final String KEY_ANDROID_ID = "android_id";
    public static final String KEY_FIRST_INSTALLATION = "FirstInstallation";
    //Recharge dialog content
    public static final String KEY_RECHARGE_MODAL_TITLE = "recharge_modal_title";
    public static final String KEY_RECHARGE_MODAL_CONTENT = "recharge_modal_content";

    /*Payment*/
    //Payment config keys
    public static final String PAY_CONFIG_WX = "wx";
    public static final String PAY_CONFIG_ALI = "ali";
    public static final String PAY_CONFIG_BALANCE = "balance";
    /**
     * Most keys echo their constant names, but FU_USDT maps to "jump_url" and FU_UTC to
     * "utc_jump_url", so a key cannot be derived from the constant name.
     */
    public static final String PAY_CONFIG_FU_USDT = "jump_url";
    public static final String PAY_CONFIG_FU_GCASH = "fu_gcash";
    public static final String PAY_CONFIG_FU_GRAB = "fu_grab";
    public static final String PAY_CONFIG_FU_MAYA = "fu_maya";
    public static final String PAY_CONFIG_FU_UTC = "utc_jump_url";
    public static final String PAY_CONFIG_FU_UNION_PAY = "unionpay" ;
    public static final String PAY_CONFIG_PAY_UU_WALLET = "pay_uu_wallet";
    public static final String PAY_CONFIG_PAY_MONGO_GCASH = "pay_mongo_gcash";
    public static final String PAY_CONFIG_PAY_MONGO_GRAB = "pay_mongo_grab";
    public static final String PAY_CONFIG_PAY_MONGO_MAYA = "pay_mongo_maya";
    public static final String PAY_CONFIG_FG_WX = "fu_wx";
    public static final String PAY_CONFIG_FG_ALI = "fu_ali";


    //Pay type for each payment method
    public static final String PAY_TYPE_WX = "1";
    public static final String PAY_TYPE_ALI = "2";
    public static final String PAY_TYPE_BALANCE = "3";
    public static final String PAY_TYPE_FU_USDT = "17";
    public static final String PAY_TYPE_FU_GCASH = "18";
    public static final String PAY_TYPE_FU_GRAB = "19";
    public static final String PAY_TYPE_FU_MAYA = "26";
    public static final String PAY_TYPE_FU_UTC = "25";
    public static final String PAY_TYPE_FU_UNION_PAY = "27";
    public static final String PAY_TYPE_UU_WALLET = "33";
    public static final String PAY_TYPE_MONGO_GCASH = "30";
    public static final String PAY_TYPE_MONGO_GRAB = "31";
    public static final String PAY_TYPE_MONGO_MAYA = "32";
    public static final String PAY_TYPE_FG_WX = "20";
    public static final String PAY_TYPE_FG_ALI = "21";

    /*Comment types*/
    public static final int COMMENT_TYPE_TAOTAO = 1;
    public static final int COMMENT_TYPE_CITY_SHARE = 2;

    /*Favorite types*/
    public static final int FAV_TYPE_TAOTAO = 4;
    public static final int FAV_TYPE_CITY_SHARE = 5;
    public static final int FAV_TYPE_MALL_WAREHOUSE = 6;
    public static final int FAV_TYPE_MALL_GOODS = 7;

    /*Like types*/
    public static final int LIKE_TYPE_TAOTAO = 1;
    public static final int LIKE_TYPE_CITY_SHARE = 2;

    /*Food search types*/
    public static final int FOOD_SEARCH_TYPE_MERCHANT = 1;
    public static final int FOOD_SEARCH_TYPE_GOODS = 2;
    public static final int FOOD_SEARCH_TYPE_SHIELD = 3;

    //Login invalid
    public static final String LOGIN_INVALID = "log_out_from_bj";

    /*Mall zone types*/
    public static final int MALL_ZONE_TYPE_NEW = 1;
    public static final int MALL_ZONE_TYPE_DISCOUNTS = 2;
}
