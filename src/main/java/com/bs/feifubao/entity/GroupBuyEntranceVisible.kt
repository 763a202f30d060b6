/*
 * Immutable record holding a Boolean status and a name; both fields must be given.
 */
package com.bs.feifubao.entity

data class GroupBuyEntranceVisible(val status: Boolean,
                                   //入口标题
                                   val name: String
)
