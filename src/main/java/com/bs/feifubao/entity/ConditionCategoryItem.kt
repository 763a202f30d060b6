/*
 * Data class holding a category's id, pid, name, image, children list and _FDCTM_, all mutable and
 * Java-serializable.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class ConditionCategoryItem(var id: String,
                            var pid: String,
                            var name: String,
                            var image: String,
                            var children: List<ConditionCategoryChildrenItem>,
                            var _FDCTM_: String) : Serializable
