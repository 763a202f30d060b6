/*
 * Order-confirmation response that wraps the same cart data shape as TakeoutCartResp under
 * cart_return.
 */
package com.bs.feifubao.entity;

import java.io.Serializable;

/**
 * 确认下单请求当前购物车数据返回数据
 */

public class TakeoutCartStoreResp extends BaseResp {

    public DataBean data;

    public class DataBean implements Serializable {
        public TakeoutCartResp.DataBean cart_return;
    }
}
