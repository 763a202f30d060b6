/*
 * Has the same fields as GroupBuySearchCategory but no children list, so the category tree stops
 * at this level.
 */
package com.bs.feifubao.entity

data class GroupBuySearchCategoryChildren(
        val id: Long,
        val pid: Long,
        val level: Long,
        val icon: String,
        val sort: Long,
        val name: String,
        val status: Long,
        val status_name: String)
