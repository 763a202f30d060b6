/*
 * Success-only callback for a food cart request that receives the parsed BaseVO.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface PostFoodCartback {
    void successcartfood(BaseVO base);
}
