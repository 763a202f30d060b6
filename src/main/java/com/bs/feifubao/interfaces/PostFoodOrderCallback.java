/*
 * Success-only callback for an order request that receives the parsed BaseVO.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface PostFoodOrderCallback {
    void successorder(BaseVO base);
}
