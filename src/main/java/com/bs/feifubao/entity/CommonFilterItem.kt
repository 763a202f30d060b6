/*
 * Serializable record of three strings; backticks let one field be named val, a Kotlin keyword.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class CommonFilterItem(val name: String, val `val`: String, val _FDCTM_: String) : Serializable
