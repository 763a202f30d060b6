/*
 * Data class grouping a val string, a TakeoutHomeOption.Topic list and all_btn.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionTopic(var `val`: String,
                     var list: List<TakeoutHomeOption.Topic>,
                     var all_btn: ConditionTopicAllBtn) : Serializable
