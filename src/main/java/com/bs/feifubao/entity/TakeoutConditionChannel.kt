/*
 * Groups ConditionChannelItem entries under one string value, serializable as a single object.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class TakeoutConditionChannel (
var `val`:String,
var items:List<ConditionChannelItem>) : Serializable
