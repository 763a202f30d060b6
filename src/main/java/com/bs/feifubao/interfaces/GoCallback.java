/*
 * Result callback that takes a parsed BaseGOVO response on success or an error string.
 */
package com.bs.feifubao.interfaces;

import com.bs.feifubao.model.BaseGOVO;

/**
 * 可以看着是统一返回
 */
public interface GoCallback {
    void setData(BaseGOVO json);
    void onError(String str);
}
