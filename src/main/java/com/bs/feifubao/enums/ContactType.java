/*
 * StringDef annotation listing seven lowercase contact-type strings that annotated String values
 * may take. SOURCE retention means only build-time lint checks them.
 */
package com.bs.feifubao.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        //**骑手
        ContactType.RIDER,
        //**商家
        ContactType.MERCHANT,
        //**客户
        ContactType.CLIENT,
        //**调度
        ContactType.DISPATCH,
        //**客服
        ContactType.SHOP,
        //**客服
        ContactType.SERVICE,
        //**年糕联盟钱包
        ContactType.TAO_SELLER

})
@Retention(RetentionPolicy.SOURCE)
public @interface ContactType {

    /**
     * rider：骑手；
     * merchant：商家；
     * client：客户；
     * dispatch：调度；
     * shop：客服；
     */
     String RIDER = "rider";
     String MERCHANT = "merchant";
     String CLIENT = "client";
     String DISPATCH = "dispatch";
     // SHOP and SERVICE are separate codes with different string values, even though both carry
     // the same customer-service label above.
     String SHOP = "shop";
     String SERVICE = "service";
     String TAO_SELLER = "tao_seller";
}
