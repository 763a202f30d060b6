/*
 * BaseVO subclass with an optional GroupBuyEntranceVisible payload that stays null until assigned.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.BaseVO

open class GroupBuyEntranceVisibleVO : BaseVO() {
    var data: GroupBuyEntranceVisible? = null
}
