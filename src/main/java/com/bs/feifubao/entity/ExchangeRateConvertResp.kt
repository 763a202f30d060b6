/*
 * Serializable response that adds a single data string to BaseResp.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ExchangeRateConvertResp(
    var data:String
):BaseResp(),Serializable
