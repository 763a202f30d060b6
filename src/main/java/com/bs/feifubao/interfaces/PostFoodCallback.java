/*
 * Success-only callback for a food request that receives the parsed BaseVO.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface PostFoodCallback {
    void successtofood(BaseVO base);
}
