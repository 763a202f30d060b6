/*
 * Request callback: success gets the parsed BaseVO, and failure also gets the URL and the thrown
 * error.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface MallCallback {
    void  success(BaseVO j);
    void failed(String url,BaseVO j,Throwable t);
}
