/*
 * Receives the result of the home ad access report and ignores both success and error, so failures
 * stay silent.
 */
package com.bs.feifubao.fragment.tab

import com.bs.feifubao.http.Callback
import com.bs.feifubao.model.BaseVO

/**
 * 首页广告访问上报回调（不处理业务逻辑）
 */
class KLHomeAdvAccessCallback : Callback<BaseVO?>() {

    override fun onSuccess(data: BaseVO?) {
        // no-op
    }

    override fun onError(msg: String) {
        // no-op
    }
}
