/*
 * Android StringDef annotation that limits annotated String values to four call-target codes, "1"
 * through "4". With SOURCE retention, lint checks it at build time only and nothing enforces it at
 * runtime.
 */
package com.bs.feifubao.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        //**骑手
        CallType.RIDER,
        //**商家
        CallType.MERCHANT,
        //**客户
        CallType.CLIENT,
        //**客服中心
        CallType.SERVICE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface CallType {

    /**
     * rider：骑手；
     * merchant：商家；
     * client：客户；
     * service:客服中心
     */
     String RIDER = "1";
     String MERCHANT = "2";
     String CLIENT = "3";
     String SERVICE = "4";

}
