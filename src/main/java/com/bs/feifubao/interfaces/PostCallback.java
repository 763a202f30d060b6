/*
 * Single-method success callback that receives the parsed BaseVO response.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface PostCallback {
    void success(BaseVO j);
}
