/*
 * Serializable filter with a nullable key and value and its CommonFilterItem list.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * The property `val` needs backticks because val is a Kotlin keyword.
 */
data class Filter (
    val key:String?,
    val `val`:String?,
    val list:List<CommonFilterItem>

):Serializable
