/*
 * Sort option made of a numeric id and a name.
 */
package com.bs.feifubao.entity

data class GroupBuySort(val id: Long, val name: String)
