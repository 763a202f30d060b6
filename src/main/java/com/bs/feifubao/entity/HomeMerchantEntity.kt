/*
 * Serializable group with string id, name, sort and url fields; the children list of
 * SearchTakeoutListModel may be null.
 */
package com.bs.feifubao.entity

data class HomeMerchantEntity(
    val group_id:String,
    val group_name:String,
    val group_sort:String,
    val url:String,
    val children:List<SearchTakeoutListModel>?
) : java.io.Serializable
