/*
 * Combines the category tree with the sort options; neither list may be null.
 */
package com.bs.feifubao.entity

data class GroupBuySearchConfig(val category: List<GroupBuySearchCategory>,
                                val sort: List<GroupBuySort>)
