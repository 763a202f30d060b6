/*
 * Holds a selectable option with an Int sort field; selected defaults to false, and omitting it
 * requires passing _FDCTM_ by name.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionOptionEntity(var `val`: String,
                            var name: String,
                            var img: String,
                            var icon: String,
                            var fixed: String,
                            var sort: Int,
                            var selected: Boolean = false,
                            var _FDCTM_: String) : Serializable
