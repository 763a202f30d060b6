/*
 * Immutable name and num pair, used as rows of PersonNoteEntity detail_data.
 */
package com.bs.feifubao.entity

data class PersonNoteCountEntity(
		val num: Int,
		val name: String
)
