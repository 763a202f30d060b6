/*
 * Response that adds an OneMoreOrderVO data payload to BaseResp and is serializable.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class OneMoreOrderResp(
    var data: OneMoreOrderVO
) : BaseResp(), Serializable
