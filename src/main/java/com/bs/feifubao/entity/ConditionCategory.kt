/*
 * Serializable record of a string, a ConditionCategoryItem list and a ConditionTopicAllBtn, all
 * reassignable.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionCategory(
  var `val`:String,
  var list:List<ConditionCategoryItem>,
  var all_btn:ConditionTopicAllBtn
) : Serializable
