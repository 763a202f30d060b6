/*
 * Serializable pair of a Filter and a Sortby; Java serialization fails unless both are
 * Serializable too.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class Condition(
    val filter: Filter,
    val sortby: Sortby
) : Serializable
