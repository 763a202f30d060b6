/*
 * Describes one takeout filter condition, with its options and its min and max bounds held as
 * strings.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * pos defaults to -1, so callers that omit it must pass _FDCTM_ by name.
 */
data class TakeoutConditionEntity (
var type:String,
var multi:Boolean,
var name:String,
var key:String,
var options:List<ConditionOptionEntity>,
var max:String,
var min:String,
var `val`:String,
var pos:Int = -1,
var _FDCTM_:String) :
    Serializable
