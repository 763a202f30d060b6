/*
 * Serializable holder of a name, an image string and an _FDCTM_ string.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionTopicAllBtn(
    var name: String,
    var image: String,
    var _FDCTM_:String

) : Serializable
