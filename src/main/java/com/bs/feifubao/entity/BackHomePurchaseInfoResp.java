package com.bs.feifubao.entity;

import java.io.Serializable;

public class BackHomePurchaseInfoResp extends BaseResp {
    public BackHomePurchaseInfo data;

    /**
     * Unlike BackHomeConnectInfo, isPurchase and failureTime are strings here. Prices and
     * effective_duration are strings too, so parse them before arithmetic.
     */
    public static class BackHomePurchaseInfo implements Serializable {
        public String isPurchase; //是否参与了购买,是 /否
        public String type;// "type": " 不显示-> NONE,  升级商家 ->UPPER, 加速-> COMMON_SPEED, 超级加速->GOLD_SPEED"
        public String failureTime;// 过期时间
        public String common_name;//加速名称
        public String common_upgrade_name;//升级名称
        public String gold_speed_name;//永久加速名称
        public String common_upgrade_sale_price;//升级价格
        public String common_speed_sale_price;//加速价格
        public String gold_speed_sale_price;//超级加速价格
        public String effective_duration; //有效时长
    }
}
