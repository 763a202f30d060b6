/*
 * Pairs a val string with its list of ConditionSortByItem entries.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionSortBy(var `val`: String,
                      var list: List<ConditionSortByItem>) : Serializable
