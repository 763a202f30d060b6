/*
 * Wraps a list of SmallCardInfo entries as one serializable value.
 */
package com.bs.feifubao.entity

import java.io.Serializable

/**
 * Serializing succeeds only if the runtime List is serializable too.
 */
data class SmallCardInfoVO (
var schedule_list:List<SmallCardInfo>) : Serializable
