/*
 * Extends BaseVO with a nullable CheckLocation payload that stays null until assigned.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.BaseVO

open class CheckLocationVO : BaseVO() {
    var data: CheckLocation? = null
}
