/*
 * Pairs an integer id with one task's content and its progress entity.
 */
package com.bs.feifubao.entity

data class ScoreTaskData (
			val id: Int,
			val content: ScoreTaskContentEntity,
			val task_progress: TaskProgressEntity
)
