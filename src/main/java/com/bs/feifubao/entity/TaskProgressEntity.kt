/*
 * Holds read-only task progress; qualified_orders and progress are Ints, while total_orders is a
 * String.
 */
package com.bs.feifubao.entity

import java.io.Serializable

data class TaskProgressEntity(
        val qualified_orders: Int,
        val total_orders: String,
        val progress: Int,
        val task_status: String,
        val task_status_text: String
) : Serializable
