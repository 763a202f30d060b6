/*
 * Open BaseVO subclass carrying a nullable list of MainTabBean entries.
 */
package com.bs.feifubao.model

import com.bs.feifubao.entity.MainTabBean

open class MainTabVO : BaseVO() {
    var data: List<MainTabBean>? = null
}
