/*
 * String keys naming the collapsed state of the Taotao, mall, food and home fragments; as
 * interface fields they are implicitly public static final.
 */
package com.bs.feifubao.event;

public interface EventBusConstants {

    String TAO_TAO_FRAGMENT_COLLAPSED_STATU = "tao_tao_fragment_collapsed_statu";
    String MALL_FRAGMENT_COLLAPSED_STATU = "mall_fragment_collapsed_statu";
    String FOOD_FRAGMENT_COLLAPSED_STATU = "food_fragment_collapsed_statu";

    String HOME_FRAGMENT_COLLAPSED_STATU = "home_fragment_collapsed_statu";
}
