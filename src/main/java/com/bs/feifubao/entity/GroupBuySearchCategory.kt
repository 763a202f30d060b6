/*
 * Immutable category record with parent id, level, sort and status fields, plus a required
 * non-null list of GroupBuySearchCategoryChildren.
 */
package com.bs.feifubao.entity

data class GroupBuySearchCategory(
        val id: Long,
        val pid: Long,
        val level: Long,
        val icon: String,
        val sort: Long,
        val name: String,
        val status: Long,
        val status_name: String,
        val children: List<GroupBuySearchCategoryChildren>)
