/*
 * Pairs a value of any type with a list of filter items.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * Serializing throws if the non-null `val` value is not serializable.
 */
data class Sortby(val`val`:Any?,val list:List<CommonFilterItem>) : Serializable
