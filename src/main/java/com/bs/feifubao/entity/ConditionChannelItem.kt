/*
 * Holds a channel option; selected defaults to false, though omitting it forces _FDCTM_ to be
 * passed by name.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionChannelItem(var `val`: String,
                           var name: String,
                           var img: String,
                           var selected: Boolean = false,
                           var _FDCTM_: String) : Serializable
