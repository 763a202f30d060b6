/*
 * Holds version info as immutable values: integer flags, update text and a URL.
 */
package com.bs.feifubao.entity

data class Version(
    val id:Int,
    val ismust:Int,
    val sign:Int,
    val update_content:String,
    val url:String
)
