/*
 * Open non-data class: compared by identity, and subclassing is allowed.
 */
package com.bs.feifubao.entity

import java.io.Serializable

open class ConditionSortByItem(var `val`: String, var name: String, var img: String, var external: String, var _FDCTM_: String) : Serializable
