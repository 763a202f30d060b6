/*
 * Holds an entry's type, name, num and detail rows; only jump_url can be reassigned.
 */
package com.bs.feifubao.entity

data class PersonNoteEntity(
		val type: String,
		val name: String,
		var jump_url: String,
		val num: Int,
		val detail_title: String,
		val detail_data: MutableList<PersonNoteCountEntity>
)
