/*
 * Serializable, mutable record of id, pid, name and image strings plus _FDCTM_.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionCategoryChildrenItem(
    var id: String,
    var pid: String,
    var name: String,
    var image: String,
    var _FDCTM_: String
) : Serializable
