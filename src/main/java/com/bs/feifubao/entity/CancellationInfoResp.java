/*
 * Response for an account closure request: an unfinished-order flag, an alert tip, reason choices
 * and the closure protocol text.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 申请注销
 */
public class CancellationInfoResp extends BaseResp {
    public CancellationInfo data;

    public static class CancellationInfo implements Serializable {
        public int un_close_order; // 0 -可以注销, 1-未完成订单不可以注销
        public String alert_tip; // 弹窗提示
        public List<String> apply_reason; // 提交注销理由
        public String user_close_protocol; // 提交注销协议
    }
}
