/*
 * Groups takeout filter conditions: a mutable list of entries plus single shortcut, category,
 * topics and sort-by objects.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class TakeoutConditionVO(var all: MutableList<TakeoutConditionEntity>,
                              var shortcut: TakeoutConditionChannel,
                              var category: ConditionCategory,
                              var topics: ConditionTopic,
                              var sortby: ConditionSortBy) : Serializable
