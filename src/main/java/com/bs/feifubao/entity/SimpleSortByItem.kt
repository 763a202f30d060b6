/*
 * Describes one sort option as a name, a title and _FDCTM_.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class SimpleSortByItem (
    var name : String,
    var title :String,
    var _FDCTM_:String,
):Serializable
