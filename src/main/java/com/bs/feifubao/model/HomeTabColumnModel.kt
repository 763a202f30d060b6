/*
 * Mutable Serializable column record whose id starts as an empty string and whose other fields,
 * including goods and category lists, start null.
 */
package com.bs.feifubao.model

import java.io.Serializable

class HomeTabColumnModel : Serializable {
    var id: String = ""
    var _FDCTM_: String? = null
    var activities_goods: List<MallActivitiesGoods>? = null
    var description: String? = null
    var goods_category_ids: List<String>? = null
    var image: String? = null
    var key_word: String? = null
    var name: String? = null
    var type: String? = null
}
