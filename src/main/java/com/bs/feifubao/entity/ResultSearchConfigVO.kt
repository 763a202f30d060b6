/*
 * BaseVO subclass holding a mutable list of ResultSearchConfig entries, null until assigned.
 */
package com.bs.feifubao.entity

import com.bs.feifubao.model.BaseVO

open class ResultSearchConfigVO: BaseVO(){
	var data: MutableList<ResultSearchConfig>? = null
}
