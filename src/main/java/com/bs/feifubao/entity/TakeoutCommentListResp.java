/*
 * Response wrapper whose data is one TakeoutCommentList page.
 */
package com.bs.feifubao.entity;

/**
 * 外卖
 */

public class TakeoutCommentListResp extends BaseResp {

    public TakeoutCommentList data;
}
