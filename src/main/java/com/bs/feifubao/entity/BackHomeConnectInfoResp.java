/*
 * Response holding a user's back-home purchase state: a failure time, a user name, a purchase flag
 * and an int type code.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class BackHomeConnectInfoResp extends BaseResp {
    public BackHomeConnectInfo data;

    public static class BackHomeConnectInfo implements Serializable {
        public long failureTime;
        public String userName;
        public int isPurchase; //是否参与了购买,是/0 否/1
        public int type;// 0-没进过回家页面，没付款 1-首次购买，已付款 2-加速购买，已付款 3-超级加速购买，已付款 4-永久加速购买，已付款
    }
}
