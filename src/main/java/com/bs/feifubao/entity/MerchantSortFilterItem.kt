/*
 * Passes its first five arguments straight to ConditionSortByItem and adds mutable pop, selected
 * and optional nested filterList state.
 */
package com.bs.feifubao.entity

open class MerchantSortFilterItem(
    `val`: String,
    name: String,
    img: String,
    external: String,
    _FDCTM_: String,
    var pop: Boolean = false,
    var selected: Boolean = false,//本身是否被选中
    var filterList: List<ConditionSortByItem>? = null
) : ConditionSortByItem(`val`, name, img, external, _FDCTM_)
