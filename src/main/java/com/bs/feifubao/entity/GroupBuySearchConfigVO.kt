/*
 * BaseVO subclass with an optional GroupBuySearchConfig payload that stays null until assigned.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.BaseVO

open class GroupBuySearchConfigVO : BaseVO() {
    var data: GroupBuySearchConfig? = null
}
