/*
 * Serializable payload holding a status string and a jumpTo string.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class OneMoreOrderVO(
    var status: String,
    var jumpTo: String
) : Serializable
