/*
 * Serializable category with an id, a name, an integer sort value and a nullable list of
 * HomePageIndexOne.HomePageTopMenu entries.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class HomeAllIconsEntity(
    val category_id:Int,
    val category_name:String,
    val category_sort:Int,
    val children:List<HomePageIndexOne.HomePageTopMenu>?
) : Serializable
