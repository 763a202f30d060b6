/*
 * Request callback that passes a code and a BaseVO on both success and failure, and also the
 * throwable on failure.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseVO;

public interface PostCallback2 {
    void onSuccess(int code, BaseVO j );
    void onFailed(int code, BaseVO j,Throwable t);
}
