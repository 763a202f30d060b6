/*
 * Response extending BaseResp whose data carries a single verifyPayPassword string.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

public class PayPwdVerifyResult extends BaseResp {
    public static class Result implements Serializable {
        public String verifyPayPassword;
    }

    public Result data;
}
